/*
 * Gives typed access to the sign-up form views of the R.layout.activity_register tree: one button
 * and four text fields under a RelativeLayout root. Each inflate overload builds the tree and
 * passes it to bind, which can also wrap a root inflated elsewhere. bind finds the five children
 * in a fixed order. It returns an instance only when all are found, otherwise it throws naming the
 * first missing ID.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btRegister;

  /**
   * Field and ID are both spelled etEmaliView; renaming one side without the other breaks the
   * lookup in bind.
   */
  @NonNull
  public final EditText etEmaliView;

  @NonNull
  public final EditText etPassview;

  @NonNull
  public final EditText etUserview;

  @NonNull
  public final EditText etinvitecode;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btRegister, @NonNull EditText etEmaliView,
      @NonNull EditText etPassview, @NonNull EditText etUserview, @NonNull EditText etinvitecode) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.etEmaliView = etEmaliView;
    this.etPassview = etPassview;
    this.etUserview = etUserview;
    this.etinvitecode = etinvitecode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters to the unattached root. Attachment
    // happens only through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before the search, so on a break id names exactly the view that was
    // not found and no later IDs are searched.
    missingId: {
      id = R.id.btRegister;
      MaterialButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.etEmaliView;
      EditText etEmaliView = ViewBindings.findChildViewById(rootView, id);
      if (etEmaliView == null) {
        break missingId;
      }

      id = R.id.etPassview;
      EditText etPassview = ViewBindings.findChildViewById(rootView, id);
      if (etPassview == null) {
        break missingId;
      }

      id = R.id.etUserview;
      EditText etUserview = ViewBindings.findChildViewById(rootView, id);
      if (etUserview == null) {
        break missingId;
      }

      id = R.id.etinvitecode;
      EditText etinvitecode = ViewBindings.findChildViewById(rootView, id);
      if (etinvitecode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type fails with a
      // ClassCastException rather than the missing-ID message.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btRegister, etEmaliView,
          etPassview, etUserview, etinvitecode);
    }
    // Example: a tree without etinvitecode passes the first four lookups, stops at the fifth, and
    // produces a message ending in a name of the form package:id/etinvitecode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

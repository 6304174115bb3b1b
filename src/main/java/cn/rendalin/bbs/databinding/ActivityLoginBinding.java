/*
 * Binds the login layout, a RelativeLayout root with two MaterialButtons, two EditTexts, a
 * TextView and an ImageView, to public final fields. Callers either inflate a fresh tree or pass
 * an existing root to bind. bind checks the six ids in declaration order, fails with a
 * NullPointerException on the first one absent, and otherwise builds the instance whose getRoot
 * returns the RelativeLayout.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed RelativeLayout here and in getRoot, unlike sibling bindings that use LinearLayout, so
   * the cast in bind only succeeds for this layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btLoginView;

  @NonNull
  public final MaterialButton btRegister;

  @NonNull
  public final TextView disanfang;

  @NonNull
  public final EditText etPassview;

  @NonNull
  public final EditText etUserview;

  @NonNull
  public final ImageView ivQQ;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btLoginView, @NonNull MaterialButton btRegister,
      @NonNull TextView disanfang, @NonNull EditText etPassview, @NonNull EditText etUserview,
      @NonNull ImageView ivQQ) {
    this.rootView = rootView;
    this.btLoginView = btLoginView;
    this.btRegister = btRegister;
    this.disanfang = disanfang;
    this.etPassview = etPassview;
    this.etUserview = etUserview;
    this.ivQQ = ivQQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the return value is the layout's root and not
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check reassigns id before looking the view up, so the code after the block knows which
    // child was missing. If etPassview is absent, btLoginView, btRegister and disanfang have
    // already been found, and etUserview and ivQQ are skipped.
    missingId: {
      id = R.id.btLoginView;
      MaterialButton btLoginView = ViewBindings.findChildViewById(rootView, id);
      if (btLoginView == null) {
        break missingId;
      }

      id = R.id.btRegister;
      MaterialButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.disanfang;
      TextView disanfang = ViewBindings.findChildViewById(rootView, id);
      if (disanfang == null) {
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

      id = R.id.ivQQ;
      ImageView ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      // Arguments are positional, and etPassview and etUserview share a type, so swapping them
      // would compile but bind each field to the other view.
      return new ActivityLoginBinding((RelativeLayout) rootView, btLoginView, btRegister, disanfang,
          etPassview, etUserview, ivQQ);
    }
    // The full resource name, package:id/entry, replaces the bare integer id in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

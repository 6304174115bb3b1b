/*
 * Binds the chat layout to typed fields so callers can reach its Button, EditText, ImageView,
 * LinearLayoutCompat input row and ByRecyclerView without their own id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and throws a NullPointerException naming the first one it cannot find. Otherwise it stores all
 * five children in an immutable instance, whose getRoot returns the LinearLayout root to install
 * as content.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the view it receives to
   * LinearLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSending;

  @NonNull
  public final EditText etConstant;

  @NonNull
  public final ImageView ivEmo;

  @NonNull
  public final LinearLayoutCompat llinput;

  @NonNull
  public final ByRecyclerView mRecyclerView;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull Button btSending,
      @NonNull EditText etConstant, @NonNull ImageView ivEmo,
      @NonNull LinearLayoutCompat llinput, @NonNull ByRecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.btSending = btSending;
    this.etConstant = etConstant;
    this.ivEmo = ivEmo;
    this.llinput = llinput;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, which bind needs; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Attaching is done by hand, and a true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if etConstant is absent, the block exits there and ivEmo, llinput and mRecyclerView
    // are never looked up.
    missingId: {
      id = R.id.btSending;
      Button btSending = ViewBindings.findChildViewById(rootView, id);
      if (btSending == null) {
        break missingId;
      }

      id = R.id.etConstant;
      EditText etConstant = ViewBindings.findChildViewById(rootView, id);
      if (etConstant == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      ImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.llinput;
      LinearLayoutCompat llinput = ViewBindings.findChildViewById(rootView, id);
      if (llinput == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      ByRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityChatBinding((LinearLayout) rootView, btSending, etConstant, ivEmo, llinput,
          mRecyclerView);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message shows
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

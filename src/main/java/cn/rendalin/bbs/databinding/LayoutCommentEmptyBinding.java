/*
 * Wraps the view tree inflated from the layout_comment_empty resource, whose root must be a
 * LinearLayout, behind the ViewBinding interface. Both inflate overloads end in bind, which only
 * checks for null and casts. No child views are looked up, so getRoot is the only access point.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rendalin.bbs.R;

public final class LayoutCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCommentEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout's own root, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutCommentEmptyBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the layout_login_demo view tree, rooted in a NestedLinearLayout, behind the ViewBinding
 * interface. Both inflate overloads reach bind, which only rejects null and casts, so getRoot is
 * the single view this binding gives access to.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rendalin.bbs.R;

import com.hjq.widget.layout.NestedLinearLayout;

public final class LayoutLoginDemoBinding implements ViewBinding {
  @NonNull
  private final NestedLinearLayout rootView;

  private LayoutLoginDemoBinding(@NonNull NestedLinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public NestedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, while a non-null parent
    // still lends its layout params. Attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.layout_login_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginDemoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutLoginDemoBinding((NestedLinearLayout) rootView);
  }
}

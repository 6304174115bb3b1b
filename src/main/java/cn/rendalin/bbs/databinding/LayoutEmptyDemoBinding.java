/*
 * Holds the root of the layout_empty_demo resource, a NestedLinearLayout, behind the ViewBinding
 * interface. inflate creates the tree and passes it to bind, which checks for null and casts. The
 * layout exposes no child views.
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

public final class LayoutEmptyDemoBinding implements ViewBinding {
  @NonNull
  private final NestedLinearLayout rootView;

  private LayoutEmptyDemoBinding(@NonNull NestedLinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public NestedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDemoBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at runtime, so a null view is rejected here by name. A
    // root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutEmptyDemoBinding((NestedLinearLayout) rootView);
  }
}

/*
 * Wraps the layout_loading_demo view tree, whose root must be a LinearLayout, as a ViewBinding
 * with no child fields. inflate builds the tree without attaching it and passes it to bind, which
 * null-checks and casts.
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

public final class LayoutLoadingDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLoadingDemoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDemoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast is the only type check: a root of any other class throws ClassCastException, while
    // a null root was already rejected above.
    return new LayoutLoadingDemoBinding((LinearLayout) rootView);
  }
}

/*
 * Gives typed access to the views of the R.layout.activity_plate tree, whose root is a
 * CoordinatorLayout. Both inflate overloads build the tree and then hand it to bind, and bind can
 * also be called directly on a root that already exists. bind finds each required child by ID and
 * is the only caller of the private constructor. Three of the fields are themselves bindings of
 * included sub-layouts, so binding this layout also binds those.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.google.android.material.appbar.MaterialToolbar;

import ysn.com.behavior.scalelayout.support_25_3_1.AppBarLayout;

public final class ActivityPlateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout barlayout;

  /**
   * Wraps the view found under R.id.content, bound through LayoutContentBinding.bind, so that
   * layout's own required views are checked at the same time.
   */
  @NonNull
  public final LayoutContentBinding content;

  @NonNull
  public final MaterialToolbar sToolbar;

  @NonNull
  public final LayoutScaleLayoutBinding scale;

  @NonNull
  public final LayoutTitleBarBinding title;

  /**
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private ActivityPlateBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout barlayout,
      @NonNull LayoutContentBinding content, @NonNull MaterialToolbar sToolbar,
      @NonNull LayoutScaleLayoutBinding scale, @NonNull LayoutTitleBarBinding title) {
    this.rootView = rootView;
    this.barlayout = barlayout;
    this.content = content;
    this.sToolbar = sToolbar;
    this.scale = scale;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. The parent only supplies layout parameters for the
   * root, and addView attaches it afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found below the
    // root; the order of the lookups decides which one is reported.
    missingId: {
      id = R.id.barlayout;
      AppBarLayout barlayout = ViewBindings.findChildViewById(rootView, id);
      if (barlayout == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      LayoutContentBinding binding_content = LayoutContentBinding.bind(content);

      id = R.id.sToolbar;
      MaterialToolbar sToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sToolbar == null) {
        break missingId;
      }

      id = R.id.scale;
      View scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }
      LayoutScaleLayoutBinding binding_scale = LayoutScaleLayoutBinding.bind(scale);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_title = LayoutTitleBarBinding.bind(title);

      // The cast expects the root to be a CoordinatorLayout; any other root type fails here with a
      // ClassCastException instead.
      return new ActivityPlateBinding((CoordinatorLayout) rootView, barlayout, binding_content,
          sToolbar, binding_scale, binding_title);
    }
    // Example: with no R.id.sToolbar view, id still holds that ID and the message ends in a name
    // of the form package:id/sToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

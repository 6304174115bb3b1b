/*
 * Binds the layout_scale_layout resource, whose root is a ScaleLayoutScrollView, to two ImageView
 * and three TextView fields. inflate creates the tree detached and calls bind. bind resolves the
 * five children one by one through ViewBindings.findChildViewById, and either builds the binding
 * with all of them or throws a NullPointerException for the first missing id. The fields are final
 * and set only in the private constructor, so each binding stays tied to the tree it was bound
 * from.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import ysn.com.behavior.scalelayout.ScaleLayoutScrollView;

public final class LayoutScaleLayoutBinding implements ViewBinding {
  @NonNull
  private final ScaleLayoutScrollView rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSection;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvThemeSize;

  private LayoutScaleLayoutBinding(@NonNull ScaleLayoutScrollView rootView,
      @NonNull ImageView ivBanner, @NonNull ImageView ivSection, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvThemeSize) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivSection = ivSection;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvThemeSize = tvThemeSize;
  }

  @Override
  @NonNull
  public ScaleLayoutScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the scroll view itself. With attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_scale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScaleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Lookups run in a fixed order, so the error names the earliest missing view. With ivSection
    // and tvDescription both absent, the block exits at ivSection and never searches for
    // tvDescription.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivSection;
      ImageView ivSection = ViewBindings.findChildViewById(rootView, id);
      if (ivSection == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvThemeSize;
      TextView tvThemeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeSize == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new LayoutScaleLayoutBinding((ScaleLayoutScrollView) rootView, ivBanner, ivSection,
          tvDescription, tvName, tvThemeSize);
    }
    // The id still holds the failed lookup's value, so the message names that view, e.g.
    // "cn.rendalin.bbs:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

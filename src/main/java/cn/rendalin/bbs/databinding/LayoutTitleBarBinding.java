/*
 * Binds the layout_title_bar resource, a RelativeLayout holding back and edit ImageViews, a title
 * TextView and a background View. inflate creates the tree detached and hands it to bind. bind
 * finds the children by id, takes the root itself as the title bar field, and throws a
 * NullPointerException naming the first missing id. getRoot and mainActivityTitleBar therefore
 * refer to the same object.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainActivityBack;

  @NonNull
  public final ImageView mainActivityEdit;

  @NonNull
  public final TextView mainActivityTitle;

  /**
   * Same instance as rootView. It has no separate lookup, so no missing-id error can ever name it.
   */
  @NonNull
  public final RelativeLayout mainActivityTitleBar;

  /**
   * Typed as plain View, so any view class placed under this id is accepted.
   */
  @NonNull
  public final View mainActivityTitleBg;

  private LayoutTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainActivityBack, @NonNull ImageView mainActivityEdit,
      @NonNull TextView mainActivityTitle, @NonNull RelativeLayout mainActivityTitleBar,
      @NonNull View mainActivityTitleBg) {
    this.rootView = rootView;
    this.mainActivityBack = mainActivityBack;
    this.mainActivityEdit = mainActivityEdit;
    this.mainActivityTitle = mainActivityTitle;
    this.mainActivityTitleBar = mainActivityTitleBar;
    this.mainActivityTitleBg = mainActivityTitleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the title bar as the returned root. Attaching to parent, if asked,
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.main_activity_back;
      ImageView mainActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityBack == null) {
        break missingId;
      }

      id = R.id.main_activity_edit;
      ImageView mainActivityEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityEdit == null) {
        break missingId;
      }

      id = R.id.main_activity_title;
      TextView mainActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityTitle == null) {
        break missingId;
      }

      // The root view itself is the title bar.
      RelativeLayout mainActivityTitleBar = (RelativeLayout) rootView;

      // Runs after the title bar cast, so a root that is not a RelativeLayout fails with
      // ClassCastException before this lookup runs.
      id = R.id.main_activity_title_bg;
      View mainActivityTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityTitleBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainActivityTitleBar, matching the
      // constructor's parameter order.
      return new LayoutTitleBarBinding((RelativeLayout) rootView, mainActivityBack, mainActivityEdit,
          mainActivityTitle, mainActivityTitleBar, mainActivityTitleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

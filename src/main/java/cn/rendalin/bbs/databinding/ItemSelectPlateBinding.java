/*
 * Binds the item_select_plate layout to typed fields for its ConstraintLayout root, a ShapeButton,
 * an ImageView and two TextViews. Either inflate overload builds the view tree from the layout and
 * hands it to bind. bind looks up the four required children by id and throws on the first one
 * absent. Only when all four are found does the private constructor store the references, which
 * callers then read through the public final fields and getRoot.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.hjq.shape.view.ShapeButton;

public final class ItemSelectPlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ShapeButton btnChoose;
  @NonNull
  public final ImageView ivicon;

  @NonNull
  public final TextView tvTopicDesc;
  @NonNull
  public final TextView tvTopicName;

  private ItemSelectPlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnChoose,
      @NonNull ImageView ivicon,
      @NonNull TextView tvTopicDesc,
      @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.ivicon = ivicon;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters suited to it, but attachToRoot stays
   * false. Attaching happens only through the explicit addView when attachToParent is true, and
   * then parent must not be null.
   */
  @NonNull
  public static ItemSelectPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPlateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_choose;
      ShapeButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }
      id = R.id.ivicon;
      ImageView ivicon = ViewBindings.findChildViewById(rootView, id);
      if (ivicon == null) {
        break missingId;
      }
      id = R.id.tv_topic_desc;
      TextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }
      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemSelectPlateBinding((ConstraintLayout) rootView, btnChoose, ivicon,
          tvTopicDesc, tvTopicName);
    }
    // Example: if btn_choose is found but ivicon is not, id was last set to R.id.ivicon, so the
    // message ends with a resource name ending in id/ivicon, and the two TextViews are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

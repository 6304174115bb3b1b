/*
 * Binds the layout_comment layout, whose root is a LinearLayout, to eight child views: two
 * ImageViews, three LinearLayouts, a CardView, a LottieAnimationView from the Lottie library and a
 * TextView. inflate turns the layout into a view tree and forwards it to bind. bind resolves each
 * child by id and throws on the first one missing, otherwise handing every reference to the
 * private constructor. The binding keeps only those references, reached through the public fields
 * and getRoot.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Despite its name, this is a separate field from rootView; getRoot returns rootView, not this
   * one.
   */
  @NonNull
  public final LinearLayout llCommentRoot;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llReward;

  /**
   * Typed as LottieAnimationView, so if the money id belongs to another view type, bind fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LottieAnimationView money;

  @NonNull
  public final CardView searchview;

  @NonNull
  public final TextView tvGood;

  /**
   * Used only by bind, once all eight lookups have succeeded.
   */
  private LayoutCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGood,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llCommentRoot, @NonNull LinearLayout llGood,
      @NonNull LinearLayout llReward, @NonNull LottieAnimationView money,
      @NonNull CardView searchview, @NonNull TextView tvGood) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.ivIcon = ivIcon;
    this.llCommentRoot = llCommentRoot;
    this.llGood = llGood;
    this.llReward = llReward;
    this.money = money;
    this.searchview = searchview;
    this.tvGood = tvGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches there. Attaching is a
    // separate addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks is ivGood, ivIcon, llCommentRoot, llGood, llReward, money, searchview,
    // tvGood. The first absent view in this order is reported even if later ones are also absent.
    missingId: {
      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llCommentRoot;
      LinearLayout llCommentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCommentRoot == null) {
        break missingId;
      }

      id = R.id.llGood;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.money;
      LottieAnimationView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.searchview;
      CardView searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the layout root, or it throws ClassCastException.
      return new LayoutCommentBinding((LinearLayout) rootView, ivGood, ivIcon, llCommentRoot, llGood,
          llReward, money, searchview, tvGood);
    }
    // Example: if only searchview is absent, six ids resolve and the break leaves id equal to
    // R.id.searchview, so the message ends with a name ending in id/searchview. tvGood is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_theme_picture layout, whose root is a CardView, to seventeen typed child views.
 * One of them is a NineGridView from the me.simple.view library, in place of the single cover
 * ImageView that the movies item binds. inflate creates the tree and forwards it to bind. bind
 * finds each child by id, stops at the first missing one and reports it by resource name, and
 * otherwise passes all references to the private constructor. Afterwards the public fields and
 * getRoot are all the binding exposes.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import me.simple.view.NineGridView;

public final class ItemThemePictureBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, typed as CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final ImageView ivShare;

  /**
   * Looked up as RelativeLayout while the other ll-prefixed containers are LinearLayouts. Changing
   * its tag in the layout means changing this type, the constructor and bind together.
   */
  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final LinearLayout llFishItemContainer;

  @NonNull
  public final LinearLayout llGreat;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  /**
   * Holds the view found under R.id.mNineGridView; bind fails if the layout lacks it, just as it
   * does for the plain views.
   */
  @NonNull
  public final NineGridView mNineGridView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConstant;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only after bind has found every child, so no field of a built binding is null.
   */
  private ItemThemePictureBinding(@NonNull CardView rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivComment, @NonNull ImageView ivGreat, @NonNull ImageView ivShare,
      @NonNull RelativeLayout llComment, @NonNull LinearLayout llFishItemContainer,
      @NonNull LinearLayout llGreat, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUserInfoContainer, @NonNull NineGridView mNineGridView,
      @NonNull TextView tvComment, @NonNull TextView tvConstant, @NonNull TextView tvGreat,
      @NonNull TextView tvNikename, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivGreat = ivGreat;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llFishItemContainer = llFishItemContainer;
    this.llGreat = llGreat;
    this.llShare = llShare;
    this.llUserInfoContainer = llUserInfoContainer;
    this.mNineGridView = mNineGridView;
    this.tvComment = tvComment;
    this.tvConstant = tvConstant;
    this.tvGreat = tvGreat;
    this.tvNikename = tvNikename;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the card's own layout_ attributes are not
   * turned into layout parameters.
   */
  @NonNull
  public static ItemThemePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters; attachToRoot
    // stays false, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_theme_picture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical order of id name, and mNineGridView sorts between
   * ll_user_info_container and tv_comment, so a missing grid is reported only if every iv_ and ll_
   * view was found. A view under the right id but of another type throws ClassCastException at its
   * assignment instead of reaching the missing-id path.
   */
  @NonNull
  public static ItemThemePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_great;
      ImageView ivGreat = ViewBindings.findChildViewById(rootView, id);
      if (ivGreat == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      RelativeLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_fish_item_container;
      LinearLayout llFishItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFishItemContainer == null) {
        break missingId;
      }

      id = R.id.ll_great;
      LinearLayout llGreat = ViewBindings.findChildViewById(rootView, id);
      if (llGreat == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_user_info_container;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.mNineGridView;
      NineGridView mNineGridView = ViewBindings.findChildViewById(rootView, id);
      if (mNineGridView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_constant;
      TextView tvConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvConstant == null) {
        break missingId;
      }

      id = R.id.tv_great;
      TextView tvGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tv_nikename;
      TextView tvNikename = ViewBindings.findChildViewById(rootView, id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException here.
      return new ItemThemePictureBinding((CardView) rootView, ivAvatar, ivComment, ivGreat, ivShare,
          llComment, llFishItemContainer, llGreat, llShare, llUserInfoContainer, mNineGridView,
          tvComment, tvConstant, tvGreat, tvNikename, tvShare, tvTime, tvTitle);
    }
    // Example: with every view present except tv_comment, the break comes right after id =
    // R.id.tv_comment, so the message ends with a name ending in id/tv_comment. Later ids such as
    // tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

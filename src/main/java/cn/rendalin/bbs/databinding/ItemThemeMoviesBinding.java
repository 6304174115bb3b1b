/*
 * Binds the item_theme_movies layout, whose root is a CardView, to seventeen typed child views:
 * five ImageViews, one RelativeLayout, four LinearLayouts and seven TextViews. Either inflate
 * overload builds the tree from the layout and passes it to bind. bind resolves each child by id
 * and throws on the first one absent. Only when every lookup succeeds does the private constructor
 * store the references, which callers reach through the public final fields and getRoot.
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

public final class ItemThemeMoviesBinding implements ViewBinding {
  /**
   * Held as CardView so getRoot can return the card without a cast; it is the same view that bind
   * was given.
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

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * The only RelativeLayout among the ll-prefixed fields; the other four are LinearLayouts.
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

  private ItemThemeMoviesBinding(@NonNull CardView rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivComment, @NonNull ImageView ivGreat, @NonNull ImageView ivShare,
      @NonNull ImageView ivVideoCover, @NonNull RelativeLayout llComment,
      @NonNull LinearLayout llFishItemContainer, @NonNull LinearLayout llGreat,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llUserInfoContainer,
      @NonNull TextView tvComment, @NonNull TextView tvConstant, @NonNull TextView tvGreat,
      @NonNull TextView tvNikename, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivGreat = ivGreat;
    this.ivShare = ivShare;
    this.ivVideoCover = ivVideoCover;
    this.llComment = llComment;
    this.llFishItemContainer = llFishItemContainer;
    this.llGreat = llGreat;
    this.llShare = llShare;
    this.llUserInfoContainer = llUserInfoContainer;
    this.tvComment = tvComment;
    this.tvConstant = tvConstant;
    this.tvGreat = tvGreat;
    this.tvNikename = tvNikename;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot, narrowed from View to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the layout file are not turned into layout
   * parameters, and the card is not attached anywhere.
   */
  @NonNull
  public static ItemThemeMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // parent without adding the card. Adding, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_theme_movies, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in the order written, which is alphabetical by id name, so when several views
   * are missing the earliest name in that order is the one reported. Each lookup is generic, so a
   * view of the wrong type under a correct id fails with ClassCastException at its assignment, not
   * with the missing-view message.
   */
  @NonNull
  public static ItemThemeMoviesBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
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

      // Reached only if all seventeen checks passed. The cast requires the layout root to be a
      // CardView, otherwise it throws ClassCastException.
      return new ItemThemeMoviesBinding((CardView) rootView, ivAvatar, ivComment, ivGreat, ivShare,
          ivVideoCover, llComment, llFishItemContainer, llGreat, llShare, llUserInfoContainer,
          tvComment, tvConstant, tvGreat, tvNikename, tvShare, tvTime, tvTitle);
    }
    // Example: if the first sixteen views are found but tv_title is not, id was last set to
    // R.id.tv_title before the break, so the exception names that resource with a name ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

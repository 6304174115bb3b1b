/*
 * Binds the layout_themedetails resource, a RelativeLayout root holding thirteen required child
 * views. These are a ByRecyclerView, a LinearLayout, a StateLayout, a NineGridView, a Lottie
 * animation, a video player, a toggle group with two MaterialButtons, and four text views. inflate
 * builds the tree detached and passes it to bind. bind finds each child by id in a fixed order and
 * either constructs the binding with all thirteen or throws a NullPointerException naming the
 * first absent id. Callers then read the views through the public final fields; the binding holds
 * no other state.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import me.jingbin.library.ByRecyclerView;
import me.simple.view.NineGridView;

import xyz.doikki.videoplayer.player.VideoView;

public final class LayoutThemedetailsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ByRecyclerView RvUserReward;

  @NonNull
  public final LinearLayout llFileRoot;

  @NonNull
  public final StateLayout loadingview;

  @NonNull
  public final NineGridView mNineGridView;

  @NonNull
  public final MaterialButton mbtnFuns;

  @NonNull
  public final MaterialButton mbtnNews;

  @NonNull
  public final LottieAnimationView money;

  @NonNull
  public final VideoView player;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final TextView tvConstant;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvmoney;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private LayoutThemedetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ByRecyclerView RvUserReward, @NonNull LinearLayout llFileRoot,
      @NonNull StateLayout loadingview, @NonNull NineGridView mNineGridView,
      @NonNull MaterialButton mbtnFuns, @NonNull MaterialButton mbtnNews,
      @NonNull LottieAnimationView money, @NonNull VideoView player,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull TextView tvConstant,
      @NonNull TextView tvFileName, @NonNull TextView tvTitle, @NonNull TextView tvmoney) {
    this.rootView = rootView;
    this.RvUserReward = RvUserReward;
    this.llFileRoot = llFileRoot;
    this.loadingview = loadingview;
    this.mNineGridView = mNineGridView;
    this.mbtnFuns = mbtnFuns;
    this.mbtnNews = mbtnNews;
    this.money = money;
    this.player = player;
    this.toggleGroup = toggleGroup;
    this.tvConstant = tvConstant;
    this.tvFileName = tvFileName;
    this.tvTitle = tvTitle;
    this.tvmoney = tvmoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the RelativeLayout root is returned. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_themedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemedetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Thirteen lookups share one exit: any null breaks out with id holding that lookup's value, so
    // later views are not searched.
    missingId: {
      id = R.id.RvUserReward;
      ByRecyclerView RvUserReward = ViewBindings.findChildViewById(rootView, id);
      if (RvUserReward == null) {
        break missingId;
      }

      id = R.id.llFileRoot;
      LinearLayout llFileRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFileRoot == null) {
        break missingId;
      }

      id = R.id.loadingview;
      StateLayout loadingview = ViewBindings.findChildViewById(rootView, id);
      if (loadingview == null) {
        break missingId;
      }

      id = R.id.mNineGridView;
      NineGridView mNineGridView = ViewBindings.findChildViewById(rootView, id);
      if (mNineGridView == null) {
        break missingId;
      }

      // Snake-case ids such as mbtn_funs map to camel-case fields such as mbtnFuns, but the error
      // message still shows the resource's own name.
      id = R.id.mbtn_funs;
      MaterialButton mbtnFuns = ViewBindings.findChildViewById(rootView, id);
      if (mbtnFuns == null) {
        break missingId;
      }

      id = R.id.mbtn_news;
      MaterialButton mbtnNews = ViewBindings.findChildViewById(rootView, id);
      if (mbtnNews == null) {
        break missingId;
      }

      id = R.id.money;
      LottieAnimationView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // player is fetched as a VideoView. A view with this id of another class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.tvConstant;
      TextView tvConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvConstant == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      TextView tvmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvmoney == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The MaterialButton pair and
      // the TextView group share types, so a swap would still compile.
      return new LayoutThemedetailsBinding((RelativeLayout) rootView, RvUserReward, llFileRoot,
          loadingview, mNineGridView, mbtnFuns, mbtnNews, money, player, toggleGroup, tvConstant,
          tvFileName, tvTitle, tvmoney);
    }
    // For example, a layout that lacks the money animation but has every view looked up before it
    // yields cn.rendalin.bbs:id/money in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

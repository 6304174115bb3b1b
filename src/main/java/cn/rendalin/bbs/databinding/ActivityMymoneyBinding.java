/*
 * Binds the activity_mymoney layout to typed fields: two MaterialButtons, a LottieAnimationView
 * and a TextView under a LinearLayout root. inflate creates the tree from the layout, and bind
 * resolves the four children by id in a fixed order. bind returns an immutable binding when all
 * four exist, and otherwise throws a NullPointerException naming the first absent id. getRoot
 * hands back the root view for use as content.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * 我的余额
 */
public final class ActivityMymoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the underscore id bt_kami; btTixian likewise maps from bt_tixian.
   */
  @NonNull
  public final MaterialButton btKami;

  @NonNull
  public final MaterialButton btTixian;

  @NonNull
  public final LottieAnimationView money;

  @NonNull
  public final TextView tvmoney;

  /**
   * btKami and btTixian share a type, so their order here and in bind must match or the fields
   * would point at each other's buttons.
   */
  private ActivityMymoneyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btKami,
      @NonNull MaterialButton btTixian, @NonNull LottieAnimationView money,
      @NonNull TextView tvmoney) {
    this.rootView = rootView;
    this.btKami = btKami;
    this.btTixian = btTixian;
    this.money = money;
    this.tvmoney = tvmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMymoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMymoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_mymoney, parent, false);
    // Attaching is done by hand, and it needs parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMymoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was not
    // found; an absent money view, for instance, stops the block before tvmoney is looked up.
    missingId: {
      id = R.id.bt_kami;
      MaterialButton btKami = ViewBindings.findChildViewById(rootView, id);
      if (btKami == null) {
        break missingId;
      }

      id = R.id.bt_tixian;
      MaterialButton btTixian = ViewBindings.findChildViewById(rootView, id);
      if (btTixian == null) {
        break missingId;
      }

      id = R.id.money;
      LottieAnimationView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      TextView tvmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvmoney == null) {
        break missingId;
      }

      return new ActivityMymoneyBinding((LinearLayout) rootView, btKami, btTixian, money, tvmoney);
    }
    // getResourceName yields the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_minedata layout, a LinearLayout root with eleven SettingBar rows and two
 * AppCompatImageViews, to public final fields. The inflate overloads create the tree, and bind
 * resolves all thirteen children by id, one after another, stopping at the first that is absent. A
 * complete match yields an immutable instance; a miss throws a NullPointerException carrying the
 * resource name of the failing id. Field names are the camel-case forms of underscore ids, e.g.
 * fl_person_data_avatar becomes flPersonDataAvatar, so renaming an id in the layout renames the
 * field.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.hjq.widget.layout.SettingBar;

public final class ActivityMinedataBinding implements ViewBinding {
  /**
   * Only getRoot exposes this; it is the same view object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed SettingBar, like flPersonDataBg, despite the fl prefix the other rows read as sb; bind
   * finds them by the ids fl_person_data_avatar and fl_person_data_bg.
   */
  @NonNull
  public final SettingBar flPersonDataAvatar;

  @NonNull
  public final SettingBar flPersonDataBg;

  /**
   * The two AppCompatImageViews are separate children from the SettingBar rows that share their
   * name stems, and each is found by its own id.
   */
  @NonNull
  public final AppCompatImageView ivPersonDataAvatar;

  @NonNull
  public final AppCompatImageView ivPersonDataBg;

  @NonNull
  public final SettingBar sbPersonDataCreateTime;

  @NonNull
  public final SettingBar sbPersonDataExp;

  @NonNull
  public final SettingBar sbPersonDataMoney;

  @NonNull
  public final SettingBar sbPersonDataNickname;

  @NonNull
  public final SettingBar sbPersonDataQq;

  @NonNull
  public final SettingBar sbPersonDataSex;

  @NonNull
  public final SettingBar sbPersonDataSignature;

  @NonNull
  public final SettingBar sbPersonDataUser;

  @NonNull
  public final SettingBar sbPersonDataUseremail;

  /**
   * Eleven of the parameters are SettingBar, so the order here must match the call in bind
   * exactly; the compiler cannot catch two SettingBars given in swapped positions.
   */
  private ActivityMinedataBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar flPersonDataAvatar, @NonNull SettingBar flPersonDataBg,
      @NonNull AppCompatImageView ivPersonDataAvatar, @NonNull AppCompatImageView ivPersonDataBg,
      @NonNull SettingBar sbPersonDataCreateTime, @NonNull SettingBar sbPersonDataExp,
      @NonNull SettingBar sbPersonDataMoney, @NonNull SettingBar sbPersonDataNickname,
      @NonNull SettingBar sbPersonDataQq, @NonNull SettingBar sbPersonDataSex,
      @NonNull SettingBar sbPersonDataSignature, @NonNull SettingBar sbPersonDataUser,
      @NonNull SettingBar sbPersonDataUseremail) {
    this.rootView = rootView;
    this.flPersonDataAvatar = flPersonDataAvatar;
    this.flPersonDataBg = flPersonDataBg;
    this.ivPersonDataAvatar = ivPersonDataAvatar;
    this.ivPersonDataBg = ivPersonDataBg;
    this.sbPersonDataCreateTime = sbPersonDataCreateTime;
    this.sbPersonDataExp = sbPersonDataExp;
    this.sbPersonDataMoney = sbPersonDataMoney;
    this.sbPersonDataNickname = sbPersonDataNickname;
    this.sbPersonDataQq = sbPersonDataQq;
    this.sbPersonDataSex = sbPersonDataSex;
    this.sbPersonDataSignature = sbPersonDataSignature;
    this.sbPersonDataUser = sbPersonDataUser;
    this.sbPersonDataUseremail = sbPersonDataUseremail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached because attachToRoot is false, which keeps the return value the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_minedata, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinedataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the most recent lookup, so a break leaves it pointing at the missing child. For
    // example, if sb_person_data_money is absent, the first six lookups succeed, the seventh
    // breaks out, and the last six rows are never looked up.
    missingId: {
      id = R.id.fl_person_data_avatar;
      SettingBar flPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.fl_person_data_bg;
      SettingBar flPersonDataBg = ViewBindings.findChildViewById(rootView, id);
      if (flPersonDataBg == null) {
        break missingId;
      }

      id = R.id.iv_person_data_avatar;
      AppCompatImageView ivPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.iv_person_data_bg;
      AppCompatImageView ivPersonDataBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDataBg == null) {
        break missingId;
      }

      id = R.id.sb_person_data_create_time;
      SettingBar sbPersonDataCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataCreateTime == null) {
        break missingId;
      }

      id = R.id.sb_person_data_exp;
      SettingBar sbPersonDataExp = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataExp == null) {
        break missingId;
      }

      id = R.id.sb_person_data_money;
      SettingBar sbPersonDataMoney = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataMoney == null) {
        break missingId;
      }

      id = R.id.sb_person_data_nickname;
      SettingBar sbPersonDataNickname = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataNickname == null) {
        break missingId;
      }

      id = R.id.sb_person_data_qq;
      SettingBar sbPersonDataQq = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataQq == null) {
        break missingId;
      }

      id = R.id.sb_person_data_sex;
      SettingBar sbPersonDataSex = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataSex == null) {
        break missingId;
      }

      id = R.id.sb_person_data_signature;
      SettingBar sbPersonDataSignature = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataSignature == null) {
        break missingId;
      }

      id = R.id.sb_person_data_user;
      SettingBar sbPersonDataUser = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataUser == null) {
        break missingId;
      }

      id = R.id.sb_person_data_useremail;
      SettingBar sbPersonDataUseremail = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataUseremail == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every field of the new instance is
      // non-null.
      return new ActivityMinedataBinding((LinearLayout) rootView, flPersonDataAvatar, flPersonDataBg,
          ivPersonDataAvatar, ivPersonDataBg, sbPersonDataCreateTime, sbPersonDataExp,
          sbPersonDataMoney, sbPersonDataNickname, sbPersonDataQq, sbPersonDataSex,
          sbPersonDataSignature, sbPersonDataUser, sbPersonDataUseremail);
    }
    // getResourceName expands id to package:id/entry, e.g. ending in id/sb_person_data_money for
    // the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to two setting rows and a switch in the R.layout.activity_setting tree, whose
 * root is a LinearLayout. Both inflate overloads build the tree and hand it to bind, which also
 * accepts an existing root. bind locates the three children in order. It builds the instance only
 * when all are present, otherwise it throws with the first missing ID.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbSettingCache;

  @NonNull
  public final SettingBar sbSettingExit;

  /**
   * A SwitchButton, unlike the two SettingBar rows, though its ID follows the same sb_setting
   * prefix.
   */
  @NonNull
  public final SwitchButton sbSettingSwitch;

  /**
   * Private; instances come only from bind after every view has been found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbSettingCache, @NonNull SettingBar sbSettingExit,
      @NonNull SwitchButton sbSettingSwitch) {
    this.rootView = rootView;
    this.sbSettingCache = sbSettingCache;
    this.sbSettingExit = sbSettingExit;
    this.sbSettingSwitch = sbSettingSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters. Attachment goes
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched at each step, so breaking out reports the first missing one
    // and skips the remaining lookups.
    missingId: {
      id = R.id.sb_setting_cache;
      SettingBar sbSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingCache == null) {
        break missingId;
      }

      id = R.id.sb_setting_exit;
      SettingBar sbSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingExit == null) {
        break missingId;
      }

      id = R.id.sb_setting_switch;
      SwitchButton sbSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingSwitch == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, sbSettingCache, sbSettingExit,
          sbSettingSwitch);
    }
    // Example: a tree lacking sb_setting_exit passes the first lookup, breaks at the second, and
    // the message ends in a name of the form package:id/sb_setting_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

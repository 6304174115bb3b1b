/*
 * Gives typed access to the views of the R.layout.activity_select_video tree under a LinearLayout
 * root: a video player, an image picker, a select button, a path input and a two-option radio
 * group. The two inflate overloads create the tree and call bind, which maps a root to this class.
 * bind finds the seven children in order and throws naming the first missing ID. A binding is
 * created only when every one of them is present.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import me.simple.view.AddImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivitySelectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type RadioGroup; uses inside this class resolve to the
   * field wherever a value is expected.
   */
  @NonNull
  public final RadioGroup RadioGroup;

  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final MaterialButton btSelectVideo;

  @NonNull
  public final TextInputEditText etVideoPath;

  /**
   * The player view with ID player, found below the root like the other children; this class does
   * not start or configure it.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * Private; bind calls it only after all seven lookups return non-null views.
   */
  private ActivitySelectVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup RadioGroup, @NonNull AddImageView addImageView,
      @NonNull MaterialButton btSelectVideo, @NonNull TextInputEditText etVideoPath,
      @NonNull VideoView player, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2) {
    this.rootView = rootView;
    this.RadioGroup = RadioGroup;
    this.addImageView = addImageView;
    this.btSelectVideo = btSelectVideo;
    this.etVideoPath = etVideoPath;
    this.player = player;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, with the parent used for its layout parameters. The
    // later addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its ID in id, so on a break the code after the block knows which
    // view was missing, and the rest are never searched.
    missingId: {
      id = R.id.RadioGroup;
      RadioGroup RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup == null) {
        break missingId;
      }

      id = R.id.addImageView;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.btSelectVideo;
      MaterialButton btSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (btSelectVideo == null) {
        break missingId;
      }

      id = R.id.etVideoPath;
      TextInputEditText etVideoPath = ViewBindings.findChildViewById(rootView, id);
      if (etVideoPath == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other root type fails with a
      // ClassCastException rather than the missing-ID error.
      return new ActivitySelectVideoBinding((LinearLayout) rootView, RadioGroup, addImageView,
          btSelectVideo, etVideoPath, player, radioButton, radioButton2);
    }
    // Example: with no player view, the first four lookups pass, id stays at R.id.player, and the
    // message ends in a name of the form package:id/player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

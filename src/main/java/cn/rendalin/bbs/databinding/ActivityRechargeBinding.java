/*
 * Gives typed access to the three required views of the R.layout.activity_recharge tree, whose
 * root is a LinearLayout. The two inflate overloads and direct bind calls all end in bind, which
 * checks each ID in turn. bind either returns a complete instance or throws with the first missing
 * ID.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btkm;

  @NonNull
  public final TextInputEditText edKey;

  /**
   * Holds the TextInputLayout container with ID file_download_price, not the edKey text field
   * inside the layout.
   */
  @NonNull
  public final TextInputLayout fileDownloadPrice;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btkm,
      @NonNull TextInputEditText edKey, @NonNull TextInputLayout fileDownloadPrice) {
    this.rootView = rootView;
    this.btkm = btkm;
    this.edKey = edKey;
    this.fileDownloadPrice = fileDownloadPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with the parent used only for layout parameters. Attaching
    // is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order btkm, edKey, file_download_price decides which missing view is reported,
    // because id always names the one being searched when the block is left.
    missingId: {
      id = R.id.btkm;
      MaterialButton btkm = ViewBindings.findChildViewById(rootView, id);
      if (btkm == null) {
        break missingId;
      }

      id = R.id.edKey;
      TextInputEditText edKey = ViewBindings.findChildViewById(rootView, id);
      if (edKey == null) {
        break missingId;
      }

      id = R.id.file_download_price;
      TextInputLayout fileDownloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (fileDownloadPrice == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, btkm, edKey, fileDownloadPrice);
    }
    // Example: a layout lacking edKey stops at the second lookup and the message ends in a name of
    // the form package:id/edKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

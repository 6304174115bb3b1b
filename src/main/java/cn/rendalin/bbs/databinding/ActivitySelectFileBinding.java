/*
 * Gives typed access to the views of the R.layout.activity_select_file tree: a RadioGroup, four
 * RadioButtons, a button and file path and price inputs under a LinearLayout root. inflate
 * produces the tree and delegates to bind, and bind also works on an existing root. bind checks
 * nine IDs one after another and stops at the first one missing, reporting its resource name. The
 * class only finds views; it sets no listeners and reads no values.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySelectFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named RadioGroup, the same as its type, so inside this class the name stands for
   * the field wherever a value is expected.
   */
  @NonNull
  public final RadioGroup RadioGroup;

  @NonNull
  public final MaterialButton btFile;

  @NonNull
  public final TextInputEditText etFilePath;

  /**
   * Holds the TextInputLayout container with ID file_download_price, separate from the filePrice
   * text field.
   */
  @NonNull
  public final TextInputLayout fileDownloadPrice;

  @NonNull
  public final TextInputEditText filePrice;

  /**
   * Each of the four buttons is found by its own ID below the root; bind does not check that they
   * sit inside the RadioGroup.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  /**
   * Private, so instances exist only after bind has located all nine views.
   */
  private ActivitySelectFileBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup RadioGroup, @NonNull MaterialButton btFile,
      @NonNull TextInputEditText etFilePath, @NonNull TextInputLayout fileDownloadPrice,
      @NonNull TextInputEditText filePrice, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4) {
    this.rootView = rootView;
    this.RadioGroup = RadioGroup;
    this.btFile = btFile;
    this.etFilePath = etFilePath;
    this.fileDownloadPrice = fileDownloadPrice;
    this.filePrice = filePrice;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, while the parent still provides layout parameters; with
    // attachToParent true the root is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break carries the ID of the first missing view out
    // of the block; views after it are not searched.
    missingId: {
      id = R.id.RadioGroup;
      RadioGroup RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup == null) {
        break missingId;
      }

      id = R.id.btFile;
      MaterialButton btFile = ViewBindings.findChildViewById(rootView, id);
      if (btFile == null) {
        break missingId;
      }

      id = R.id.etFilePath;
      TextInputEditText etFilePath = ViewBindings.findChildViewById(rootView, id);
      if (etFilePath == null) {
        break missingId;
      }

      id = R.id.file_download_price;
      TextInputLayout fileDownloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (fileDownloadPrice == null) {
        break missingId;
      }

      id = R.id.filePrice;
      TextInputEditText filePrice = ViewBindings.findChildViewById(rootView, id);
      if (filePrice == null) {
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

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException here
      // after all nine lookups succeed.
      return new ActivitySelectFileBinding((LinearLayout) rootView, RadioGroup, btFile, etFilePath,
          fileDownloadPrice, filePrice, radioButton, radioButton2, radioButton3, radioButton4);
    }
    // Example: if radioButton3 is absent, six lookups pass, the block is left at
    // R.id.radioButton3, and the message ends in a name of the form package:id/radioButton3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

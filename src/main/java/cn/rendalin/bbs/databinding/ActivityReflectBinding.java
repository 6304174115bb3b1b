/*
 * Gives typed access to a button and four text inputs in the R.layout.activity_reflect tree, whose
 * root is a LinearLayout. inflate builds that tree, and bind maps any such root to fields. bind
 * checks the five IDs in declaration order and constructs the instance through the private
 * constructor only when all are present. Otherwise it throws with the resource name of the first
 * ID it could not find.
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

public final class ActivityReflectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bt;

  @NonNull
  public final TextInputEditText edIphone;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edSize;

  @NonNull
  public final TextInputEditText edText;

  /**
   * Reached only from bind, so no field is ever null after construction.
   */
  private ActivityReflectBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bt,
      @NonNull TextInputEditText edIphone, @NonNull TextInputEditText edName,
      @NonNull TextInputEditText edSize, @NonNull TextInputEditText edText) {
    this.rootView = rootView;
    this.bt = bt;
    this.edIphone = edIphone;
    this.edName = edName;
    this.edSize = edSize;
    this.edText = edText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReflectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReflectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the root's
    // layout parameters. When attachToParent is true, the explicit addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_reflect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReflectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each search, leaving the block by break carries the failing
    // ID to the code after it, and the remaining lookups are skipped.
    missingId: {
      id = R.id.bt;
      MaterialButton bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.edIphone;
      TextInputEditText edIphone = ViewBindings.findChildViewById(rootView, id);
      if (edIphone == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edSize;
      TextInputEditText edSize = ViewBindings.findChildViewById(rootView, id);
      if (edSize == null) {
        break missingId;
      }

      id = R.id.edText;
      TextInputEditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException, even after
      // every child was found.
      return new ActivityReflectBinding((LinearLayout) rootView, bt, edIphone, edName, edSize,
          edText);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/edSize. For example,
    // a missing edSize with the first three views present produces a message ending that way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

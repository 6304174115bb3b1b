/*
 * Gives typed access to the views of the R.layout.activity_post_theme tree, whose root is a
 * LinearLayout. The two inflate overloads create the tree and pass it to bind, and bind also
 * accepts a root inflated elsewhere. bind looks up seven children by ID in a fixed order and
 * builds the instance only when all are found. Otherwise it throws a NullPointerException that
 * carries the resource name of the first missing ID.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import me.jingbin.library.ByRecyclerView;
import me.simple.view.AddImageView;

public final class ActivityPostThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImageView addImageView;

  /**
   * The field name is mEtContentView while the layout ID is mEt_ContentView, so a search for one
   * name will not find the other.
   */
  @NonNull
  public final EditText mEtContentView;

  @NonNull
  public final EditText mEtTitleView;

  @NonNull
  public final ByRecyclerView mHostRecyclerView;

  @NonNull
  public final ByRecyclerView mSonRecyclerView;

  @NonNull
  public final LinearLayout selectFile;

  @NonNull
  public final LinearLayout selectVideo;

  /**
   * Private, so bind is the only route to an instance; each argument it receives has already
   * passed a null check there.
   */
  private ActivityPostThemeBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull EditText mEtContentView,
      @NonNull EditText mEtTitleView, @NonNull ByRecyclerView mHostRecyclerView,
      @NonNull ByRecyclerView mSonRecyclerView, @NonNull LinearLayout selectFile,
      @NonNull LinearLayout selectVideo) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.mEtContentView = mEtContentView;
    this.mEtTitleView = mEtTitleView;
    this.mHostRecyclerView = mHostRecyclerView;
    this.mSonRecyclerView = mSonRecyclerView;
    this.selectFile = selectFile;
    this.selectVideo = selectVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, supplies layout parameters for the
    // root. A true attachToParent then adds the root with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_post_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches below rootView, not rootView itself. id is updated
    // before every lookup, so on a break it holds the ID that was just missing, and later views
    // are never searched.
    missingId: {
      id = R.id.addImageView;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.mEt_ContentView;
      EditText mEtContentView = ViewBindings.findChildViewById(rootView, id);
      if (mEtContentView == null) {
        break missingId;
      }

      id = R.id.mEt_TitleView;
      EditText mEtTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mEtTitleView == null) {
        break missingId;
      }

      id = R.id.mHostRecyclerView;
      ByRecyclerView mHostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mHostRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSonRecyclerView;
      ByRecyclerView mSonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSonRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectFile;
      LinearLayout selectFile = ViewBindings.findChildViewById(rootView, id);
      if (selectFile == null) {
        break missingId;
      }

      id = R.id.selectVideo;
      LinearLayout selectVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; with any other root, a
      // ClassCastException is thrown instead of the missing-ID error.
      return new ActivityPostThemeBinding((LinearLayout) rootView, addImageView, mEtContentView,
          mEtTitleView, mHostRecyclerView, mSonRecyclerView, selectFile, selectVideo);
    }
    // Example: if mEt_TitleView is absent, the two earlier lookups succeed, id is left at
    // R.id.mEt_TitleView, and the message ends in a name of the form package:id/mEt_TitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

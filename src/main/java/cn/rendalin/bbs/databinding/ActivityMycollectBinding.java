/*
 * Binds the collections layout, a LinearLayout root containing a ByRecyclerView and a StateLayout,
 * to two final fields. inflate builds the view tree and passes the root to bind. bind looks up
 * mRecyclerView and then statelayout, and throws a NullPointerException naming the first id it
 * cannot find.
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

import com.drake.statelayout.StateLayout;

import me.jingbin.library.ByRecyclerView;

/**
 * 我的收藏
 */
public final class ActivityMycollectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the bound root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView mRecyclerView;

  @NonNull
  public final StateLayout statelayout;

  private ActivityMycollectBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView mRecyclerView, @NonNull StateLayout statelayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.statelayout = statelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_mycollect, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the failed lookup; if mRecyclerView is absent, statelayout is never
    // looked up and only mRecyclerView is named.
    missingId: {
      id = R.id.mRecyclerView;
      ByRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.statelayout;
      StateLayout statelayout = ViewBindings.findChildViewById(rootView, id);
      if (statelayout == null) {
        break missingId;
      }

      return new ActivityMycollectBinding((LinearLayout) rootView, mRecyclerView, statelayout);
    }
    // Converts the integer id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the home layout, a LinearLayout holding a ViewPager2 and a OneBottomNavigationBar, in a
 * binding with one final field per child. inflate builds the view tree from the layout and hands
 * the root to bind. bind looks up mViewPager and then oneBottomLayout, and either returns the
 * filled binding or throws with the name of the missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.rendalin.bbs.R;
import cn.onestravel.one.navigation.androidx.OneBottomNavigationBar;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final OneBottomNavigationBar oneBottomLayout;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 mViewPager,
      @NonNull OneBottomNavigationBar oneBottomLayout) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.oneBottomLayout = oneBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, not parent, so bind always
    // receives the tree it expects.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both children are absent,
    // only mViewPager is reported.
    missingId: {
      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.oneBottomLayout;
      OneBottomNavigationBar oneBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneBottomLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a view whose root is not a
      // LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, mViewPager, oneBottomLayout);
    }
    // id still holds the value of the lookup that broke out of the block, so the resource name
    // reported is that exact child's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

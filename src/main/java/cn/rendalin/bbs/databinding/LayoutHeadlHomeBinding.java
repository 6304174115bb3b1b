/*
 * Binds the layout_headl_home resource: a LinearLayout root with an XBanner and two GridViewPager
 * instances, exposed as public final fields. inflate creates the tree detached and gives it to
 * bind. bind looks up the three children in the order banner, gridviewpager, gridviewpager2, and
 * stops at the first one that is absent, throwing a NullPointerException that names its id. A
 * binding object therefore exists only when all three views are present.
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
import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.stx.xhb.androidx.XBanner;

public final class LayoutHeadlHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final GridViewPager gridviewpager;

  @NonNull
  public final GridViewPager gridviewpager2;

  private LayoutHeadlHomeBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull GridViewPager gridviewpager, @NonNull GridViewPager gridviewpager2) {
    this.rootView = rootView;
    this.banner = banner;
    this.gridviewpager = gridviewpager;
    this.gridviewpager2 = gridviewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_headl_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadlHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still set to the failed lookup.
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gridviewpager;
      GridViewPager gridviewpager = ViewBindings.findChildViewById(rootView, id);
      if (gridviewpager == null) {
        break missingId;
      }

      // The two pagers share a type but differ by id, so a layout with only one of them fails here
      // or at the lookup above. For example, a missing gridviewpager2 yields
      // cn.rendalin.bbs:id/gridviewpager2.
      id = R.id.gridviewpager2;
      GridViewPager gridviewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (gridviewpager2 == null) {
        break missingId;
      }

      return new LayoutHeadlHomeBinding((LinearLayout) rootView, banner, gridviewpager,
          gridviewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_info_list_all_product layout and exposes fifteen of its descendant views
 * as public final fields, with the LinearLayout root kept private behind getRoot. Both inflate
 * overloads end in bind, so every way of building the object runs the same lookups. The private
 * constructor is called only from bind, after every view has been found non-null. A binding is
 * therefore either fully populated or never created. The fields are set once and only hold
 * references into the view tree the binding was built from.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class ActivityInfoListAllProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout before storing it here,
   * so a layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView attentionIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final ImageView ivJgzx;

  @NonNull
  public final ImageView ivSdbg;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final ImageView orderIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  /**
   * tabLayout and viewPager are only held side by side. Nothing in this class links the tabs to
   * the pages, so that wiring is up to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInfoListAllProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView attentionIv, @NonNull ImageView backIv,
      @NonNull ImageView calendarIv, @NonNull ImageView ivJgzx, @NonNull ImageView ivSdbg,
      @NonNull ImageView menuIv, @NonNull ImageView orderIv, @NonNull RelativeLayout searchRl,
      @NonNull TextView searchTv, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.attentionIv = attentionIv;
    this.backIv = backIv;
    this.calendarIv = calendarIv;
    this.ivJgzx = ivJgzx;
    this.ivSdbg = ivSdbg;
    this.menuIv = menuIv;
    this.orderIv = orderIv;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and is attached nowhere.
   * The caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityInfoListAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoListAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, inflate would return parent instead of the layout's
    // own root, and bind would then search and cast the wrong view. parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_info_list_all_product, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoListAllProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both arrow_iv and
      // view_pager are absent, only arrow_iv is reported, and the later ids are never checked.
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.attention_iv;
      ImageView attentionIv = ViewBindings.findChildViewById(rootView, id);
      if (attentionIv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calendar_iv;
      ImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.iv_jgzx;
      ImageView ivJgzx = ViewBindings.findChildViewById(rootView, id);
      if (ivJgzx == null) {
        break missingId;
      }

      id = R.id.iv_sdbg;
      ImageView ivSdbg = ViewBindings.findChildViewById(rootView, id);
      if (ivSdbg == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.order_iv;
      ImageView orderIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. Argument order must match the
      // constructor exactly, because several parameters share a type and a swap would still
      // compile.
      return new ActivityInfoListAllProductBinding((LinearLayout) rootView, arrowIv, attentionIv,
          backIv, calendarIv, ivJgzx, ivSdbg, menuIv, orderIv, searchRl, searchTv, tabLayout,
          titleLayout, titleRl, titleTv, viewPager);
    }
    // Reached only via break. id still holds the failed lookup, giving a message such as "Missing
    // required view with ID: com.drasalin.jyddz:id/arrow_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, lets callers use bind's result without a null
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

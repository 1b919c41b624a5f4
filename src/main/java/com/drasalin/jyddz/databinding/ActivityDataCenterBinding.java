/*
 * Binds the data center screen's layout. inflate builds the tree from activity_data_center, and
 * bind looks up four children under the LinearLayout root in the order rl_shuiyin, tab_layout,
 * title_layout, view_pager. The tab bar is held as a nested BaseTabLayoutBinding rather than a
 * plain view. A failed lookup ends the search, and the exception names only that first absent id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.NoScrollViewPager;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityDataCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, not a child. bind passes the cast root both here and
   * into rootView.
   */
  @NonNull
  public final LinearLayout llShuiyin;

  @NonNull
  public final RelativeLayout rlShuiyin;

  /**
   * A nested binding built from the tab_layout view, so that layout's children are reached through
   * this object.
   */
  @NonNull
  public final BaseTabLayoutBinding tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityDataCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShuiyin,
      @NonNull RelativeLayout rlShuiyin, @NonNull BaseTabLayoutBinding tabLayout,
      @NonNull TitleLayout titleLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llShuiyin = llShuiyin;
    this.rlShuiyin = rlShuiyin;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here and adding happens below. If attachToParent is
    // true and parent is null, this throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rl_shuiyin;
      RelativeLayout rlShuiyin = ViewBindings.findChildViewById(rootView, id);
      if (rlShuiyin == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Runs only once tab_layout has been found, so the nested bind is never handed null.
      BaseTabLayoutBinding binding_tabLayout = BaseTabLayoutBinding.bind(tabLayout);

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDataCenterBinding((LinearLayout) rootView, rootView2, rlShuiyin,
          binding_tabLayout, titleLayout, viewPager);
    }
    // Example: if view_pager is absent and the other three are present, id still holds
    // R.id.view_pager, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

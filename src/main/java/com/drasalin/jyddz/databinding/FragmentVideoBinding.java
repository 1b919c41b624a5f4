/*
 * Binds the fragment_video layout to a holder with a LinearLayout root, a TabLayout, a ViewPager,
 * a TitleLayout and the included empty_view_simple layout. The included layout is kept as its own
 * EmptyViewSimpleBinding rather than as a bare view. inflate creates the tree and passes it to
 * bind, which checks the four ids in order and throws for the first one missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding, so the included layout's views are reached through it
   * rather than through fields on this class.
   */
  @NonNull
  public final EmptyViewSimpleBinding emptyViewSimple;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewSimpleBinding emptyViewSimple, @NonNull TabLayout tabLayout,
      @NonNull TitleLayout title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyViewSimple = emptyViewSimple;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view_simple;
      // Looked up as a plain View because the included layout is bound separately in the next
      // step. A null here breaks out before EmptyViewSimpleBinding.bind is ever called.
      View emptyViewSimple = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSimple == null) {
        break missingId;
      }
      // This runs before tab_layout is looked up, so whatever the nested bind does happens ahead
      // of the remaining three checks.
      EmptyViewSimpleBinding binding_emptyViewSimple = EmptyViewSimpleBinding.bind(emptyViewSimple);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a non-LinearLayout root gives
      // ClassCastException rather than the missing-view message.
      return new FragmentVideoBinding((LinearLayout) rootView, binding_emptyViewSimple, tabLayout,
          title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

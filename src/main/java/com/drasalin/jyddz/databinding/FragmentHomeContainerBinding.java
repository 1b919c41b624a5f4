/*
 * Binds the fragment_home_container layout, whose RelativeLayout root holds a title bar, a
 * RecyclerView for tabs, a NoScrollViewPager, a search EditText, several ImageViews and a
 * placeholder area. inflate inflates the layout and passes its root to bind. bind performs eleven
 * child lookups in a fixed order, stops at the first ID it cannot find and reports it in a
 * NullPointerException. Only a fully resolved set reaches the private constructor. rlDiyi is not a
 * child: it is the root view, so it and getRoot refer to one object.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.NoScrollViewPager;

public final class FragmentHomeContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RecyclerView, so callers drive it through an adapter rather than through a tab
   * widget API.
   */
  @NonNull
  public final RecyclerView homeTab;

  @NonNull
  public final RelativeLayout homeTitleRl;

  @NonNull
  public final NoScrollViewPager homeVp;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView noNetTv;

  @NonNull
  public final ImageView placeholderIv;

  @NonNull
  public final RelativeLayout placeholderRl;

  /**
   * The root view itself under another name; layout changes made through it affect the whole
   * fragment view.
   */
  @NonNull
  public final RelativeLayout rlDiyi;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ImageView tabPlusIv;

  /**
   * Stores all thirteen references without checking them, which relies on bind to have rejected
   * any missing view.
   */
  private FragmentHomeContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeTab, @NonNull RelativeLayout homeTitleRl,
      @NonNull NoScrollViewPager homeVp, @NonNull ImageView logoIv, @NonNull ImageView menuIv,
      @NonNull TextView noNetTv, @NonNull ImageView placeholderIv,
      @NonNull RelativeLayout placeholderRl, @NonNull RelativeLayout rlDiyi,
      @NonNull EditText searchEt, @NonNull ImageView searchIv, @NonNull ImageView tabPlusIv) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.homeTitleRl = homeTitleRl;
    this.homeVp = homeVp;
    this.logoIv = logoIv;
    this.menuIv = menuIv;
    this.noNetTv = noNetTv;
    this.placeholderIv = placeholderIv;
    this.placeholderRl = placeholderRl;
    this.rlDiyi = rlDiyi;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.tabPlusIv = tabPlusIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make the inflater return the parent;
    // attaching afterwards keeps bind's argument the layout root.
    View root = inflater.inflate(R.layout.fragment_home_container, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; callers that pass true must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id before searching, so when a break exits the block, id is the ID whose
    // view was missing. For example, if menu_iv is present but no_net_tv is not, the message names
    // no_net_tv.
    missingId: {
      id = R.id.home_tab;
      RecyclerView homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_title_rl;
      RelativeLayout homeTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleRl == null) {
        break missingId;
      }

      id = R.id.home_vp;
      NoScrollViewPager homeVp = ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.no_net_tv;
      TextView noNetTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetTv == null) {
        break missingId;
      }

      id = R.id.placeholder_iv;
      ImageView placeholderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIv == null) {
        break missingId;
      }

      id = R.id.placeholder_rl;
      RelativeLayout placeholderRl = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRl == null) {
        break missingId;
      }

      // No lookup and no change to id, so rlDiyi never appears in the missing-view message; a
      // non-RelativeLayout root fails here with ClassCastException instead.
      RelativeLayout rlDiyi = (RelativeLayout) rootView;

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tab_plus_iv;
      ImageView tabPlusIv = ViewBindings.findChildViewById(rootView, id);
      if (tabPlusIv == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeed, so every public field of the result is
      // non-null.
      return new FragmentHomeContainerBinding((RelativeLayout) rootView, homeTab, homeTitleRl,
          homeVp, logoIv, menuIv, noNetTv, placeholderIv, placeholderRl, rlDiyi, searchEt,
          searchIv, tabPlusIv);
    }
    // Produces the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

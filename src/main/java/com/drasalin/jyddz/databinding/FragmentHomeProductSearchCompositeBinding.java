/*
 * Binds the views of the fragment_home_product_search_composite layout, whose root is a
 * FrameLayout, to typed fields. These are two RecyclerViews with their titles, a NestedScrollView
 * and a SmartRefreshLayout. inflate builds the tree and delegates to bind, which looks up the six
 * children in a fixed order before calling the private constructor. Every returned binding
 * therefore has all fields set. A missing child makes bind throw an exception naming the first
 * absent ID.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeProductSearchCompositeBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final RecyclerView rvInfo;

  @NonNull public final RecyclerView rvProduct;

  @NonNull public final NestedScrollView scrollViewSearch;

  @NonNull public final SmartRefreshLayout smartRefresh;

  @NonNull public final TextView titleAboutProduct;

  @NonNull public final TextView titleInfo;

  private FragmentHomeProductSearchCompositeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvProduct,
      @NonNull NestedScrollView scrollViewSearch, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView titleAboutProduct, @NonNull TextView titleInfo) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.rvProduct = rvProduct;
    this.scrollViewSearch = scrollViewSearch;
    this.smartRefresh = smartRefresh;
    this.titleAboutProduct = titleAboutProduct;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProductSearchCompositeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProductSearchCompositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to give the root matching LayoutParams; attachment is done below and only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_product_search_composite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProductSearchCompositeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Checks run in the order written, so when several views are absent, only the first of them
    // reaches the exception.
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.scroll_view_search;
      NestedScrollView scrollViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSearch == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The lookup result is cast to SmartRefreshLayout on assignment, so a view of another class
      // carrying this ID fails with ClassCastException here.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_about_product;
      TextView titleAboutProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleAboutProduct == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentHomeProductSearchCompositeBinding((FrameLayout) rootView, rvInfo,
          rvProduct, scrollViewSearch, smartRefresh, titleAboutProduct, titleInfo);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message; when
    // title_info is absent, for example, the text ends in id/title_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_home_common layout, whose RelativeLayout root holds a container LinearLayout,
 * a no-network TextView, a placeholder image and layout, a SmartRefreshLayout and a
 * MyNestedScrollView. inflate inflates the layout and hands its root to bind. bind looks up those
 * six children by ID in a fixed order and throws a NullPointerException naming the first one
 * absent. rlDiyi is not looked up: it is the root itself, so rlDiyi and getRoot return the same
 * object.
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

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView noNetTv;

  @NonNull
  public final ImageView placeholderIv;

  @NonNull
  public final RelativeLayout placeholderRl;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Set from the root view, not from a child lookup, so any change made through this field also
   * changes getRoot.
   */
  @NonNull
  public final RelativeLayout rlDiyi;

  @NonNull
  public final MyNestedScrollView scroller;

  /**
   * Stores the references as given; bind has already ensured none of them is null.
   */
  private FragmentHomeCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull TextView noNetTv,
      @NonNull ImageView placeholderIv, @NonNull RelativeLayout placeholderRl,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlDiyi,
      @NonNull MyNestedScrollView scroller) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.noNetTv = noNetTv;
    this.placeholderIv = placeholderIv;
    this.placeholderRl = placeholderRl;
    this.refresh = refresh;
    this.rlDiyi = rlDiyi;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the value passed to bind is the
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.fragment_home_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block turns that ID
    // into the error message.
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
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

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Not a lookup and leaves id unchanged; if the root is not a RelativeLayout, the cast throws
      // ClassCastException here, before scroller is searched.
      RelativeLayout rlDiyi = (RelativeLayout) rootView;

      id = R.id.scroller;
      MyNestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // The root is cast twice to the same object, once as rootView and once as rlDiyi.
      return new FragmentHomeCommonBinding((RelativeLayout) rootView, containerLl, noNetTv,
          placeholderIv, placeholderRl, refresh, rlDiyi, scroller);
    }
    // Resolves the failing ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_shi_pin_live layout: a RelativeLayout root with a RecyclerView, a
 * SmartRefreshLayout and a TitleLayout. inflate builds the tree and forwards the root to bind.
 * bind checks container_rv, then refresh, then title, and returns a holder only when all three
 * resolve. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShiPinLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView containerRv;

  /**
   * Bound from R.id.refresh, not the refresher id used by ActivityShiPinExhibitionBinding, so the
   * two layouts are not interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleLayout title;

  /**
   * Private, so each instance carries three non-null views checked by bind.
   */
  private ActivityShiPinLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView containerRv, @NonNull SmartRefreshLayout refresh,
      @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.containerRv = containerRv;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiPinLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiPinLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the layout root; parent, when present,
    // only sets its layout params.
    View root = inflater.inflate(R.layout.activity_shi_pin_live, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiPinLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_rv;
      // A missing container_rv stops the checks at once, so refresh and title are never looked up
      // and the message names container_rv.
      RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityShiPinLiveBinding((RelativeLayout) rootView, containerRv, refresh, title);
    }
    // getResourceName turns the failing id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_shi_pin_exhibition layout, a RelativeLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TitleLayout. inflate creates the tree and delegates to bind. bind
 * resolves the three ids in the order recyclerView, refresher, title and builds the holder only
 * when all exist. Otherwise it throws with the resource name of the first id it could not find.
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

public final class ActivityShiPinExhibitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up from the root like refresher, so both are reachable here even though the
   * RecyclerView may sit inside the refresh layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresher;

  /**
   * Bound from R.id.title; the TitleLayout type must match, or the lookup's cast throws
   * ClassCastException.
   */
  @NonNull
  public final TitleLayout title;

  private ActivityShiPinExhibitionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresher,
      @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiPinExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiPinExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; parent, when given, only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_shi_pin_exhibition, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiPinExhibitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // If both recyclerView and title are missing, only recyclerView is named, since the lookups
      // stop at the first null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ActivityShiPinExhibitionBinding((RelativeLayout) rootView, recyclerView, refresher,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

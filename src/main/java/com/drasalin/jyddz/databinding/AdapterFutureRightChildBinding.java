/*
 * Binds the adapter_future_right_child layout: a RelativeLayout root with seven TextViews, from
 * newTv to volumeTv. inflate creates the tree and passes the root to bind. bind looks the ids up
 * in the order new_tv, open_tv, position_tv, prev_close_tv, up_down_rate_tv, up_down_tv, volume_tv
 * and throws for the first one that is absent. AdapterFutureRightParentBinding also calls bind on
 * the child_ll view inside its own layout, so this class is what checks that block's contents.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterFutureRightChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All seven fields are set once by the private constructor and never reassigned; callers change
   * the views' content, not which views are held.
   */
  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView prevCloseTv;

  @NonNull
  public final TextView upDownRateTv;

  @NonNull
  public final TextView upDownTv;

  @NonNull
  public final TextView volumeTv;

  private AdapterFutureRightChildBinding(@NonNull RelativeLayout rootView, @NonNull TextView newTv,
      @NonNull TextView openTv, @NonNull TextView positionTv, @NonNull TextView prevCloseTv,
      @NonNull TextView upDownRateTv, @NonNull TextView upDownTv, @NonNull TextView volumeTv) {
    this.rootView = rootView;
    this.newTv = newTv;
    this.openTv = openTv;
    this.positionTv = positionTv;
    this.prevCloseTv = prevCloseTv;
    this.upDownRateTv = upDownRateTv;
    this.upDownTv = upDownTv;
    this.volumeTv = volumeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFutureRightChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's own layout_ attributes; callers that need
    // them use the three-argument form with a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFutureRightChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_future_right_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFutureRightChildBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // A root holding only new_tv, open_tv and position_tv breaks out at prev_close_tv, the fourth
    // lookup, so the message names prev_close_tv and the last three ids are not searched.
    missingId: {
      id = R.id.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.prev_close_tv;
      TextView prevCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (prevCloseTv == null) {
        break missingId;
      }

      id = R.id.up_down_rate_tv;
      TextView upDownRateTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownRateTv == null) {
        break missingId;
      }

      id = R.id.up_down_tv;
      TextView upDownTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownTv == null) {
        break missingId;
      }

      id = R.id.volume_tv;
      TextView volumeTv = ViewBindings.findChildViewById(rootView, id);
      if (volumeTv == null) {
        break missingId;
      }

      // A nested caller passes its child_ll view here, so that view must itself be a
      // RelativeLayout or the cast throws.
      return new AdapterFutureRightChildBinding((RelativeLayout) rootView, newTv, openTv,
          positionTv, prevCloseTv, upDownRateTv, upDownTv, volumeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

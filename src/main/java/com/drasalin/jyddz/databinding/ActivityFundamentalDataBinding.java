/*
 * Binds the activity_fundamental_data layout to a holder of its views under a LinearLayout root.
 * The views are two ImageViews, a RecyclerView, a SmartRefreshLayout, a RelativeLayout and a
 * TextView. inflate builds the tree and passes it to bind. bind finds the six children by ID in
 * field order and builds the holder only when all are present; otherwise it throws, naming the
 * first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFundamentalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView containerRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  private ActivityFundamentalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView containerRv,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageView searchIv,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.containerRv = containerRv;
    this.refresh = refresh;
    this.searchIv = searchIv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundamentalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundamentalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. Attachment is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fundamental_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundamentalDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup's ID is stored in id first. Because of this order, a layout missing both refresh
    // and title_tv reports refresh, and the views after the first gap are never looked up.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.container_rv;
      RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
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

      // Each local's type comes from the cast inferred for the generic lookup, so a child with a
      // matching ID but another class throws a ClassCastException before this point. The root cast
      // likewise requires a LinearLayout.
      return new ActivityFundamentalDataBinding((LinearLayout) rootView, backIv, containerRv,
          refresh, searchIv, titleRl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break from the labelled block; a complete layout returns above and never
    // reaches here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_subscribe_info_product, whose RelativeLayout root holds three RecyclerViews
 * (parent, child and grandchild), a TextView and a TitleLayout. Both inflate methods inflate the
 * layout and pass its root to bind. bind checks the five ids in a fixed order and builds the
 * holder only when all are found; otherwise it throws a NullPointerException with the missing
 * resource name. The root is kept as both rootView_ and rootView.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivitySubscribeInfoProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final RecyclerView grandChildRv;

  @NonNull
  public final RecyclerView parentRv;

  /**
   * The same object as rootView_ and the value of getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivitySubscribeInfoProductBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView childRv, @NonNull RecyclerView grandChildRv,
      @NonNull RecyclerView parentRv, @NonNull RelativeLayout rootView, @NonNull TextView tipTv,
      @NonNull TitleLayout titleLayout) {
    this.rootView_ = rootView_;
    this.childRv = childRv;
    this.grandChildRv = grandChildRv;
    this.parentRv = parentRv;
    this.rootView = rootView;
    this.tipTv = tipTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySubscribeInfoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false builds suitable layout params without attaching. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe_info_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeInfoProductBinding bind(@NonNull View rootView) {
    int id;
    // The order is child_rv, grand_child_rv, parent_rv, tip_tv, then title_layout. For example, if
    // only grand_child_rv is absent, childRv is found and dropped, and id is left as
    // R.id.grand_child_rv.
    missingId: {
      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.grand_child_rv;
      RecyclerView grandChildRv = ViewBindings.findChildViewById(rootView, id);
      if (grandChildRv == null) {
        break missingId;
      }

      id = R.id.parent_rv;
      RecyclerView parentRv = ViewBindings.findChildViewById(rootView, id);
      if (parentRv == null) {
        break missingId;
      }

      // Cast after three successful lookups, so a root of another type fails here with
      // ClassCastException rather than with the missing-id error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root object.
      return new ActivitySubscribeInfoProductBinding((RelativeLayout) rootView, childRv,
          grandChildRv, parentRv, rootView1, tipTv, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

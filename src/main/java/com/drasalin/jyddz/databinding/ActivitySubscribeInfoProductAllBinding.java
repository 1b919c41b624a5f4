/*
 * Holds the views of activity_subscribe_info_product_all: two RecyclerViews, an empty-state
 * LinearLayout, a TextView and a TitleLayout under a RelativeLayout root. inflate always goes
 * through bind. bind looks up the five children by id and throws a NullPointerException naming the
 * first one absent, so every binding has all of its fields set. The root is stored twice, as the
 * private rootView_ for getRoot and as the public rootView field, and both are the same object.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivitySubscribeInfoProductAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView parentRv;

  /**
   * Same object as rootView_, so code may use either to reach the root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivitySubscribeInfoProductAllBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView childRv, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView parentRv, @NonNull RelativeLayout rootView, @NonNull TextView tipTv,
      @NonNull TitleLayout titleLayout) {
    this.rootView_ = rootView_;
    this.childRv = childRv;
    this.llEmpty = llEmpty;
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
  public static ActivitySubscribeInfoProductAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeInfoProductAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_subscribe_info_product_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeInfoProductAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.parent_rv;
      RecyclerView parentRv = ViewBindings.findChildViewById(rootView, id);
      if (parentRv == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. A root that is not a RelativeLayout but has
      // child_rv, ll_empty and parent_rv fails here with ClassCastException. If any of those three
      // is absent, the missing-id error is raised instead.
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

      return new ActivitySubscribeInfoProductAllBinding((RelativeLayout) rootView, childRv, llEmpty,
          parentRv, rootView1, tipTv, titleLayout);
    }
    // id holds the id of the failed lookup. For example, with tip_tv absent, the message names
    // tip_tv, and title_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

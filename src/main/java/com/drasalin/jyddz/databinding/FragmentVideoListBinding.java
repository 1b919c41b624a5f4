/*
 * Binds fragment_video_list, a RelativeLayout root holding a RecyclerView, a SmartRefreshLayout
 * and the included empty_view_simple layout as a nested EmptyViewSimpleBinding. inflate builds the
 * tree detached, attaches it by hand on request, and calls bind. bind looks up the three ids in
 * order and throws a NullPointerException naming the first one not found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same nested binding type that FragmentVideoBinding uses for the same id, bound here from this
   * layout's own include.
   */
  @NonNull
  public final EmptyViewSimpleBinding emptyViewSimple;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresher;

  private FragmentVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyViewSimpleBinding emptyViewSimple, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresher) {
    this.rootView = rootView;
    this.emptyViewSimple = emptyViewSimple;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which is what
    // bind needs, even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view_simple;
      View emptyViewSimple = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSimple == null) {
        break missingId;
      }
      // This is wrapped before recyclerView is checked, so a missing recyclerView or refresher
      // still throws after the nested binding has been made.
      EmptyViewSimpleBinding binding_emptyViewSimple = EmptyViewSimpleBinding.bind(emptyViewSimple);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      // The root cast comes last: a non-RelativeLayout root fails here with ClassCastException,
      // and only after every child lookup has passed.
      return new FragmentVideoListBinding((RelativeLayout) rootView, binding_emptyViewSimple,
          recyclerView, refresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_video_home, whose root is a RelativeLayout, to a holder with a LinearLayout
 * container, a SmartRefreshLayout, a MyNestedScrollView and the included layoutNoNet layout
 * wrapped as LayoutNoNetBinding. inflate creates the tree detached and hands it to bind. bind
 * checks the ids in the written order, stops at the first one with no matching child and throws
 * with that id's resource name.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLl;

  /**
   * This is a nested binding rather than a view; the included layout's own views hang off this
   * object.
   */
  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MyNestedScrollView scroller;

  private FragmentVideoHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull LayoutNoNetBinding layoutNoNet,
      @NonNull SmartRefreshLayout refresh, @NonNull MyNestedScrollView scroller) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.layoutNoNet = layoutNoNet;
    this.refresh = refresh;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.layoutNoNet;
      // Found as a plain View and only then wrapped, so the nested binding receives the include's
      // root, not this layout's root.
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // This is wrapped before refresh and scroller are looked up. The nested bind therefore runs
      // even when a later id turns out to be missing and the whole call throws.
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroller;
      MyNestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, once all four children are found.
      return new FragmentVideoHomeBinding((RelativeLayout) rootView, containerLl,
          binding_layoutNoNet, refresh, scroller);
    }
    // For example, if refresh is absent, id is R.id.refresh at the break and scroller is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

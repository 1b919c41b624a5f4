/*
 * Binds the live-list fragment layout: inflate creates the tree, and bind resolves the recycler
 * view, empty-state panel, message text, refresh layout and an included no-network section into
 * final fields. The included section gets its own binding object, built from the view found under
 * layoutNoNet, so its children are reached through that object rather than as fields here. The
 * first missing id aborts binding with an exception that names it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.fragment_live_list.
 */
public final class FragmentLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView containerRv;

  @NonNull
  public final RelativeLayout emptyRl;

  /**
   * Holds a nested binding for the included layout rather than a View.
   */
  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentLiveListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView containerRv, @NonNull RelativeLayout emptyRl, @NonNull LayoutNoNetBinding layoutNoNet, @NonNull TextView msgTv, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.containerRv = containerRv;
    this.emptyRl = emptyRl;
    this.layoutNoNet = layoutNoNet;
    this.msgTv = msgTv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; adding to it happens next, so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_rv;
      RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      RelativeLayout emptyRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyRl == null) {
        break missingId;
      }

      id = R.id.layoutNoNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // The found include root is wrapped in its own binding here, so msg_tv and refresh are
      // looked up only after that call returns.
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentLiveListBinding((LinearLayout) rootView, containerRv, emptyRl, binding_layoutNoNet, msgTv, refresh);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

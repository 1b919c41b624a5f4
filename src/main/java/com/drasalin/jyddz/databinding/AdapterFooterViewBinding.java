/*
 * Wraps the adapter_footer_view layout: inflate builds it and bind collects three text views and a
 * ProgressBar by id, plus the RelativeLayout root exposed a second time as loadMoreRl. Lookups
 * stop at the first missing id, so a returned binding always holds all five views.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterFooterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadMoreEndTv;

  @NonNull
  public final TextView loadMoreFailTv;

  @NonNull
  public final RelativeLayout loadMoreRl;

  @NonNull
  public final TextView loadMoreTv;

  @NonNull
  public final ProgressBar loadingMoreBar;

  private AdapterFooterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadMoreEndTv, @NonNull TextView loadMoreFailTv,
      @NonNull RelativeLayout loadMoreRl, @NonNull TextView loadMoreTv,
      @NonNull ProgressBar loadingMoreBar) {
    this.rootView = rootView;
    this.loadMoreEndTv = loadMoreEndTv;
    this.loadMoreFailTv = loadMoreFailTv;
    this.loadMoreRl = loadMoreRl;
    this.loadMoreTv = loadMoreTv;
    this.loadingMoreBar = loadingMoreBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the detached root; attachToParent true then adds
    // it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup and left untouched by the cast below, so a break always carries
    // the id of the view just searched for, e.g. load_more_tv when that one is absent.
    missingId: {
      id = R.id.load_more_end_tv;
      TextView loadMoreEndTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEndTv == null) {
        break missingId;
      }

      id = R.id.load_more_fail_tv;
      TextView loadMoreFailTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreFailTv == null) {
        break missingId;
      }

      // loadMoreRl is the root itself, taken by cast without an id check; a root that is not a
      // RelativeLayout throws ClassCastException here, after the first two lookups have passed.
      RelativeLayout loadMoreRl = (RelativeLayout) rootView;

      id = R.id.load_more_tv;
      TextView loadMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTv == null) {
        break missingId;
      }

      id = R.id.loading_more_bar;
      ProgressBar loadingMoreBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreBar == null) {
        break missingId;
      }

      return new AdapterFooterViewBinding((RelativeLayout) rootView, loadMoreEndTv, loadMoreFailTv,
          loadMoreRl, loadMoreTv, loadingMoreBar);
    }
    // getResourceName converts the int id to its package:id/entry name, so the message ends in,
    // say, id/loading_more_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

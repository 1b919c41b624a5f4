/*
 * Binds the adapter_attention_product_content layout, which has a LinearLayout root, to five typed
 * child views: two RelativeLayouts, a ProgressBar and two TextViews. inflate creates the tree, and
 * bind finds each id under the root in a fixed order. The binding is built only when all five
 * views exist; otherwise bind throws with the name of the first missing id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterAttentionProductContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * loadMoreRl and noDataRl share the RelativeLayout type, so the constructor tells them apart
   * only by argument position.
   */
  @NonNull
  public final RelativeLayout loadMoreRl;

  @NonNull
  public final ProgressBar loadingMoreBar;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final TextView timeContentTv;

  @NonNull
  public final TextView titleContentTv;

  private AdapterAttentionProductContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loadMoreRl, @NonNull ProgressBar loadingMoreBar,
      @NonNull RelativeLayout noDataRl, @NonNull TextView timeContentTv,
      @NonNull TextView titleContentTv) {
    this.rootView = rootView;
    this.loadMoreRl = loadMoreRl;
    this.loadingMoreBar = loadingMoreBar;
    this.noDataRl = noDataRl;
    this.timeContentTv = timeContentTv;
    this.titleContentTv = titleContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttentionProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttentionProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only for layout params, since attach is fixed to false.
    // Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.adapter_attention_product_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttentionProductContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      // If no view with id load_more_rl exists under the root, bind stops here before checking the
      // other four.
      id = R.id.load_more_rl;
      RelativeLayout loadMoreRl = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRl == null) {
        break missingId;
      }

      id = R.id.loading_more_bar;
      ProgressBar loadingMoreBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreBar == null) {
        break missingId;
      }

      id = R.id.no_data_rl;
      RelativeLayout noDataRl = ViewBindings.findChildViewById(rootView, id);
      if (noDataRl == null) {
        break missingId;
      }

      id = R.id.time_content_tv;
      TextView timeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (timeContentTv == null) {
        break missingId;
      }

      id = R.id.title_content_tv;
      TextView titleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (titleContentTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdapterAttentionProductContentBinding((LinearLayout) rootView, loadMoreRl,
          loadingMoreBar, noDataRl, timeContentTv, titleContentTv);
    }
    // Only a break reaches this line, so id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

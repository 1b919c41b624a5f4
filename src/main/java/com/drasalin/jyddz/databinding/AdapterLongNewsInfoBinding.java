/*
 * Binds six views of the adapter_long_news_info layout below a LinearLayout root: a
 * JustifyTextView body, two text fields, a nested LinearLayout, and a RelativeLayout holding a
 * ProgressBar. inflate builds the view tree and passes its root to bind. bind looks up the ids in
 * a fixed order, content, detail, item_ll, load_more_rl, loading_more_bar, pubDate, and fails on
 * the first one that is absent.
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
import com.drasalin.jyddz.widget.JustifyTextView;

public final class AdapterLongNewsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JustifyTextView content;

  @NonNull
  public final TextView detail;

  /**
   * Found by its id item_ll as a child view, unlike the root, which is kept only in the private
   * rootView.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final RelativeLayout loadMoreRl;

  @NonNull
  public final ProgressBar loadingMoreBar;

  @NonNull
  public final TextView pubDate;

  /**
   * Private, so a holder exists only after bind has confirmed all six children.
   */
  private AdapterLongNewsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull JustifyTextView content, @NonNull TextView detail, @NonNull LinearLayout itemLl,
      @NonNull RelativeLayout loadMoreRl, @NonNull ProgressBar loadingMoreBar,
      @NonNull TextView pubDate) {
    this.rootView = rootView;
    this.content = content;
    this.detail = detail;
    this.itemLl = itemLl;
    this.loadMoreRl = loadMoreRl;
    this.loadingMoreBar = loadingMoreBar;
    this.pubDate = pubDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and no attach, so the row has no layout params
   * from a container until someone adds it.
   */
  @NonNull
  public static AdapterLongNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLongNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_long_news_info, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLongNewsInfoBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error message can name the view that failed.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches the descendants of the root and returns null when none has this
      // id; the result is cast to JustifyTextView, so a different widget type with the same id
      // causes a ClassCastException.
      JustifyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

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

      // The id name pubDate is mixed case, unlike the other ids in this layout, and is referred to
      // exactly as written.
      id = R.id.pubDate;
      TextView pubDate = ViewBindings.findChildViewById(rootView, id);
      if (pubDate == null) {
        break missingId;
      }

      return new AdapterLongNewsInfoBinding((LinearLayout) rootView, content, detail, itemLl,
          loadMoreRl, loadingMoreBar, pubDate);
    }
    // Example: if content, detail and item_ll are found but load_more_rl is absent, id is
    // R.id.load_more_rl and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_newsflash_info layout, whose root is a LinearLayout, to typed references for
 * eight views inside it. Callers either inflate the layout through one of the inflate overloads,
 * which always end in bind, or pass an already inflated root straight to bind. bind looks up each
 * view by id in a fixed order. It builds the holder only when every view is found; otherwise it
 * throws, naming the first id that was not found.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AdapterNewsflashInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final JustifyTextView content;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final RelativeLayout loadMoreRl;

  @NonNull
  public final ProgressBar loadingMoreBar;

  @NonNull
  public final TextView pubDate;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView speakIv;

  private AdapterNewsflashInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectIv, @NonNull JustifyTextView content,
      @NonNull LinearLayout itemLl, @NonNull RelativeLayout loadMoreRl,
      @NonNull ProgressBar loadingMoreBar, @NonNull TextView pubDate, @NonNull ImageView shareIv,
      @NonNull ImageView speakIv) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.content = content;
    this.itemLl = itemLl;
    this.loadMoreRl = loadMoreRl;
    this.loadingMoreBar = loadingMoreBar;
    this.pubDate = pubDate;
    this.shareIv = shareIv;
    this.speakIv = speakIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsflashInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsflashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the root comes back instead of the parent, and
    // attaching is done by hand below; a parent given here still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.adapter_newsflash_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsflashInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.collect_iv;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when no descendant has this id.
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.content;
      JustifyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.pubDate;
      TextView pubDate = ViewBindings.findChildViewById(rootView, id);
      if (pubDate == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.speak_iv;
      ImageView speakIv = ViewBindings.findChildViewById(rootView, id);
      if (speakIv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new AdapterNewsflashInfoBinding((LinearLayout) rootView, collectIv, content, itemLl,
          loadMoreRl, loadingMoreBar, pubDate, shareIv, speakIv);
    }
    // id holds the first lookup that failed, and later views are never checked. For example, if
    // collect_iv exists but content does not, the message ends with the full resource name in
    // package:type/entry form, such as com.drasalin.jyddz:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

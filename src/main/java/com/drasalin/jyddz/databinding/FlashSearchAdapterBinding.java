/*
 * Holds typed references to the views of the flash_search_adapter layout, rooted at a
 * LinearLayout: two text views, a JustifyTextView, an inner LinearLayout and three image views.
 * inflate creates the layout detached from any parent, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind looks up the seven child views in a
 * fixed order and either returns a binding or throws, naming the first ID it could not find.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.JustifyTextView;

public final class FlashSearchAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final JustifyTextView content;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView pubDate;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView speakIv;

  @NonNull
  public final TextView tvTitle;

  private FlashSearchAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView collectIv,
      @NonNull JustifyTextView content, @NonNull LinearLayout itemLl, @NonNull TextView pubDate,
      @NonNull ImageView shareIv, @NonNull ImageView speakIv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.content = content;
    this.itemLl = itemLl;
    this.pubDate = pubDate;
    this.shareIv = shareIv;
    this.speakIv = speakIv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that addView below is the only attachment; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.flash_search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashSearchAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; if, say, share_iv is absent, the first four succeed, id
    // stays at share_iv and the last lookup is never tried.
    missingId: {
      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.content;
      // The lookup's return type is inferred from the variable, so a view with this ID that is not
      // a JustifyTextView causes a ClassCastException here rather than a null.
      JustifyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FlashSearchAdapterBinding((LinearLayout) rootView, collectIv, content, itemLl,
          pubDate, shareIv, speakIv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_news_list layout, a RelativeLayout root with a title, an introduction text, a
 * time text and a CircleRoundImageView picture, to final fields. inflate creates the row and
 * passes its root to bind. bind checks introduct_tv, pic_iv, time_tv and title_tv in that order,
 * builds the holder only if all four exist, and otherwise throws on the first absent one.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.CircleRoundImageView;

/**
 * Exposes the same four child views as AdapterNewsList2Binding; they differ only in the layout
 * inflated and the root type.
 */
public final class AdapterNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView introductTv;

  @NonNull
  public final CircleRoundImageView picIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private AdapterNewsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView introductTv,
      @NonNull CircleRoundImageView picIv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.introductTv = introductTv;
    this.picIv = picIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only shapes the layout params until addView runs below.
    View root = inflater.inflate(R.layout.adapter_news_list, parent, false);
    // Requires a parent that is not null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path uses for its message.
    int id;
    missingId: {
      id = R.id.introduct_tv;
      TextView introductTv = ViewBindings.findChildViewById(rootView, id);
      if (introductTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      CircleRoundImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; a root of another type throws a
      // ClassCastException even when all four children were found.
      return new AdapterNewsListBinding((RelativeLayout) rootView, introductTv, picIv, timeTv,
          titleTv);
    }
    // Example: if only title_tv is missing, all three earlier lookups succeed, id ends as
    // R.id.title_tv, and that resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_news_list2 layout, a ConstraintLayout root with a title, an introduction text,
 * a time text and a CircleRoundImageView picture, to final fields. inflate builds the row and
 * calls bind, which looks up introduct_tv, pic_iv, time_tv and title_tv in that order. The holder
 * is returned only when all four are found; otherwise bind throws, naming the first absent id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.CircleRoundImageView;

/**
 * Holds the same four child views as AdapterNewsListBinding, but its root is a ConstraintLayout
 * instead of a RelativeLayout.
 */
public final class AdapterNewsList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introductTv;

  @NonNull
  public final CircleRoundImageView picIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private AdapterNewsList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introductTv, @NonNull CircleRoundImageView picIv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.introductTv = introductTv;
    this.picIv = picIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root is detached and has no container
   * layout params.
   */
  @NonNull
  public static AdapterNewsList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.adapter_news_list2, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsList2Binding bind(@NonNull View rootView) {
    // Set before each lookup so it names the failed view if a break occurs.
    int id;
    missingId: {
      id = R.id.introduct_tv;
      TextView introductTv = ViewBindings.findChildViewById(rootView, id);
      if (introductTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      // The found view is cast to CircleRoundImageView, so a different view type under pic_iv
      // throws a ClassCastException.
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

      // The root is cast to ConstraintLayout without a check.
      return new AdapterNewsList2Binding((ConstraintLayout) rootView, introductTv, picIv, timeTv,
          titleTv);
    }
    // Example: if introduct_tv and pic_iv are found but time_tv is absent, the message names
    // time_tv and title_tv is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

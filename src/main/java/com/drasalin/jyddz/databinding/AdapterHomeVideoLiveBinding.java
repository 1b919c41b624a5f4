/*
 * Gives typed access to the adapter_home_video_live layout: a RelativeLayout root holding an
 * ImageView, two TextViews and an LCardView. The inflate overloads build the tree and pass it to
 * bind. bind resolves the four children by id in a fixed order and returns the holder only when
 * every one is present.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

import www.linwg.org.lib.LCardView;

public final class AdapterHomeVideoLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView funcIv;

  @NonNull
  public final TextView funcTv;

  @NonNull
  public final LCardView lcCard;

  @NonNull
  public final TextView timeTv;

  private AdapterHomeVideoLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView funcIv,
      @NonNull TextView funcTv, @NonNull LCardView lcCard, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.funcIv = funcIv;
    this.funcTv = funcTv;
    this.lcCard = lcCard;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeVideoLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is func_iv, func_tv, lcCard, time_tv, and id is overwritten before each step. With
    // only time_tv missing, the first three succeed and the message names time_tv.
    missingId: {
      id = R.id.func_iv;
      ImageView funcIv = ViewBindings.findChildViewById(rootView, id);
      if (funcIv == null) {
        break missingId;
      }

      id = R.id.func_tv;
      TextView funcTv = ViewBindings.findChildViewById(rootView, id);
      if (funcTv == null) {
        break missingId;
      }

      id = R.id.lcCard;
      // The generic lookup takes its type from this assignment. A view under this id that is not
      // an LCardView throws a ClassCastException here, not the missing-view exception.
      LCardView lcCard = ViewBindings.findChildViewById(rootView, id);
      if (lcCard == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast fails if the layout root is not a RelativeLayout.
      return new AdapterHomeVideoLiveBinding((RelativeLayout) rootView, funcIv, funcTv, lcCard,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

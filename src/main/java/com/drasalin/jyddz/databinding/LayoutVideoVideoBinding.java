/*
 * Binds a RelativeLayout root to a RecyclerView and two text views for one list section. The
 * inflate overloads produce the tree and call bind. bind resolves the children in a fixed order
 * and throws with the first absent view's resource name, so callers never receive a partly filled
 * binding.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutVideoVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvVideo;

  private LayoutVideoVideoBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvVideo,
      @NonNull TextView tv1, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
    this.tv1 = tv1;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The view reaches the parent only through the explicit
    // addView, so a null parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_video_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rv_video is absent, control leaves at once with id still R.id.rv_video, and tv1 and
      // tv_video are not looked up.
      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // This lookup runs only after rv_video and tv1 have both resolved.
      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutVideoVideoBinding((RelativeLayout) rootView, rvVideo, tv1, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

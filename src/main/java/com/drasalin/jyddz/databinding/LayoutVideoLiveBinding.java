/*
 * Binds a RelativeLayout root to a RecyclerView and two text views for one screen section. inflate
 * builds the tree and forwards the root to bind. bind looks the three views up in order and throws
 * at the first missing one, so a returned binding always has every field set.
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

public final class LayoutVideoLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLive;

  private LayoutVideoLiveBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvLive,
      @NonNull TextView tv1, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.rvLive = rvLive;
    this.tv1 = tv1;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The explicit addView attaches the view solely
    // when asked, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rv_live is found but tv1 is missing, id is R.id.tv1 when the block is left, and the
      // later lookup never runs.
      id = R.id.rv_live;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv_live is checked last, so its absence is reported only when the two earlier views exist.
      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // All three views exist at this point. The cast requires a RelativeLayout root.
      return new LayoutVideoLiveBinding((RelativeLayout) rootView, rvLive, tv1, tvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_video_search layout to fields over a LinearLayout root: back and clear icons,
 * a search EditText and TextView, a SmartRefreshLayout and a RecyclerView. Construction goes only
 * through bind, reached directly or through either inflate overload. bind looks up six ids in
 * order and returns a populated instance, or throws for the first id it cannot find.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideoSearchBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView clearIv;

  /**
   * The generic lookup casts to SmartRefreshLayout, so a plain layout carrying the refresher id
   * would fail with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RecyclerView videoRv;

  private ActivityVideoSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView clearIv, @NonNull SmartRefreshLayout refresher,
      @NonNull EditText searchEt, @NonNull TextView searchTv, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.clearIv = clearIv;
    this.refresher = refresher;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root, so bind searches and
    // casts the right tree; the optional parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_video_search, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order here decides the reported id: with search_et and video_rv both missing, id is left
    // at search_et when the break fires.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // All six views are known non-null here; the LinearLayout cast on the root is the only check
      // left.
      return new ActivityVideoSearchBinding((LinearLayout) rootView, backIv, clearIv, refresher,
          searchEt, searchTv, videoRv);
    }
    // Gives a name like "com.drasalin.jyddz:id/video_rv" in place of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

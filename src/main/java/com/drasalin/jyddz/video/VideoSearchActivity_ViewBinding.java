/*
 * Binds VideoSearchActivity's search box, result list and refresh layout from a root view. It
 * wires the clear, search and back controls to clearInput, searchVideo and back through debounced
 * click listeners. unbind sets those fields to null and detaches the three listeners; a second
 * call throws.
 */
package com.drasalin.jyddz.video;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoSearchActivity_ViewBinding implements Unbinder {
  private VideoSearchActivity target;

  /**
   * Each of the three stored views holds one click listener that unbind must clear.
   */
  private View view7f09010a;

  private View view7f0904c2;

  private View view7f090074;

  public VideoSearchActivity_ViewBinding(VideoSearchActivity target) {
    // With no root given, the lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoSearchActivity_ViewBinding(final VideoSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.mVideoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'mVideoRv'", RecyclerView.class);
    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
    // These ids bind only a method, not a field, so the view is found without a cast.
    view = Utils.findRequiredView(source, R.id.clear_iv, "method 'clearInput'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'searchVideo'");
    view7f0904c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    VideoSearchActivity target = this.target;
    // Guards against unbinding twice, since the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mVideoRv = null;
    target.mRefresher = null;

    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
  }
}

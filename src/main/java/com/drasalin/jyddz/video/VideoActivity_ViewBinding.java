/*
 * Connects VideoActivity's annotated fields and its share click to the views of a layout. The
 * constructor looks each view up by id and fails if one is missing, and unbind reverses this by
 * clearing the fields and the listener.
 */
package com.drasalin.jyddz.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View funcIvView;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.func_iv, "method 'share'");
    funcIvView = view;
    // A debouncing listener collapses taps that arrive in quick succession, so they do not each
    // call share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mVideoView = null;

    funcIvView.setOnClickListener(null);
    funcIvView = null;
  }
}

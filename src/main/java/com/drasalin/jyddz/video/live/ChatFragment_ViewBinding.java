/*
 * Binds the chat panel's views from an inflated source view into a ChatFragment's fields and
 * routes clicks on the send text, the chat input and the red heart to the fragment's handler
 * methods. The constructor looks up each required view, casts it to the field's type, and keeps
 * the three clickable views in fields so that unbind can later detach their listeners. Unbind
 * clears the fragment fields and those listeners, and it can succeed only once.
 */
package com.drasalin.jyddz.video.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.loveheart.LikeView;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Kept only so unbind can remove the send view's click listener; the other two view fields serve
   * the same purpose for their views.
   */
  private View view7f090609;

  private View view7f0901b6;

  private View view7f0902ad;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.mLikeView = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mLikeView'", LikeView.class);
    // findRequiredView throws if the id is absent from source, and the descriptive string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onSendClicked'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    view7f090609 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before it re-arms, which
    // limits duplicate onSendClicked calls from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_chat_content, "field 'mEtChatContent' and method 'onChatEtClicked'");
    target.mEtChatContent = Utils.castView(view, R.id.et_chat_content, "field 'mEtChatContent'", TextView.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChatEtClicked();
      }
    });
    target.mChatRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'mChatRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_red_heart, "field 'mIvRedHeart' and method 'onHeartClicked'");
    target.mIvRedHeart = Utils.castView(view, R.id.iv_red_heart, "field 'mIvRedHeart'", ImageView.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeartClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLikeView = null;
    target.mTvSendMsg = null;
    target.mEtChatContent = null;
    target.mChatRv = null;
    target.mIvRedHeart = null;

    // Clearing the listeners drops the anonymous click classes, which capture the fragment, so the
    // held views no longer reference it.
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
  }
}

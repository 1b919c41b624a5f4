/*
 * Holds typed references to the six views of the fragment_chat layout under a RelativeLayout root:
 * a RecyclerView, a LinearLayout, two TextViews, an ImageView and a LikeView. inflate produces the
 * layout unattached, adds it to the parent only when attachToParent is set, then calls bind. bind
 * finds each view by ID in turn; the first ID not present ends the search and is reported in a
 * NullPointerException, otherwise the six views and the root are stored.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.loveheart.LikeView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final LinearLayout chatView;

  /**
   * Declared as a TextView, so any TextView subclass with this ID in the layout satisfies the
   * lookup, but only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etChatContent;

  /**
   * Typed as the project's LikeView, so the layout's heart_layout entry must be that class or one
   * of its subclasses.
   */
  @NonNull
  public final LikeView heartLayout;

  @NonNull
  public final ImageView ivRedHeart;

  @NonNull
  public final TextView tvSendMsg;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView chatRv,
      @NonNull LinearLayout chatView, @NonNull TextView etChatContent,
      @NonNull LikeView heartLayout, @NonNull ImageView ivRedHeart, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.chatRv = chatRv;
    this.chatView = chatView;
    this.etChatContent = etChatContent;
    this.heartLayout = heartLayout;
    this.ivRedHeart = ivRedHeart;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters here; attaching is left to the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, iv_red_heart is missing, chat_rv through heart_layout are found, id is left
    // at iv_red_heart, and tv_send_msg is never looked up.
    missingId: {
      id = R.id.chat_rv;
      RecyclerView chatRv = ViewBindings.findChildViewById(rootView, id);
      if (chatRv == null) {
        break missingId;
      }

      id = R.id.chat_view;
      LinearLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.et_chat_content;
      TextView etChatContent = ViewBindings.findChildViewById(rootView, id);
      if (etChatContent == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      LikeView heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.iv_red_heart;
      ImageView ivRedHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivRedHeart == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      return new FragmentChatBinding((RelativeLayout) rootView, chatRv, chatView, etChatContent,
          heartLayout, ivRedHeart, tvSendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

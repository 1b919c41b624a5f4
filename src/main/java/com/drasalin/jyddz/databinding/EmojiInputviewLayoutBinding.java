/*
 * Binds the emoji_inputview_layout layout: a LinearLayout root with an EditText, an ImageView, a
 * TextView, a plain View and a ViewPager. inflate builds the tree and passes it to bind. bind
 * finds all five children in a fixed order and returns the binding only when every one exists,
 * otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drasalin.jyddz.R;

public final class EmojiInputviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as a plain View, so any widget carrying the view_bg id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager vpEmoji;

  private EmojiInputviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivEmoji, @NonNull TextView tvSend, @NonNull View viewBg,
      @NonNull ViewPager vpEmoji) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivEmoji = ivEmoji;
    this.tvSend = tvSend;
    this.viewBg = viewBg;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiInputviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiInputviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind must receive for its
    // cast to work; parent only shapes layout params here.
    View root = inflater.inflate(R.layout.emoji_inputview_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiInputviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup stores its id and breaks out of this block. The shared throw after the
    // block then reports it.
    missingId: {
      // Lookup order is et_content, iv_emoji, tv_send, view_bg, vp_emoji. Changing it changes
      // which id is named when several are missing.
      EditText etContent = ViewBindings.findChildViewById(rootView, R.id.et_content);
      if (etContent == null) {
        id = R.id.et_content;
        break missingId;
      }

      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, R.id.iv_emoji);
      if (ivEmoji == null) {
        id = R.id.iv_emoji;
        break missingId;
      }

      TextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tv_send);
      if (tvSend == null) {
        id = R.id.tv_send;
        break missingId;
      }

      // Unlike the other lookups, this one requests a plain View, so the result is not narrowed to
      // a widget type.
      View viewBg = ViewBindings.findChildViewById(rootView, R.id.view_bg);
      if (viewBg == null) {
        id = R.id.view_bg;
        break missingId;
      }

      ViewPager vpEmoji = ViewBindings.findChildViewById(rootView, R.id.vp_emoji);
      if (vpEmoji == null) {
        id = R.id.vp_emoji;
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new EmojiInputviewLayoutBinding((LinearLayout) rootView, etContent, ivEmoji, tvSend,
          viewBg, vpEmoji);
    }
    // For example, a missing vp_emoji produces "Missing required view with ID:
    // <package>:id/vp_emoji".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

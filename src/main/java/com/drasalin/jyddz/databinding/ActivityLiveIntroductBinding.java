/*
 * Holds typed references to the views of the live-introduction layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.activity_live_introduct and passes its root to bind. bind looks up nineteen child IDs
 * under that root in a fixed order and stops at the first one that is absent. A finished instance
 * only exposes those views; it keeps no other state and does no work of its own.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.CountDownTextView;
import com.drasalin.jyddz.widget.TagTextView;

public final class ActivityLiveIntroductBinding implements ViewBinding {

  /**
   * Root of the inflated tree, reachable only through getRoot; every public field below is a
   * descendant found under it.
   */
  @NonNull private final RelativeLayout rootView;

  public final ImageView backIv;

  /**
   * Typed as the project's CountDownTextView, so the view bound to this ID must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  public final CountDownTextView countDownTv;

  public final TextView introduct;

  public final ImageView ivIntroductYellow;

  public final LinearLayout llIntroductTitle;

  public final RelativeLayout rlSubscribe;

  public final ImageView shareIv;

  public final TextView subscribeNumTv;

  public final ImageView thumbIv;

  public final RelativeLayout titleRl;

  public final TextView titleTv;

  public final TextView tvBracketLeft;

  public final TextView tvBracketRight;

  public final TextView tvIntroductName;

  public final TextView tvIntroductTime;

  /**
   * Another project widget type; like countDownTv, a plain TextView under this ID would fail the
   * cast in bind.
   */
  public final TagTextView tvIntroductTitle;

  public final TextView tvSubscribeNow;

  public final TextView tvType;

  public final WebView webIntroductContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityLiveIntroductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull CountDownTextView countDownTv, @NonNull TextView introduct,
      @NonNull ImageView ivIntroductYellow, @NonNull LinearLayout llIntroductTitle,
      @NonNull RelativeLayout rlSubscribe, @NonNull ImageView shareIv,
      @NonNull TextView subscribeNumTv, @NonNull ImageView thumbIv, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv, @NonNull TextView tvBracketLeft, @NonNull TextView tvBracketRight,
      @NonNull TextView tvIntroductName, @NonNull TextView tvIntroductTime,
      @NonNull TagTextView tvIntroductTitle, @NonNull TextView tvSubscribeNow,
      @NonNull TextView tvType, @NonNull WebView webIntroductContent) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.countDownTv = countDownTv;
    this.introduct = introduct;
    this.ivIntroductYellow = ivIntroductYellow;
    this.llIntroductTitle = llIntroductTitle;
    this.rlSubscribe = rlSubscribe;
    this.shareIv = shareIv;
    this.subscribeNumTv = subscribeNumTv;
    this.thumbIv = thumbIv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvBracketLeft = tvBracketLeft;
    this.tvBracketRight = tvBracketRight;
    this.tvIntroductName = tvIntroductName;
    this.tvIntroductTime = tvIntroductTime;
    this.tvIntroductTitle = tvIntroductTitle;
    this.tvSubscribeNow = tvSubscribeNow;
    this.tvType = tvType;
    this.webIntroductContent = webIntroductContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveIntroductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root XML element have no container to resolve
    // against, so the root gets no layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveIntroductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the returned view is the
    // layout's own root rather than the parent, which bind needs to search. Passing parent still
    // lets the root's LayoutParams be built for that container.
    View root = inflater.inflate(R.layout.activity_live_introduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveIntroductBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks to the error path after it,
    // and only a run where all nineteen views exist reaches the return inside.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches only the children of rootView and returns null when no view
      // carries this ID.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      CountDownTextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.introduct;
      TextView introduct = ViewBindings.findChildViewById(rootView, id);
      if (introduct == null) {
        break missingId;
      }

      id = R.id.iv_introduct_yellow;
      ImageView ivIntroductYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroductYellow == null) {
        break missingId;
      }

      id = R.id.ll_introduct_title;
      LinearLayout llIntroductTitle = ViewBindings.findChildViewById(rootView, id);
      if (llIntroductTitle == null) {
        break missingId;
      }

      id = R.id.rl_subscribe;
      RelativeLayout rlSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribe == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.subscribe_num_tv;
      TextView subscribeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNumTv == null) {
        break missingId;
      }

      id = R.id.thumb_iv;
      ImageView thumbIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbIv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_bracket_left;
      TextView tvBracketLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBracketLeft == null) {
        break missingId;
      }

      id = R.id.tv_bracket_right;
      TextView tvBracketRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBracketRight == null) {
        break missingId;
      }

      id = R.id.tv_introduct_name;
      TextView tvIntroductName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductName == null) {
        break missingId;
      }

      id = R.id.tv_introduct_time;
      TextView tvIntroductTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductTime == null) {
        break missingId;
      }

      id = R.id.tv_introduct_title;
      TagTextView tvIntroductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_now;
      TextView tvSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNow == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.web_introduct_content;
      WebView webIntroductContent = ViewBindings.findChildViewById(rootView, id);
      if (webIntroductContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityLiveIntroductBinding((RelativeLayout) rootView, backIv, countDownTv,
          introduct, ivIntroductYellow, llIntroductTitle, rlSubscribe, shareIv, subscribeNumTv,
          thumbIv, titleRl, titleTv, tvBracketLeft, tvBracketRight, tvIntroductName, tvIntroductTime,
          tvIntroductTitle, tvSubscribeNow, tvType, webIntroductContent);
    }
    // Converts the ID left by the break into its resource name; for example, a missing title_tv
    // yields a name ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so a layout missing a required ID fails right away, with the ID's name
    // in the message, rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to eighteen views of the activity_watch layout, plus its
 * RelativeLayout root. inflate creates the layout and hands its root to bind. bind checks the
 * eighteen ids one by one, in statement order, and builds the object only when all of them are
 * found. A view inflated elsewhere can be passed to bind directly, as long as it is a
 * RelativeLayout that holds all eighteen ids. On the first miss, bind throws and names that id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.pelvador.uilibs.util.CircleView;
import com.pelvador.uilibs.util.ExtendTextView;

public final class ActivityWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout contentChat;

  @NonNull
  public final FrameLayout contentDetail;

  @NonNull
  public final FrameLayout contentDoc;

  @NonNull
  public final FrameLayout contentQuestion;

  @NonNull
  public final FrameLayout contentVideo;

  /**
   * Declared as CircleView, so the view with id image_hand must be a CircleView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircleView imageHand;

  @NonNull
  public final ImageView jubaoIv;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * radioTabs and the four radio buttons are looked up separately under the root. bind does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioTabs;

  @NonNull
  public final RadioButton rbChat;

  @NonNull
  public final RadioButton rbDetail;

  @NonNull
  public final RadioButton rbDoc;

  @NonNull
  public final RadioButton rbQuestion;

  @NonNull
  public final ImageView shareIv;

  /**
   * A plain RelativeLayout here, while ActivityWebImageBinding types its title_rl view as
   * TitleLayout. Each binding follows the view type in its own layout.
   */
  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as ExtendTextView, so the tv_notice view must be that class or a subclass of it.
   */
  @NonNull
  public final ExtendTextView tvNotice;

  private ActivityWatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout contentChat, @NonNull FrameLayout contentDetail,
      @NonNull FrameLayout contentDoc, @NonNull FrameLayout contentQuestion,
      @NonNull FrameLayout contentVideo, @NonNull CircleView imageHand, @NonNull ImageView jubaoIv,
      @NonNull LinearLayout llDetail, @NonNull RadioGroup radioTabs, @NonNull RadioButton rbChat,
      @NonNull RadioButton rbDetail, @NonNull RadioButton rbDoc, @NonNull RadioButton rbQuestion,
      @NonNull ImageView shareIv, @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull ExtendTextView tvNotice) {
    // Only bind calls this, after every reference has passed its null check.
    this.rootView = rootView;
    this.backIv = backIv;
    this.contentChat = contentChat;
    this.contentDetail = contentDetail;
    this.contentDoc = contentDoc;
    this.contentQuestion = contentQuestion;
    this.contentVideo = contentVideo;
    this.imageHand = imageHand;
    this.jubaoIv = jubaoIv;
    this.llDetail = llDetail;
    this.radioTabs = radioTabs;
    this.rbChat = rbChat;
    this.rbDetail = rbDetail;
    this.rbDoc = rbDoc;
    this.rbQuestion = rbQuestion;
    this.shareIv = shareIv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read layout params for the root from it
    // without adding the view. Attachment, if requested, is done afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one exits the block with its id.
    int id;
    // The labeled block gives every check one shared exit. Only the return inside it skips the
    // exception code below.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches the views inside rootView, and its result is cast to the
      // declared local type.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.contentChat;
      FrameLayout contentChat = ViewBindings.findChildViewById(rootView, id);
      if (contentChat == null) {
        break missingId;
      }

      id = R.id.contentDetail;
      FrameLayout contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }

      id = R.id.contentDoc;
      FrameLayout contentDoc = ViewBindings.findChildViewById(rootView, id);
      if (contentDoc == null) {
        break missingId;
      }

      id = R.id.contentQuestion;
      FrameLayout contentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (contentQuestion == null) {
        break missingId;
      }

      id = R.id.contentVideo;
      FrameLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.image_hand;
      CircleView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.jubao_iv;
      ImageView jubaoIv = ViewBindings.findChildViewById(rootView, id);
      if (jubaoIv == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.radio_tabs;
      RadioGroup radioTabs = ViewBindings.findChildViewById(rootView, id);
      if (radioTabs == null) {
        break missingId;
      }

      id = R.id.rb_chat;
      RadioButton rbChat = ViewBindings.findChildViewById(rootView, id);
      if (rbChat == null) {
        break missingId;
      }

      id = R.id.rb_detail;
      RadioButton rbDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbDetail == null) {
        break missingId;
      }

      id = R.id.rb_doc;
      RadioButton rbDoc = ViewBindings.findChildViewById(rootView, id);
      if (rbDoc == null) {
        break missingId;
      }

      id = R.id.rb_question;
      RadioButton rbQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestion == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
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

      id = R.id.tv_notice;
      ExtendTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share a
      // type (five FrameLayouts, four RadioButtons, three ImageViews), so a swap would still
      // compile and bind the wrong views.
      return new ActivityWatchBinding((RelativeLayout) rootView, backIv, contentChat, contentDetail,
          contentDoc, contentQuestion, contentVideo, imageHand, jubaoIv, llDetail, radioTabs,
          rbChat, rbDetail, rbDoc, rbQuestion, shareIv, titleRl, titleTv, tvNotice);
    }
    // Reached only through a break. If several views are absent, the one reported is the earliest
    // in lookup order, for example back_iv before tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the chat_item layout, whose root is a LinearLayout, and exposes ten of its
 * children as typed fields. Both inflate overloads go through bind. bind looks up each child by id
 * in a fixed order, stops at the first absent one, and reports that id by its resource name. Only
 * after all ten are found does bind cast the root and call the private constructor, so every field
 * of an instance is non-null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatAvatar;

  /**
   * All four chat image views are required: a layout that lacks any one of them cannot be bound,
   * even if fewer images are needed.
   */
  @NonNull
  public final ImageView ivChatImgFour;

  @NonNull
  public final ImageView ivChatImgOne;

  @NonNull
  public final ImageView ivChatImgThree;

  @NonNull
  public final ImageView ivChatImgTwo;

  /**
   * llChatContent and llChatImage are children found by id, separate from the LinearLayout root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llChatContent;

  @NonNull
  public final LinearLayout llChatImage;

  @NonNull
  public final TextView tvChatContent;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvChatTime;

  private ChatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChatAvatar,
      @NonNull ImageView ivChatImgFour, @NonNull ImageView ivChatImgOne,
      @NonNull ImageView ivChatImgThree, @NonNull ImageView ivChatImgTwo,
      @NonNull LinearLayout llChatContent, @NonNull LinearLayout llChatImage,
      @NonNull TextView tvChatContent, @NonNull TextView tvChatName, @NonNull TextView tvChatTime) {
    this.rootView = rootView;
    this.ivChatAvatar = ivChatAvatar;
    this.ivChatImgFour = ivChatImgFour;
    this.ivChatImgOne = ivChatImgOne;
    this.ivChatImgThree = ivChatImgThree;
    this.ivChatImgTwo = ivChatImgTwo;
    this.llChatContent = llChatContent;
    this.llChatImage = llChatImage;
    this.tvChatContent = tvChatContent;
    this.tvChatName = tvChatName;
    this.tvChatTime = tvChatTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so the layout root is returned here. The caller's
    // flag decides whether it is then added to parent, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order below sets which id is reported. With only iv_chat_avatar present, the
      // error names iv_chat_img_four, the next id assigned, and the rest are skipped.
      id = R.id.iv_chat_avatar;
      ImageView ivChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_img_four;
      ImageView ivChatImgFour = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImgFour == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the ids, not the numeric order in the field
      // names: four is checked before one, three and two.
      id = R.id.iv_chat_img_one;
      ImageView ivChatImgOne = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImgOne == null) {
        break missingId;
      }

      id = R.id.iv_chat_img_three;
      ImageView ivChatImgThree = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImgThree == null) {
        break missingId;
      }

      id = R.id.iv_chat_img_two;
      ImageView ivChatImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImgTwo == null) {
        break missingId;
      }

      id = R.id.ll_chat_content;
      LinearLayout llChatContent = ViewBindings.findChildViewById(rootView, id);
      if (llChatContent == null) {
        break missingId;
      }

      id = R.id.ll_chat_image;
      LinearLayout llChatImage = ViewBindings.findChildViewById(rootView, id);
      if (llChatImage == null) {
        break missingId;
      }

      id = R.id.tv_chat_content;
      TextView tvChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_chat_time;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type fails with
      // ClassCastException after every child lookup has already succeeded.
      return new ChatItemBinding((LinearLayout) rootView, ivChatAvatar, ivChatImgFour, ivChatImgOne,
          ivChatImgThree, ivChatImgTwo, llChatContent, llChatImage, tvChatContent, tvChatName,
          tvChatTime);
    }
    // The message uses the full resource name of the failing id, for example
    // package:id/tv_chat_time when it is the only child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

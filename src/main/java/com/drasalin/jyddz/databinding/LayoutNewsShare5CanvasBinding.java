/*
 * Maps the views of the layout_news_share5_canvas layout onto typed fields. inflate creates the
 * tree from that layout and delegates to bind. bind accepts any root, checks seven child ids in
 * declaration order and returns an instance only if all exist; otherwise it throws with the first
 * missing resource name. rlTopView is the root itself.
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

public final class LayoutNewsShare5CanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivUser;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout rlTopView;

  @NonNull
  public final TextView tvGongsi;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only reachable from bind, which guarantees each argument is non-null.
   */
  private LayoutNewsShare5CanvasBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivScreenshot, @NonNull ImageView ivUser,
      @NonNull LinearLayout rlTopView, @NonNull TextView tvGongsi, @NonNull TextView tvPhone,
      @NonNull TextView tvPosition, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivScreenshot = ivScreenshot;
    this.ivUser = ivUser;
    this.rlTopView = rlTopView;
    this.tvGongsi = tvGongsi;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsShare5CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so it is not shown until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsShare5CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create matching layout params while attachment is
    // deferred to the addView call below. For that reason, attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_news_share5_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsShare5CanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // Obtained by casting the root, since child lookups never match the root. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout rlTopView = (LinearLayout) rootView;

      id = R.id.tv_gongsi;
      TextView tvGongsi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongsi == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new LayoutNewsShare5CanvasBinding((LinearLayout) rootView, iv1, ivScreenshot, ivUser,
          rlTopView, tvGongsi, tvPhone, tvPosition, tvUsername);
    }
    // Only reached via break. If tv_position alone is missing, id holds R.id.tv_position and the
    // message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

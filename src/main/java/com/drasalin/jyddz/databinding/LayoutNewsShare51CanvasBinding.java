/*
 * Binds the views of the layout_news_share51_canvas layout to typed fields so callers reach them
 * without repeated id lookups. Both inflate overloads build the tree and pass its root to bind,
 * and bind can also be given a root inflated elsewhere. bind resolves eight child ids in a fixed
 * order and constructs the instance only when all are found; otherwise it throws, naming the first
 * absent id.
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

public final class LayoutNewsShare51CanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAn;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivUser;

  /**
   * Refers to the same LinearLayout as the root, because bind casts the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout rlTopView;

  @NonNull
  public final TextView tvGongsi;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so every instance comes from bind after each required view was found non-null.
   */
  private LayoutNewsShare51CanvasBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivAn, @NonNull ImageView ivBg, @NonNull ImageView ivScreenshot,
      @NonNull ImageView ivUser, @NonNull LinearLayout rlTopView, @NonNull TextView tvGongsi,
      @NonNull TextView tvPhone, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivAn = ivAn;
    this.ivBg = ivBg;
    this.ivScreenshot = ivScreenshot;
    this.ivUser = ivUser;
    this.rlTopView = rlTopView;
    this.tvGongsi = tvGongsi;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsShare51CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params derived from a parent, so the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsShare51CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the parent only supplies layout params. The root is added
    // by hand below, which means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_share51_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsShare51CanvasBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the view that was absent.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_an;
      ImageView ivAn = ViewBindings.findChildViewById(rootView, id);
      if (ivAn == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      // findChildViewById searches only below the root, so the root-level view is obtained by a
      // cast. The cast throws ClassCastException if the root is not a LinearLayout.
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

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new LayoutNewsShare51CanvasBinding((LinearLayout) rootView, iv1, ivAn, ivBg,
          ivScreenshot, ivUser, rlTopView, tvGongsi, tvPhone, tvUsername);
    }
    // Reached only by a break. For example, if iv_an is absent, id still holds R.id.iv_an and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

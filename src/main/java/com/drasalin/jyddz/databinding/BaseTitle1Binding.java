/*
 * Inflates or wraps the base_title_1 layout and exposes nine of its views as typed fields. Both
 * inflate overloads hand the new root to bind. bind looks up eight children by id in a fixed order
 * and stops at the first missing one. The root itself is cast to RelativeLayout and stored both as
 * the root and as rlTitle. Because the constructor is private and called only after every lookup
 * succeeds, no field of an instance is ever null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class BaseTitle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cntTv;

  @NonNull
  public final Button funcBtn;

  @NonNull
  public final ImageView funcIv;

  @NonNull
  public final ImageView funcIv2;

  /**
   * rlTitle is the root view itself, while titleRl below is a separate child found by id; the two
   * are easy to confuse.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  private BaseTitle1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView backIv, @NonNull TextView cntTv, @NonNull Button funcBtn,
      @NonNull ImageView funcIv, @NonNull ImageView funcIv2, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.backIv = backIv;
    this.cntTv = cntTv;
    this.funcBtn = funcBtn;
    this.funcIv = funcIv;
    this.funcIv2 = funcIv2;
    this.rlTitle = rlTitle;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root view is returned, and it is added to parent
    // only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.base_title_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks stop at the first null. If both arrow_iv and title_tv are absent, only arrow_iv
      // is reported, because the later lookups never run.
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cnt_tv;
      TextView cntTv = ViewBindings.findChildViewById(rootView, id);
      if (cntTv == null) {
        break missingId;
      }

      id = R.id.func_btn;
      Button funcBtn = ViewBindings.findChildViewById(rootView, id);
      if (funcBtn == null) {
        break missingId;
      }

      id = R.id.func_iv;
      ImageView funcIv = ViewBindings.findChildViewById(rootView, id);
      if (funcIv == null) {
        break missingId;
      }

      id = R.id.func_iv2;
      ImageView funcIv2 = ViewBindings.findChildViewById(rootView, id);
      if (funcIv2 == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so id keeps the value func_iv2, and a wrong root type
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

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

      return new BaseTitle1Binding((RelativeLayout) rootView, arrowIv, backIv, cntTv, funcBtn,
          funcIv, funcIv2, rlTitle, titleRl, titleTv);
    }
    // getResourceName turns the failing id into its full name, such as package:id/cnt_tv when
    // cnt_tv was the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

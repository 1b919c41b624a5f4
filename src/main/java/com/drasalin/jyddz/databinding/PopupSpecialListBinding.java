/*
 * Wraps the popup_special_list layout in a typed holder exposing two EditTexts, two TextViews, an
 * inner LinearLayout and the root. Both inflate overloads end in bind, which resolves each child
 * in a fixed order and stops at the first one absent, throwing an exception that names its ID. cl
 * is not looked up: it is the root itself, so cl and getRoot() return the same object.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class PopupSpecialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final EditText edExplain;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvLxkf;

  @NonNull
  public final TextView tvTjbd;

  /**
   * Private, so bind is the only place instances are created, and only after every lookup has
   * succeeded.
   */
  private PopupSpecialListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl,
      @NonNull EditText edExplain, @NonNull EditText edPhone, @NonNull LinearLayout ll1,
      @NonNull TextView tvLxkf, @NonNull TextView tvTjbd) {
    this.rootView = rootView;
    this.cl = cl;
    this.edExplain = edExplain;
    this.edPhone = edPhone;
    this.ll1 = ll1;
    this.tvLxkf = tvLxkf;
    this.tvTjbd = tvTjbd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the value handed to bind; any attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.popup_special_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpecialListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-ID check runs.
      LinearLayout cl = (LinearLayout) rootView;

      // id is set before each lookup so that at a break it names exactly the view that failed;
      // with ed_explain present and ed_phone absent, the second check breaks with id =
      // R.id.ed_phone and the message ends in id/ed_phone.
      id = R.id.ed_explain;
      EditText edExplain = ViewBindings.findChildViewById(rootView, R.id.ed_explain);
      if (edExplain == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, R.id.ed_phone);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_lxkf;
      TextView tvLxkf = ViewBindings.findChildViewById(rootView, R.id.tv_lxkf);
      if (tvLxkf == null) {
        break missingId;
      }

      id = R.id.tv_tjbd;
      TextView tvTjbd = ViewBindings.findChildViewById(rootView, R.id.tv_tjbd);
      if (tvTjbd == null) {
        break missingId;
      }

      return new PopupSpecialListBinding((LinearLayout) rootView, cl, edExplain, edPhone, ll1,
          tvLxkf, tvTjbd);
    }
    // getResourceName yields the full package:type/entry name, so the message shows a readable
    // name instead of the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the eleven required child views of layout_home_closing_price2, so
 * callers need not look each one up by id. The inflate overloads inflate the layout and pass its
 * root to bind. A caller that already has an inflated root can call bind directly. bind checks
 * every id in a fixed order and builds the instance only if all are found. Otherwise it throws,
 * naming the first id that is absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * A view binding for {@code layout/layout_home_closing_price2.xml}.
 */
public final class LayoutHomeClosingPrice2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brentChangeTv;

  @NonNull
  public final TextView brentNameTv;

  @NonNull
  public final TextView brentPriceTv;

  @NonNull
  public final TextView closingPriceTv;

  @NonNull
  public final TextView scChangeTv;

  @NonNull
  public final TextView scNameTv;

  @NonNull
  public final TextView scPriceTv;

  /**
   * Unlike its siblings this child is typed as a plain View, so any view class carrying this id
   * satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView wtiChangeTv;

  @NonNull
  public final TextView wtiNameTv;

  @NonNull
  public final TextView wtiPriceTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private LayoutHomeClosingPrice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brentChangeTv, @NonNull TextView brentNameTv, @NonNull TextView brentPriceTv,
      @NonNull TextView closingPriceTv, @NonNull TextView scChangeTv, @NonNull TextView scNameTv,
      @NonNull TextView scPriceTv, @NonNull View view1, @NonNull TextView wtiChangeTv,
      @NonNull TextView wtiNameTv, @NonNull TextView wtiPriceTv) {
    this.rootView = rootView;
    this.brentChangeTv = brentChangeTv;
    this.brentNameTv = brentNameTv;
    this.brentPriceTv = brentPriceTv;
    this.closingPriceTv = closingPriceTv;
    this.scChangeTv = scChangeTv;
    this.scNameTv = scNameTv;
    this.scPriceTv = scPriceTv;
    this.view1 = view1;
    this.wtiChangeTv = wtiChangeTv;
    this.wtiNameTv = wtiNameTv;
    this.wtiPriceTv = wtiPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeClosingPrice2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeClosingPrice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater.inflate
    // returns the parent rather than the new root, and bind needs the root. The parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_home_closing_price2, parent, false);
    if (attachToParent) {
      // Called directly on parent, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById to search the children under rootView, in declaration
   * order. That order decides the error: if both sc_change_tv and wti_name_tv are absent, the
   * sc_change_tv lookup breaks first and is the one reported.
   */
  @NonNull
  public static LayoutHomeClosingPrice2Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.brent_change_tv;
      TextView brentChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (brentChangeTv == null) {
        break missingId;
      }

      id = R.id.brent_name_tv;
      TextView brentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brentNameTv == null) {
        break missingId;
      }

      id = R.id.brent_price_tv;
      TextView brentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (brentPriceTv == null) {
        break missingId;
      }

      id = R.id.closing_price_tv;
      TextView closingPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (closingPriceTv == null) {
        break missingId;
      }

      id = R.id.sc_change_tv;
      TextView scChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (scChangeTv == null) {
        break missingId;
      }

      id = R.id.sc_name_tv;
      TextView scNameTv = ViewBindings.findChildViewById(rootView, id);
      if (scNameTv == null) {
        break missingId;
      }

      id = R.id.sc_price_tv;
      TextView scPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (scPriceTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wti_change_tv;
      TextView wtiChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (wtiChangeTv == null) {
        break missingId;
      }

      id = R.id.wti_name_tv;
      TextView wtiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (wtiNameTv == null) {
        break missingId;
      }

      id = R.id.wti_price_tv;
      TextView wtiPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (wtiPriceTv == null) {
        break missingId;
      }

      return new LayoutHomeClosingPrice2Binding((ConstraintLayout) rootView, brentChangeTv,
          brentNameTv, brentPriceTv, closingPriceTv, scChangeTv, scNameTv, scPriceTv, view1,
          wtiChangeTv, wtiNameTv, wtiPriceTv);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a banner layout with a RelativeLayout root holding a gallery view, a card view and a
 * container of points. inflate creates the tree detached, attaches it only when asked, and passes
 * the root to bind, which requires three child views and returns an instance only when all are
 * found, otherwise throwing with the first missing id's name.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.AdGalleryView;

import www.linwg.org.lib.LCardView;

public final class LayoutHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdGalleryView banner;

  @NonNull
  public final LCardView cardView;

  /**
   * Refers to the root itself, so homeAdRl and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout homeAdRl;

  @NonNull
  public final LinearLayout pointLl;

  private LayoutHomeBannerBinding(@NonNull RelativeLayout rootView, @NonNull AdGalleryView banner,
      @NonNull LCardView cardView, @NonNull RelativeLayout homeAdRl,
      @NonNull LinearLayout pointLl) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.homeAdRl = homeAdRl;
    this.pointLl = pointLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run banner, cardView, point_ll; id is set before each, so the first missing one is
    // named.
    missingId: {
      id = R.id.banner;
      AdGalleryView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardView;
      LCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, because the child lookup only searches below the
      // root; this cast runs before point_ll is looked up, so a root of the wrong type throws
      // ClassCastException even when point_ll is missing.
      RelativeLayout homeAdRl = (RelativeLayout) rootView;

      id = R.id.point_ll;
      LinearLayout pointLl = ViewBindings.findChildViewById(rootView, id);
      if (pointLl == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both fields hold the same object.
      return new LayoutHomeBannerBinding((RelativeLayout) rootView, banner, cardView, homeAdRl,
          pointLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

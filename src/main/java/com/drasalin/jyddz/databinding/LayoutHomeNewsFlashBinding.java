/*
 * Binds layout_home_news_flash, a ConstraintLayout root with one required ClickAdapterViewFlipper
 * child. The root is also exposed a second time as newsFlashLl. Callers reach bind through
 * inflate, or call it on an existing root. bind throws naming news_flash_avf when that child is
 * missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.util.ClickAdapterViewFlipper;

/**
 * A view binding for {@code layout/layout_home_news_flash.xml}.
 */
public final class LayoutHomeNewsFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClickAdapterViewFlipper newsFlashAvf;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout newsFlashLl;

  private LayoutHomeNewsFlashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickAdapterViewFlipper newsFlashAvf, @NonNull ConstraintLayout newsFlashLl) {
    this.rootView = rootView;
    this.newsFlashAvf = newsFlashAvf;
    this.newsFlashLl = newsFlashLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewsFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewsFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root that bind needs. With true, inflate would
    // hand back the parent.
    View root = inflater.inflate(R.layout.layout_home_news_flash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewsFlashBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.news_flash_avf;
      // The result is assigned to the flipper type, so a view with this id must be a
      // ClickAdapterViewFlipper.
      ClickAdapterViewFlipper newsFlashAvf = ViewBindings.findChildViewById(rootView, id);
      if (newsFlashAvf == null) {
        break missingId;
      }

      // This cast and the one below are the same conversion. Both throw if the root is not a
      // ConstraintLayout, but only after the flipper is found.
      ConstraintLayout newsFlashLl = (ConstraintLayout) rootView;

      return new LayoutHomeNewsFlashBinding((ConstraintLayout) rootView, newsFlashAvf, newsFlashLl);
    }
    // Reached only when the flipper lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout_live_tab view tree. inflate creates the tree and hands its root
 * to bind, which resolves the single required text view by id and pairs it with the root, throwing
 * when that view is missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutLiveTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView liveTabTv;

  private LayoutLiveTabBinding(@NonNull FrameLayout rootView, @NonNull TextView liveTabTv) {
    this.rootView = rootView;
    this.liveTabTv = liveTabTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the parent supply layout params;
    // attaching is done separately below, and attachToParent true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_live_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveTabBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id still set to the failing lookup, which the code after the block turns
    // into a readable resource name.
    missingId: {
      id = R.id.live_tab_tv;
      TextView liveTabTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTabTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LayoutLiveTabBinding((FrameLayout) rootView, liveTabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

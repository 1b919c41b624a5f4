/*
 * Binds home_marquee_view, a LinearLayout root with one TextView child under R.id.tv. One of its
 * fields, ll, is the root itself, so bind casts it straight away and only tv needs an id lookup.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class HomeMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same object as rootView, so getRoot and ll return the same view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  private HomeMarqueeViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.ll = ll;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMarqueeViewBinding bind(@NonNull View rootView) {
    // Taken from rootView directly because findChildViewById searches only the root's children.
    // The cast throws ClassCastException before any lookup if the root is not a LinearLayout.
    View _ll = rootView;
    LinearLayout ll = (LinearLayout) _ll;

    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new HomeMarqueeViewBinding((LinearLayout) rootView, ll, tv);
    }
    // Only tv can be missing, so the message here always names the resource behind R.id.tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

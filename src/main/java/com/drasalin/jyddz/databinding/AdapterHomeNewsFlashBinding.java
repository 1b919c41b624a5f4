/*
 * Gives typed access to the real_time_tv TagTextView of the adapter_home_news_flash layout, under
 * a RelativeLayout root. Inflation always finishes in bind. bind does one lookup and then builds
 * the binding through the private constructor. Callers then update realTimeTv and show getRoot in
 * the list or container that holds the row.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TagTextView;

public final class AdapterHomeNewsFlashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagTextView realTimeTv;

  private AdapterHomeNewsFlashBinding(@NonNull RelativeLayout rootView,
      @NonNull TagTextView realTimeTv) {
    this.rootView = rootView;
    this.realTimeTv = realTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeNewsFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeNewsFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the view passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.adapter_home_news_flash, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeNewsFlashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break can only come from the real_time_tv lookup, so id always names that view in the
    // message.
    missingId: {
      id = R.id.real_time_tv;
      // The generic result is cast to TagTextView; a view with this ID of another class throws
      // ClassCastException.
      TagTextView realTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (realTimeTv == null) {
        break missingId;
      }

      // The RelativeLayout cast throws if the layout root has a different type.
      return new AdapterHomeNewsFlashBinding((RelativeLayout) rootView, realTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

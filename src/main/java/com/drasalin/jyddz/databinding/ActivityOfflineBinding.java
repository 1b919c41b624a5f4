/*
 * Binds the activity_offline layout, a RelativeLayout root with three TextViews, into one holder.
 * inflate builds the tree and passes it to bind. bind looks up login_cancel, login_tv and msg_tv
 * in that order and stops at the first one that is absent, throwing an exception that names it.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ActivityOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginCancel;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView msgTv;

  private ActivityOfflineBinding(@NonNull RelativeLayout rootView, @NonNull TextView loginCancel,
      @NonNull TextView loginTv, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.loginCancel = loginCancel;
    this.loginTv = loginTv;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. The parent is
    // added to by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_cancel;
      TextView loginCancel = ViewBindings.findChildViewById(rootView, id);
      if (loginCancel == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only once
      // all three TextViews are found.
      return new ActivityOfflineBinding((RelativeLayout) rootView, loginCancel, loginTv, msgTv);
    }
    // For example, if login_tv is missing, id holds R.id.login_tv, the message names it, and
    // msg_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

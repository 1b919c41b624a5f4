/*
 * Wraps the dialog_notification_permission layout and gives typed access to its root LinearLayout
 * and its notify_btn Button. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the button and either returns a binding with every field set or throws, so callers
 * never see a partly filled binding.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button notifyBtn;

  private DialogNotificationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button notifyBtn) {
    this.rootView = rootView;
    this.notifyBtn = notifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent still supplies layout params; attaching is done by hand below so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup record its id and jump straight to the shared error
    // path below.
    missingId: {
      Button notifyBtn = ViewBindings.findChildViewById(rootView, R.id.notify_btn);
      if (notifyBtn == null) {
        id = R.id.notify_btn;
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout.
      return new DialogNotificationPermissionBinding((LinearLayout) rootView, notifyBtn);
    }
    // If notify_btn is absent, the message reads "Missing required view with ID:
    // <package>:id/notify_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

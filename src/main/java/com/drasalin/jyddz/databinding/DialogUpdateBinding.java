/*
 * Binds the dialog_update layout: a RelativeLayout root with three TextViews and two Buttons.
 * inflate turns the layout into views, optionally adds the root to a parent, then calls bind. bind
 * finds the five children by id and returns a fully populated binding, or throws if any one of
 * them is absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logHead;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesBtn;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView logHead,
      @NonNull TextView msgTv, @NonNull Button noBtn, @NonNull TextView title,
      @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.logHead = logHead;
    this.msgTv = msgTv;
    this.noBtn = noBtn;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind can cast it; parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five lookups one exit for the failure case. id holds the first
    // id that was not found.
    missingId: {
      // Lookup order is log_head, msg_tv, no_btn, title, yes_btn, and the earliest missing view
      // decides the error message.
      TextView logHead = ViewBindings.findChildViewById(rootView, R.id.log_head);
      if (logHead == null) {
        id = R.id.log_head;
        break missingId;
      }

      TextView msgTv = ViewBindings.findChildViewById(rootView, R.id.msg_tv);
      if (msgTv == null) {
        id = R.id.msg_tv;
        break missingId;
      }

      Button noBtn = ViewBindings.findChildViewById(rootView, R.id.no_btn);
      if (noBtn == null) {
        id = R.id.no_btn;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      Button yesBtn = ViewBindings.findChildViewById(rootView, R.id.yes_btn);
      if (yesBtn == null) {
        id = R.id.yes_btn;
        break missingId;
      }

      // The cast of the root to RelativeLayout throws ClassCastException if the view passed in has
      // another type.
      return new DialogUpdateBinding((RelativeLayout) rootView, logHead, msgTv, noBtn, title,
          yesBtn);
    }
    // getResourceName converts the numeric id into a name such as "<package>:id/no_btn", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

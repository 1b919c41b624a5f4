/*
 * Binds the four required children of activity_bind_phone_num, two buttons and two edit fields
 * under a LinearLayout root, so callers reach them through fields. inflate creates the tree, and
 * bind checks each child in order and throws with the first missing ID.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ActivityBindPhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final Button codeBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText phoneNumEt;

  private ActivityBindPhoneNumBinding(@NonNull LinearLayout rootView, @NonNull Button bindBtn,
      @NonNull Button codeBtn, @NonNull EditText codeEt, @NonNull EditText phoneNumEt) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.phoneNumEt = phoneNumEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this point. Adding the root to it happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneNumBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // If only phone_num_et is missing, the three earlier lookups succeed, id ends as
    // R.id.phone_num_et, and that name goes into the message.
    missingId: {
      id = R.id.bind_btn;
      Button bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.code_btn;
      Button codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.phone_num_et;
      EditText phoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast to LinearLayout throws ClassCastException
      // for any other root type.
      return new ActivityBindPhoneNumBinding((LinearLayout) rootView, bindBtn, codeBtn, codeEt,
          phoneNumEt);
    }
    // The numeric ID becomes a readable resource name here. This call itself throws
    // Resources.NotFoundException if the ID does not exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of activity_bind_user_name: a bind button, username and password
 * fields, two RelativeLayouts, a text and two plain views under a ConstraintLayout root. The views
 * come either from inflate, which builds the layout, or from an existing tree passed to bind. bind
 * checks eight children in a fixed order and fails on the first one that is missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * Only the private constructor sets the fields, so instances come only from bind, and bind passes
 * no null field.
 */
public final class ActivityBindUserNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBind;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * view2 and view3 are bound as plain View, so callers must cast them to use anything more
   * specific.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActivityBindUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBind, @NonNull EditText editTextPassword,
      @NonNull EditText editTextUsername, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull TextView tvPhoneLogin, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.buttonBind = buttonBind;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.tvPhoneLogin = tvPhoneLogin;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added by addView
    // below, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_bind_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindUserNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Lookups run from buttonBind to view3. If editTextUsername is missing, id keeps
    // R.id.editTextUsername when the block is left, and rl1 through view3 are not looked up.
    missingId: {
      id = R.id.buttonBind;
      Button buttonBind = ViewBindings.findChildViewById(rootView, id);
      if (buttonBind == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextUsername;
      EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found, and the cast
      // throws ClassCastException if the root has another type.
      return new ActivityBindUserNameBinding((ConstraintLayout) rootView, buttonBind,
          editTextPassword, editTextUsername, rl1, rl2, tvPhoneLogin, view2, view3);
    }
    // Builds the message from the resource name of the last ID tried. An ID these resources do not
    // know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_login layout, rooted in a LinearLayout, to eight typed fields. The inflate
 * overloads create the tree and hand it to bind. bind checks each required ID in turn and, at the
 * first absent one, throws with its resource name; on success every field is non-null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityLoginBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  public final Button buttonLogin;

  /**
   * Typed as TextView rather than Button, so the view under this ID only has to be a TextView or a
   * subclass such as Button.
   */
  public final TextView buttonRegister;

  public final EditText editTextPassword;

  public final EditText editTextUsername;

  public final TextView passwordTv;

  public final TextView textViewForgetPassword;

  public final TitleLayout titleLayout;

  public final TextView usernameTv;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogin,
      @NonNull TextView buttonRegister, @NonNull EditText editTextPassword,
      @NonNull EditText editTextUsername, @NonNull TextView passwordTv,
      @NonNull TextView textViewForgetPassword, @NonNull TitleLayout titleLayout,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.passwordTv = passwordTv;
    this.textViewForgetPassword = textViewForgetPassword;
    this.titleLayout = titleLayout;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back for bind to
    // search; it is then added to the parent only if requested.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break here skips straight to the exception, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      TextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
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

      id = R.id.password_tv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.textViewForgetPassword;
      TextView textViewForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgetPassword == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a different root element throws
      // ClassCastException even though every child was found.
      return new ActivityLoginBinding((LinearLayout) rootView, buttonLogin, buttonRegister,
          editTextPassword, editTextUsername, passwordTv, textViewForgetPassword, titleLayout,
          usernameTv);
    }
    // Resolves the failing ID to its resource name so the message shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the views of activity_bind_user_phone: two buttons, two edit fields,
 * an image, two texts, a RelativeLayout and two plain views under a ConstraintLayout root. inflate
 * creates the tree from the layout and bind fills the fields. bind looks up ten children by ID in
 * a fixed order and builds the object only when each one is present. The first absent child ends
 * binding with an exception naming its ID.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without null
 * checks for the life of this binding.
 */
public final class ActivityBindUserPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBind;

  @NonNull
  public final Button codeBtn;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvLogin3;

  @NonNull
  public final TextView tvNameLogin;

  /**
   * view2 and view3 have the plain View type, so more specific methods need a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActivityBindUserPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBind, @NonNull Button codeBtn, @NonNull EditText editTextPassword,
      @NonNull EditText editTextUsername, @NonNull ImageView ivCha, @NonNull RelativeLayout rl2,
      @NonNull TextView tvLogin3, @NonNull TextView tvNameLogin, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.buttonBind = buttonBind;
    this.codeBtn = codeBtn;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.ivCha = ivCha;
    this.rl2 = rl2;
    this.tvLogin3 = tvLogin3;
    this.tvNameLogin = tvNameLogin;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attaching off, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still yields its
    // layout params. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_user_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindUserPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // With buttonBind and code_btn found but editTextPassword missing, id holds
    // R.id.editTextPassword when the block is left, and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.buttonBind;
      Button buttonBind = ViewBindings.findChildViewById(rootView, id);
      if (buttonBind == null) {
        break missingId;
      }

      id = R.id.code_btn;
      Button codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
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

      id = R.id.iv_cha;
      ImageView ivCha = ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tv_login3;
      TextView tvLogin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin3 == null) {
        break missingId;
      }

      id = R.id.tv_name_login;
      TextView tvNameLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLogin == null) {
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

      // Only reached after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityBindUserPhoneBinding((ConstraintLayout) rootView, buttonBind, codeBtn,
          editTextPassword, editTextUsername, ivCha, rl2, tvLogin3, tvNameLogin, view2, view3);
    }
    // Resolves the last tried ID to its resource name for the message. An ID missing from these
    // resources throws Resources.NotFoundException at this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the change-password layout to typed view fields. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id and hands them all to the private
 * constructor. Callers either inflate a new tree or bind one that already exists, then use the
 * public final fields and attach getRoot() to the screen. A lookup that finds nothing stops
 * binding at once with an exception naming that id, so a built binding never holds a null view.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * Holds direct references to the views of R.layout.activity_change_pwd.
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPasswordNext;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final ImageView ivCha;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk, @NonNull TextView codeBtn, @NonNull EditText editTextCode, @NonNull EditText editTextPassword, @NonNull EditText editTextPasswordNext, @NonNull EditText editTextUsername, @NonNull ImageView ivCha) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.codeBtn = codeBtn;
    this.editTextCode = editTextCode;
    this.editTextPassword = editTextPassword;
    this.editTextPasswordNext = editTextPasswordNext;
    this.editTextUsername = editTextUsername;
    this.ivCha = ivCha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, because the inflater would then
    // return the parent instead of the new layout root; the root is added to parent by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of this labelled block leaves id
    // holding the first view not found; a layout without code_btn fails naming code_btn even if
    // later views are missing too.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.editText_code;
      EditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.editText_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editText_password_next;
      EditText editTextPasswordNext = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordNext == null) {
        break missingId;
      }

      id = R.id.editText_username;
      EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ActivityChangePwdBinding((LinearLayout) rootView, buttonOk, codeBtn, editTextCode, editTextPassword, editTextPasswordNext, editTextUsername, ivCha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

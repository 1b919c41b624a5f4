/*
 * Wraps the activity_register layout under a LinearLayout root: two Buttons, four EditTexts, four
 * ImageViews, a RelativeLayout, two plain Views and a TitleLayout. inflate builds the tree and
 * passes its root to bind. bind resolves all fourteen ids in a fixed order and builds the holder
 * only when every one is found. Otherwise it throws a NullPointerException naming the first id it
 * could not resolve.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final ImageView checkPassword;

  @NonNull
  public final EditText checkPasswordEt;

  /**
   * Plain View type, so the lookup accepts any widget with the check_password_line id.
   */
  @NonNull
  public final View checkPasswordLine;

  /**
   * Bound as a RelativeLayout. The check_password_et and check_password views are looked up
   * separately from the root and are reached directly.
   */
  @NonNull
  public final RelativeLayout checkPasswordRl;

  /**
   * editTextPassword, editTextPhone, editTextVerify and checkPasswordEt share the EditText type,
   * so only the matching id keeps them apart.
   */
  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextVerify;

  @NonNull
  public final ImageView passwordIv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final ImageView pwdIv;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final Button verifyBtn;

  /**
   * Like checkPasswordLine, this is typed as plain View, so its widget type in the layout can
   * change without touching this class.
   */
  @NonNull
  public final View view2;

  /**
   * The fifteen parameters mirror bind's lookup order. Swapping two of the same type, such as
   * phoneIv and pwdIv, would compile and silently bind the wrong views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRegister, @NonNull ImageView checkPassword,
      @NonNull EditText checkPasswordEt, @NonNull View checkPasswordLine,
      @NonNull RelativeLayout checkPasswordRl, @NonNull EditText editTextPassword,
      @NonNull EditText editTextPhone, @NonNull EditText editTextVerify,
      @NonNull ImageView passwordIv, @NonNull ImageView phoneIv, @NonNull ImageView pwdIv,
      @NonNull TitleLayout titleLayout, @NonNull Button verifyBtn, @NonNull View view2) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.checkPassword = checkPassword;
    this.checkPasswordEt = checkPasswordEt;
    this.checkPasswordLine = checkPasswordLine;
    this.checkPasswordRl = checkPasswordRl;
    this.editTextPassword = editTextPassword;
    this.editTextPhone = editTextPhone;
    this.editTextVerify = editTextVerify;
    this.passwordIv = passwordIv;
    this.phoneIv = phoneIv;
    this.pwdIv = pwdIv;
    this.titleLayout = titleLayout;
    this.verifyBtn = verifyBtn;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fourteen lookups run in sequence. If only verifyBtn is absent, the first twelve succeed,
      // the thirteenth breaks out, and view2 is never checked.
      id = R.id.buttonRegister;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.check_password;
      ImageView checkPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkPassword == null) {
        break missingId;
      }

      id = R.id.check_password_et;
      EditText checkPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordEt == null) {
        break missingId;
      }

      id = R.id.check_password_line;
      View checkPasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordLine == null) {
        break missingId;
      }

      id = R.id.check_password_rl;
      RelativeLayout checkPasswordRl = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordRl == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextVerify;
      EditText editTextVerify = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerify == null) {
        break missingId;
      }

      id = R.id.password_iv;
      ImageView passwordIv = ViewBindings.findChildViewById(rootView, id);
      if (passwordIv == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.pwd_iv;
      ImageView pwdIv = ViewBindings.findChildViewById(rootView, id);
      if (pwdIv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the root must still be a LinearLayout for the cast.
      return new ActivityRegisterBinding((LinearLayout) rootView, buttonRegister, checkPassword,
          checkPasswordEt, checkPasswordLine, checkPasswordRl, editTextPassword, editTextPhone,
          editTextVerify, passwordIv, phoneIv, pwdIv, titleLayout, verifyBtn, view2);
    }
    // The id left from the failed step is turned into its full resource name, so the message names
    // the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

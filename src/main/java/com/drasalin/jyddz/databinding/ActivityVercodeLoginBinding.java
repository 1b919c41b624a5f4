/*
 * Binds the activity_vercode_login layout, whose root is a ConstraintLayout, to typed final
 * fields. Both inflate overloads inflate the layout without attaching it, attach it when asked,
 * and then pass the root to bind. bind resolves nineteen ids in declaration order. It stops at the
 * first one it cannot find and throws with that id's resource name; otherwise it builds the
 * instance through the private constructor.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityVercodeLoginBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the given root to that type, so binding any other kind
   * of root fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CheckBox cbOff;

  @NonNull
  public final Button codeBtn;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView textViewForgetPassword;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final TextView tvLogin2;

  @NonNull
  public final TextView tvLogin3;

  @NonNull
  public final TextView tvLogin4;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView tvYzmLogin;

  /**
   * view2 and view3 are held as plain View, so the lookups for them accept any widget class
   * carrying the id, unlike the typed fields above.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stores references only; bind has already ruled out nulls, so no checks repeat here.
   */
  private ActivityVercodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLogin, @NonNull CheckBox cbOff, @NonNull Button codeBtn,
      @NonNull EditText editTextPassword, @NonNull EditText editTextUsername,
      @NonNull ImageView ivCha, @NonNull ImageView ivWxLogin, @NonNull LinearLayout llLogin,
      @NonNull RelativeLayout rl2, @NonNull TextView textViewForgetPassword,
      @NonNull TitleLayout titleLayout, @NonNull TextView tvLogin1, @NonNull TextView tvLogin2,
      @NonNull TextView tvLogin3, @NonNull TextView tvLogin4, @NonNull TextView tvYinsi,
      @NonNull TextView tvYzmLogin, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.cbOff = cbOff;
    this.codeBtn = codeBtn;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.ivCha = ivCha;
    this.ivWxLogin = ivWxLogin;
    this.llLogin = llLogin;
    this.rl2 = rl2;
    this.textViewForgetPassword = textViewForgetPassword;
    this.titleLayout = titleLayout;
    this.tvLogin1 = tvLogin1;
    this.tvLogin2 = tvLogin2;
    this.tvLogin3 = tvLogin3;
    this.tvLogin4 = tvLogin4;
    this.tvYinsi = tvYinsi;
    this.tvYzmLogin = tvYzmLogin;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVercodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller is responsible for adding getRoot() to a parent or
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVercodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; with true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_vercode_login, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView. Since
    // adding comes before bind, a bind failure still leaves the tree inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVercodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order with id set first, so with both cb_off and view3 missing,
    // id still holds cb_off's id when the break fires, and that is the name reported.
    missingId: {
      id = R.id.buttonLogin;
      // The generic lookup casts unchecked to the local's type, so a view with this id that is not
      // a Button throws ClassCastException at this assignment instead of taking the break.
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.cb_off;
      CheckBox cbOff = ViewBindings.findChildViewById(rootView, id);
      if (cbOff == null) {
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

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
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

      id = R.id.tv_login1;
      TextView tvLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.tv_login2;
      TextView tvLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin2 == null) {
        break missingId;
      }

      id = R.id.tv_login3;
      TextView tvLogin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin3 == null) {
        break missingId;
      }

      id = R.id.tv_login4;
      TextView tvLogin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin4 == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.tv_yzm_login;
      TextView tvYzmLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvYzmLogin == null) {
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

      // Reached only when all nineteen lookups succeeded; the ConstraintLayout cast is the last
      // check that can fail.
      return new ActivityVercodeLoginBinding((ConstraintLayout) rootView, buttonLogin, cbOff,
          codeBtn, editTextPassword, editTextUsername, ivCha, ivWxLogin, llLogin, rl2,
          textViewForgetPassword, titleLayout, tvLogin1, tvLogin2, tvLogin3, tvLogin4, tvYinsi,
          tvYzmLogin, view2, view3);
    }
    // Yields a name such as "com.drasalin.jyddz:id/cb_off" rather than a bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The block label and this local are both named missingId but live in separate Java
    // namespaces, so renaming one does not affect the other.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

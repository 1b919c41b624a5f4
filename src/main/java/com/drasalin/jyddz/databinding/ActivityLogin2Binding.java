/*
 * Gives typed access to the eighteen child views of the activity_login2 layout, whose root is a
 * ConstraintLayout. Inflating and binding follow one path: inflate creates the tree, adds it to a
 * parent if asked, and then calls bind. bind resolves each child by ID in declaration order and
 * builds the instance through the private constructor. One absent ID stops binding with an
 * exception naming it, so a returned instance never holds a null field.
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

public final class ActivityLogin2Binding implements ViewBinding {

  /**
   * Kept private and returned by getRoot; typed ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull private final ConstraintLayout rootView;

  public final Button buttonLogin;

  public final CheckBox cbOff;

  public final EditText editTextPassword;

  public final EditText editTextUsername;

  public final ImageView ivCha;

  public final ImageView ivWxLogin;

  public final LinearLayout llLogin;

  public final RelativeLayout rl1;

  public final RelativeLayout rl2;

  public final TextView textViewForgetPassword;

  /**
   * TitleLayout is a project widget, so the view under title_layout must be of that class or bind
   * fails with ClassCastException.
   */
  public final TitleLayout titleLayout;

  public final TextView tvLogin1;

  public final TextView tvLogin2;

  public final TextView tvLogin4;

  public final TextView tvYinsi;

  public final TextView tvYzmLogin;

  /**
   * Declared as plain View, so any widget under this ID satisfies the lookup; view3 likewise has
   * no specific type enforced.
   */
  public final View view2;

  public final View view3;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private ActivityLogin2Binding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLogin,
      @NonNull CheckBox cbOff, @NonNull EditText editTextPassword,
      @NonNull EditText editTextUsername, @NonNull ImageView ivCha, @NonNull ImageView ivWxLogin,
      @NonNull LinearLayout llLogin, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull TextView textViewForgetPassword, @NonNull TitleLayout titleLayout,
      @NonNull TextView tvLogin1, @NonNull TextView tvLogin2, @NonNull TextView tvLogin4,
      @NonNull TextView tvYinsi, @NonNull TextView tvYzmLogin, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.cbOff = cbOff;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.ivCha = ivCha;
    this.ivWxLogin = ivWxLogin;
    this.llLogin = llLogin;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.textViewForgetPassword = textViewForgetPassword;
    this.titleLayout = titleLayout;
    this.tvLogin1 = tvLogin1;
    this.tvLogin2 = tvLogin2;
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
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for placing
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // searches; the optional add to parent happens as a separate step.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name the view that was missing.
    int id;
    // Each failed lookup breaks out of this block; falling out of it is the only way to reach the
    // exception below.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.cb_off;
      CheckBox cbOff = ViewBindings.findChildViewById(rootView, id);
      if (cbOff == null) {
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

      id = R.id.textViewForgetPassword;
      TextView textViewForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgetPassword == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Besides being absent, this lookup can also fail by type, since the generic result is cast
      // to TitleLayout on assignment.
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
      // Because the target type is View, this lookup can fail only through absence, never through
      // a class mismatch.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with a different root element passes all
      // lookups and then fails here with ClassCastException.
      return new ActivityLogin2Binding((ConstraintLayout) rootView, buttonLogin, cbOff,
          editTextPassword, editTextUsername, ivCha, ivWxLogin, llLogin, rl1, rl2,
          textViewForgetPassword, titleLayout, tvLogin1, tvLogin2, tvLogin4, tvYinsi, tvYzmLogin,
          view2, view3);
    }
    // Maps the numeric ID to its resource entry name, e.g. tv_yinsi missing gives a name ending in
    // id/tv_yinsi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

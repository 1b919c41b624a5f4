/*
 * Binds the views of the activity_user_info layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required id in a fixed order. It either returns an instance with every field
 * set, or throws naming the first id it could not find. The private constructor only stores the
 * references, so each instance reflects exactly one tree.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null on any instance a caller can hold.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a LinearLayout, narrower than the View the ViewBinding
   * interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView changePasswordTv;

  @NonNull
  public final ImageView imageViewSign1;

  @NonNull
  public final ImageView imageViewSign2;

  @NonNull
  public final ImageView imageViewSign3;

  @NonNull
  public final ImageView imageViewSign4;

  /**
   * Unlike the other fields this holds a second binding object, not a view; bind builds it with
   * LayoutNoNetBinding.bind from the view found under R.id.layoutNoNet.
   */
  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView loginPasswordTv;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final TextView maintainerTv;

  @NonNull
  public final RelativeLayout passwordRl;

  @NonNull
  public final RelativeLayout phoneNumRl;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView servicePhoneTv;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView usernameUi;

  @NonNull
  public final RelativeLayout writeoffRl;

  @NonNull
  public final TextView writeoffTv;

  @NonNull
  public final TextView wxPasswordTv;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final TextView wxTv;

  /**
   * Stores references only and checks nothing; bind has already rejected every null before calling
   * this.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView changePasswordTv, @NonNull ImageView imageViewSign1,
      @NonNull ImageView imageViewSign2, @NonNull ImageView imageViewSign3,
      @NonNull ImageView imageViewSign4, @NonNull LayoutNoNetBinding layoutNoNet,
      @NonNull LinearLayout llContent, @NonNull TextView loginPasswordTv, @NonNull Button logoutBtn,
      @NonNull TextView maintainerTv, @NonNull RelativeLayout passwordRl,
      @NonNull RelativeLayout phoneNumRl, @NonNull TextView phoneText, @NonNull TextView phoneTv,
      @NonNull TextView servicePhoneTv, @NonNull TitleLayout titleLayout,
      @NonNull TextView userName, @NonNull TextView usernameTv, @NonNull TextView usernameUi,
      @NonNull RelativeLayout writeoffRl, @NonNull TextView writeoffTv,
      @NonNull TextView wxPasswordTv, @NonNull RelativeLayout wxRl, @NonNull TextView wxTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.changePasswordTv = changePasswordTv;
    this.imageViewSign1 = imageViewSign1;
    this.imageViewSign2 = imageViewSign2;
    this.imageViewSign3 = imageViewSign3;
    this.imageViewSign4 = imageViewSign4;
    this.layoutNoNet = layoutNoNet;
    this.llContent = llContent;
    this.loginPasswordTv = loginPasswordTv;
    this.logoutBtn = logoutBtn;
    this.maintainerTv = maintainerTv;
    this.passwordRl = passwordRl;
    this.phoneNumRl = phoneNumRl;
    this.phoneText = phoneText;
    this.phoneTv = phoneTv;
    this.servicePhoneTv = servicePhoneTv;
    this.titleLayout = titleLayout;
    this.userName = userName;
    this.usernameTv = usernameTv;
    this.usernameUi = usernameUi;
    this.writeoffRl = writeoffRl;
    this.writeoffTv = writeoffTv;
    this.wxPasswordTv = wxPasswordTv;
    this.wxRl = wxRl;
    this.wxTv = wxTv;
  }

  /**
   * Returns the same root instance on every call; it is the tree that the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new tree has no parent to build layout params from and is not
    // attached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent, which is what bind must search and cast; a given parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException;
    // attachment happens before bind, so a failing bind leaves the new tree already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id first, so a break leaves id holding the first missing
    // view; with both avatar_iv and wx_tv absent, the message names avatar_iv and nothing after it
    // is examined.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById searches the children of rootView, so an id set on rootView itself is
      // not matched, and a root that is not a ViewGroup makes every lookup return null. The typed
      // local relies on an unchecked cast, so a view with the right id but the wrong class throws
      // ClassCastException here instead of breaking out.
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.change_password_tv;
      TextView changePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTv == null) {
        break missingId;
      }

      id = R.id.imageViewSign1;
      ImageView imageViewSign1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSign1 == null) {
        break missingId;
      }

      id = R.id.imageViewSign2;
      ImageView imageViewSign2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSign2 == null) {
        break missingId;
      }

      id = R.id.imageViewSign3;
      ImageView imageViewSign3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSign3 == null) {
        break missingId;
      }

      id = R.id.imageViewSign4;
      ImageView imageViewSign4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSign4 == null) {
        break missingId;
      }

      id = R.id.layoutNoNet;
      // Looked up as a plain View because only the nested binding needs it, and that binding does
      // its own lookups.
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // The nested binding is built here, before llContent and the later ids are checked, so
      // whatever LayoutNoNetBinding.bind does happens first.
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.login_password_tv;
      TextView loginPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTv == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.maintainer_tv;
      TextView maintainerTv = ViewBindings.findChildViewById(rootView, id);
      if (maintainerTv == null) {
        break missingId;
      }

      id = R.id.password_rl;
      RelativeLayout passwordRl = ViewBindings.findChildViewById(rootView, id);
      if (passwordRl == null) {
        break missingId;
      }

      id = R.id.phone_num_rl;
      RelativeLayout phoneNumRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumRl == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.service_phone_tv;
      TextView servicePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // TitleLayout is the app's own widget class; the view with this id must be that class or a
      // subclass for the cast to succeed.
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.username_ui;
      TextView usernameUi = ViewBindings.findChildViewById(rootView, id);
      if (usernameUi == null) {
        break missingId;
      }

      id = R.id.writeoff_rl;
      RelativeLayout writeoffRl = ViewBindings.findChildViewById(rootView, id);
      if (writeoffRl == null) {
        break missingId;
      }

      id = R.id.writeoff_tv;
      TextView writeoffTv = ViewBindings.findChildViewById(rootView, id);
      if (writeoffTv == null) {
        break missingId;
      }

      id = R.id.wx_password_tv;
      TextView wxPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPasswordTv == null) {
        break missingId;
      }

      id = R.id.wx_rl;
      RelativeLayout wxRl = ViewBindings.findChildViewById(rootView, id);
      if (wxRl == null) {
        break missingId;
      }

      id = R.id.wx_tv;
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a root of another type fails
      // with ClassCastException here rather than with the missing-view message.
      return new ActivityUserInfoBinding((LinearLayout) rootView, avatarIv, changePasswordTv,
          imageViewSign1, imageViewSign2, imageViewSign3, imageViewSign4, binding_layoutNoNet,
          llContent, loginPasswordTv, logoutBtn, maintainerTv, passwordRl, phoneNumRl, phoneText,
          phoneTv, servicePhoneTv, titleLayout, userName, usernameTv, usernameUi, writeoffRl,
          writeoffTv, wxPasswordTv, wxRl, wxTv);
    }
    // Turns the numeric id into its full resource name, such as "com.drasalin.jyddz:id/avatar_iv", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the method never returns null; callers that want to handle
    // a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of activity_bind_phone_num2: two edit fields, two buttons,
 * an image, a text, a nested RelativeLayout, a TitleLayout and two plain views under a
 * ConstraintLayout root. inflate builds the tree from the layout and passes it to bind. bind
 * resolves ten children by ID in order and builds the object only when all of them are present. A
 * missing child stops binding with an exception that names it.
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
import com.drasalin.jyddz.widget.TitleLayout;

/**
 * All fields are final and set once in the private constructor, so a binding always refers to one
 * view tree; a new tree needs a new bind call.
 */
public final class ActivityBindPhoneNum2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final Button codeBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvLogin3;

  /**
   * view2 and view3 are typed as plain View, so using anything beyond View methods needs a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActivityBindPhoneNum2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button bindBtn, @NonNull Button codeBtn, @NonNull EditText codeEt,
      @NonNull ImageView ivCha, @NonNull EditText phoneNumEt, @NonNull RelativeLayout rl2,
      @NonNull TitleLayout titleLayout, @NonNull TextView tvLogin3, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.ivCha = ivCha;
    this.phoneNumEt = phoneNumEt;
    this.rl2 = rl2;
    this.titleLayout = titleLayout;
    this.tvLogin3 = tvLogin3;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneNum2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneNum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the root is added in the next step, so bind runs on the
    // same tree either way. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone_num2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneNum2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // The lookup order decides which ID gets reported. For example, if bind_btn and code_btn are
    // present but code_et is missing, the block is left with id equal to R.id.code_et, and the
    // seven later lookups never run.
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

      id = R.id.iv_cha;
      ImageView ivCha = ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.phone_num_et;
      EditText phoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_login3;
      TextView tvLogin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin3 == null) {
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

      // The root is cast rather than looked up, which throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityBindPhoneNum2Binding((ConstraintLayout) rootView, bindBtn, codeBtn,
          codeEt, ivCha, phoneNumEt, rl2, titleLayout, tvLogin3, view2, view3);
    }
    // Resolves the ID to its resource name for the message. An ID these resources do not know
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

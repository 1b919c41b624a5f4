/*
 * Binds the views of the activity_change_password2 layout to typed fields so callers can skip
 * manual ID lookups. The inflate methods build the view tree and hand it to bind. bind looks up
 * six child views by ID, in a fixed order, and returns a binding only if all of them are found. If
 * any lookup fails, it throws a NullPointerException that names the first ID it could not find.
 * The root must be a LinearLayout, and all fields are final and set once by the private
 * constructor.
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

/**
 * Holds direct references to the views of R.layout.activity_change_password2.
 */
public final class ActivityChangePassword2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText confirmPwdEt;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final Button postBtn;

  @NonNull
  public final TextView servicePhoneTv;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityChangePassword2Binding(@NonNull LinearLayout rootView, @NonNull TextView codeBtn, @NonNull EditText codeEt, @NonNull EditText confirmPwdEt, @NonNull EditText newPwdEt, @NonNull Button postBtn, @NonNull TextView servicePhoneTv) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.confirmPwdEt = confirmPwdEt;
    this.newPwdEt = newPwdEt;
    this.postBtn = postBtn;
    this.servicePhoneTv = servicePhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassword2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout_* attributes on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent is used only to generate layout
    // params, and the view is added by hand below. Passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_change_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassword2Binding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a failed lookup it names the view that was
    // missing.
    int id;
    // Labeled block: any break jumps past the return straight to the throw below, so the
    // constructor is reached only when all six views were found.
    missingId: {
      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_et;
      EditText confirmPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEt == null) {
        break missingId;
      }

      id = R.id.new_pwd_et;
      EditText newPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEt == null) {
        break missingId;
      }

      id = R.id.post_btn;
      Button postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.service_phone_tv;
      TextView servicePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChangePassword2Binding((LinearLayout) rootView, codeBtn, codeEt, confirmPwdEt, newPwdEt, postBtn, servicePhoneTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_home_no_login, a LinearLayout root holding a required ImageView and TextView. The
 * root is also exposed as llLogin. inflate passes the new root to bind. bind checks both children
 * in order and throws naming the first id it cannot find.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * A view binding for {@code layout/layout_home_no_login.xml}.
 */
public final class LayoutHomeNoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView kxTvLogin;

  /**
   * The same object as rootView, assigned from the cast root in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout llLogin;

  private LayoutHomeNoLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView kxTvLogin, @NonNull LinearLayout llLogin) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.kxTvLogin = kxTvLogin;
    this.llLogin = llLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent. Attaching follows below.
    View root = inflater.inflate(R.layout.layout_home_no_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv1 is checked before kx_tv_login, so if both are missing the message names iv1.
   */
  @NonNull
  public static LayoutHomeNoLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.kx_tv_login;
      TextView kxTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (kxTvLogin == null) {
        break missingId;
      }

      // The LinearLayout casts run only after both children are found, so a wrong root type
      // surfaces as ClassCastException here.
      LinearLayout llLogin = (LinearLayout) rootView;

      return new LayoutHomeNoLoginBinding((LinearLayout) rootView, iv1, kxTvLogin, llLogin);
    }
    // Gives the failed id as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

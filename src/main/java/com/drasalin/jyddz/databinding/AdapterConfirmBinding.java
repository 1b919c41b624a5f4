/*
 * Gives typed access to the views of the adapter_confirm layout, a RelativeLayout root with four
 * required children, and also exposes the root itself as itemRl. The inflate methods feed bind,
 * which checks the child ids in order and throws for the first one that is absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canNotTryTv;

  @NonNull
  public final TextView canTryTv;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView nameTv;

  private AdapterConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView canNotTryTv,
      @NonNull TextView canTryTv, @NonNull ImageView checkBox, @NonNull RelativeLayout itemRl,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.canNotTryTv = canNotTryTv;
    this.canTryTv = canTryTv;
    this.checkBox = checkBox;
    this.itemRl = itemRl;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the exception below, so the constructor runs only
    // when all four children were found.
    missingId: {
      id = R.id.can_not_try_tv;
      TextView canNotTryTv = ViewBindings.findChildViewById(rootView, id);
      if (canNotTryTv == null) {
        break missingId;
      }

      id = R.id.can_try_tv;
      TextView canTryTv = ViewBindings.findChildViewById(rootView, id);
      if (canTryTv == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // itemRl is not looked up: it is the root cast to RelativeLayout, so itemRl and getRoot()
      // are the same object. The cast runs before name_tv is checked, so a root of another type
      // throws ClassCastException even if name_tv is missing.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new AdapterConfirmBinding((RelativeLayout) rootView, canNotTryTv, canTryTv, checkBox,
          itemRl, nameTv);
    }
    // For example, with check_box absent, id still equals R.id.check_box and the message names
    // check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

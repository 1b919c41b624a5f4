/*
 * Gives typed access to the check_box image, the name_tv text and the ConstraintLayout root of the
 * adapter_home_product_child_item layout. Both inflate overloads end in bind. bind finds
 * check_box, takes the root itself as clView, then finds name_tv, and builds the binding through
 * the private constructor. The fields and lookups match AdapterHomeProductChildItem2Binding, and
 * only the inflated layout differs.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterHomeProductChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * Not looked up by ID: bind fills it with the root view, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TextView nameTv;

  private AdapterHomeProductChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull ConstraintLayout clView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clView = clView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeProductChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeProductChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.adapter_home_product_child_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeProductChildItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A missing check_box ends the block at once, leaving id on check_box; name_tv is searched
    // only afterwards.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // ClassCastException is raised here if the root is not a ConstraintLayout, after check_box
      // was found but before name_tv is searched.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as clView.
      return new AdapterHomeProductChildItemBinding((ConstraintLayout) rootView, checkBox, clView,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

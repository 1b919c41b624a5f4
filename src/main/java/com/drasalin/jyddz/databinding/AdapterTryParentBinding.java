/*
 * Binds the adapter_try_parent layout: a LinearLayout root containing a check image, a name text
 * and a nested RecyclerView. Both inflate overloads end in bind, which resolves check_box,
 * child_rv and name_tv in that order. It builds the holder only when all three exist, and
 * otherwise throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterTryParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * Nested list inside this row. The binding only finds it, so any adapter or layout manager has
   * to be set by the code that uses the holder.
   */
  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final TextView nameTv;

  private AdapterTryParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull RecyclerView childRv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.childRv = childRv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTryParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_try_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTryParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.child_rv;
      // Assigning to RecyclerView fixes the expected type, so a child_rv of another view type
      // fails here with ClassCastException.
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new AdapterTryParentBinding((LinearLayout) rootView, checkBox, childRv, nameTv);
    }
    // Example: with check_box present and child_rv absent, the block breaks with id set to
    // R.id.child_rv. That name is reported, and name_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds adapter_evaluate_custom_list, a RelativeLayout root holding three TextViews: customNameTv,
 * directTv and idTv. inflate creates the tree and passes it to bind. bind looks each label up in
 * the order custom_name_tv, direct_tv, id_tv and throws naming the first one absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterEvaluateCustomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customNameTv;

  @NonNull
  public final TextView directTv;

  @NonNull
  public final TextView idTv;

  private AdapterEvaluateCustomListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customNameTv, @NonNull TextView directTv, @NonNull TextView idTv) {
    this.rootView = rootView;
    this.customNameTv = customNameTv;
    this.directTv = directTv;
    this.idTv = idTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_evaluate_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateCustomListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // id keeps the last ID tried when a break leaves the block; for example, with direct_tv and
    // id_tv both missing, only direct_tv is reported.
    missingId: {
      id = R.id.custom_name_tv;
      TextView customNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customNameTv == null) {
        break missingId;
      }

      id = R.id.direct_tv;
      TextView directTv = ViewBindings.findChildViewById(rootView, id);
      if (directTv == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      // Reached only when all three labels were found; the root must also be a RelativeLayout for
      // this cast.
      return new AdapterEvaluateCustomListBinding((RelativeLayout) rootView, customNameTv, directTv,
          idTv);
    }
    // getResourceName turns the numeric ID into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

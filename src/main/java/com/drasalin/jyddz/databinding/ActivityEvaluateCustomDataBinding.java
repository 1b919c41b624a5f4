/*
 * Binds the activity_evaluate_custom_data layout, a LinearLayout root with two lists, two inner
 * LinearLayouts and a header text view. inflate always ends in bind. bind finds the five views in
 * a fixed order and either returns a finished binding or throws naming the first missing id.
 * Fields are final, so the binding stays tied to one view tree.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ActivityEvaluateCustomDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final LinearLayout fieldLl;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final LinearLayout rowLl;

  @NonNull
  public final RecyclerView rowRv;

  private ActivityEvaluateCustomDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataRv, @NonNull LinearLayout fieldLl, @NonNull TextView headTv,
      @NonNull LinearLayout rowLl, @NonNull RecyclerView rowRv) {
    this.rootView = rootView;
    this.dataRv = dataRv;
    this.fieldLl = fieldLl;
    this.headTv = headTv;
    this.rowLl = rowLl;
    this.rowRv = rowRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateCustomDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateCustomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the manual addView below is the only way the root is attached.
    View root = inflater.inflate(R.layout.activity_evaluate_custom_data, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateCustomDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Because lookup stops at the first null, a layout missing both data_rv and row_rv reports
    // data_rv only.
    missingId: {
      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.field_ll;
      LinearLayout fieldLl = ViewBindings.findChildViewById(rootView, id);
      if (fieldLl == null) {
        break missingId;
      }

      id = R.id.head_tv;
      TextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      id = R.id.row_ll;
      LinearLayout rowLl = ViewBindings.findChildViewById(rootView, id);
      if (rowLl == null) {
        break missingId;
      }

      id = R.id.row_rv;
      RecyclerView rowRv = ViewBindings.findChildViewById(rootView, id);
      if (rowRv == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast requires a LinearLayout root
      // element.
      return new ActivityEvaluateCustomDataBinding((LinearLayout) rootView, dataRv, fieldLl, headTv,
          rowLl, rowRv);
    }
    // For example, "com.drasalin.jyddz:id/row_rv" when rowRv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

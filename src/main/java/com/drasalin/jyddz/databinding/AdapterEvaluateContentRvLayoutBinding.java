/*
 * Binds adapter_evaluate_content_rv_layout: a LinearLayout root, also exposed as dataContainer,
 * holding a heading label, two LinearLayouts, a plain RecyclerView and an EvaluateRecyclerView.
 * inflate builds the tree and calls bind. bind takes the root as dataContainer without a lookup,
 * then requires the five other children by ID in order, throwing on the first missing one.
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
import com.drasalin.jyddz.widget.EvaluateRecyclerView;

public final class AdapterEvaluateContentRvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout dataContainer;

  /**
   * Declared as EvaluateRecyclerView, so the view with ID data_rv must be that class or a subclass
   * of it.
   */
  @NonNull
  public final EvaluateRecyclerView dataRv;

  @NonNull
  public final LinearLayout fieldLl;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final LinearLayout rowLl;

  @NonNull
  public final RecyclerView rowRv;

  private AdapterEvaluateContentRvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull EvaluateRecyclerView dataRv,
      @NonNull LinearLayout fieldLl, @NonNull TextView headTv, @NonNull LinearLayout rowLl,
      @NonNull RecyclerView rowRv) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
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
  public static AdapterEvaluateContentRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateContentRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.adapter_evaluate_content_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateContentRvLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    missingId: {
      LinearLayout dataContainer = (LinearLayout) rootView;

      id = R.id.data_rv;
      // The result is assigned to EvaluateRecyclerView, so a plain RecyclerView under data_rv
      // throws ClassCastException here instead of the missing-view error.
      EvaluateRecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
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

      return new AdapterEvaluateContentRvLayoutBinding((LinearLayout) rootView, dataContainer,
          dataRv, fieldLl, headTv, rowLl, rowRv);
    }
    // id still holds the failed lookup; for example, a layout lacking head_tv passes data_rv and
    // field_ll and reports head_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

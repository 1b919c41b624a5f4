/*
 * Wraps the adapter_evaluate_parent layout: inflate creates the tree from the LinearLayout root,
 * and bind looks up eight descendants by id (two RecyclerViews, an EvaluateRecyclerView, three
 * LinearLayouts and two text views), then hands all of them to the private constructor. Since bind
 * is the only caller of that constructor and it stops at the first missing id, a binding either
 * holds every view or is never created.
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

public final class AdapterEvaluateParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final EvaluateRecyclerView dataRv;

  @NonNull
  public final LinearLayout fieldLl;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout rowLl;

  @NonNull
  public final RecyclerView rowRv;

  private AdapterEvaluateParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRv, @NonNull LinearLayout dataContainer,
      @NonNull EvaluateRecyclerView dataRv, @NonNull LinearLayout fieldLl,
      @NonNull TextView headTv, @NonNull TextView nameTv, @NonNull LinearLayout rowLl,
      @NonNull RecyclerView rowRv) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.dataContainer = dataContainer;
    this.dataRv = dataRv;
    this.fieldLl = fieldLl;
    this.headTv = headTv;
    this.nameTv = nameTv;
    this.rowLl = rowLl;
    this.rowRv = rowRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root its layout params without attaching it; with attachToParent true,
    // addView attaches it and a null parent throws.
    View root = inflater.inflate(R.layout.adapter_evaluate_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried from child_rv to row_rv, and id is updated before each lookup, so when, say,
    // data_rv and row_ll are both absent, the message names data_rv.
    missingId: {
      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.data_rv;
      // The found view is cast to the declared type on assignment, so a data_rv that is not an
      // EvaluateRecyclerView throws ClassCastException rather than reporting a missing id.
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

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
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

      // Only reached when all eight lookups succeed; the root itself must be a LinearLayout for
      // this cast.
      return new AdapterEvaluateParentBinding((LinearLayout) rootView, childRv, dataContainer,
          dataRv, fieldLl, headTv, nameTv, rowLl, rowRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

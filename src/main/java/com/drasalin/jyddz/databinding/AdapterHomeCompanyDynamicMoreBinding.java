/*
 * Gives typed access to the two text views of the adapter_home_company_dynamic_more layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds tv_dt and then tv_time under that root and hands them to the private
 * constructor. Once bind returns, the references are fixed, so callers set text on tvDt and tvTime
 * and place getRoot wherever the row is shown.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterHomeCompanyDynamicMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDt;

  @NonNull
  public final TextView tvTime;

  private AdapterHomeCompanyDynamicMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDt, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDt = tvDt;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeCompanyDynamicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCompanyDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root; parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.adapter_home_company_dynamic_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeCompanyDynamicMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the latest lookup; for example, with tv_dt found and tv_time
    // absent, id equals the tv_time ID when the block is left.
    missingId: {
      id = R.id.tv_dt;
      TextView tvDt = ViewBindings.findChildViewById(rootView, id);
      if (tvDt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after both children were found; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AdapterHomeCompanyDynamicMoreBinding((ConstraintLayout) rootView, tvDt, tvTime);
    }
    // getResourceName turns the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

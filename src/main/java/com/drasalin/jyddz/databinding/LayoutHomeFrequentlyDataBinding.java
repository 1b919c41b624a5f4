/*
 * Binds layout_home_frequently_data, whose LinearLayout root holds a TextView, a RecyclerView and
 * a RelativeLayout that are all required. inflate creates the tree and hands its root to bind.
 * bind returns a binding only if every child is found, and otherwise throws naming the missing id.
 * getRoot returns the same LinearLayout that bind received.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * A view binding for {@code layout/layout_home_frequently_data.xml}.
 */
public final class LayoutHomeFrequentlyDataBinding implements ViewBinding {
  /**
   * The LinearLayout cast in bind means a root of another class throws ClassCastException at bind
   * time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView frequentlyDataLookAllTv;

  @NonNull
  public final RecyclerView frequentlyDataRv;

  @NonNull
  public final RelativeLayout homeFrequentlyDataRl;

  /**
   * Private, reachable only from bind once all three children are confirmed non-null.
   */
  private LayoutHomeFrequentlyDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView frequentlyDataLookAllTv, @NonNull RecyclerView frequentlyDataRv,
      @NonNull RelativeLayout homeFrequentlyDataRl) {
    this.rootView = rootView;
    this.frequentlyDataLookAllTv = frequentlyDataLookAllTv;
    this.frequentlyDataRv = frequentlyDataRv;
    this.homeFrequentlyDataRl = homeFrequentlyDataRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFrequentlyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFrequentlyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, which bind requires. Passing
    // true would return the parent.
    View root = inflater.inflate(R.layout.layout_home_frequently_data, parent, false);
    if (attachToParent) {
      // No null check on parent, so attaching requires one to be supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order look-all text, list, then relative layout. If both frequently_data_rv
   * and home_frequently_data_rl are missing, the exception names frequently_data_rv.
   */
  @NonNull
  public static LayoutHomeFrequentlyDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.frequently_data_look_all_tv;
      TextView frequentlyDataLookAllTv = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyDataLookAllTv == null) {
        break missingId;
      }

      id = R.id.frequently_data_rv;
      RecyclerView frequentlyDataRv = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyDataRv == null) {
        break missingId;
      }

      id = R.id.home_frequently_data_rl;
      RelativeLayout homeFrequentlyDataRl = ViewBindings.findChildViewById(rootView, id);
      if (homeFrequentlyDataRl == null) {
        break missingId;
      }

      return new LayoutHomeFrequentlyDataBinding((LinearLayout) rootView, frequentlyDataLookAllTv,
          frequentlyDataRv, homeFrequentlyDataRl);
    }
    // getResourceName gives the readable package:type/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

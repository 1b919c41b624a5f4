/*
 * Binds the fragment_info_price layout: seven child views, including a FlexboxLayout and two
 * RecyclerViews, under a LinearLayout root. inflate creates the tree and passes its root to bind.
 * bind resolves each id in order and builds the final, immutable binding only once all are
 * present. The ids and field types match the home variant in this package, and only the layout
 * resource differs.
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

import com.google.android.flexbox.FlexboxLayout;
import com.drasalin.jyddz.R;

@SuppressWarnings("all")
public final class FragmentInfoPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final LinearLayout fieldLl;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final LinearLayout rowLl;

  @NonNull
  public final RecyclerView rowRv;

  private FragmentInfoPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull RecyclerView dataRv,
      @NonNull LinearLayout fieldLl, @NonNull FlexboxLayout flexLayout, @NonNull TextView headTv,
      @NonNull LinearLayout rowLl, @NonNull RecyclerView rowRv) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.dataRv = dataRv;
    this.fieldLl = fieldLl;
    this.flexLayout = flexLayout;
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
  public static FragmentInfoPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching is done by the explicit addView
    // below, so true with a null parent cannot work.
    View root = inflater.inflate(R.layout.fragment_info_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoPriceBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.data_container;
      // The assignment casts the found view to LinearLayout, so an id on a view of a different
      // class throws ClassCastException rather than breaking out.
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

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

      id = R.id.flex_layout;
      // This cast only passes if the element with flex_layout is a FlexboxLayout or a subclass of
      // it.
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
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

      // Every lookup succeeded when control gets here. A root that is not a LinearLayout still
      // fails at this cast.
      return new FragmentInfoPriceBinding((LinearLayout) rootView, dataContainer, dataRv, fieldLl,
          flexLayout, headTv, rowLl, rowRv);
    }
    // For example, if field_ll is missing, the message names field_ll. The flex_layout, head_tv,
    // row_ll and row_rv lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_info_evaluate_fragment_test layout to seven typed child views under a
 * RelativeLayout root. A call to either inflate creates the tree and forwards its root to bind.
 * bind resolves the ids in a fixed order and constructs the immutable binding only when every one
 * resolves. The first id that is not found is reported by name through a NullPointerException. The
 * field set matches the info price bindings in this package, but the root type differs.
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

import com.google.android.flexbox.FlexboxLayout;
import com.drasalin.jyddz.R;

@SuppressWarnings("all")
public final class FragmentInfoEvaluateFragmentTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private FragmentInfoEvaluateFragmentTestBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoEvaluateFragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoEvaluateFragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false, so the inflater never attaches. attachToParent is
    // honoured by the explicit addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_info_evaluate_fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoEvaluateFragmentTestBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.data_container;
      // Each lookup searches under rootView for the id. The assignment casts the result to the
      // local's declared type, so an id on a view of another class fails with ClassCastException,
      // not the missing-view error.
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
      // FlexboxLayout comes from the flexbox library, and its class must match the element in the
      // layout for this cast to pass.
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

      // The root cast means this binding only works for a tree whose top view is a RelativeLayout.
      // A LinearLayout root would throw ClassCastException.
      return new FragmentInfoEvaluateFragmentTestBinding((RelativeLayout) rootView, dataContainer,
          dataRv, fieldLl, flexLayout, headTv, rowLl, rowRv);
    }
    // getResourceName yields the full package:type/entry form of the id left by the last
    // assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_home_product_search_info layout, a FrameLayout holding one RecyclerView, to a
 * typed field. inflate builds the tree and calls bind, which checks for that child before
 * constructing, so any returned binding has productRv set.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class FragmentHomeProductSearchInfoBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final RecyclerView productRv;

  private FragmentHomeProductSearchInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView productRv) {
    this.rootView = rootView;
    this.productRv = productRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProductSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProductSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams; attaching, when requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_product_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProductSearchInfoBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the check throws directly and names
    // product_rv if it is absent.
    int id = R.id.product_rv;
    RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
    if (productRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast happens after the lookup, so a wrong root type throws
    // ClassCastException instead.
    return new FragmentHomeProductSearchInfoBinding((FrameLayout) rootView, productRv);
  }
}

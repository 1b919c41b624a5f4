/*
 * Binds the fragment_home_sy layout to typed fields. Its RelativeLayout root contains a
 * SmartRefreshLayout, a MyNestedScrollView, a LinearLayout and an included layout wrapped in
 * LayoutNoNetBinding. inflate builds the tree and passes it to bind, which checks the required
 * children in order. bind constructs the binding only when all of them are found and otherwise
 * throws with the missing ID.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeSyBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout containerLl;

  @NonNull public final LayoutNoNetBinding layoutNoNet;

  @NonNull public final SmartRefreshLayout refresh;

  /**
   * Holds the root view itself, not a child, so it is always the same object that getRoot returns.
   */
  @NonNull public final RelativeLayout rlDiyi;

  @NonNull public final MyNestedScrollView scroller;

  private FragmentHomeSyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull LayoutNoNetBinding layoutNoNet,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlDiyi,
      @NonNull MyNestedScrollView scroller) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.layoutNoNet = layoutNoNet;
    this.refresh = refresh;
    this.rlDiyi = rlDiyi;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home_sy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Lookups run in the order written, and id is set before each one, so the exception names the
    // first absent view.
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.layoutNoNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a missing view inside the included layout throws
      // before refresh and scroller are checked.
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Taken from the root by cast instead of lookup, so this step cannot break out; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlDiyi = (RelativeLayout) rootView;

      id = R.id.scroller;
      // The view with ID scroller must be a MyNestedScrollView, since the lookup result is cast to
      // that type on assignment.
      MyNestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      return new FragmentHomeSyBinding((RelativeLayout) rootView, containerLl, binding_layoutNoNet,
          refresh, rlDiyi, scroller);
    }
    // Only the first absent view in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

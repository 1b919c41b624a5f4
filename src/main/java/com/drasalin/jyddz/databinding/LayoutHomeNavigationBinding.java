/*
 * Binds layout_home_navigation, a LinearLayout root with one required RecyclerView. inflate builds
 * the tree and passes its root to bind. bind fails with a NullPointerException naming the id when
 * that list is absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * A view binding for {@code layout/layout_home_navigation.xml}.
 */
public final class LayoutHomeNavigationBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so binding a view of another class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView navigationRv;

  private LayoutHomeNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView navigationRv) {
    this.rootView = rootView;
    this.navigationRv = navigationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, not the parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_home_navigation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would reach addView without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to resolve, the id in any thrown message is always navigation_rv.
   */
  @NonNull
  public static LayoutHomeNavigationBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.navigation_rv;
      RecyclerView navigationRv = ViewBindings.findChildViewById(rootView, id);
      if (navigationRv == null) {
        break missingId;
      }

      return new LayoutHomeNavigationBinding((LinearLayout) rootView, navigationRv);
    }
    // Translates the int id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one product panel: an image, a TabLayout, a ViewPager and
 * a plain View. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up all four children by id and builds the binding only if each one is found; otherwise it throws
 * a NullPointerException carrying the missing id's resource name.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class LayoutHomeProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView productIvMenu;

  @NonNull
  public final TabLayout productTab;

  @NonNull
  public final ViewPager productVp;

  @NonNull
  public final View view1;

  private LayoutHomeProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView productIvMenu, @NonNull TabLayout productTab, @NonNull ViewPager productVp,
      @NonNull View view1) {
    this.rootView = rootView;
    this.productIvMenu = productIvMenu;
    this.productTab = productTab;
    this.productVp = productVp;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be named in the error.
    int id;
    // The first failing lookup leaves its value in id and jumps past the return. For example, with
    // product_tab and view1 both absent, the error names product_tab.
    missingId: {
      id = R.id.product_iv_menu;
      ImageView productIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (productIvMenu == null) {
        break missingId;
      }

      id = R.id.product_tab;
      TabLayout productTab = ViewBindings.findChildViewById(rootView, id);
      if (productTab == null) {
        break missingId;
      }

      id = R.id.product_vp;
      ViewPager productVp = ViewBindings.findChildViewById(rootView, id);
      if (productVp == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound tree's root is not a
      // RelativeLayout.
      return new LayoutHomeProductBinding((RelativeLayout) rootView, productIvMenu, productTab,
          productVp, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

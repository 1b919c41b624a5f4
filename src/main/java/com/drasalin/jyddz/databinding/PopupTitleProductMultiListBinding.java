/*
 * Wraps the popup_title_product_multi_list layout, a LinearLayout root with ten required children:
 * three TextViews, two ImageViews, two RecyclerViews, an EditText, a RelativeLayout and a plain
 * View. Both inflate overloads build the tree and end in bind, which looks the children up in a
 * fixed order. It stops at the first one absent and throws a NullPointerException whose message
 * carries that view's resource name. backgroundFl is the root cast to LinearLayout rather than a
 * looked-up child, so it and getRoot() are the same object.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class PopupTitleProductMultiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundFl;

  @NonNull
  public final TextView editTv;

  /**
   * Declared only as View, so callers must cast before using any subclass behaviour.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RelativeLayout selectedRl;

  @NonNull
  public final RecyclerView selectedRv;

  @NonNull
  public final TextView selectedSubTv;

  @NonNull
  public final TextView selectedTv;

  /**
   * Private, so only bind constructs it, and only once all ten children have been found.
   */
  private PopupTitleProductMultiListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundFl, @NonNull TextView editTv, @NonNull View holder,
      @NonNull RecyclerView productRv, @NonNull ImageView searchClearIv, @NonNull EditText searchEt,
      @NonNull ImageView searchIv, @NonNull RelativeLayout selectedRl,
      @NonNull RecyclerView selectedRv, @NonNull TextView selectedSubTv,
      @NonNull TextView selectedTv) {
    this.rootView = rootView;
    this.backgroundFl = backgroundFl;
    this.editTv = editTv;
    this.holder = holder;
    this.productRv = productRv;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.selectedRl = selectedRl;
    this.selectedRv = selectedRv;
    this.selectedSubTv = selectedSubTv;
    this.selectedTv = selectedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleProductMultiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleProductMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_title_product_multi_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTitleProductMultiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root that is not a LinearLayout raises
      // ClassCastException ahead of any missing-ID error.
      LinearLayout backgroundFl = (LinearLayout) rootView;

      // id is reassigned before each lookup; if edit_tv and holder are found but product_rv is
      // not, the third check breaks with id = R.id.product_rv.
      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, R.id.edit_tv);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.holder;
      // Because the target type is plain View, any view carrying this ID passes; only its absence
      // fails the check.
      View holder = ViewBindings.findChildViewById(rootView, R.id.holder);
      if (holder == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, R.id.product_rv);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = ViewBindings.findChildViewById(rootView, R.id.search_clear_iv);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, R.id.search_et);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, R.id.search_iv);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.selected_rl;
      RelativeLayout selectedRl = ViewBindings.findChildViewById(rootView, R.id.selected_rl);
      if (selectedRl == null) {
        break missingId;
      }

      id = R.id.selected_rv;
      RecyclerView selectedRv = ViewBindings.findChildViewById(rootView, R.id.selected_rv);
      if (selectedRv == null) {
        break missingId;
      }

      id = R.id.selected_sub_tv;
      TextView selectedSubTv = ViewBindings.findChildViewById(rootView, R.id.selected_sub_tv);
      if (selectedSubTv == null) {
        break missingId;
      }

      id = R.id.selected_tv;
      TextView selectedTv = ViewBindings.findChildViewById(rootView, R.id.selected_tv);
      if (selectedTv == null) {
        break missingId;
      }

      // Three parameters are TextViews, two ImageViews and two RecyclerViews, so a swapped
      // argument here would still compile but bind a field to the wrong view.
      return new PopupTitleProductMultiListBinding((LinearLayout) rootView, backgroundFl, editTv,
          holder, productRv, searchClearIv, searchEt, searchIv, selectedRl, selectedRv,
          selectedSubTv, selectedTv);
    }
    // The resource name resolved here is that of the first missing child, since id is not changed
    // after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_info_price_home layout to seven typed children under a LinearLayout root. The
 * fields and lookup order are the same as the price binding, and only the inflated resource
 * differs. inflate builds the tree, and bind verifies each id before constructing the holder whose
 * final fields never change afterward. The first missing id stops binding with a
 * NullPointerException naming that id.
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
public final class FragmentInfoPriceHomeBinding implements ViewBinding {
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

  private FragmentInfoPriceHomeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentInfoPriceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoPriceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent forced to false. The flag is applied by the addView below,
    // which dereferences parent.
    View root = inflater.inflate(R.layout.fragment_info_price_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after a possible addView, so binding failures leave the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoPriceHomeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.data_container;
      // An id found on a view of another class throws ClassCastException at this assignment, not
      // the missing-view exception.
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
      // The class of flex_layout's element must be FlexboxLayout or a subclass for this cast to
      // succeed.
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

      // Requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException after all children were found.
      return new FragmentInfoPriceHomeBinding((LinearLayout) rootView, dataContainer, dataRv,
          fieldLl, flexLayout, headTv, rowLl, rowRv);
    }
    // Because the checks stop at the first failure, a layout missing both data_rv and row_rv
    // reports only data_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.fragment_data_center_price into an object with nine typed child fields under a
 * RelativeLayout root. The inflate overloads build the tree and call bind, which resolves the
 * children in field order and constructs the binding only when all of them are present. The first
 * failed lookup stops the search and is reported by resource name, so later missing ids are not
 * reported.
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

public final class FragmentDataCenterPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout fieldLl;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final TextView headTv;

  /**
   * Kept as a plain View, so any view type under the id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rowLl;

  @NonNull
  public final RecyclerView rowRv;

  /**
   * Private; bind is the only caller, and it calls this only with non-null views.
   */
  private FragmentDataCenterPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull RecyclerView dataRv,
      @NonNull TextView emptyView, @NonNull LinearLayout fieldLl,
      @NonNull FlexboxLayout flexLayout, @NonNull TextView headTv, @NonNull View line,
      @NonNull LinearLayout rowLl, @NonNull RecyclerView rowRv) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.dataRv = dataRv;
    this.emptyView = emptyView;
    this.fieldLl = fieldLl;
    this.flexLayout = flexLayout;
    this.headTv = headTv;
    this.line = line;
    this.rowLl = rowLl;
    this.rowRv = rowRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, but adding the view happens only below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_center_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCenterPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.field_ll;
      LinearLayout fieldLl = ViewBindings.findChildViewById(rootView, id);
      if (fieldLl == null) {
        break missingId;
      }

      // FlexboxLayout comes from the Google flexbox library, so the layout must declare that class
      // for this id.
      id = R.id.flex_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.head_tv;
      TextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Reached after all nine lookups succeed; the cast requires a RelativeLayout root.
      return new FragmentDataCenterPriceBinding((RelativeLayout) rootView, dataContainer, dataRv,
          emptyView, fieldLl, flexLayout, headTv, line, rowLl, rowRv);
    }
    // id names the failed lookup. For example, if row_ll is null, the first seven views were found
    // and row_ll is reported while row_rv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.fragment_exponent, a LinearLayout root with seven children, to typed fields. The
 * inflate overloads create the view tree and call bind, which resolves children in order and
 * builds the binding only if every lookup succeeds; otherwise it throws with the first missing id.
 * Its field set matches FragmentDataCenterPriceBinding's, minus emptyView and line and with a
 * LinearLayout root, so the two layouts use the same child ids.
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

public final class FragmentExponentBinding implements ViewBinding {
  /**
   * Root as returned by getRoot; bind casts to LinearLayout, so the layout root must be one.
   */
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

  /**
   * Private; bind constructs this only after all seven children are found.
   */
  private FragmentExponentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentExponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by a manual add, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_exponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExponentBinding bind(@NonNull View rootView) {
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

      id = R.id.field_ll;
      LinearLayout fieldLl = ViewBindings.findChildViewById(rootView, id);
      if (fieldLl == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups returned non-null.
      return new FragmentExponentBinding((LinearLayout) rootView, dataContainer, dataRv, fieldLl,
          flexLayout, headTv, rowLl, rowRv);
    }
    // id holds the failed lookup. If flex_layout is missing, for example, three views were found
    // before it and flex_layout's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

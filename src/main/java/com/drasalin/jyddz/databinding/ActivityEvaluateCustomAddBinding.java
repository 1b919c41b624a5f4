/*
 * Binds the activity_evaluate_custom_add layout, whose RelativeLayout root holds nine required
 * views: a list, a flexbox container, a name input row, a divider view, a save button and a title
 * bar. inflate creates the tree and hands it to bind. bind finds each view under the root in a
 * fixed order and either builds the binding or throws for the first id it misses. Callers keep the
 * instance and read the public final fields. No field changes after construction.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityEvaluateCustomAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final FlexboxLayout flexLayout;

  /**
   * Declared as a plain View, so any view type with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RelativeLayout nameRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityEvaluateCustomAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dataRv, @NonNull FlexboxLayout flexLayout, @NonNull View line,
      @NonNull EditText nameEt, @NonNull RelativeLayout nameRl, @NonNull TextView nameTv,
      @NonNull Button saveBtn, @NonNull TextView selectTv, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.dataRv = dataRv;
    this.flexLayout = flexLayout;
    this.line = line;
    this.nameEt = nameEt;
    this.nameRl = nameRl;
    this.nameTv = nameTv;
    this.saveBtn = saveBtn;
    this.selectTv = selectTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateCustomAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, the usual form for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateCustomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; passing parent here only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_evaluate_custom_add, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateCustomAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in field order, data_rv first and title_layout last. id always holds the id of
    // the lookup that just failed.
    missingId: {
      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      // FlexboxLayout comes from the flexbox library and is found by id like the platform views.
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_rl;
      RelativeLayout nameRl = ViewBindings.findChildViewById(rootView, id);
      if (nameRl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root element has any
      // other type, even after every lookup has passed.
      return new ActivityEvaluateCustomAddBinding((RelativeLayout) rootView, dataRv, flexLayout,
          line, nameEt, nameRl, nameTv, saveBtn, selectTv, titleLayout);
    }
    // The full resource name is reported, e.g. "com.drasalin.jyddz:id/save_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

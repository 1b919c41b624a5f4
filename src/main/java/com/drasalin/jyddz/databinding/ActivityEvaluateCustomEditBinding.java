/*
 * Binds the activity_evaluate_custom_edit layout, a RelativeLayout root with eleven required
 * views. It uses the same ids as the custom-add binding (data_rv, line, name_et, name_rl, name_tv,
 * save_btn, select_tv, title_layout) plus add_tv, btn_ll and delete_btn. Each bind searches only
 * under the root it is given, so matching ids in other layouts do not clash. inflate always ends
 * in bind, which builds the holder only after every lookup passes. Otherwise it throws naming the
 * first absent id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityEvaluateCustomEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final Button deleteBtn;

  /**
   * A plain View field, so the lookup accepts whatever view type carries the line id.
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

  private ActivityEvaluateCustomEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull LinearLayout btnLl, @NonNull RecyclerView dataRv,
      @NonNull Button deleteBtn, @NonNull View line, @NonNull EditText nameEt,
      @NonNull RelativeLayout nameRl, @NonNull TextView nameTv, @NonNull Button saveBtn,
      @NonNull TextView selectTv, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.btnLl = btnLl;
    this.dataRv = dataRv;
    this.deleteBtn = deleteBtn;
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
  public static ActivityEvaluateCustomEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateCustomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that container
    // without adding it.
    View root = inflater.inflate(R.layout.activity_evaluate_custom_edit, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateCustomEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Checks run from add_tv to title_layout. After a break, id names the first view that came
    // back null.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      // The assignment casts to Button, so a delete_btn id on a view of another type throws
      // ClassCastException rather than the missing-view error.
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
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

      // Reached only with all eleven views present. The root must be a RelativeLayout, or the cast
      // throws.
      return new ActivityEvaluateCustomEditBinding((RelativeLayout) rootView, addTv, btnLl, dataRv,
          deleteBtn, line, nameEt, nameRl, nameTv, saveBtn, selectTv, titleLayout);
    }
    // For example, "Missing required view with ID: com.drasalin.jyddz:id/add_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

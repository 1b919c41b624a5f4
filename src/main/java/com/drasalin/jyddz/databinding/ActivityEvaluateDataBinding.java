/*
 * Turns the activity_evaluate_data layout into a holder of typed views. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each required child by ID and hands them
 * all to the private constructor, so every field of an instance is non-null.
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

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityEvaluateDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final LinearLayout fieldLl;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final RelativeLayout rlShuiyin;

  @NonNull
  public final LinearLayout rowLl;

  @NonNull
  public final RecyclerView rowRv;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityEvaluateDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull RecyclerView dataRv,
      @NonNull LinearLayout fieldLl, @NonNull TextView headTv, @NonNull RelativeLayout rlShuiyin,
      @NonNull LinearLayout rowLl, @NonNull RecyclerView rowRv, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.dataRv = dataRv;
    this.fieldLl = fieldLl;
    this.headTv = headTv;
    this.rlShuiyin = rlShuiyin;
    this.rowLl = rowLl;
    this.rowRv = rowRv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params that suit it.
   * Attaching happens below, and only when attachToParent is true, so in that case parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static ActivityEvaluateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming that child.
    // Lookups run in field order and stop at the first gap: if both data_container and data_rv are
    // absent, the error names only data_container.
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

      id = R.id.head_tv;
      TextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup, so rlShuiyin and getRoot() are the same
      // object. A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlShuiyin = (RelativeLayout) rootView;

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

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityEvaluateDataBinding((RelativeLayout) rootView, dataContainer, dataRv,
          fieldLl, headTv, rlShuiyin, rowLl, rowRv, titleLayout);
    }
    // Reached only after a break. The numeric ID is turned into its resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

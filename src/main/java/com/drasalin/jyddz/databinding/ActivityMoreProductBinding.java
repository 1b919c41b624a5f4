/*
 * Wraps the activity_more_product layout. The inflate overloads build the view tree, and bind
 * collects the list, the title bar and the tv1 text view under its RelativeLayout root. Every
 * field is set once in the private constructor, so a holder exists only when bind found all three
 * views.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityMoreProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMoreIndustry;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tv1;

  private ActivityMoreProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMoreIndustry, @NonNull TitleLayout title, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.rvMoreIndustry = rvMoreIndustry;
    this.title = title;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because this passes false and calls addView below, a true flag requires a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // findChildViewById returns a generic type, so a view under this id that is not a
      // RecyclerView fails with ClassCastException on this assignment rather than returning null.
      id = R.id.rv_more_industry;
      RecyclerView rvMoreIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreIndustry == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs a RelativeLayout root.
      return new ActivityMoreProductBinding((RelativeLayout) rootView, rvMoreIndustry, title, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

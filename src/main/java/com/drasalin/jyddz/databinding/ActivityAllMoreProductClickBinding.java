/*
 * Binds a RelativeLayout layout with a RecyclerView and a title bar and exposes both as fields.
 * inflate hands the root to bind, which requires both children and reports the first absent one by
 * resource name in a NullPointerException.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityAllMoreProductClickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMoreIndustry;

  @NonNull
  public final TitleLayout title;

  /**
   * Only bind calls this, after confirming both views exist.
   */
  private ActivityAllMoreProductClickBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMoreIndustry, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.rvMoreIndustry = rvMoreIndustry;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMoreProductClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMoreProductClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here, and attaching happens by
    // addView below. attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_all_more_product_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMoreProductClickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search so the failure path can name the missing child. The list
      // is checked before the title.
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

      // The cast to RelativeLayout happens here, after both lookups succeed, so a wrong root type
      // shows up as ClassCastException.
      return new ActivityAllMoreProductClickBinding((RelativeLayout) rootView, rvMoreIndustry,
          title);
    }
    // Reached only via break; id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a RelativeLayout screen holding a RecyclerView, a title bar and a text view, and exposes
 * each of them as a final field. Both inflate overloads inflate the layout detached, add the root
 * to the parent only on request, and pass it to bind. bind checks the three children in order and
 * throws on the first one it cannot find.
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

public final class ActivityAllMoreProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMoreIndustry;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tv1;

  /**
   * Private: bind is the only path in, and it passes non-null views only.
   */
  private ActivityAllMoreProductBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAllMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_more_product, parent, false);
    // The root is added by hand after a detached inflate. Passing true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMoreProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records id before searching, so the exception below names whichever child was
      // absent first: the list, then the title, then the text view.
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

      // The root is cast last, so a non-RelativeLayout root yields ClassCastException only after
      // every child was found.
      return new ActivityAllMoreProductBinding((RelativeLayout) rootView, rvMoreIndustry, title,
          tv1);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_industry_home2 layout, whose root is a RelativeLayout, to six final view
 * fields: two LinearLayouts, a TextView, an ImageView, a RelativeLayout and a TitleLayout.
 * Construction goes through inflate, which creates the tree and optionally attaches it before
 * calling bind, or through bind directly. bind checks the children in a fixed order and throws at
 * the first absent one. Every field of a returned binding is non-null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityIndustryHome2Binding implements ViewBinding {
  /**
   * getRoot returns this field as a RelativeLayout, and bind casts the passed root to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView noNetTv;

  @NonNull
  public final ImageView placeholderIv;

  @NonNull
  public final RelativeLayout placeholderRl;

  @NonNull
  public final LinearLayout scroller;

  @NonNull
  public final TitleLayout title;

  private ActivityIndustryHome2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull TextView noNetTv,
      @NonNull ImageView placeholderIv, @NonNull RelativeLayout placeholderRl,
      @NonNull LinearLayout scroller, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.noNetTv = noNetTv;
    this.placeholderIv = placeholderIv;
    this.placeholderRl = placeholderRl;
    this.scroller = scroller;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root standalone; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_industry_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryHome2Binding bind(@NonNull View rootView) {
    int id;
    // If placeholder_rl is missing, id stays at R.id.placeholder_rl, scroller and title are not
    // searched, and the exception names placeholder_rl.
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.no_net_tv;
      TextView noNetTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetTv == null) {
        break missingId;
      }

      id = R.id.placeholder_iv;
      ImageView placeholderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIv == null) {
        break missingId;
      }

      id = R.id.placeholder_rl;
      RelativeLayout placeholderRl = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRl == null) {
        break missingId;
      }

      id = R.id.scroller;
      // scroller is bound as a LinearLayout, so giving this id to a different widget class in the
      // layout would throw ClassCastException at this assignment.
      LinearLayout scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityIndustryHome2Binding((RelativeLayout) rootView, containerLl, noNetTv,
          placeholderIv, placeholderRl, scroller, title);
    }
    // Converts the int id into its package:type/name form, so the exception reports a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_feed_back_report layout to a holder object. The layout has a LinearLayout
 * root holding two EditText inputs, a Button and a TitleLayout. inflate builds the tree and
 * delegates to bind, which finds each child by ID and passes them to the private constructor, so
 * every instance has all four views set. The view set matches ActivityFeedbackBinding; only the
 * inflated layout differs.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityFeedBackReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText feedContentEt;

  @NonNull
  public final Button postBtn;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityFeedBackReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextPhone, @NonNull EditText feedContentEt, @NonNull Button postBtn,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.editTextPhone = editTextPhone;
    this.feedContentEt = feedContentEt;
    this.postBtn = postBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout params. The explicit addView
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_feed_back_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing child's ID.
    // For example, it holds R.id.postBtn when only the button is absent.
    missingId: {
      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.feed_content_et;
      EditText feedContentEt = ViewBindings.findChildViewById(rootView, id);
      if (feedContentEt == null) {
        break missingId;
      }

      id = R.id.postBtn;
      Button postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityFeedBackReportBinding((LinearLayout) rootView, editTextPhone,
          feedContentEt, postBtn, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_feedback layout to a holder whose final fields keep its two EditText inputs,
 * its Button and its TitleLayout. The no-parent inflate forwards to the three-argument one, which
 * inflates and then calls bind. bind finds each child by ID and only then calls the private
 * constructor, so an instance always has every field filled.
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

public final class ActivityFeedbackBinding implements ViewBinding {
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

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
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
    // Returns the same LinearLayout that bind received and cast once at construction.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. Because id is assigned before each
    // lookup, the exception below names that first missing view, and later views go unchecked.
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

      return new ActivityFeedbackBinding((LinearLayout) rootView, editTextPhone, feedContentEt,
          postBtn, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a holder
    // with an empty field. The message carries the resource name from getResourceName rather than
    // the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

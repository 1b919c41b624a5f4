/*
 * Wraps the popup_seekbar layout in a typed holder whose only child field is a
 * HorizontalScrollBall under a ConstraintLayout root. Both inflate overloads build the view tree
 * and end in bind, which can also wrap a tree built elsewhere; bind rejects a tree lacking the
 * scrollBall view with an exception naming that ID.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.HorizontalScrollBall;

public final class PopupSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollBall scrollBall;

  private PopupSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollBall scrollBall) {
    this.rootView = rootView;
    this.scrollBall = scrollBall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so its own
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent; the
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_seekbar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      HorizontalScrollBall scrollBall = ViewBindings.findChildViewById(rootView, R.id.scrollBall);
      if (scrollBall == null) {
        // id is assigned only on this failure branch, which is enough because the code after the
        // block runs only through the break.
        id = R.id.scrollBall;
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other root fails here with
      // ClassCastException even though the child was found.
      return new PopupSeekbarBinding((ConstraintLayout) rootView, scrollBall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_home_jsd, whose LinearLayout root doubles as the homeJsdLl field and contains one
 * required RecyclerView. inflate leads into bind. bind returns an instance only once news_rv is
 * found, and otherwise throws naming that id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * A view binding for {@code layout/layout_home_jsd.xml}.
 */
public final class LayoutHomeJsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout homeJsdLl;

  @NonNull
  public final RecyclerView newsRv;

  private LayoutHomeJsdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeJsdLl,
      @NonNull RecyclerView newsRv) {
    this.rootView = rootView;
    this.homeJsdLl = homeJsdLl;
    this.newsRv = newsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeJsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeJsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_jsd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeJsdBinding bind(@NonNull View rootView) {
    // The root view itself is bound as homeJsdLl.
    LinearLayout homeJsdLl = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a non-LinearLayout root throws
    // ClassCastException before news_rv is checked.
    int id;
    missingId: {
      id = R.id.news_rv;
      RecyclerView newsRv = ViewBindings.findChildViewById(rootView, id);
      if (newsRv == null) {
        break missingId;
      }

      return new LayoutHomeJsdBinding((LinearLayout) rootView, homeJsdLl, newsRv);
    }
    // Reached only when news_rv was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout screen holding a RecyclerView, a refresh layout and a title bar, and
 * exposes them as fields. The inflate overloads inflate the layout without attaching, add it to a
 * parent on request, and hand the root to bind. bind searches for each child in turn and builds
 * the binding only when all three are present; otherwise it throws a NullPointerException naming
 * the first missing one.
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
import com.drasalin.jyddz.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllProductTimeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView containerRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleLayout title;

  /**
   * Private, so the three non-null views are guaranteed by bind's checks before construction.
   */
  private ActivityAllProductTimeReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView containerRv, @NonNull SmartRefreshLayout refresh,
      @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.containerRv = containerRv;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllProductTimeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root stays detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllProductTimeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_all_product_time_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllProductTimeReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that the break leaves it pointing at the missing child.
      // The order is list, refresh layout, title.
      id = R.id.container_rv;
      RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh layout is searched among the root's descendants like the other children. The
      // search does not require the list to sit inside it.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; a root of another type fails with
      // ClassCastException only after all children were found.
      return new ActivityAllProductTimeReportBinding((LinearLayout) rootView, containerRv, refresh,
          title);
    }
    // Builds the message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

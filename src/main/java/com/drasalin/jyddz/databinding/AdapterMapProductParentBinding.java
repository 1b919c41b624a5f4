/*
 * Binds the adapter_map_product_parent layout below a RelativeLayout root: an arrow image, a plain
 * View stored as line, a name text, and the root itself exposed again as rootRl. inflate builds
 * the row and passes it to bind, which looks up arrow_iv, line and name_tv in that order and
 * throws on the first one that is missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterMapProductParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Typed only as View, so any widget with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  /**
   * The same object as the root returned by getRoot, because bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout rootRl;

  /**
   * Private, and called only once bind has found all three children.
   */
  private AdapterMapProductParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIv, @NonNull View line, @NonNull TextView nameTv,
      @NonNull RelativeLayout rootRl) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.line = line;
    this.nameTv = nameTv;
    this.rootRl = rootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMapProductParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMapProductParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent gives layout params only; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.adapter_map_product_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMapProductParentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the exception names the view that failed.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail the missing-view check, but this cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      return new AdapterMapProductParentBinding((RelativeLayout) rootView, arrowIv, line, nameTv,
          rootRl);
    }
    // Example: if arrow_iv is present and line is not, the loop stops at line and name_tv is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

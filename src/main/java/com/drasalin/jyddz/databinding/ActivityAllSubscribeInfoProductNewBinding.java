/*
 * Binds a RelativeLayout screen with two RecyclerViews, an empty-state LinearLayout, a tip text
 * view and a title bar. The root is exposed twice: privately as root for getRoot, and publicly as
 * rootView. Both inflate overloads inflate detached, optionally attach, and call bind. bind checks
 * five children in a fixed order and casts the root between two of those lookups. Any absent child
 * ends in a NullPointerException naming its ID.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityAllSubscribeInfoProductNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView parentRv;

  /**
   * The same RelativeLayout object as root, cast once in bind and stored under both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityAllSubscribeInfoProductNewBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView childRv, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView parentRv, @NonNull RelativeLayout rootView, @NonNull TextView tipTv,
      @NonNull TitleLayout titleLayout) {
    this.root = root;
    this.childRv = childRv;
    this.llEmpty = llEmpty;
    this.parentRv = parentRv;
    this.rootView = rootView;
    this.tipTv = tipTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAllSubscribeInfoProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent-derived layout params and is
    // not placed anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSubscribeInfoProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. If attachToParent is true, addView attaches the root below, and a null
    // parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_subscribe_info_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSubscribeInfoProductNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Recording id before each search keeps the failing ID available after a break. The order is
      // child list, empty layout, parent list, tip, title.
      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.parent_rv;
      RecyclerView parentRv = ViewBindings.findChildViewById(rootView, id);
      if (parentRv == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-RelativeLayout root throws ClassCastException only
      // when the first three children exist; otherwise the missing-view error comes first.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast again for the private root field. Both casts yield the same object as
      // rootView1.
      return new ActivityAllSubscribeInfoProductNewBinding((RelativeLayout) rootView, childRv,
          llEmpty, parentRv, rootView1, tipTv, titleLayout);
    }
    // Only reached by break; id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one list item layout with a ConstraintLayout root and nine required children: three icons,
 * a justified text body, a container, two text fields and two plain views. inflate creates the
 * item detached, attaches it only when asked, and passes the root to bind. bind must find every
 * child or it throws with the name of the first id missing, so a returned instance has all nine
 * fields set.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.JustifyTextView;

public final class KxAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final JustifyTextView content;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView kxTitle;

  @NonNull
  public final TextView pubDate;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView speakIv;

  /**
   * view1 and view2 are held as plain View, so any view class placed at these ids passes the
   * lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private KxAdapterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView collectIv,
      @NonNull JustifyTextView content, @NonNull LinearLayout itemLl, @NonNull TextView kxTitle,
      @NonNull TextView pubDate, @NonNull ImageView shareIv, @NonNull ImageView speakIv,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.content = content;
    this.itemLl = itemLl;
    this.kxTitle = kxTitle;
    this.pubDate = pubDate;
    this.shareIv = shareIv;
    this.speakIv = speakIv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KxAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item gets no parent-derived layout params; callers that add it to a
    // container may need to pass a parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KxAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the item root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.kx_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KxAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and id is set before each one, so the exception names
    // the earliest missing view in that order.
    missingId: {
      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.content;
      // The result is cast to JustifyTextView, so the layout must use that class at this id; a
      // plain TextView there throws ClassCastException.
      JustifyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.kx_title;
      TextView kxTitle = ViewBindings.findChildViewById(rootView, id);
      if (kxTitle == null) {
        break missingId;
      }

      id = R.id.pubDate;
      TextView pubDate = ViewBindings.findChildViewById(rootView, id);
      if (pubDate == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.speak_iv;
      ImageView speakIv = ViewBindings.findChildViewById(rootView, id);
      if (speakIv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root of the wrong type shows up
      // as ClassCastException only when every child was found.
      return new KxAdapterItemBinding((ConstraintLayout) rootView, collectIv, content, itemLl,
          kxTitle, pubDate, shareIv, speakIv, view1, view2);
    }
    // Reached only by a break, when id holds the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

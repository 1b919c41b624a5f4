/*
 * Gives typed access to the views of the layout_no_attention_hint layout, whose ConstraintLayout
 * root doubles as emptyView. Callers either inflate, which creates the tree and then binds it, or
 * call bind on an existing root. bind looks up six child ids in a fixed order and builds the
 * binding only when each is present. The first absent id is reported in a NullPointerException.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutNoAttentionHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView emptyIv;

  /**
   * Same object as rootView, because bind casts the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView hintIv;

  @NonNull
  public final ImageView lightIv;

  /**
   * Private: bind is the only caller and has already rejected null views.
   */
  private LayoutNoAttentionHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView attentionTv, @NonNull TextView contentTv,
      @NonNull ImageView emptyIv, @NonNull ConstraintLayout emptyView, @NonNull ImageView hintIv,
      @NonNull ImageView lightIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.attentionTv = attentionTv;
    this.contentTv = contentTv;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.hintIv = hintIv;
    this.lightIv = lightIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAttentionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAttentionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the layout params. The
    // explicit addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_attention_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAttentionHintBinding bind(@NonNull View rootView) {
    // Carries the most recent id looked up, so the failure message can name it after a break.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      // findChildViewById never matches the root, hence the cast. A root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      id = R.id.hint_iv;
      ImageView hintIv = ViewBindings.findChildViewById(rootView, id);
      if (hintIv == null) {
        break missingId;
      }

      id = R.id.light_iv;
      ImageView lightIv = ViewBindings.findChildViewById(rootView, id);
      if (lightIv == null) {
        break missingId;
      }

      return new LayoutNoAttentionHintBinding((ConstraintLayout) rootView, arrowIv, attentionTv,
          contentTv, emptyIv, emptyView, hintIv, lightIv);
    }
    // For example, with arrow_iv and attention_tv present but content_tv absent, id equals
    // R.id.content_tv and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

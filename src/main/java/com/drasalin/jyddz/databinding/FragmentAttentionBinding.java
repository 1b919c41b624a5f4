/*
 * Holds typed references to the twelve views of the fragment_attention layout, whose root is a
 * RelativeLayout, among them a SmartRefreshLayout, a RecyclerView, a TitleLayout, a
 * ConstraintLayout and a second RelativeLayout. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind resolves each ID in turn and
 * stops at the first one that is absent, turning it into an exception that names that ID; only
 * when all twelve are found is a binding created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAttentionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so binding any other
   * root type throws ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final RecyclerView containerRv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView emptyIv;

  /**
   * Typed as ConstraintLayout, so the empty_view entry in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView hintIv;

  @NonNull
  public final TextView noNetTv;

  @NonNull
  public final ImageView placeholderIv;

  @NonNull
  public final RelativeLayout placeholderRl;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleLayout title;

  private FragmentAttentionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView attentionTv, @NonNull RecyclerView containerRv, @NonNull TextView contentTv,
      @NonNull ImageView emptyIv, @NonNull ConstraintLayout emptyView, @NonNull ImageView hintIv,
      @NonNull TextView noNetTv, @NonNull ImageView placeholderIv,
      @NonNull RelativeLayout placeholderRl, @NonNull SmartRefreshLayout refresh,
      @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.attentionTv = attentionTv;
    this.containerRv = containerRv;
    this.contentTv = contentTv;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.hintIv = hintIv;
    this.noNetTv = noNetTv;
    this.placeholderIv = placeholderIv;
    this.placeholderRl = placeholderRl;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater; a null parent is only
    // allowed when it is false.
    View root = inflater.inflate(R.layout.fragment_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, leaving id set to the ID whose lookup
    // returned null.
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

      id = R.id.container_rv;
      RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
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

      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hint_iv;
      ImageView hintIv = ViewBindings.findChildViewById(rootView, id);
      if (hintIv == null) {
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

      id = R.id.refresh;
      // SmartRefreshLayout comes from a third-party refresh library; the layout must use that
      // class here for the typed assignment to succeed.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentAttentionBinding((RelativeLayout) rootView, arrowIv, attentionTv,
          containerRv, contentTv, emptyIv, emptyView, hintIv, noNetTv, placeholderIv, placeholderRl,
          refresh, title);
    }
    // getResourceName returns a name of the form package:id/entry; for example a missing hint_iv
    // yields a message ending in id/hint_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

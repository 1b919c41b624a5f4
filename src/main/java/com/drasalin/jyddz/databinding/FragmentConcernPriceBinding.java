/*
 * Binds the views of R.layout.fragment_concern_price into one object, with a typed public field
 * for each child view and nested binding objects for two included layouts. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id in a fixed order
 * and creates the instance only when every lookup succeeds; otherwise it throws, naming the first
 * id that was not found. Callers reach the root through getRoot and the children through final
 * fields, which are set once in the constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConcernPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView hintIv;

  /**
   * Holds a binding built from the included layout's root, not that view itself, so the include's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutHomeNoLoginBinding layoutNoLogin;

  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentConcernPriceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView attentionTv, @NonNull TextView contentTv, @NonNull ImageView emptyIv,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView hintIv,
      @NonNull LayoutHomeNoLoginBinding layoutNoLogin, @NonNull LayoutNoNetBinding layoutNoNet,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.attentionTv = attentionTv;
    this.contentTv = contentTv;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.hintIv = hintIv;
    this.layoutNoLogin = layoutNoLogin;
    this.layoutNoNet = layoutNoNet;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConcernPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConcernPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below; a non-null parent is
    // still used to build the root's layout params. Passing attachToParent as true requires a
    // non-null parent, because parent.addView is called directly.
    View root = inflater.inflate(R.layout.fragment_concern_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConcernPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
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

      id = R.id.layoutNoLogin;
      // Looked up as a plain View because the next step wraps it in LayoutHomeNoLoginBinding.bind
      // instead of storing it directly.
      View layoutNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLogin == null) {
        break missingId;
      }
      LayoutHomeNoLoginBinding binding_layoutNoLogin = LayoutHomeNoLoginBinding.bind(layoutNoLogin);

      id = R.id.layoutNoNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new FragmentConcernPriceBinding((RelativeLayout) rootView, arrowIv, attentionTv,
          contentTv, emptyIv, emptyView, hintIv, binding_layoutNoLogin, binding_layoutNoNet,
          recyclerView, refresh);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // recyclerView lookup returns null, the eight lookups before it succeeded, and the message
    // carries R.id.recyclerView's full resource name (package:id/name form), not a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

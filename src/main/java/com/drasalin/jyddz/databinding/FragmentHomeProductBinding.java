/*
 * Binds the views of the fragment_home_product layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind checks each required child in a fixed order, wraps the two included layouts in their own
 * bindings, and passes everything to the private constructor. A binding is therefore only created
 * with every field set. If a child is missing, bind throws instead of returning a partial object.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class FragmentHomeProductBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RecyclerView childRv;

  @NonNull public final TextView cntTv;

  @NonNull public final ImageView funcIv;

  /**
   * Holds the binding of an included layout rather than a raw view; that layout's children are
   * reached through it, and its root through its getRoot.
   */
  @NonNull public final LayoutNoPermissionHintBinding layoutEmpty;

  @NonNull public final LayoutNoNetBinding layoutNoNet;

  @NonNull public final RecyclerView parentRv;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull public final RelativeLayout rlRoot;

  @NonNull public final RelativeLayout rlSearch;

  @NonNull public final EditText searchEt;

  @NonNull public final ImageView searchIv;

  @NonNull public final View view1;

  @NonNull public final View viewStatusBar;

  private FragmentHomeProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView childRv, @NonNull TextView cntTv, @NonNull ImageView funcIv,
      @NonNull LayoutNoPermissionHintBinding layoutEmpty, @NonNull LayoutNoNetBinding layoutNoNet,
      @NonNull RecyclerView parentRv, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSearch, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull View view1, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.cntTv = cntTv;
    this.funcIv = funcIv;
    this.layoutEmpty = layoutEmpty;
    this.layoutNoNet = layoutNoNet;
    this.parentRv = parentRv;
    this.rlRoot = rlRoot;
    this.rlSearch = rlSearch;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.view1 = view1;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type from which to build LayoutParams for the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets LayoutParams of the parent's type, but never
    // attaches here; attaching happens at most once, below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Within the block, id is assigned before every lookup, so a break leaves it holding exactly
    // the ID that failed.
    missingId: {
      // For example, if child_rv is found but cnt_tv is not, control leaves the block with id
      // equal to R.id.cnt_tv, and the message names cnt_tv.
      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.cnt_tv;
      TextView cntTv = ViewBindings.findChildViewById(rootView, id);
      if (cntTv == null) {
        break missingId;
      }

      id = R.id.func_iv;
      ImageView funcIv = ViewBindings.findChildViewById(rootView, id);
      if (funcIv == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then passed to its own binding's bind.
      // That call checks the layout's children and can throw before any later ID here is looked
      // up.
      LayoutNoPermissionHintBinding binding_layoutEmpty = LayoutNoPermissionHintBinding.bind(layoutEmpty);

      id = R.id.layoutNoNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.parent_rv;
      RecyclerView parentRv = ViewBindings.findChildViewById(rootView, id);
      if (parentRv == null) {
        break missingId;
      }

      // No lookup is made, so this step cannot break out. rootView must be a RelativeLayout, or
      // this cast throws ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new FragmentHomeProductBinding((RelativeLayout) rootView, childRv, cntTv, funcIv,
          binding_layoutEmpty, binding_layoutNoNet, parentRv, rlRoot, rlSearch, searchEt, searchIv,
          view1, viewStatusBar);
    }
    // Only the first missing view in check order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

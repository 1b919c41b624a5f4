/*
 * Binds the newsflash_search layout, whose root is a RelativeLayout holding one TextView found by
 * id. inflate builds the view tree and hands it to bind, which checks the child and then either
 * returns a binding with final references or throws an exception naming the missing id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class NewsflashSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView textSearch;

  private NewsflashSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout searchRl, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.searchRl = searchRl;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsflashSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsflashSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newsflash_search, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsflashSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById only searches the root's children and their subtrees, never
      // the root itself, so the root is taken by cast; a root of any other type throws
      // ClassCastException.
      RelativeLayout searchRl = (RelativeLayout) rootView;

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      return new NewsflashSearchBinding((RelativeLayout) rootView, searchRl, textSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

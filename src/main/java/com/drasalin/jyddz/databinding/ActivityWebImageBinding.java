/*
 * Wraps the activity_web_image layout and exposes three typed child views: a LinearLayout, a
 * TitleLayout and a PhotoViewPager. inflate creates the view tree, and bind resolves the three ids
 * under the root. bind throws with the name of the first missing id, so an instance exists only
 * when all three were found.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.PhotoViewPager;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityWebImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ovalLayout;

  /**
   * Typed as TitleLayout here, so the title_rl view in this layout must be of that class.
   */
  @NonNull
  public final TitleLayout titleRl;

  @NonNull
  public final PhotoViewPager viewPager;

  private ActivityWebImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ovalLayout, @NonNull TitleLayout titleRl,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.ovalLayout = ovalLayout;
    this.titleRl = titleRl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, as the one-argument overload passes it. It then supplies no layout
    // params, and attachToParent must be false.
    View root = inflater.inflate(R.layout.activity_web_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.oval_layout;
      LinearLayout ovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (ovalLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      TitleLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityWebImageBinding((RelativeLayout) rootView, ovalLayout, titleRl, viewPager);
    }
    // The lookup order oval_layout, title_rl, view_pager decides which name appears when more than
    // one view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the adapter_exhibition_list layout: inflate creates the tree and bind finds an ImageView,
 * two text views and an LCardView by id, then stores them with the RelativeLayout root. Every
 * field is set from a successful lookup, because the private constructor is called only from bind
 * after all four ids resolve.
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

import www.linwg.org.lib.LCardView;

public final class AdapterExhibitionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exhibitionIv;

  @NonNull
  public final TextView exhibitionTimeTv;

  @NonNull
  public final TextView exhibitionTitleTv;

  @NonNull
  public final LCardView lCard;

  private AdapterExhibitionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exhibitionIv, @NonNull TextView exhibitionTimeTv,
      @NonNull TextView exhibitionTitleTv, @NonNull LCardView lCard) {
    this.rootView = rootView;
    this.exhibitionIv = exhibitionIv;
    this.exhibitionTimeTv = exhibitionTimeTv;
    this.exhibitionTitleTv = exhibitionTitleTv;
    this.lCard = lCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExhibitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params fitting it; the root is attached by
    // addView when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.adapter_exhibition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExhibitionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in order exhibition_iv, exhibition_time_tv, exhibition_title_tv, lCard; id keeps the
    // first one not found, so a layout missing both the title and lCard reports
    // exhibition_title_tv.
    missingId: {
      id = R.id.exhibition_iv;
      ImageView exhibitionIv = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionIv == null) {
        break missingId;
      }

      id = R.id.exhibition_time_tv;
      TextView exhibitionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionTimeTv == null) {
        break missingId;
      }

      id = R.id.exhibition_title_tv;
      TextView exhibitionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionTitleTv == null) {
        break missingId;
      }

      id = R.id.lCard;
      // The lookup result is cast to LCardView on assignment, so a view with this id of another
      // type throws ClassCastException.
      LCardView lCard = ViewBindings.findChildViewById(rootView, id);
      if (lCard == null) {
        break missingId;
      }

      return new AdapterExhibitionListBinding((RelativeLayout) rootView, exhibitionIv,
          exhibitionTimeTv, exhibitionTitleTv, lCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the adapter_live_list_content2 layout: a ConstraintLayout root with two
 * TextViews and two ImageViews. The root is exposed both as getRoot and as llContent. bind checks
 * content_title_tv, live_status_tv, oontent_iv and time_tv in that order and throws, naming the
 * first id it cannot find. Both inflate overloads funnel into bind.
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

public final class AdapterLiveListContent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final ImageView liveStatusTv;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ImageView oontentIv;

  @NonNull
  public final TextView timeTv;

  private AdapterLiveListContent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTitleTv, @NonNull ImageView liveStatusTv,
      @NonNull ConstraintLayout llContent, @NonNull ImageView oontentIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTitleTv = contentTitleTv;
    this.liveStatusTv = liveStatusTv;
    this.llContent = llContent;
    this.oontentIv = oontentIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveListContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveListContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps its layout params. Attaching happens afterwards,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_live_list_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveListContent2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup. If content_title_tv and live_status_tv are found but
    // oontent_iv is not, the break leaves id at oontent_iv and time_tv is never checked.
    missingId: {
      id = R.id.content_title_tv;
      TextView contentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      id = R.id.live_status_tv;
      // This id is bound as an ImageView. A view of another type under it throws a
      // ClassCastException at this assignment, not the missing-view exception.
      ImageView liveStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusTv == null) {
        break missingId;
      }

      // llContent is the root itself, cast between lookups with no id, since the child search
      // cannot match the root. A root that is not a ConstraintLayout throws here only after the
      // first two lookups succeed.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.oontent_iv;
      ImageView oontentIv = ViewBindings.findChildViewById(rootView, id);
      if (oontentIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterLiveListContent2Binding((ConstraintLayout) rootView, contentTitleTv,
          liveStatusTv, llContent, oontentIv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

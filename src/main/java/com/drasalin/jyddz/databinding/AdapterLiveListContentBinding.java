/*
 * Gives typed access to the rows of the adapter_live_list_content layout, so callers read nine
 * child views from final fields instead of looking them up again and again. Both inflate overloads
 * end in bind, and bind can also be used alone on a row that is already inflated. bind looks up
 * each required id in a fixed order and builds the holder only if every lookup succeeds. Otherwise
 * it throws on the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * Instances exist only through bind, so every public field holds a view that was present in the
 * layout when the row was bound.
 */
public final class AdapterLiveListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final TextView contentTypeTv;

  @NonNull
  public final TextView guestNameTv;

  @NonNull
  public final TextView guestTv;

  @NonNull
  public final TextView liveStatusTv;

  /**
   * Refers to the same object as the root view, because bind casts the root instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView oontentIv;

  @NonNull
  public final ImageView timeIconIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so bind is the only place that creates a holder, after it has checked every view for
   * null.
   */
  private AdapterLiveListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTitleTv, @NonNull TextView contentTypeTv,
      @NonNull TextView guestNameTv, @NonNull TextView guestTv, @NonNull TextView liveStatusTv,
      @NonNull LinearLayout llContent, @NonNull ImageView oontentIv,
      @NonNull ImageView timeIconIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTitleTv = contentTitleTv;
    this.contentTypeTv = contentTypeTv;
    this.guestNameTv = guestNameTv;
    this.guestTv = guestTv;
    this.liveStatusTv = liveStatusTv;
    this.llContent = llContent;
    this.oontentIv = oontentIv;
    this.timeIconIv = timeIconIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container; use the three-argument
    // overload inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent's type without adding it yet; bind then runs on the detached root.
    View root = inflater.inflate(R.layout.adapter_live_list_content, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveListContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.content_title_tv;
      TextView contentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      id = R.id.content_type_tv;
      TextView contentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeTv == null) {
        break missingId;
      }

      id = R.id.guest_name_tv;
      TextView guestNameTv = ViewBindings.findChildViewById(rootView, id);
      if (guestNameTv == null) {
        break missingId;
      }

      id = R.id.guest_tv;
      TextView guestTv = ViewBindings.findChildViewById(rootView, id);
      if (guestTv == null) {
        break missingId;
      }

      id = R.id.live_status_tv;
      TextView liveStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusTv == null) {
        break missingId;
      }

      // A plain cast with no id lookup, so a root that is not a LinearLayout fails here with a
      // ClassCastException rather than with the missing-view message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.oontent_iv;
      ImageView oontentIv = ViewBindings.findChildViewById(rootView, id);
      if (oontentIv == null) {
        break missingId;
      }

      id = R.id.time_icon_iv;
      ImageView timeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIconIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterLiveListContentBinding((LinearLayout) rootView, contentTitleTv,
          contentTypeTv, guestNameTv, guestTv, liveStatusTv, llContent, oontentIv, timeIconIv,
          timeTv);
    }
    // Example: if every lookup succeeds up to guest_tv and that one returns null, id still holds
    // R.id.guest_tv, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

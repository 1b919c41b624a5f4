/*
 * Binds the newsflash search layout to typed fields. inflate builds the view tree from
 * activity_newsflash_search and passes its root to bind. bind finds nine required child views by
 * id and wraps them, with the root, in one holder whose fields cannot be reassigned. Callers reach
 * the root through getRoot and the children through the public fields. A missing child stops
 * binding with an exception that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewsflashSearchBinding implements ViewBinding {
  /**
   * Backs getRoot, which returns the root typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView calendarTv;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView infoRv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityNewsflashSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView calendarTv, @NonNull ImageView dateIv, @NonNull RelativeLayout dateRl,
      @NonNull TextView dateTv, @NonNull RecyclerView infoRv, @NonNull TextView labelTv,
      @NonNull SmartRefreshLayout refresher, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.calendarTv = calendarTv;
    this.dateIv = dateIv;
    this.dateRl = dateRl;
    this.dateTv = dateTv;
    this.infoRv = infoRv;
    this.labelTv = labelTv;
    this.refresher = refresher;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsflashSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached until
    // the caller adds it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsflashSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root itself, which is what bind
    // needs. The parent is used only for layout params, and adding to it is done by hand below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_newsflash_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsflashSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view that was missing.
    int id;
    missingId: {
      id = R.id.back_iv;
      // The lookup's result type is inferred from the variable. A view of another class under this
      // id throws ClassCastException instead of taking the null path.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calendar_tv;
      TextView calendarTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarTv == null) {
        break missingId;
      }

      id = R.id.date_iv;
      ImageView dateIv = ViewBindings.findChildViewById(rootView, id);
      if (dateIv == null) {
        break missingId;
      }

      id = R.id.date_rl;
      RelativeLayout dateRl = ViewBindings.findChildViewById(rootView, id);
      if (dateRl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.info_rv;
      RecyclerView infoRv = ViewBindings.findChildViewById(rootView, id);
      if (infoRv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and it runs only after all nine
      // children are found.
      return new ActivityNewsflashSearchBinding((RelativeLayout) rootView, backIv, calendarTv,
          dateIv, dateRl, dateTv, infoRv, labelTv, refresher, titleRl);
    }
    // Reached only through a break. For example, if back_iv, calendar_tv and date_iv exist but
    // date_rl does not, id is R.id.date_rl and the message ends in its package:id/date_rl resource
    // name. Views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

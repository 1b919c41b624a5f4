/*
 * Holds typed references to the views of the adapter_subscribe_sms_third_level layout, a
 * RelativeLayout with a check image and a name text. Both inflate overloads end in bind, which
 * looks up each required child by id. It builds the holder only when all of them are found, and
 * otherwise throws a NullPointerException naming the first id that was missing.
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

public final class AdapterSubscribeSmsThirdLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field has no id lookup that could fail.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView nameTv;

  private AdapterSubscribeSmsThirdLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkBox, @NonNull RelativeLayout itemRl, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemRl = itemRl;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscribeSmsThirdLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribeSmsThirdLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // false leaves attaching to the flag checked below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_subscribe_sms_third_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscribeSmsThirdLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This cast runs only after check_box is found, so a root that is not a RelativeLayout fails
      // with ClassCastException, not with the missing-view message.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new AdapterSubscribeSmsThirdLevelBinding((RelativeLayout) rootView, checkBox, itemRl,
          nameTv);
    }
    // id still holds the lookup that failed: if check_box is present but name_tv is not, the
    // message names name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

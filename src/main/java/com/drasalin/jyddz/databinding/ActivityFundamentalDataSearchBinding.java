/*
 * Holds typed references to the children of the activity_fundamental_data_search layout, under a
 * LinearLayout root: an EditText, three ImageViews, a RecyclerView, a SmartRefreshLayout, a
 * RelativeLayout and a TextView. Callers use one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up each required child once
 * and stores it in a final field, so later code reads the views without further lookups. If a
 * child is missing, bind throws rather than returning a partly filled binding.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFundamentalDataSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView fdClearIv;

  @NonNull
  public final EditText fdSearchEt;

  @NonNull
  public final RecyclerView fdSearchRv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  private ActivityFundamentalDataSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView fdClearIv, @NonNull EditText fdSearchEt,
      @NonNull RecyclerView fdSearchRv, @NonNull ImageView iv,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.fdClearIv = fdClearIv;
    this.fdSearchEt = fdSearchEt;
    this.fdSearchRv = fdSearchRv;
    this.iv = iv;
    this.refresh = refresh;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundamentalDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is created standalone and the caller
    // must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundamentalDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters that suit it;
    // attaching is done separately just below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_fundamental_data_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundamentalDataSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break out of the labeled block,
    // id still holds the child that failed. For example, if fd_search_rv is absent, the three
    // lookups before it succeed and refresh, title_rl and title_tv are never searched.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.fd_clear_iv;
      ImageView fdClearIv = ViewBindings.findChildViewById(rootView, id);
      if (fdClearIv == null) {
        break missingId;
      }

      id = R.id.fd_search_et;
      EditText fdSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (fdSearchEt == null) {
        break missingId;
      }

      id = R.id.fd_search_rv;
      RecyclerView fdSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (fdSearchRv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is why every public field can
      // be declared non-null.
      return new ActivityFundamentalDataSearchBinding((LinearLayout) rootView, backIv, fdClearIv,
          fdSearchEt, fdSearchRv, iv, refresh, titleRl, titleTv);
    }
    // The message uses the resource name, such as "com.drasalin.jyddz:id/back_iv", instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_price_warning layout: two EditTexts, four TextViews and a TitleLayout under a
 * LinearLayout root. inflate creates the tree and hands its root to bind. bind checks the seven
 * ids one after another and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityPriceWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText highPriceEt;

  @NonNull
  public final TextView highPriceTv;

  @NonNull
  public final EditText lowPriceEt;

  @NonNull
  public final TextView lowPriceTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Resolved through R.id.titleLayout, not the title_layout id used by
   * ActivityPriceMultiItemBinding, so the layout must use this exact id.
   */
  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Parameters follow the lookup order in bind. Swapping two of the same type, such as the two
   * EditTexts, would still compile but bind the wrong views.
   */
  private ActivityPriceWarningBinding(@NonNull LinearLayout rootView,
      @NonNull EditText highPriceEt, @NonNull TextView highPriceTv, @NonNull EditText lowPriceEt,
      @NonNull TextView lowPriceTv, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.highPriceEt = highPriceEt;
    this.highPriceTv = highPriceTv;
    this.lowPriceEt = lowPriceEt;
    this.lowPriceTv = lowPriceTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_price_warning, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both high_price_et and name_tv are missing, only
      // high_price_et is reported.
      id = R.id.high_price_et;
      EditText highPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (highPriceEt == null) {
        break missingId;
      }

      id = R.id.high_price_tv;
      TextView highPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (highPriceTv == null) {
        break missingId;
      }

      id = R.id.low_price_et;
      EditText lowPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceEt == null) {
        break missingId;
      }

      id = R.id.low_price_tv;
      TextView lowPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // All seven views are present here; the cast still needs the root to be a LinearLayout.
      return new ActivityPriceWarningBinding((LinearLayout) rootView, highPriceEt, highPriceTv,
          lowPriceEt, lowPriceTv, nameTv, priceTv, titleLayout);
    }
    // getResourceName gives the full name, such as package:id/price_tv, so the message shows which
    // id is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

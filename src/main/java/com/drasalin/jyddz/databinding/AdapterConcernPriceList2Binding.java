/*
 * Gives typed access to the twenty required views of the adapter_concern_price_list2 layout, whose
 * root is a ConstraintLayout: three ImageViews and seventeen TextViews. The inflate methods create
 * the root and pass it to bind, and bind can also wrap a view inflated elsewhere. bind checks each
 * id in one fixed order and constructs the binding only after all twenty are found, so no field of
 * a built instance is null. Its fields match AdapterConcernPriceListBinding plus one more image
 * view, iv2.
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

public final class AdapterConcernPriceList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvLeft3;

  @NonNull
  public final TextView tvRightLeft1;

  @NonNull
  public final TextView tvRightLeft11;

  @NonNull
  public final TextView tvRightLeft2;

  @NonNull
  public final TextView tvRightLeft22;

  @NonNull
  public final TextView tvRightLeft3;

  @NonNull
  public final TextView tvRightLeft33;

  @NonNull
  public final TextView tvRightRight1;

  @NonNull
  public final TextView tvRightRight11;

  @NonNull
  public final TextView tvRightRight2;

  @NonNull
  public final TextView tvRightRight22;

  @NonNull
  public final TextView tvRightRight3;

  @NonNull
  public final TextView tvRightRight33;

  /**
   * Private and reached only from bind, which passes every view in the same order as the fields
   * are declared.
   */
  private AdapterConcernPriceList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSelect, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView tvLeft1,
      @NonNull TextView tvLeft2, @NonNull TextView tvLeft3, @NonNull TextView tvRightLeft1,
      @NonNull TextView tvRightLeft11, @NonNull TextView tvRightLeft2,
      @NonNull TextView tvRightLeft22, @NonNull TextView tvRightLeft3,
      @NonNull TextView tvRightLeft33, @NonNull TextView tvRightRight1,
      @NonNull TextView tvRightRight11, @NonNull TextView tvRightRight2,
      @NonNull TextView tvRightRight22, @NonNull TextView tvRightRight3,
      @NonNull TextView tvRightRight33) {
    this.rootView = rootView;
    this.itemSelect = itemSelect;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvLeft3 = tvLeft3;
    this.tvRightLeft1 = tvRightLeft1;
    this.tvRightLeft11 = tvRightLeft11;
    this.tvRightLeft2 = tvRightLeft2;
    this.tvRightLeft22 = tvRightLeft22;
    this.tvRightLeft3 = tvRightLeft3;
    this.tvRightLeft33 = tvRightLeft33;
    this.tvRightRight1 = tvRightRight1;
    this.tvRightRight11 = tvRightRight11;
    this.tvRightRight2 = tvRightRight2;
    this.tvRightRight22 = tvRightRight22;
    this.tvRightRight3 = tvRightRight3;
    this.tvRightRight33 = tvRightRight33;
  }

  /**
   * Returns the root that bind received, after its cast, as the same reference rather than a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConcernPriceList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConcernPriceList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build fitting layout params. Attaching is left to
    // addView so that inflate returns the layout root itself. A true attachToParent with a null
    // parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_concern_price_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConcernPriceList2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception.
    missingId: {
      id = R.id.itemSelect;
      // findChildViewById is generic, so the ImageView type is enforced by a cast at this
      // assignment. A view with this id but of another type throws ClassCastException instead of
      // returning null.
      ImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv_left1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_left2;
      TextView tvLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_left3;
      TextView tvLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft3 == null) {
        break missingId;
      }

      // The twelve right-hand views are read in pairs, each single-digit id followed by its
      // doubled one. When several are absent, the one reached first decides which name the
      // exception reports.
      id = R.id.tv_right_left1;
      TextView tvRightLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_right_left11;
      TextView tvRightLeft11 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft11 == null) {
        break missingId;
      }

      id = R.id.tv_right_left2;
      TextView tvRightLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_right_left22;
      TextView tvRightLeft22 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft22 == null) {
        break missingId;
      }

      id = R.id.tv_right_left3;
      TextView tvRightLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft3 == null) {
        break missingId;
      }

      id = R.id.tv_right_left33;
      TextView tvRightLeft33 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeft33 == null) {
        break missingId;
      }

      id = R.id.tv_right_right1;
      TextView tvRightRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_right11;
      TextView tvRightRight11 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight11 == null) {
        break missingId;
      }

      id = R.id.tv_right_right2;
      TextView tvRightRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right_right22;
      TextView tvRightRight22 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight22 == null) {
        break missingId;
      }

      id = R.id.tv_right_right3;
      TextView tvRightRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight3 == null) {
        break missingId;
      }

      id = R.id.tv_right_right33;
      TextView tvRightRight33 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRight33 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type passes all twenty lookups
      // and then throws ClassCastException at this cast.
      return new AdapterConcernPriceList2Binding((ConstraintLayout) rootView, itemSelect, itemTime,
          itemTitle, iv1, iv2, tvLeft1, tvLeft2, tvLeft3, tvRightLeft1, tvRightLeft11, tvRightLeft2,
          tvRightLeft22, tvRightLeft3, tvRightLeft33, tvRightRight1, tvRightRight11, tvRightRight2,
          tvRightRight22, tvRightRight3, tvRightRight33);
    }
    // id is left at the first lookup that returned null. If iv2 and tv_left3 are both absent, the
    // checks stop at iv2, and the message reads "Missing required view with ID: " followed by
    // iv2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

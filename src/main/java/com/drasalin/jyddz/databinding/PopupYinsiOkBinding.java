/*
 * Binds the popup_yinsi_ok layout, a LinearLayout root holding one Button and one TextView. Both
 * inflate overloads build the tree and end in bind. bind checks the button first and then the text
 * view, and throws a NullPointerException naming the first one missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class PopupYinsiOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogYinsi;

  @NonNull
  public final TextView tvYinsiOk;

  private PopupYinsiOkBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogYinsi,
      @NonNull TextView tvYinsiOk) {
    this.rootView = rootView;
    this.btnDialogYinsi = btnDialogYinsi;
    this.tvYinsiOk = tvYinsiOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYinsiOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYinsiOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout is returned and passed to bind, whatever
    // parent is given.
    View root = inflater.inflate(R.layout.popup_yinsi_ok, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupYinsiOkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Because the button is checked first, a layout lacking both views reports btn_dialog_yinsi,
      // never tv_yinsi_ok.
      id = R.id.btn_dialog_yinsi;
      Button btnDialogYinsi = ViewBindings.findChildViewById(rootView, R.id.btn_dialog_yinsi);
      if (btnDialogYinsi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi_ok;
      TextView tvYinsiOk = ViewBindings.findChildViewById(rootView, R.id.tv_yinsi_ok);
      if (tvYinsiOk == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root that is not a LinearLayout fails here with ClassCastException.
      return new PopupYinsiOkBinding((LinearLayout) rootView, btnDialogYinsi, tvYinsiOk);
    }
    // Runs only after a break, so id holds whichever of the two IDs was last assigned before the
    // failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

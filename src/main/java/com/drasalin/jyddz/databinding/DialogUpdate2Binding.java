/*
 * Binds the dialog_update2 layout: a RelativeLayout root plus seven required children, namely an
 * ImageView, four TextViews and two RelativeLayouts. inflate creates the tree from the layout and
 * passes it to bind. bind looks up every child in a fixed order and builds the binding only when
 * all seven are found. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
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

public final class DialogUpdate2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView logHead;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesBtn;

  private DialogUpdate2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView logHead, @NonNull TextView msgTv, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rl1, @NonNull TextView title, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.logHead = logHead;
    this.msgTv = msgTv;
    this.rl = rl;
    this.rl1 = rl1;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here. With false, the inflater returns the
    // dialog's own root, and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_update2, parent, false);
    // The caller must supply a non-null parent when asking to attach; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdate2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null sets id and breaks out of this labeled block. Control then
    // falls through to the error path instead of reaching the constructor.
    missingId: {
      // Checks run as iv_close, log_head, msg_tv, rl, rl1, title, yes_btn. Reordering them changes
      // which id is reported when several are missing at once.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      TextView logHead = ViewBindings.findChildViewById(rootView, R.id.log_head);
      if (logHead == null) {
        id = R.id.log_head;
        break missingId;
      }

      TextView msgTv = ViewBindings.findChildViewById(rootView, R.id.msg_tv);
      if (msgTv == null) {
        id = R.id.msg_tv;
        break missingId;
      }

      RelativeLayout rl = ViewBindings.findChildViewById(rootView, R.id.rl);
      if (rl == null) {
        id = R.id.rl;
        break missingId;
      }

      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, R.id.rl1);
      if (rl1 == null) {
        id = R.id.rl1;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      TextView yesBtn = ViewBindings.findChildViewById(rootView, R.id.yes_btn);
      if (yesBtn == null) {
        id = R.id.yes_btn;
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new DialogUpdate2Binding((RelativeLayout) rootView, ivClose, logHead, msgTv, rl, rl1,
          title, yesBtn);
    }
    // For example, a missing yes_btn yields "Missing required view with ID: <package>:id/yes_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

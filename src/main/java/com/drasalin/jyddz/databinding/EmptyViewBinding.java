/*
 * Gives typed access to the message text, phone text and retry button of the empty_view layout.
 * inflate adds that layout's views directly into the supplied parent and then passes the parent to
 * bind, so the parent, not a new view, becomes the root. bind looks the three views up in order
 * and either builds the binding or throws naming the first ID that was absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class EmptyViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, because the layout's views are added straight into
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final Button tryBtn;

  private EmptyViewBinding(@NonNull View rootView, @NonNull TextView msgTv,
      @NonNull TextView phoneTv, @NonNull Button tryBtn) {
    this.rootView = rootView;
    this.msgTv = msgTv;
    this.phoneTv = phoneTv;
    this.tryBtn = tryBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.empty_view, parent);
    return EmptyViewBinding.bind(parent);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the missing view's ID and jumps past the return to the error
    // below.
    missingId: {
      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.try_btn;
      Button tryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryBtn == null) {
        break missingId;
      }

      return new EmptyViewBinding(rootView, msgTv, phoneTv, tryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

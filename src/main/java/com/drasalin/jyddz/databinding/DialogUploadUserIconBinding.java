/*
 * Binds the dialog_upload_user_icon layout: a LinearLayout root and three TextViews. inflate
 * builds the tree and hands it to bind. bind resolves cancel, choose_pic_exit and take_photo in
 * that order, then returns the binding, or throws with the name of the first one missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class DialogUploadUserIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView choosePicExit;

  @NonNull
  public final TextView takePhoto;

  private DialogUploadUserIconBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView choosePicExit, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.choosePicExit = choosePicExit;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the return value is the layout root rather than parent.
    // Layout params are still taken from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_upload_user_icon, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadUserIconBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup records its id here and jumps past the constructor call to the throw
    // below.
    missingId: {
      // The order is cancel, choose_pic_exit, take_photo. Only the first absent id is reported,
      // even if later ones are missing too.
      TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      TextView choosePicExit = ViewBindings.findChildViewById(rootView, R.id.choose_pic_exit);
      if (choosePicExit == null) {
        id = R.id.choose_pic_exit;
        break missingId;
      }

      TextView takePhoto = ViewBindings.findChildViewById(rootView, R.id.take_photo);
      if (takePhoto == null) {
        id = R.id.take_photo;
        break missingId;
      }

      // Reached only when all three children exist. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogUploadUserIconBinding((LinearLayout) rootView, cancel, choosePicExit,
          takePhoto);
    }
    // For example, a missing take_photo produces "Missing required view with ID:
    // <package>:id/take_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the emoji_row layout, whose root is itself the ImageView exposed as ivEmoji. Because there
 * is no child to look up, bind only checks for null and casts, and getRoot and ivEmoji return the
 * same object.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasalin.jyddz.R;

public final class EmojiRowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivEmoji;

  private EmojiRowBinding(@NonNull ImageView rootView, @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ImageView root itself rather than parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.emoji_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiRowBinding bind(@NonNull View rootView) {
    // There is no id lookup to fail here, so a null argument is rejected explicitly with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the only field, so this cast throws ClassCastException if the layout's
    // root is not an ImageView.
    ImageView ivEmoji = (ImageView) rootView;

    return new EmojiRowBinding((ImageView) rootView, ivEmoji);
  }
}

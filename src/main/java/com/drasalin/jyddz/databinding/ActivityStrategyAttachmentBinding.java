/*
 * Ties the activity_strategy_attachment layout, a LinearLayout holding a PDFView and a
 * TitleLayout, to final fields. Both inflate overloads lead into bind. bind requires both children
 * and throws, naming the first one absent, so pdf and titleLayout are set in every instance.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityStrategyAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdf;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityStrategyAttachmentBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdf,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.pdf = pdf;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps control of attaching in this method, and parent only shapes the layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_strategy_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips the constructor. Lookups run pdf first, then titleLayout, so
    // if both are absent the error names pdf.
    missingId: {
      id = R.id.pdf;
      PDFView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityStrategyAttachmentBinding((LinearLayout) rootView, pdf, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

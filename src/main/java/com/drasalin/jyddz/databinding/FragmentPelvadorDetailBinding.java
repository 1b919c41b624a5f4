/*
 * Turns the fragment_pelvador_detail layout into a typed holder of its root and five child views.
 * inflate builds the view tree and delegates to bind, or bind can be called on a tree that already
 * exists. bind looks each id up in a fixed order and builds the holder only when every lookup
 * succeeds; otherwise it throws for the first id that came back null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TagTextView;

/**
 * Binds R.layout.fragment_pelvador_detail. The root must be a ScrollView, and all five child views
 * are required.
 */
public final class FragmentPelvadorDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivIntroductYellow;

  @NonNull
  public final TextView tvIntroductName;

  @NonNull
  public final TextView tvIntroductTime;

  @NonNull
  public final TagTextView tvIntroductTitle;

  @NonNull
  public final WebView webIntroductContent;

  private FragmentPelvadorDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivIntroductYellow, @NonNull TextView tvIntroductName,
      @NonNull TextView tvIntroductTime, @NonNull TagTextView tvIntroductTitle,
      @NonNull WebView webIntroductContent) {
    this.rootView = rootView;
    this.ivIntroductYellow = ivIntroductYellow;
    this.tvIntroductName = tvIntroductName;
    this.tvIntroductTime = tvIntroductTime;
    this.tvIntroductTitle = tvIntroductTitle;
    this.webIntroductContent = webIntroductContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPelvadorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPelvadorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, and parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_pelvador_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPelvadorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after any break out of this block, id still
    // holds the id that failed.
    missingId: {
      id = R.id.iv_introduct_yellow;
      // findChildViewById searches the root's children and their subtrees, never the root itself.
      // If a view exists under this id but has another class, this assignment fails with
      // ClassCastException.
      ImageView ivIntroductYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroductYellow == null) {
        break missingId;
      }

      id = R.id.tv_introduct_name;
      TextView tvIntroductName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductName == null) {
        break missingId;
      }

      id = R.id.tv_introduct_time;
      TextView tvIntroductTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductTime == null) {
        break missingId;
      }

      id = R.id.tv_introduct_title;
      TagTextView tvIntroductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductTitle == null) {
        break missingId;
      }

      id = R.id.web_introduct_content;
      WebView webIntroductContent = ViewBindings.findChildViewById(rootView, id);
      if (webIntroductContent == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all five lookups pass, so a wrong root type gives
      // ClassCastException rather than the missing-view message.
      return new FragmentPelvadorDetailBinding((ScrollView) rootView, ivIntroductYellow,
          tvIntroductName, tvIntroductTime, tvIntroductTitle, webIntroductContent);
    }
    // This is reached only by a break. For example, with tv_introduct_time absent, id is
    // R.id.tv_introduct_time and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_article_detail_web_ha layout in one object, with a typed final
 * field for each required child. inflate builds the view tree from the layout and can add it to a
 * parent. bind takes an existing tree and looks up nine children by ID in a fixed order. It builds
 * the object only when every child is found, and otherwise throws an exception naming the first
 * missing ID. The root is cast to RelativeLayout and stored twice, once privately for getRoot and
 * once as the public rootView field.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityArticleDetailWebHaBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final WebView webCover;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView wordTv;

  private ActivityArticleDetailWebHaBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView attentionTv, @NonNull LinearLayout bottomLl, @NonNull Button downloadBtn,
      @NonNull TextView historyTv, @NonNull RelativeLayout rootView, @NonNull TextView shareTv,
      @NonNull TitleLayout title, @NonNull WebView webCover, @NonNull WebView webView,
      @NonNull TextView wordTv) {
    this.rootView_ = rootView_;
    this.attentionTv = attentionTv;
    this.bottomLl = bottomLl;
    this.downloadBtn = downloadBtn;
    this.historyTv = historyTv;
    this.rootView = rootView;
    this.shareTv = shareTv;
    this.title = title;
    this.webCover = webCover;
    this.webView = webView;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityArticleDetailWebHaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and the
    // caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailWebHaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and the attaching is done in the next step. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_article_detail_web_ha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailWebHaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Each failed check leaves this labelled block with id still set to the view just tried. For
    // example, if attention_tv is found but bottom_ll is not, id holds R.id.bottom_ll and the
    // seven later lookups never run.
    missingId: {
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.download_btn;
      Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.history_tv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      // The root is not looked up by ID. It is cast here and throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_cover;
      WebView webCover = ViewBindings.findChildViewById(rootView, id);
      if (webCover == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.word_tv;
      TextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast again for the private root
      // field.
      return new ActivityArticleDetailWebHaBinding((RelativeLayout) rootView, attentionTv,
          bottomLl, downloadBtn, historyTv, rootRl, shareTv, title, webCover, webView, wordTv);
    }
    // Turns the numeric ID into its full resource name so the message is readable. This call
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, with the resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

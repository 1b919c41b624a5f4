/*
 * Binds an article detail layout: a RelativeLayout root holding a button, an included title
 * section and two WebViews. Like the other screens, the root is held both privately for getRoot
 * and publicly as rootView. The title section is not stored as a view; it is found as a plain View
 * and wrapped by BaseTitle2Binding.bind, so callers reach its parts through that nested binding.
 * bind returns the binding only when every child is found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ActivityArticleDetailWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button downloadBtn;

  /**
   * The same RelativeLayout as root; bind casts it once into rootView1 and passes it in for both
   * fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding for the title section, built from the view found under its ID rather than the
   * view itself.
   */
  @NonNull
  public final BaseTitle2Binding titleRl;

  @NonNull
  public final WebView webCover;

  @NonNull
  public final WebView webView;

  private ActivityArticleDetailWebBinding(@NonNull RelativeLayout root,
      @NonNull Button downloadBtn, @NonNull RelativeLayout rootView,
      @NonNull BaseTitle2Binding titleRl, @NonNull WebView webCover, @NonNull WebView webView) {
    this.root = root;
    this.downloadBtn = downloadBtn;
    this.rootView = rootView;
    this.titleRl = titleRl;
    this.webCover = webCover;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityArticleDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false; attaching is done by addView below, which throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_article_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the failure message can name the missing view. The order
      // is button, title, cover web view, main web view.
      id = R.id.download_btn;
      Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      // This cast runs after the button lookup, so with a button present, a non-RelativeLayout
      // root fails here before the title and web views are searched.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.title_rl;
      // The title is found as a plain View because the field holds a binding; the view is then
      // handed to BaseTitle2Binding.bind.
      View titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }
      // This runs before the web views are looked up, so whatever this call does happens even when
      // a web view turns out to be missing.
      BaseTitle2Binding binding_titleRl = BaseTitle2Binding.bind(titleRl);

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

      return new ActivityArticleDetailWebBinding((RelativeLayout) rootView, downloadBtn, rootView1,
          binding_titleRl, webCover, webView);
    }
    // Reached only via break; id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_flash_search layout, whose root is a ConstraintLayout, to a holder of seven
 * child views. These are an EditText, two ImageViews, two TextViews, a LinearLayout and a
 * TagFlowLayout. inflate produces the tree and calls bind, which looks up every child by ID before
 * the private constructor stores them in final public fields. If any lookup fails, bind throws and
 * no holder is made.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityFlashSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeTitleRl;

  @NonNull
  public final ImageView ivGarbage;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TagFlowLayout searchFlow;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchQuxiaoTv;

  @NonNull
  public final TextView tv33;

  private ActivityFlashSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeTitleRl, @NonNull ImageView ivGarbage, @NonNull EditText searchEt,
      @NonNull TagFlowLayout searchFlow, @NonNull ImageView searchIv,
      @NonNull TextView searchQuxiaoTv, @NonNull TextView tv33) {
    this.rootView = rootView;
    this.homeTitleRl = homeTitleRl;
    this.ivGarbage = ivGarbage;
    this.searchEt = searchEt;
    this.searchFlow = searchFlow;
    this.searchIv = searchIv;
    this.searchQuxiaoTv = searchQuxiaoTv;
    this.tv33 = tv33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only shapes the root's layout
    // params. The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flash_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById is generic, so each found view is cast to its local's type on assignment.
    // A view with the right ID but a different class, such as a TextView under search_iv, ends in
    // a ClassCastException rather than the missing-ID path.
    missingId: {
      id = R.id.home_title_rl;
      LinearLayout homeTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleRl == null) {
        break missingId;
      }

      id = R.id.iv_garbage;
      ImageView ivGarbage = ViewBindings.findChildViewById(rootView, id);
      if (ivGarbage == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_flow;
      TagFlowLayout searchFlow = ViewBindings.findChildViewById(rootView, id);
      if (searchFlow == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_quxiao_tv;
      TextView searchQuxiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (searchQuxiaoTv == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityFlashSearchBinding((ConstraintLayout) rootView, homeTitleRl, ivGarbage,
          searchEt, searchFlow, searchIv, searchQuxiaoTv, tv33);
    }
    // Turns the ID that the last attempted lookup left in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

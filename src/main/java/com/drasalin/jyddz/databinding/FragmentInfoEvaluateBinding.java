/*
 * Turns the fragment_info_evaluate layout into a typed set of view references. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up seven child views by id
 * and passes them with the root to the private constructor. All fields are final and set once, so
 * a binding never changes after bind returns. If any lookup fails, bind throws instead of
 * returning a partly filled binding.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

@SuppressWarnings("all")
public final class FragmentInfoEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final RelativeLayout customListRl;

  @NonNull
  public final RelativeLayout customRl;

  @NonNull
  public final RecyclerView customRv;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final View rvLine;

  private FragmentInfoEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull RelativeLayout customListRl, @NonNull RelativeLayout customRl,
      @NonNull RecyclerView customRv, @NonNull TextView customTv, @NonNull RecyclerView groupRv,
      @NonNull View rvLine) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.customListRl = customListRl;
    this.customRl = customRl;
    this.customRv = customRv;
    this.customTv = customTv;
    this.groupRv = groupRv;
    this.rvLine = rvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater does not build layout params for the root from any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and the parent, when given, only supplies layout params for the
    // root. Attaching happens in the next step, so passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_info_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoEvaluateBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_tv;
      // The generic result is cast to TextView on assignment, so a view with this id but another
      // class throws ClassCastException here rather than breaking out.
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.custom_list_rl;
      RelativeLayout customListRl = ViewBindings.findChildViewById(rootView, id);
      if (customListRl == null) {
        break missingId;
      }

      id = R.id.custom_rl;
      RelativeLayout customRl = ViewBindings.findChildViewById(rootView, id);
      if (customRl == null) {
        break missingId;
      }

      id = R.id.custom_rv;
      RecyclerView customRv = ViewBindings.findChildViewById(rootView, id);
      if (customRv == null) {
        break missingId;
      }

      id = R.id.custom_tv;
      TextView customTv = ViewBindings.findChildViewById(rootView, id);
      if (customTv == null) {
        break missingId;
      }

      id = R.id.group_rv;
      RecyclerView groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.rv_line;
      View rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast assumes the layout's root
      // element is a RelativeLayout.
      return new FragmentInfoEvaluateBinding((RelativeLayout) rootView, addTv, customListRl,
          customRl, customRv, customTv, groupRv, rvLine);
    }
    // Lookups stop at the first failure. For example, if custom_rv and rv_line are both absent,
    // only custom_rv's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_future layout to typed fields: a LinearLayout root, two
 * RecyclerViews and seven TextViews. Both inflate overloads inflate the layout and pass its root
 * to bind, and bind is the only code that calls the private constructor. bind resolves all nine
 * child IDs before it constructs anything. So a caller gets either a binding whose fields are all
 * non-null or a NullPointerException naming the first ID it could not find.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class FragmentFutureBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView prevCloseTv;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final TextView upDownRateTv;

  @NonNull
  public final TextView upDownTv;

  @NonNull
  public final TextView volumeTv;

  /**
   * Only stores references and does no lookups, so the non-null guarantee rests on bind having
   * checked every argument first.
   */
  private FragmentFutureBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView leftRv,
      @NonNull TextView newTv, @NonNull TextView openTv, @NonNull TextView positionTv,
      @NonNull TextView prevCloseTv, @NonNull RecyclerView rightRv,
      @NonNull TextView upDownRateTv, @NonNull TextView upDownTv, @NonNull TextView volumeTv) {
    this.rootView = rootView;
    this.leftRv = leftRv;
    this.newTv = newTv;
    this.openTv = openTv;
    this.positionTv = positionTv;
    this.prevCloseTv = prevCloseTv;
    this.rightRv = rightRv;
    this.upDownRateTv = upDownRateTv;
    this.upDownTv = upDownTv;
    this.volumeTv = volumeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, because
    // inflating with true would return the parent instead of the layout's own root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_future, parent, false);
    // When this is true, parent must be non-null; the one-argument overload passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block while id still holds the ID just tried, and the
    // code after the block reports that ID. For example, if left_rv is found but new_tv is not, id
    // equals R.id.new_tv at the break, so the message names that resource.
    missingId: {
      id = R.id.left_rv;
      RecyclerView leftRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.prev_close_tv;
      TextView prevCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (prevCloseTv == null) {
        break missingId;
      }

      id = R.id.right_rv;
      RecyclerView rightRv = ViewBindings.findChildViewById(rootView, id);
      if (rightRv == null) {
        break missingId;
      }

      id = R.id.up_down_rate_tv;
      TextView upDownRateTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownRateTv == null) {
        break missingId;
      }

      id = R.id.up_down_tv;
      TextView upDownTv = ViewBindings.findChildViewById(rootView, id);
      if (upDownTv == null) {
        break missingId;
      }

      id = R.id.volume_tv;
      TextView volumeTv = ViewBindings.findChildViewById(rootView, id);
      if (volumeTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentFutureBinding((LinearLayout) rootView, leftRv, newTv, openTv, positionTv,
          prevCloseTv, rightRv, upDownRateTv, upDownTv, volumeTv);
    }
    // Turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

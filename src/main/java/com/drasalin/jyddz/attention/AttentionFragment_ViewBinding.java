/*
 * Fills the fragment's view fields from its inflated layout by id, and sends clicks on func_iv to
 * showDateDialog through a debouncing listener. unbind clears every field and that listener.
 */
package com.drasalin.jyddz.attention;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  private View view7f090207;

  public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if a view is missing or of another type, and the field
    // description goes into the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", ConstraintLayout.class);
    target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
    target.mContainerRv = Utils.findRequiredViewAsType(source, R.id.container_rv, "field 'mContainerRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mPlaceHolderRl = Utils.findRequiredViewAsType(source, R.id.placeholder_rl, "field 'mPlaceHolderRl'", RelativeLayout.class);
    target.mPlaceHolderIv = Utils.findRequiredViewAsType(source, R.id.placeholder_iv, "field 'mPlaceHolderIv'", ImageView.class);
    target.mNoNetTv = Utils.findRequiredViewAsType(source, R.id.no_net_tv, "field 'mNoNetTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.func_iv, "method 'showDateDialog'");
    // The clicked view is kept so that unbind can detach its listener.
    view7f090207 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // showDateDialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDateDialog();
      }
    });
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields are what the fragment's mRefresh null checks guard against once the view is
    // gone.
    target.mTitle = null;
    target.mEmptyView = null;
    target.mAttentionTv = null;
    target.mContainerRv = null;
    target.mRefresh = null;
    target.mPlaceHolderRl = null;
    target.mPlaceHolderIv = null;
    target.mNoNetTv = null;

    view7f090207.setOnClickListener(null);
    view7f090207 = null;
  }
}

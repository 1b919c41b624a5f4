/*
 * Bottom navigation bar with five mutually exclusive tabs, whose selected state is kept in the tab
 * views themselves. Each tab's click handler ignores a click on the tab that is already selected.
 * Otherwise it selects that tab, clears the other four and then calls the matching method on the
 * optional listener. clickHome, clickAttetion and clickSubscribe run the same handlers through
 * performClick, so switching tabs from code behaves exactly like a tap.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drasalin.jyddz.databinding.MainBottomLayoutBinding;

public class MainBottomLayout extends LinearLayout {

    /**
     * Binding for the inflated tab views. Inflating with this as the parent adds the layout's
     * children directly into this LinearLayout.
     */
    private final MainBottomLayoutBinding vb;

    /**
     * May be null. Clicks then still change the selection but notify no one.
     */
    private OnItemClickListener mOnItemClickListener;

    public MainBottomLayout(Context context) {
        this(context, null);
    }

    public MainBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb = MainBottomLayoutBinding.inflate(LayoutInflater.from(context), this);
        // The selection is updated before the callback, so the listener already sees the new tab
        // as selected. For example, tapping home while product is selected leaves only home
        // selected and calls onHomeClick once. Tapping home again does nothing.
        vb.homeTv.setOnClickListener(v -> {
            // Stops repeat taps on the current tab from firing the callback again.
            if (vb.homeTv.isSelected()) {
                return;
            }

            vb.homeTv.setSelected(true);
            vb.productTv.setSelected(false);
            vb.subscribeTv.setSelected(false);
            vb.userTv.setSelected(false);
            vb.attentionTv.setSelected(false);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onHomeClick();
            }
        });
        vb.productTv.setOnClickListener(v -> {
            if (vb.productTv.isSelected()) {
                return;
            }

            vb.productTv.setSelected(true);
            vb.homeTv.setSelected(false);
            vb.subscribeTv.setSelected(false);
            vb.userTv.setSelected(false);
            vb.attentionTv.setSelected(false);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onProductClick();
            }
        });
        vb.subscribeTv.setOnClickListener(v -> {
            if (vb.subscribeTv.isSelected()) {
                return;
            }

            vb.subscribeTv.setSelected(true);
            vb.homeTv.setSelected(false);
            vb.productTv.setSelected(false);
            vb.userTv.setSelected(false);
            vb.attentionTv.setSelected(false);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSubscribeClick();
            }
        });
        vb.userTv.setOnClickListener(v -> {
            if (vb.userTv.isSelected()) {
                return;
            }

            vb.userTv.setSelected(true);
            vb.homeTv.setSelected(false);
            vb.productTv.setSelected(false);
            vb.subscribeTv.setSelected(false);
            vb.attentionTv.setSelected(false);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onUserClick();
            }
        });
        vb.attentionTv.setOnClickListener(v -> {
            if (vb.attentionTv.isSelected()) {
                return;
            }

            vb.attentionTv.setSelected(true);
            vb.userTv.setSelected(false);
            vb.homeTv.setSelected(false);
            vb.productTv.setSelected(false);
            vb.subscribeTv.setSelected(false);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onAttentionClick();
            }
        });
    }

    /**
     * Goes through the click handler, so the listener is called only if home was not already
     * selected.
     */
    public void clickHome() {
        vb.homeTv.performClick();
    }

    public void clickAttetion() {
        vb.attentionTv.performClick();
    }

    public void clickSubscribe() {
        vb.subscribeTv.performClick();
    }

    /**
     * Replaces any earlier listener. Pass null to stop callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * One callback per tab, each called only when that tab changes from unselected to selected.
     */
    public interface OnItemClickListener {

        void onHomeClick();

        void onProductClick();

        void onSubscribeClick();

        void onUserClick();

        void onAttentionClick();
    }
}

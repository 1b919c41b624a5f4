/*
 * Shows an attached XPopup bubble built from a fixed layout, which closes when any part of its
 * root is tapped.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.databinding.PopTipsLayoutBinding;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 首页实时价格旁的说明气泡，点击即关闭
 */
public class TipsPop extends AttachPopupView {

    public TipsPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // The popup frame inflates this layout and makes it available through getPopupImplView().
        return R.layout.pop_tips_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding is created after super.onCreate(), once the implementation view exists.
        PopTipsLayoutBinding binding = PopTipsLayoutBinding.bind(getPopupImplView());
        binding.getRoot().setOnClickListener(v -> dismiss());
    }
}

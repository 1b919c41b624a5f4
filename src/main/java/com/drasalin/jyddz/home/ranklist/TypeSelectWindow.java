/*
 * A full-screen popup that lists IndustryBean product titles in a four-column grid and animates
 * its content in and out through AnimationUtil. The constructor keeps the context and data, then
 * initView inflates the layout, attaches the grid adapter and sets background, animation style and
 * touch handling. showPopupWindow works as a toggle: it shows the popup below the given view with
 * the enter animation, or closes it if it is already open. dismiss() first plays the exit
 * animation, and the popup closes only when the animation's end callback calls dismissPopup.
 */
package com.drasalin.jyddz.home.ranklist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.IndustryBean;

import java.util.List;

public class TypeSelectWindow extends PopupWindow {

   private Context activity;
    private List<IndustryBean> datas;

    View contentView;
    RecyclerView rv_rank;

    public TypeSelectWindow(Context activity, List<IndustryBean> datas) {
        super();
        this.activity = activity;
        this.datas = datas;
        initView();
    }

    private void initView() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_rank_list, null);

        rv_rank = contentView.findViewById(R.id.rv_rank);
        rv_rank.setLayoutManager(new GridLayoutManager(activity, 4));
        rv_rank.setAdapter(new HomeTabAdapter(datas));
        setContentView(contentView);

        // The non-null background and outside-touchable setting let a tap outside the content
        // close the popup through the animated dismiss below.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.SelectPopupWindow);
        setOutsideTouchable(true);
        setFocusable(true);
    }


    
 
    public void showPopupWindow(TextView tv_rank_product) {
        if (!isShowing()) {
            showAsDropDown(tv_rank_product);
            AnimationUtil.createAnimation(true, contentView, rv_rank, null);
        } else {
            // When already showing, the popup closes at once with no exit animation.
            dismissPopup();
        }
    }

    public void dismissPopup() {
        // Calls the superclass directly; calling dismiss() here would start the exit animation
        // again instead of closing.
        super.dismiss();
    }

    @Override
    public void dismiss() {
 
        AnimationUtil.createAnimation(false, contentView, rv_rank, new AnimationUtil.AnimInterface() {
            @Override
            public void animEnd() {
                dismissPopup();
            }
        });

    }


    private static class HomeTabAdapter extends BaseQuickAdapter<IndustryBean, BaseViewHolder> {

        public HomeTabAdapter(List<IndustryBean> data) {
            super(R.layout.adapter_pop_rank_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndustryBean item) {
            // Each grid cell shows only the product title.
            helper.setText(R.id.item_tv, item.getProductTitle());
        }
    }

}

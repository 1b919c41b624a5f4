/*
 * Binds article beans into list rows: each row shows the title, an optional summary, a trimmed
 * publish time and a picture loaded by Glide, and the title's color depends on importance and read
 * state.
 */
package com.drasalin.jyddz.home;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.InfoArticleBean;

import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<InfoArticleBean, BaseViewHolder> {

    public NewsListAdapter(List<InfoArticleBean> data) {
        // The given list is handed to the base adapter as its data, and every row is inflated from
        // the same layout.
        super(R.layout.adapter_news_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoArticleBean item) {

        helper.setText(R.id.title_tv, item.getArticletitle())
                .setVisible(R.id.introduct_tv, !TextUtils.isEmpty(item.getArticlesummery()))
                .setText(R.id.introduct_tv, item.getArticlesummery())
                .setText(R.id.time_tv, item.getPublishdate().substring(5, 16));
        //设置图片
        Glide.with(mContext).load(item.getImgurl()).placeholder(R.drawable.jsd_mr).into((ImageView) helper.getView(R.id.pic_iv));
        /**
         * ImportantLevel:
         1：为重要资讯
         0：为一般资讯
         */
        if ("1".equals(item.getImportantlevel())) {
            helper.setTextColor(R.id.title_tv, mContext.getResources().getColor(R.color.base_red))
                    .setTypeface(R.id.title_tv, Typeface.DEFAULT_BOLD);
        } else {
            // Ordinary articles are bold as well, so here only the color shows whether the item
            // was already read.
            helper.setTextColor(R.id.title_tv, item.isHaveRead() ?
                    mContext.getResources().getColor(R.color.lightTextColor) : mContext.getResources().getColor(R.color.main_tab_normal_color))
                    .setTypeface(R.id.title_tv, Typeface.DEFAULT_BOLD);
        }
    }
}

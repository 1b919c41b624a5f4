/*
 * Binds search-result articles into rows, marking keyWord inside each title with a highlight color
 * through TextUtil and showing read titles in a lighter color.
 */
package com.drasalin.jyddz.home;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.HomeSearchBean;
import com.drasalin.jyddz.util.TextUtil;

import java.util.List;

public class SearchInfoAdapter extends BaseQuickAdapter<HomeSearchBean.ArticlelistBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Set through setKeyWord and passed as-is to matcherSearchTitle; until that setter is called
     * it is null.
     */
    private String keyWord;

    public SearchInfoAdapter(Context mContext, List<HomeSearchBean.ArticlelistBean> data) {
        super(R.layout.adapter_home_search_info, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearchBean.ArticlelistBean item) {
        if (!TextUtils.isEmpty(item.getInfotitle())) {
            helper.setText(R.id.tv_search_info, TextUtil.matcherSearchTitle(
                    mContext.getResources().getColor(R.color.color_F23F3F), item.getInfotitle(), keyWord));
        }
        if (!TextUtils.isEmpty(item.getPublishdate())) {
            helper.setText(R.id.tv_time, item.getPublishdate());
        }
        // The color is applied on every bind, after the text, so it follows the current item's
        // read flag even when an empty title was skipped.
        helper.setTextColor(R.id.tv_search_info,
                item.isRead() ? mContext.getResources().getColor(R.color.lightTextColor) : mContext.getResources().getColor(R.color.baseTextColor));
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}

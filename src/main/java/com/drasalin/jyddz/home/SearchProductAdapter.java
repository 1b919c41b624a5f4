/*
 * Binds search-result products into rows, showing each product name with keyWord marked in a
 * highlight color through TextUtil.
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

public class SearchProductAdapter extends BaseQuickAdapter<HomeSearchBean.ProductlistBean, BaseViewHolder> {
    private Context mContext;
    private String keyWord;

    public SearchProductAdapter(Context mContext, List<HomeSearchBean.ProductlistBean> data) {
        super(R.layout.adapter_home_search_product, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearchBean.ProductlistBean item) {
        // The name is written only when both it and keyWord are non-empty, so no text is set on a
        // row until setKeyWord has supplied a search term.
        if (!TextUtils.isEmpty(item.getProductname()) && !TextUtils.isEmpty(keyWord)) {
            helper.setText(R.id.tv_product, TextUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.color_F23F3F), item.getProductname(), keyWord));
        }
    }

    /**
     * Only rows bound after this call use the new term; rows already on screen keep their old
     * highlight until they are bound again.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}

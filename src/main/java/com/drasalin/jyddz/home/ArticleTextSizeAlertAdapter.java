/*
 * Binds text-size options into rows, highlighting the row whose position equals the stored article
 * text-size index and giving each of the first four rows its own font size.
 */
package com.drasalin.jyddz.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import java.util.List;

class ArticleTextSizeAlertAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    ArticleTextSizeAlertAdapter(List<String> data) {
        super(R.layout.adapter_article_alert, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvSize = helper.getView(R.id.size_tv);
        tvSize.setText(item);
        int position = helper.getAdapterPosition();
        // Re-read on every bind, so a change in the stored size shows once the rows are bound
        // again.
        int current = SharedPreferencesUtil.getArticleWebTextSize(mContext);
        if (position == current) {
            tvSize.setBackgroundResource(R.drawable.article_text_size_item_press);
        } else {
            tvSize.setBackgroundColor(mContext.getResources().getColor(R.color.base_white));
        }
        // Sizes are in sp, from 14 to 26 in steps of 4. Positions above 3 keep the layout's
        // default size.
        switch (position) {
            case 0:
                tvSize.setTextSize(14);
                break;
            case 1:
                tvSize.setTextSize(18);
                break;
            case 2:
                tvSize.setTextSize(22);
                break;
            case 3:
                tvSize.setTextSize(26);
                break;
        }
    }
}

/*
 * Binds each FrequentlyDataBean to a home list row: a cover image loaded by Glide over a default
 * placeholder, and a title led by a red, size-12 tag holding the product name in 【】 brackets, then
 * the report title.
 */
package com.drasalin.jyddz.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.FrequentlyDataBean;
import com.drasalin.jyddz.widget.TagTextView;

import java.util.List;

public class FrequentlyDataAdapter extends BaseQuickAdapter<FrequentlyDataBean, BaseViewHolder> {

    public FrequentlyDataAdapter(List<FrequentlyDataBean> data) {
        super(R.layout.adapter_home_face_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrequentlyDataBean item) {
        // Hides the divider only on the last row; with five items, position 4 equals size minus
        // one, so only that row loses its line.
        helper.setVisible(R.id.line, !(helper.getAdapterPosition() == mData.size() - 1));
        ImageView imgIv = helper.getView(R.id.item_img_iv);
        Glide.with(mContext).load(item.getCoverUrl())
                .placeholder(R.drawable.default_img).into(imgIv);

        TagTextView tagTextView = helper.getView(R.id.item_tag_title);
        tagTextView.setTagsIndex(TagTextView.TAGS_INDEX_AT_START);
        tagTextView.setTagLayout(R.layout.layout_tagtextview_home);
        tagTextView.setTagTextSize(12);
        tagTextView.setTagTextColor("#FF0000");
        tagTextView.setTagsBackgroundStyle(R.color.white);
        tagTextView.setSingleTagAndContent("【" + item.getProductName() + "】", item.getReportTitle());

    }
}

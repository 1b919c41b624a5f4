/*
 * Binds each exhibition item into an adapter_exhibition_list row: it loads the picture with Glide
 * when one is given and fills the title and publish-date text views.
 */
package com.drasalin.jyddz.exhibition;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.ExhibitionBean;

import java.util.List;

public class ExhibitionAdapter extends BaseQuickAdapter<ExhibitionBean, BaseViewHolder> {


    public ExhibitionAdapter(List<ExhibitionBean> data) {
        super(R.layout.adapter_exhibition_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionBean item) {
        String pic = item.getPic();
        // When pic is null or empty, the image view is set to GONE so the row collapses without a
        // blank image area; otherwise setGone with true keeps it visible before Glide loads into
        // it.
        if (!TextUtils.isEmpty(pic)) {
            helper.setGone(R.id.exhibition_iv, true);
            Glide.with(mContext)
                    .load(pic)
                    .into((ImageView) helper.getView(R.id.exhibition_iv));

        } else {
            helper.setGone(R.id.exhibition_iv, false);
        }
        helper.setText(R.id.exhibition_title_tv, item.getTitle())
                .setText(R.id.exhibition_time_tv, item.getPubdate());
    }
}

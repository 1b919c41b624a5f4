/*
 * Shows each video item as a row with an optional cover image, a title and a publish date, using
 * one row layout for every item.
 */
package com.drasalin.jyddz.video;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.VideoListBean;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {

    public VideoListAdapter(List<VideoListBean> data) {
        super(R.layout.adapter_exhibition_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        String picUrl = item.getPic();
        // A null or empty picture address hides the image view instead of loading it. The explicit
        // true in the other branch matters because rows are reused and may have been hidden for an
        // earlier item.
        if (!TextUtils.isEmpty(picUrl)) {
            helper.setVisible(R.id.exhibition_iv, true);
            Glide.with(mContext).load(picUrl).into((ImageView) helper.getView(R.id.exhibition_iv));
        } else {
            helper.setVisible(R.id.exhibition_iv, false);
        }

        helper.setText(R.id.exhibition_title_tv, item.getTitle())
                .setText(R.id.exhibition_time_tv, item.getPubDate());
    }
}

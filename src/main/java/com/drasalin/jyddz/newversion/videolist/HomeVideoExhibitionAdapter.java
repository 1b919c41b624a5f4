/*
 * Renders each ExhibitionBean as a row with its title, the date part of its publish date and a
 * picture loaded with Glide.
 */
package com.drasalin.jyddz.newversion.videolist;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.ExhibitionBean;

import java.util.List;

public class HomeVideoExhibitionAdapter extends BaseQuickAdapter<ExhibitionBean, BaseViewHolder> {


    public HomeVideoExhibitionAdapter(List<ExhibitionBean> data) {
        super(R.layout.adapter_home_video_live,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionBean item) {
        // Only the first 10 characters of pubdate are shown, which keeps the date and drops any
        // time part. The image request is tied to mContext through Glide.with.
        helper
                .setText(R.id.func_tv,item.getTitle())
                .setText(R.id.time_tv,item.getPubdate().substring(0,10));
        Glide.with(mContext).load(item.getPic()).into((ImageView) helper.getView(R.id.func_iv));
    }
}

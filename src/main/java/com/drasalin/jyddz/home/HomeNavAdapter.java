/*
 * Shows home navigation entries as a title with an icon that Glide loads from the item's image
 * reference.
 */
package com.drasalin.jyddz.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.HomeNavBean;

import java.util.List;

public class HomeNavAdapter extends BaseQuickAdapter<HomeNavBean, BaseViewHolder> {

    public HomeNavAdapter(List<HomeNavBean> data) {
        super(R.layout.adapter_home_function, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNavBean item) {
        helper.setText(R.id.func_tv, item.getTitle());
        // Glide ties the load to mContext's lifecycle and replaces any pending request on a
        // recycled ImageView, so a stale icon does not land on the wrong entry.
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.func_iv));
    }

}

/*
 * Adapter that shows each company news item's title and date text in one row layout.
 */
package com.drasalin.jyddz.newversion.sylist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.HomeCompanyDynamicBean;

import java.util.List;

/**
 * 企业动态
 */
public class MoreCompanyDynamicAdapter extends BaseQuickAdapter<HomeCompanyDynamicBean, BaseViewHolder> {

    public MoreCompanyDynamicAdapter(List<HomeCompanyDynamicBean> list) {
        super(R.layout.adapter_home_company_dynamic_more,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCompanyDynamicBean item) {
        // The title goes to tv_dt and the ready-made date string to tv_time; no formatting happens
        // here.
        helper.setText(R.id.tv_dt,item.getTitle())
                .setText(R.id.tv_time,item.getPubdatestr());
    }
}

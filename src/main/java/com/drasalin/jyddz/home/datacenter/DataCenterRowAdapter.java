/*
 * Binds a list of strings to adapter_data_center_row rows by putting each string into the row's
 * row_tv text view.
 */
package com.drasalin.jyddz.home.datacenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;

import java.util.List;

class DataCenterRowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    DataCenterRowAdapter(List<String> list) {
        super(R.layout.adapter_data_center_row, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.row_tv, item);
    }
}

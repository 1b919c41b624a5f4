/*
 * Binds a list of MapBean to rows of one layout, with each row showing only the map's name in its
 * name_tv text view.
 */
package com.drasalin.jyddz.home.map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.MapBean;

import java.util.List;

public class MapListAdapter extends BaseQuickAdapter<MapBean, BaseViewHolder> {

    public MapListAdapter(List<MapBean> list) {
        super(R.layout.adapter_map_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapBean item) {
        helper.setText(R.id.name_tv, item.getMapName());
    }
}

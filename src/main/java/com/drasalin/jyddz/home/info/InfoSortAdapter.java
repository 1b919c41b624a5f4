/*
 * Supplies the rows of a draggable list of info columns. Each row shows the column name and a
 * badge chosen by the row's position: the first three positions each get their own drawable, and
 * every later position shares a fourth one.
 */
package com.drasalin.jyddz.home.info;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.InfoColumnBean;

import java.util.List;

class InfoSortAdapter extends BaseItemDraggableAdapter<InfoColumnBean, BaseViewHolder> {

    InfoSortAdapter(List<InfoColumnBean> data) {
        super(R.layout.adapter_info_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoColumnBean item) {
        helper.setText(R.id.name_tv, item.getColumnname());

        // The badge follows the row's current position, not the item. For example, a column
        // dragged from position 4 to position 0 shows info_edit_nav1 once it is bound again.
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.setBackgroundRes(R.id.label_iv, R.drawable.info_edit_nav1);
                break;
            case 1:
                helper.setBackgroundRes(R.id.label_iv, R.drawable.info_edit_nav2);
                break;
            case 2:
                helper.setBackgroundRes(R.id.label_iv, R.drawable.info_edit_nav3);
                break;
            default:
                helper.setBackgroundRes(R.id.label_iv, R.drawable.info_edit_nav4);
                break;
        }
    }
}

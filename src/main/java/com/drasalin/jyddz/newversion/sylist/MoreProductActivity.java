/*
 * Shows the products passed in by the caller in a three-column grid that can be reordered by
 * dragging or tapped to pick one. The list and a grouping id arrive as intent extras and are read
 * once in onCreate. After a drag, a logged-in user's new order is stored in the database as a
 * comma-separated id string, keyed by user id plus that grouping id. A MoreProductEvent is then
 * posted. A tap posts the tapped position and closes the screen.
 */
package com.drasalin.jyddz.newversion.sylist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.IndustryHomeSortBean;
import com.drasalin.jyddz.bean.ValidProductBean;
import com.drasalin.jyddz.database.IndustryHomeSortBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Settings;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreProductActivity extends BaseActivity {


    @BindView(R.id.rv_more_industry)
    RecyclerView rvMoreIndustry;
    private MoreProductAdapter mAdapter;
    /**
     * DAO for the saved sort rows, fetched once in onCreate and used only when a drag ends.
     */
    private IndustryHomeSortBeanDao mColumSortDao;
    /**
     * Grouping id from the caller's "id" extra, appended to the user id to form the sort key.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_product;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mColumSortDao = DatabaseUtil.getIndustryHomeSortBeanDao();
        // The cast is unchecked, so an extra with the wrong element type shows up only when an
        // item is read.
        List<ValidProductBean> list = (List<ValidProductBean>) getIntent().getSerializableExtra("list");
        id = getIntent().getStringExtra("id");
        initRv(list);
    }

    private void initRv(List<ValidProductBean> list) {
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvMoreIndustry.setLayoutManager(manager);
        mAdapter = new MoreProductAdapter(list);
        rvMoreIndustry.setAdapter(mAdapter);
        ItemDragAndSwipeCallback dragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvMoreIndustry);
        mAdapter.enableDragItem(itemTouchHelper);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                //重新排序
                List<ValidProductBean> data = mAdapter.getData();
                // Joins product ids in display order, e.g. ids 5, 8 and 2 in that order give
                // "5,8,2"; no comma follows the last id.
                StringBuilder stringBuilder = new StringBuilder();
                if (null != data && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        stringBuilder.append(data.get(i).getProductid());
                        if (i != data.size() - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    //HASLOGIN
                    if (Settings.isLogin()) {
                        IndustryHomeSortBean bean = new IndustryHomeSortBean();
                        // The key is the user id with the grouping id appended as text, e.g. user
                        // "12" and id "3" give "123". insertOrReplace overwrites any earlier order
                        // under that key.
                        bean.setSortId(Settings.getUserId() + id);
                        bean.setSort(stringBuilder.toString());
                        mColumSortDao.insertOrReplace(bean);
                    }
                }
                LogUtil.d("--------end------pos=" + pos);

                // Posted even when nothing was saved, so listeners hear of every finished drag.
                EventBus.getDefault().post(new EventBusBaseBean.MoreProductEvent());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the current, possibly reordered list, not the list first
                // passed in.
                EventBus.getDefault().post(new EventBusBaseBean.IndustryHomeAllMoreProductPosEvent(position));
                finish();
            }
        });


    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    private static class MoreProductAdapter extends BaseItemDraggableAdapter<ValidProductBean, BaseViewHolder> {

        public MoreProductAdapter(List<ValidProductBean> list) {
            super(R.layout.adapter_home_moreindustry_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ValidProductBean item) {
            helper.setText(R.id.name_tv, item.getProductname());
        }
    }

}

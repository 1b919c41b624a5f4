/*
 * Shows the strategy products passed in the intent as "list" in a three-column grid whose items
 * can be dragged to reorder. When a drag ends, the adapter's current order of ids is joined into a
 * comma string. For a logged-in user it is saved in the sort table under a key built from the user
 * id. An event is then posted in every case so other screens can refresh. The DAO is fetched in
 * onCreate before initRv, so it is ready for the first drag.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.StrategyProductBean;
import com.drasalin.jyddz.bean.StrategyProductSortBean;
import com.drasalin.jyddz.database.StrategyProductSortBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Settings;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreStrategyActivity extends BaseActivity {

    /**
     * Assigned by MoreStrategyActivity_ViewBinding; initRv needs it to be set.
     */
    @BindView(R.id.rv_more_industry)
    RecyclerView rvMoreIndustry;

    private MoreProductAdapter mAdapter;
    //策略列表排序
    private StrategyProductSortBeanDao mColumSortDao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_strategy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mColumSortDao = DatabaseUtil.getStrategyProductSortBeanDao();
        List<StrategyProductBean> list = (List<StrategyProductBean>) getIntent().getSerializableExtra("list");
        initRv(list);
    }

    private void initRv(List<StrategyProductBean> list) {
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3,LinearLayoutManager.VERTICAL ,false);
        rvMoreIndustry.setLayoutManager(gridLayoutManager);
        mAdapter = new MoreProductAdapter(list);
        rvMoreIndustry.setAdapter(mAdapter);

        // 开启拖动
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        // The callback wraps the adapter, so moves the helper detects swap entries in the
        // adapter's own data list.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rvMoreIndustry);
        // 开启拖动
        mAdapter.enableDragItem(mItemTouchHelper);

        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // The adapter's list has already been reordered by the drag, so its order is the
                // new order.
                List<StrategyProductBean> list = mAdapter.getData();
                StringBuilder stringBuilder=new StringBuilder();
                if (list != null && list.size() > 0) {
                    // Joins ids with commas and no separator after the last one, e.g. ids 5, 9 and
                    // 2 give "5,9,2".
                    for (int i=0;i<list.size();i++) {
                        stringBuilder.append(list.get(i).getId());
                        if(i != list.size() -1){
                            stringBuilder.append(",");
                        }
                    }
                    if (Settings.isLogin()) {
                        StrategyProductSortBean dialogSortBean = new StrategyProductSortBean();
                        // String concatenation appends "90" to the user id, e.g. user id 123 gives
                        // key "12390".
                        dialogSortBean.setSortId(Settings.getUserId() + "90");
                        dialogSortBean.setSort(stringBuilder.toString());
                        // Replaces any order saved earlier under the same key; a guest's order is
                        // not stored.
                        mColumSortDao.insertOrReplace(dialogSortBean);
                    }
                }
                // The event below is posted whether or not anything was saved, even for an empty
                // list or a guest.
                LogUtil.d("--------end------pos=" + pos);
                //通知排序已更改
                EventBus.getDefault().post(new EventBusBaseBean.MoreStrategyEvent());
            }
        });
    }

    /**
     * Static, so it holds no reference to the activity; each cell shows only the product name.
     */
    private static class MoreProductAdapter extends BaseItemDraggableAdapter<StrategyProductBean, BaseViewHolder> {

        public MoreProductAdapter(List<StrategyProductBean> data) {
            super(R.layout.adapter_home_moreindustry_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StrategyProductBean item) {
            helper.setText(R.id.name_tv, item.getName());
        }
    }
}

/*
 * Shows a three-column grid of report items passed in the launching intent under "list", and lets
 * the user reorder them by dragging. When a drag ends, the new order is saved and a change event
 * is broadcast. onCreate fetches the sort DAO before initRv, because the drag-end listener writes
 * through it. The order that gets saved is read from the adapter's own data list. It is stored as
 * a comma-joined string of item ids under a key built from the logged-in user id, and it is
 * written only while a user is logged in.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.ReportValidproductBean;
import com.drasalin.jyddz.bean.ReportValidproductSortBean;
import com.drasalin.jyddz.database.ReportValidproductSortBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Settings;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreTimeReportActivity extends BaseActivity {
    @BindView(R.id.rv_more_industry)
    RecyclerView rvMoreIndustry;
    private MoreProductAdapter mAdapter;
    private ReportValidproductSortBeanDao mColumSortDao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_time_report;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initRv, since the drag-end callback registered there uses it.
        mColumSortDao = DatabaseUtil.getReportValidproductSortBeanDao();
        // Unchecked cast: the caller must put a serializable List of ReportValidproductBean under
        // "list". If the extra is missing, null is handed straight to the adapter.
        List<ReportValidproductBean> list = (List<ReportValidproductBean>) getIntent().getSerializableExtra("list");
        initRv(list);
    }

    private void initRv(List<ReportValidproductBean> list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvMoreIndustry.setLayoutManager(gridLayoutManager);
        mAdapter = new MoreProductAdapter(list);
        rvMoreIndustry.setAdapter(mAdapter);

        // The callback wraps the adapter, so moves made through ItemTouchHelper reorder the
        // adapter's own data list. enableDragItem is given the helper only after it is attached to
        // the RecyclerView.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvMoreIndustry);
        // 开启拖动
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
                // getData already reflects the finished move. For example, items with ids 5, 2, 9
                // in grid order produce "5,2,9"; the index check below keeps a trailing comma off
                // the last id.
                List<ReportValidproductBean> data = mAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        stringBuilder.append(data.get(i).getId());
                        if (i != data.size() - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    if (Settings.isLogin()) {
                        ReportValidproductSortBean reportValidproductSortBean = new ReportValidproductSortBean();
                        // The key is the user id followed by "91". insertOrReplace keeps one row
                        // per key, so each drag end overwrites the previous order for that user.
                        reportValidproductSortBean.setSortId(Settings.getUserId() + "91");
                        reportValidproductSortBean.setSort(stringBuilder.toString());
                        mColumSortDao.insertOrReplace(reportValidproductSortBean);
                    }
                }
                LogUtil.d("--------end------pos=" + pos);
                // Posted after every drag end, including when nothing was saved because the list
                // was empty or no user was logged in.
                EventBus.getDefault().post(new EventBusBaseBean.MoreTimeReportEvent());
            }
        });
    }

    /**
     * Static nested class, so it holds no reference to the activity. Each cell shows only the
     * item's name.
     */
    private static class MoreProductAdapter extends BaseItemDraggableAdapter<ReportValidproductBean, BaseViewHolder> {
        public MoreProductAdapter(List<ReportValidproductBean> list) {
            super(R.layout.adapter_home_moreindustry_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportValidproductBean item) {
            helper.setText(R.id.name_tv, item.getName());
        }
    }
}

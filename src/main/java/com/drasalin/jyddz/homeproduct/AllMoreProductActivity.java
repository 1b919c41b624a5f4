/*
 * Shows the products passed in the intent extra "list" in a three-column grid whose items can be
 * reordered by dragging. At the end of each drag, the current order is turned into a
 * comma-separated list of product ids and saved to the sort table for a logged-in user, and a
 * change event is posted. Tapping an item posts its position in the current order and closes the
 * screen.
 */
package com.drasalin.jyddz.homeproduct;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductSortBean;
import com.drasalin.jyddz.database.InfoProductSortBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Settings;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部的科目更多界面（目前该页面只有拖拽排序功能，点击跳转到相应的板块）
 */
public class AllMoreProductActivity extends BaseActivity {

    @BindView(R.id.rv_more_industry)
    RecyclerView rvMoreIndustry;
    private List<InfoProductBean> beanList = new ArrayList<>();
    private MoreProductAdapter mAdapter;
    private InfoProductSortBeanDao mColumSortDao;

    private Disposable mProductListRequest;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mColumSortDao = DatabaseUtil.getInfoProductSortBeanDao();
        // The list arrives as a Serializable extra and is cast without a check; it becomes the
        // adapter's data directly.
        List<InfoProductBean> productBeanList = (List<InfoProductBean>) getIntent().getSerializableExtra("list");
        initRv(productBeanList);
    }

    private void initRv(List<InfoProductBean> list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rvMoreIndustry.setLayoutManager(gridLayoutManager);
        mAdapter = new MoreProductAdapter(list);
        rvMoreIndustry.setAdapter(mAdapter);
        // The drag callback wraps the adapter, the helper is attached to the grid, and the same
        // helper is handed to enableDragItem, so item moves are applied to the adapter's data.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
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
                // By the time the drag ends, the adapter data already holds the new order. For
                // products with ids 5, 8 and 2 in that order, sb becomes "5,8,2", with no trailing
                // comma.
                List<InfoProductBean> data = mAdapter.getData();
                StringBuilder sb = new StringBuilder();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        sb.append(data.get(i).getProductid());
                        if (i != data.size() - 1) sb.append(",");
                    }
                    // The order is only stored for a logged-in user, under a key built from the
                    // user id and a fixed suffix. insertOrReplace keeps one row per key, so each
                    // drag overwrites the previous order.
                    if (Settings.isLogin()) {
                        InfoProductSortBean infoProductSortBean = new InfoProductSortBean();
                        infoProductSortBean.setSortId(Settings.getUserId() + "93");
                        infoProductSortBean.setSort(sb.toString());
                        mColumSortDao.insertOrReplace(infoProductSortBean);
                    }
                }
                LogUtil.d("--------end------pos=" + pos);
                // The event is posted after every drag, even when nothing was saved because the
                // user is logged out or the list is empty.
                EventBus.getDefault().post(new EventBusBaseBean.AllMoreProductEvent());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is in the current, possibly reordered grid order, not the order the
                // list arrived in.
                EventBus.getDefault().post(new EventBusBaseBean.AllMoreProductPosEvent(position));
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each grid cell only binds the product name; dragging support comes from
     * BaseItemDraggableAdapter.
     */
    private static class MoreProductAdapter extends BaseItemDraggableAdapter<InfoProductBean, BaseViewHolder> {

        public MoreProductAdapter(List<InfoProductBean> data) {
            super(R.layout.adapter_home_moreindustry_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InfoProductBean item) {
            helper.setText(R.id.name_tv, item.getProductname());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_more_product;
    }
}

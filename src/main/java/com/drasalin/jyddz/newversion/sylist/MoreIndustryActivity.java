/*
 * Shows every industry in a three-column grid whose order the user can change by dragging, and
 * remembers that order. onCreate shows the loading view and starts the fetch. The success callback
 * drops the first entry of the response and passes the rest to initRv. initRv prefers the order
 * saved in SharedPreferences over the fetched list, then attaches drag support. After each drag
 * the adapter's current list is saved and a sticky MoreIndustryEvent is posted, so other screens
 * can pick up the new order.
 */
package com.drasalin.jyddz.newversion.sylist;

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
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页全部行业
 */
public class MoreIndustryActivity extends BaseActivity {


    @BindView(R.id.rv_more_industry)
    RecyclerView rvMoreIndustry;
    private Disposable mHomeIndustryDataRequest;
    /**
     * Created empty in onCreate before the fetch starts, so the success callback can add the
     * fetched industries to it.
     */
    private List<IndustryBean> mIndustryList;
    private MoreIndustryAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_industry;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIndustryList = new ArrayList<>();
        showLoading();
        getIndustryData();
    }

    private void getIndustryData() {
        mHomeIndustryDataRequest = HomeApi.getHomeIndustryData().subscribe(list -> {
            mIndustryList.addAll(list);
            // Removes the response's first entry, so the response must hold at least one item.
            mIndustryList.remove(0);
            initRv(mIndustryList);
            hideLoading();
        }, e -> {
            hideLoading();
            RetrofitUtil.checkException(MoreIndustryActivity.this, e);
        });
    }

    private void initRv(List<IndustryBean> list) {
        List<IndustryBean> dataList = SharedPreferencesUtil.getDataList(this);

        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvMoreIndustry.setLayoutManager(manager);
        // A non-empty saved list wins, and then the freshly fetched list is not shown at all; the
        // fetched list is used only when nothing is saved yet.
        if (!dataList.isEmpty()) {
            mAdapter = new MoreIndustryAdapter(dataList);
        } else {
            mAdapter = new MoreIndustryAdapter(list);
        }
        rvMoreIndustry.setAdapter(mAdapter);
        // The callback, the ItemTouchHelper and enableDragItem must all share this adapter for a
        // drag to move items inside its data.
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
                List<IndustryBean> data = mAdapter.getData();
                LogUtil.d("--------end------pos=" + pos);
                // Saving at drag end, not while moving, writes the order once per gesture, with
                // the adapter data already in its new order.
                SharedPreferencesUtil.setDataList(MoreIndustryActivity.this,data);
                // A sticky post keeps the event for subscribers that register after it was sent.
                EventBus.getDefault().postSticky(new EventBusBaseBean.MoreIndustryEvent());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHomeIndustryDataRequest != null && !mHomeIndustryDataRequest.isDisposed()) {
            mHomeIndustryDataRequest.dispose();
        }
    }


    private static class MoreIndustryAdapter extends BaseItemDraggableAdapter<IndustryBean, BaseViewHolder> {

        public MoreIndustryAdapter(List<IndustryBean> list) {
            super(R.layout.adapter_home_moreindustry_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndustryBean item) {
            helper.setText(R.id.name_tv, item.getProductTitle());
        }
    }
}

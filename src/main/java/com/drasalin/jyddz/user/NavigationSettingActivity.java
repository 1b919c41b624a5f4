/*
 * Lets the user reorder the home tabs by dragging rows in a list. Five built-in tabs with ids "0"
 * to "4" form the default order. For a logged-in user, initData reads a saved comma-separated id
 * order from the database under the key userId + "11" and applies it. Each drag end writes the
 * adapter's new order back under the same key, but only when logged in, and always posts
 * HomeLayerEvent.
 */
package com.drasalin.jyddz.user;

import android.os.Bundle;

import androidx.annotation.Nullable;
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
import com.drasalin.jyddz.bean.NaSettingSortBean;
import com.drasalin.jyddz.bean.NaviSettingBean;
import com.drasalin.jyddz.database.NaSettingSortBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NavigationSettingActivity extends BaseActivity {

    @BindView(R.id.rv_na_setting)
    RecyclerView rvSetting;

    private NaSettingSortBeanDao mSortDao;
    /**
     * Fixed master list of the five tabs; saved orders are matched against its tab ids.
     */
    private List<NaviSettingBean> stringArrayList;
    /**
     * Saved order rows for the current user. It stays null when logged out or when the DAO is
     * null, which selects the default order.
     */
    private List<NaSettingSortBean> mColumSortList;
    /**
     * Backing list handed to the adapter; drags reorder the adapter's data.
     */
    private List<NaviSettingBean> mColumnList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAO must be fetched before initData, which queries it.
        mSortDao = DatabaseUtil.getNaSettingSortBeanDao();

        initData();
    }

    private void initData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add(new NaviSettingBean("综合","0"));
        stringArrayList.add(new NaviSettingBean("快讯","1"));
        stringArrayList.add(new NaviSettingBean("报告","2"));
        stringArrayList.add(new NaviSettingBean("会议","3"));
        stringArrayList.add(new NaviSettingBean("直播","4"));
        // Logged-out users never query, so they always get the default order.
        if(Settings.isLogin()){
            if (mSortDao != null) {
                mColumSortList = mSortDao.queryBuilder()
                        .where(NaSettingSortBeanDao.Properties.SortId.eq(Settings.getUserId() + "11"))
                        .list();
            }
        }

        List<NaviSettingBean> tabs = new ArrayList<>();
        // Builds the order in two passes. First come tabs whose ids appear in the saved string, in
        // that order. Then come tabs whose ids are absent from it, in default order. For example,
        // saved "2,0" yields ids 2, 0, 1, 3, 4. Ids in the string that match no tab are skipped.
        if(mColumSortList != null && mColumSortList.size() > 0){
            for(NaSettingSortBean bean : mColumSortList){
                String[] column_id = bean.getSort().split(",");
                for (String s : column_id) {
                    for (NaviSettingBean stringBean : stringArrayList) {
                        if (String.valueOf(stringBean.getTabid()).equals(s)) {
                            tabs.add(stringBean);
                        }
                    }
                }
            }

            for(NaSettingSortBean bean : mColumSortList){
                List<String> column_ids = Arrays.asList(bean.getSort().split(","));
                for(NaviSettingBean stringBean : stringArrayList){
                    if(!column_ids.contains(String.valueOf(stringBean.getTabid()))){
                        tabs.add(stringBean);
                    }
                }
            }

            // Clears any earlier contents so that a repeated initData call does not append a
            // second copy.
            if (mColumnList != null && mColumnList.size() > 0) {
                mColumnList.clear();
            }
            mColumnList.addAll(tabs);
        }else{
            mColumnList.addAll(stringArrayList);
        }
        initRv();
    }

    private void initRv() {
        rvSetting.setLayoutManager(new LinearLayoutManager(this));
        MoreProductAdapter mAdapter = new MoreProductAdapter(mColumnList);
        rvSetting.setAdapter(mAdapter);

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvSetting);

        //开启拖拽
        mAdapter.enableDragItem(itemTouchHelper);

        // Only the drag-end callback acts; the start and moving callbacks are empty.
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }
            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Joins tab ids in the adapter's current order, for example "2,0,1,3,4". When
                // logged in it saves them with insertOrReplace under the key initData reads.
                // Logged-out drags are not saved, but HomeLayerEvent is still posted.
                List<NaviSettingBean> data = mAdapter.getData();
                StringBuilder builder = new StringBuilder();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        NaviSettingBean bean = data.get(i);
                        builder.append(bean.getTabid());
                        if (i != data.size() - 1) {
                            builder.append(",");
                        }
                    }
                    if (Settings.isLogin()) {
                        NaSettingSortBean naSettingSortBean = new NaSettingSortBean();
                        naSettingSortBean.setSortId(Settings.getUserId() + "11");
                        naSettingSortBean.setSort(builder.toString());
                        mSortDao.insertOrReplace(naSettingSortBean);
                    }
                }
                LogUtil.d("--------end------pos="+pos);
                EventBus.getDefault().post(new EventBusBaseBean.HomeLayerEvent());
            }

        });



    }

    /**
     * Shows one text row per tab; the draggable base class supplies the move support enabled in
     * initRv.
     */
    private static class MoreProductAdapter extends BaseItemDraggableAdapter<NaviSettingBean, BaseViewHolder> {

        public MoreProductAdapter(@Nullable List<NaviSettingBean> data) {
            super(R.layout.adapter_home_layyer_sort_item, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, NaviSettingBean item) {
            helper.setText(R.id.tv_name, item.getTabname());
        }
    }


}

/*
 * Shows the columns passed in the "list" intent extra as a three-column grid whose cells can be
 * dragged to reorder them. When a drag ends, the new order is joined into a comma-separated string
 * of column ids. For a logged-in user, that string is stored in the database under a key built
 * from the user id and the "productid" extra. An AllMoreTabEvent is then posted on the default
 * EventBus, whether or not anything was stored.
 */
package com.drasalin.jyddz.homeproduct;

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
import com.drasalin.jyddz.bean.InfoColumSortBean;
import com.drasalin.jyddz.bean.InfoColumnBean;
import com.drasalin.jyddz.database.InfoColumSortBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Settings;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllMoreTabActivity extends BaseActivity {
    @BindView(R.id.rv_more_industry)
    RecyclerView rvMoreIndustry;

    private MoreProductAdapter mAdapter;

    private String mProductId;
    private Disposable mProductListRequest;

    private List<InfoColumnBean> beanList = new ArrayList<>();
    /**
     * The DAO is fetched in onCreate before initRv, because the drag-end callback writes through
     * it.
     */
    private InfoColumSortBeanDao mColumSortDao;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_more_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mColumSortDao = DatabaseUtil.getInfoColumSortBeanDao();
        // Both extras are read before initRv, so mProductId is already set by the time any drag
        // can finish.
        List<InfoColumnBean> list
                = (List<InfoColumnBean>) getIntent().getSerializableExtra("list");
        mProductId = getIntent().getStringExtra("productid");
        initRv(list);

    }


    private void initRv(List<InfoColumnBean> infoProdAppBeans) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL ,false);
        rvMoreIndustry.setLayoutManager(layoutManager);

        mAdapter = new MoreProductAdapter(infoProdAppBeans);
        rvMoreIndustry.setAdapter(mAdapter);

        //设置拖拽效果
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        // ItemTouchHelper handles the touch gestures, and the callback passes each move on to the
        // adapter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        //绑定拖拽事件
        itemTouchHelper.attachToRecyclerView(rvMoreIndustry);

        //开启拖拽
        mAdapter.enableDragItem(itemTouchHelper);

        // Start and move events need no work here. The order is read only once the drag ends, from
        // the adapter's already reordered data.
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                List<InfoColumnBean>  data = mAdapter.getData();
                StringBuilder sb = new StringBuilder();
                // An empty list skips saving but still posts the event below.
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        sb.append(data.get(i).getColumnid());
                        // Commas go only between ids, so ids 5, 2 and 9 give "5,2,9".
                        if (i != data.size()-1) {
                            sb.append(",");
                        }
                    }
                    if (Settings.isLogin()) {
                        InfoColumSortBean mInfoColumSortBean = new InfoColumSortBean();
                        // The key is a plain concatenation with no separator: user id "12" and
                        // product id "34" give "1234".
                        mInfoColumSortBean.setSortId(Settings.getUserId() + mProductId);
                        mInfoColumSortBean.setSort(sb.toString());
                        // insertOrReplace overwrites any order saved under the same key, so only
                        // the latest order per key is kept.
                        mColumSortDao.insertOrReplace(mInfoColumSortBean);
                    }
                }

                LogUtil.d("--------end------pos="+pos);

                // The event is posted after every drag end, including for guests whose order was
                // not stored.
                EventBus.getDefault().post(new EventBusBaseBean.AllMoreTabEvent());
            }
        });

    }

    private static class MoreProductAdapter extends BaseItemDraggableAdapter<InfoColumnBean, BaseViewHolder> {

        public MoreProductAdapter(List<InfoColumnBean> data) {
            super(R.layout.adapter_home_moreindustry_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InfoColumnBean item) {
            helper.setText(R.id.name_tv, item.getColumnname());
        }
    }
}

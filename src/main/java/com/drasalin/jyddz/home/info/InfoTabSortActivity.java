/*
 * Shows the info columns passed in the "column_list" intent extra as a vertical list that the user
 * can reorder by dragging. An ItemTouchHelper is built around ItemDragAndSwipeCallback and the
 * InfoSortAdapter, and the adapter's drag mode is switched on with that helper. The drag listener
 * logs mTabList at the start and end of each drag, and at the end it rebinds every row. onResume
 * and onPause report page start and end to the analytics SDK under the same page label.
 */
package com.drasalin.jyddz.home.info;

import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.InfoColumnBean;
import com.drasalin.jyddz.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class InfoTabSortActivity extends BaseActivity {

    @BindView(R.id.sort_rv)
    RecyclerView mSortRv;

    private List<InfoColumnBean> mTabList;
    private InfoSortAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_tab_sort;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked: it only holds if the caller put a List of InfoColumnBean under
        // this key.
        mTabList = (List<InfoColumnBean>) getIntent().getSerializableExtra("column_list");
        mSortRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InfoSortAdapter(mTabList);
        mSortRv.setAdapter(mAdapter);

        // The callback routes drag events to mAdapter, so the adapter must exist before the helper
        // is built and attached.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mSortRv);
        // R.id.item is the view inside each row that starts a drag, and true makes the drag begin
        // on a long press of that view.
        mAdapter.enableDragItem(itemTouchHelper, R.id.item,true);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                LogUtil.e("--> " + mTabList.toString());
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                LogUtil.e("--> " + mTabList.toString());
                // 拖动完成，更新item
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    mAdapter.notifyItemChanged(i);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label passed here has to match the one in onPause so the SDK can pair the start and
        // end of the page.
        MobclickAgent.onPageStart("资讯标签排序页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("资讯标签排序页");
        MobclickAgent.onPause(this);
    }


}

/*
 * Lists the current user's saved news-flash items, newest first, or shows an empty placeholder
 * instead. Items are read once in onCreate from the local collect table and handed to
 * UserCollectAdapter. The adapter can call OnCollectEmpty to switch the screen to the placeholder.
 */
package com.drasalin.jyddz.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.database.NewsFlashInfoBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Settings;

import java.util.List;

public class UserCollectActivity extends BaseActivity implements UserCollectAdapter.OnCollectEmptyListener{

    @BindView(R.id.recyclerView)
    RecyclerView mCollectRv;
    @BindView(R.id.empty_view_simple)
    LinearLayout mEmptyView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_collect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewsFlashInfoBeanDao collectDao = DatabaseUtil.getNewsFlashCollectDao();
        // Filters by Settings.getUserId() and sorts by CollectTime descending, so the most
        // recently saved item comes first and rows of other users are excluded.
        List newsFlashList =
                collectDao.queryBuilder().where(NewsFlashInfoBeanDao.Properties.UserId.eq(Settings.getUserId())).
                        orderDesc(NewsFlashInfoBeanDao.Properties.CollectTime).list();
        // In each branch exactly one of the list and the empty view is visible.
        if (newsFlashList.size() > 0) {
            mCollectRv.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            LogUtil.e("--> 收藏列表" + newsFlashList.toString());
            mCollectRv.setLayoutManager(new LinearLayoutManager(this));
            UserCollectAdapter collectAdapter = new UserCollectAdapter(newsFlashList);
            // Registers this activity as the adapter's empty-list callback.
            collectAdapter.setOnCollectEmptyListener(this);
            mCollectRv.setAdapter(collectAdapter);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mCollectRv.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the same visibility swap as the empty branch of onCreate.
     */
    @Override
    public void OnCollectEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        mCollectRv.setVisibility(View.GONE);
    }
}

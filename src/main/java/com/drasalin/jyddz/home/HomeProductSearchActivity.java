/*
 * Runs a search screen for products and articles that has two modes: a saved search history shown
 * in a three-column grid while the box is empty, and a three-tab pager of result fragments once a
 * search is submitted. A search can be submitted from the keyboard's search action or by tapping a
 * history item. Each submit moves the term to the newest end of a greenDAO history table capped at
 * nine rows, then hands the keyword to the fragment on the current tab; the other tabs receive the
 * text through isRefreshData when they are selected. Clearing the text reloads the history, blanks
 * every fragment's keyword and returns to the first tab. A list of permitted app ids, fetched once
 * at start, gates the public productJump and infoJump methods.
 */
package com.drasalin.jyddz.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.HomeProductSearchBean;
import com.drasalin.jyddz.bean.HomeSearchBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.database.HomeProductSearchBeanDao;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.homeproduct.AllProductInfoListActivity;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeProductSearchActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_clear_iv)
    ImageView mSearchClearIv;
    @BindView(R.id.container_rv)
    RecyclerView mContainerRv;
    @BindView(R.id.search_tab)
    TabLayout mSearchTab;
    @BindView(R.id.search_vp)
    ViewPager mSearchVp;
    @BindView(R.id.fl_tag)
    FrameLayout flTag;
    @BindView(R.id.view_empty)
    View viewEmpty;
    /**
     * App ids of the info products the user may open, filled once by getPermissionProductList. The
     * list stays empty until that request succeeds, and while it is empty every jump below is
     * treated as unpermitted.
     */
    private final ArrayList<String> mPermissionIds = new ArrayList<>();
    @BindView(R.id.ll_history_title)
    LinearLayout mLlHistoryTitle;
    /**
     * Industry id and name from the launching intent, passed on unchanged to the product list
     * screen; either is null if its extra was not supplied.
     */
    private String mIndustryId, mIndustryName;
    /**
     * Subscription of the permission request, kept so onDestroy can dispose it if it is still
     * running.
     */
    private Disposable mProductPermissionRequest;
    private HomeProductSearchBeanDao homeProductSearchBeanDao;
    private HomeSearchHistoryAdapter historyAdapter;
    /**
     * History rows in display order, reversed from load order. The adapter is handed this list, so
     * it is reset through setNewData whenever this field is reassigned.
     */
    private List<HomeProductSearchBean> listHistory;
    private final List<String> listTab = new ArrayList<>();
    private final List<Fragment> listFragment = new ArrayList<>();
    /**
     * The three tab pages; each is created once in initTab and null-checked before use.
     */
    private HomeProductSearchCompositeFragment compositeFragment;
    private HomeProductSearchInfoFragment productFragment, infoFragment;
    private InfoHaveReadBeanDao mHaveReadInfoDao;
    /**
     * Read markers loaded in onCreate; infoJump appends each new marker here as well as to the
     * table.
     */
    private List<InfoHaveReadBean> mHaveReadList;
    /**
     * Index of the selected tab (0 composite, 1 product, 2 info), updated by the pager listener
     * and used by onSearchClick to choose which fragment receives the keyword.
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_product_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView uses the bound views right after this call, so the layout and view binding must
        // be in place once super.onCreate returns.
        super.onCreate(savedInstanceState);
        initView();
        mIndustryId = getIntent().getStringExtra("industry_id");
        mIndustryName = getIntent().getStringExtra("industry_name");
        // The loading view stays visible until the permission request finishes, whether it
        // succeeds or fails.
        showLoading();
        getPermissionProductList();
        //设置键盘搜索监听
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action submits. Returning true consumes it; any other
            // action returns false and falls through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeSoftKeyboard();
                //进行相应的查询操作
                onSearchClick();
                return true;
            }
            return false;
        });
        //进来自动获取光标
        mSearchEt.setFocusableInTouchMode(true);
        mSearchEt.setFocusable(true);
        mSearchEt.requestFocus();

        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
    }

    private void initView() {
        homeProductSearchBeanDao = DatabaseUtil.getHomeProductSearchDao();
        //初始化历史搜索
        listHistory = homeProductSearchBeanDao.queryBuilder().build().list();
        // onSearchClick appends each new term, so reversing the load order puts the last-loaded,
        // most recent term first in the grid.
        Collections.reverse(listHistory);

        initTab();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mContainerRv.setLayoutManager(layoutManager);
        historyAdapter = new HomeSearchHistoryAdapter(listHistory);
        mContainerRv.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            //查询
            mSearchEt.setText(listHistory.get(position).getHistory());
            closeSoftKeyboard();
            onSearchClick();
        });
        if (listHistory == null || listHistory.isEmpty()) {
            mLlHistoryTitle.setVisibility(View.GONE);
            mContainerRv.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlHistoryTitle.setVisibility(View.VISIBLE);
            mContainerRv.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the tab titles and fragments, builds the pager and links the tab strip. listTab is
     * appended to without being cleared, and it must stay the same length as listFragment, which
     * the adapter relies on; initView calls this once.
     */
    private void initTab() {
        listTab.add("综合");
        listTab.add("产品");
        listTab.add("资讯");

        listFragment.clear();
        if (compositeFragment == null) {
            compositeFragment = HomeProductSearchCompositeFragment.newInstance();
            listFragment.add(compositeFragment);
        }
        if (productFragment == null) {
            // The same fragment class serves both the product tab and the info tab, told apart by
            // the argument passed to newInstance.
            productFragment = HomeProductSearchInfoFragment.newInstance(1);
            listFragment.add(productFragment);
        }
        if (infoFragment == null) {
            infoFragment = HomeProductSearchInfoFragment.newInstance(2);
            listFragment.add(infoFragment);
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        mSearchVp.setAdapter(adapter);
        // A limit of 3 exceeds the two neighbours any page can have among three pages, so all
        // fragments stay alive and keep their results while tabs switch.
        mSearchVp.setOffscreenPageLimit(3);
        // Tab titles come from the adapter's getPageTitle, that is, the strings in listTab.
        mSearchTab.setupWithViewPager(mSearchVp);

        // This listener, not the activity's own page-change methods, is the one registered on the
        // pager.
        mSearchVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each newly selected tab gets the current text through isRefreshData, because
                // onSearchClick hands the keyword only to the page that was current at submit
                // time.
                currentPosition = i;
                switch (i) {
                    case 0:
                        if (compositeFragment != null) {
                            compositeFragment.isRefreshData(mSearchEt.getText().toString());
                        }
                        break;
                    case 1:
                        if (productFragment != null) {
                            productFragment.isRefreshData(mSearchEt.getText().toString());
                        }
                        break;
                    case 2:
                        if (infoFragment != null) {
                            infoFragment.isRefreshData(mSearchEt.getText().toString());
                        }
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Requests the info products for the ids taken from the online parameters and records each
     * product's app id. Both the success path and the error path hide the loading view, and errors
     * are passed to RetrofitUtil.checkException.
     */
    private void getPermissionProductList() {
        mProductPermissionRequest = HomeApi.getInfoProductList(OnlineParamsUtil.getInfoProductIds())
                .subscribe(infoProductBeans -> {
                    for (InfoProductBean infoProductBean : infoProductBeans) {
                        mPermissionIds.add(infoProductBean.getAppid());
                    }

                    hideLoading();
                }, e -> {
                    hideLoading();
                    RetrofitUtil.checkException(HomeProductSearchActivity.this, e);
                });
    }

    /**
     * Opens the product info list for a tapped product, passing its id, name and app id, this
     * screen's industry, and type 3.
     */
    public void productJump(HomeSearchBean.ProductlistBean data) {
        Intent intent = new Intent(this, AllProductInfoListActivity.class);
        intent.putExtra("product_id", data.getProductid());
        intent.putExtra("product_name", data.getProductname());
        intent.putExtra("app_id", data.getAppid());
        intent.putExtra("industry_id", mIndustryId);
        intent.putExtra("industry_name", mIndustryName);
        // The permission flag is true only when the product id appears in the permitted-id list,
        // so a tap made before the permission request returns always passes false.
        if (!mPermissionIds.isEmpty() && mPermissionIds.contains(data.getProductid())) {
            intent.putExtra("is_permission", true);
        } else {
            intent.putExtra("is_permission", false);
        }
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    /**
     * Opens an article's detail page if the user is permitted, otherwise shows the no-permission
     * dialog. position is the row in the calling list, and type_tab selects which fragment
     * refreshes that row: 1 the composite tab, 2 the info tab.
     */
    public void infoJump(HomeSearchBean.ArticlelistBean data, int position, int type_tab) {
        if (data != null) {
            boolean isHave = false;
            //查询详情，进行跳转
            //只查看当前用户权限的产品详情
            //用户有多个产品（员工），只要有权限一个可以打开详情
            if (!mPermissionIds.isEmpty() && data.getAppid() != null && !data.getAppid().isEmpty()) {
                // One match among the article's app ids is enough; e.g. ids [a, b] with a
                // permission list [b] sets isHave to true.
                for (String appid : data.getAppid()) {
                    //遍历权限
                    if (mPermissionIds.contains(appid)) {
                        isHave = true;
                    }
                }
            }
            // The article also needs at least one product id, because the first one goes into the
            // detail URL. A permitted article with no product id still gets the no-permission
            // dialog.
            if (isHave && data.getProductid() != null && !data.getProductid().isEmpty()) {
                Intent intent = new Intent(this, ArticleDetailWebActivity.class);
                // The detail URL is built from the info id, the first product id and the shared
                // detail parameters.
                intent.putExtra("url", Constant.BASE_SAFE_URL + "app/info/content_label?id=" + data.getInfoid() +
                        "&productid=" + data.getProductid().get(0) + RetrofitUtil.getDetailParams());
                intent.putExtra("title", data.getInfotitle());
                startActivity(intent);
                // An article is marked read only once; data that is already read skips both the
                // refresh and the insert.
                if (!data.isRead()) {
                    //本次查询设置已读
                    data.setRead(true);
                    //刷新数据
                    if (compositeFragment != null && type_tab==1) {
                        compositeFragment.refreshHaveRead(position);
                    }
                    if (infoFragment != null && type_tab==2) {
                        infoFragment.refreshHaveRead(position);
                    }
                    //数据库加一条已读信息
                    if (data.getInfoid() != null && data.getInfoid().matches("\\d+")) {
                        // Only an all-digit info id is persisted, parsed as a long; any other id
                        // is marked read only in memory.
                        InfoHaveReadBean bean = new InfoHaveReadBean(null, Long.parseLong(data.getInfoid()), new Date());
                        mHaveReadList.add(bean);
                        mHaveReadInfoDao.insert(bean);
                    }
                }
            } else {
                // The dialog is sized from the display width.
                DialogUtil.showNoPermissionAlertRank(this, getWindowManager().getDefaultDisplay().getWidth());
            }
        }
    }

    @OnClick({R.id.back_iv, R.id.iv_delete})
    public void onBackClick(View view) {
        // Both the back button and the delete-history button are bound to this method and are told
        // apart by view id.
        switch (view.getId()) {
            case R.id.back_iv:
                closeSoftKeyboard();
                onBackPressed();
                break;
            case R.id.iv_delete:
                // Deleting the table rows and clearing the in-memory list together keeps the grid
                // in step with the database. initHomeSearchView then hides the history block
                // because the list is empty.
                homeProductSearchBeanDao.deleteAll();
                listHistory.clear();
                initHomeSearchView();
                break;
        }
    }

    /**
     * Called by the text watcher on every change, including setText from code. Only an empty text
     * acts: the history is reloaded in reversed load order, the history view replaces the pager,
     * every fragment's keyword is blanked and the pager returns to tab 0.
     */
    public void onSearchTextChange(CharSequence s) {
        if (TextUtils.isEmpty(s.toString())) {
            listHistory = homeProductSearchBeanDao.loadAll();
            Collections.reverse(listHistory);
            LogUtil.e("history---------" + new Gson().toJson(listHistory));
            initHomeSearchView();
            if (compositeFragment != null) {
                compositeFragment.setKeyword("");
            }
            if (productFragment != null) {
                productFragment.setKeyword("");
            }
            if (infoFragment != null) {
                infoFragment.setKeyword("");
            }
            if (currentPosition != 0) {
                mSearchVp.setCurrentItem(0);
            }
        }
    }

    /**
     * Switches the screen back to history mode. The tabs and pager are hidden, the history block
     * is shown only when there is history, and the adapter is given the list that may have just
     * been replaced.
     */
    private void initHomeSearchView() {
        mSearchTab.setVisibility(View.GONE);
        mSearchVp.setVisibility(View.GONE);
        if (listHistory == null || listHistory.isEmpty()) {
            mLlHistoryTitle.setVisibility(View.GONE);
            mContainerRv.setVisibility(View.GONE);
        } else {
            mLlHistoryTitle.setVisibility(View.VISIBLE);
            mContainerRv.setVisibility(View.VISIBLE);
        }
        if (historyAdapter != null) {
            // setNewData is needed because onSearchTextChange replaces listHistory with a fresh
            // list that the adapter did not hold.
            historyAdapter.setNewData(listHistory);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Submits the current text; empty text is ignored. Otherwise the result tabs are shown, the
     * term is saved to history and the current tab's fragment gets the keyword.
     */
    private void onSearchClick() {
        if (!TextUtils.isEmpty(mSearchEt.getText().toString())) {
            mLlHistoryTitle.setVisibility(View.GONE);
            mContainerRv.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.GONE);
            mSearchTab.setVisibility(View.VISIBLE);
            mSearchVp.setVisibility(View.VISIBLE);

            //数据库操作
            List<HomeProductSearchBean> loadHistory = homeProductSearchBeanDao.queryBuilder()
                    .where(HomeProductSearchBeanDao.Properties.History.eq(mSearchEt.getText().toString()))
                    .build().list();
            // Deleting an existing row with the same text and then inserting anew moves a repeated
            // term to the newest end instead of duplicating it; e.g. history a, b, c followed by a
            // search for a leaves b, c, a in the table.
            if (!loadHistory.isEmpty()) {
                //删除旧数据
                homeProductSearchBeanDao.delete(loadHistory.get(0));
            }
            //添加新数据
            HomeProductSearchBean bean = new HomeProductSearchBean();
            bean.setHistory(mSearchEt.getText().toString());
            homeProductSearchBeanDao.insert(bean);

            // Caps the history at nine rows. With nine rows, a tenth insert makes the size 10, and
            // the first row returned by loadAll is removed to bring it back to 9.
            if (homeProductSearchBeanDao.loadAll().size() > 9) {
                homeProductSearchBeanDao.delete(homeProductSearchBeanDao.loadAll().get(0));
            }

            // Only the visible tab gets the keyword here; the other tabs pick it up through
            // isRefreshData when they are selected.
            switch (currentPosition) {
                case 0:
                    if (compositeFragment != null) {
                        compositeFragment.setKeyword(mSearchEt.getText().toString());
                    }
                    break;
                case 1:
                    if (productFragment != null) {
                        productFragment.setKeyword(mSearchEt.getText().toString());
                    }
                    break;
                case 2:
                    if (infoFragment != null) {
                        infoFragment.setKeyword(mSearchEt.getText().toString());
                    }
                    break;
            }

        }
    }

    @OnClick(R.id.search_clear_iv)
    public void onSearchClearClick() {
        // Emptying the text triggers onSearchTextChange, which switches back to history mode
        // before the keyboard is shown.
        mSearchEt.setText("");
        showSoftKeyboard();
    }

    /**
     * 显示软键盘
     */
    private void showSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and in that case both keyboard helpers do nothing.
        if (inputManager != null) {
            // Focus is requested first because showSoftInput targets the view that should receive
            // input.
            mSearchEt.requestFocus();
            inputManager.showSoftInput(mSearchEt, 0);
        }
    }

    /**
     * 关闭软键盘
     */
    private void closeSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Hides the keyboard attached to the search box's window.
            inputManager.hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and page end are reported as a pair around the visible period, using the same
        // page name.
        MobclickAgent.onPageStart("产品搜索页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("产品搜索页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing the request stops the permission callback from touching this activity after it
        // is destroyed.
        if (mProductPermissionRequest != null && !mProductPermissionRequest.isDisposed()) {
            mProductPermissionRequest.dispose();
        }
    }

    /**
     * Serves the fixed fragments from listFragment. getCount uses the size of listTab, so the two
     * lists must have equal length.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return listFragment.get(position);
        }

        @Override
        public int getCount() {
            return listTab.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listTab.get(position);
        }
    }
}

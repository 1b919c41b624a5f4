/*
 * Loads the products of one section for mInfoProductId and shows each as a ViewPager2 page with
 * one scrollable tab per product. getData fills mProductList from the API; initTab orders it into
 * mColumnList, using a sort string saved per user and section when logged in, then sets a new
 * adapter and tab mediator. EventBus events either rebuild the tabs after MoreProductActivity
 * changes the order or jump to a chosen page. A failed load swaps the content for a placeholder
 * that retries on tap.
 */
package com.drasalin.jyddz.newversion.sylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.HomeDataBean;
import com.drasalin.jyddz.bean.IndustryHomeSortBean;
import com.drasalin.jyddz.bean.ValidProductBean;
import com.drasalin.jyddz.databinding.ActivityIndustryHome2Binding;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.Settings;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分区首页：每个产品一页资讯（ProductBarFragment），产品顺序可在MoreProductActivity中调整
 */
public class IndustryHomeActivity extends VbBaseActivity<ActivityIndustryHome2Binding> {

    private String mTitle;
    private String mInfoProductId;
    private final List<ValidProductBean> mProductList = new ArrayList<>(); // 接口返回的产品
    private final List<ValidProductBean> mColumnList = new ArrayList<>(); // 排序后的产品（页）
    private ViewPager2 mViewPager;
    private TabLayout mTabLayout;
    private TabLayoutMediator mMediator;
    private Disposable mRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.title.setTitle(mTitle);
        mTabLayout = new TabLayout(this);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mViewPager = new ViewPager2(this);
        // A view created in code has no id, and Android saves and restores view state only for
        // views that have one.
        mViewPager.setId(View.generateViewId());
        viewBinding.containerLl.addView(mTabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 gives the pager the height the tabs leave over, in a vertical
        // container.
        viewBinding.containerLl.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        getData();
    }

    @Override
    protected void initListener() {
        mTitle = getIntent().getStringExtra("title");
        mInfoProductId = getIntent().getStringExtra("info_product_id");
        // 更多：产品排序/选择
        viewBinding.title.showFuncBtn("更多");
        viewBinding.title.getFuncBtn().setOnClickListener(v -> {
            Intent intent = new Intent(this, MoreProductActivity.class);
            // Sends a copy of the current page order, so later clears of mColumnList do not change
            // the extra.
            intent.putExtra("list", (Serializable) new ArrayList<>(mColumnList));
            intent.putExtra("id", mInfoProductId);
            startActivity(intent);
        });
        viewBinding.placeholderRl.setOnClickListener(v -> getData());
    }

    private void getData() {
        showLoading();
        // Content is shown again before each request, so a retry from the placeholder clears the
        // error state.
        viewBinding.placeholderRl.setVisibility(View.GONE);
        viewBinding.scroller.setVisibility(View.VISIBLE);
        mRequest = HomeApi.getIndustryHomeList(mInfoProductId).subscribe(list -> {
            hideLoading();
            mProductList.clear();
            // 各组件的datalist即产品列表
            Gson gson = new Gson();
            for (HomeDataBean bean : list) {
                if (bean.getDatalist() == null) {
                    continue;
                }
                for (Object o : bean.getDatalist()) {
                    // Datalist elements arrive untyped, so each is written back to JSON and read
                    // as a ValidProductBean; groups with a null datalist add nothing.
                    mProductList.add(gson.fromJson(gson.toJson(o), ValidProductBean.class));
                }
            }
            initTab();
        }, throwable -> {
            hideLoading();
            RetrofitUtil.checkException(this, throwable);
            viewBinding.scroller.setVisibility(View.GONE);
            viewBinding.placeholderRl.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 保存过的顺序在前，其余按接口顺序
     */
    private void initTab() {
        mColumnList.clear();
        // Saved order is keyed by user id followed by section id, and is not read when logged out.
        IndustryHomeSortBean sortBean = Settings.isLogin()
                ? DatabaseUtil.getIndustryHomeSortBeanDao().load(Settings.getUserId() + mInfoProductId) : null;
        if (sortBean != null && sortBean.getSort() != null) {
            // Example: saved "b,a" with API order a, b, c gives pages b, a, c: saved ids first in
            // saved order, then every product whose id is absent from the string, in API order.
            // Saved ids with no product are skipped, and the contains check stops a repeated id
            // adding its bean twice.
            List<String> ids = Arrays.asList(sortBean.getSort().split(","));
            for (String id : ids) {
                for (ValidProductBean bean : mProductList) {
                    if (id.equals(bean.getProductid()) && !mColumnList.contains(bean)) {
                        mColumnList.add(bean);
                    }
                }
            }
            for (ValidProductBean bean : mProductList) {
                if (!ids.contains(bean.getProductid())) {
                    mColumnList.add(bean);
                }
            }
        } else {
            mColumnList.addAll(mProductList);
        }
        // The adapter gets its own copy because the next initTab clears and refills mColumnList.
        List<ValidProductBean> pages = new ArrayList<>(mColumnList);
        if (mMediator != null) {
            // The old mediator is detached before a new one is attached to the same tabs and
            // pager, so only one keeps them in step.
            mMediator.detach();
        }
        mViewPager.setAdapter(new ProductPagerAdapter(this, pages, mTitle));
        mMediator = new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> tab.setText(pages.get(position).getProductname()));
        mMediator.attach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreProductEvent(EventBusBaseBean.MoreProductEvent event) {
        initTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreProductPosEvent(EventBusBaseBean.IndustryHomeAllMoreProductPosEvent event) {
        // Jumps straight to the page without a scroll animation.
        mViewPager.setCurrentItem(event.getPos(), false);
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending load keeps its callbacks from touching a destroyed activity.
        if (mRequest != null && !mRequest.isDisposed()) {
            mRequest.dispose();
        }
        super.onDestroy();
    }

    private static class ProductPagerAdapter extends FragmentStateAdapter {
        private final List<ValidProductBean> listdata;
        private final String industryName;

        ProductPagerAdapter(FragmentActivity activity, List<ValidProductBean> list, String industryName) {
            super(activity);
            this.listdata = list;
            this.industryName = industryName;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            ValidProductBean bean = listdata.get(position);
            // 无权限（info不为"1"）时点击文章弹出无权限提示
            return ProductBarFragment.newInstance(bean.getProductid(), bean.getProductcolumntype(), bean.getProductid(),
                    bean.getProductname(), bean.getAppid(), industryName, "1".equals(bean.getInfo()));
        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

    }
}

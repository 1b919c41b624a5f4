/*
 * Fetches a tree of products for the ids from OnlineParamsUtil, flattens each group's infolist
 * into beanList, and shows the result as a three-column grid. onCreate shows the loading indicator
 * and starts the request. On success initRv builds the grid and hides the indicator; on failure
 * the error is reported and the indicator is hidden. Tapping a cell posts that product's id and
 * name on the default EventBus and closes the activity, and onDestroy disposes any pending
 * request.
 */
package com.drasalin.jyddz.homeproduct;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.util.OnlineParamsUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllMoreProductClickActivity extends BaseActivity {
    @BindView(R.id.rv_more_industry)
    RecyclerView rvMoreIndustry;

    private MoreProductAdapter mAdapter;

    private Disposable mProductListRequest;
    /**
     * initRv hands this list to the adapter, so a tapped grid position is also an index into this
     * list.
     */
    private List<InfoProductBean> beanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_more_product_click;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTabData();

    }

    @Override
    protected void onDestroy() {
        // Disposing the request keeps its callbacks from running against a destroyed activity.
        if (mProductListRequest != null) {
            mProductListRequest.dispose();
        }
        super.onDestroy();
    }

    private void getTabData() {
        showLoading();
        mProductListRequest = HomeApi.getInfoProductTreeList2(OnlineParamsUtil.getInfoProductIds())
                .subscribe(new Consumer<List<InfoProductBean>>() {
                    @Override
                    public void accept(List<InfoProductBean> infoProdAppBeans) throws Exception {
                        // Only the children of the top-level items are kept. For example, two
                        // groups with 3 and 2 children give five cells in that order, and the
                        // group items themselves are not shown.
                        if (infoProdAppBeans != null && !infoProdAppBeans.isEmpty()) {
                            for (int i = 0; i <infoProdAppBeans.size() ; i++) {
                                List<InfoProductBean> infolist = infoProdAppBeans.get(i).getInfolist();
                                for (int j = 0; j <infolist.size() ; j++) {
                                    // Each child is copied into a new bean that carries only its
                                    // name, product id and app id.
                                    InfoProductBean mInfoProductBean = new InfoProductBean();
                                    mInfoProductBean.setProductname(infolist.get(j).getProductname());
                                    mInfoProductBean.setProductid(infolist.get(j).getProductid());
                                    mInfoProductBean.setAppid(infolist.get(j).getAppid());
                                    beanList.add(mInfoProductBean);
                                }
                            }

                        }
                        // This runs even when the response is null or empty, so the grid is still
                        // set up with no cells and the loading indicator is hidden.
                        initRv(beanList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // checkException reports the throwable, and no adapter is attached on this
                        // path.
                        RetrofitUtil.checkException(AllMoreProductClickActivity.this, throwable);
                        hideLoading();
                    }
                });
    }

    private void initRv(List<InfoProductBean> infoProdAppBeans) {
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL ,false);
        rvMoreIndustry.setLayoutManager(layoutManager);

        mAdapter = new MoreProductAdapter(infoProdAppBeans);
        rvMoreIndustry.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from beanList, and the screen closes only after the
                // selection event has been posted.
                InfoProductBean   infoProductBean = beanList.get(position);
                EventBus.getDefault()
                        .post(new EventBusBaseBean.InfoTitleProductSelectEvent2(infoProductBean.getProductid(), infoProductBean.getProductname()));
                finish();

            }
        });
        hideLoading();
    }

    /**
     * Each cell shows only the product name.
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
}

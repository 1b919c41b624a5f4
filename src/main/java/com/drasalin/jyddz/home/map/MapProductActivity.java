/*
 * Lets the user pick up to five market-map products from a two-level list and passes the chosen
 * ids on to MapActivity. onCreate reads the preselected ids and the two URLs from the intent, then
 * loads the product tree. The success callback turns each parent and its children into TryBean
 * entries, marks preselected children and counts them per parent. Parent clicks and checkbox
 * changes arrive as EventBus events on the main thread. They move the focused parent and update
 * the shared selection set, which drives the count badge. Confirming joins the selected ids,
 * stores them and opens MapActivity.
 */
package com.drasalin.jyddz.home.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.MapProductBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.home.subscribe.SubscribeInfoChildAdapter;
import com.drasalin.jyddz.home.subscribe.SubscribeInfoParentAdapter;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 行情地图 - 产品页面
public class MapProductActivity extends BaseActivity {

    @BindView(R.id.cnt_tv)
    TextView       mCntTv;
    @BindView(R.id.parent_rv)
    RecyclerView              mParentRv;
    @BindView(R.id.child_rv)
    RecyclerView              mChildRv;
    /**
     * Parent entries in server order. Each one holds its child list and the number of its children
     * currently selected.
     */
    private final List<TryBean>    mProductList     = new ArrayList<>();
    /**
     * Children selected across all parents. Its size is the badge number and the value checked
     * against the five-product limit.
     */
    private final Set<TryBean>    mSelectProductSet= new HashSet<>();
    /**
     * Index of the focused parent. It starts at 0, matching the first parent, which is marked
     * focused on load.
     */
    private int                   mParentPosition;
    private int                   mChildPosition;
    private SubscribeInfoParentAdapter mParentAdapter;
    private SubscribeInfoChildAdapter mChildAdapter;
    private Disposable             mProductRequest;
    /**
     * Comma-separated ids from the caller. When null or empty, nothing is preselected.
     */
    private String                 mSelectProductIds;
    private String                 mRootUrl;
    private String                 mMapChartUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. The @Subscribe handlers below only receive events
        // while the activity is registered.
        EventBus.getDefault()
                .register(this);
        mSelectProductIds = getIntent().getStringExtra("product_ids");
        mRootUrl = getIntent().getStringExtra("map_url");
        mMapChartUrl = getIntent().getStringExtra("map_chart_url");
        mParentRv.setLayoutManager(new LinearLayoutManager(this));
        mParentRv.addItemDecoration(new DividerItemDecoration(this));
        // The child products are laid out in a two-column grid.
        mChildRv.setLayoutManager(new GridLayoutManager(this, 2));
        getMapProductList();
    }

    // 获取行情地图产品列表
    private void getMapProductList() {
        // The disposable is kept so onDestroy can cancel the request if it is still running.
        mProductRequest = HomeApi.getMapProductList(OnlineParamsUtil.getMapProductIds())
                                 .subscribe(
                // 成功
                                mapProductBeans -> {
                    // An empty result sets no adapters and leaves the badge untouched, but the
                    // loading indicator is still hidden.
                    if(!mapProductBeans.isEmpty()) {
                        for(int i=0;i< mapProductBeans.size();i++) {
                            MapProductBean mapProductBean= mapProductBeans.get(i);
                            TryBean parentTryBean= new TryBean();
                            // Only the first parent is focused, which agrees with mParentPosition
                            // starting at 0.
                            parentTryBean.setFocus(i == 0);
                            parentTryBean.setProductId(mapProductBean.getProductClassId());
                            parentTryBean.setName(mapProductBean.getProductName());
                            List<MapProductBean> mapChildProductBeans= mapProductBean.getChildren();
                            if(mapChildProductBeans != null && !mapChildProductBeans.isEmpty()) {
                                List<TryBean> tryBeans = new ArrayList<>();
                                int selectCnt= 0;
                                for(int k = 0; k< mapChildProductBeans.size(); k++) {
                                    MapProductBean child = mapChildProductBeans.get(k);
                                    TryBean childTryBean= new TryBean();
                                    childTryBean.setFocus(k == 0);
                                    childTryBean.setProductId(child.getProductClassId());
                                    childTryBean.setName(child.getProductName());
                                    tryBeans.add(childTryBean);
                                    // Each child id is compared with every token of the
                                    // preselected string. For example, with "12,34" a child whose
                                    // id is "34" is marked SELECT_ALL, selectCnt rises to 1, and
                                    // the child joins the set. A repeated token counts twice in
                                    // selectCnt, and the five-product limit is not applied here.
                                    if(!TextUtils.isEmpty(mSelectProductIds)) {
                                        String[] productIds= mSelectProductIds.split(",");
                                        for(String productId: productIds) {
                                            if(productId.equals(childTryBean.getProductId())) {
                                                childTryBean.setSelect(true);
                                                childTryBean.setSelectState("SELECT_ALL");
                                                selectCnt++;
                                                mSelectProductSet.add(childTryBean);
                                            }
                                        }
                                    }
                                }
                                // Parents without children skip both setters, so their child list
                                // stays unset; later code checks for null before using it.
                                parentTryBean.setCnt(selectCnt);
                                parentTryBean.setChildren(tryBeans);
                            }
                            mProductList.add(parentTryBean);
                        }
                        // The adapter is built only after mProductList is complete, and the badge
                        // then reflects the preselected children.
                        setParentAdapter();
                        setCntTvState();
                    }
                    hideLoading();
                },
                // 失败
                throwable -> {
                                // The exception goes to the shared checker, and loading is hidden
                                // on both paths.
                                RetrofitUtil.checkException(this, throwable);
                                hideLoading();
                });
    }

    // parent productList data
    private void setParentAdapter() {
        mParentAdapter = new SubscribeInfoParentAdapter(mProductList);
        mParentRv.setAdapter(mParentAdapter);
        // Called once after a non-empty load, so this is the first parent. If it has no children,
        // mChildAdapter stays null until a parent with children is clicked.
        TryBean firstProduct= mProductList.get(mParentPosition);
        List<TryBean> firstProductTypes= firstProduct.getChildren();
        if(firstProductTypes != null && !firstProductTypes.isEmpty()) {
            mChildAdapter = new SubscribeInfoChildAdapter(firstProductTypes, 19);
            mChildAdapter.setParentBean(firstProduct);
            mChildRv.setAdapter(mChildAdapter);
        }
    }

    // 一级 - 点击事件; 刷新左侧选择框 & 填充右侧详情  event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTryParentClick(EventBusBaseBean.TryParentClickEvent parentClickEvent) {
        // The event's position is the newly clicked parent. Clicking the parent that is already
        // focused changes nothing.
        int prePosition= parentClickEvent.getPosition();
        if (mParentPosition == prePosition) return;
        // Focus moves from the old row to the new one, and both rows are refreshed.
        mProductList.get(mParentPosition)
                    .setFocus(false);
        mParentAdapter.notifyItemChanged(mParentPosition, "");
        mParentPosition = prePosition;
        TryBean tryBean = mProductList.get(mParentPosition);
        tryBean.setFocus(true);
        mParentAdapter.notifyItemChanged(mParentPosition, "");
        mParentAdapter.notifyDataSetChanged();
        List<TryBean> tryBeans = tryBean.getChildren();
        // A parent without children leaves the grid showing the previous parent's items.
        if (tryBeans == null || tryBeans.isEmpty()) return;
        // The adapter is created here when the first parent had no children to show.
        if (mChildAdapter == null) {
            mChildAdapter = new SubscribeInfoChildAdapter(tryBeans, 19);
            mChildAdapter.setParentBean(tryBean);
            mChildRv.setAdapter(mChildAdapter);
            return;
        }
        mChildAdapter.setParentBean(tryBean);
        mChildAdapter.setNewData(tryBeans);
    }

    // 二级 - checkbox选择/取消事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckboxSelectEvent(EventBusBaseBean.CheckBoxSelectEvent selectEvent) {
        // The event position indexes into the focused parent's children, which are the items the
        // child grid is currently showing.
        TryBean parentBean= mProductList.get(mParentPosition);
        TryBean childBean= parentBean.getChildren().get(selectEvent.getPosition());
        int cnt= parentBean.getCnt();
        switch(selectEvent.getSelectState()) {
            // Deselecting lowers the parent's count by one, for example from 2 to 1.
            case "SELECT_NULL":
                mSelectProductSet.remove(childBean);
                cnt -- ;
                break;
            case "SELECT_ALL":
                mSelectProductSet.add(childBean);
                // The child is added first and then checked. With five already selected, a sixth
                // makes the size 6. The user sees a toast, the child's state reverts to
                // SELECT_NULL, it leaves the set, and cnt stays unchanged.
                if(mSelectProductSet.size() > 5) {
                    ToastUtil.show(this, "至多选择五个产品，请删除已选产品后，再继续选择");
                    childBean.setSelectState("SELECT_NULL");
                    mSelectProductSet.remove(childBean);
                    mChildAdapter.notifyItemChanged(selectEvent.getPosition(), "");
                    mChildAdapter.notifyDataSetChanged();
                }else{
                    cnt ++ ;
                }
                break;
        }
        // The updated count is written back and the parent row is redrawn so it shows the new
        // number.
        parentBean.setCnt(cnt);
        mParentAdapter.notifyItemChanged(mParentPosition, "");
        mParentAdapter.notifyDataSetChanged();
        setCntTvState();
    }

    // 显示选择的产品数目 & 选择小红点
    private void setCntTvState() {
        // The badge shows the set size and is hidden when nothing is selected.
        if(!mSelectProductSet.isEmpty()) {
            mCntTv.setVisibility(View.VISIBLE);
            mCntTv.setBackgroundResource(R.drawable.map_product_dot_bg);
        }else{
            mCntTv.setVisibility(View.GONE);
        }
        mCntTv.setText(String.valueOf(mSelectProductSet.size()));
    }

    @OnClick(R.id.func_btn)
    void onConfirmClick() {
        // An empty selection asks the user to choose. More than five can only come from
        // preselected ids, since checkbox selection is capped.
        if(mSelectProductSet.isEmpty()) {
            ToastUtil.show(this, "请选择关注产品");
        }else if(mSelectProductSet.size() > 5){
            ToastUtil.show(this, "至多选择五个产品，请删除已选产品后，再继续选择");
        }else{
            Intent mapIntent= new Intent(this, MapActivity.class);
            mapIntent.putExtra("map_url", mRootUrl);
            mapIntent.putExtra("map_chart_url", mMapChartUrl);
            // Joins ids in the set's iteration order, which HashSet leaves unspecified. For ids 12
            // and 34, index reaches 1 then 2, so a comma is added only after the first, giving
            // "12,34" or "34,12" with no trailing comma.
            StringBuilder productsPs= new StringBuilder();
            int index= 0;
            for(TryBean tryBean: mSelectProductSet) {
                productsPs.append(tryBean.getProductId());
                index += 1;
                if(index < mSelectProductSet.size()) {
                    productsPs.append(",");
                }
            }
            // The ids are saved to preferences and also passed to MapActivity. finish() removes
            // this screen, so going back does not return to it.
            SharedPreferencesUtil.putMapSelectProductIds(productsPs.toString());
            mapIntent.putExtra("product_ids", productsPs.toString());
            startActivity(mapIntent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause under the same page name.
        MobclickAgent.onPageStart("行情地图产品页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("行情地图产品页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
        // The request is disposed if it is still running, so its callbacks do not touch views
        // after destroy.
        if(mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }
}

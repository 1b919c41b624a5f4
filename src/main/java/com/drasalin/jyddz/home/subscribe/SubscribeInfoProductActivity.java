/*
 * Shows a three-level product picker and tracks which products the user has picked for a trial
 * order. On create it loads either the info or the strategy product tree and converts it into
 * TryBean nodes. It then fills a parent list, a child grid and an optional grandchild list from
 * the focused branch. Row clicks and checkbox changes arrive as EventBus events on the main
 * thread; they move focus through mParentPosition and mChildPosition, swap adapter data and
 * rebuild mOrderList, which drives the count badge. The cart icon hands the whole tree and the
 * order list to MyOrderActivity, and a success event closes the screen.
 */
package com.drasalin.jyddz.home.subscribe;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.StrategyProductBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeInfoProductActivity extends BaseActivity {

    @BindView(R.id.func_iv)
    ImageView mFuncIv;
    @BindView(R.id.cnt_tv)
    TextView mCntTv;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.parent_rv)
    RecyclerView mParentRv;
    @BindView(R.id.child_rv)
    RecyclerView mChildRv;
    @BindView(R.id.grand_child_rv)
    RecyclerView mGrandChildRv;

    /**
     * Product family taken from the launching intent; it picks which list is loaded and is passed
     * to every adapter and to the order screen.
     */
    private int mType;
    private ArrayList<String> mPermissionIds = new ArrayList<>();
    private SubscribeInfoParentAdapter mParentAdapter;
    private SubscribeInfoChildAdapter mChildAdapter;
    private SubscribeInfoChildAdapter mGrandChildAdapter;
    /**
     * Kept so the child grid can switch between two columns and one column when the grandchild
     * list is shown or hidden.
     */
    private GridLayoutManager mChildGridManager;
    /**
     * Top-level product id and name, carried down to every node while the info tree is converted;
     * see handleInfoProductListToTryBean.
     */
    private String mIndustryId;
    private String mIndustryName;
    /**
     * Root of the converted product tree; the parent list shows it directly, and the selection
     * states on its nodes are the source that mOrderList is rebuilt from.
     */
    private List<TryBean> mProductList = new ArrayList<>();
    /**
     * Selected products for the order, rebuilt from scratch by calculateShopCartCnt each time the
     * selection changes.
     */
    private List<TryBean> mOrderList = new ArrayList<>();
    private String mProductIds;
    /**
     * Indices of the focused parent row and of the focused child within that parent; both start at
     * 0, which matches the converters because they focus the first item of each list.
     */
    private int mParentPosition;
    private int mChildPosition;
    /**
     * Pending list request, disposed in onDestroy so its callbacks do not reach a destroyed
     * screen.
     */
    private Disposable mProductRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_info_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below only
        // receive events while this screen exists.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        // Defaults to 16 when the extra is missing; only 3, 4, 5, 23 and 9 start a request in the
        // switch below, so for any other value the lists stay empty.
        mType = intent.getIntExtra("type", 16);
        // Replaces the empty default list; getStringArrayListExtra returns null when the extra is
        // absent, and that value is handed to the adapters as it is.
        mPermissionIds = intent.getStringArrayListExtra("permission_ids");

        showLoading();
        mParentRv.setLayoutManager(new LinearLayoutManager(this));
        mParentRv.addItemDecoration(new DividerItemDecoration(this));
        // Two columns by default; setParentAdapter and showGrandChildren drop the grid to one
        // column when the grandchild list appears beside it.
        mChildGridManager = new GridLayoutManager(this, 2);
        mChildRv.setLayoutManager(mChildGridManager);
        mGrandChildRv.setLayoutManager(new LinearLayoutManager(this));
        switch (mType) {
            // info product types
            case 3:
            case 4:
            case 5:
            case 23:
                mProductIds = OnlineParamsUtil.getInfoBuyProductIds();
                getInfoProductList();
                break;
            // strategy product type
            case 9:
                mProductIds = OnlineParamsUtil.getStrategyBuyProductIds();
                getStrategyProductList();
                break;
        }
    }

    private void getInfoProductList() {
        // On success the converted tree replaces mProductList and the lists are built. On failure
        // the error goes to RetrofitUtil.checkException and the loading view is hidden, leaving
        // the lists without data.
        mProductRequest = HomeApi.getInfoAllProductList(mProductIds)
                .subscribe(new Consumer<List<InfoProductBean>>() {
                    @Override
                    public void accept(List<InfoProductBean> infoProductList) throws Exception {
                        mProductList = handleInfoProductListToTryBean(infoProductList, 0);
                        setParentAdapter();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(SubscribeInfoProductActivity.this, throwable);
                        hideLoading();
                    }
                });
    }

    /**
     * Converts one level of the info tree and recurses into each item's infolist with level + 1,
     * focusing the first item of each list. At level 0 the item's id and name are written to
     * mIndustryId and mIndustryName before recursing, and deeper levels never overwrite them.
     * Every node therefore records its top-level ancestor: with top items A and B, all of A's
     * descendants get A's id and name, and B then overwrites the fields for its own subtree.
     */
    private List<TryBean> handleInfoProductListToTryBean(List<InfoProductBean> allProductList, int level) {
        List<TryBean> productList = new ArrayList<>();
        for (int i = 0; i < allProductList.size(); i++) {
            InfoProductBean info = allProductList.get(i);
            TryBean product = new TryBean();
            if (level == 0) {
                mIndustryId = info.getProductid();
                mIndustryName = info.getProductname();
            }
            if (i == 0) {
                product.setFocus(true);
            } else {
                product.setFocus(false);
            }
            product.setProductId(info.getProductid());
            product.setName(info.getProductname());
            product.setPrice(info.getPrice());
            product.setLevel(level);
            product.setAppId(info.getAppid());
            product.setIndustryId(mIndustryId);
            product.setIndustryName(mIndustryName);
            List<InfoProductBean> infolist = info.getInfolist();
            // A null or empty infolist leaves children unset, and the list code treats such a node
            // as a leaf.
            if (infolist != null && infolist.size() > 0) {
                product.setChildren(handleInfoProductListToTryBean(infolist, level + 1));
            }
            productList.add(product);
        }

        return productList;
    }

    private void getStrategyProductList() {
        mProductRequest = HomeApi.getStrategyAllProductList(mProductIds)
                .subscribe(new Consumer<List<StrategyProductBean>>() {
                    @Override
                    public void accept(List<StrategyProductBean> strategyProductList) throws Exception {
                        mProductList = handleStrategyProductListToTryBean(strategyProductList, 0);
                        setParentAdapter();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(SubscribeInfoProductActivity.this, throwable);
                        hideLoading();
                    }
                });
    }

    /**
     * Same conversion for strategy products, using classid as the product id; no industry fields
     * are set on these nodes.
     */
    private List<TryBean> handleStrategyProductListToTryBean(List<StrategyProductBean> allProductList, int level) {
        List<TryBean> productList = new ArrayList<>();
        for (int i = 0; i < allProductList.size(); i++) {
            StrategyProductBean info = allProductList.get(i);
            TryBean product = new TryBean();
            if (i == 0) {
                product.setFocus(true);
            } else {
                product.setFocus(false);
            }
            product.setProductId(info.getClassid());
            product.setName(info.getName());
            product.setPrice(info.getPrice());
            product.setLevel(level);
            List<StrategyProductBean> infolist = info.getChildren();
            if (infolist != null && infolist.size() > 0) {
                product.setChildren(handleStrategyProductListToTryBean(infolist, level + 1));
            }
            productList.add(product);
        }

        return productList;
    }

    /**
     * Builds all three lists from the focused branch: the parent at mParentPosition, then its
     * child at mChildPosition. An empty tree still gets an adapter, so the list shows no rows, and
     * the method returns before any index is read.
     */
    private void setParentAdapter() {
        mParentAdapter = new SubscribeInfoParentAdapter(mProductList);
        mParentRv.setAdapter(mParentAdapter);
        if (mProductList.isEmpty()) {
            hideLoading();
            return;
        }
        TryBean parentDefaultProduct = mProductList.get(mParentPosition);
        List<TryBean> childList = parentDefaultProduct.getChildren();
        // A parent without children leaves the child and grandchild lists without adapters; the
        // click handlers create those adapters later when they are needed.
        if (childList != null && childList.size() > 0) {
            mChildAdapter = new SubscribeInfoChildAdapter(childList, mType);
            mChildAdapter.setPermissionIds(mPermissionIds);
            mChildAdapter.setParentBean(parentDefaultProduct);
            mChildRv.setAdapter(mChildAdapter);
            TryBean grandChildDefaultProduct = childList.get(mChildPosition);
            List<TryBean> grandChildList = grandChildDefaultProduct.getChildren();
            if (grandChildList != null && grandChildList.size() > 0) {
                mGrandChildRv.setVisibility(View.VISIBLE);
                mChildGridManager.setSpanCount(1);
                mGrandChildAdapter = new SubscribeInfoChildAdapter(grandChildList, mType);
                mGrandChildAdapter.setPermissionIds(mPermissionIds);
                mGrandChildAdapter.setParentBean(grandChildDefaultProduct);
                mGrandChildAdapter.setGrandParentBean(parentDefaultProduct);
                mGrandChildRv.setAdapter(mGrandChildAdapter);
            }
        }
        hideLoading();
    }

    /**
     * Ignores a click on the parent that already has focus. Otherwise it moves the focus flag from
     * the old row to the new one, shows that parent's children, and then picks the focused child
     * so its grandchildren can be shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTryParentClick(EventBusBaseBean.TryParentClickEvent event) {
        if (mParentPosition == event.getPosition()) {
            return;
        }
        mProductList.get(mParentPosition).setFocus(false);
        mParentAdapter.notifyItemChanged(mParentPosition, "");
        mParentPosition = event.getPosition();
        TryBean product = mProductList.get(mParentPosition);
        product.setFocus(true);
        mParentAdapter.notifyItemChanged(mParentPosition, "");
        mParentAdapter.notifyDataSetChanged();
        List<TryBean> childList = product.getChildren();
        if (childList != null && childList.size() > 0) {
            // Created here when the first focused parent had no children at startup; later clicks
            // reuse this adapter and only swap its data and parent bean.
            if (mChildAdapter == null) {
                mChildAdapter = new SubscribeInfoChildAdapter(childList, mType);
                mChildAdapter.setPermissionIds(mPermissionIds);
                mChildAdapter.setParentBean(product);
                mChildRv.setAdapter(mChildAdapter);
            } else {
                mChildAdapter.setParentBean(product);
                mChildAdapter.setNewData(childList);
            }
            // Finds the first child whose focus flag is set, or 0 when none is; for flags false,
            // false, true the loop sets 0, 0 and then 2 and stops. Focus flags stay on the nodes,
            // so going back to a parent restores the child chosen there before.
            for (int i = 0; i < childList.size(); i++) {
                if (childList.get(i).isFocus()) {
                    mChildPosition = i;
                    break;
                }
                mChildPosition = 0;
            }
            showGrandChildren(childList.get(mChildPosition), product);
        }
    }

    /**
     * Shows the child's grandchildren in one column beside it, or hides the grandchild list and
     * gives the children two columns when it has none.
     */
    private void showGrandChildren(TryBean childProduct, TryBean product) {
        List<TryBean> grandChildList = childProduct.getChildren();
        if (grandChildList != null && grandChildList.size() > 0) {
            mGrandChildRv.setVisibility(View.VISIBLE);
            mChildGridManager.setSpanCount(1);
            if (mGrandChildAdapter == null) {
                mGrandChildAdapter = new SubscribeInfoChildAdapter(grandChildList, mType);
                mGrandChildAdapter.setPermissionIds(mPermissionIds);
                mGrandChildAdapter.setParentBean(childProduct);
                mGrandChildAdapter.setGrandParentBean(product);
                mGrandChildRv.setAdapter(mGrandChildAdapter);
            } else {
                // A reused adapter gets the new permission ids and the new parent and grandparent
                // beans before its data, so the rows it draws refer to the newly chosen branch.
                mGrandChildAdapter.setPermissionIds(mPermissionIds);
                mGrandChildAdapter.setParentBean(childProduct);
                mGrandChildAdapter.setGrandParentBean(product);
                mGrandChildAdapter.setNewData(grandChildList);
            }
        } else {
            mGrandChildRv.setVisibility(View.GONE);
            mChildGridManager.setSpanCount(2);
        }
    }

    /**
     * Unlike a parent click, this runs even for the already-focused child. It shows the
     * grandchild list only when the child has grandchildren, creating the adapter the first time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTryChildClick(EventBusBaseBean.TryChildClickEvent event) {
        TryBean parentProduct = mProductList.get(mParentPosition);
        List<TryBean> childList = parentProduct.getChildren();
        // A focused parent without children has no child list to update.
        if (childList == null || childList.size() == 0) {
            return;
        }
        // Clears focus on the previous child using the old mChildPosition, before that index is
        // replaced by the clicked position.
        childList.get(mChildPosition).setFocus(false);
        mChildAdapter.notifyItemChanged(mChildPosition, "");
        mChildPosition = event.getPosition();
        TryBean product = childList.get(mChildPosition);
        product.setFocus(true);
        mChildAdapter.notifyItemChanged(mChildPosition, "");
        mChildAdapter.notifyDataSetChanged();
        showGrandChildren(product, parentProduct);
    }

    /**
     * Refreshes both lists so the checkbox images show the states the adapters changed. When a
     * point is reported and the state is anything other than SELECT_NULL or SELECT_PART, the
     * fly-to-cart animation starts and the badge is recounted once
     * onTitleShopPointBezierAnimFinishEvent arrives; otherwise the badge is recounted at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckBoxClick(EventBusBaseBean.CheckBoxSelectEvent event) {
        mChildAdapter.notifyDataSetChanged();
        if (mGrandChildAdapter != null) {
            mGrandChildAdapter.notifyDataSetChanged();
        }
        PointF mOrderPointF = event.getPointF();
        if (mOrderPointF != null &&
                !"SELECT_NULL".equals(event.getSelectState()) &&
                !"SELECT_PART".equals(event.getSelectState())) {
            mTitleLayout.startShopPointBezierAnim(this, mOrderPointF, mRootView);
        } else {
            mOrderList.clear();
            calculateShopCartCnt(mProductList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleShopPointBezierAnimFinishEvent(EventBusBaseBean.TitleShopPointBezierAnimFinishEvent event) {
        // Clearing first is required because calculateShopCartCnt only appends to mOrderList.
        mOrderList.clear();
        calculateShopCartCnt(mProductList);
    }

    /**
     * Walks the tree and appends selected products to mOrderList, marking each one with
     * setSelect(true). A node at level 0 is never taken whole; its children are checked instead. A
     * fully selected child without grandchildren is added, while a fully or partly selected child
     * with grandchildren recurses into them, and there a fully selected node is added directly.
     * Example: a parent whose three childless children are ALL, ALL and NULL adds two items, and
     * the badge shows 2.
     */
    private void calculateShopCartCnt(List<TryBean> parentList) {
        for (TryBean parentBean : parentList) {
            if (parentBean.getLevel() != 0 &&
                    "SELECT_ALL".equals(parentBean.getSelectState())) {
                parentBean.setSelect(true);
                mOrderList.add(parentBean);
                continue;
            }
            List<TryBean> childList = parentBean.getChildren();
            if (childList != null && childList.size() > 0) {
                for (TryBean childBean : childList) {
                    if ("SELECT_ALL".equals(childBean.getSelectState())) {
                        List<TryBean> grandChildList = childBean.getChildren();
                        if (grandChildList != null && grandChildList.size() > 0) {
                            calculateShopCartCnt(grandChildList);
                        } else {
                            childBean.setSelect(true);
                            mOrderList.add(childBean);
                        }
                    } else if ("SELECT_PART".equals(childBean.getSelectState())) {
                        List<TryBean> grandChildList = childBean.getChildren();
                        if (grandChildList != null && grandChildList.size() > 0) {
                            calculateShopCartCnt(grandChildList);
                        }
                    } else {
                        childBean.setSelect(false);
                    }
                }
            } else {
                if ("SELECT_ALL".equals(parentBean.getSelectState())) {
                    parentBean.setSelect(true);
                    mOrderList.add(parentBean);
                } else {
                    parentBean.setSelect(false);
                }
            }
        }
        // Every node added above was just marked selected, so this count equals the number
        // appended. Recursive calls also run this block, but the outermost call runs it last and
        // sets the final badge.
        int shopCartCnt = 0;
        for (TryBean product : mOrderList) {
            if (product.isSelect()) {
                shopCartCnt += 1;
            }
        }
        if (shopCartCnt > 0) {
            mCntTv.setVisibility(View.VISIBLE);
        } else {
            mCntTv.setVisibility(View.GONE);
        }
        mCntTv.setText(String.valueOf(shopCartCnt));
    }

    @OnClick(R.id.func_iv)
    void toTry() {
        // Opens the order screen only when the badge is showing a non-zero count; otherwise it
        // shows a toast.
        if (mCntTv.getVisibility() == View.VISIBLE && !"0".equals(mCntTv.getText())) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("type", mType);
            // The casts to Serializable hold because every assignment to both lists is an
            // ArrayList.
            intent.putExtra("product_list", (Serializable) mProductList);
            intent.putExtra("order_list", (Serializable) mOrderList);
            startActivity(intent);
        } else {
            ToastUtil.show(this, "\u8bf7\u9009\u62e9\u4ea7\u54c1");
        }
    }

    /**
     * Closes the picker whenever a TrySuccessEvent is posted while the screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page visit, and onPause ends it with the same page name, so each
        // resume is paired with a pause.
        MobclickAgent.onPageStart("\u8bd5\u9605\u4ea7\u54c1\u5217\u8868\u9875");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u8bd5\u9605\u4ea7\u54c1\u5217\u8868\u9875");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing a request that is still active stops a late response from calling
        // setParentAdapter after the views are gone.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }
}

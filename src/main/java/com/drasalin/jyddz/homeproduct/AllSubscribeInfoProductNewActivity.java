/*
 * Shows a product picker with a parent list and a child grid that follows the selected parent. On
 * create it loads the subscribed product tree (getYi), which records second-level ids in
 * mPermissionIds, and on success chains to getInfoProductList, which loads the full catalogue,
 * converts it to a TryBean tree and builds both adapters. Parent changes arrive as
 * TryParentClickEvent on the EventBus, including one posted here when the "industry_id" extra
 * matches a product, and are handled in onTryParentClick. mParentPosition and mChildPosition index
 * into mProductList and its children, so they must stay within those lists.
 */
package com.drasalin.jyddz.homeproduct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllSubscribeInfoProductNewActivity extends BaseActivity {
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
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    // 三级菜单子分类
    private HomeProductChildAdapter3 mChildAdapter;
    // 产品所属行业
    private String mIndustryName;
    private String mIndustryId;

    private HomeProductParentAdapter mParentAdapter;
    /**
     * Second-level product ids from the subscribed tree; the same list object is handed to every
     * HomeProductChildAdapter3 created here.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();
    /**
     * Index of the focused entry in mProductList; it starts at 0, matching the entry whose focus
     * handleInfoProductListToTryBean sets.
     */
    private int mParentPosition;
    /**
     * Index of the focused second-level entry under the current parent, used only to choose the
     * child grid's span count.
     */
    private int mChildPosition;
    private List<TryBean> mProductList = new ArrayList<>();
    private Disposable mProductRequest;
    private GridLayoutManager mChildGridManager;
    private int mType;
    private Disposable mProductRequest2;
    /**
     * Product id read from the "industry_id" extra; when not null, the matching top-level product
     * is selected after loading.
     */
    private String info_product_id;
    /**
     * Top-level entries of the subscribed tree, reused as the children of the "已订阅" entry.
     */
    private List<InfoProductBean> lists = new ArrayList<>();
/**
 * True when the "已订阅" entry is the one whose children are shown; handed to the child adapter
 * through setisch.
 */
private  boolean ischex;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_subscribe_info_product_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before any request means events posted during loading reach
        // onTryParentClick; onDestroy unregisters.
        EventBus.getDefault().register(this);
        info_product_id = getIntent().getStringExtra("industry_id");
        getYi();
    }

    private void getYi() {
        // The loading view spans both requests and is hidden only at the end of getInfoProductList
        // or on either error path.
        showLoading();
        mProductRequest2 = HomeApi.getInfoProductTreeList2(OnlineParamsUtil.getInfoProductIds())
                .subscribe(new Consumer<List<InfoProductBean>>() {
                    @Override
                    public void accept(List<InfoProductBean> infoProductBeans) throws Exception {
                        if (infoProductBeans != null && infoProductBeans.size() > 0) {
                            lists.addAll(infoProductBeans);
                            for (InfoProductBean in : infoProductBeans) {
                                // Entries with a null getInfolist() add no ids. Only the ids
                                // from that second level go into mPermissionIds.
                                if (in.getInfolist() == null) {
                                    continue;
                                }
                                for (InfoProductBean in1 : in.getInfolist()) {
                                    mPermissionIds.add(in1.getProductid());
                                }

                            }

                        }
                        // Runs even when the subscribed list is null or empty, so the catalogue
                        // still loads, with no permission ids.
                        getInfoProductList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After a failure here the catalogue request is never made, so both lists
                        // stay empty.
                        hideLoading();
                        RetrofitUtil.checkException(AllSubscribeInfoProductNewActivity.this, throwable);
                    }
                });
    }

    private void getInfoProductList() {
        mProductRequest = HomeApi.getInfoAllProductList(OnlineParamsUtil.getInfoBuyProductIds())
                .subscribe(new Consumer<List<InfoProductBean>>() {
                               @Override
                               public void accept(List<InfoProductBean> productBeans) throws Exception {
                                   if (Settings.isLogin()) {
                                       // Logged-in users get an extra first parent with only its
                                       // name and children set, holding the subscribed entries.
                                       InfoProductBean in = new InfoProductBean();
                                       in.setProductname("已订阅");
                                       if (lists.size()>0){
                                           in.setInfolist(lists);
                                       }else {
                                           in.setInfolist(new ArrayList<InfoProductBean>());
                                       }
                                       // Inserting at index 0 makes this entry the first parent,
                                       // so it starts focused and is the one setParentAdapter
                                       // shows.
                                       productBeans.add(0,in);
                                       mProductList=handleInfoProductListToTryBean(productBeans,0);

                                   }else {
                                       mProductList = handleInfoProductListToTryBean(productBeans, 0);
                                   }

                                   mParentRv.setLayoutManager(new LinearLayoutManager(
                                           AllSubscribeInfoProductNewActivity.this
                                   ));
                                   mParentRv.addItemDecoration(new DividerItemDecoration(AllSubscribeInfoProductNewActivity.this));
                                   // Kept in a field so setParentAdapter and onTryParentClick can
                                   // switch the child grid between three columns and one.
                                   mChildGridManager = new GridLayoutManager(AllSubscribeInfoProductNewActivity.this, 3);
                                   mChildRv.setLayoutManager(mChildGridManager);
                                   setParentAdapter();

                                   // Removing index 0 shifts every later entry down by one, so a
                                   // match at index i was at position i + 1 in mProductList; a
                                   // match at index 2 posts position 3. Each match posts its own
                                   // event.
                                   if (info_product_id != null && !productBeans.isEmpty()) {
                                       productBeans.remove(0);
                                       for (int i = 0; i < productBeans.size(); i++) {
                                           if (productBeans.get(i).getProductid().equals(info_product_id)) {
                                               EventBus.getDefault().post(new EventBusBaseBean.TryParentClickEvent(i + 1));
                                           }
                                       }


                                   }



                                   hideLoading();
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                RetrofitUtil.checkException(AllSubscribeInfoProductNewActivity.this, throwable);
                                hideLoading();
                            }
                        });
    }


    /**
     * Builds the TryBean tree recursively, with level set to depth (0 at the top). At depth 0 each
     * product writes its own id and name into mIndustryId and mIndustryName before recursing, and
     * deeper calls never overwrite them, so every descendant carries its top-level ancestor's
     * values: for top entry A with children B and C, both B and C get A's id and name. Only the
     * first entry of each list starts focused, and entries with null getInfolist() get no children
     * set.
     */
    private List<TryBean> handleInfoProductListToTryBean(List<InfoProductBean> productBeans, int type) {
        List<TryBean> tryBeans = new ArrayList<>();
        for (int j = 0; j < productBeans.size(); j++) {
            InfoProductBean broadcastBean = productBeans.get(j);
            if (type == 0) {
                mIndustryId = broadcastBean.getProductid();
                mIndustryName = broadcastBean.getProductname();
            }
            TryBean bean = new TryBean();
            bean.setFocus(j == 0);
            bean.setProductId(broadcastBean.getProductid());
            bean.setName(broadcastBean.getProductname());
            bean.setPrice(broadcastBean.getPrice());
            bean.setLevel(type);
            bean.setAppId(broadcastBean.getAppid());
            bean.setIndustryId(mIndustryId);
            bean.setIndustryName(mIndustryName);
            List<InfoProductBean> children = broadcastBean.getInfolist();
            if (children != null) {
                bean.setChildren(handleInfoProductListToTryBean(children, type + 1));
            }
            tryBeans.add(bean);
        }
        return tryBeans;
    }

    /**
     * An empty mProductList leaves only the empty parent list; otherwise index 0 and
     * mParentPosition are read directly.
     */
    private void setParentAdapter() {
        mParentAdapter = new HomeProductParentAdapter(mProductList);
        mParentRv.setAdapter(mParentAdapter);
        if (mProductList.isEmpty()) {
            return;
        }

        // mParentPosition is 0 on first load, so the first parent's children fill the grid.
        TryBean parentBean = mProductList.get(mParentPosition);
        // The flag is read from entry 0, not from parentBean; on first load the two are the same
        // entry.
        if ( mProductList.get(0).getName().equals("已订阅") ){
            ischex=true;
        }else {
            ischex=false;
        }
        List<TryBean> erjiList = parentBean.getChildren();
        if (erjiList != null) {
            if (erjiList.size()>0){
                mChildRv.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            }else {
                mChildRv.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
            // The adapter is set even for an empty list, in which case llEmpty covers the hidden
            // grid.
            mChildAdapter=  new HomeProductChildAdapter3(erjiList,3);
            mChildAdapter.setPermissionIds(mPermissionIds);
            mChildAdapter.setisch(ischex);
            mChildRv.setAdapter(mChildAdapter);
            // When the focused second-level entry has third-level children the grid uses one
            // column per row, otherwise three.
            if (erjiList.size() > 0) {
                List thirdLevel = erjiList.get(mChildPosition).getChildren();
                if (thirdLevel != null && thirdLevel.size() > 0) {
                    mChildGridManager.setSpanCount(1);
                    mChildAdapter.setPermissionIds(mPermissionIds);
                } else {
                    mChildGridManager.setSpanCount(3);
                }
            }
        }
    }


    /**
     * Moves focus from the old parent to the new one and refreshes the child pane; reselecting the
     * current position does nothing. The event position is used as an index without a range check,
     * so it must lie within mProductList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTryParentClick(EventBusBaseBean.TryParentClickEvent event) {
        if (mParentPosition == event.getPosition()) {
            return;
        }
        TryBean oldParentBean = mProductList.get(mParentPosition);
        oldParentBean.setFocus(false);
        // The old row is redrawn before mParentPosition is overwritten, while its index is still
        // known.
        mParentAdapter.notifyItemChanged(mParentPosition, "");

        mParentPosition = event.getPosition();
        TryBean newParentBean = mProductList.get(mParentPosition);
        newParentBean.setFocus(true);
        mParentAdapter.notifyItemChanged(mParentPosition, "");
        mParentAdapter.notifyDataSetChanged();

        // Unlike setParentAdapter, this check follows the newly selected parent.
        if ( newParentBean.getName().equals("已订阅") ){
            ischex=true;
        }else {
            ischex=false;
        }

        // mChildAdapter is created here if the first parent's children were null in
        // setParentAdapter.
        List<TryBean> erjiTryBeans = newParentBean.getChildren();
        if (erjiTryBeans != null && erjiTryBeans.size() > 0) {
            mChildRv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            if (mChildAdapter == null) {
                mChildAdapter = new HomeProductChildAdapter3(erjiTryBeans, 3);
                mChildAdapter.setPermissionIds(mPermissionIds);
                mChildRv.setAdapter(mChildAdapter);
            }
            mChildAdapter.setisch(ischex);
            // setNewData replaces the rows even when the adapter was just created from the same
            // list.
            mChildAdapter.setNewData(erjiTryBeans);
            // 判断二级中是否有选中项
            int secondPosition = 0;
            for (int i = 0; i < erjiTryBeans.size(); i++) {
                TryBean erjiBean = erjiTryBeans.get(i);
                if (erjiBean.isFocus()) {
                    secondPosition = i;
                    break;
                }
            }
            mChildPosition = secondPosition;
            // 以下为获取三级
            List thirdLevel = erjiTryBeans.get(mChildPosition).getChildren();
            if (thirdLevel != null && thirdLevel.size() > 0) {
                mChildGridManager.setSpanCount(1);
                mChildAdapter.setPermissionIds(mPermissionIds);
            } else {
                mChildGridManager.setSpanCount(3);
            }
        } else {
            // A null or empty child list shows the empty view, while the grid keeps the previous
            // adapter's rows behind it.
            mChildRv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }


    }



    /**
     * Opens AllSubscribeInfoProductActivity and finishes this page, so the two are not stacked.
     */
    @OnClick(R.id.func_iv)
    public void onClick() {
        startActivity(new Intent(this, AllSubscribeInfoProductActivity.class));
        finish();
    }

    /**
     * Closes the page whenever a TrySuccessEvent is posted on the default bus while this activity
     * is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is passed to onPageStart and onPageEnd, so each visit is recorded as
        // one start and end pair.
        MobclickAgent.onPageStart("产品列表页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("产品列表页");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing both requests keeps their consumers from touching views after the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (mProductRequest2 != null && !mProductRequest2.isDisposed()) {
            mProductRequest2.dispose();
        }
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }

}

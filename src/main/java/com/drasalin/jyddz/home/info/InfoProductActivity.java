/*
 * Shows industries as expandable headers over their products in a two-column grid, filters
 * products by name, and opens a detail screen for the tapped product. onCreate reads the launch
 * type, sets the title and calls getProductList. When the user is logged in, getProductList
 * fetches the tree and fills three lists: multiLst for the adapter, cloned headers in mProductList
 * for restoring after a search, and mPermissionIds for the subscribe screen. The search icon
 * toggles an animated search field, and its text changes make onSearchTextChange rebuild the
 * adapter data from multiLst. EventBus login events reload the list, and a try-success event
 * closes the screen.
 */
package com.drasalin.jyddz.home.info;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductHeaderBean;
import com.drasalin.jyddz.home.datacenter.DataCenterActivity;
import com.drasalin.jyddz.home.market.MarketActivity;
import com.drasalin.jyddz.home.subscribe.SubscribeInfoProductActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.EmptyView;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoProductActivity extends BaseActivity {

    /**
     * Stays null until a load returns at least one header; it is created at the same time as
     * multiLst.
     */
    private InfoProductMultiAdapter mAdapter;
    /**
     * Kept so onDestroy can dispose the pending tree request.
     */
    private Disposable mProductRequest;

    @BindView(R.id.title_layout)
    TitleLayout mTitle;
    @BindView(R.id.header_rl)
    RelativeLayout mHeaderRl;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    /**
     * Clones of the headers from the last load; given to the adapter whenever the search field is
     * closed or emptied.
     */
    private List<MultiItemEntity> mProductList = new ArrayList<>();
    /**
     * Launch type from the intent's "type" extra, default 16; it picks the title, the screen a
     * product tap opens and the type sent to the subscribe screen.
     */
    private int mType;
    /**
     * Ids of every product in the last load, passed as "permission_ids" to the subscribe screen.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();
    // 行业/产品id
    private String mProductIds;
    /**
     * Target state of the search bar; flipped at the start of each tap on the search icon.
     */
    private boolean mIsSearchBarExpand;
    /**
     * Current pixel width of the search field, updated on each animation frame; 0 means collapsed,
     * and each new animation starts from it so a reversed animation begins where the last one
     * stopped.
     */
    private int mSearchEtWidth;
    /**
     * The running width animation, kept so a new tap can cancel it.
     */
    private ValueAnimator mSearchEtAnim;

    /**
     * Headers with their products as sub items, the list first given to the adapter; null until a
     * non-empty load, and while null or empty a search only shows a toast.
     */
    private List<MultiItemEntity> multiLst;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("type", 16);
        EventBus.getDefault().register(this);

        // Ids sent with the tree request, read from the online parameters.
        mProductIds = OnlineParamsUtil.getInfoProductIds();

        // Only 23 and 5 have their own titles; 3, 4, the default 16 and any other value get the
        // info title.
        switch (mType) {
            case 23:
                mTitle.setTitle("报告");
                break;
            case 5:
                mTitle.setTitle("数据中心");
                break;
            default:
                mTitle.setTitle("资讯");
                break;
        }
        getProductList();
    }

    private void getProductList() {
        // When not logged in no request is made and only the empty view shows; loginRefresh calls
        // this again after login.
        if (Settings.isLogin()) {
            showLoading();
            mProductRequest = HomeApi.getInfoProductTreeList(mProductIds)
                    .subscribe(new Consumer<List<InfoProductHeaderBean>>() {
                        @Override
                        public void accept(List<InfoProductHeaderBean> treeData) throws Exception {
                            if (treeData != null && treeData.size() > 0) {
                                // Each header gets its products as sub items so the adapter can
                                // expand it. multiLst backs the adapter, and mProductList gets a
                                // clone of each header; that clone list is what is shown again
                                // when search is closed or emptied. mProductList and
                                // mPermissionIds are cleared first and refilled here.
                                multiLst = new ArrayList<>();
                                mProductList.clear();
                                mPermissionIds.clear();
                                LogUtil.d("treeData--->",treeData.toString());
                                mEmptyView.setVisibility(View.GONE);
                                mHeaderRl.setVisibility(View.VISIBLE);
                                mProductRv.setVisibility(View.VISIBLE);
                                for (InfoProductHeaderBean headerBean : treeData) {
                                    List<InfoProductBean> infoProductList = headerBean.getInfolist();
                                    headerBean.setSubItems(infoProductList);
                                    multiLst.add(headerBean);
                                    mProductList.add(headerBean.clone());

                                    for (InfoProductBean productBean : infoProductList) {
                                        mPermissionIds.add(productBean.getProductid());

                                        // 产品ID对应当前行业ID
                                        BaseApplication.putIndustryIdMap(productBean.getProductid(),headerBean.getProductid());
                                        // 产品名称对应当前行业名称
                                        BaseApplication.putIndustryNameMap(productBean.getProductname(),headerBean.getProductname());
                                    }
                                }
                                // A fresh layout manager and adapter are built on every successful
                                // load, so a reload after login replaces the previous ones and
                                // their listeners.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(InfoProductActivity.this, 2);
                                mProductRv.setLayoutManager(gridLayoutManager);
                                mAdapter = new InfoProductMultiAdapter(multiLst);
                                mProductRv.setAdapter(mAdapter);

                                // 行业标题占满一行，产品占半行
                                mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                                    @Override
                                    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                                        // Type 1 is the header type registered in
                                        // InfoProductMultiAdapter; it takes both columns of the
                                        // 2-span grid, while a product takes one, so products sit
                                        // two per row.
                                        return mAdapter.getData().get(position)
                                                .getItemType() == 1 ? 2 : 1;
                                    }
                                });

                                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Only product items navigate; a header item reaching this
                                        // listener is ignored.
                                        Object item = adapter.getData().get(position);
                                        if (item instanceof InfoProductBean) {
                                            InfoProductBean infoProductBean = (InfoProductBean) item;
                                            Intent intent = null;
                                            // Types 3 and 23 open the info list, 5 the data center
                                            // and 4 the market; any other type leaves intent null
                                            // and the tap does nothing.
                                            switch (mType) {
                                                case 3:
                                                case 23:
                                                    intent = new Intent(InfoProductActivity.this,
                                                            InfoListActivity.class);
                                                    break;
                                                case 5:
                                                    intent = new Intent(InfoProductActivity.this,
                                                            DataCenterActivity.class);
                                                    break;
                                                case 4:
                                                    intent = new Intent(InfoProductActivity.this,
                                                            MarketActivity.class);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            if (intent != null) {
                                                // The industry passed on is the nearest header
                                                // above the tapped product in the shown list.
                                                InfoProductHeaderBean headerBean = null;
                                                for (int k = position; headerBean == null && k >= 0; k--) {
                                                    if (adapter.getData().get(k) instanceof InfoProductHeaderBean) {
                                                        headerBean = (InfoProductHeaderBean) adapter.getData().get(k);
                                                    }
                                                }
                                                // The target screen gets the product, its industry
                                                // header and the launch type; the same choice is
                                                // then saved as the chosen product and this screen
                                                // finishes.
                                                intent.putExtra("product_id", infoProductBean.getProductid());
                                                intent.putExtra("product_name", infoProductBean.getProductname());
                                                intent.putExtra("column_type", infoProductBean.getProductcolumntype()+"");
                                                intent.putExtra("app_id", infoProductBean.getAppid());
                                                intent.putExtra("industry_id", headerBean.getProductid());
                                                intent.putExtra("industry_name", headerBean.getProductname());
                                                intent.putExtra("type", mType);
                                                startActivity(intent);
                                                SharedPreferencesUtil.setChooseProduct(infoProductBean.getProductid(),
                                                        infoProductBean.getProductname(),
                                                        headerBean.getProductid(),headerBean.getProductname(),
                                                        infoProductBean.getAppid());
                                                finish();
                                            }
                                        }
                                    }
                                });
                            } else {
                                // A null or empty tree shows the empty view instead of the grid.
                                showEmptyView();
                            }
                            hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the views keep their previous state; only the error check
                            // and hiding the loading indicator run.
                            RetrofitUtil.checkException(InfoProductActivity.this, throwable);
                            hideLoading();
                        }
                    });
        } else {
            showEmptyView();
        }
    }

    /**
     * Hides the header bar with its search field and the grid, and shows the empty view.
     */
    private void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.notifyMsg();
        mHeaderRl.setVisibility(View.GONE);
        mProductRv.setVisibility(View.GONE);
    }

    @OnClick(R.id.search_iv)
    public void onSearchClick() {
        // The flag is flipped first, so the branches below read the new state: false means close,
        // true means open.
        mIsSearchBarExpand = !mIsSearchBarExpand;
        if (!mIsSearchBarExpand) {
            closeSoftKeyboard();
            // Restores the full cloned list before the field shrinks; mAdapter is null if no load
            // has succeeded yet.
            if (mAdapter != null) {
                mAdapter.setNewData(mProductList);
            }
            startEtAnim(mSearchEtWidth, 0).addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // ValueAnimator.cancel also calls onAnimationEnd, so if an open tap cancels
                    // this close animation the flag is true again and the field must stay visible
                    // with its text.
                    if (mIsSearchBarExpand) {
                        return;
                    }
                    // Clearing the text fires onSearchTextChange with an empty query, which sets
                    // the full cloned list once more.
                    mSearchEt.setText("");
                    mSearchEt.setVisibility(View.GONE);
                }
            });
        } else {
            mSearchEt.setVisibility(View.VISIBLE);
            // Posted so focus and the keyboard request run after the field, just made visible, has
            // been handled by the view's message queue.
            mSearchEt.post(new Runnable() {
                @Override
                public void run() {
                    showSoftKeyboard();
                }
            });
            // Grows from the current width to the header bar's full width, for example from 0 to
            // the bar width on a first open.
            startEtAnim(mSearchEtWidth, mHeaderRl.getWidth());
        }
    }

    /**
     * Animates the field's layout width from start to end over 300 ms. Any earlier animation is
     * cancelled first so two animators never set the width at once. The animator is returned so
     * the caller can attach an end listener.
     */
    private ValueAnimator startEtAnim(int start, int end) {
        final RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) mSearchEt.getLayoutParams();
        if (mSearchEtAnim != null) {
            mSearchEtAnim.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        mSearchEtAnim = valueAnimator;
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mSearchEtWidth = (int) valueAnimator.getAnimatedValue();
                params.width = mSearchEtWidth;
                mSearchEt.setLayoutParams(params);
            }
        });
        valueAnimator.start();
        return valueAnimator;
    }

    /**
     * The field is focused before showSoftInput, since the keyboard is shown for the focused
     * editor.
     */
    private void showSoftKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            mSearchEt.requestFocus();
            imm.showSoftInput(mSearchEt, 0);
        }
    }

    /**
     * Hides the keyboard through the field's window token; does nothing when the service is
     * unavailable.
     */
    private void closeSoftKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
        }
    }

    /**
     * Runs on every text change of the search field. It first collapses expanded headers and
     * resets the adapter's remembered open position to 0. It then shows either the full cloned
     * list, for empty text, or the headers of multiLst that have at least one matching product,
     * each narrowed to its matches. Without a loaded list it only shows a toast.
     */
    @OnTextChanged(R.id.search_et)
    public void onSearchTextChange(CharSequence s) {
        List<MultiItemEntity> multiLstPer = new ArrayList<>();
        if (multiLst != null && multiLst.size() > 0) {
            // 收缩所有的一级节点
            for (int i = 0; i < multiLst.size(); i++) {
                // Positions index the adapter's current data, limited to the first multiLst.size()
                // entries.
                MultiItemEntity multiItemEntity = mAdapter.getItem(i);
                if (multiItemEntity instanceof InfoProductHeaderBean) {
                    InfoProductHeaderBean headerItem = (InfoProductHeaderBean) multiItemEntity;
                    if (headerItem.isExpanded()) {
                        mAdapter.collapse(i);
                    }
                }
            }
            // Resets the accordion's remembered position because the data is about to be replaced.
            mAdapter.setDefSaveProductPos();

            if (TextUtils.isEmpty(s)) {
                multiLstPer.clear();
                mAdapter.setNewData(mProductList);
                LogUtil.d( "-------------------");
            } else {
                if (multiLst != null && multiLst.size() > 0) {
                    for (int i = 0; i < multiLst.size(); i++) {
                        // 如果是当前行业则判断产品是否包含搜索关键字并处理
                        if (multiLst.get(i) instanceof InfoProductHeaderBean) {
                            // setSubItems narrows the header object in place, so the full list
                            // is read from getInfolist.
                            InfoProductHeaderBean headerBean = InfoProductHeaderBean.class.cast(multiLst.get(i));
                            List<InfoProductBean> infoProductList = new ArrayList<>();
                            List<InfoProductBean> subLst = headerBean.getInfolist();
                            boolean isExit = false;
                            for (int j = 0; j < subLst.size(); j++) {
                                InfoProductBean productBean = subLst.get(j);
                                if (productBean != null) {
                                    // The match is a case-sensitive substring test against the
                                    // upper-cased query: typing "ab" looks for "AB", so "ABC"
                                    // matches and "abc" does not.
                                    if (productBean.getProductname().contains(s.toString().toUpperCase())) {
                                        infoProductList.add(productBean);
                                        isExit = true;
                                    }
                                }
                            }
                            // Headers with no matching product are left out, and the rest keep
                            // their order; each kept header is the same object held in multiLst.
                            if (isExit) {
                                headerBean.setSubItems(infoProductList);
                                multiLstPer.add(headerBean);
                            }
                        }
                    }
                }
                if (mAdapter != null) {
                    mAdapter.setNewData(multiLstPer);
                }
            }
        } else {
            ToastUtil.show(InfoProductActivity.this,"暂无数据");
        }
    }

    /**
     * When logged in this opens the subscribe screen with the type and the product ids from the
     * last load; otherwise it opens login.
     */
    @OnClick({R.id.func_iv, R.id.try_btn})
    void toTry() {
        Intent intent;
        if (Settings.isLogin()) {
            intent = new Intent(this, SubscribeInfoProductActivity.class);
            // Only types 3, 4, 5 and 23 are forwarded; case 4 runs on into default, which only
            // breaks, so 4 is still sent, and other types send no type extra.
            switch (mType) {
                case 3:
                    intent.putExtra("type", 3);
                    break;
                case 5:
                    intent.putExtra("type", 5);
                    break;
                case 23:
                    intent.putExtra("type", 23);
                    break;
                case 4:
                    intent.putExtra("type", 4);
                default:
                    break;
            }
            intent.putStringArrayListExtra("permission_ids", mPermissionIds);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent trySuccessEvent) {
        // A successful trial elsewhere closes this screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(EventBusBaseBean.LoginEvent loginEvent) {
        // Reloads after login, which replaces the empty view shown while logged out.
        getProductList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page timing: onPageStart here pairs with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("资讯已订阅产品页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("资讯已订阅产品页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; the request is then disposed so its callbacks do not
        // run against a destroyed screen.
        EventBus.getDefault().unregister(this);
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }
}

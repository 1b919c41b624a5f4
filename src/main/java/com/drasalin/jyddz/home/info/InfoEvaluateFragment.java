/*
 * Shows a product's evaluation columns and the user's custom subscriptions in two lists, using
 * ButterKnife-bound views. getData fetches both lists in one request. It drops two columns by
 * exact name, then installs new adapters for the group list and, when subscriptions exist, the
 * custom list. The fragment registers with EventBus so that an EvaluateCustomAddEvent triggers
 * getData again. It unregisters in onDestroyView and registers again in onViewCreated when the
 * view is recreated. Taps on the custom list's name view open that subscription's data page, and
 * the two text buttons open the list and add screens.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.EvaluateColumnAndCustomBean;
import com.drasalin.jyddz.bean.EvaluateGroupBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoEvaluateFragment extends BaseLazyFragment {

    @BindView(R.id.group_rv)
    RecyclerView mGroupRv;
    @BindView(R.id.custom_rl)
    RelativeLayout mCustomRl;
    @BindView(R.id.custom_rv)
    RecyclerView mCustomRv;
    @BindView(R.id.add_tv)
    TextView mAddTv;

    private String mProductId;     //产品id
    private String mProductName;
    private boolean mIsPermission;

    /**
     * Holds the only running list request; getData disposes any earlier one before starting a new
     * one, and onDestroyView disposes it too.
     */
    private Disposable mEvaluateRequest;

    /**
     * Stores the product id, name and permission flag under the keys that onCreate reads back.
     */
    public static InfoEvaluateFragment getInstance(String productId, String productName, boolean isPermission) {
        InfoEvaluateFragment sf = new InfoEvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putBoolean("is_permission", isPermission);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here so refreshData can receive events.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if(bundle != null) {
            mProductName = bundle.getString("product_name");
            mProductId = bundle.getString("product_id");
            mIsPermission = bundle.getBoolean("is_permission");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onDestroyView unregisters, so a view recreated for the same instance registers again
        // here; the isRegistered check avoids registering twice on the first creation.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        mCustomRl.setVisibility(mIsPermission ? View.VISIBLE : View.GONE); // 有订阅权限才显示分组

        mCustomRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCustomRv.setNestedScrollingEnabled(false);
        // Clicks on child views of custom rows go to OnCustomChildClickListener.
        mCustomRv.addOnItemTouchListener(new OnCustomChildClickListener());

        mGroupRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGroupRv.setNestedScrollingEnabled(false);
        getData();
    }

    /**
     * Reloads both lists after a custom subscription is added.
     */
    @Subscribe
    public void refreshData(EventBusBaseBean.EvaluateCustomAddEvent event) {
        getData();
    }

    private void getData() {
        showLoading();
        // Cancels a request still in flight so an older response cannot replace the adapters after
        // a newer one is issued.
        if(null != mEvaluateRequest && !mEvaluateRequest.isDisposed()) {
            mEvaluateRequest.dispose();
        }
        mEvaluateRequest = HomeApi.getEvaluateGroupAndCustomList(mProductId)
                .subscribe(new Consumer<EvaluateColumnAndCustomBean>() {
                    @Override
                    public void accept(EvaluateColumnAndCustomBean evaluateDirectoryBean) throws Exception {

                        EvaluateParentAdapter mGroupTableAdapter;
                        EvaluateCustomAdapter myCustomAdapter;
                        List<EvaluateGroupBean> columnlist = evaluateDirectoryBean.getColumnlist();

                        // Iterates from the end so that removing an entry does not shift any index
                        // still to be visited; each of the two names is removed wherever it
                        // occurs.
                        for (int i = columnlist.size() - 1; i >= 0; i--) {
                            if ("VLSFO保税库提估价".equals(columnlist.get(i).getColumnName())) {
                                columnlist.remove(i);
                                continue;
                            }
                            if ("VLSFO保税加注估价".equals(columnlist.get(i).getColumnName())) {
                                columnlist.remove(i);
                                continue;
                            }
                        }
                        // The new bean holds the same column list that was filtered in place, so
                        // the group adapter receives the filtered list.
                        EvaluateColumnAndCustomBean bean = new EvaluateColumnAndCustomBean();
                        bean.setColumnlist(columnlist);
                        bean.setSubscriptionlist(evaluateDirectoryBean.getSubscriptionlist());

                        mGroupTableAdapter = new EvaluateParentAdapter(bean.getColumnlist(), mProductId,mIsPermission);
                        mGroupRv.setAdapter(mGroupTableAdapter);


                        // An empty subscription list shows the add prompt; the custom list's
                        // earlier adapter stays in place but hidden.
                        if (evaluateDirectoryBean.getSubscriptionlist().size() == 0) {
                            mAddTv.setVisibility(View.VISIBLE);
                            mCustomRv.setVisibility(View.GONE);
                        } else {
                            myCustomAdapter = new EvaluateCustomAdapter(evaluateDirectoryBean.getSubscriptionlist());
                            mCustomRv.setAdapter(myCustomAdapter);

                            mAddTv.setVisibility(View.GONE);
                            mCustomRv.setVisibility(View.VISIBLE);
                        }
                        hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error is passed to RetrofitUtil.checkException and the
                        // loading indicator is hidden; the previous adapters stay unchanged.
                        RetrofitUtil.checkException(getActivity(), throwable);
                        hideLoading();
                    }
                });
    }

    @OnClick(R.id.custom_tv)
    public void onCustomTvClick() {
        Intent intent = new Intent(getActivity(), EvaluateCustomListActivity.class);
        intent.putExtra("product_id", mProductId);
        startActivity(intent);
    }

    @OnClick(R.id.add_tv)
    public void onAddTvClick() {
        Intent intent = new Intent(getActivity(), EvaluateCustomAddActivity.class);
        intent.putExtra("product_id", mProductId);
        startActivity(intent);
    }


    private class OnCustomChildClickListener extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.custom_name_tv:
                    // The subscription is read from the adapter itself, so it matches whatever
                    // list the current custom adapter holds.
                    EvaluateColumnAndCustomBean.SubscriptionlistBean subscriptionlistBean = (EvaluateColumnAndCustomBean.SubscriptionlistBean) adapter.getItem(position);
                    if (null != subscriptionlistBean) {
                        Intent intent = new Intent(getActivity(), EvaluateCustomDataActivity.class);
                        intent.putExtra("product_id", mProductId);
                        intent.putExtra("table_id", subscriptionlistBean.getId());
                        intent.putExtra("table_name", subscriptionlistBean.getIndiviName());
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Analytics page tracking is labelled with the product name, started in onResume and ended
        // in onPause.
        MobclickAgent.onPageStart("估价 " + mProductName);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("估价 " + mProductName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Balances the registration made in onCreate or onViewCreated.
        EventBus.getDefault().unregister(this);

        if(null != mEvaluateRequest && !mEvaluateRequest.isDisposed()) {
            mEvaluateRequest.dispose();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_evaluate;
    }
}

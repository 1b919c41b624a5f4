/*
 * Shows the list of custom valuation tables for one product, whose id comes from the "product_id"
 * extra. onCreate registers for EventBus and runs queryCustomList, which switches between the list
 * layout and the empty layout and fills EvaluateCustomListAdapter. An EvaluateCustomAddEvent
 * reruns the same query. Tapping a row's name opens EvaluateCustomDataActivity, its direct_tv
 * opens EvaluateCustomEditActivity, and func_iv or add_btn opens EvaluateCustomAddActivity, each
 * forwarding the same product id. The subscription and the EventBus registration are released in
 * onDestroy.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EvaluateCustomTableBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 估价-定制列表
 * */
public class EvaluateCustomListActivity extends BaseActivity {

	@BindView(R.id.custom_rv)
	RecyclerView mCustomRv;
	@BindView(R.id.custom_rl)
	RelativeLayout mCustomRl;
	@BindView(R.id.empty_rl)
	RelativeLayout mEmptyRl;

	/**
	 * Created on the first non-empty result and reused afterwards, so later queries only swap its
	 * data through setNewData.
	 */
	private EvaluateCustomListAdapter mAdapter;
	/**
	 * Holds the subscription of the latest query so onDestroy can dispose it if the request is
	 * still running.
	 */
	private Disposable mGetEvaluateCustomList;
	private String mProductId;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_evaluate_custom_list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration is what lets onCustomListRefreshEvent receive events, and it is paired with
		// the unregister call in onDestroy.
		EventBus.getDefault().register(this);

		Intent intent = getIntent();
		mProductId = intent.getStringExtra("product_id");

		mCustomRv.setLayoutManager(new LinearLayoutManager(this));
		// Child clicks only arrive for views the adapter registers with addOnClickListener in
		// convert, which are custom_name_tv and direct_tv.
		mCustomRv.addOnItemTouchListener(new OnCustomChildClickListener());

		queryCustomList();
	}

	/**
	 * 查询数据
	 * */
	private void queryCustomList() {
		showLoading();
		mGetEvaluateCustomList = HomeApi.getEvaluateCustomList(mProductId).subscribe(new Consumer<List<EvaluateCustomTableBean>>() {
			@Override
			public void accept(List<EvaluateCustomTableBean> customTableBeans) throws Exception {
				// A non-empty result shows the list layout. An empty one shows the empty layout
				// and leaves any earlier adapter data in place but hidden.
				if (customTableBeans.size() > 0) {
					mEmptyRl.setVisibility(View.GONE);
					mCustomRl.setVisibility(View.VISIBLE);
					if (mAdapter == null) {
						mAdapter = new EvaluateCustomListAdapter(customTableBeans);
						mCustomRv.setAdapter(mAdapter);
					} else {
						mAdapter.setNewData(customTableBeans);
					}
				} else {
					mEmptyRl.setVisibility(View.VISIBLE);
					mCustomRl.setVisibility(View.GONE);
				}

				// Loading is hidden here and in the error consumer, so the indicator from
				// showLoading is cleared on either outcome of the request.
				hideLoading();
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				RetrofitUtil.checkException(EvaluateCustomListActivity.this, throwable);
				hideLoading();
			}
		});
	}

	/**
	 * Reruns the query whenever an EvaluateCustomAddEvent is posted, reusing the existing adapter
	 * if there is one.
	 */
	@Subscribe
	public void onCustomListRefreshEvent(EventBusBaseBean.EvaluateCustomAddEvent bean) {
		queryCustomList();
	}

	/**
	 * 创建
	 * */
	@OnClick({R.id.func_iv, R.id.add_btn})
	public void onCustomTvClick() {
		Intent intent = new Intent(this, EvaluateCustomAddActivity.class);
		intent.putExtra("product_id", mProductId);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		//	友盟统计
		MobclickAgent.onPageStart("估价-定制列表");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		//	友盟统计
		MobclickAgent.onPageEnd("估价-定制列表");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);

		// Disposing cancels a still-pending query, so its callbacks do not touch this activity's
		// views after destruction.
		if (mGetEvaluateCustomList != null && !mGetEvaluateCustomList.isDisposed()) {
			mGetEvaluateCustomList.dispose();
		}
	}


	/**
	 * 定制列表Item点击监听
	 * */
	private class OnCustomChildClickListener extends OnItemChildClickListener {

		@Override
		public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
			// getItem can return null for a position outside the data, so each case checks the
			// item before building an intent.
			EvaluateCustomTableBean item = (EvaluateCustomTableBean) adapter.getItem(position);
			Intent intent = null;
			switch (view.getId()) {
				case R.id.custom_name_tv:
					if (item != null) {
						intent = new Intent(EvaluateCustomListActivity.this, EvaluateCustomDataActivity.class);
						intent.putExtra("product_id", mProductId);
						// The data screen gets only the table's id and name, while the edit screen
						// below receives the whole bean.
						intent.putExtra("table_id", item.getId());
						intent.putExtra("table_name", item.getIndiviName());
						startActivity(intent);
					}
					break;
				case R.id.direct_tv:
					if (item != null) {
						intent = new Intent(EvaluateCustomListActivity.this, EvaluateCustomEditActivity.class);
						intent.putExtra("product_id", mProductId);
						intent.putExtra("evaluate_bean", item);
						startActivity(intent);
					}
					break;
			}
		}
	}
}

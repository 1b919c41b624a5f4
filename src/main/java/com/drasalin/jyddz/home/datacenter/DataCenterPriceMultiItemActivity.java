/*
 * Lets the user pick items to compare on one chart, starting from the item whose id is mIndexId.
 * onCreate reads the ids, date list and time range passed by DataCenterPriceLandscapeActivity.
 * getMultiItemList then loads candidate items through either the index API or the plain price API,
 * depending on isExponent. mItemList keeps the loaded beans, and their selected flags are the
 * shared state: the item matching mIndexId is preselected and cannot be toggled, taps flip the
 * others up to a limit of eight, and the function button later gathers every selected bean and
 * forwards them with the dates and range to DataCenterPriceMultiLineActivity.
 */
package com.drasalin.jyddz.home.datacenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.PriceMultiItemBean;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataCenterPriceMultiItemActivity extends BaseActivity {

    //获取上一页面传过来的日期标签集合
    private List<String> mDateList;

    /**
     * Filled by DataCenterPriceMultiItemActivity_ViewBinding, which assigns these fields directly
     * and sets them to null on unbind, so they are not private.
     */
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.func_btn)
    Button mFuncBtn;

    @BindView(R.id.item_rv)
    RecyclerView mItemRv;
    //点击获取多日期折线趋势需要的参数
    private String mProductId, mIndexId, mClassName, mPriceType;

    /**
     * Only carried through to the next screen; nothing in this class reads them otherwise.
     */
    private String mStartTime, mEndTime;

    //比价项集合
    private List<PriceMultiItemBean> mItemList;

    //选择项集合
    private List<PriceMultiItemBean> selectItemList;

    //是否是指数
    private boolean isExponent;

    @Override
    protected int getLayoutId() {
        // Layout that must contain the title_tv, func_btn, item_rv and back_iv views the binding
        // class looks up.
        return R.layout.activity_data_center_price_multi_item;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys match those written by DataCenterPriceLandscapeActivity.comparePrice; index_id must
        // be present because the selection code calls equals on mIndexId.
        Bundle mBundle = getIntent().getExtras();

        mDateList = (List<String>) mBundle.getSerializable("date_list");
        mProductId = mBundle.getString("product_id");
        mIndexId = mBundle.getString("index_id");
        mClassName = mBundle.getString("class_name");
        mPriceType = mBundle.getString("price_type");

        mStartTime = mBundle.getString("startTime");
        mEndTime = mBundle.getString("endTime");
        //获取指数标识
        isExponent = mBundle.getBoolean("isExponent", false);

        mTitleTv.setText(mClassName);
        // The function button is shown here; tapping it opens the multi-line chart.
        mFuncBtn.setVisibility(View.VISIBLE);

        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        getMultiItemList();
    }

    //获取比价项子元素列表
    private void getMultiItemList() {
        // Both branches do the same processing and differ only in which HomeApi list they request.
        if (isExponent) {
            HomeApi.getExponentPriceMultiItemList(mProductId, mIndexId)
                    .subscribe(new Consumer<List<PriceMultiItemBean>>() {
                        @Override
                        public void accept(List<PriceMultiItemBean> mList) throws Exception {
                            // A null or empty result leaves mItemList null and sets no adapter, so
                            // the function button then sends an empty item list.
                            if (mList == null || mList.size() <= 0) {
                                return;
                            }
                            mItemList = mList;

                            //遍历子列表，将当前要显示曲线的小类锁定，并将其置为选中状态
                            for (PriceMultiItemBean bean : mItemList) {
                                // The bean with the same index id as the launching item is
                                // preselected; the click handler below keeps it selected
                                // permanently.
                                if (mIndexId.equals(bean.getIndexid())) {
                                    bean.setSelected(true);
                                }
                            }

                            DateCenterPriceMultiItemAdapter adapter = new DateCenterPriceMultiItemAdapter(mItemList, mIndexId);
                            // The view can already be null, because unbind clears mItemRv, when
                            // the response arrives after the screen is gone.
                            if (mItemRv != null) {
                                mItemRv.setAdapter(adapter);
                            }

                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //锁定项不允许改变选中状态
                                    if (mItemList.size() > position && mIndexId.equals(mItemList.get(position).getIndexid())) {
                                        return;
                                    }

                                    //已选取个数
                                    int selectCount = 0;
                                    //收集已选中项
                                    selectItemList = new ArrayList<>();
                                    if (mItemList != null && mItemList.size() > 0) {
                                        for (PriceMultiItemBean bean : mItemList) {
                                            if (bean.isSelected()) {
                                                selectItemList.add(bean);
                                                ++selectCount;
                                            }
                                        }
                                    }

                                    PriceMultiItemBean bean = (PriceMultiItemBean) adapter.getItem(position);
                                    // The count includes the locked item and is taken before
                                    // toggling. With 8 selected, tapping an unselected item only
                                    // shows the limit toast, while tapping a selected one
                                    // deselects it. With 7 selected, a tap on an unselected item
                                    // makes 8.
                                    if (selectCount > 7) { //8个
                                        //已满时只允许取消选中
                                        if (!bean.isSelected()) {
                                            ToastUtil.show(DataCenterPriceMultiItemActivity.this, "最多只支持八个数据项的对比");
                                        } else {
                                            bean.setSelected(!bean.isSelected());
                                            adapter.notifyItemChanged(position);
                                        }
                                    } else {
                                        // Below the limit a tap flips the flag either way, and
                                        // notifyItemChanged redraws just that row.
                                        if (bean != null) {
                                            bean.setSelected(!bean.isSelected());
                                            adapter.notifyItemChanged(position);
                                        }
                                    }
                                }
                            });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Request failures are passed to RetrofitUtil.checkException with this
                            // activity as the context.
                            RetrofitUtil.checkException(DataCenterPriceMultiItemActivity.this, throwable);
                        }
                    });

        } else {
            // Same flow as the index branch, using the plain price item list.
            HomeApi.getPriceMultiItemList(mProductId, mIndexId).subscribe(new Consumer<List<PriceMultiItemBean>>() {
                @Override
                public void accept(List<PriceMultiItemBean> mList) throws Exception {
                    if (mList == null || mList.size() <= 0) {
                        return;
                    }
                    mItemList = mList;

                    //遍历子列表，将当前要显示曲线的小类锁定，并将其置为选中状态
                    for (PriceMultiItemBean bean : mItemList) {
                        if (mIndexId.equals(bean.getIndexid())) {
                            bean.setSelected(true);
                        }
                    }

                    DateCenterPriceMultiItemAdapter adapter = new DateCenterPriceMultiItemAdapter(mItemList, mIndexId);
                    if (mItemRv != null) {
                        mItemRv.setAdapter(adapter);
                    }

                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            //锁定项不允许改变选中状态
                            if (mItemList.size() > position && mIndexId.equals(mItemList.get(position).getIndexid())) {
                                return;
                            }

                            //已选取个数
                            int selectCount = 0;
                            //收集已选中项
                            selectItemList = new ArrayList<>();
                            if (mItemList != null && mItemList.size() > 0) {
                                for (PriceMultiItemBean bean : mItemList) {
                                    if (bean.isSelected()) {
                                        selectItemList.add(bean);
                                        ++selectCount;
                                    }
                                }
                            }

                            PriceMultiItemBean bean = (PriceMultiItemBean) adapter.getItem(position);
                            // Same eight-item rule as in the index branch: the count includes the
                            // locked item and is taken before the toggle.
                            if (selectCount > 7) { //8个
                                //已满时只允许取消选中
                                if (!bean.isSelected()) {
                                    ToastUtil.show(DataCenterPriceMultiItemActivity.this, "最多只支持八个数据项的对比");
                                } else {
                                    bean.setSelected(!bean.isSelected());
                                    adapter.notifyItemChanged(position);
                                }
                            } else {
                                if (bean != null) {
                                    bean.setSelected(!bean.isSelected());
                                    adapter.notifyItemChanged(position);
                                }
                            }
                        }
                    });
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    RetrofitUtil.checkException(DataCenterPriceMultiItemActivity.this, throwable);
                }
            });
        }
    }

    /**
     * Handles both the back icon and the function button;
     * DataCenterPriceMultiItemActivity_ViewBinding attaches the click listeners that call this.
     */
    @OnClick({R.id.back_iv, R.id.func_btn})
    public void onTitleClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:  //返回键
                finish();
                break;
            case R.id.func_btn: //查看比价曲线
                // Collected afresh from mItemList at click time, so it holds the locked item plus
                // any others that are still selected.
                List<PriceMultiItemBean> selectBeanList = new ArrayList<>();
                if (mItemList != null && mItemList.size() > 0) {
                    for (PriceMultiItemBean bean : mItemList) {
                        if (bean.isSelected()) {
                            selectBeanList.add(bean);
                        }
                    }
                }

                Intent intent = new Intent(this, DataCenterPriceMultiLineActivity.class);
                Bundle mBundle = new Bundle();
                // ArrayList is Serializable, so the cast holds for this list; mDateList is passed
                // on as it was received.
                mBundle.putSerializable("item_list", (Serializable) selectBeanList);
                mBundle.putSerializable("date_list", (Serializable) mDateList);
                mBundle.putString("product_id", mProductId);
                mBundle.putString("startTime", mStartTime);
                mBundle.putString("endTime", mEndTime);
                mBundle.putString("price_type", mPriceType);
                //传递指数标识给多折线页面
                if (isExponent) {
                    mBundle.putBoolean("isExponent", isExponent);
                }
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
        }
    }
}

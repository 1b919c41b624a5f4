/*
 * Lets the user choose which data items of a product to compare: the item list is fetched for the
 * product and index passed by the chart screen, and the item matching that index starts selected.
 * Taps on an item's select icon toggle its flag in place; the function button gathers the selected
 * items, checks there are one to four, and starts PriceMultiLineActivity with them and the date
 * labels. The fetch subscription is disposed in onDestroy.
 */
package com.drasalin.jyddz.home.info;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.PriceMultiItemBean;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 数据项选择
 */
public class PriceMultiItemActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.func_btn)
    Button mFuncBtn;
    @BindView(R.id.item_rv)
    RecyclerView mItemRv;
    /**
     * Received from the chart screen and passed on unchanged to PriceMultiLineActivity.
     */
    private List<String> mDateList;
    private String mProductId;
    private String mIndexId;
    /**
     * Stays null until a non-empty result arrives; the func_btn handler then finds nothing
     * selected.
     */
    private List<PriceMultiItemBean> mItemList;
    private Disposable mMultiItemdisposable;
    private String mClassName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_multi_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        mDateList = (List<String>) bundle.getSerializable("date_list");
        mProductId = bundle.getString("product_id");
        mIndexId = bundle.getString("index_id");
        mClassName = bundle.getString("class_name");

        mTitleTv.setText(mClassName);
        mFuncBtn.setVisibility(View.VISIBLE);

        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        // Registered as a touch listener, it receives clicks on the child views the adapter
        // registers, here select_iv.
        mItemRv.addOnItemTouchListener(new OnSelectIvClickListener());
        getMultiItemList();
    }


    private void getMultiItemList() {
        mMultiItemdisposable = HomeApi.getPriceMultiItemList(mProductId, mIndexId)
                .subscribe(new Consumer<List<PriceMultiItemBean>>() {
                    @Override
                    public void accept(List<PriceMultiItemBean> multiItemBeans) throws Exception {
                        // A null or empty result leaves the list without an adapter and mItemList
                        // null.
                        if (multiItemBeans != null && multiItemBeans.size() > 0) {
                            mItemList = multiItemBeans;
                            for (PriceMultiItemBean item : mItemList) {
                                // mIndexId must be non-null here. The matching item is preselected
                                // and, because PriceMultiItemAdapter hides its icon, cannot be
                                // unselected.
                                if (mIndexId.equals(item.getIndexid())) {
                                    item.setSelected(true);
                                }
                            }
                            PriceMultiItemAdapter adapter = new PriceMultiItemAdapter(mItemList, mIndexId);
                            mItemRv.setAdapter(adapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        RetrofitUtil.checkException(PriceMultiItemActivity.this, e);
                    }
                });
    }

    @OnClick({R.id.back_iv, R.id.func_btn})
    public void onTitleClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.func_btn:
                List<PriceMultiItemBean> tempMultiItem = new ArrayList<>();
                int selectedNum = 0;
                if (mItemList != null && mItemList.size() > 0) {
                    for (PriceMultiItemBean item : mItemList) {
                        if (item.isSelected()) {
                            tempMultiItem.add(item);
                            selectedNum++;
                        }
                    }
                }
                // When the current index is in the list it always counts, so at most three more
                // can be added: four selections pass, a fifth shows the limit toast.
                if (selectedNum == 0) {
                    ToastUtil.show(this, "请选择数据项");
                    return;
                }
                if (selectedNum > 4) {
                    ToastUtil.show(this, "最多只支持四个数据项的对比");
                    return;
                }
                Intent intent = new Intent(this, PriceMultiLineActivity.class);
                Bundle bundle = new Bundle();
                // Only the selected items are sent, in list order; product_id goes along but
                // index_id does not.
                bundle.putSerializable("item_list", (Serializable) tempMultiItem);
                bundle.putSerializable("date_list", (Serializable) mDateList);
                bundle.putString("product_id", mProductId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late result from setting an adapter on a destroyed activity's list.
        if (mMultiItemdisposable != null && !mMultiItemdisposable.isDisposed()) {
            mMultiItemdisposable.dispose();
        }
    }

    private class OnSelectIvClickListener extends OnItemChildClickListener {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.select_iv:
                    PriceMultiItemBean item = (PriceMultiItemBean) adapter.getItem(position);
                    if (item != null) {
                        // The bean is changed in place, so mItemList, read by func_btn, sees the
                        // toggle; notifyItemChanged rebinds the row so the icon's selected state
                        // follows.
                        item.setSelected(!item.isSelected());
                        adapter.notifyItemChanged(position);
                    }
                    break;
            }
        }
    }

}

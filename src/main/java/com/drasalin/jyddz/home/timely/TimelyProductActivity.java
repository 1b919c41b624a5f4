/*
 * Lets the user choose and order the products whose prices are shown for one industry and
 * component, both read from the launching intent. The full product list is fetched and flattened
 * into headers followed by their children. It is then split into two three-column grids: one for
 * the selected products and one for the remaining products. Tapping a product moves it between the
 * grids, and the selection must stay between 3 and 9 products. The selection is stored in a local
 * table as one row per product with its position, read at start, seeded with defaults when empty,
 * and rewritten on add, remove, drag and when edit mode ends. Each pause posts a sticky event.
 */
package com.drasalin.jyddz.home.timely;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.SelectedProductBean;
import com.drasalin.jyddz.bean.TimelyPriceBean;
import com.drasalin.jyddz.bean.TimelyPriceHeaderBean;
import com.drasalin.jyddz.database.SelectedProductBeanDao;
import com.drasalin.jyddz.databinding.ActivityTimelyProductBinding;
import com.drasalin.jyddz.home.HomeSelectedProductAdapter;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TimelyProductActivity extends VbBaseActivity<ActivityTimelyProductBinding> {

    private ItemTouchHelper itemTouchHelper;                   //拖动功能类
    private HomeTimelyProductMultiAdapter mContainerAdapter;
    private HomeSelectedProductAdapter mSelectedAdapter;
    /**
     * The list shown by the lower grid: the product tree with every selected product removed. It
     * stays null until data arrives.
     */
    private List<MultiItemEntity> multiList;
    /**
     * The full header-and-child order as fetched, kept so the lower list can be rebuilt after a
     * removal with each product back under its header.
     */
    private final List<MultiItemEntity> mProductTree = new ArrayList<>();
    /**
     * Selected products in display order; the upper grid shows this list, and each product's index
     * here is the pos written to the database.
     */
    private final List<TimelyPriceBean> mSelectedList = new ArrayList<>();
    /**
     * Only the child products, in fetched order, used to pick the default selection.
     */
    private final List<TimelyPriceBean> mProductList = new ArrayList<>();
    /**
     * Kept so that onDestroy can stop the fetch.
     */
    private Disposable mTimelyPriceDataRequest;
    private SelectedProductBeanDao mSelectedProductDao;
    private String mIndustryId;//行业ID
    private String mComponent;
    private List<SelectedProductBean> mSelectedProductList;//已选产品的数据库缓存

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are part of every stored row's myId and filter every query, so a separate
        // selection is saved for each industry and component pair.
        mIndustryId = getIntent().getStringExtra("industry_id");
        mComponent = getIntent().getStringExtra("component");
        mSelectedProductDao = DatabaseUtil.getSelectedProductBeanDao();
        // Rows saved earlier for this pair; the list is empty on the first visit, which triggers
        // the default selection once data arrives.
        mSelectedProductList = mSelectedProductDao.queryBuilder()
                .where(SelectedProductBeanDao.Properties.Industry.eq(mIndustryId),
                        SelectedProductBeanDao.Properties.DataType.eq(mComponent))
                .build().list();

        getProductTree();

        // A click within 1000 ms of the last accepted one is dropped, so a double tap cannot enter
        // and leave edit mode at once.
        ClickUtil.applySingleDebouncing(viewBinding.selectedEditTv, 1000L, (v) -> onEditBtnClick());

    }

    /**
     * 获取产品数据
     */
    private void getProductTree() {
        // The loading view is hidden only on error, on empty data, or at the end of
        // setTimelyPriceData.
        showLoading();
        mTimelyPriceDataRequest = HomeApi.getTimelyPriceAllList(mComponent)
                .subscribe(data -> {
                    // On null or empty data the grids are never built, so mContainerAdapter stays
                    // null and the edit button does nothing.
                    if (data != null && !data.isEmpty()) {
                        // Each header is followed by its children, in server order, in both
                        // multiList and mProductTree.
                        multiList = new ArrayList<>();
                        for (TimelyPriceHeaderBean headerBean : data) {
                            List<TimelyPriceBean> childList = headerBean.getChildList();
                            multiList.add(headerBean);
                            mProductTree.add(headerBean);
                            for (TimelyPriceBean timelyPriceBean : childList) {
                                multiList.add(timelyPriceBean);
                                mProductTree.add(timelyPriceBean);
                                mProductList.add(timelyPriceBean);
                            }
                        }
                        if (mSelectedProductList == null || mSelectedProductList.isEmpty()) {
                            List<SelectedProductBean> newList = new ArrayList<>();
                            // preselect the first products, at most 9
                            int defaultCount = Math.min(9, mProductList.size());
                            // For example, 14 fetched products give 9 rows with pos 0 to 8, and 5
                            // products give 5 rows with pos 0 to 4.
                            for (int i = 0; i < defaultCount; i++) {
                                TimelyPriceBean priceBean = mProductList.get(i);
                                SelectedProductBean selectedProductBean = new SelectedProductBean();
                                // myId joins the product code, industry id and component with
                                // hyphens, the same form used wherever rows are written or
                                // deleted.
                                selectedProductBean.setMyId(priceBean.getCode_id() + "-" + mIndustryId + "-" + mComponent);
                                selectedProductBean.setSelectedId(priceBean.getCode_id());
                                selectedProductBean.setPos(i);
                                selectedProductBean.setIndustry(mIndustryId);
                                selectedProductBean.setDataType(mComponent);
                                newList.add(selectedProductBean);
                                mSelectedList.add(priceBean);
                            }
                            // The defaults are stored at once, so the next visit takes the
                            // saved-selection branch.
                            mSelectedProductDao.insertInTx(newList);
                        } else {
                            // Saved rows are matched to fetched products by code id and keyed by
                            // their stored pos. A saved product that is missing from the new data
                            // is dropped, and when two rows share a pos only the later match is
                            // kept.
                            Map<Integer, TimelyPriceBean> selectedMap = new HashMap<>();
                            for (int i = 0; i < mSelectedProductList.size(); i++) {
                                SelectedProductBean selectedProductBean = mSelectedProductList.get(i);
                                for (MultiItemEntity entity : multiList) {
                                    if (entity instanceof TimelyPriceBean) {
                                        TimelyPriceBean bean = (TimelyPriceBean) entity;
                                        if (selectedProductBean.getSelectedId().equals(bean.getCode_id())) {
                                            selectedMap.put(selectedProductBean.getPos(), bean);
                                        }
                                    }
                                }
                            }
                            Iterator<TimelyPriceBean> iterator = selectedMap.values().iterator();
                            mSelectedList.clear();
                            while (iterator.hasNext()) {
                                TimelyPriceBean next = iterator.next();
                                mSelectedList.add(next);
                            }
                            LogUtil.d("------------");
                        }
                        // Removes every selected product from the lower list, so each product
                        // appears in only one grid.
                        for (int i = 0; i < multiList.size(); i++) {
                            MultiItemEntity entity = multiList.get(i);
                            if (entity instanceof TimelyPriceBean) {
                                TimelyPriceBean bean = (TimelyPriceBean) entity;
                                for (TimelyPriceBean selectedBean : mSelectedList) {
                                    if (selectedBean.getCode_id().equals(bean.getCode_id())) {
                                        multiList.remove(bean);
                                        // Stepping i back after a removal keeps the element that
                                        // shifted into slot i from being skipped.
                                        i--;
                                    }
                                }
                            }
                        }

                        setTimelyPriceData();
                    } else {
                        hideLoading();
                    }
                }, e -> {
                    // On failure the error goes to checkException and the grids are never built.
                    RetrofitUtil.checkException(this, e);
                    hideLoading();
                });
    }

    /**
     * 设置产品数据
     */
    private void setTimelyPriceData() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        viewBinding.selectedRv.setLayoutManager(manager);
        mSelectedAdapter = new HomeSelectedProductAdapter(mSelectedList);
        viewBinding.selectedRv.setAdapter(mSelectedAdapter);

        // Tapping the body of a selected item does nothing; removal happens through the child
        // click below.
        mSelectedAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {

        });
        //设置子项的点击事件
        mSelectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<TimelyPriceBean> data = mSelectedAdapter.getData();
                // Removal is allowed only while more than 3 products are selected, so at least 3
                // always remain. For example, with 4 selected a tap leaves 3, and with 3 selected
                // a toast is shown instead.
                if (data.size() > 3) {
                    TimelyPriceBean timelyPriceBean = data.get(position);
                    mSelectedList.remove(position);
                    // The lower list is rebuilt from mProductTree and the selected products are
                    // filtered out again. This puts the removed product back under its own header.
                    multiList.clear();
                    multiList.addAll(mProductTree);

                    for (int i = 0; i < multiList.size(); i++) {
                        MultiItemEntity entity = multiList.get(i);
                        if (entity instanceof TimelyPriceBean) {
                            TimelyPriceBean bean = (TimelyPriceBean) entity;
                            for (TimelyPriceBean selectedBean : mSelectedList) {
                                if (selectedBean.getCode_id().equals(bean.getCode_id())) {
                                    multiList.remove(bean);
                                    i--;
                                }
                            }
                        }
                    }
                    // Both lists were changed in place, so this relies on each adapter showing the
                    // same list objects edited here.
                    mContainerAdapter.notifyDataSetChanged();
                    mSelectedAdapter.notifyDataSetChanged();

                    // The row to delete is rebuilt from the same id parts used on insert, and its
                    // pos is left unset. The other rows keep their old pos values, which leaves a
                    // gap until a drag or the end of edit mode rewrites them.
                    SelectedProductBean selectedProductBean = new SelectedProductBean();
                    selectedProductBean.setMyId(timelyPriceBean.getCode_id() + "-" + mIndustryId + "-" + mComponent);
                    selectedProductBean.setSelectedId(timelyPriceBean.getCode_id());
                    selectedProductBean.setIndustry(mIndustryId);
                    selectedProductBean.setDataType(mComponent);
                    mSelectedProductDao.delete(selectedProductBean);

                } else {
                    ToastUtil.show(TimelyProductActivity.this, "已选产品最少需要3个");
                }
            }
        });
        // Dragging works through this ItemTouchHelper but stays off until edit mode calls
        // enableDragItem.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mSelectedAdapter);
        itemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(viewBinding.selectedRv);


        mSelectedAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // After a drop, each selected product's row is rewritten with pos equal to its
                // current index. For example, dragging the third item to the front gives it pos 0
                // and moves the first two to pos 1 and 2.
                List<TimelyPriceBean> data = mSelectedAdapter.getData();
                LogUtil.d("--------end------pos=" + pos);
                List<SelectedProductBean> newList = new LinkedList<>();
                for (int i = 0; i < data.size(); i++) {
                    TimelyPriceBean selectedBean = mSelectedList.get(i);
                    SelectedProductBean selectedProductBean = new SelectedProductBean();
                    selectedProductBean.setMyId(selectedBean.getCode_id() + "-" + mIndustryId + "-" + mComponent);
                    selectedProductBean.setSelectedId(selectedBean.getCode_id());
                    selectedProductBean.setPos(i);
                    selectedProductBean.setIndustry(mIndustryId);
                    selectedProductBean.setDataType(mComponent);
                    newList.add(selectedProductBean);
                }
                // These are updates, not inserts, so a row must already exist for every selected
                // product.
                mSelectedProductDao.updateInTx(newList);

            }

        });


        final GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        viewBinding.containerRv.setLayoutManager(manager1);
        // The lower grid shows multiList, which getProductTree must already have filled because it
        // is null before then.
        mContainerAdapter = new HomeTimelyProductMultiAdapter(multiList);
        viewBinding.containerRv.setAdapter(mContainerAdapter);
        // header items span the whole row
        mContainerAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            MultiItemEntity entity = mContainerAdapter.getData().get(position);
            // With three columns, an item of type 1 takes all 3 spans and any other item takes 1,
            // so children sit three to a row below their header.
            if (entity.getItemType() == 1) {
                return 3;
            } else {
                return 1;
            }
        });
        //设置子项的点击事件
        mContainerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cap is checked first, so with 9 products selected even a tap on a header
                // shows the toast.
                if (mSelectedList.size() >= 9) {
                    ToastUtil.show(TimelyProductActivity.this, "产品最多添加9个,可删除后继续添加");
                    return;
                } else {
                    MultiItemEntity entity = mContainerAdapter.getData().get(position);
                    if (entity instanceof TimelyPriceBean) {
                        TimelyPriceBean timelyPriceBean = (TimelyPriceBean) entity;
                        // A product whose code id is already in the selection is refused with a
                        // toast.
                        for (TimelyPriceBean bean : mSelectedList) {
                            if (timelyPriceBean.getCode_id().equals(bean.getCode_id())) {
                                ToastUtil.show(TimelyProductActivity.this, "该产品已选择！");
                                return;
                            }
                        }
                        // A new product goes to the end of the upper grid and leaves the lower
                        // one.
                        mSelectedList.add(timelyPriceBean);
                        multiList.remove(timelyPriceBean);
                        mContainerAdapter.notifyDataSetChanged();
                        mSelectedAdapter.notifyDataSetChanged();

                        SelectedProductBean selectedProductBean = new SelectedProductBean();
                        selectedProductBean.setMyId(timelyPriceBean.getCode_id() + "-" + mIndustryId + "-" + mComponent);
                        selectedProductBean.setSelectedId(timelyPriceBean.getCode_id());
                        // The new product goes at the end, so its pos is one past the highest
                        // stored pos for this pair.
                        int nextPos = 0;
                        for (SelectedProductBean row : mSelectedProductDao.queryBuilder()
                                .where(SelectedProductBeanDao.Properties.Industry.eq(mIndustryId),
                                        SelectedProductBeanDao.Properties.DataType.eq(mComponent))
                                .build().list()) {
                            // For example, stored pos values 0, 1 and 4 give nextPos 5, and no
                            // stored rows give 0. The query reads the table rather than
                            // mSelectedList, so gaps left by deletions are kept.
                            nextPos = Math.max(nextPos, row.getPos() + 1);
                        }
                        selectedProductBean.setPos(nextPos);
                        selectedProductBean.setIndustry(mIndustryId);
                        selectedProductBean.setDataType(mComponent);
                        mSelectedProductDao.insert(selectedProductBean);
                    }
                }
            }
        });

        hideLoading();


    }

    /**
     * 编辑选中数据
     */
    private void onEditBtnClick() {
        // The grids exist only after data has loaded, so before that the button does nothing.
        if (mContainerAdapter == null) {
            return;
        }
        // The button's own text holds the mode: "编辑" means not editing, and any other text means
        // editing.
        if ("编辑".equals(viewBinding.selectedEditTv.getText().toString())) {
            viewBinding.selectedSubTv.setText(getString(R.string.show_move_hint));
            viewBinding.selectedEditTv.setText("完成");
            for (TimelyPriceBean bean : mSelectedList) {
                bean.setEdit(true);
            }
            for (MultiItemEntity entity : multiList) {
                if (entity instanceof TimelyPriceBean) {
                    ((TimelyPriceBean) entity).setEdit(true);
                }
            }
            // Entering edit mode marks every product, both selected and unselected, as editing and
            // turns on dragging in the upper grid.
            mSelectedAdapter.enableDragItem(itemTouchHelper);
        } else {
            viewBinding.selectedSubTv.setText(getString(R.string.show_product_count_hint));
            // Leaving edit mode is refused when fewer than 3 or more than 9 products are selected.
            // The method returns before the button text changes, so the button stays in edit mode.
            if (mSelectedList.size() < 3 || mSelectedList.size() > 9) {
                ToastUtil.show(this, "只能选择3-9个产品");
                return;
            }
            // The saved rows are read again because adds, removals and drags have changed the
            // table since onCreate.
            mSelectedProductList = mSelectedProductDao.queryBuilder()
                    .where(SelectedProductBeanDao.Properties.Industry.eq(mIndustryId),
                            SelectedProductBeanDao.Properties.DataType.eq(mComponent))
                    .build().list();
            // Deleting all rows for this pair and inserting fresh ones makes the table match the
            // upper grid exactly, with pos 0 to n-1 and no gaps.
            mSelectedProductDao.deleteInTx(mSelectedProductList);

            List<TimelyPriceBean> data = mSelectedAdapter.getData();
            List<SelectedProductBean> newList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                TimelyPriceBean bean = data.get(i);
                SelectedProductBean selectedProductBean = new SelectedProductBean();
                selectedProductBean.setMyId(bean.getCode_id() + "-" + mIndustryId + "-" + mComponent);
                selectedProductBean.setSelectedId(bean.getCode_id());
                selectedProductBean.setPos(i);
                selectedProductBean.setIndustry(mIndustryId);
                selectedProductBean.setDataType(mComponent);
                newList.add(selectedProductBean);
            }
            mSelectedProductDao.insertInTx(newList);
            viewBinding.selectedEditTv.setText("编辑");

            for (TimelyPriceBean bean : mSelectedList) {
                bean.setEdit(false);
            }
            for (MultiItemEntity entity : multiList) {
                if (entity instanceof TimelyPriceBean) {
                    ((TimelyPriceBean) entity).setEdit(false);
                }
            }
            // Dragging is turned off together with the editing flags.
            mSelectedAdapter.disableDragItem();
        }
        // Both grids redraw so that the changed editing flags take effect.
        mContainerAdapter.notifyDataSetChanged();
        mSelectedAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A sticky event stays on the bus after posting, so a subscriber registered later still
        // receives it. It is posted on every pause, whether or not the selection changed.
        EventBus.getDefault().postSticky(new EventBusBaseBean.TimelyPriceEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the request keeps a pending fetch from calling back into the activity after it
        // is destroyed.
        if (mTimelyPriceDataRequest != null && !mTimelyPriceDataRequest.isDisposed()) {
            mTimelyPriceDataRequest.dispose();
        }
    }

    @Override
    protected void initListener() {
        viewBinding.backIv.setOnClickListener(v -> finish());
    }
}

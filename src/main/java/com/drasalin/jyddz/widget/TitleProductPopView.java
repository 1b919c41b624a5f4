/*
 * Shows a full-screen product picker popup with two three-column grids: the products the user has
 * picked, which are persisted through a DAO, and a grouped list of every product under header
 * rows. init reads the stored picks, flags the matching products and then builds the views. In
 * normal mode, tapping a product in either grid posts a selection event on the default EventBus
 * and dismisses the popup. In edit mode, taps add or remove stored picks and keep the grids, the
 * id list and the database in step. A keyboard search action filters both grids by product name.
 */
package com.drasalin.jyddz.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductHeaderBean;
import com.drasalin.jyddz.bean.SelectedInfoProductBean;
import com.drasalin.jyddz.database.SelectedInfoProductBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @FileName: TitleProductPopView
 * @PackageName: com.drasalin.jyddz.widget
 * @description: TitleProductPopView
 */
public class TitleProductPopView extends PopupWindow {

    /**
     * Read by initView, the adapters and the toasts; init must only run after this is set.
     */
    private Context mContext;

    /**
     * Rows read from the stored selection table in init; click handlers query the DAO again rather
     * than reading this list.
     */
    private List<SelectedInfoProductBean> mSelectedList;

    /**
     * Flat list of header and product entries; init replaces it with the caller's list, and a
     * search with an empty keyword restores it to the product grid.
     */
    private List<MultiItemEntity> mProductList = new ArrayList<>();
    /**
     * Products shown in the selected grid; it backs that adapter until a search hands the adapter
     * a filtered list instead.
     */
    private List<InfoProductBean> mSelectedData = new ArrayList<>();

    private View holder;

    /**
     * Product ids currently picked; it is checked so that a product is never added to
     * mSelectedData or the table twice.
     */
    private List<String> selectedIds = new ArrayList<>();

    private SelectedInfoProductBeanDao mTitleProductDao;
    private List<String> permissionIds = new ArrayList<>();
    /**
     * Latest text in the search box, updated on every keystroke and read when the search key is
     * pressed.
     */
    private String temp = "";
    private View anchor;

    /**
     * Only this constructor stores the context, so popups meant to call init should be built with
     * it.
     */
    public TitleProductPopView(Context mContext) {
        this(mContext, null);
        this.mContext = mContext;
    }

    public TitleProductPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleProductPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call this before showing the popup, because it is what inflates and wires the content view.
     * Each product entry whose id matches a stored row is flagged selected. Each id is added to
     * selectedIds and mSelectedData only on its first match.
     */
    public void init(List<MultiItemEntity> mMultiDatas) {
        mProductList = mMultiDatas;
        mTitleProductDao = DatabaseUtil.getSelectedInfoProductBeanDao();
        //判断选中的状态
        mSelectedList = mTitleProductDao.queryBuilder().list();
        // With an empty table nothing is flagged, and the edit flags are not reset here.
        if (mSelectedList != null && mSelectedList.size()>0) {
            for (MultiItemEntity entity : mProductList) {
                if (entity instanceof InfoProductBean) {
                    InfoProductBean infoBean = ((InfoProductBean) entity);
                    infoBean.setEdit(false);
                    permissionIds.add(infoBean.getProductid());
                    for (SelectedInfoProductBean selectBean : mSelectedList) {
                        if (infoBean.getProductid().equals(selectBean.getSelectedId())) {
                            // If two entries share id "A", the first is added to the selected list
                            // and the second is only flagged, so "A" shows once in the selected
                            // grid.
                            if (!selectedIds.contains(infoBean.getProductid())) {
                                selectedIds.add(selectBean.getSelectedId());
                                infoBean.setSelect(true);
                                mSelectedData.add(infoBean);
                            } else {
                                infoBean.setSelect(true);
                            }
                        }
                    }
                }
            }
        }
        initView();
    }

    /**
     * Inflates the layout, sizes the popup to match its parent, and wires the two grids, their
     * click handlers, the edit toggle and the search box. All the handlers share the lists and
     * adapters created here.
     */
    private void initView() {
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_title_product_multi_list, null, false);
        setContentView(mContentView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focus is needed so the search box can receive keyboard input inside the popup.
        this.setFocusable(true);// 设置弹出窗口可
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.base_white)));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);

        final TextView editTv = mContentView.findViewById(R.id.edit_tv);
        editTv.setText("编辑");

        holder = mContentView.findViewById(R.id.holder);

        final EditText searchEt = mContentView.findViewById(R.id.search_et);
        final RecyclerView selectedRv = mContentView.findViewById(R.id.selected_rv);
        final RecyclerView productRv = mContentView.findViewById(R.id.product_rv);
        // Turning off split touches stops two grid items from taking taps at once and running
        // their click handlers together.
        selectedRv.setMotionEventSplittingEnabled(false);
        productRv.setMotionEventSplittingEnabled(false);
        selectedRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        final TitleProductSelectedAdapter selectedAdapter = new TitleProductSelectedAdapter(mSelectedData);
        selectedRv.setAdapter(selectedAdapter);
        // Shown whenever the selected list is empty, including after a search that matches none of
        // the picks.
        selectedAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_title_product_empty_view, null, false));
        productRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        final TitleProducMultiAdapter multiAdapter = new TitleProducMultiAdapter(mProductList);
        // Header rows (type 1) take all three columns, so each group starts on its own row;
        // products take one column each.
        multiAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                if (multiAdapter.getData().get(position).getItemType() == 1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        productRv.setAdapter(multiAdapter);
        // In edit mode a tap removes the product's stored row, its id and its selected flag.
        // Otherwise the tap picks that product for the caller.
        selectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getItem(position) instanceof InfoProductBean) {
                    InfoProductBean bean = (InfoProductBean) adapter.getItem(position);
                    if (bean.isEdit()) {
                        List<SelectedInfoProductBean> hasDatas = mTitleProductDao.queryBuilder().list();
                        for (SelectedInfoProductBean hbean : hasDatas) {
                            if (hbean.getSelectedId().equals(bean.getProductid())) {
                                selectedIds.remove(hbean.getSelectedId());
                                bean.setSelect(false);
                                mTitleProductDao.delete(hbean);
                                mSelectedData.remove(bean);
                                // After a search the adapter holds a filtered list rather than
                                // mSelectedData, so the product must also be removed from that
                                // list or it would stay on screen.
                                if (adapter.getData() != mSelectedData) {
                                    adapter.getData().remove(bean);
                                }
                                // Every entry in the full list with this id is unflagged, because
                                // the tapped object may be a different instance from the one in
                                // the grouped list.
                                for (MultiItemEntity entity : mProductList) {
                                    if (entity instanceof InfoProductBean) {
                                        InfoProductBean realBean = (InfoProductBean) entity;
                                        if (realBean.getProductid().equals(bean.getProductid())) {
                                            realBean.setSelect(false);
                                        }
                                    }
                                }
                            }
                        }
                        selectedAdapter.notifyDataSetChanged();
                        multiAdapter.notifyDataSetChanged();
                    } else {
                        // Outside edit mode the product is handed to subscribers through EventBus,
                        // and the popup closes.
                        InfoProductBean selectBean = (InfoProductBean) adapter.getData().get(position);
                        EventBus.getDefault().post(new EventBusBaseBean.InfoTitleProductSelectEvent(selectBean));
                        dismiss();
                    }
                }
            }
        });
        // In edit mode a tap stores a new pick unless its id is already in selectedIds. Outside
        // edit mode it picks the product the same way the selected grid does.
        multiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getItem(position) instanceof InfoProductBean) {
                    InfoProductBean bean = (InfoProductBean) adapter.getItem(position);
                    if (bean.isEdit()) {
                        if (!selectedIds.contains(bean.getProductid())) {
                            // Any exception while inserting or updating shows the same
                            // already-added toast as a duplicate tap.
                            try {
                                SelectedInfoProductBean selectedBean = new SelectedInfoProductBean();
                                selectedBean.setSelectedId(bean.getProductid());
                                mTitleProductDao.insert(selectedBean);
                                mSelectedData.add(bean);
                                // Mirrors the removal path: a filtered list installed by a search
                                // also gets the new pick, so it appears at once.
                                if (selectedAdapter.getData() != mSelectedData) {
                                    selectedAdapter.getData().add(bean);
                                }
                                selectedIds.add(bean.getProductid());
                                bean.setSelect(true);
                                // The full list is flagged by id, so the plus icon greys out even
                                // for entries that are separate objects.
                                for (MultiItemEntity entity : mProductList) {
                                    if (entity instanceof InfoProductBean) {
                                        InfoProductBean realBean = (InfoProductBean) entity;
                                        if (realBean.getProductid().equals(bean.getProductid())){
                                            realBean.setSelect(true);
                                        }
                                    }
                                }
                                selectedAdapter.notifyDataSetChanged();
                                multiAdapter.notifyDataSetChanged();
                            } catch (Exception ex) {
                                ToastUtil.show(mContext, "已经添加到自选");
                            }
                        } else {
                            ToastUtil.show(mContext, "已经添加到自选");
                        }
                    } else {
                        InfoProductBean selectBean = (InfoProductBean) adapter.getData().get(position);
                        EventBus.getDefault().post(new EventBusBaseBean.InfoTitleProductSelectEvent(selectBean));
                        dismiss();
                    }
                }
            }
        });
        // Switches edit mode on or off for every product in both lists, then redraws both grids so
        // the plus and clear icons follow the mode.
        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself holds the mode: the edit label means edit mode is off, and
                // tapping switches it to the done label.
                if ("编辑".equals(editTv.getText())) {
                    editTv.setText("完成");
                    for (InfoProductBean bean : mSelectedData) {
                        bean.setEdit(true);
                    }
                    for (MultiItemEntity entity : mProductList) {
                        if (entity instanceof InfoProductBean) {
                            InfoProductBean selectBean = (InfoProductBean) entity;
                            selectBean.setEdit(true);
                        }
                    }
                } else {
                    editTv.setText("编辑");
                    for (InfoProductBean bean : mSelectedData) {
                        bean.setEdit(false);
                    }
                    for (MultiItemEntity entity : mProductList) {
                        if (entity instanceof InfoProductBean) {
                            InfoProductBean selectBean = (InfoProductBean) entity;
                            selectBean.setEdit(false);
                        }
                    }
                }
                selectedAdapter.notifyDataSetChanged();
                multiAdapter.notifyDataSetChanged();
            }
        });

        // Only onTextChanged does work here; it keeps temp in step with the box.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed. Other actions return false so
                // the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeSoftKeyboard(searchEt);
                    onSearchClick(mProductList, mSelectedData, multiAdapter, selectedAdapter, temp);
                    return true;
                }
                return false;
            }
        });

        setContentView(mContentView);
    }

    public void setAnchor(View view){
        anchor = view;
    }

    /**
     * Hides the keyboard by using the search box's window token; it does nothing if the input
     * service is unavailable.
     */
    private void closeSoftKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Empty input restores the full lists and shows a hint toast. Otherwise each header is kept,
     * followed by those products from its nested list whose name contains the keyword. The
     * selected list is filtered by the same rule.
     */
    private void onSearchClick(List<MultiItemEntity> mMultiDatas, List<InfoProductBean> mSelectedData, TitleProducMultiAdapter multiAdapter, TitleProductSelectedAdapter selectedAdapter, String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.show(mContext, "请输入产品关键字");
            if (multiAdapter != null && selectedAdapter != null) {
                multiAdapter.setNewData(mMultiDatas);
                selectedAdapter.setNewData(mSelectedData);
            }
        } else {
            ///搜索item
            List<MultiItemEntity> filterHead = new ArrayList<>();
            // For the keyword "ab", a header whose nested list holds "abc" and "xyz" yields the
            // header followed by "abc"; a header with no match is dropped entirely.
            if (mMultiDatas != null) {
                for (int j = 0; j < mMultiDatas.size(); j++) {
                    if (mMultiDatas.get(j) instanceof InfoProductHeaderBean) {
                        InfoProductHeaderBean realBean = (InfoProductHeaderBean) mMultiDatas.get(j);
                        List<InfoProductBean> filterContent = new ArrayList<>();
                        // The filter reads each header's nested list, not the flat product entries
                        // that follow the header in mMultiDatas.
                        List<InfoProductBean> infoBeans =realBean.getInfolist();
                        boolean hasSelectBean =false;
                        for (int c = 0; c < infoBeans.size(); c++) {
                            InfoProductBean cbean = infoBeans.get(c);
                            // The match is a case-sensitive substring test; a null product is
                            // skipped, and a null name would throw.
                            if (cbean != null &&
                                    cbean.getProductname().contains(keyWord)) {
                                filterContent.add(cbean);
                                hasSelectBean =true;
                            }
                        }
                        if(hasSelectBean) {
                            filterHead.add(realBean);
                            filterHead.addAll(filterContent);
                        }
                    }
                }
            }
            //选中的item
            List<InfoProductBean> filterSelected = new ArrayList<>();
            for (InfoProductBean bean : mSelectedData) {
                if (bean != null &&
                        bean.getProductname().contains(keyWord)) {
                    filterSelected.add(bean);
                }
            }
            // Swapping in new lists here is why the click handlers compare the adapter data with
            // mSelectedData.
            if (multiAdapter != null && selectedAdapter != null) {
                multiAdapter.setNewData(filterHead);
                selectedAdapter.setNewData(filterSelected);
            }
        }
    }

    /**
     * 给Drawable染色
     */
    public Drawable GetTintDrawable(Context context, int drawableId, int colorId) {
        // mutate gives this drawable its own state, so tinting it leaves other users of the same
        // resource unchanged.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId)).mutate();
        DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, colorId));
        return drawable;
    }

    /**
     * Routes the single-argument form through the four-argument override, so the height adjustment
     * below applies to both.
     */
    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0, Gravity.NO_GRAVITY);
    }

    /**
     * On Android 7.0 and later, a popup whose height is not wrap-content is limited to the space
     * below the anchor. Unless its height is positive and already smaller than that space, it is
     * set to fill the space. On earlier versions it is shown as given.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        //7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
            // On these versions, if the content's context is not an Activity, neither branch runs
            // and the popup is not shown.
            if (getContentView().getContext() instanceof Activity) {
                int defaultDisplayContentHeight = ScreenUtil.getContentHeight((Activity) getContentView().getContext());
                //获取view的位置
                int[] location = new int[2];
                // The first element is x and the second is y; y is the anchor's top edge on
                // screen.
                anchor.getLocationOnScreen(location);
                //获取距离底部高度
                int bottomMarginHeight = defaultDisplayContentHeight - location[1] - anchor.getHeight();
                // With the height set to match-parent it equals -1, so the else branch runs.
                // Content height 1800, anchor top 200 and anchor height 100 give a height of 1500.
                if (getHeight() > 0 && getHeight() < bottomMarginHeight) {
                    showCompatSuper(anchor, xoff, yoff, gravity);
                } else {
                    setHeight(bottomMarginHeight);
                    showCompatSuper(anchor, xoff, yoff, gravity);
                }
            }
        } else {
            showCompatSuper(anchor, xoff, yoff, gravity);
        }
    }

    /**
     * 调用父类的showAsDropDown
     */
    private void showCompatSuper(View anchor, int xoff, int yoff, int gravity) {
        // Calls the PopupWindow version directly; calling showAsDropDown here would re-enter the
        // override and loop.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * 多选本地标题adapter
     */
    private class TitleProducMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * The type numbers must match what each entry's getItemType returns and the span lookup's
         * header check.
         */
        public TitleProducMultiAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(1, R.layout.adapter_title_product_list_header);
            addItemType(2, R.layout.adapter_title_product_list_content);
        }


        /**
         * Header rows show the group name. Product cells show a grey plus when selected, show the
         * plus only in edit mode and always hide the clear icon.
         */
        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case 1:
                    InfoProductHeaderBean headerBean = (InfoProductHeaderBean) item;
                    helper.setText(R.id.more_tv, headerBean.getProductname());
                    break;
                case 2:
                    InfoProductBean bean = (InfoProductBean) item;
                    helper.setText(R.id.name_tv, bean.getProductname())
                            .setImageDrawable(R.id.plus_iv, bean.isSelect() ? mContext.getResources().getDrawable(R.drawable.adapter_title_product_gray_plus) : mContext.getResources().getDrawable(R.drawable.adapter_industry_plus))
                            .setGone(R.id.plus_iv, bean.isEdit())
                            .setGone(R.id.clear_iv, false);
                    break;
            }
        }
    }

    /**
     * 选中的标题的布局
     */
    private class TitleProductSelectedAdapter extends BaseQuickAdapter<InfoProductBean, BaseViewHolder> {

        /**
         * Shares the product cell layout, but shows the clear icon in its place of the plus.
         */
        private TitleProductSelectedAdapter(List<InfoProductBean> data) {
            super(R.layout.adapter_title_product_list_content, data);
        }

        /**
         * The plus is always hidden; the clear icon appears only in edit mode, the mode in which a
         * tap removes the pick.
         */
        @Override
        protected void convert(BaseViewHolder helper, InfoProductBean item) {
            helper.setText(R.id.name_tv, item.getProductname())
                    .setGone(R.id.plus_iv, false)
                    .setGone(R.id.clear_iv, item.isEdit());
        }
    }
}

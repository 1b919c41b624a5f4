/*
 * Lets the user build a named custom evaluation from a product's tree of evaluation groups, either
 * as a new entry or as an edit of one passed in the intent. onCreate reads the product id and the
 * optional bean, then getColumnList fetches the group tree; in edit mode, saved selections are
 * copied onto matching leaves by class id before the first dropdown is built. Each dropdown level
 * lists the children of the group picked one level above. A pick whose first child has children of
 * its own wires the next dropdown; otherwise the picked group's children appear in the grid as
 * checkable leaves. On save, the selected leaves of the whole tree are gathered: a new evaluation
 * sends their class ids to the server, while an edit posts the name and the selected items on
 * EventBus and closes.
 */
package com.drasalin.jyddz.home.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EvaluateCustomTableBean;
import com.drasalin.jyddz.bean.EvaluateGroupBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.TitleLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluateCustomAddActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitle_layout;
    @BindView(R.id.flex_layout)
    FlexboxLayout mSpinnerLayout;
    @BindView(R.id.data_rv)
    RecyclerView mDataRv;
    @BindView(R.id.name_et)
    EditText mNameEt;

    /**
     * Set only in edit mode; its value list supplies the saved selections that are matched against
     * the fetched leaves.
     */
    private EvaluateCustomTableBean mEvaluateCustomBean;

    /**
     * Created on the first leaf-level pick and reused afterwards through setNewData.
     */
    private EvaluateCustomAddAdapter mDataAdapter;
    /**
     * Width is a third of the flex container's inner width, so three dropdowns fit on a row before
     * wrapping.
     */
    private LinearLayout.LayoutParams mSpinnerViewParams;
    /**
     * Index equals tree depth: entry 0 lists the top-level groups, and entry n lists the children
     * of the group picked at n-1; each entry must stay at the same index as its view in
     * mSpinnerLayout.
     */
    private List<TextView> mSpinnerList;
    /**
     * Root of the fetched group tree; the selection flags on its leaves are the state the save
     * handler reads.
     */
    private List<EvaluateGroupBean> mColumnList;

    private String mProductId;
    private String mIndiviName;
    /**
     * Becomes for_update when an evaluation bean is passed; it decides both whether fetched leaves
     * are pre-selected and which save path runs.
     */
    private String mType = "for_add";
    /**
     * Both requests are kept so onDestroy can dispose of any that are still pending.
     */
    private Disposable mEvaluateCustomGroupRequest;
    private Disposable mSaveEvaluateCustomRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_custom_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The product id is sent with both the group list request and the save request.
        mProductId = getIntent().getStringExtra("product_id");
        mEvaluateCustomBean = (EvaluateCustomTableBean) (getIntent()
                .getSerializableExtra("evaluate_bean"));

        // A passed bean switches the screen to edit mode, with the existing name prefilled.
        if (null != mEvaluateCustomBean) {
            mIndiviName = mEvaluateCustomBean.getIndiviName();
            mTitle_layout.setTitle("编 辑");
            mNameEt.setText(mIndiviName);
            mType = "for_update";
        }

        getColumnList();

        // Leaf checkboxes are laid out two per row.
        mDataRv.setLayoutManager(new GridLayoutManager(this, 2));
    }

    private void getColumnList() {
        showLoading();

        mEvaluateCustomGroupRequest = HomeApi.getEvaluateCustomGroupList(mProductId)
                .subscribe(new Consumer<List<EvaluateGroupBean>>() {
                    @Override
                    public void accept(List<EvaluateGroupBean> columnList) throws Exception {

                        // Saved flags are merged into the tree before it is stored and shown, so
                        // the leaves displayed later already carry them.
                        if (mType.equals("for_update")) {
                            copySelectEvaluateData(columnList);
                        }

                        mColumnList = columnList;
                        mSpinnerList = new ArrayList<>();

                        mSpinnerLayout.setFlexWrap(FlexWrap.WRAP);

                        // Example: with a screen width of 1080 px and 30 px padding on each side,
                        // each dropdown gets (1080 - 30 - 30) / 3 = 340 px.
                        mSpinnerViewParams = new LinearLayout.LayoutParams(
                                (ScreenUtil.getScreenWidth(EvaluateCustomAddActivity.this)
                                        - mSpinnerLayout.getPaddingLeft() - mSpinnerLayout.getPaddingRight()) / 3,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        // Only one dropdown exists at first; deeper ones are added as the user
                        // picks.
                        addSpinnerView();

                        // Level 0 lists the top-level groups; each deeper level is wired only when
                        // a group is picked above it.
                        setColumnList(0, mColumnList);

                        hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loading indicator is hidden and no dropdown is wired, so
                        // mColumnList stays unset.
                        RetrofitUtil.checkException(EvaluateCustomAddActivity.this, throwable);
                        hideLoading();
                    }
                });
    }

    /**
     * 获取用户选择的数据，并进行赋值
     *
     * @param columnList
     */
    private void copySelectEvaluateData(List<EvaluateGroupBean> columnList) {

        // Top-level groups act only as containers, so the walk starts from their children.
        for (int i = 0; i < columnList.size(); i++) {

            List<EvaluateGroupBean> secondItemList = columnList.get(i).getItemList();

            if (null != secondItemList && secondItemList.size() > 0) {
                for (int j = 0; j < secondItemList.size(); j++) {
                    mergeSelectData(secondItemList.get(j));
                }
            }
        }
    }

    /**
     * Recurses through every nested list and treats any node whose item list is null or empty as a
     * leaf.
     */
    private void mergeSelectData(EvaluateGroupBean columnBean) {
        List<EvaluateGroupBean> thirdItemList = columnBean.getItemList();
        if (null != thirdItemList && thirdItemList.size() > 0) {
            for (int i = 0; i < thirdItemList.size(); i++) {
                mergeSelectData(thirdItemList.get(i));
            }
        } else {
            mergeSelectItem(columnBean);
        }
    }

    /**
     * Compares the leaf's class id with each saved value. If several saved entries share an id,
     * the last one's flag wins, and a leaf with no match keeps the flag it came with.
     */
    private void mergeSelectItem(EvaluateGroupBean columnBean) {
        for (int k = 0; k < mEvaluateCustomBean.getIndiviValueList().size(); k++) {
            EvaluateCustomTableBean.EvaluateCustomBean bean = mEvaluateCustomBean.getIndiviValueList().get(k);

            if (columnBean.getClassId().equals(bean.getItemclassid())) {
                columnBean.setSelect(bean.isSelect());
            }
        }
    }

    /**
     * Adds one dropdown at the end of the flex layout and its text view at the end of
     * mSpinnerList, keeping the two aligned by index.
     */
    private void addSpinnerView() {
        View spinnerView = View.inflate(EvaluateCustomAddActivity.this, R.layout.data_center_spinner_view, null);
        spinnerView.setLayoutParams(mSpinnerViewParams);
        TextView spinnerTv = spinnerView.findViewById(R.id.spinner_tv);
        mSpinnerLayout.addView(spinnerView);
        mSpinnerList.add(spinnerTv);
    }

    /**
     * The click listener captures columnList, so calling this again for the same level with a new
     * list replaces that dropdown's options.
     */
    private void setColumnList(final int deepPos, final List<EvaluateGroupBean> columnList) {

        final TextView spinner_tv = mSpinnerList.get(deepPos);

        final List<String> spinnerNameList = new ArrayList<>();

        for (int i = 0; i < columnList.size(); i++) {
            spinnerNameList.add(columnList.get(i).getColumnName());
        }

        spinner_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogUtil.showSpinnerListPopupWindow(EvaluateCustomAddActivity.this, spinner_tv, spinnerNameList,
                        new PriceSpinnerItemAdapter.OnSpinnerItemClickListener() {
                            @Override
                            public void onSpinnerItemClick(int pos) {

                                EvaluateGroupBean bean = columnList.get(pos);

                                spinner_tv.setText(bean.getColumnName());
                                spinner_tv.setSelected(true);

                                // The grid is cleared because the leaves shown so far belong to
                                // the previous branch.
                                if (null != mDataAdapter) {
                                    mDataAdapter.setNewData(null);
                                }

                                // Deeper dropdowns go back to the placeholder and are disabled;
                                // setColumnList re-enables one, because setting a click listener
                                // makes a view clickable again.
                                for (int i = deepPos + 1; i < mSpinnerList.size(); i++) {
                                    TextView tv = mSpinnerList.get(i);
                                    tv.setText("请选择");
                                    tv.setSelected(false);
                                    tv.setClickable(false);
                                }

                                // Only the first child decides the branch. If it has children, the
                                // picked group's children become the next dropdown level;
                                // otherwise all of them are shown as leaves. A pick with no
                                // children changes nothing below this level beyond the resets
                                // above.
                                List<EvaluateGroupBean> deepColumnList = bean.getItemList();

                                if (null != deepColumnList && deepColumnList.size() > 0) {

                                    List<EvaluateGroupBean> thirdItemList = deepColumnList.get(0).getItemList();

                                    if (null != thirdItemList && thirdItemList.size() > 0) {

                                        // A new view is added only when this is the deepest
                                        // existing dropdown; otherwise the one already at deepPos
                                        // + 1 is reused.
                                        if (deepPos == mSpinnerList.size() - 1) {
                                            addSpinnerView();
                                        }
                                        setColumnList(deepPos + 1, deepColumnList);
                                    } else {
                                        //移除当前层级之后的Spinner
                                        for (int i = mSpinnerList.size() - 1; i > deepPos; i--) {
                                            // Removal runs from the end so the remaining indices
                                            // stay valid; it relies on view index i in the flex
                                            // layout matching entry i of mSpinnerList.
                                            mSpinnerLayout.removeViewAt(i);
                                            mSpinnerList.remove(i);
                                        }

                                        // The adapter holds the same bean objects as the tree, so
                                        // toggling a checkbox changes the flags the save handler
                                        // later reads.
                                        if (null == mDataAdapter) {
                                            mDataAdapter = new EvaluateCustomAddAdapter(deepColumnList);
                                        } else {
                                            mDataAdapter.setNewData(deepColumnList);
                                        }
                                        mDataRv.setAdapter(mDataAdapter);
                                    }
                                }
                            }
                        });
            }
        });
    }

    @OnClick(R.id.save_btn)
    public void onSaveBtnClick() {

        if (mType.equals("for_add")) {

            final String name = mNameEt.getText().toString();

            // The field's hint text is shown as the prompt when no name was entered.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(EvaluateCustomAddActivity.this, mNameEt.getHint().toString());
                return;
            }

            // Selected leaves from every branch are collected, not only from the branch currently
            // shown, each appended as an id followed by a comma.
            StringBuilder selectBuilder = new StringBuilder();

            if (null != mColumnList && mColumnList.size() > 0) {

                for (int i = 0; i < mColumnList.size(); i++) {

                    List<EvaluateGroupBean> secondItemList = mColumnList.get(i).getItemList();

                    if (null != secondItemList && secondItemList.size() > 0) {
                        for (int j = 0; j < secondItemList.size(); j++) {
                            setNewSelectItem(selectBuilder, secondItemList.get(j));
                        }
                    }
                }
            }

            String ids = selectBuilder.toString();

            if (TextUtils.isEmpty(ids)) {
                ToastUtil.show(EvaluateCustomAddActivity.this, "请选择估价项");
                return;
            } else {
                // Drops the trailing comma, for example "12,15," becomes "12,15".
                ids = ids.substring(0, ids.lastIndexOf(","));
            }

            final String ids2 = ids;

            showLoading();

            mSaveEvaluateCustomRequest = HomeApi.saveEvaluateCustom(mProductId, ids2, name)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String response) throws Exception {
                            ToastUtil.show(EvaluateCustomAddActivity.this, "保存成功");

                            // Posted before finish so that a screen listening for this event can
                            // react to the new evaluation.
                            EventBus.getDefault().post(new EventBusBaseBean.EvaluateCustomAddEvent());

                            hideLoading();
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            RetrofitUtil.checkException(EvaluateCustomAddActivity.this, throwable);
                            hideLoading();
                        }
                    });

        } else {

            // Nothing is saved until the group tree has loaded.
            if (null == mColumnList) {
                return;
            }

            // In edit mode the selected leaves become value beans instead of an id string.
            ArrayList<EvaluateCustomTableBean.EvaluateCustomBean> selectEvaluateValueList = new ArrayList<>();

            for (int i = 0; i < mColumnList.size(); i++) {

                List<EvaluateGroupBean> secondItemList = mColumnList.get(i).getItemList();

                if (null != secondItemList && secondItemList.size() > 0) {
                    for (int j = 0; j < secondItemList.size(); j++) {
                        setExitSelectItem(selectEvaluateValueList, secondItemList.get(j));
                    }
                }
            }

            final String name = mNameEt.getText().toString().trim();

            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(EvaluateCustomAddActivity.this, mNameEt.getHint().toString());
                return;
            }

            // This path makes no server call; the name and the selected items go only to listeners
            // of this event. An empty selection list is posted as it is.
            EventBus.getDefault().post(new EventBusBaseBean.EvaluateCustomAddSelectEvent(name, selectEvaluateValueList));

            finish();
        }

    }

    /**
     * Same traversal as mergeSelectData, passing each leaf to spliceData.
     */
    private void setNewSelectItem(StringBuilder builder, EvaluateGroupBean columnBean) {
        List<EvaluateGroupBean> thirdItemList = columnBean.getItemList();

        if (null != thirdItemList && thirdItemList.size() > 0) {
            for (int i = 0; i < thirdItemList.size(); i++) {
                setNewSelectItem(builder, thirdItemList.get(i));
            }
        } else {
            spliceData(builder, columnBean);
        }
    }

    /**
     * Same traversal as mergeSelectData, passing each leaf to handleSelectedItem.
     */
    private void setExitSelectItem(List<EvaluateCustomTableBean.EvaluateCustomBean> selectEvaluateValueList, EvaluateGroupBean columnBean) {
        List<EvaluateGroupBean> thirdItemList = columnBean.getItemList();

        if (null != thirdItemList && thirdItemList.size() > 0) {
            for (int i = 0; i < thirdItemList.size(); i++) {
                setExitSelectItem(selectEvaluateValueList, thirdItemList.get(i));
            }
        } else {
            handleSelectedItem(selectEvaluateValueList, columnBean);
        }
    }

    /**
     * Each selected leaf becomes a value bean holding its class id, its flag and its column name
     * as the item value; unselected leaves are skipped.
     */
    private void handleSelectedItem(List<EvaluateCustomTableBean.EvaluateCustomBean> selectEvaluateValueList, EvaluateGroupBean columnBean) {
        if (columnBean.isSelect()) {
            EvaluateCustomTableBean.EvaluateCustomBean bean = new EvaluateCustomTableBean.EvaluateCustomBean();
            bean.setItemclassid(columnBean.getClassId());
            bean.setSelect(columnBean.isSelect());
            bean.setItemValue(columnBean.getColumnName());
            selectEvaluateValueList.add(bean);
        }
    }

    /**
     * Appends the class id and a comma only for selected leaves; the caller removes the final
     * comma.
     */
    private void spliceData(StringBuilder builder, EvaluateGroupBean columnBean) {
        if (columnBean.isSelect()) {
            builder.append(columnBean.getClassId());
            builder.append(",");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing stops the subscribers from touching views or finishing the screen after
        // destruction.
        if (null != mEvaluateCustomGroupRequest && !mEvaluateCustomGroupRequest.isDisposed()) {
            mEvaluateCustomGroupRequest.dispose();
        }

        if (null != mSaveEvaluateCustomRequest && !mSaveEvaluateCustomRequest.isDisposed()) {
            mSaveEvaluateCustomRequest.dispose();
        }
    }
}

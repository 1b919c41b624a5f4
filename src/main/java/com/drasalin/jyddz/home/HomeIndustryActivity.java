/*
 * Lets the user choose which industries are selected and in what order, and stores that choice as
 * rows of an industry id and a pos in a local DAO table. onCreate reads the saved rows and then
 * requests the industry list. The response handler splits the list into a selected grid
 * (mSelectedList) and a grid of the rest (mMoreProductList), restoring or first saving the rows,
 * and only then builds both adapters. Taps move industries between the two lists and write table
 * rows. The edit button toggles edit and drag mode and rewrites the whole table when editing ends.
 * Search filters the unselected list into mTempList. Every pause posts a sticky IndustryEvent.
 */
package com.drasalin.jyddz.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.bean.SelectedIndustryBean;
import com.drasalin.jyddz.database.SelectedIndustryBeanDao;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.GridSpacingItemDecoration;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeIndustryActivity extends BaseActivity {

  @BindView(R.id.container_rv)
  RecyclerView mContainerRv;
  @BindView(R.id.more_rl)
  RelativeLayout mMoreRl;
  @BindView(R.id.selected_rv)
  RecyclerView mSelectedRv;
  @BindView(R.id.selected_edit_tv)
  TextView mSelectedEditTv;
  @BindView(R.id.more_tv)
  TextView mMoreTv;
  @BindView(R.id.selected_rl)
  RelativeLayout mSelectedRl;
  @BindView(R.id.selected_tv)
  TextView mSelectedTv;
  @BindView(R.id.selected_sub_tv)
  TextView mSelectedSubTv;
  @BindView(R.id.search_iv)
  ImageView mSearchIv;
  @BindView(R.id.search_et)
  EditText mSearchEt;
  @BindView(R.id.search_clear_iv)
  ImageView mSearchClearIv;

  /**
   * mContainerAdapter shows the unselected industries, or the filtered mTempList after a search;
   * mSelectedAdapter shows mSelectedList. Both stay null until the response handler calls
   * setTabIndustryData.
   */
  private HomeIndustryAdapter mContainerAdapter;
  private HomeIndustryAdapter mSelectedAdapter;
  private ItemTouchHelper itemTouchHelper;

  private SelectedIndustryBeanDao mSelectedIndustryDao;
  /**
   * Rows read at creation and read again when editing ends; null or empty means there is no saved
   * selection.
   */
  private List<SelectedIndustryBean> mSelectedIndustryList;
  private Disposable mProductRequest;
  /**
   * Holds every industry from the response and is used only to switch the edit flag on all items;
   * the two lists after it split the same objects into unselected and selected.
   */
  private final List<IndustryBean> mProductTree = new ArrayList<>();
  private final List<IndustryBean> mMoreProductList = new ArrayList<>();
  private final List<IndustryBean> mSelectedList = new ArrayList<>();

  /**
   * Current search text, set by onSearchTextChange; mTempList holds the industries whose titles
   * match it.
   */
  private String mTemp;
  private final List<IndustryBean> mTempList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);

    mSelectedIndustryDao = DatabaseUtil.getSelectedIndustryDao();
    // Read before the request starts so the response handler can restore the saved order.
    mSelectedIndustryList = mSelectedIndustryDao.queryBuilder().build().list();

    getProductTree();

    // The keyboard's search action hides the keyboard and filters with the last text stored in
    // mTemp.
    mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        closeSoftKeyboard();
        onSearchClick();
        return true;
      }
      return false;
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_home_industry;
  }

  private void getProductTree() {
    showLoading();
    mProductRequest = HomeApi.getHomeIndustryData()
        .subscribe(data -> {
          if (data != null && !data.isEmpty()) {
            // Everything starts out selected; the first branch below can replace this with the
            // saved selection.
            mSelectedList.addAll(data);

            mProductTree.addAll(data);
            mMoreProductList.addAll(data);

            // Logged in with a saved selection: restore it; logged in without one: save the current list
            if (Settings.isLogin() && mSelectedIndustryList != null && !mSelectedIndustryList.isEmpty()) {
              // Maps each saved pos to the industry with the same id. Saved ids that are missing
              // from the response are dropped, and if two rows share a pos, the later match wins.
              // Example: rows (A,0) and (B,1), with both A and B in the data, give {0:A, 1:B}.
              Map<Integer, IndustryBean> selectedTree = new HashMap<>();
              for (int i = 0; i < mSelectedIndustryList.size(); i++) {
                SelectedIndustryBean selectedIndustryBean = mSelectedIndustryList.get(i);
                for (IndustryBean industryBean : data) {
                  if (selectedIndustryBean.getIndustryId().equals(industryBean.getInfoProductId())) {
                    selectedTree.put(selectedIndustryBean.getPos(), industryBean);
                  }
                }
              }
              Iterator iterator = selectedTree.values().iterator();
              // mSelectedList is rebuilt with only the restored industries, in the map's iteration
              // order.
              mSelectedList.clear();
              while (iterator.hasNext()) {
                IndustryBean localBean = (IndustryBean) iterator.next();
                mSelectedList.add(localBean);
              }

            } else if (Settings.isLogin()) {  // First time associate account
              // Stores the full default list with pos equal to each item's index.
              List<SelectedIndustryBean> selectedList = new LinkedList<>();
              for (int i = 0; i < mSelectedList.size(); i++) {
                IndustryBean localBean = mSelectedList.get(i);
                SelectedIndustryBean bean = new SelectedIndustryBean();
                bean.setIndustryId(localBean.getInfoProductId());
                bean.setPos(i);
                selectedList.add(bean);
              }
              mSelectedIndustryDao.insertInTx(selectedList);
            }

            // remove select data
            for (int i = 0; i < mMoreProductList.size(); i++) {
              IndustryBean moreBean = mMoreProductList.get(i);
              for (IndustryBean localBean : mSelectedList) {
                if (localBean.getInfoProductId().equals(moreBean.getInfoProductId())) {
                  // Removing an item shifts the rest left, so i-- makes the next outer pass check
                  // the item that moved into slot i. Example: more [A,B,C] with selected [B]
                  // removes B at i=1, steps back to 0, and then checks C at 1.
                  mMoreProductList.remove(moreBean);
                  i--;
                }
              }
            }

            // Because the adapters are built only here, an empty or failed response leaves them
            // null, which onEditBtnClick checks for.
            setTabIndustryData();
            hideLoading();

          } else {
            hideLoading();
          }
        }, e -> {
          RetrofitUtil.checkException(this, e);
          hideLoading();
        });

    // The edit button is wired as soon as the request starts, whatever the response, and ignores
    // repeat taps within 1000 ms.
    ClickUtil.applySingleDebouncing(mSelectedEditTv, 1000, view -> onEditBtnClick());
  }

  private void setTabIndustryData() {
    GridLayoutManager containerManager = new GridLayoutManager(this, 3);
    mContainerRv.setLayoutManager(containerManager);
    GridSpacingItemDecoration containerDecoration = new GridSpacingItemDecoration(3, 15, false);
    mContainerRv.addItemDecoration(containerDecoration);
    mContainerAdapter = new HomeIndustryAdapter(mMoreProductList, "container");
    mContainerRv.setAdapter(mContainerAdapter);

    mContainerAdapter.setOnItemClickListener((adapter, view, position) -> {});
    mContainerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getData is what the grid is showing, which after a search is mTempList, so position
        // indexes the filtered list.
        IndustryBean bean = mContainerAdapter.getData().get(position);
        mSelectedList.add(bean);
        // the adapter may show the filtered list, so remove the item itself rather than by position
        mMoreProductList.remove(bean);
        // Also dropping the item from mTempList keeps the filtered view in step when a search is
        // active.
        mTempList.remove(bean);

        mContainerAdapter.notifyDataSetChanged();
        mSelectedAdapter.notifyDataSetChanged();

        // save selected to table
        SelectedIndustryBean selectedIndustryBean = new SelectedIndustryBean();
        selectedIndustryBean.setIndustryId(bean.getInfoProductId());
        // The appended item takes one past the highest stored pos, so it never shares a pos.
        int nextPos = 0;
        // Example: stored pos values 0 to 5 give nextPos 6, and an empty table gives 0.
        for (SelectedIndustryBean row : mSelectedIndustryDao.queryBuilder().build().list()) {
          nextPos = Math.max(nextPos, row.getPos() + 1);
        }
        selectedIndustryBean.setPos(nextPos);
        // The row is written at once, without regard to edit mode or login.
        mSelectedIndustryDao.insert(selectedIndustryBean);
      }
    });

    GridLayoutManager selectedManager = new GridLayoutManager(this, 3);
    mSelectedRv.setLayoutManager(selectedManager);
    GridSpacingItemDecoration selectedDecoration = new GridSpacingItemDecoration(3, 15, false);
    mSelectedRv.addItemDecoration(selectedDecoration);
    mSelectedAdapter = new HomeIndustryAdapter(mSelectedList, "selected");
    mSelectedRv.setAdapter(mSelectedAdapter);

    mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {});
    mSelectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<IndustryBean> list = mSelectedAdapter.getData();
        // Removal is allowed only while more than six are selected. With seven, one removal leaves
        // six, and the next tap shows the minimum-six toast instead.
        if (list.size() > 6) {
          IndustryBean bean = list.get(position);
          mSelectedList.remove(position);
          // The removed industry goes to the end of the unselected list, even while a search
          // filter is showing.
          mMoreProductList.add(bean);

          mContainerAdapter.notifyDataSetChanged();
          mSelectedAdapter.notifyDataSetChanged();

          // delete from table
          SelectedIndustryBean selectedIndustryBean = new SelectedIndustryBean();
          selectedIndustryBean.setIndustryId(bean.getInfoProductId());
          mSelectedIndustryDao.delete(selectedIndustryBean);
        } else {
          ToastUtil.show(HomeIndustryActivity.this, "已选行业最少需要选6个");
        }
      }
    });

    // Drag support is attached here, but dragging only works after onEditBtnClick calls
    // enableDragItem.
    ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mSelectedAdapter);
    itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
    itemTouchHelper.attachToRecyclerView(mSelectedRv);

    mSelectedAdapter.setOnItemDragListener(new OnItemDragListener() {
      @Override
      public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        List<IndustryBean> data = mSelectedAdapter.getData();
        LogUtil.d("--------start------pos=" + pos);
      }

      @Override
      public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {}

      @Override
      public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        List<IndustryBean> data = mSelectedAdapter.getData();
        LogUtil.d("--------end------pos=" + pos);

        // After a drop, every selected industry is written back with pos equal to its index.
        // Example: dragging the item at 4 to 0 gives it pos 0 and moves the items that were at 0
        // to 3 up by one.
        List<SelectedIndustryBean> localList = new LinkedList<>();
        for (int i = 0; i < data.size(); i++) {
          IndustryBean bean = mSelectedList.get(i);
          SelectedIndustryBean selectedIndustryBean = new SelectedIndustryBean();
          selectedIndustryBean.setIndustryId(bean.getInfoProductId());
          selectedIndustryBean.setPos(i);
          localList.add(selectedIndustryBean);
        }
        mSelectedIndustryDao.updateInTx(localList);
      }
    });

  }

  /**
   * Editing needs a login; otherwise the user gets a toast and is sent to LoginActivity.
   */
  private void onEditBtnClick() {
    if (Settings.isLogin()) {
      // The adapters are null until a non-empty response has been handled, so taps before that do
      // nothing.
      if (mSelectedAdapter == null || mContainerAdapter == null) {
        return;
      }
      // The button's label holds the mode: 编辑 means not editing, so this tap starts editing, and
      // any other label means this tap finishes.
      if ("编辑".equals(mSelectedEditTv.getText())) {
        mSelectedEditTv.setText("完成");
        // The flag is set on both lists so both grids can show the edit state; the selected items
        // are the same objects held in mProductTree.
        for (IndustryBean bean : mSelectedList) {
          bean.setEdit(true);
        }
        for (IndustryBean bean : mProductTree) {
          bean.setEdit(true);
        }
        mSelectedAdapter.enableDragItem(itemTouchHelper);

      } else {
        // Finishing is refused below six, and edit mode stays on.
        if (mSelectedList.size() < 6) {
          ToastUtil.show(this, "至少选择6个行业。");
          return;
        }

        // Finishing replaces the whole table: it deletes every stored row and inserts one row per
        // shown item with pos equal to its index. Example: shown items A, B, C become rows (A,0),
        // (B,1), (C,2).
        mSelectedIndustryList = mSelectedIndustryDao.queryBuilder().build().list();
        if (mSelectedIndustryList != null && !mSelectedIndustryList.isEmpty()) {
          mSelectedIndustryDao.deleteInTx(mSelectedIndustryList);
        }
        List<IndustryBean> selectedData = mSelectedAdapter.getData();
        List<SelectedIndustryBean> localList = new LinkedList<>();
        for (int i = 0; i < selectedData.size(); i++) {
          IndustryBean bean = selectedData.get(i);
          SelectedIndustryBean selectedIndustryBean = new SelectedIndustryBean();
          selectedIndustryBean.setIndustryId(bean.getInfoProductId());
          selectedIndustryBean.setPos(i);
          localList.add(selectedIndustryBean);
        }
        mSelectedIndustryDao.insertInTx(localList);

        mSelectedEditTv.setText("编辑");
        for (IndustryBean bean : mSelectedList) {
          bean.setEdit(false);
        }
        for (IndustryBean bean : mProductTree) {
          bean.setEdit(false);
        }
        mSelectedAdapter.disableDragItem();
      }

      // Both grids redraw after either switch so the edit state shows.
      mContainerAdapter.notifyDataSetChanged();
      mSelectedAdapter.notifyDataSetChanged();

    } else {
      ToastUtil.show(this, "请登录后使用该功能。");
      startActivity(new Intent(this, LoginActivity.class));
    }
  }

  @OnClick(R.id.back_iv)
  public void onBackClick() {
    onBackPressed();
  }

  /**
   * Show input method keyboard
   */
  private void showSoftKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      mSearchEt.requestFocus();
      imm.showSoftInput(mSearchEt, 0);
    }
  }

  /**
   * Input method keyboard off
   */
  private void closeSoftKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
    }
  }

  @OnClick(R.id.search_clear_iv)
  public void onSearchClearClick() {
    // Clearing also empties mTemp, so onSearchClick shows the whole unselected list again; the
    // keyboard is brought back onto the field.
    mSearchEt.setText("");
    mTemp = mSearchEt.getText().toString();
    showSoftKeyboard();
    onSearchClick();
  }

  private void onSearchClick() {
    // 清空临时集合
    mTempList.clear();
    // mMoreProductList gets items only in the response handler before the adapters are built, or
    // through a container tap, so when it is non-empty mContainerAdapter exists. When it is empty,
    // a toast shows and the grid is left as it is.
    if (!mMoreProductList.isEmpty()) {
      if (TextUtils.isEmpty(mTemp)) {
        mContainerAdapter.setNewData(mMoreProductList);
      } else {
        // 筛选名称包含
        for (IndustryBean bean : mMoreProductList) {
          // String.contains is case-sensitive. Example: mTemp "net" matches the title "Internet"
          // but not "NET".
          if (bean.getProductTitle().contains(mTemp)) {
            mTempList.add(bean);
          }
        }
        // The grid now shows mTempList, which the container tap handler also updates.
        mContainerAdapter.setNewData(mTempList);
      }
    } else {
      ToastUtil.show(this, "暂无数据");
    }
  }

  public void onSearchTextChange(CharSequence s) {
    // Only stores the text; filtering waits for the search action or the clear button.
    mTemp = s.toString();
  }


  @Subscribe
  public void onLoginEvent(EventBusBaseBean.LoginEvent event) {
    // 首次登录 保存数据到数据库
    if (mSelectedIndustryList == null || mSelectedIndustryList.isEmpty()) {
      List<SelectedIndustryBean> selectedList = new LinkedList<>();
      for (int i = 0; i < mSelectedList.size(); i++) {
        IndustryBean bean = mSelectedList.get(i);
        SelectedIndustryBean selectedIndustryBean = new SelectedIndustryBean();
        selectedIndustryBean.setIndustryId(bean.getInfoProductId());
        selectedIndustryBean.setPos(i);
        selectedList.add(selectedIndustryBean);
      }
      mSelectedIndustryDao.insertInTx(selectedList);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Posted on every pause and sticky, so a subscriber that registers later still gets the latest
    // IndustryEvent.
    EventBus.getDefault().postSticky(new EventBusBaseBean.IndustryEvent());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Disposing the request stops the response handler from touching views after the activity is
    // destroyed.
    if (mProductRequest != null && !mProductRequest.isDisposed()) {
      mProductRequest.dispose();
    }
  }

}

/*
 * Runs a search screen for news-flash items. On creation it requests a list of dates for the
 * product ids it was given, and keeps two of those dates as the end and start of a time range.
 * Saved search history is shown as tappable tags. A query comes either from the keyboard's search
 * action or from tapping a tag, and either way FlashSearchNextActivity is started with the
 * keyword, time range and product ids before this screen finishes. Only typed queries are added to
 * history.
 */
package com.drasalin.jyddz.home.messageflash;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.databinding.ActivityFlashSearchBinding;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.pelvador.uilibs.util.emoji.KeyBoardManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class FlashSearchActivity extends VbBaseActivity<ActivityFlashSearchBinding> {

    /**
     * Held so that onDestroy can dispose the date request.
     */
    private Disposable mDateRequest;
    /**
     * startTime and endTime stay null until the date callback fills them. product_ids is forwarded
     * unchanged to the date request and to every search launch.
     */
    private String startTime, endTime, product_ids;
    private List<String> searchHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null if the launching intent carries no "product_ids" extra.
        product_ids = getIntent().getStringExtra("product_ids");
        getDateList();

        viewBinding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the search action is handled. Returning false for any other action leaves
                // it to the editor's default handling.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    String keys = textView.getText().toString();
                    // The text is saved as typed, with no check here for an empty query.
                    SharedPreferencesUtil.saveSearchHistory(FlashSearchActivity.this, keys);
                    KeyBoardManager.closeKeyboard(viewBinding.searchEt, getBaseContext());
                    Intent intent = new Intent(FlashSearchActivity.this, FlashSearchNextActivity.class);
                    intent.putExtra("keys", keys);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("product_ids", product_ids);
                    startActivity(intent);
                    finish();
                    initFlow();
                    return true;
                }
                return false;
            }
        });
        viewBinding.searchEt.requestFocus();
        initFlow();
    }

    private void getDateList() {
        mDateRequest = HomeApi.getNewsFlashDate(product_ids).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> list) throws Exception {
                // An empty list shows a toast and leaves both times null.
                if (!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        // The first entry becomes endTime and the seventh (or the last, if fewer)
                        // becomes startTime. Until
                        // this callback runs, both stay null and are passed on as null extras.
                        endTime = list.get(0);
                        // Example: with 10 dates this picks list.get(6); with 3 dates it picks
                        // min(6, 2) = 2, the last one.
                        startTime = list.get(Math.min(6, list.size() - 1));
                    }
                } else {
                    ToastUtil.show(FlashSearchActivity.this, getString(R.string.no_data));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the error goes to RetrofitUtil.checkException, and startTime and
                // endTime are not set.
                RetrofitUtil.checkException(FlashSearchActivity.this, throwable);
            }
        });
    }

    private void initFlow() {
        // History is reloaded from preferences on each call, so the tags reflect new saves and
        // clearing. It is kept in a field because the tag click listener reads it by position.
        searchHistory = SharedPreferencesUtil.getSearchHistory(FlashSearchActivity.this);
        viewBinding.searchFlow.setAdapter(new TagAdapter<String>(searchHistory) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv_flow = (TextView) LayoutInflater.from(FlashSearchActivity.this).inflate(R.layout.tv_flow,
                        viewBinding.searchFlow, false);
                tv_flow.setText(s);
                return tv_flow;
            }
        });
        viewBinding.searchFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent(FlashSearchActivity.this, FlashSearchNextActivity.class);
                // position indexes the same list given to the adapter, so the tapped tag's text
                // becomes the keyword.
                intent.putExtra("keys", searchHistory.get(position));
                intent.putExtra("endTime", endTime);
                intent.putExtra("startTime", startTime);
                intent.putExtra("product_ids", product_ids);
                startActivity(intent);
                finish();
                return true;
            }
        });
    }

    @Override
    protected void initListener() {
        // The cancel text closes the keyboard and leaves without starting a search.
        viewBinding.searchQuxiaoTv.setOnClickListener(v ->
        {
            KeyBoardManager.closeKeyboard(viewBinding.searchEt, getBaseContext());
            finish();
        });
        viewBinding.ivGarbage.setOnClickListener(v ->
        {
            KeyBoardManager.closeKeyboard(viewBinding.searchEt, getBaseContext());
            // The stored history is cleared first, so the following initFlow rebuilds the tags
            // from the emptied data.
            SharedPreferencesUtil.cleanSearch(FlashSearchActivity.this);
            initFlow();
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending date callback from writing the fields or showing a toast after
        // the activity is destroyed.
        if (mDateRequest != null) {
            mDateRequest.dispose();
        }
        super.onDestroy();
    }

}

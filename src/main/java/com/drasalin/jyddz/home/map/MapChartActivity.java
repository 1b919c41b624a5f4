/*
 * Opens a chart page in a WebView for one map entry chosen on the map page. All four values come
 * from intent extras: the base URL, map id, class id and data type. The last three are appended as
 * the mapId, itemClass and dateType query parameters, followed by the shared detail parameters.
 */
package com.drasalin.jyddz.home.map;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.home.SettingForArticleWebView;
import com.drasalin.jyddz.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 行情地图折线图页面
 */
public class MapChartActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;

    private String mRootUrl;
    private String mMapId;
    private String mClassId;
    private String mDataType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_chart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mRootUrl = intent.getStringExtra("map_chart_url");
        mMapId = intent.getStringExtra("map_id");
        mClassId = intent.getStringExtra("class_id");
        mDataType = intent.getStringExtra("data_type");

        SettingForArticleWebView.setSettings(this, mWebView);

        // For example, map id 7, class 2 and type 1 give base?mapId=7&itemClass=2&dateType=1 plus
        // the detail parameters; the data_type extra becomes the dateType parameter.
        String url = mRootUrl + "?mapId=" + mMapId + "&itemClass=" + mClassId + "&dateType=" + mDataType
                + RetrofitUtil.getDetailParams();
        LogUtil.e("--> " + url);
        mWebView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("行情地图折线图页");
        // Besides the named page timing, this also reports the activity's session resume, and
        // pause below, to analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("行情地图折线图页");
        MobclickAgent.onPause(this);
    }
}

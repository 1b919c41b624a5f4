/*
 * Hosts a login-gated WebView page inside a parent tab, using the WebPageEnum code from its
 * arguments to pick which product list to fetch and which server page to load. Login, logout,
 * retry, pull-to-refresh and becoming visible all run updateContentUI. When logged in, that
 * fetches a product list: an empty list shows an empty view, otherwise the page URL is requested
 * again or the page's updatePage() script is run. Page scripts call back through a JavaScript
 * bridge to open PDFs or article details, or to get a signed reply that loadJS sends back on the
 * UI thread.
 */
package com.drasalin.jyddz.web;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.AttentionApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.attentionnew.ConcernFragment;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.AttentionHeaderBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.WebParamsBean;
import com.drasalin.jyddz.common.CommonWebActivity;
import com.drasalin.jyddz.databinding.FragmentTimeReportWebBinding;
import com.drasalin.jyddz.home.ArticleDetailWebHAActivity;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.home.SettingForArticleWebView;
import com.drasalin.jyddz.home.strategy.StrategyAttachmentActivity;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.newversion.reportlist.HomeReportFragment;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.user.WebPageEnum;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebFragment extends VbBaseFragment<FragmentTimeReportWebBinding> {
    // 当前页面在父页面中的下标
    private int inParentIndex = 0;
    /**
     * Request for the page URL; the other two hold the PDF-URL request and the product-list
     * request, and all three are disposed in onDestroy.
     */
    private Disposable disposable;
    private DispatchEventUtils dispatchEventUtils;
    private Disposable mUseHelpRequest;
    private Disposable mProductListDisposable;
    /**
     * Stays null when the webPageEnum argument is missing or empty, but most methods dereference
     * it, so callers must supply that argument.
     */
    private WebPageEnum mWebPageEnum;
    /**
     * Set by the first finished page load and never cleared, so the loading dialog appears only
     * before the first page has loaded.
     */
    private boolean hasLoad = false;
    // 当前页面地址所在的主机
    private String loadedHost;

    /**
     * The "password" parameter is stored under "webPageEnum" and read back in initData as the page
     * code. inParentIndex is compared by currentShow against the parent's selected position.
     */
    public static WebFragment getInstance(String bridgeName, String password, int inParentIndex) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("bridgeName", bridgeName);
        args.putString("webPageEnum", password);
        args.putInt("index", inParentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * paramsMap is cast to Serializable, so the runtime map must be serializable. getWebUrlParam
     * adds "paramType" to it before sending it with the URL request.
     */
    public static WebFragment getInstance(String bridgeName, String password
            , Map<String, String> paramsMap, int inParentIndex) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("bridgeName", bridgeName);
        args.putString("webPageEnum", password);
        args.putSerializable("extraParam", (Serializable) paramsMap);
        args.putInt("index", inParentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListener() {
        viewBinding.layoutNoLogin.kxTvLogin.setOnClickListener(v -> startActivity(new Intent(getContext(), LoginActivity.class)));

        // Tapping the no-network placeholder and pulling to refresh both rerun the full login
        // check and reload.
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(v -> {
            updateContentUI();
        });

        viewBinding.refresh.setOnRefreshListener(refreshLayout1 -> {
            updateContentUI();
        });


        viewBinding.webView.setViewGroup(viewBinding.refresh);
        // Pull-to-refresh is enabled only while the reported scroll value is 0, so scrolling the
        // page up is not taken as a refresh gesture.
        viewBinding.webView.setOnScrollListener(i -> {
            viewBinding.refresh.setEnabled(i == 0);
        });

        viewBinding.layoutNoPermission.tvKf.setOnClickListener(v -> onKfClick());
    }

    @Override
    protected void initData() {
        // Must exist before the page can reach the bridge's dispatchEvent, which uses it to sign
        // requests.
        dispatchEventUtils = DispatchEventUtils.getInstance(requireActivity());
        if (getArguments() != null) {
            inParentIndex = getArguments().getInt("index");
        }

        // The shared article helper supplies the base settings, and this adds DOM storage and a
        // fixed text size. The bridge below is registered under the bridgeName argument, or under
        // "AndroidWebView" when that argument is missing or empty.
        WebSettings setting = SettingForArticleWebView.setSettings((BaseActivity) requireActivity(), viewBinding.webView);
        setting.setDomStorageEnabled(true);
        setting.setTextSize(WebSettings.TextSize.NORMAL);
        // 将java对象映射到JS对象，参数1：映射对象，参数2：JS中访问该对象的名称
        viewBinding.webView.addJavascriptInterface(new JavaScriptBridge(getActivity())
                , (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("bridgeName")))
                        ? Objects.requireNonNull(requireArguments().getString("bridgeName")) : "AndroidWebView");

        //拿到webPageEnum
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("webPageEnum"))) {
            mWebPageEnum = WebPageEnum.fromCode(Objects.requireNonNull(requireArguments().getString("webPageEnum"))) ;
        }
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Marks the first successful load and swaps the no-network placeholder for the
                // page.
                hasLoad = true;
                viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
                viewBinding.webView.setVisibility(View.VISIBLE);
            }

            /**
             *
             *
             * @param view 携带的 WebView 组件
             * @param url  加载的 url 字符串
             * @return 返回 true 处理拦截，返回 false 外部浏览器处理
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links go to the system's view handler instead of being loaded.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    requireActivity().startActivity(intent);
                    return true;
                } else if (url.endsWith(".pdf")) {
                    Intent intent = new Intent(requireActivity(), StrategyAttachmentActivity.class);
                    if (url.split("pdfurl=").length > 1)
                        intent.putExtra("PDF_URL", url.split("pdfurl=")[1]);
                    requireActivity().startActivity(intent);
                    return true;
                } else if (isOwnHost(url)) {
                    view.loadUrl(url);
                    return true;
                } else {
                    // Any other link is handed to an external app. If no app can open it, the
                    // failure is only logged, and returning true still keeps the WebView from
                    // navigating.
                    try {
                        requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page does not open over that
                // connection.
                handler.cancel();
            }
        });


        updateContentUI();
    }


    @Subscribe
    public void onLoginEvent(EventBusBaseBean.LoginEvent event) {
        updateContentUI();
    }

    @Subscribe
    public void LogoutEvent(EventBusBaseBean.LogoutEvent event) {
        updateContentUI();
    }

    /**
     * Sticky, so the most recent event is also delivered when the fragment registers. Only a
     * visible INFORMATION page reacts, passing true so a loaded page runs updatePage() instead of
     * requesting a new URL.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void cancelAttentionRefresh(EventBusBaseBean.attentionRefreshEvent event){
        if (currentShow() && mWebPageEnum == WebPageEnum.INFORMATION){
            getProductList(true);
        }
    }


    /**
     * finishRefresh(500) ends the refresh spinner after a 500 ms delay. This method does not touch
     * the no-network placeholder; onPageFinished or updateUI hides it.
     */
    private void updateContentUI() {
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.finishRefresh(500);
        }
        viewBinding.layoutNoLogin.llLogin.setVisibility(Settings.isLogin() ? View.GONE : View.VISIBLE);
        viewBinding.webView.setVisibility(Settings.isLogin() ? View.VISIBLE : View.GONE);
        viewBinding.layoutNoPermission.llEmpty.setVisibility(View.GONE);
        viewBinding.layoutNoAttention.emptyView.setVisibility(View.GONE);
        // 已登录时才获取产品列表
        if (Settings.isLogin()) {
            getProductList(false);
        }
    }


    /**
     * The extraParam map, or a new empty one, gets "paramType" from the page enum and is sent with
     * the page code.
     */
    private void getWebUrlParam() {
        Map<String, String> params = null;
        if (getArguments() != null && getArguments().getSerializable("extraParam") != null) {
            params = (Map<String, String>) getArguments().getSerializable("extraParam");
        } else {
            params = new HashMap<>();
        }
        if (params != null){
            params.put("paramType", String.valueOf(mWebPageEnum.getParamsType()));
        }
        disposable = UserApi.getWebUrlParam(mWebPageEnum.getCode(), params).subscribe(webUrlParamBean -> {
            // The loading dialog was shown only while visible, so it is hidden under the same
            // condition.
            if (currentShow()){
                hideLoading();
            }
            String url = webUrlParamBean.getResult();
            // Stored for isOwnHost. With a null URL only the base host counts, since
            // equalsIgnoreCase(null) is false.
            loadedHost = url == null ? null : Uri.parse(url).getHost();
            viewBinding.webView.loadUrl(url);
        }, this::handlerThrowable);
    }

    /**
     * Hosts compare case-insensitively, so "App.Host" matches "app.host". URLs without a host,
     * such as "about:blank", return false and take the external-app branch.
     */
    private boolean isOwnHost(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        return host.equalsIgnoreCase(Uri.parse(Constant.BASE_SAFE_URL).getHost())
                || host.equalsIgnoreCase(loadedHost);
    }

    /**
     * Used for every failed list or URL request, so any failure shows the no-network retry view.
     */
    private void handlerThrowable(Throwable throwable){
        if (currentShow()){
            hideLoading();
        }
        //没网处理
        showNoNetView();
    }

    /**
     * Hides every other state view so that only the retry placeholder remains.
     */
    private void showNoNetView(){
        viewBinding.webView.setVisibility(View.GONE);
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.VISIBLE);
        viewBinding.layoutNoAttention.emptyView.setVisibility(View.GONE);
        viewBinding.layoutNoLogin.llLogin.setVisibility(View.GONE);
        viewBinding.layoutNoPermission.llEmpty.setVisibility(View.GONE);
    }



    /**
     * Pass otherParamChange as true when the page is already loaded and only needs refreshing, or
     * false to request its URL again. TIME_REPORT and TIME_REPORT_LIST share the time-report list,
     * and other page types fetch nothing.
     */
    public void getProductList(boolean otherParamChange) {
        // 当前页面正在展示且尚未加载成功时显示加载框
        if (currentShow() && !hasLoad) {
            showLoading();
        }
        //按页面类型获取产品列表
        if (mWebPageEnum.equals(WebPageEnum.INFORMATION)){
            mProductListDisposable = AttentionApi.getAttentionUserProductList("").subscribe(data -> {
                updateUI(data, otherParamChange);
            }, this::handlerThrowable);
        } else if (mWebPageEnum.equals(WebPageEnum.TIME_REPORT)){
            mProductListDisposable = AttentionApi.getTimeReportProductList("").subscribe(data -> {
                updateUI(data, otherParamChange);
            }, this::handlerThrowable);
        } else if (mWebPageEnum.equals(WebPageEnum.TIME_REPORT_LIST)){
            mProductListDisposable = AttentionApi.getTimeReportProductList("").subscribe(data -> {
                updateUI(data, otherParamChange);
            }, this::handlerThrowable);
        }

    }

    private void updateUI(List<AttentionHeaderBean> data, boolean otherParamChange){
        // A null or empty list hides the page. The no-permission view shows only for TIME_REPORT
        // and the no-attention view only for INFORMATION, so TIME_REPORT_LIST shows neither.
        if (data == null || data.isEmpty()) {
            viewBinding.webView.setVisibility(View.GONE);
            viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
            viewBinding.layoutNoPermission.llEmpty.setVisibility(mWebPageEnum.equals(WebPageEnum.TIME_REPORT) ? View.VISIBLE : View.GONE);
            viewBinding.layoutNoAttention.emptyView.setVisibility(mWebPageEnum.equals(WebPageEnum.INFORMATION) ? View.VISIBLE : View.GONE);
            if (currentShow()){
                hideLoading();
            }
        } else {
            viewBinding.layoutNoPermission.llEmpty.setVisibility(View.GONE);
            viewBinding.layoutNoAttention.emptyView.setVisibility(View.GONE);
            // Runs the loaded page's own updatePage() script instead of fetching a fresh URL from
            // the server.
            if (otherParamChange) {
                viewBinding.webView.loadUrl("javascript:updatePage()");
            } else {
                getWebUrlParam();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending callbacks from touching the views after the fragment is
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (mUseHelpRequest != null && !mUseHelpRequest.isDisposed()) {
            mUseHelpRequest.dispose();
        }
        if (mProductListDisposable != null && !mProductListDisposable.isDisposed()) {
            mProductListDisposable.dispose();
        }
    }

    /**
     * 根据code，获取url
     *
     * @param code
     */
    private void getWebUrl(WebPageEnum code, String title, String fileId) {
        mUseHelpRequest = UserApi.getWebUrl(code.getCode())
                .subscribe(webUrlBean -> {
                    Intent intent = new Intent(requireActivity(), CommonWebActivity.class);
                    intent.putExtra("url", webUrlBean.getResult() + fileId + "#toolbar=0&navpanes=0");
                    intent.putExtra("title", title);
                    intent.putExtra("sourcePage", code.getCode());
                    startActivity(intent);
                }, throwable -> RetrofitUtil.checkException(getActivity(), throwable));
    }

    /**
     * Overrides without calling super, so nothing is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private class JavaScriptBridge {
        Context context;

        public JavaScriptBridge(Context context) {
            this.context = context;
        }

        /**
         * 打开PDF详情
         *
         * @param title
         * @param fileId
         */
        @JavascriptInterface
        public void PDFDetailParms(String title, String fileId) {
            // Opens the PDF through a server-provided viewer URL; see getWebUrl.
            getWebUrl(WebPageEnum.PDF, title, fileId);
        }

        @JavascriptInterface
        public void informationDetail(String data) {
            WebParamsBean webParamsBean = new Gson().fromJson(data, WebParamsBean.class);
            // Gson returns null for null or empty input, and such calls are ignored.
            if (webParamsBean == null)return;
            Intent intent = new Intent(context, ArticleDetailWebHAActivity.class);
            // The article URL is BASE_SAFE_URL plus the content path, the InfoId and the shared
            // detail parameters. The remaining bean fields pass through as extras.
            intent.putExtra("url", Constant.BASE_SAFE_URL + "app/info/content_label?id=" + webParamsBean.InfoId + RetrofitUtil.getDetailParams());
            intent.putExtra("article_id", webParamsBean.InfoId);
            intent.putExtra("product_id", webParamsBean.productid);
            intent.putExtra("product_name", webParamsBean.productname);
            intent.putExtra("app_id", webParamsBean.appid);
            intent.putExtra("industry_id", webParamsBean.industryid);
            intent.putExtra("industry_name", webParamsBean.industryname);
            intent.putExtra("title", webParamsBean.Title);
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void dispatchEvent(String data) {
            // Any code other than SIGN, or unparsable JSON, still sends a reply, an empty object
            // "{}", so the page always gets a callback.
            JSONObject jsonObject = new JSONObject();
            try {
                JSONObject request = new JSONObject(data);
                if (request.getInt("code") == DispatchEventCode.SIGN) {
                    jsonObject = dispatchEventUtils.getSign(request, request.getString("data"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadJS(jsonObject);
        }

    }

    /**
     * Bridge calls arrive off the UI thread, and WebView calls must run on it, so loadUrl is
     * posted to the UI thread.
     */
    private void loadJS(JSONObject jsonObject) {
        requireActivity().runOnUiThread(() -> {
            viewBinding.webView.loadUrl(SettingForArticleWebView.getJsCallBack(jsonObject.toString()));
        });
    }

    /**
     * ACTION_DIAL only opens the dialer, and nothing happens when no customer-service number is
     * stored.
     */
    public void onKfClick(){
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }

        if (deniedPermissions.isEmpty()) { // 已经拥有权限，直接打电话
            if (!TextUtils.isEmpty(Settings.getKfTel())) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Settings.getKfTel()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else { // 没有权限，首先弹出声明，再弹出权限请求
            // Without CALL_PHONE, a dialog explaining the reason is shown first, and the runtime
            // request starts only from its confirm callback. A denial shows a toast.
            DialogUtil.showPolicyInfoDialog("申请通话权限目的", "用于拨打客服电话场景", getActivity(),
                    ScreenUtil.getScreenWidth(BaseApplication.getInstance()), ScreenUtil.getScreenWidth(BaseApplication.getInstance())
                    , () -> checkRuntimePermission(permissions, new BaseActivity.RuntimePermissionListener() {
                        @Override
                        public void onRuntimePermissionGranted() {
                            if (!TextUtils.isEmpty(Settings.getKfTel())) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Settings.getKfTel()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onRuntimePermissionDenied() {
                            ToastUtil.show(getActivity(), getString(R.string.phone_permission_denied_hint));
                        }
                    })).show();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only the INFORMATION page refreshes when it becomes visible again, and it reloads fully
        // through updateContentUI.
        if (!hidden && mWebPageEnum.equals(WebPageEnum.INFORMATION)){
            //当可见时，需要刷新一下数据
            updateContentUI();
        }

    }

    /**
     * INFORMATION counts as shown when the concern tab is active and its pager position equals
     * this index. TIME_REPORT also needs the home tab, the home layer on the report fragment's
     * slot, and the report fragment's selection equal to this index. Other page types always count
     * as shown.
     */
    private boolean currentShow (){
        if (mWebPageEnum.equals(WebPageEnum.INFORMATION)){
            return ((ConcernFragment.position == inParentIndex) && JLCMainActivity.mainTabEnum == MainTabEnum.CONCERN);
        } else if (mWebPageEnum.equals(WebPageEnum.TIME_REPORT)){
            if (HomeLayerFragment.currentIndex == HomeReportFragment.inParentIndex &&
                    HomeReportFragment.currentIndex == inParentIndex &&
                    JLCMainActivity.mainTabEnum == MainTabEnum.HOME) return true;

            return false;
        }

        return true;
    }

}

/*
 * Deep-link landing screen that opens no UI of its own. It reads the LinkedME link properties from
 * the launching intent and picks a destination from login state, the product id and the page
 * source, starts that screen, and finishes itself. Products outside the fixed allowlist are
 * checked against the product tree fetched from the server. The async callback then opens either
 * the article page or a no-permission page.
 */
package com.drasalin.jyddz.linked;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductHeaderBean;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.microquation.linkedme.android.util.LinkProperties;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MiddleActivity extends AppCompatActivity {
    /**
     * Receives product ids from every fetched tree. It is never cleared, so repeated requests on
     * one instance append duplicates.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();

    /**
     * Products in this fixed list skip the server permission check. The list wraps this array as a
     * fixed-size view.
     */
    String[] allowedProductIds = new String[]{
            "-1", "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011", "013", "014"
    };
    List<String> list = Arrays.asList(allowedProductIds);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinkProperties linkProperties = intent.getParcelableExtra("lmLinkProperties");//获取跳转参数
        if (linkProperties != null) {
            //根据参数对象去得到你定义的参数字典
            HashMap<String, String> controlParams = linkProperties.getControlParams();
            //取得Map集合中的value并赋值
            String productid = controlParams.get("productid");
            String id = controlParams.get("id");
            String title = controlParams.get("title");
            String pageSource = controlParams.get("pagesource");

            // Either id is enough to continue. A missing one is concatenated as the text null,
            // e.g. productid "003" with no id gives "productid=003&id=null".
            if (productid != null || id != null) {
                if (Settings.isLogin()) {
                    // contains(null) is false, so a link with only an id goes to the server
                    // permission check.
                    if (list.contains(productid)) {
                        //判断是在哪个界面进的
                        if ("1".equals(pageSource)) {
                            Intent intentWeb = new Intent(this, ArticleDetailWebActivity.class);
                            String webUrl = Constant.BASE_SAFE_URL + "app/wxinfo/content?productid=" + productid + "&id=" + id + RetrofitUtil.getDetailParams();
                            LogUtil.e("lzxlzxlzx11111" + webUrl);
                            intentWeb.putExtra("url", webUrl);
                            intentWeb.putExtra("title", title);
                            startActivity(intentWeb);
                        } else if ("2".equals(pageSource)) {
                            String webUrl = Constant.BASE_SAFE_URL + "app/info/content_label?productid=" + productid + "&id=" + id + RetrofitUtil.getDetailParams();
                            Intent intentWeb = new Intent(this, ArticleDetailWebActivity.class);
                            intentWeb.putExtra("url", webUrl);
                            intentWeb.putExtra("title", title);
                            startActivity(intentWeb);
                        } else if ("3".equals(pageSource)) {
                            Intent intentWeb = new Intent(this, ArticleDetailWebActivity.class);
                            intentWeb.putExtra("url", Constant.BASE_SAFE_URL + "app/info/conmanyinfocontent?productid=" + productid + "&id=" + id + RetrofitUtil.getDetailParams());
                            intentWeb.putExtra("title", title);
                            startActivity(intentWeb);
                        }
                    } else {
                        getProductPermission(pageSource, productid, id, title);
                    }

                } else {
                    // Logged-out users go to LoginActivity with the content_label URL and title,
                    // whatever the page source.
                    Intent intentWeb = new Intent(this, LoginActivity.class);
                    intentWeb.putExtra("url", Constant.BASE_SAFE_URL + "app/info/content_label?productid=" + productid + "&id=" + id + RetrofitUtil.getDetailParams());
                    intentWeb.putExtra("title", title);
                    startActivity(intentWeb);
                }
            }
        }
        // Runs on every path, even without link properties. It also runs right after the
        // permission request is dispatched, before its callback starts a screen.
        finish();
    }

    /**
     * Subscription handle of the permission request made in getProductPermission.
     */
    private Disposable mProductRequest;

    /**
     * Linear scan that stops at the first element equal to t. A null t never matches, since
     * equals(null) is false, so the result is false.
     */
    public static boolean exists(List<String> lists, String t) {
        boolean flag = false;
        for (String temp : lists) {
            if (temp.equals(t)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 权限
     */
    private void getProductPermission(String pageSource, String productid, String id, String title) {
        // Fetches the product tree for the ids in OnlineParamsUtil and handles the success list
        // and the error separately.
        mProductRequest = HomeApi.getInfoProductTreeList(OnlineParamsUtil.getInfoProductIds())
                .subscribe(new Consumer<List<InfoProductHeaderBean>>() {
                    @Override
                    public void accept(List<InfoProductHeaderBean> dataBeans) throws Exception {
                        // A null or empty response adds nothing. The check below then fails unless
                        // earlier ids are already in mPermissionIds.
                        if (dataBeans != null && dataBeans.size() > 0) {
                            LogUtil.d("treeData--->", dataBeans.toString());
                            //目前只是目录和内容  所以按2级解析
                            for (InfoProductHeaderBean firstTreeBean : dataBeans) {
                                List<InfoProductBean> products = firstTreeBean.getInfolist();
                                for (InfoProductBean child : products) {
                                    mPermissionIds.add(child.getProductid());
                                }
                            }
                        }

                        // A permitted product always opens the content_label page, whatever the
                        // page source. Otherwise NoidActivity loads the fixed no-permission page
                        // with the link's title.
                        if (exists(mPermissionIds, productid)) {
                            String webUrl = Constant.BASE_SAFE_URL + "app/info/content_label?productid=" + productid + "&id=" + id + RetrofitUtil.getDetailParams();
                            Intent intentWeb = new Intent(MiddleActivity.this, ArticleDetailWebActivity.class);
                            intentWeb.putExtra("url", webUrl);
                            intentWeb.putExtra("title", title);
                            startActivity(intentWeb);
                        } else {
                            //跳转到无权限页面
                            Intent intentWeb = new Intent(MiddleActivity.this, NoidActivity.class);
                            String webUrl = "https://app.example/app/JLCApp/no.html";
                            intentWeb.putExtra("url", webUrl);
                            intentWeb.putExtra("title", title);
                            startActivity(intentWeb);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are passed to RetrofitUtil.checkException, and no destination
                        // screen is started.
                        RetrofitUtil.checkException(MiddleActivity.this, throwable);
                    }
                });
    }
}

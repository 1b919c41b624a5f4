/*
 * Wraps each backend endpoint the app uses in a static method that returns an RxJava Observable of
 * the unwrapped payload. Each method gets a request from getService(), passing its own arguments
 * plus getOtherParams with a fixed path string. It then chains subscribeOn(Schedulers.io()),
 * observeOn(AndroidSchedulers.mainThread()) and a flatMap that usually logs the raw BaseBean and
 * hands it to flatResponse or flatResponseForNullResult. A few methods first pick an endpoint from
 * a type string, or build a filter map or JSON body. No fields are kept, so calls do not depend on
 * each other. Request arguments are computed when a method is called; the flatMap step runs only
 * after a subscriber arrives.
 */
package com.drasalin.jyddz.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.AdBean;
import com.drasalin.jyddz.bean.AllProductHomeBean;
import com.drasalin.jyddz.bean.ArticleBean;
import com.drasalin.jyddz.bean.CalendarBean;
import com.drasalin.jyddz.bean.DataCenterColumnBean;
import com.drasalin.jyddz.bean.DateCenterExponentModel;
import com.drasalin.jyddz.bean.EvaluateChartTopBean;
import com.drasalin.jyddz.bean.EvaluateColumnAndCustomBean;
import com.drasalin.jyddz.bean.EvaluateCustomMultiItemBean;
import com.drasalin.jyddz.bean.EvaluateCustomTableBean;
import com.drasalin.jyddz.bean.EvaluateDataBean;
import com.drasalin.jyddz.bean.EvaluateDataBeanTest;
import com.drasalin.jyddz.bean.EvaluateGroupBean;
import com.drasalin.jyddz.bean.EvaluateHistoryBean;
import com.drasalin.jyddz.bean.FrequentlyDataBean;
import com.drasalin.jyddz.bean.FutureTabBean;
import com.drasalin.jyddz.bean.HomeCompanyDynamicBean;
import com.drasalin.jyddz.bean.HomeDataBean;
import com.drasalin.jyddz.bean.HomeSearchBean;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.bean.InfoArticleBean;
import com.drasalin.jyddz.bean.InfoColumnBean;
import com.drasalin.jyddz.bean.InfoPriceColumnFieldBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductHeaderBean;
import com.drasalin.jyddz.bean.LongNewsFlashInfoBean;
import com.drasalin.jyddz.bean.LongNewsFlashProductBean;
import com.drasalin.jyddz.bean.MapBean;
import com.drasalin.jyddz.bean.MapProductBean;
import com.drasalin.jyddz.bean.MapUrlBean;
import com.drasalin.jyddz.bean.NewsFlashAdBean;
import com.drasalin.jyddz.bean.NewsFlashCardBean;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.bean.NewsFlashProductBean;
import com.drasalin.jyddz.bean.OrderNumberBean;
import com.drasalin.jyddz.bean.PriceAmplitudeBean;
import com.drasalin.jyddz.bean.PriceListBean;
import com.drasalin.jyddz.bean.PriceMultiItemBean;
import com.drasalin.jyddz.bean.PriceTopInfoBean;
import com.drasalin.jyddz.bean.PriceTopInfoBean2;
import com.drasalin.jyddz.bean.ProductBarBean;
import com.drasalin.jyddz.bean.RankListBean;
import com.drasalin.jyddz.bean.RecommendFutureBean;
import com.drasalin.jyddz.bean.ReportBean;
import com.drasalin.jyddz.bean.ReportValidproductBean;
import com.drasalin.jyddz.bean.ReportValidproductVpBean;
import com.drasalin.jyddz.bean.SpecialReportBean;
import com.drasalin.jyddz.bean.StrategyColumnBean;
import com.drasalin.jyddz.bean.StrategyListBean;
import com.drasalin.jyddz.bean.StrategyProductBean;
import com.drasalin.jyddz.bean.TimelyPriceBean;
import com.drasalin.jyddz.bean.TimelyPriceHeaderBean;
import com.drasalin.jyddz.bean.TryListBean;
import com.drasalin.jyddz.homeproduct.ProductNewBean;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Extends RetrofitUtil so that getService, getOtherParams, flatResponse and
 * flatResponseForNullResult can be called without qualification. Every member here is static, so
 * callers use the class name and never create an instance.
 */
public class HomeApi extends RetrofitUtil {

    /**
     * 获取 SplashActivity 广告图片地址
     */
    public static Observable<AdBean> getSplashAd() {
        // Pattern shared by every method below. The path string given to getOtherParams is what
        // sets this request apart from the others. subscribeOn moves the subscription off the
        // caller's thread onto the io pool. observeOn makes every later step, the flatMap
        // included, run on the Android main thread. This request sends no token, only the common
        // params.
        return getService()
                .getSplashAd(getOtherParams("app/guide/guideimage"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<AdBean>, ObservableSource<AdBean>>() {
                    // apply gets the whole response wrapper rather than its data. It returns the
                    // Observable that flatResponse builds from that wrapper, so the subscriber
                    // sees whatever flatResponse emits, not the BaseBean itself.
                    @Override
                    public ObservableSource<AdBean> apply(BaseBean<AdBean> baseBean) throws Exception {
                        // The whole wrapper is turned into a string before logging. Because this
                        // step comes after observeOn, that string work is done on the main thread
                        // for every response.
                        LogUtil.e("欢迎页广告 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取 金视点 热点信息
     */
    public static Observable<List<InfoArticleBean>> getNewsList(String token) {
        // The token is passed as its own argument ahead of the common params. The order of
        // arguments must follow the service method's parameter list, because several of them share
        // the String type and a swap would still compile.
        return getService()
                .getNewsList(token, getOtherParams("app/index/jsd_infolist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoArticleBean>>, ObservableSource<List<InfoArticleBean>>>() {
                    @Override
                    public ObservableSource<List<InfoArticleBean>> apply(BaseBean<List<InfoArticleBean>> baseBean) throws Exception {
                        LogUtil.e("首页金视点 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取地图网址
     * 参数 无 。
     */
    public static Observable<MapUrlBean> getMapUrl() {
        // Takes no arguments at all, so only the common params built for the getmapurl path are
        // sent. The result is a single MapUrlBean, not a list.
        return getService()
                .getMapUrl(getOtherParams("app/index/getmapurl"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<MapUrlBean>, ObservableSource<MapUrlBean>>() {
                    @Override
                    public ObservableSource<MapUrlBean> apply(BaseBean<MapUrlBean> baseBean) throws Exception {
                        LogUtil.e("行情地图网页根地址 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取产品主页信息
     */
    public static Observable<AllProductHomeBean> getUserFunArea(String id) {
        // The id is forwarded exactly as given, with no check for null or empty. No token is sent
        // to this endpoint.
        return getService()
                .getUserFunArea(id, getOtherParams("app/info/user_fun_area"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<AllProductHomeBean>, ObservableSource<AllProductHomeBean>>() {
                    @Override
                    public ObservableSource<AllProductHomeBean> apply(BaseBean<AllProductHomeBean> baseBean) throws Exception {
                        LogUtil.e("产品主页 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 资讯 --> 获取 用户具有权限的产品列表
     */
    public static Observable<List<InfoProductBean>> getInfoProductList(String token) {
        // The product list comes back as the server returns it; nothing here sorts, filters or
        // removes duplicates.
        return getService()
                .getInfoProductList(token, getOtherParams("app/info/validproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoProductBean>>, ObservableSource<List<InfoProductBean>>>() {
                    @Override
                    public ObservableSource<List<InfoProductBean>> apply(BaseBean<List<InfoProductBean>> baseBean) {
                        LogUtil.e("资讯 有权限的产品列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 资讯 --> 获取 用户具有权限的【树形】产品列表
     */
    public static Observable<List<InfoProductHeaderBean>> getInfoProductTreeList(String token) {
        // getInfoProductTreeList, getInfoProductTreeList2 and getInfoProductTreeList3 all send the
        // same validinfo_reporttreeproduct path through different service methods. The same
        // response is therefore parsed into InfoProductHeaderBean, InfoProductBean or
        // ProductNewBean lists, depending on which of the three a screen calls.
        return getService()
                .getInfoProductTreeList(token, getOtherParams("app/info/validinfo_reporttreeproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoProductHeaderBean>>, ObservableSource<List<InfoProductHeaderBean>>>() {
                    @Override
                    public ObservableSource<List<InfoProductHeaderBean>> apply(BaseBean<List<InfoProductHeaderBean>> baseBean) {
                        LogUtil.e("资讯 有权限的产品树形列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 资讯 --> 获取 用户具有权限的【树形】产品列表
     */
    public static Observable<List<InfoProductBean>> getInfoProductTreeList2(String token) {
        // Same endpoint as getInfoProductTreeList, but the response is typed as a
        // List<InfoProductBean>. A change to the response shape on that path affects all three
        // tree methods at once.
        return getService()
                .getInfoProductTreeList2(token, getOtherParams("app/info/validinfo_reporttreeproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoProductBean>>, ObservableSource<List<InfoProductBean>>>() {
                    @Override
                    public ObservableSource<List<InfoProductBean>> apply(BaseBean<List<InfoProductBean>> baseBean) {
                        LogUtil.e("资讯 有权限的产品树形列表2 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 资讯 --> 获取 用户具有权限的【树形】产品列表（去重）
     */
    public static Observable<List<InfoProductBean>> getInfoProductTreeListDistinct(String token) {
        // Uses its own path, ending in _distinct, instead of the shared tree path. Its log tag is
        // the same text as the one in getInfoProductTreeList2, so log output alone does not tell
        // the two requests apart.
        return getService()
                .getInfoProductTreeListDistinct(token, getOtherParams("app/info/validinfo_reporttreeproduct_distinct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoProductBean>>, ObservableSource<List<InfoProductBean>>>() {
                    @Override
                    public ObservableSource<List<InfoProductBean>> apply(BaseBean<List<InfoProductBean>> baseBean) {
                        LogUtil.e("资讯 有权限的产品树形列表2 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 资讯 --> 获取 用户具有权限的【树形】产品列表3
     */
    public static Observable<List<ProductNewBean>> getInfoProductTreeList3(String token) {
        // Shares its path with the other two tree methods and reads each element as a
        // ProductNewBean, the same element type that getInfoAllProductList2 returns.
        return getService()
                .getInfoProductTreeList3(token, getOtherParams("app/info/validinfo_reporttreeproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<ProductNewBean>>, ObservableSource<List<ProductNewBean>>>() {
                    @Override
                    public ObservableSource<List<ProductNewBean>> apply(BaseBean<List<ProductNewBean>> baseBean) {
                        // The log tag repeats the getInfoProductTreeList2 text here as well, so
                        // three different methods write identical log labels.
                        LogUtil.e("资讯 有权限的产品树形列表2 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 资讯 --> 获取 所有的产品树列表
     */
    public static Observable<List<InfoProductBean>> getInfoAllProductList(String token) {
        // Requests the category tree from app/info/treecategory through getAllProductList. The
        // result is a List<InfoProductBean>, the same element type as the permission-filtered tree
        // in getInfoProductTreeList2.
        return getService()
                .getAllProductList(token, getOtherParams("app/info/treecategory"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoProductBean>>, ObservableSource<List<InfoProductBean>>>() {
                    @Override
                    public ObservableSource<List<InfoProductBean>> apply(BaseBean<List<InfoProductBean>> baseBean) {
                        LogUtil.e("资讯 所有产品列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * Same app/info/treecategory request as getInfoAllProductList, sent through getAllProductList2
     * and parsed into ProductNewBean items instead of InfoProductBean. The token is forwarded
     * unchanged.
     */
    public static Observable<List<ProductNewBean>> getInfoAllProductList2(String token) {
        return getService()
                .getAllProductList2(token, getOtherParams("app/info/treecategory"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<ProductNewBean>>, ObservableSource<List<ProductNewBean>>>() {
                    @Override
                    public ObservableSource<List<ProductNewBean>> apply(BaseBean<List<ProductNewBean>> baseBean) {
                        LogUtil.e("资讯 所有产品列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 资讯 --> 获取 栏目列表
     */
    public static Observable<List<InfoColumnBean>> getInfoColumnList(String token, String columnId, String articleIds, String mangerIds) {
        // columnId, articleIds and mangerIds are forwarded in that order, exactly as given.
        // Nothing is checked here, so null or empty values reach the service method unchanged. The
        // path is the ordered-column list, matching the saveIndivi call in saveOrderInfoColumn.
        return getService()
                .getInfoOrderColumnList(token, columnId,articleIds, mangerIds, getOtherParams("app/info/getorderinfocolumnlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoColumnBean>>, ObservableSource<List<InfoColumnBean>>>() {
                    @Override
                    public ObservableSource<List<InfoColumnBean>> apply(BaseBean<List<InfoColumnBean>> baseBean) {
                        LogUtil.e("资讯 栏目列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 资讯 --> 保存 排序后的资讯栏目列表【定制】
     * 参数 articleId : 排序后的articleId
     */
    public static Observable<String> saveOrderInfoColumn(String token, String articleId) {
        // The literal "400" is sent with every save. The evaluation save sends "300" and the
        // futures save sends 200 to paths also ending in saveIndivi, so each feature passes its
        // own fixed number.
        return getService()
                .saveOrderInfoColumn(token, articleId, "400", getOtherParams("app/info/saveIndivi"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(BaseBean<String> baseBean) {
                        // The result type is a plain String payload taken out by flatResponse, not
                        // the wrapper that saveFutureSort returns.
                        LogUtil.e("保存资讯 栏目定制列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 资讯 --> 获取 文章列表
     * 参数 columnId ： 栏目id ， areaId ： 区域编码 ， startDate,  endDate ： 开始日期，结束日期(yyyy-mm-dd),
     * page ： 页码
     */
    public static Observable<List<InfoArticleBean>> getInfoArticleList(String token, String columnId, String areaId, String startDate, String endDate, int page) {
        // Only filters that contain text go into the map, because TextUtils.isEmpty treats both
        // null and "" as empty. For example, areaId "310000" with null dates gives a map holding
        // just areaid. If all three are empty, the map is empty but it is still passed, never
        // null.
        Map<String, String> area = new HashMap<>();
        if (!TextUtils.isEmpty(areaId)) {
            area.put("areaid", areaId);
        }
        if (!TextUtils.isEmpty(startDate)) {
            area.put("startdate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            area.put("enddate", endDate);
        }
        // The page size is fixed at 20, and page is forwarded as given. This method does not
        // decide whether page counting starts at 0 or 1. The filter map goes in between columnId
        // and the page size.
        return getService()
                .getInfoArticleList(token, columnId, area, 20, page, getOtherParams("app/info/getinfocolumnarticlelist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoArticleBean>>, ObservableSource<List<InfoArticleBean>>>() {
                    @Override
                    public ObservableSource<List<InfoArticleBean>> apply(BaseBean<List<InfoArticleBean>> baseBean) {
                        LogUtil.e("资讯 文章列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 资讯 --> 搜索 文章列表
     * 参数 keyWord ： 关键字； page ： 页码
     */
    public static Observable<List<InfoArticleBean>> getInfoSearchList(String token, String keyWord, int page) {
        // Same fixed page size of 20 as the article list. keyWord is forwarded unchanged, so
        // trimming or empty checks have to happen before this call.
        return getService()
                .getInfoSearchList(token, keyWord, 20, page, getOtherParams("app/info/searchkeyword"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoArticleBean>>, ObservableSource<List<InfoArticleBean>>>() {
                    @Override
                    public ObservableSource<List<InfoArticleBean>> apply(BaseBean<List<InfoArticleBean>> baseBean) {
                        LogUtil.e("资讯 搜索列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 数据中心 --> 获取 栏目列表
     * 参数 columnType ： 栏目二级标题 type_exponent（指数） type_price（价格） type_device（装置），其余为船期
     */
    public static Observable<List<DataCenterColumnBean>> getDataCenterColumnList(String token, String columnType) {
        // Chooses one of four service calls by columnType. equals is called on the literal, so a
        // null columnType throws nothing; like any unknown value, it falls through to the ship
        // endpoint. The initial null is always replaced, because every branch assigns columnBean.
        Observable<BaseBean<List<DataCenterColumnBean>>> columnBean = null;
        if ("type_exponent".equals(columnType)) {
            columnBean = getService().getDataCenterExponentColumnList(token, getOtherParams("app/indexdata/getindexcolumnlist"));
        } else if ("type_price".equals(columnType)) {
            columnBean = getService().getDataCenterPriceColumnList(token, getOtherParams("app/price/getpricecolumnlist"));
        } else if ("type_device".equals(columnType)) {
            columnBean = getService().getDataCenterDeviceColumnList(token, getOtherParams("app/device/getdevicecolumnlist"));
        }  else {
            columnBean = getService().getDataCenterShipColumnList(token, getOtherParams("app/ship/getshipcolumnlist"));
        }
        // columnType is read again inside apply. The anonymous class may capture it only because
        // the parameter is never reassigned in this method.
        return columnBean
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<DataCenterColumnBean>>, ObservableSource<List<DataCenterColumnBean>>>() {
                    @Override
                    public ObservableSource<List<DataCenterColumnBean>> apply(BaseBean<List<DataCenterColumnBean>> baseBean) {
                        // These log branches repeat the tests used to pick the request. A new
                        // column type has to be added in both places, or it will be requested from
                        // the ship endpoint and logged under the ship label.
                        if ("type_exponent".equals(columnType)) {
                            LogUtil.e("数据中心指数子栏目列表 --> " + baseBean.toString());
                        } else if ("type_price".equals(columnType)) {
                            LogUtil.e("数据中心价格子栏目列表 --> " + baseBean.toString());
                        } else if ("type_device".equals(columnType)) {
                            LogUtil.e("数据中心装置子栏目列表 --> " + baseBean.toString());
                        }else {
                            LogUtil.e("数据中心船期子栏目列表 --> " + baseBean.toString());
                        }
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 数据中心 --> 获取 所有的列名
     */
    public static Observable<List<Map<String, String>>> getDataCenterColumnField(String token, String columnType) {
        // Only type_device has its own endpoint here. Every other value, null, type_exponent and
        // type_price included, asks the ship column-field path.
        Observable<BaseBean<List<Map<String, String>>>> columnBean = null;
        if ("type_device".equals(columnType)) {
            columnBean = getService().getDataCenterDeviceColumnField(token, getOtherParams("app/device/getdevicecolumnfield"));
        }  else {
            columnBean = getService().getDataCenterShipColumnField(token, getOtherParams("app/ship/getshipcolumnfield"));
        }
        // Each element of the list is a map from column key to a String. The price variant below
        // uses InfoPriceColumnFieldBean as the map value instead.
        return columnBean
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<Map<String, String>>>, ObservableSource<List<Map<String, String>>>>() {
                    @Override
                    public ObservableSource<List<Map<String, String>>> apply(BaseBean<List<Map<String, String>>> baseBean) throws Exception {
                        LogUtil.e("数据中心 列名 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 数据中心 --> 获取 价格的所有列名
     */
    public static Observable<List<Map<String, InfoPriceColumnFieldBean>>> getDataCenterPriceColumnField(String token) {
        // Assigned null and then replaced at once, since price column fields have only one
        // endpoint. There is no columnType parameter and no branching in this method.
        Observable<BaseBean<List<Map<String, InfoPriceColumnFieldBean>>>> columnBean = null;
        columnBean = getService().getDataCenterPriceColumnField(token, getOtherParams("app/price/getpricecolumnfields"));

        return columnBean
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<Map<String, InfoPriceColumnFieldBean>>>, ObservableSource<List<Map<String, InfoPriceColumnFieldBean>>>>() {
                    @Override
                    public ObservableSource<List<Map<String, InfoPriceColumnFieldBean>>> apply(BaseBean<List<Map<String, InfoPriceColumnFieldBean>>> baseBean) throws Exception {
                        LogUtil.e("数据中心 列名 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价数据中心列名
     */
    public static Observable<EvaluateDataBeanTest> getEvaluateDataListField(String token) {
        // Returns one EvaluateDataBeanTest object rather than a list. getEvaluateDefaultField
        // returns the same type from a different path.
        return getService()
                .getEvaluateDataListField(token, getOtherParams("app/evaluation/dataitemlistforfield"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<EvaluateDataBeanTest>, ObservableSource<EvaluateDataBeanTest>>() {
                    @Override
                    public ObservableSource<EvaluateDataBeanTest> apply(BaseBean<EvaluateDataBeanTest> baseBean) throws Exception {
                        LogUtil.e("估价数据中心 列名 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 初始化 数据项 表头列名
     */
    public static Observable<EvaluateDataBeanTest> getEvaluateDefaultField(String token, int page) {
        // Sends a page size of 20 before the page number. The result shares its type with
        // getEvaluateDataListField, so the same parsing code handles both responses.
        return getService().getEvaluateDefaultField(token, 20, page, getOtherParams("app/evaluation/defaultfieldanditem"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<EvaluateDataBeanTest>, ObservableSource<EvaluateDataBeanTest>>() {
                    @Override
                    public ObservableSource<EvaluateDataBeanTest> apply(BaseBean<EvaluateDataBeanTest> baseBean) throws Exception {
                        LogUtil.e("估价初始化数据项表头列名 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 定制列表(二级标题)
     */
    public static Observable<List<EvaluateCustomTableBean>> getEvaluateCustomList(String token) {
        // Here the number 300 comes before the token, while most calls put the token first. The
        // order follows the service method. saveEvaluateCustom sends the same 300, but as the
        // String "300".
        return getService().getEvaluateCustomList(300, token, getOtherParams("app/evaluation/mysubscription"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<EvaluateCustomTableBean>>, ObservableSource<List<EvaluateCustomTableBean>>>() {
                    @Override
                    public ObservableSource<List<EvaluateCustomTableBean>> apply(BaseBean<List<EvaluateCustomTableBean>> baseBean) throws Exception {
                        LogUtil.e("估价定制列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 定制列表 获取至数据项列表
     */
    public static Observable<EvaluateCustomMultiItemBean> getEvaluateCustomMultiItemList(String name, String subscriptionId) {
        // No token is sent. name and subscriptionId are forwarded as given, and one grouped
        // EvaluateCustomMultiItemBean comes back.
        return getService().getEvaluateCustomMultiItemList(name, subscriptionId, getOtherParams("app/evaluation/subscriptionitem"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<EvaluateCustomMultiItemBean>, ObservableSource<EvaluateCustomMultiItemBean>>() {
                    @Override
                    public ObservableSource<EvaluateCustomMultiItemBean> apply(BaseBean<EvaluateCustomMultiItemBean> baseBean) throws Exception {
                        LogUtil.e("估价定制列表 分组数据项列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 修改定制
     */
    public static Observable<String> updateEvaluateCustom(String token, String subscriptionId, String subscriptionName) {
        // The token, subscription id and new name are forwarded unchanged. The String payload is
        // returned through flatResponse.
        return getService().updateEvaluateCustom(token, subscriptionId, subscriptionName, getOtherParams("app/evaluation/updateIndivi"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(BaseBean<String> baseBean) throws Exception {
                        LogUtil.e("估价定制修改 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 删除定制
     */
    public static Observable<String> deleteEvaluateCustom(String subscriptionId) {
        // Only the subscription id goes with the common params; no token is passed to this service
        // method.
        return getService().deleteEvaluateCustom(subscriptionId, getOtherParams("app/evaluation/delIndivi"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(BaseBean<String> baseBean) throws Exception {
                        LogUtil.e("估价删除定制 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 数据中心 --> 获取 指数数据
     */
    public static Observable<DateCenterExponentModel> getExponentDataCenter(String token, String itemId, int page, Map<String, String> param) {
        // Copies every entry of param into a new HashMap, so the map handed to the service is not
        // the caller's own. param must not be null, because keySet would then throw before any
        // request is made.
        Map<String, String> area = new HashMap<>();
        for (String key : param.keySet()) {
            area.put(key, param.get(key));
        }

        new Gson().toJson(area);

        // page is turned into a String while the page size stays the int 20, which matches how
        // getDataCenterExcelData takes them. The copied filter map goes along as its own argument.
        return getService().getDataCenterExcelData(token, itemId, 20, String.valueOf(page), area, getOtherParams("app/indexdata/getindexdata"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<DateCenterExponentModel>, ObservableSource<DateCenterExponentModel>>() {
                    @Override
                    public ObservableSource<DateCenterExponentModel> apply(BaseBean<DateCenterExponentModel> baseBean) throws Exception {
                        // The log label is the same column-name text used by the field methods,
                        // although this call returns exponent data.
                        LogUtil.e("数据中心 列名 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 数据中心 --> 获取 数据项数据
     * 参数 categoryId ： 产品id； columnId ： 栏目id； page ： 页码， param ： 筛选的值,
     * columnType ： type_price 价格，type_device 装置，其余为船期
     */
    public static Observable<List<Map<String, String>>> getDataCenterColumnData(Map<String, String> param, String categoryId, String columnId, int page, String columnType) {
        // Picks the request by columnType. Only the price path uses param and categoryId, and it
        // puts everything into a JSON body. The device and ship paths send just columnId, page
        // size 20 and page. A null or unknown columnType ends on the ship path.
        Observable<BaseBean<List<Map<String, String>>>> columnBean = null;
        if ("type_price".equals(columnType)) {
            // Fixed keys go in first and the caller's filters after, so a filter with the same key
            // wins. For example, param {"pageindex": "3"} with page 1 sends pageindex "3". All
            // values are Strings, so the page size is sent as the text "20".
            Map<String, String> area = new HashMap<>();
            area.put("productid", categoryId);
            area.put("pricecolumnid", columnId);//字段
            area.put("pagesize", "20");
            area.put("pageindex", String.valueOf(page));//页数
            // param is read only in this branch, so a null param throws here but is harmless for
            // device and ship requests.
            for (String key : param.keySet()) {
                area.put(key, param.get(key));
            }
            // Gson turns the map into one flat JSON object of string values, such as
            // {"productid":"7","pricecolumnid":"12","pagesize":"20","pageindex":"1"}. A HashMap
            // gives no key order, so keys may appear in any order in the body.
            String json = new Gson().toJson(area);
            // The body is marked as JSON with a UTF-8 charset. OkHttp encodes the String with the
            // charset named in that media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            columnBean = getService().getDataCenterPriceColumnData(body, getOtherParams("app/price/getpricecolumndatas"));
        } else if ("type_device".equals(columnType)) {
            // categoryId and param are not sent on this path or on the ship path below. Filters a
            // caller sets have no effect on device or ship columns.
            columnBean = getService().getDataCenterDeviceColumnData(columnId, 20, page,getOtherParams("app/device/getdevicecolumndata"));
        } else {
            columnBean = getService().getDataCenterShipColumnData(columnId, 20, page,getOtherParams("app/ship/getshipcolumndata"));
        }

        return columnBean
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<Map<String, String>>>, ObservableSource<List<Map<String, String>>>>() {
                    @Override
                    public ObservableSource<List<Map<String, String>>> apply(BaseBean<List<Map<String, String>>> baseBean) throws Exception {
                        LogUtil.e("数据中心 数据项 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 资讯 --> 获取 报告列表
     * 参数 productId ： 产品id
     */
    public static Observable<List<ReportBean>> getReportList(String token, String productId, int page) {
        // Sends productId with page size 20 and the given page, so each page holds at most 20
        // reports if the server honours the size.
        return getService()
                .getReportList(token, productId, 20, page, getOtherParams("app/info/reportlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<ReportBean>>, ObservableSource<List<ReportBean>>>() {
                    @Override
                    public ObservableSource<List<ReportBean>> apply(BaseBean<List<ReportBean>> baseBean) {
                        LogUtil.e("资讯 报告列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 估价层级列表
     */
    public static Observable<List<EvaluateGroupBean>> getEvaluateGroupList(String token) {
        // The token is the only argument apart from the common params. The column tree comes back
        // as a List<EvaluateGroupBean>.
        return getService()
                .getEvaluateGroupList(token, getOtherParams("app/evaluation/columnlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<EvaluateGroupBean>>, ObservableSource<List<EvaluateGroupBean>>>() {
                    @Override
                    public ObservableSource<List<EvaluateGroupBean>> apply(BaseBean<List<EvaluateGroupBean>> baseBean) {
                        LogUtil.e("资讯 估价层级列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 获取估价层级列表 + 定制列表
     */
    public static Observable<EvaluateColumnAndCustomBean> getEvaluateGroupAndCustomList(String token) {
        // Gets the column tree and the custom subscription list in one response, so a screen can
        // fill both from one request instead of calling getEvaluateGroupList and
        // getEvaluateCustomList.
        return getService()
                .getEvaluateGroupAndCustomList(token, getOtherParams("app/evaluation/columnandsubscriptionlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<EvaluateColumnAndCustomBean>, ObservableSource<EvaluateColumnAndCustomBean>>() {
                    @Override
                    public ObservableSource<EvaluateColumnAndCustomBean> apply(BaseBean<EvaluateColumnAndCustomBean> baseBean) {
                        LogUtil.e("资讯 估价层级和定制列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 估价曲线top信息
     */
    public static Observable<EvaluateChartTopBean> getEvaluateChartTop(String token, String columnId) {
        // columnId picks which top block is returned. The result is a single EvaluateChartTopBean.
        return getService()
                .getEvaluateChartTop(token, columnId, getOtherParams("app/evaluation/topitem"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<EvaluateChartTopBean>, ObservableSource<EvaluateChartTopBean>>() {
                    @Override
                    public ObservableSource<EvaluateChartTopBean> apply(BaseBean<EvaluateChartTopBean> baseBean) {
                        LogUtil.e("估价曲线top信息 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 资讯 估价数据项列表
     */
    public static Observable<List<EvaluateDataBean>> getNewEvaluateDataList(String token) {
        // Returns the evaluation data items as a list of EvaluateDataBean. No page or size is
        // sent, so the server decides how many items come back.
        return getService()
                .getNewEvaluateDataList(token, getOtherParams("app/evaluation/dataitemlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<EvaluateDataBean>>, ObservableSource<List<EvaluateDataBean>>>() {
                    @Override
                    public ObservableSource<List<EvaluateDataBean>> apply(BaseBean<List<EvaluateDataBean>> baseBean) {
                        LogUtil.e("资讯 估价数据项列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 估价 -- 资讯 估价数据项历史数据
     */
    public static Observable<List<EvaluateHistoryBean>> getEvaluateHistoryList(String token) {
        // Takes only the token; no item id, date range or paging is sent with this history
        // request.
        return getService()
                .getEvaluateHistoryList(token, getOtherParams("app/evaluation/historydatalist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<EvaluateHistoryBean>>, ObservableSource<List<EvaluateHistoryBean>>>() {
                    @Override
                    public ObservableSource<List<EvaluateHistoryBean>> apply(BaseBean<List<EvaluateHistoryBean>> baseBean) {
                        LogUtil.e("资讯 估价数据项历史数据 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 估价定制 栏目层级
     */
    public static Observable<List<EvaluateGroupBean>> getEvaluateCustomGroupList(String token) {
        // Returns EvaluateGroupBean lists, the same type as getEvaluateGroupList, but from the
        // subscriptiontree path.
        return getService()
                .getEvaluateCustomGroupList(token, getOtherParams("app/evaluation/subscriptiontree"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<EvaluateGroupBean>>, ObservableSource<List<EvaluateGroupBean>>>() {
                    @Override
                    public ObservableSource<List<EvaluateGroupBean>> apply(BaseBean<List<EvaluateGroupBean>> baseBean) {
                        LogUtil.e("资讯 估价 定制 栏目层级 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 估价 --> 保存估价定制
     */
    public static Observable<String> saveEvaluateCustom(String token, String subscriptionName, String subscriptionItem) {
        // The fixed "300" sits between the subscription name and the item string, matching the
        // number 300 sent by getEvaluateCustomList. The subscriptionItem value is forwarded as one
        // String built by the caller.
        return getService()
                .saveEvaluateCustom(token, subscriptionName, "300", subscriptionItem, getOtherParams("app/evaluation/saveIndivi"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(BaseBean<String> baseBean) {
                        LogUtil.e("资讯 估价 定制 保存 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取 价格曲线 top
     * 参数 id ： itemId
     */
    public static Observable<PriceTopInfoBean> getTopPriceInfo(String token, String id) {
        // getTopPriceInfo and getTopPriceInfo2 send the same getnewpriceitemdetail path with the
        // same arguments. They differ only in the bean the response is parsed into.
        return getService().getTopPriceInfo(token, id, getOtherParams("app/price/getnewpriceitemdetail"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<PriceTopInfoBean>, ObservableSource<PriceTopInfoBean>>() {
                    @Override
                    public ObservableSource<PriceTopInfoBean> apply(BaseBean<PriceTopInfoBean> baseBean) {
                        LogUtil.e("价格详情top --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 首页 -- 获取 价格曲线 top
     * 参数 id ： itemId
     */
    public static Observable<PriceTopInfoBean2> getTopPriceInfo2(String token, String id) {
        // Parses into PriceTopInfoBean2, the type also used by the exponent detail, the attention
        // list and the price detail, so callers handle all four through one type.
        return getService().getTopPriceInfo2(token, id, getOtherParams("app/price/getnewpriceitemdetail"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<PriceTopInfoBean2>, ObservableSource<PriceTopInfoBean2>>() {
                    @Override
                    public ObservableSource<PriceTopInfoBean2> apply(BaseBean<PriceTopInfoBean2> baseBean) {
                        LogUtil.e("价格详情top --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 首页 -- 获取 指数曲线 top
     * 参数 id ： itemId
     */
    public static Observable<PriceTopInfoBean2> getExponentTopPriceInfo(String token, String id) {
        // Uses the indexdata detail path but still yields PriceTopInfoBean2, so exponent and price
        // details reach the caller in the same type.
        return getService().getExponentTopPriceInfo(token, id, getOtherParams("app/indexdata/getindexitemdetail"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<PriceTopInfoBean2>, ObservableSource<PriceTopInfoBean2>>() {
                    @Override
                    public ObservableSource<PriceTopInfoBean2> apply(BaseBean<PriceTopInfoBean2> baseBean) {
                        LogUtil.e("价格详情top --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 获取关注价格列表
     */
    public static Observable<List<PriceTopInfoBean2>> getPriceAttentionList() {
        // Sends no token, only the common params. The response uses the same PriceTopInfoBean2
        // items as the detail calls.
        return getService().getPriceAttentionList(getOtherParams("app/price/userpriceattentionlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<PriceTopInfoBean2>>, ObservableSource<List<PriceTopInfoBean2>>>() {
                    @Override
                    public ObservableSource<List<PriceTopInfoBean2>> apply(BaseBean<List<PriceTopInfoBean2>> baseBean) {
                        LogUtil.e("关注价格列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 价格关注
     */
    public static Observable<BaseBean<String>> getPriceAttentionCreate(String token) {
        // Unlike the payload methods, this one keeps the BaseBean itself as the emitted type and
        // passes it to flatResponseForNullResult, so the subscriber gets the wrapper. Only the
        // token and the common params are sent; no item id appears in the call.
        return getService().getPriceAttentionCreate(token, getOtherParams("app/price/createuserpriceattention"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> baseBean) {
                        LogUtil.e("价格关注 --> " + baseBean.toString());
                        return flatResponseForNullResult(baseBean);
                    }
                });
    }

    /**
     * 价格取消关注
     */
    public static Observable<BaseBean<String>> getPriceAttentionRemove(String token) {
        // Built the same way as getPriceAttentionCreate, except for the remove path. It also emits
        // the whole BaseBean<String>.
        return getService().getPriceAttentionRemove(token, getOtherParams("app/price/removeuserpriceattention"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> baseBean) {
                        LogUtil.e("价格取消关注 --> " + baseBean.toString());
                        return flatResponseForNullResult(baseBean);
                    }
                });
    }

    /**
     * 首页 -- 获取 价格曲线图
     * 参数 startDate , endDate : yyyy-MM-dd ; type : week / month / 其他为日
     */
    public static Observable<List<PriceListBean>> getPriceList(String token, String itemId, String startDate, String endDate, String type) {
        // type selects the series: "week" and "month" get their own endpoints, and anything else,
        // null included, gets the daily one. The dates are passed as given, with no check that the
        // start comes before the end.
        Observable<BaseBean<List<PriceListBean>>> bean = null;
        if ("week".equals(type)) {
            bean = getService().getPriceWeekList(token, itemId, startDate, endDate, getOtherParams("app/price/getweekdataitempricelist"));
        } else if ("month".equals(type)) {
            bean = getService().getPriceMonthList(token, itemId, startDate, endDate, getOtherParams("app/price/getmonthdataitempricelist"));
        } else {
            bean = getService().getPriceList(token, itemId, startDate, endDate, getOtherParams("app/price/getdataitempricelist"));
        }
        // This chain has no LogUtil call, so price-series responses are not logged, unlike most
        // other requests here.
        return bean.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<PriceListBean>>, ObservableSource<List<PriceListBean>>>() {
                    @Override
                    public ObservableSource<List<PriceListBean>> apply(BaseBean<List<PriceListBean>> baseBean) {
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 首页 -- 获取 指数曲线图
     * 参数 startDate , endDate : yyyy-MM-dd ; type : week / month / 其他为日
     */
    public static Observable<List<PriceListBean>> getExponentPriceList(String token, String itemId, String startDate, String endDate, String type) {
        // Same branching as getPriceList, on the indexdata paths. The week and month paths are the
        // average lists, and null or any other type falls back to the daily list.
        Observable<BaseBean<List<PriceListBean>>> bean = null;
        if ("week".equals(type)) {
            bean = getService().getExponentPriceWeekList(token, itemId, startDate, endDate, getOtherParams("app/indexdata/getindexdataweekaveragelist"));
        } else if ("month".equals(type)) {
            bean = getService().getExponentPriceMonthList(token, itemId, startDate, endDate, getOtherParams("app/indexdata/getindexdatamonthaveragelist"));
        } else {
            bean = getService().getExponentPriceList(token, itemId, startDate, endDate, getOtherParams("app/indexdata/getindexdatalist"));
        }

        // As with getPriceList, there is no logging step; the response goes straight to
        // flatResponse.
        return bean.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<PriceListBean>>, ObservableSource<List<PriceListBean>>>() {
                    @Override
                    public ObservableSource<List<PriceListBean>> apply(BaseBean<List<PriceListBean>> baseBean) {
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 首页 -- 获取 指数对比项列表
     */
    public static Observable<List<PriceMultiItemBean>> getExponentPriceMultiItemList(String token, String itemId) {
        // Uses the indexdata compare path. Its log label is the price one, so exponent and price
        // comparison lists log alike.
        return getService().getExponentPriceMultiItem(token, itemId, getOtherParams("app/indexdata/getindexdatacomparelist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<PriceMultiItemBean>>, ObservableSource<List<PriceMultiItemBean>>>() {
                    @Override
                    public ObservableSource<List<PriceMultiItemBean>> apply(BaseBean<List<PriceMultiItemBean>> baseBean) {
                        LogUtil.e("价格对比项列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 首页 -- 获取 价格对比项列表
     */
    public static Observable<List<PriceMultiItemBean>> getPriceMultiItemList(String token, String itemId) {
        // Requests comparison items for itemId from the price data-item list path. The result is
        // List<PriceMultiItemBean>, the same as the exponent variant.
        return getService().getPriceMultiItem(token, itemId, getOtherParams("app/price/getdataitemlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<PriceMultiItemBean>>, ObservableSource<List<PriceMultiItemBean>>>() {
                    @Override
                    public ObservableSource<List<PriceMultiItemBean>> apply(BaseBean<List<PriceMultiItemBean>> baseBean) {
                        LogUtil.e("价格对比项列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 快讯 -- 获取 日期
     */
    public static Observable<List<String>> getNewsFlashDate(String token) {
        // Returns the dates as plain Strings, in the order the server sends them; nothing here
        // parses or sorts them.
        return getService().getNewsFlashDateList(token, getOtherParams("app/sms/getsmsdate"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<String>>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(BaseBean<List<String>> baseBean) throws Exception {
                        LogUtil.e("快讯七天日期 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 快讯 -- 获取 广告信息
     */
    public static Observable<NewsFlashAdBean> getNewsFlashAd(String token) {
        // Passes the token and the sms getAd path. The result is a single NewsFlashAdBean.
        return getService().getNewsFlashAd(token, getOtherParams("app/sms/getAd"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<NewsFlashAdBean>, ObservableSource<NewsFlashAdBean>>() {
                    @Override
                    public ObservableSource<NewsFlashAdBean> apply(BaseBean<NewsFlashAdBean> baseBean) {
                        LogUtil.e("快讯广告 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 会议 -- 获取 广告信息
     */
    public static Observable<NewsFlashAdBean> getMettingAd(String token) {
        // Meeting ads use the metting getAd path but are parsed into NewsFlashAdBean, so one bean
        // type serves both ad slots.
        return getService().getMettingAd(token, getOtherParams("app/metting/getAd"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<NewsFlashAdBean>, ObservableSource<NewsFlashAdBean>>() {
                    @Override
                    public ObservableSource<NewsFlashAdBean> apply(BaseBean<NewsFlashAdBean> baseBean) {
                        LogUtil.e("会议广告 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 快讯 -- 获取 产品权限 id 列表
     */
    public static Observable<List<String>> getNewsFlashPermissionIdList(String token) {
        // Returns a list of id Strings. getLsmsPermissionIdList does the same for long news
        // flashes through a separate path.
        return getService().getNewsFlashPermissionIdList(token, getOtherParams("app/sms/getuserproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<String>>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(BaseBean<List<String>> baseBean) throws Exception {
                        LogUtil.e("快讯有权限id列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 快讯 凭证 -- 获取 所有产品
     */
    public static Observable<List<NewsFlashProductBean>> getNewsFlashAllProductList(String token) {
        // Sends the token to the sms treecategory path and returns NewsFlashProductBean items.
        // getNewsFlashProductList returns the same type from the usersecondproduct path.
        return getService().getNewsFlashAllProductList(token, getOtherParams("app/sms/treecategory"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<NewsFlashProductBean>>, ObservableSource<List<NewsFlashProductBean>>>() {
                    @Override
                    public ObservableSource<List<NewsFlashProductBean>> apply(BaseBean<List<NewsFlashProductBean>> baseBean) throws Exception {
                        LogUtil.e("快讯所有产品列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 快讯 -- 获取 快讯列表（时间顺序）
     * keyWord ： 时间
     */
    public static Observable<List<NewsFlashInfoBean>> getNewsFlashInfoListByTime(String token, String categoryId, String keyWord, int page) {
        // keyWord is forwarded unchanged between categoryId and the page size of 20. The
        // by-product and search variants use other paths and argument lists.
        return getService().getNewsFlashInfoListByTime(token, categoryId, keyWord, 20, page, getOtherParams("app/sms/getproductsms"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<NewsFlashInfoBean>>, ObservableSource<List<NewsFlashInfoBean>>>() {
                    @Override
                    public ObservableSource<List<NewsFlashInfoBean>> apply(BaseBean<List<NewsFlashInfoBean>> baseBean) throws Exception {
                        LogUtil.e("快讯列表 时间顺序 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 快讯 凭证 -- 获取 只有权限的产品
     */
    public static Observable<List<NewsFlashProductBean>> getNewsFlashProductList(String token) {
        // Same element type as getNewsFlashAllProductList, so a screen can show either list with
        // one adapter type.
        return getService().getNewsFlashProductList(token, getOtherParams("app/sms/getusersecondproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<NewsFlashProductBean>>, ObservableSource<List<NewsFlashProductBean>>>() {
                    @Override
                    public ObservableSource<List<NewsFlashProductBean>> apply(BaseBean<List<NewsFlashProductBean>> baseBean) throws Exception {
                        LogUtil.e("快讯产品列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 快讯 -- 获取 快讯列表（产品顺序）
     */
    public static Observable<List<NewsFlashInfoBean>> getNewsFlashInfoListByProduct(String token, String categoryId, int page) {
        // Takes no keyWord and sends only categoryId with page size 20 and page to the
        // secondproduct path.
        return getService().getNewsFlashInfoListByProduct(token, categoryId, 20, page, getOtherParams("app/sms/getsecondproductsms"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<NewsFlashInfoBean>>, ObservableSource<List<NewsFlashInfoBean>>>() {
                    @Override
                    public ObservableSource<List<NewsFlashInfoBean>> apply(BaseBean<List<NewsFlashInfoBean>> baseBean) throws Exception {
                        LogUtil.e("快讯列表 产品顺序 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 快讯 凭证 -- 获取 搜索列表
     */
    public static Observable<List<NewsFlashInfoBean>> getNewsFlashSearch(String token, String keyWord, String startDate, String endDate, int page) {
        // The page size here is 10, half of what the other list calls use. Paging maths for search
        // results has to use 10.
        return getService().getNewsFlashSearch(token, keyWord, startDate, endDate, 10, page, getOtherParams("app/sms/getproductkeysms"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<NewsFlashInfoBean>>, ObservableSource<List<NewsFlashInfoBean>>>() {
                    @Override
                    public ObservableSource<List<NewsFlashInfoBean>> apply(BaseBean<List<NewsFlashInfoBean>> baseBean) throws Exception {
                        LogUtil.e("快讯列表 搜索 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 快讯 凭证 -- 获取 名片分享
     */
    public static Observable<NewsFlashCardBean> getNewsFlashCard() {
        // No token is passed, only the common params for the user card path. The result is one
        // NewsFlashCardBean.
        return getService().getNewsFlashCard(getOtherParams("app/user/user_card"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<NewsFlashCardBean>, ObservableSource<NewsFlashCardBean>>() {
                    @Override
                    public ObservableSource<NewsFlashCardBean> apply(BaseBean<NewsFlashCardBean> baseBean) throws Exception {
                        LogUtil.e("快讯列表 名片分享 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 获取 快讯和会议可搜索的日期范围
     */
    public static Observable<List<String>> getSearchDataRange(String type) {
        // type changes only the log prefix. The request is the same for every value, always the
        // sms getHalfYearDate path, so news flash and meeting searches get one shared range.
        return getService().getSmsSearchDataRange(getOtherParams("app/sms/getHalfYearDate"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<String>>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(BaseBean<List<String>> baseBean) throws Exception {
                        LogUtil.e(type + "可搜索的日期范围 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 交易策略 -- 获取 用户具有权限的产品列表
     */
    public static Observable<List<StrategyProductBean>> getStrategyProductList(String token) {
        // Returns the strategy products for this token as StrategyProductBean items, the same type
        // that getStrategyAllProductList returns.
        return getService().getStrategyProductList(token, getOtherParams("app/tradingstrategy/validproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<StrategyProductBean>>, ObservableSource<List<StrategyProductBean>>>() {
                    @Override
                    public ObservableSource<List<StrategyProductBean>> apply(BaseBean<List<StrategyProductBean>> baseBean) throws Exception {
                        LogUtil.e("交易策略 有权限产品列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 交易策略 -- 获取 所有的产品列表
     */
    public static Observable<List<StrategyProductBean>> getStrategyAllProductList(String token) {
        // Same element type as getStrategyProductList, from the tradingstrategy treecategory path.
        return getService().getStrategyAllProductList(token, getOtherParams("app/tradingstrategy/treecategory"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<StrategyProductBean>>, ObservableSource<List<StrategyProductBean>>>() {
                    @Override
                    public ObservableSource<List<StrategyProductBean>> apply(BaseBean<List<StrategyProductBean>> baseBean) throws Exception {
                        LogUtil.e("交易策略 所有产品列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 交易策略 -- 获取 栏目标签
     */
    public static Observable<List<StrategyColumnBean>> getStrategyColumnList(String token) {
        // Named for columns, but it calls the service method getStrategyTabList with the
        // getnavcolumn path.
        return getService().getStrategyTabList(token, getOtherParams("app/tradingstrategy/getnavcolumn"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<StrategyColumnBean>>, ObservableSource<List<StrategyColumnBean>>>() {
                    @Override
                    public ObservableSource<List<StrategyColumnBean>> apply(BaseBean<List<StrategyColumnBean>> baseBean) throws Exception {
                        LogUtil.e("交易策略 栏目标签 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 交易策略 -- 获取 文章列表
     */
    public static Observable<List<StrategyListBean>> getStrategyInfoList(String token, String columnId, int page) {
        // columnId picks the column. The page size is 20 and page is forwarded as given.
        return getService().getStrategyInfoList(token, columnId, 20, page, getOtherParams("app/tradingstrategy/getarticlelist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<StrategyListBean>>, ObservableSource<List<StrategyListBean>>>() {
                    @Override
                    public ObservableSource<List<StrategyListBean>> apply(BaseBean<List<StrategyListBean>> baseBean) throws Exception {
                        LogUtil.e("交易策略 文章列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 获取期货列表
     */
    public static Observable<List<FutureTabBean>> getFutureList() {
        // No token is sent; the number 200 goes before the common params, the same number
        // saveFutureSort sends to the futures saveIndivi path.
        return getService().getFutureList(200, getOtherParams("app/futures/getfutures"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<FutureTabBean>>, ObservableSource<List<FutureTabBean>>>() {
                    @Override
                    public ObservableSource<List<FutureTabBean>> apply(BaseBean<List<FutureTabBean>> baseBean) throws Exception {
                        LogUtil.e("期货列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 获取期货单个列表
     */
    public static Observable<List<FutureTabBean>> getFutureList(String code) {
        // This overload uses the same getfutures path but calls getFutureListForCode with the code
        // instead of 200. The two overloads differ only in the String parameter.
        return getService().getFutureListForCode(code, getOtherParams("app/futures/getfutures"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<FutureTabBean>>, ObservableSource<List<FutureTabBean>>>() {
                    @Override
                    public ObservableSource<List<FutureTabBean>> apply(BaseBean<List<FutureTabBean>> baseBean) throws Exception {
                        LogUtil.e("单个期货列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 保存期货分类定制列表
     */
    public static Observable<BaseBean<String>> saveFutureSort(String sort) {
        // The sort string is forwarded unchanged together with 200. The whole BaseBean<String> is
        // emitted through flatResponseForNullResult, as with the other write calls that return a
        // wrapper.
        return getService().saveFutureSort(sort, 200, getOtherParams("app/futures/saveIndivi"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> baseBean) throws Exception {
                        LogUtil.e("保存期货分类定制接口 -->　" + baseBean.toString());
                        return flatResponseForNullResult(baseBean);
                    }
                });
    }


    /**
     * 获取 行情地图产品列表
     */
    public static Observable<List<MapProductBean>> getMapProductList(String token) {
        // Uses the map getproduct path and returns MapProductBean items. Its log label is the same
        // as getMapList's.
        return getService().getMapProductList(token, getOtherParams("app/map/getproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<MapProductBean>>, ObservableSource<List<MapProductBean>>>() {
                    @Override
                    public ObservableSource<List<MapProductBean>> apply(BaseBean<List<MapProductBean>> baseBean) throws Exception {
                        LogUtil.e("行情地图列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 获取 行情地图列表
     */
    public static Observable<List<MapBean>> getMapList(String token) {
        // Returns MapBean items from the getmap path. Only the token and the common params are
        // sent.
        return getService().getMapList(token, getOtherParams("app/map/getmap"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<MapBean>>, ObservableSource<List<MapBean>>>() {
                    @Override
                    public ObservableSource<List<MapBean>> apply(BaseBean<List<MapBean>> baseBean) throws Exception {
                        LogUtil.e("行情地图列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 获取行情日历
     */
    public static Observable<List<CalendarBean>> getCalendarContentList(String token, String year, String month) {
        // The category comes from OnlineParamsUtil.getCalendar_category() each time this method is
        // called. A later change to that value affects only later calls. year and month are sent
        // as Strings.
        return getService().getCalendarList(OnlineParamsUtil.getCalendar_category(), token, year, month, getOtherParams("app/calendar/getproductcalendarlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<CalendarBean>>, ObservableSource<List<CalendarBean>>>() {
                    @Override
                    public ObservableSource<List<CalendarBean>> apply(BaseBean<List<CalendarBean>> baseBean) throws Exception {
                        LogUtil.e("行情日历 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 生成订单号
     */
    public static Observable<OrderNumberBean> getOrderNumber(List<String> productIds, String reportId, int number) {
        // Joins the ids with commas and no trailing comma. For example, ["12","34","56"] gives
        // "12,34,56", a single id gives just that id, and an empty list gives "". A null list
        // throws on size() before any request is built.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < productIds.size(); i++) {
            builder.append(productIds.get(i));
            if (i != productIds.size() - 1) {
                builder.append(",");
            }
        }
        // The joined id string, reportId and the int number are sent together; no token is passed
        // for order creation.
        return getService().getOrderNumber(builder.toString(), reportId, number, getOtherParams("app/order/createorder"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<OrderNumberBean>, ObservableSource<OrderNumberBean>>() {
                    @Override
                    public ObservableSource<OrderNumberBean> apply(BaseBean<OrderNumberBean> baseBean) throws Exception {
                        LogUtil.e("生成订单号 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 获取可试阅列表
     */
    public static Observable<List<TryListBean>> getTryList(String token, int page) {
        // Only the page number is sent. There is no page-size argument, unlike most list calls
        // here.
        return getService().getTryList(token, page, getOtherParams("app/order/confirmExperiOrderCms"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<TryListBean>>, ObservableSource<List<TryListBean>>>() {
                    @Override
                    public ObservableSource<List<TryListBean>> apply(BaseBean<List<TryListBean>> baseBean) throws Exception {
                        LogUtil.e("可试阅列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 确认试阅
     */
    public static Observable<BaseBean<Boolean>> confirmTry(String token, String orderKey, int flag) {
        // Emits BaseBean<Boolean> through flatResponseForNullResult, so the subscriber gets the
        // wrapper around the Boolean. orderKey and the int flag are forwarded unchanged.
        return getService().confirmTry(token, orderKey, flag, getOtherParams("app/order/completeExperiOrder"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<Boolean>, ObservableSource<BaseBean<Boolean>>>() {
                    @Override
                    public ObservableSource<BaseBean<Boolean>> apply(BaseBean<Boolean> baseBean) throws Exception {
                        LogUtil.e("确认试阅 -->　" + baseBean.toString());
                        return flatResponseForNullResult(baseBean);
                    }
                });
    }

    /**
     * 获取文章详情
     */
    public static Observable<ArticleBean> getContentArticleInfo(String token, String articleId) {
        // Takes the token and articleId and returns one ArticleBean. This chain has no logging
        // step.
        return getService().getContentArticleInfo(token, articleId, getOtherParams("app/info/getcontentinfo_label"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<ArticleBean>, ObservableSource<ArticleBean>>() {
                    @Override
                    public ObservableSource<ArticleBean> apply(BaseBean<ArticleBean> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 数据日报参数
     */
    public static Observable<List<FrequentlyDataBean>> getFrequentlyDataReport(String token, int page, int size, String type) {
        // Unlike the fixed-size lists, both page and size come from the caller, and type is
        // forwarded as given.
        return getService().getFrequentlyDataReport(token, page, size, type, getOtherParams("app/index/getreport"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<FrequentlyDataBean>>, ObservableSource<List<FrequentlyDataBean>>>() {
                    @Override
                    public ObservableSource<List<FrequentlyDataBean>> apply(BaseBean<List<FrequentlyDataBean>> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 长快讯 凭证 -- 获取 产品权限 id 列表
     */
    public static Observable<List<String>> getLsmsPermissionIdList(String token) {
        // The literal "lsms" goes first, before the token, to the lsms getuserproduct path. No
        // other method here passes that extra String.
        return getService().getLsmsPermissionIdList("lsms", token, getOtherParams("app/lsms/getuserproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<String>>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(BaseBean<List<String>> baseBean) throws Exception {
                        LogUtil.e("已购买的长快讯id列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 长快讯 -- 获取 所有产品
     */
    public static Observable<List<LongNewsFlashProductBean>> getLsmsAllProductList(String token) {
        // Same shape as getNewsFlashAllProductList, but on the lsms path and typed as
        // LongNewsFlashProductBean.
        return getService().getLsmsAllProductList(token, getOtherParams("app/lsms/treecategory"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<LongNewsFlashProductBean>>, ObservableSource<List<LongNewsFlashProductBean>>>() {
                    @Override
                    public ObservableSource<List<LongNewsFlashProductBean>> apply(BaseBean<List<LongNewsFlashProductBean>> baseBean) throws Exception {
                        LogUtil.e("长快讯所有产品列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 长快讯 -- 获取 长快讯七天日期
     */
    public static Observable<List<String>> getLsmsDateList(String token) {
        // Returns the date Strings from the lsms getlsmsdate path, the long-flash counterpart of
        // getNewsFlashDate.
        return getService().getLsmsDateList(token, getOtherParams("app/lsms/getlsmsdate"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<String>>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(BaseBean<List<String>> baseBean) throws Exception {
                        LogUtil.e("长快讯七天日期 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 长快讯 -- 获取 长快讯资讯列表
     */
    public static Observable<List<LongNewsFlashInfoBean>> getLsmsInfoList(String token, String categoryId, String date, int page) {
        // Sends categoryId and date with page size 20 and page, so one page holds at most 20 items
        // if the server honours the size.
        return getService().getLsmsInfoList(token, categoryId, date, 20, page, getOtherParams("app/lsms/getlsmslist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<LongNewsFlashInfoBean>>, ObservableSource<List<LongNewsFlashInfoBean>>>() {
                    @Override
                    public ObservableSource<List<LongNewsFlashInfoBean>> apply(BaseBean<List<LongNewsFlashInfoBean>> baseBean) throws Exception {
                        LogUtil.e("长快讯资讯列表 -->　" + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取 定制报告 级联信息
     * 一级标题
     */
    public static Observable<List<ReportValidproductBean>> getReportValidproduct() {
        // No token and no logging. The product list for the report form comes from the report
        // validproduct path.
        return getService().getReportValidproduct(getOtherParams("app/report/validproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<ReportValidproductBean>>, ObservableSource<List<ReportValidproductBean>>>() {
                    @Override
                    public ObservableSource<List<ReportValidproductBean>> apply(BaseBean<List<ReportValidproductBean>> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取 数据项列表
     */
    public static Observable<List<ReportValidproductVpBean>> getReportValidproductVp(String token, int page, int productId) {
        // page and productId are ints here, while most id parameters in this class are Strings.
        return getService().getReportValidproductVp(token, page, productId, getOtherParams("app/report/getlistbyproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<ReportValidproductVpBean>>, ObservableSource<List<ReportValidproductVpBean>>>() {
                    @Override
                    public ObservableSource<List<ReportValidproductVpBean>> apply(BaseBean<List<ReportValidproductVpBean>> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取 专项报告列表
     */
    public static Observable<List<SpecialReportBean>> getReportZxList(int page, int productId) {
        // No token is sent; only the int page and productId go with the common params.
        return getService().getReportZxList(page, productId, getOtherParams("app/report/getzxlistbyproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<SpecialReportBean>>, ObservableSource<List<SpecialReportBean>>>() {
                    @Override
                    public ObservableSource<List<SpecialReportBean>> apply(BaseBean<List<SpecialReportBean>> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 提交定制报告
     */
    public static Observable<BaseBean<String>> getReportUpdate(String token, String itemIds, String request) {
        // itemIds and request are forwarded as caller-built Strings. The BaseBean<String> wrapper
        // is emitted unchanged in type through flatResponseForNullResult.
        return getService().getReportUpdate(token, itemIds, request, getOtherParams("app/report/update"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(BaseBean<String> baseBean) throws Exception {
                        LogUtil.e("定制报告表单 -->　" + baseBean.toString());
                        return flatResponseForNullResult(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取产业市场数据
     */
    public static Observable<List<IndustryBean>> getHomeIndustryData() {
        // No arguments and no logging. The industry list comes only from the index productlist
        // path.
        return getService().getHomeIndustryData(getOtherParams("app/index/productlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<IndustryBean>>, ObservableSource<List<IndustryBean>>>() {
                    @Override
                    public ObservableSource<List<IndustryBean>> apply(BaseBean<List<IndustryBean>> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取品相关的数据项数据
     */
    public static Observable<List<HomeDataBean>> getHomeDataList(String token, String productId, String compareType, String date) {
        // productId, compareType and date are sent unchanged. The result shares HomeDataBean with
        // getIndustryHomeList.
        return getService().getHomeDataList(token, productId, compareType, date, getOtherParams("app/index/iproduct"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<HomeDataBean>>, ObservableSource<List<HomeDataBean>>>() {
                    @Override
                    public ObservableSource<List<HomeDataBean>> apply(BaseBean<List<HomeDataBean>> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取行业市场详情
     */
    public static Observable<List<HomeDataBean>> getIndustryHomeList(String parentId) {
        // Sends only parentId and returns HomeDataBean items, the same type as getHomeDataList,
        // from the industryhomepage path.
        return getService().getIndustryHomeList(parentId, getOtherParams("app/info/industryhomepage"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<HomeDataBean>>, ObservableSource<List<HomeDataBean>>>() {
                    @Override
                    public ObservableSource<List<HomeDataBean>> apply(BaseBean<List<HomeDataBean>> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取产品项行情列表
     */
    public static Observable<List<ProductBarBean>> getProductBarDataReport(String token, int page, int parentId) {
        // Sends the token, page and an int parentId to the info infolist path, with no page size.
        return getService().getProductBarDataReport(token, page, parentId, getOtherParams("app/info/infolist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<ProductBarBean>>, ObservableSource<List<ProductBarBean>>>() {
                    @Override
                    public ObservableSource<List<ProductBarBean>> apply(BaseBean<List<ProductBarBean>> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取品种价格异动信息
     */
    public static Observable<RankListBean> getHomeRankList(String token, int productId, String time, int pageNum) {
        // getHomeRankList and getHomeRankList2 send the same getpriceranking path with identical
        // arguments. One parses the response into RankListBean and the other into
        // PriceAmplitudeBean.
        return getService().getHomeRankList(token, productId, time, pageNum, getOtherParams("app/price/getpriceranking"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<RankListBean>, ObservableSource<RankListBean>>() {
                    @Override
                    public ObservableSource<RankListBean> apply(BaseBean<RankListBean> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 获取品种价格异动信息
     */
    public static Observable<PriceAmplitudeBean> getHomeRankList2(String token, int productId, String time, int pageNum) {
        // Second typing of the getpriceranking response. A change to that response's shape must be
        // mirrored in both RankListBean and PriceAmplitudeBean.
        return getService().getHomeRankList2(token, productId, time, pageNum, getOtherParams("app/price/getpriceranking"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<PriceAmplitudeBean>, ObservableSource<PriceAmplitudeBean>>() {
                    @Override
                    public ObservableSource<PriceAmplitudeBean> apply(BaseBean<PriceAmplitudeBean> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 动态
     */
    public static Observable<List<HomeCompanyDynamicBean>> getHomeDtList() {
        // No token; the company list comes from the index companylist path and is logged before
        // flatResponse.
        return getService()
                .getHomeDtList(getOtherParams("app/index/companylist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<HomeCompanyDynamicBean>>, ObservableSource<List<HomeCompanyDynamicBean>>>() {
                    @Override
                    public ObservableSource<List<HomeCompanyDynamicBean>> apply(BaseBean<List<HomeCompanyDynamicBean>> baseBean) {
                        LogUtil.e("获取动态全部数据 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 资讯、行情速递、数据中心 --> 获取所有栏目列表
     */
    public static Observable<List<InfoColumnBean>> getInfoProductColumnList(String token, String areaId, String startDate, String endDate, String columnId) {
        // areaId, startDate, endDate and columnId are forwarded without checks. Null or empty
        // values are sent as they are, unlike getInfoArticleList, which leaves empty filters out.
        return getService()
                .getInfoProductColumnList(token, areaId, startDate, endDate, columnId, getOtherParams("app/info/getproductcolumnlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoColumnBean>>, ObservableSource<List<InfoColumnBean>>>() {
                    @Override
                    public ObservableSource<List<InfoColumnBean>> apply(BaseBean<List<InfoColumnBean>> baseBean) {
                        LogUtil.e("资讯、行情速递、数据中心的栏目列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 资讯、指数 --> 获取所有栏目列表
     */
    public static Observable<List<InfoColumnBean>> getExponentInfoProductColumnList(String token, String areaId, String startDate, String endDate, String columnId) {
        // Same getproductcolumnlist path as getInfoProductColumnList, plus a literal "1" after
        // columnId. That extra argument is the only difference in the request, and the log label
        // is shared.
        return getService()
                .getExponentInfoProductColumnList(token, areaId, startDate, endDate, columnId, "1", getOtherParams("app/info/getproductcolumnlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<InfoColumnBean>>, ObservableSource<List<InfoColumnBean>>>() {
                    @Override
                    public ObservableSource<List<InfoColumnBean>> apply(BaseBean<List<InfoColumnBean>> baseBean) {
                        LogUtil.e("资讯、行情速递、数据中心的栏目列表 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }


    /**
     * 首页 -- 期货合约即时价格信息
     */
    public static Observable<List<TimelyPriceBean>> getTimelyPriceData(String token, String execid) {
        // execid is forwarded unchanged with the token, and the result is a list of
        // TimelyPriceBean.
        return getService().getTimelyPriceData(token, execid, getOtherParams("app/index/getintimeprice"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<TimelyPriceBean>>, ObservableSource<List<TimelyPriceBean>>>() {
                    @Override
                    public ObservableSource<List<TimelyPriceBean>> apply(BaseBean<List<TimelyPriceBean>> baseBean) {
                        LogUtil.e("及时价格数据 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 首页 -- 全部期货合约即时价格信息
     */
    public static Observable<List<TimelyPriceHeaderBean>> getTimelyPriceAllList(String token) {
        // Returns TimelyPriceHeaderBean items from the futures intimepricelist path, not the
        // TimelyPriceBean list of getTimelyPriceData.
        return getService().getTimelyPriceAllList(token, getOtherParams("app/futures/intimepricelist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<TimelyPriceHeaderBean>>, ObservableSource<List<TimelyPriceHeaderBean>>>() {
                    @Override
                    public ObservableSource<List<TimelyPriceHeaderBean>> apply(BaseBean<List<TimelyPriceHeaderBean>> baseBean) {
                        LogUtil.e("及时价格全部数据 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 首页 -- 推荐的期货数据集
     */
    public static Observable<List<RecommendFutureBean>> getRecommendFutureList() {
        // No arguments; the recommended set comes only from the futures recommend_future path.
        return getService().getRecommendFutureList(getOtherParams("app/futures/recommend_future"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<RecommendFutureBean>>, ObservableSource<List<RecommendFutureBean>>>() {
                    @Override
                    public ObservableSource<List<RecommendFutureBean>> apply(BaseBean<List<RecommendFutureBean>> baseBean) {
                        LogUtil.e("推荐的期货数据集 --> " + baseBean.toString());
                        return flatResponse(baseBean);
                    }
                });
    }

    /**
     * 获取新搜索界面搜索列表
     */
    public static Observable<HomeSearchBean> getHomeSearchList(String token, String searchKey, int page, String searchType) {
        // searchKey, page and searchType are forwarded as given. The result is one HomeSearchBean,
        // and this chain has no logging step.
        return getService()
                .getHomeSearchList(token, searchKey, page, searchType, getOtherParams("app/index/search"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<HomeSearchBean>, ObservableSource<HomeSearchBean>>() {
                    @Override
                    public ObservableSource<HomeSearchBean> apply(BaseBean<HomeSearchBean> baseBean) throws Exception {
                        return flatResponse(baseBean);
                    }
                });
    }

}

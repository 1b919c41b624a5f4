/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each method into a request against
 * its base URL. Each method returns an RxJava Observable that runs the request when subscribed.
 * Responses are parsed into BaseBean wrappers whose type argument is a bean, list or map, so the
 * declared return type decides how the JSON body is read. The methods take a common query map
 * named params, which Retrofit appends to the query string alongside named @Query values. Several
 * paths are bound by more than one method with different result types or arguments.
 */
package com.drasalin.jyddz.api;

import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.AdBean;
import com.drasalin.jyddz.bean.AllProductHomeBean;
import com.drasalin.jyddz.bean.ArticleBean;
import com.drasalin.jyddz.bean.ArticleHistoryBean;
import com.drasalin.jyddz.bean.AttentionBean;
import com.drasalin.jyddz.bean.AttentionHeaderBean;
import com.drasalin.jyddz.bean.CalendarBean;
import com.drasalin.jyddz.bean.DataCenterColumnBean;
import com.drasalin.jyddz.bean.DateCenterExponentModel;
import com.drasalin.jyddz.bean.DeviceBean;
import com.drasalin.jyddz.bean.EvaluateChartTopBean;
import com.drasalin.jyddz.bean.EvaluateColumnAndCustomBean;
import com.drasalin.jyddz.bean.EvaluateCustomMultiItemBean;
import com.drasalin.jyddz.bean.EvaluateCustomTableBean;
import com.drasalin.jyddz.bean.EvaluateDataBean;
import com.drasalin.jyddz.bean.EvaluateDataBeanTest;
import com.drasalin.jyddz.bean.EvaluateGroupBean;
import com.drasalin.jyddz.bean.EvaluateHistoryBean;
import com.drasalin.jyddz.bean.ExhibitionBean;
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
import com.drasalin.jyddz.bean.LiveSubscribeNumBean;
import com.drasalin.jyddz.bean.LongNewsFlashInfoBean;
import com.drasalin.jyddz.bean.LongNewsFlashProductBean;
import com.drasalin.jyddz.bean.MaintainerBean;
import com.drasalin.jyddz.bean.MapBean;
import com.drasalin.jyddz.bean.MapProductBean;
import com.drasalin.jyddz.bean.MapUrlBean;
import com.drasalin.jyddz.bean.NewsFlashAdBean;
import com.drasalin.jyddz.bean.NewsFlashCardBean;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.bean.NewsFlashProductBean;
import com.drasalin.jyddz.bean.OnlineParamsBean;
import com.drasalin.jyddz.bean.OrderNumberBean;
import com.drasalin.jyddz.bean.PriceAmplitudeBean;
import com.drasalin.jyddz.bean.PriceListBean;
import com.drasalin.jyddz.bean.PriceMultiItemBean;
import com.drasalin.jyddz.bean.PriceTopInfoBean;
import com.drasalin.jyddz.bean.PriceTopInfoBean2;
import com.drasalin.jyddz.bean.ProductBarBean;
import com.drasalin.jyddz.bean.PushTypeBean;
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
import com.drasalin.jyddz.bean.UserInfoBean;
import com.drasalin.jyddz.bean.VideoListBean;
import com.drasalin.jyddz.bean.VideoTypeBean;
import com.drasalin.jyddz.bean.WarningBean;
import com.drasalin.jyddz.homeproduct.ProductNewBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 业务接口（Constant.BASE_URL）。路径即调用方传给 getOtherParams 的地址，params 为公共参数。
 */
public interface ApiService {

    // 获取 SplashActivity 广告图片地址
    @GET("app/guide/guideimage")
    Observable<BaseBean<AdBean>> getSplashAd(@QueryMap Map<String, String> params);

    // 首页 -- 获取 金视点 热点信息
    @GET("app/index/jsd_infolist")
    Observable<BaseBean<List<InfoArticleBean>>> getNewsList(@Query("industryid") String industryid,
            @QueryMap Map<String, String> params);

    // 首页 -- 获取地图网址
    @GET("app/index/getmapurl")
    Observable<BaseBean<MapUrlBean>> getMapUrl(@QueryMap Map<String, String> params);

    // 首页 -- 获取产品主页信息
    @GET("app/info/user_fun_area")
    Observable<BaseBean<AllProductHomeBean>> getUserFunArea(@Query("productid") String productid,
            @QueryMap Map<String, String> params);

    // 资讯 --> 获取 用户具有权限的产品列表
    @GET("app/info/validproduct")
    Observable<BaseBean<List<InfoProductBean>>> getInfoProductList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 资讯 --> 获取 用户具有权限的【树形】产品列表
    @GET("app/info/validinfo_reporttreeproduct")
    Observable<BaseBean<List<InfoProductHeaderBean>>> getInfoProductTreeList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 资讯 --> 获取 用户具有权限的【树形】产品列表
    @GET("app/info/validinfo_reporttreeproduct")
    Observable<BaseBean<List<InfoProductBean>>> getInfoProductTreeList2(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 资讯 --> 获取 用户具有权限的【树形】产品列表（去重）
    @GET("app/info/validinfo_reporttreeproduct_distinct")
    Observable<BaseBean<List<InfoProductBean>>> getInfoProductTreeListDistinct(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 资讯 --> 获取 用户具有权限的【树形】产品列表3
    @GET("app/info/validinfo_reporttreeproduct")
    Observable<BaseBean<List<ProductNewBean>>> getInfoProductTreeList3(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 资讯 --> 获取 所有的产品树列表
    @GET("app/info/treecategory")
    Observable<BaseBean<List<InfoProductBean>>> getAllProductList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    /**
     * Sends exactly the same request as getAllProductList; only the element type used to parse the
     * returned list differs, here ProductNewBean, so the caller picks the model by picking the
     * method.
     */
    @GET("app/info/treecategory")
    Observable<BaseBean<List<ProductNewBean>>> getAllProductList2(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 资讯 --> 获取 栏目列表
    @GET("app/info/getorderinfocolumnlist")
    Observable<BaseBean<List<InfoColumnBean>>> getInfoOrderColumnList(@Query("productid") String productid,
            @Query("columntype") String columntype, @Query("limit") String limit, @Query("offset") String offset,
            @QueryMap Map<String, String> params);

    // 资讯 --> 保存 排序后的资讯栏目列表【定制】
    @GET("app/info/saveIndivi")
    Observable<BaseBean<String>> saveOrderInfoColumn(@Query("productid") String productid, @Query("sort") String sort,
            @Query("type") String type, @QueryMap Map<String, String> params);

    // 资讯 --> 获取 文章列表
    @GET("app/info/getinfocolumnarticlelist")
    Observable<BaseBean<List<InfoArticleBean>>> getInfoArticleList(@Query("productid") String productid,
            @Query("columnid") String columnid, @QueryMap Map<String, String> filter, @Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 资讯 --> 搜索 文章列表
    @GET("app/info/searchkeyword")
    Observable<BaseBean<List<InfoArticleBean>>> getInfoSearchList(@Query("productid") String productid,
            @Query("keyword") String keyword, @Query("pagesize") int pagesize, @Query("pageindex") int pageindex,
            @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 栏目列表
    @GET("app/indexdata/getindexcolumnlist")
    Observable<BaseBean<List<DataCenterColumnBean>>> getDataCenterExponentColumnList(@Query("productid") String productid,
            @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 栏目列表
    @GET("app/price/getpricecolumnlist")
    Observable<BaseBean<List<DataCenterColumnBean>>> getDataCenterPriceColumnList(@Query("productid") String productid,
            @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 栏目列表
    @GET("app/device/getdevicecolumnlist")
    Observable<BaseBean<List<DataCenterColumnBean>>> getDataCenterDeviceColumnList(@Query("productid") String productid,
            @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 栏目列表
    @GET("app/ship/getshipcolumnlist")
    Observable<BaseBean<List<DataCenterColumnBean>>> getDataCenterShipColumnList(@Query("productid") String productid,
            @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 所有的列名
    @GET("app/device/getdevicecolumnfield")
    Observable<BaseBean<List<Map<String, String>>>> getDataCenterDeviceColumnField(@Query("devicecolumnid") String devicecolumnid,
            @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 所有的列名
    @GET("app/ship/getshipcolumnfield")
    Observable<BaseBean<List<Map<String, String>>>> getDataCenterShipColumnField(@Query("shipcolumnid") String shipcolumnid,
            @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 价格的所有列名
    @GET("app/price/getpricecolumnfields")
    Observable<BaseBean<List<Map<String, InfoPriceColumnFieldBean>>>> getDataCenterPriceColumnField(@Query("pricecolumnid") String pricecolumnid,
            @QueryMap Map<String, String> params);

    // 估价数据中心列名
    @GET("app/evaluation/dataitemlistforfield")
    Observable<BaseBean<EvaluateDataBeanTest>> getEvaluateDataListField(@Query("columnid") String columnid,
            @QueryMap Map<String, String> params);

    // 估价 --> 初始化 数据项 表头列名
    @GET("app/evaluation/defaultfieldanditem")
    Observable<BaseBean<EvaluateDataBeanTest>> getEvaluateDefaultField(@Query("productid") String productid,
            @Query("pagesize") int pagesize, @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 估价 --> 定制列表(二级标题)
    @GET("app/evaluation/mysubscription")
    Observable<BaseBean<List<EvaluateCustomTableBean>>> getEvaluateCustomList(@Query("type") int type,
            @Query("productid") String productid, @QueryMap Map<String, String> params);

    // 估价 --> 定制列表 获取至数据项列表
    @GET("app/evaluation/subscriptionitem")
    Observable<BaseBean<EvaluateCustomMultiItemBean>> getEvaluateCustomMultiItemList(@Query("productid") String productid,
            @Query("subscriptionid") String subscriptionid, @QueryMap Map<String, String> params);

    // 估价 --> 修改定制
    @GET("app/evaluation/updateIndivi")
    Observable<BaseBean<String>> updateEvaluateCustom(@Query("subscriptionitem") String subscriptionitem,
            @Query("subscriptionname") String subscriptionname, @Query("subscriptionid") String subscriptionid,
            @QueryMap Map<String, String> params);

    // 估价 --> 删除定制
    @GET("app/evaluation/delIndivi")
    Observable<BaseBean<String>> deleteEvaluateCustom(@Query("subscriptionid") String subscriptionid,
            @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 指数数据
    @GET("app/indexdata/getindexdata")
    Observable<BaseBean<DateCenterExponentModel>> getDataCenterExcelData(@Query("productid") String productid,
            @Query("pricecolumnid") String pricecolumnid, @Query("pagesize") int pagesize,
            @Query("pageindex") String pageindex, @QueryMap Map<String, String> filter,
            @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 数据项数据
    @POST("app/price/getpricecolumndatas")
    Observable<BaseBean<List<Map<String, String>>>> getDataCenterPriceColumnData(@Body RequestBody body,
            @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 数据项数据
    @GET("app/device/getdevicecolumndata")
    Observable<BaseBean<List<Map<String, String>>>> getDataCenterDeviceColumnData(@Query("devicecolumnid") String devicecolumnid,
            @Query("pagesize") int pagesize, @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 数据中心 --> 获取 数据项数据
    @GET("app/ship/getshipcolumndata")
    Observable<BaseBean<List<Map<String, String>>>> getDataCenterShipColumnData(@Query("shipcolumnid") String shipcolumnid,
            @Query("pagesize") int pagesize, @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 资讯 --> 获取 报告列表
    @GET("app/info/reportlist")
    Observable<BaseBean<List<ReportBean>>> getReportList(@Query("productid") String productid,
            @Query("columnid") String columnid, @Query("pagesize") int pagesize, @Query("pageindex") int pageindex,
            @QueryMap Map<String, String> params);

    // 估价 --> 估价层级列表
    @GET("app/evaluation/columnlist")
    Observable<BaseBean<List<EvaluateGroupBean>>> getEvaluateGroupList(@Query("productid") String productid,
            @QueryMap Map<String, String> params);

    // 估价 --> 获取估价层级列表 + 定制列表
    @GET("app/evaluation/columnandsubscriptionlist")
    Observable<BaseBean<EvaluateColumnAndCustomBean>> getEvaluateGroupAndCustomList(@Query("productid") String productid,
            @QueryMap Map<String, String> params);

    // 估价 --> 估价曲线top信息
    @GET("app/evaluation/topitem")
    Observable<BaseBean<EvaluateChartTopBean>> getEvaluateChartTop(@Query("productid") String productid,
            @Query("itemclassid") String itemclassid, @QueryMap Map<String, String> params);

    // 估价 --> 资讯 估价数据项列表
    @GET("app/evaluation/dataitemlist")
    Observable<BaseBean<List<EvaluateDataBean>>> getNewEvaluateDataList(@Query("productid") String productid,
            @QueryMap Map<String, String> params);

    // 估价 -- 资讯 估价数据项历史数据
    @GET("app/evaluation/historydatalist")
    Observable<BaseBean<List<EvaluateHistoryBean>>> getEvaluateHistoryList(@Query("dataitemid") String dataitemid,
            @QueryMap Map<String, String> params);

    // 估价 --> 估价定制 栏目层级
    @GET("app/evaluation/subscriptiontree")
    Observable<BaseBean<List<EvaluateGroupBean>>> getEvaluateCustomGroupList(@Query("productid") String productid,
            @QueryMap Map<String, String> params);

    // 估价 --> 保存估价定制
    @GET("app/evaluation/saveIndivi")
    Observable<BaseBean<String>> saveEvaluateCustom(@Query("productid") String productid,
            @Query("subscriptionitem") String subscriptionitem, @Query("type") String type,
            @Query("subscriptionname") String subscriptionname, @QueryMap Map<String, String> params);

    // 首页 -- 获取 价格曲线 top
    @GET("app/price/getnewpriceitemdetail")
    Observable<BaseBean<PriceTopInfoBean>> getTopPriceInfo(@Query("productid") String productid,
            @Query("indexid") String indexid, @QueryMap Map<String, String> params);

    // 首页 -- 获取 价格曲线 top
    @GET("app/price/getnewpriceitemdetail")
    Observable<BaseBean<PriceTopInfoBean2>> getTopPriceInfo2(@Query("productid") String productid,
            @Query("indexid") String indexid, @QueryMap Map<String, String> params);

    // 首页 -- 获取 指数曲线 top
    @GET("app/indexdata/getindexitemdetail")
    Observable<BaseBean<PriceTopInfoBean2>> getExponentTopPriceInfo(@Query("productid") String productid,
            @Query("indexid") String indexid, @QueryMap Map<String, String> params);

    // 获取关注价格列表
    @GET("app/price/userpriceattentionlist")
    Observable<BaseBean<List<PriceTopInfoBean2>>> getPriceAttentionList(@QueryMap Map<String, String> params);

    // 价格关注
    @GET("app/price/createuserpriceattention")
    Observable<BaseBean<String>> getPriceAttentionCreate(@Query("indexid") String indexid,
            @QueryMap Map<String, String> params);

    // 价格取消关注
    @GET("app/price/removeuserpriceattention")
    Observable<BaseBean<String>> getPriceAttentionRemove(@Query("indexid") String indexid,
            @QueryMap Map<String, String> params);

    // 首页 -- 获取 价格曲线图
    @GET("app/price/getweekdataitempricelist")
    Observable<BaseBean<List<PriceListBean>>> getPriceWeekList(@Query("indexid") String indexid,
            @Query("productid") String productid, @Query("startdate") String startdate,
            @Query("enddate") String enddate, @QueryMap Map<String, String> params);

    // 首页 -- 获取 价格曲线图
    @GET("app/price/getmonthdataitempricelist")
    Observable<BaseBean<List<PriceListBean>>> getPriceMonthList(@Query("indexid") String indexid,
            @Query("productid") String productid, @Query("startdate") String startdate,
            @Query("enddate") String enddate, @QueryMap Map<String, String> params);

    // 首页 -- 获取 价格曲线图
    @GET("app/price/getdataitempricelist")
    Observable<BaseBean<List<PriceListBean>>> getPriceList(@Query("indexid") String indexid,
            @Query("productid") String productid, @Query("startdate") String startdate,
            @Query("enddate") String enddate, @QueryMap Map<String, String> params);

    // 首页 -- 获取 指数曲线图
    @GET("app/indexdata/getindexdataweekaveragelist")
    Observable<BaseBean<List<PriceListBean>>> getExponentPriceWeekList(@Query("indexid") String indexid,
            @Query("productid") String productid, @Query("startdate") String startdate,
            @Query("enddate") String enddate, @QueryMap Map<String, String> params);

    // 首页 -- 获取 指数曲线图
    @GET("app/indexdata/getindexdatamonthaveragelist")
    Observable<BaseBean<List<PriceListBean>>> getExponentPriceMonthList(@Query("indexid") String indexid,
            @Query("productid") String productid, @Query("startdate") String startdate,
            @Query("enddate") String enddate, @QueryMap Map<String, String> params);

    // 首页 -- 获取 指数曲线图
    @GET("app/indexdata/getindexdatalist")
    Observable<BaseBean<List<PriceListBean>>> getExponentPriceList(@Query("indexid") String indexid,
            @Query("productid") String productid, @Query("startdate") String startdate,
            @Query("enddate") String enddate, @QueryMap Map<String, String> params);

    // 首页 -- 获取 指数对比项列表
    @GET("app/indexdata/getindexdatacomparelist")
    Observable<BaseBean<List<PriceMultiItemBean>>> getExponentPriceMultiItem(@Query("productid") String productid,
            @Query("indexid") String indexid, @QueryMap Map<String, String> params);

    // 首页 -- 获取 价格对比项列表
    @GET("app/price/getdataitemlist")
    Observable<BaseBean<List<PriceMultiItemBean>>> getPriceMultiItem(@Query("productid") String productid,
            @Query("indexid") String indexid, @QueryMap Map<String, String> params);

    // 快讯 -- 获取 日期
    @GET("app/sms/getsmsdate")
    Observable<BaseBean<List<String>>> getNewsFlashDateList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 快讯 -- 获取 广告信息
    @GET("app/sms/getAd")
    Observable<BaseBean<NewsFlashAdBean>> getNewsFlashAd(@Query("type") String type,
            @QueryMap Map<String, String> params);

    // 会议 -- 获取 广告信息
    @GET("app/metting/getAd")
    Observable<BaseBean<NewsFlashAdBean>> getMettingAd(@Query("type") String type,
            @QueryMap Map<String, String> params);

    // 快讯 -- 获取 产品权限 id 列表
    @GET("app/sms/getuserproduct")
    Observable<BaseBean<List<String>>> getNewsFlashPermissionIdList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 快讯 凭证 -- 获取 所有产品
    @GET("app/sms/treecategory")
    Observable<BaseBean<List<NewsFlashProductBean>>> getNewsFlashAllProductList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 快讯 -- 获取 快讯列表（时间顺序）
    @GET("app/sms/getproductsms")
    Observable<BaseBean<List<NewsFlashInfoBean>>> getNewsFlashInfoListByTime(@Query("productids") String productids,
            @Query("startdate") String startdate, @Query("enddate") String enddate, @Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 快讯 凭证 -- 获取 只有权限的产品
    @GET("app/sms/getusersecondproduct")
    Observable<BaseBean<List<NewsFlashProductBean>>> getNewsFlashProductList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 快讯 -- 获取 快讯列表（产品顺序）
    @GET("app/sms/getsecondproductsms")
    Observable<BaseBean<List<NewsFlashInfoBean>>> getNewsFlashInfoListByProduct(@Query("time") String time,
            @Query("columnid") String columnid, @Query("pagesize") int pagesize, @Query("pageindex") int pageindex,
            @QueryMap Map<String, String> params);

    // 快讯 凭证 -- 获取 搜索列表
    @GET("app/sms/getproductkeysms")
    Observable<BaseBean<List<NewsFlashInfoBean>>> getNewsFlashSearch(@Query("keyword") String keyword,
            @Query("productids") String productids, @Query("startdate") String startdate,
            @Query("enddate") String enddate, @Query("pagesize") int pagesize, @Query("pageindex") int pageindex,
            @QueryMap Map<String, String> params);

    // 快讯 凭证 -- 获取 名片分享
    @GET("app/user/user_card")
    Observable<BaseBean<NewsFlashCardBean>> getNewsFlashCard(@QueryMap Map<String, String> params);

    // 获取 快讯和会议可搜索的日期范围
    @GET("app/sms/getHalfYearDate")
    Observable<BaseBean<List<String>>> getSmsSearchDataRange(@QueryMap Map<String, String> params);

    // 交易策略 -- 获取 用户具有权限的产品列表
    @GET("app/tradingstrategy/validproduct")
    Observable<BaseBean<List<StrategyProductBean>>> getStrategyProductList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 交易策略 -- 获取 所有的产品列表
    @GET("app/tradingstrategy/treecategory")
    Observable<BaseBean<List<StrategyProductBean>>> getStrategyAllProductList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 交易策略 -- 获取 栏目标签
    @GET("app/tradingstrategy/getnavcolumn")
    Observable<BaseBean<List<StrategyColumnBean>>> getStrategyTabList(@Query("productid") String productid,
            @QueryMap Map<String, String> params);

    // 交易策略 -- 获取 文章列表
    @GET("app/tradingstrategy/getarticlelist")
    Observable<BaseBean<List<StrategyListBean>>> getStrategyInfoList(@Query("productid") String productid,
            @Query("columnid") String columnid, @Query("pagesize") int pagesize, @Query("pageindex") int pageindex,
            @QueryMap Map<String, String> params);

    // 获取期货列表
    @GET("app/futures/getfutures")
    Observable<BaseBean<List<FutureTabBean>>> getFutureList(@Query("type") int type,
            @QueryMap Map<String, String> params);

    // 获取期货单个列表
    @GET("app/futures/getfutures")
    Observable<BaseBean<List<FutureTabBean>>> getFutureListForCode(@Query("code") String code,
            @QueryMap Map<String, String> params);

    // 保存期货分类定制列表
    @GET("app/futures/saveIndivi")
    Observable<BaseBean<String>> saveFutureSort(@Query("sort") String sort, @Query("type") int type,
            @QueryMap Map<String, String> params);

    // 获取 行情地图产品列表
    @GET("app/map/getproduct")
    Observable<BaseBean<List<MapProductBean>>> getMapProductList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 获取 行情地图列表
    @GET("app/map/getmap")
    Observable<BaseBean<List<MapBean>>> getMapList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 获取行情日历
    @GET("app/calendar/getproductcalendarlist")
    Observable<BaseBean<List<CalendarBean>>> getCalendarList(@Query("category") String category,
            @Query("startdate") String startdate, @Query("enddate") String enddate,
            @Query("industryid") String industryid, @QueryMap Map<String, String> params);

    // 生成订单号
    @GET("app/order/createorder")
    Observable<BaseBean<OrderNumberBean>> getOrderNumber(@Query("productids") String productids,
            @Query("reportid") String reportid, @Query("number") int number, @QueryMap Map<String, String> params);

    // 获取可试阅列表
    @GET("app/order/confirmExperiOrderCms")
    Observable<BaseBean<List<TryListBean>>> getTryList(@Query("ordernumber") String ordernumber,
            @Query("status") int status, @QueryMap Map<String, String> params);

    // 确认试阅
    @GET("app/order/completeExperiOrder")
    Observable<BaseBean<Boolean>> confirmTry(@Query("ordernumber") String ordernumber,
            @Query("productids") String productids, @Query("status") int status, @QueryMap Map<String, String> params);

    // 获取文章详情
    @GET("app/info/getcontentinfo_label")
    Observable<BaseBean<ArticleBean>> getContentArticleInfo(@Query("infoid") String infoid,
            @Query("productid") String productid, @QueryMap Map<String, String> params);

    // 数据日报参数
    @GET("app/index/getreport")
    Observable<BaseBean<List<FrequentlyDataBean>>> getFrequentlyDataReport(@Query("industryid") String industryid,
            @Query("pagesize") int pagesize, @Query("pageindex") int pageindex, @Query("keyword") String keyword,
            @QueryMap Map<String, String> params);

    // 长快讯 凭证 -- 获取 产品权限 id 列表
    @GET("app/lsms/getuserproduct")
    Observable<BaseBean<List<String>>> getLsmsPermissionIdList(@Query("type") String type,
            @Query("productids") String productids, @QueryMap Map<String, String> params);

    // 长快讯 -- 获取 所有产品
    @GET("app/lsms/treecategory")
    Observable<BaseBean<List<LongNewsFlashProductBean>>> getLsmsAllProductList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 长快讯 -- 获取 长快讯七天日期
    @GET("app/lsms/getlsmsdate")
    Observable<BaseBean<List<String>>> getLsmsDateList(@Query("productids") String productids,
            @QueryMap Map<String, String> params);

    // 长快讯 -- 获取 长快讯资讯列表
    @GET("app/lsms/getlsmslist")
    Observable<BaseBean<List<LongNewsFlashInfoBean>>> getLsmsInfoList(@Query("productids") String productids,
            @Query("startdate") String startdate, @Query("enddate") String enddate, @Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 首页 -- 获取 定制报告 级联信息
    @GET("app/report/validproduct")
    Observable<BaseBean<List<ReportValidproductBean>>> getReportValidproduct(@QueryMap Map<String, String> params);

    // 首页 -- 获取 数据项列表
    @GET("app/report/getlistbyproduct")
    Observable<BaseBean<List<ReportValidproductVpBean>>> getReportValidproductVp(@Query("productid") String productid,
            @Query("pagesize") int pagesize, @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 首页 -- 获取 专项报告列表
    @GET("app/report/getzxlistbyproduct")
    Observable<BaseBean<List<SpecialReportBean>>> getReportZxList(@Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 首页 -- 提交定制报告
    @GET("app/report/update")
    Observable<BaseBean<String>> getReportUpdate(@Query("type") String type, @Query("mobileno") String mobileno,
            @Query("content") String content, @QueryMap Map<String, String> params);

    // 首页 -- 获取产业市场数据
    @GET("app/index/productlist")
    Observable<BaseBean<List<IndustryBean>>> getHomeIndustryData(@QueryMap Map<String, String> params);

    // 首页 -- 获取品相关的数据项数据
    @GET("app/index/iproduct")
    Observable<BaseBean<List<HomeDataBean>>> getHomeDataList(@Query("industryid") String industryid,
            @Query("smsid") String smsid, @Query("futurescodes") String futurescodes,
            @Query("component") String component, @QueryMap Map<String, String> params);

    // 首页 -- 获取行业市场详情
    @GET("app/info/industryhomepage")
    Observable<BaseBean<List<HomeDataBean>>> getIndustryHomeList(@Query("industryid") String industryid,
            @QueryMap Map<String, String> params);

    // 首页 -- 获取产品项行情列表
    @GET("app/info/infolist")
    Observable<BaseBean<List<ProductBarBean>>> getProductBarDataReport(@Query("industryid") String industryid,
            @Query("pagesize") int pagesize, @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 首页 -- 获取品种价格异动信息
    @GET("app/price/getpriceranking")
    Observable<BaseBean<RankListBean>> getHomeRankList(@Query("productid") String productid,
            @Query("pageindex") int pageindex, @Query("pagesize") String pagesize, @Query("type") int type,
            @QueryMap Map<String, String> params);

    // 首页 -- 获取品种价格异动信息
    @GET("app/price/getpriceranking")
    Observable<BaseBean<PriceAmplitudeBean>> getHomeRankList2(@Query("productid") String productid,
            @Query("pageindex") int pageindex, @Query("pagesize") String pagesize, @Query("type") int type,
            @QueryMap Map<String, String> params);

    // 动态
    @GET("app/index/companylist")
    Observable<BaseBean<List<HomeCompanyDynamicBean>>> getHomeDtList(@QueryMap Map<String, String> params);

    // 资讯、行情速递、数据中心 --> 获取所有栏目列表
    @GET("app/info/getproductcolumnlist")
    Observable<BaseBean<List<InfoColumnBean>>> getInfoProductColumnList(@Query("productid") String productid,
            @Query("columntype") String columntype, @Query("type") String type, @Query("isprice") String isprice,
            @Query("isevaluate") String isevaluate, @QueryMap Map<String, String> params);

    // 资讯、指数 --> 获取所有栏目列表
    @GET("app/info/getproductcolumnlist")
    Observable<BaseBean<List<InfoColumnBean>>> getExponentInfoProductColumnList(@Query("productid") String productid,
            @Query("columntype") String columntype, @Query("type") String type, @Query("isprice") String isprice,
            @Query("isevaluate") String isevaluate, @Query("isindex") String isindex,
            @QueryMap Map<String, String> params);

    // 首页 -- 期货合约即时价格信息
    @GET("app/index/getintimeprice")
    Observable<BaseBean<List<TimelyPriceBean>>> getTimelyPriceData(@Query("futurescodes") String futurescodes,
            @Query("component") String component, @QueryMap Map<String, String> params);

    // 首页 -- 全部期货合约即时价格信息
    @GET("app/futures/intimepricelist")
    Observable<BaseBean<List<TimelyPriceHeaderBean>>> getTimelyPriceAllList(@Query("component") String component,
            @QueryMap Map<String, String> params);

    // 首页 -- 推荐的期货数据集
    @GET("app/futures/recommend_future")
    Observable<BaseBean<List<RecommendFutureBean>>> getRecommendFutureList(@QueryMap Map<String, String> params);

    // 获取新搜索界面搜索列表
    @GET("app/index/search")
    Observable<BaseBean<HomeSearchBean>> getHomeSearchList(@Query("productids") String productids,
            @Query("keyword") String keyword, @Query("pageindex") int pageindex, @Query("pagesize") String pagesize,
            @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/user/uservalidate")
    Observable<BaseBean<UserInfoBean>> userLogin(@Query("username") String username,
            @Field("password") String password, @QueryMap Map<String, String> params);

    /**
     * Sends only the device number with the common map. The same path is also declared as
     * userLogout2, which adds a push id; Retrofit treats the two as independent methods.
     */
    @GET("app/user/exit")
    Observable<BaseBean<String>> userLogout(@Query("devno") String devno, @QueryMap Map<String, String> params);

    /**
     * Takes no values of its own, so the request is built from the common map alone and the reply
     * is parsed as a single MaintainerBean.
     */
    @GET("app/user/getmainname")
    Observable<BaseBean<MaintainerBean>> userMaintainer(@QueryMap Map<String, String> params);

    /**
     * Uses a different path from userMaintainer but parses into the same MaintainerBean type,
     * taking the user id as an explicit query value instead of relying only on the common map.
     */
    @GET("app/user/getmobliebyuserid")
    Observable<BaseBean<MaintainerBean>> userMaintainer2(@Query("userid") String userid,
            @QueryMap Map<String, String> params);

    @Multipart
    @POST("app/user/upfileusericon")
    Observable<BaseBean<String>> uploadImage(@Part MultipartBody.Part file, @QueryMap Map<String, String> params);

    // 检测是否开通过试阅
    @GET("app/user/checkusertrial")
    Observable<BaseBean<String>> homecheckusertrial(@QueryMap Map<String, String> params);

    /**
     * Here the common map comes before the named values. Retrofit adds query parameters in
     * declaration order, so the map's entries appear before userid and productid in the URL.
     */
    @GET("app/user/userapptrial")
    Observable<BaseBean<String>> userAppTrial(@QueryMap Map<String, String> params, @Query("userid") String userid,
            @Query("productid") String productid);

    /**
     * Takes two query maps, both appended in full. A key present in both maps is sent twice rather
     * than one value replacing the other. Retrofit throws while building the request if either map
     * holds a null key or value.
     */
    @GET("app/user/sendvalidatecodebyuser")
    Observable<BaseBean<String>> sendCodeByUser(@QueryMap Map<String, String> map,
            @QueryMap Map<String, String> params);

    /**
     * Same shape as sendCodeByUser on a different path. The first map carries the request-specific
     * values and the second the common ones, with the same duplicate-key and null-value behaviour.
     */
    @GET("app/user/sendvalidatecode")
    Observable<BaseBean<String>> sendCodeByPhone(@QueryMap Map<String, String> map,
            @QueryMap Map<String, String> params);

    /**
     * Request values come only from the two maps, and the reply is parsed as a BaseBean wrapping
     * an Integer, which the caller reads to decide the outcome of the check.
     */
    @GET("app/user/checkvalidatecodebyuser")
    Observable<BaseBean<Integer>> checkCodeByUser(@QueryMap Map<String, String> map,
            @QueryMap Map<String, String> params);

    /**
     * Mirror of checkCodeByUser on the phone-based path, with the same two-map query building and
     * Integer result.
     */
    @GET("app/user/checkvalidatecode")
    Observable<BaseBean<Integer>> checkCodeByPhone(@QueryMap Map<String, String> map,
            @QueryMap Map<String, String> params);

    /**
     * Form-encoded POST carrying the new password and code in the body. The method takes no user
     * identifier of its own, so any other inputs for the request come from the common map.
     */
    @FormUrlEncoded
    @POST("app/user/editpwd")
    Observable<BaseBean<Integer>> changePassword(@Field("newpwd") String newpwd, @Field("code") String code,
            @QueryMap Map<String, String> params);

    /**
     * The user id goes in the URL query while the new password and the code go in the form-encoded
     * body. This differs from changePassword, which takes no explicit user id.
     */
    @FormUrlEncoded
    @POST("app/user/resetpwd")
    Observable<BaseBean<String>> findPassword(@Query("userid") String userid, @Field("newpwd") String newpwd,
            @Field("code") String code, @QueryMap Map<String, String> params);

    /**
     * Only the password goes in the form body. The mobile number, code and source type are query
     * values, and Retrofit writes the int source type as its decimal text.
     */
    @FormUrlEncoded
    @POST("app/user/userregister")
    Observable<BaseBean<String>> userRegister(@Query("mobileno") String mobileno, @Field("password") String password,
            @Query("code") String code, @Query("srctype") int srctype, @QueryMap Map<String, String> params);

    /**
     * A GET that both reads its inputs from the query and returns an Integer result. The int type
     * is written into the URL as decimal text by Retrofit's default string conversion.
     */
    @GET("app/user/updateuserinfo")
    Observable<BaseBean<Integer>> updateUserInfo(@Query("type") int type, @Query("mobileno") String mobileno,
            @QueryMap Map<String, String> params);

    /**
     * Returns a single WarningBean for one index id, unlike getWarningList, which returns a paged
     * list of them.
     */
    @GET("app/pricewarn/getpricewarn")
    Observable<BaseBean<WarningBean>> getIndexIdWarning(@Query("indexid") String indexid,
            @QueryMap Map<String, String> params);

    /**
     * Paged listing in which page size and page index are ints written as decimal text into the
     * query; their order here is size first, then index.
     */
    @GET("app/pricewarn/pricewarnlist")
    Observable<BaseBean<List<WarningBean>>> getWarningList(@Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    @GET("app/pricewarn/addpricewarn")
    Observable<BaseBean<Integer>> saveWarning(@Query("indexid") String indexid, @Query("lowprice") String lowprice,
            @Query("highprice") String highprice, @Query("indexname") String indexname,
            @Query("productid") String productid, @QueryMap Map<String, String> params);

    /**
     * Deletes by the id taken from a warning entry. The reply is a BaseBean wrapping a String, not
     * the Integer that saveWarning returns.
     */
    @GET("app/pricewarn/delpricewarn")
    Observable<BaseBean<String>> deleteWarning(@Query("id") String id, @QueryMap Map<String, String> params);

    /**
     * The feedback text is sent as a URL-encoded query value on a GET request, so the whole
     * message becomes part of the request URL.
     */
    @GET("app/feedback/addfeedback")
    Observable<BaseBean<String>> postFeedback(@Query("content") String content, @Query("mobileno") String mobileno,
            @QueryMap Map<String, String> params);

    /**
     * Paired with stopPush: both send a push type string plus the common map and return a String
     * result, differing only in path.
     */
    @GET("app/user/openpush")
    Observable<BaseBean<String>> openPush(@Query("pushtype") String pushtype, @QueryMap Map<String, String> params);

    /**
     * Counterpart of openPush on the stop path, taking the same push type argument.
     */
    @GET("app/user/stoppush")
    Observable<BaseBean<String>> stopPush(@Query("pushtype") String pushtype, @QueryMap Map<String, String> params);

    /**
     * Like the validation-code methods, it appends two query maps, so keys shared by both are
     * repeated in the URL instead of overwritten.
     */
    @GET("app/user/usercheck")
    Observable<BaseBean<Integer>> userCheck(@QueryMap Map<String, String> map, @QueryMap Map<String, String> params);

    /**
     * Sends the device number with the common map, as userLogout does, but on the device-offline
     * path.
     */
    @GET("app/user/deviceoffline")
    Observable<BaseBean<String>> deviceOffline(@Query("devno") String devno, @QueryMap Map<String, String> params);

    /**
     * Takes only the common map and parses the reply as a list of PushTypeBean entries.
     */
    @GET("app/user/userpushtypelist")
    Observable<BaseBean<List<PushTypeBean>>> getPushTypeList(@QueryMap Map<String, String> params);

    /**
     * Takes the source type as a String, whereas userRegister and saveLogin take it as an int.
     * Both forms end up as plain text in the query, so the server receives the same shape either
     * way.
     */
    @GET("app/user/regpush")
    Observable<BaseBean<String>> registerPush(@Query("devno") String devno, @Query("pushchannel") int pushchannel,
            @Query("pushid") String pushid, @Query("srctype") String srctype, @QueryMap Map<String, String> params);

    /**
     * Sends the device number and an int source type, and parses the reply as a list of DeviceBean
     * entries.
     */
    @GET("app/user/savelogin")
    Observable<BaseBean<List<DeviceBean>>> saveLogin(@Query("devno") String devno, @Query("srctype") int srctype,
            @QueryMap Map<String, String> params);

    /**
     * Takes only the common map and returns one OnlineParamsBean parsed from the response.
     */
    @GET("app/online/jlconline")
    Observable<BaseBean<OnlineParamsBean>> getOnlineParams(@QueryMap Map<String, String> params);

    /**
     * Same path as userLogout with an extra push id query value. When the push id is null,
     * Retrofit leaves it out and the request matches userLogout.
     */
    @GET("app/user/exit")
    Observable<BaseBean<String>> userLogout2(@Query("devno") String devno, @Query("pushid") String pushid,
            @QueryMap Map<String, String> params);

    /**
     * First of three bindings of the same HTML lookup path. This one sends only the code, and all
     * three parse the reply as a String.
     */
    @GET("app/html/page/getHtmlUrlByCode")
    Observable<BaseBean<String>> getWebUrl(@Query("code") String code, @QueryMap Map<String, String> params);

    /**
     * Overload that adds an int parameter type. Java tells it apart from the map-taking overload
     * by the second argument's type, int versus Map.
     */
    @GET("app/html/page/getHtmlUrlByCode")
    Observable<BaseBean<String>> getWebUrlParam(@Query("code") String code, @Query("paramType") int paramType,
            @QueryMap Map<String, String> params);

    /**
     * Overload that adds a caller-supplied query map next to the common one. Both maps are
     * appended, and null keys or values in either make Retrofit throw.
     */
    @GET("app/html/page/getHtmlUrlByCode")
    Observable<BaseBean<String>> getWebUrlParam(@Query("code") String code, @QueryMap Map<String, String> map,
            @QueryMap Map<String, String> params);

    /**
     * Declares the same path, query and result type as getTimeReportProductList, so the two send
     * identical requests under different names.
     */
    @GET("app/userfocus/getuserproduct_label")
    Observable<BaseBean<List<AttentionHeaderBean>>> getAttentionUserProductList(@Query("userid") String userid,
            @QueryMap Map<String, String> params);

    /**
     * Identical request to getAttentionUserProductList, kept under a second name for callers that
     * list report products.
     */
    @GET("app/userfocus/getuserproduct_label")
    Observable<BaseBean<List<AttentionHeaderBean>>> getTimeReportProductList(@Query("userid") String userid,
            @QueryMap Map<String, String> params);

    /**
     * Takes pageindex before pagesize, the reverse of many methods here. Because both are ints,
     * swapped arguments compile without error and silently request the wrong page.
     */
    @GET("app/userfocus/getarticlebyproduct_label")
    Observable<BaseBean<List<AttentionBean>>> getAttentionProductDetailList(@Query("itemtype") String itemtype,
            @Query("productid") String productid, @Query("date") String date, @Query("pageindex") int pageindex,
            @Query("pagesize") int pagesize, @QueryMap Map<String, String> params);

    /**
     * Also takes pageindex before pagesize, so positional int arguments must follow this order.
     * The common map supplies everything else.
     */
    @GET("app/userfocus/getarticlebyuser")
    Observable<BaseBean<List<AttentionBean>>> getAttentionUserDetailList(@Query("pageindex") int pageindex,
            @Query("pagesize") int pagesize, @QueryMap Map<String, String> params);

    /**
     * Sends eight separate string query values. Retrofit omits any that are null, so the request
     * carries only the non-null fields, and the Boolean result wraps the server's answer.
     */
    @GET("app/userfocus/info_attention_label")
    Observable<BaseBean<Boolean>> setArticleAttention(@Query("productid") String productid,
            @Query("industryid") String industryid, @Query("productname") String productname,
            @Query("industryname") String industryname, @Query("appid") String appid,
            @Query("enterprise") String enterprise, @Query("area") String area, @Query("infoid") String infoid,
            @QueryMap Map<String, String> params);

    /**
     * Paged history for one article and product, again with pageindex declared before pagesize, so
     * callers must pass the page number first.
     */
    @GET("app/info/info_attention_historyinfolist_label")
    Observable<BaseBean<List<ArticleHistoryBean>>> getArticleHistroyList(@Query("infoid") String infoid,
            @Query("productid") String productid, @Query("pageindex") int pageindex, @Query("pagesize") int pagesize,
            @QueryMap Map<String, String> params);

    // 获取视频类型列表
    @GET("app/videoinfo/videocolumn")
    Observable<BaseBean<List<VideoTypeBean>>> getVideoType(@QueryMap Map<String, String> params);

    // 获取视频列表
    @GET("app/videoinfo/videoinfolist")
    Observable<BaseBean<List<VideoListBean>>> getVideoList(@Query("typeid") String typeid,
            @Query("pagesize") int pagesize, @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 视频搜索
    @GET("app/videoinfo/videosearchlist")
    Observable<BaseBean<List<VideoListBean>>> searchVideoInfo(@Query("keyword") String keyword,
            @Query("pagesize") int pagesize, @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);

    // 获取直播预约数
    @GET("app/vhlive/getsubscribe")
    Observable<BaseBean<LiveSubscribeNumBean>> getLiveSubscribeNum(@Query("webinarid") String webinarid,
            @Query("userid") String userid, @QueryMap Map<String, String> params);

    // 预约
    @GET("app/vhlive/usersubscribe")
    Observable<BaseBean<Boolean>> liveSubscribe(@Query("webinarid") String webinarid, @Query("userid") String userid,
            @Query("username") String username, @Query("mobileno") String mobileno, @Query("email") String email,
            @QueryMap Map<String, String> params);

    // 获取会展列表
    @GET("app/metting/mettinglist")
    Observable<BaseBean<List<ExhibitionBean>>> getExhibitList(@Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex, @QueryMap Map<String, String> params);
}

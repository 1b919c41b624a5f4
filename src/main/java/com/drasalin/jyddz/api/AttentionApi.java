/*
 * Exposes attention-related server calls as static methods. Each method forwards its arguments
 * plus getOtherParams for its endpoint path to the matching service method. It subscribes on the
 * IO scheduler and delivers on the Android main thread. Through flatResponse it maps the BaseBean
 * envelope to the bare payload type that subscribers receive.
 */
package com.drasalin.jyddz.api;

import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.ArticleHistoryBean;
import com.drasalin.jyddz.bean.AttentionBean;
import com.drasalin.jyddz.bean.AttentionHeaderBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AttentionApi extends RetrofitUtil {
    /**
     * Returns the user's followed products as header entries.
     */
    public static Observable<List<AttentionHeaderBean>> getAttentionUserProductList(String userId) {
        return getService().getAttentionUserProductList(userId, getOtherParams("app/userfocus/getuserproduct_label"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((BaseBean<List<AttentionHeaderBean>> response) -> flatResponse(response));
    }

    /**
     * Uses the same endpoint path as getAttentionUserProductList but a different service method.
     */
    public static Observable<List<AttentionHeaderBean>> getTimeReportProductList(String userId) {
        return getService().getTimeReportProductList(userId, getOtherParams("app/userfocus/getuserproduct_label"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((BaseBean<List<AttentionHeaderBean>> response) -> flatResponse(response));
    }

    /**
     * page and pageSize pass through unchanged, and time is sent without checks here.
     */
    public static Observable<List<AttentionBean>> getAttentionProductDetailList(String userId, String productId, String time, int page, int pageSize) {
        return getService().getAttentionProductDetailList(userId, productId, time, page, pageSize, getOtherParams("app/userfocus/getarticlebyproduct_label"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((BaseBean<List<AttentionBean>> response) -> flatResponse(response));
    }

    /**
     * Takes no user id; only paging values and the endpoint path are sent.
     */
    public static Observable<List<AttentionBean>> getAttentionUserDetailList(int page, int pageSize) {
        return getService().getAttentionUserDetailList(page, pageSize, getOtherParams("app/userfocus/getarticlebyuser"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((BaseBean<List<AttentionBean>> response) -> flatResponse(response));
    }

    /**
     * All eight strings are forwarded in the order the service method takes them, and the
     * unwrapped result is a Boolean.
     */
    public static Observable<Boolean> setArticleAttention(String userId, String infoId, String productId, String target_time, String amount, String introduction, String new_time, String operationType) {
        return getService().setArticleAttention(userId, infoId, productId, target_time, amount, introduction, new_time, operationType, getOtherParams("app/userfocus/info_attention_label"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((BaseBean<Boolean> response) -> flatResponse(response));
    }

    /**
     * Pages article history for one user and article, with size as the page size.
     */
    public static Observable<List<ArticleHistoryBean>> getArticleHistroyList(String user_id, String info_id, int page, int size) {
        return getService().getArticleHistroyList(user_id, info_id, page, size, getOtherParams("app/info/info_attention_historyinfolist_label"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((BaseBean<List<ArticleHistoryBean>> response) -> flatResponse(response));
    }
}

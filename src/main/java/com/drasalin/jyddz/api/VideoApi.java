/*
 * Wraps three remote video requests as RxJava Observables: the list of video types, a page of
 * videos for an id, and a page of title search results. Each method calls getService() with
 * request params from getOtherParams for its endpoint path. The request runs on the io scheduler,
 * and results are delivered on the Android main thread. flatMap then logs the raw BaseBean
 * envelope and hands it to flatResponse, whose Observable supplies the List the caller receives.
 */
package com.drasalin.jyddz.api;

import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.VideoListBean;
import com.drasalin.jyddz.bean.VideoTypeBean;
import com.drasalin.jyddz.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoApi extends RetrofitUtil {

    /**
     * 获取视频类型列表
     */
    public static Observable<List<VideoTypeBean>> getVideoType() {
        return getService()
                .getVideoType(getOtherParams("app/videoinfo/videocolumn"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<VideoTypeBean>>, ObservableSource<List<VideoTypeBean>>>() {
                    @Override
                    public ObservableSource<List<VideoTypeBean>> apply(BaseBean<List<VideoTypeBean>> resultBean) throws Exception {
                        LogUtil.e("视频类型 -->　" + resultBean.toString());
                        // flatMap passes on whatever flatResponse emits, so an error or empty
                        // Observable from it ends or empties the caller's stream.
                        return flatResponse(resultBean);
                    }
                });
    }

    /**
     * 获取视频列表
     */
    public static Observable<List<VideoListBean>> getVideoList(String id, int page) {
        return getService()
                .getVideoList(id, 10, page, getOtherParams("app/videoinfo/videoinfolist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<VideoListBean>>, ObservableSource<List<VideoListBean>>>() {
                    @Override
                    public ObservableSource<List<VideoListBean>> apply(BaseBean<List<VideoListBean>> resultBean) throws Exception {
                        LogUtil.e("视频列表 -->　" + resultBean.toString());
                        return flatResponse(resultBean);
                    }
                });
    }

    /**
     * 视频搜索
     */
    public static Observable<List<VideoListBean>> searchVideoInfo(String title, int page) {
        return getService()
                .searchVideoInfo(title, 10, page, getOtherParams("app/videoinfo/videosearchlist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<List<VideoListBean>>, ObservableSource<List<VideoListBean>>>() {
                    @Override
                    public ObservableSource<List<VideoListBean>> apply(BaseBean<List<VideoListBean>> resultBean) throws Exception {
                        LogUtil.e("视频搜索 -->　" + resultBean.toString());
                        return flatResponse(resultBean);
                    }
                });
    }
}

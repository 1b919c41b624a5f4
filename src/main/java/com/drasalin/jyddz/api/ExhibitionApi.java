/*
 * Fetches exhibitions page by page, logging each raw response before flatResponse unwraps it, with
 * work on the IO scheduler and results on the main thread.
 */
package com.drasalin.jyddz.api;

import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.ExhibitionBean;
import com.drasalin.jyddz.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExhibitionApi extends RetrofitUtil {

    /* 获取会展列表 */
    public static Observable<List<ExhibitionBean>> getExhibitList(int pageIndex) {
        // The page size is fixed at 10, and only the page index varies.
        return getService().getExhibitList( 10, pageIndex, getOtherParams("app/metting/mettinglist"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((BaseBean<List<ExhibitionBean>> response) -> {
                    LogUtil.e("会展列表 -->　" + response.toString());
                    return flatResponse(response);
                });
    }
}

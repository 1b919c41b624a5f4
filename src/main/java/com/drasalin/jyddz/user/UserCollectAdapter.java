/*
 * Shows a user's collected news-flash items as list rows and lets the user remove them. Each bound
 * row shows a shortened date and the message, and hides the loading, share and speak views. Its
 * collect icon is selected when a stored record matches the current user id and item id. Clicking
 * a selected icon deletes that record and the row, and notifies the empty listener once no items
 * remain.
 */
package com.drasalin.jyddz.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.database.NewsFlashInfoBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.Settings;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class UserCollectAdapter extends BaseQuickAdapter<NewsFlashInfoBean, BaseViewHolder> {

    /**
     * Store of collected items, queried on every bind and on every removal click.
     */
    private NewsFlashInfoBeanDao mDao;
    private OnCollectEmptyListener mOnCollectEmptyListener;


    UserCollectAdapter(List<NewsFlashInfoBean> data) {
        super(R.layout.adapter_newsflash_info, data);
        mDao = DatabaseUtil.getNewsFlashCollectDao();
    }


    @Override
    protected void convert(BaseViewHolder helper, NewsFlashInfoBean item) {
        String pubDate = item.getPushdate();
        // substring(5, 10) keeps characters 5 to 9 and substring(11) keeps the rest, so a
        // non-empty date shorter than 11 characters throws.
        helper.setText(R.id.pubDate, TextUtils.isEmpty(pubDate)
                ? "" : pubDate.substring(5, 10) + "   " + pubDate.substring(11))
                .setText(R.id.content, "　　" + item.getMsg())
                .setVisible(R.id.loading_more_bar, false)
                .setVisible(R.id.share_iv, false)
                .setVisible(R.id.speak_iv, false);

        final ImageView collect_iv = helper.getView(R.id.collect_iv);
        NewsFlashInfoBean unique = mDao.queryBuilder().where(
                NewsFlashInfoBeanDao.Properties.UserId.eq(Settings.getUserId()),
                NewsFlashInfoBeanDao.Properties.Id.eq(item.getId())).build().unique();
        // Selected means a matching record exists for the current user, which is what enables
        // removal on click.
        collect_iv.setSelected(unique != null);

        // Every bind wraps the icon's click listener in a new observable and replaces the previous
        // listener; throttleFirst passes one click and drops others for 500 ms, so a quick double
        // tap removes only once.
        Observable.create(new Observable.OnSubscribe<View>() {
            @Override
            public void call(final Subscriber<? super View> subscriber) {
                collect_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subscriber.onNext(collect_iv);
                    }
                });
            }
        }).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<View>() {
            @Override
            public void call(View view) {
                // The position is read when the click happens, not at bind time, because earlier
                // removals shift rows.
                int position = helper.getAdapterPosition();
                final NewsFlashInfoBean infoBean = mData.get(position);
                if (infoBean == null) {
                    return;
                }
                // Clicks on an unselected icon do nothing.
                if (view.getId() == R.id.collect_iv && view.isSelected()) {
                    NewsFlashInfoBean collectBean = mDao.queryBuilder().where(
                            NewsFlashInfoBeanDao.Properties.UserId.eq(Settings.getUserId()),
                            NewsFlashInfoBeanDao.Properties.Id.eq(infoBean.getId())).build().unique();
                    if (collectBean != null) {
                        mDao.deleteByKey(collectBean.getDaoId());
                        notifyItemRemoved(position);
                        // Removing from the data shifts every later item down one position.
                        mData.remove(position);
                        if (mData.size() == 0 && mOnCollectEmptyListener != null) {
                            mOnCollectEmptyListener.OnCollectEmpty();
                        }
                    }
                }
            }
        });
    }

    /**
     * Passing null stops the empty callback.
     */
    void setOnCollectEmptyListener(OnCollectEmptyListener mOnCollectEmptyListener) {
        this.mOnCollectEmptyListener = mOnCollectEmptyListener;
    }

    public interface OnCollectEmptyListener {
        void OnCollectEmpty();
    }
}

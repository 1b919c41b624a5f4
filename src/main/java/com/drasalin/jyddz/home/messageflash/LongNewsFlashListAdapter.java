/*
 * Binds a two-level news list where type-0 rows are date headers and type-1 rows are news entries
 * placed after their header. A header shows day, month and weekday taken from a dash-separated
 * date string. While selected, it also shows a loading or no-network hint chosen by its state. An
 * entry shows a trimmed push time and an indented title, and the header's last child also shows a
 * load-more control driven by that same header state. Header, no-network and load-more clicks pass
 * the current adapter position to listeners kept by the base class, and touches on an entry are
 * handed to the shared gesture detector.
 */
package com.drasalin.jyddz.home.messageflash;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseNewsFlashAdapter;
import com.drasalin.jyddz.bean.LongNewsFlashDateBean;
import com.drasalin.jyddz.bean.LongNewsFlashInfoBean;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.TimeUtil;

import java.util.List;

public class LongNewsFlashListAdapter extends BaseNewsFlashAdapter {

    LongNewsFlashListAdapter(List<MultiItemEntity> data) {
        super(data, null);
        // Type 0 must hold LongNewsFlashDateBean items and type 1 LongNewsFlashInfoBean items, or
        // the casts in convert throw ClassCastException.
        addItemType(0, R.layout.adapter_long_newsflash_time);
        addItemType(1, R.layout.adapter_long_news_info);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                final LongNewsFlashDateBean dateBean = (LongNewsFlashDateBean) item;
                String dateStr = dateBean.getDateStr();
                // Day is the text after the last dash and month the text between the first and
                // last dash, so "A-B-C" gives day "C" and month "B". The string therefore needs at
                // least two dashes for the month substring to be valid.
                helper.setText(R.id.day_tv, dateStr.substring(dateStr.lastIndexOf("-") + 1))
                        .setText(R.id.month_tv, dateStr.substring(dateStr.indexOf("-") + 1, dateStr.lastIndexOf("-")))
                        .setText(R.id.week_tv, TimeUtil.getWeek(dateStr));

                // A group height of zero skips resizing. Otherwise the header takes that height
                // minus two base line heights, e.g. 120px with 1px lines gives 118px.
                if (mGroupItemHeight != 0) {
                    RelativeLayout mainRl = helper.getView(R.id.item_rl);
                    ViewGroup.LayoutParams ps = mainRl.getLayoutParams();
                    ps.height = mGroupItemHeight - mContext.getResources().getDimensionPixelSize(R.dimen.base_line_height) * 2;
                    mainRl.setLayoutParams(ps);
                }

                //加载更多和无网络
                TextView loadingTv = helper.getView(R.id.loading_tv);
                RelativeLayout noNetRl = helper.getView(R.id.no_net_rl);
                // Only a selected header gets the up arrow and a status hint, and an unselected
                // one hides both. A state not listed here leaves both views as the recycled holder
                // last set them.
                if (dateBean.isSelected()) {
                    helper.setBackgroundRes(R.id.arrow_iv, R.drawable.arrow_parent_up);
                    switch (dateBean.getState()) {
                        case LongNewsFlashDateBean.STATE_LOADING_FROM_START:
                            loadingTv.setVisibility(View.VISIBLE);
                            noNetRl.setVisibility(View.GONE);
                            break;
                        case LongNewsFlashDateBean.STATE_FINISHED_FROM_START:
                            loadingTv.setVisibility(View.GONE);
                            noNetRl.setVisibility(View.GONE);
                            break;
                        case LongNewsFlashDateBean.STATE_NO_NET:
                            loadingTv.setVisibility(View.GONE);
                            noNetRl.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    helper.setBackgroundRes(R.id.arrow_iv, R.drawable.arrow_parent_down);
                    loadingTv.setVisibility(View.GONE);
                    noNetRl.setVisibility(View.GONE);
                }

                // The position is read at click time with getAdapterPosition, so rows inserted or
                // removed above are reflected in the reported index.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnGroupClickListener != null) {
                            mOnGroupClickListener.onGroupClick(helper.getAdapterPosition());
                        }
                    }
                });

                helper.getView(R.id.no_net_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnNoNetClickListener != null) {
                            mOnNoNetClickListener.onNoNetClick(helper.getAdapterPosition());
                        }
                    }
                });
                break;
            case 1:
                final LongNewsFlashInfoBean newsBean = (LongNewsFlashInfoBean) item;

                String time = newsBean.getPushToDate();
                // The push time is cut at fixed offsets, chars 5 to 9 and 11 onward, so
                // "YYYY-MM-DD hh:mm" becomes "MM-DD   hh:mm". A non-empty value shorter than 11
                // chars throws, while null or empty shows blank. The two ideographic spaces indent
                // the title's first line.
                helper.setText(R.id.pubDate, TextUtils.isEmpty(time) ? "" : time.substring(5, 10) + "   " + time.substring(11))
                        .setText(R.id.content, "\u3000\u3000" + newsBean.getTitle());

                // The owning header is found through getParentPosition, and its state drives this
                // row's footer.
                final LongNewsFlashDateBean parentBean = (LongNewsFlashDateBean) mData.get(getParentPosition(newsBean));
                final RelativeLayout loadMoreRl = helper.getView(R.id.load_more_rl);
                ProgressBar loadingMoreBar = helper.getView(R.id.loading_more_bar);
                // 如果当前item是数组内最后一条，则判断是否显示加载更多布局
                if (helper.getAdapterPosition() - getParentPosition(newsBean) == parentBean.getSubItems().size()) {
                    // The footer defaults to the load-more link with no spinner. The switch below
                    // refines this, and any unlisted state keeps the default.
                    loadMoreRl.setVisibility(View.VISIBLE);
                    loadingMoreBar.setVisibility(View.GONE);
                    switch (parentBean.getState()) {
                        case LongNewsFlashDateBean.STATE_FINISHED_FROM_END:
                            loadMoreRl.setVisibility(View.VISIBLE);
                            loadingMoreBar.setVisibility(View.GONE);
                            break;
                        case LongNewsFlashDateBean.STATE_LOADING_MORE_FROM_END:
                            loadMoreRl.setVisibility(View.GONE);
                            loadingMoreBar.setVisibility(View.VISIBLE);
                            break;
                        case LongNewsFlashDateBean.STATE_NO_MORE_FROM_END:
                            loadMoreRl.setVisibility(View.GONE);
                            loadingMoreBar.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    loadMoreRl.setVisibility(View.GONE);
                    loadingMoreBar.setVisibility(View.GONE);
                }

                helper.getView(R.id.load_more_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore(helper.getAdapterPosition());
                        }
                    }
                });

                helper.getView(R.id.detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ArticleDetailWebActivity.class);
                        // Builds the detail URL from the base address, this entry's id and the
                        // shared detail query parameters, and passes the title for the page
                        // header.
                        intent.putExtra("url", Constant.BASE_SAFE_URL + "app/lsms/content?id=" + newsBean.getId() + RetrofitUtil.getDetailParams());
                        intent.putExtra("title", newsBean.getTitle());
                        mContext.startActivity(intent);
                    }
                });

                TextView newsContent = helper.getView(R.id.content);
                // The size flag is re-read on every bind. The chosen dimension is converted from
                // px to sp because setTextSize(float) expects sp.
                final boolean isLargeSize = SharedPreferencesUtil.getLongNewsFlashTextSize(mContext);
                newsContent.setTextSize(isLargeSize ? DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.large_text_size)) : DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.base_text_size)));

                // One gesture detector serves every row, so on each touch the long-press and
                // double-tap handlers are first pointed at this row's holder, bean and current
                // size flag. Returning true consumes the event.
                helper.getView(R.id.item_ll).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        mOnItemLongPressListener.setData(helper, newsBean, mContext);
                        mOnItemDoubleTapListener.changeTextSize("LSMS", isLargeSize, mContext);
                        // 将该touch事件交给GestureDetector处理
                        mGestureDetector.onTouchEvent(event);
                        return true;
                    }
                });
                break;
        }
    }
}

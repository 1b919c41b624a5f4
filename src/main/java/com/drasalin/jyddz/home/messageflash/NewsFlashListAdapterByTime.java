/*
 * Binds a two-level list of news items grouped by date. Group rows (type 0) show the weekday, the
 * date, an expand arrow and a loading or no-network status. Child rows (type 1) show a time, an
 * indented message, a load-more footer on the last child of its group, and a text size read from
 * preferences. The listener fields this class calls are inherited from the base adapter, which is
 * built with the key "SMS_BY_TIME". Group clicks, no-network clicks and load-more clicks pass the
 * row's current adapter position back to those listeners.
 */
package com.drasalin.jyddz.home.messageflash;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseNewsFlashAdapter;
import com.drasalin.jyddz.bean.NewsFlashDateBean;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.TimeUtil;

import java.util.List;

class NewsFlashListAdapterByTime extends BaseNewsFlashAdapter {

    /**
     * Maps item type 0 to the date header layout and type 1 to the info layout. Each item's type
     * must be one of these two numbers, because convert switches on them.
     */
    NewsFlashListAdapterByTime(List<MultiItemEntity> data) {
        super(data, "SMS_BY_TIME");
        addItemType(0, R.layout.adapter_newsflash_date);
        addItemType(1, R.layout.adapter_newsflash_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The base adapter binds first, so every view setting below is applied after, and on top
        // of, whatever it sets.
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case 1:
                final NewsFlashInfoBean bean = (NewsFlashInfoBean) item;
                String pushDate = bean.getPushdate();
                // Keeps characters 5–9 and everything from index 11 on, so a value shaped like
                // yyyy-MM-dd HH:mm becomes MM-dd, three spaces, then HH:mm. A non-empty value must
                // be at least 11 characters long.
                helper.setText(R.id.pubDate, TextUtils.isEmpty(pushDate) ? "" : (pushDate.substring(5, 10) + "   " + pushDate.substring(11)))
                        .setText(R.id.content, "\u3000\u3000" + bean.getMsg());

                // The parent group row above this child decides whether the child shows the
                // footer, and in which state.
                final NewsFlashDateBean parent = (NewsFlashDateBean) mData.get(getParentPosition(bean));
                // True only for the last child of the group. For example, with a group at position
                // 4 holding 3 children at positions 5, 6 and 7, only 7 − 4 = 3 matches the child
                // count.
                if (helper.getAdapterPosition() - getParentPosition(bean) == parent.getSubItems().size()) {
                    // This is the default for the last child: footer shown and spinner hidden. The
                    // switch below changes it for the no-more and loading states, and any state it
                    // doesn't list keeps this default.
                    helper.setGone(R.id.load_more_rl, true).setGone(R.id.loading_more_bar, false);
                    switch (parent.getState()) {
                        case NewsFlashDateBean.STATE_NO_MORE_FROM_END:
                            helper.setGone(R.id.load_more_rl, false).setGone(R.id.loading_more_bar, false);
                            break;
                        case NewsFlashDateBean.STATE_LOADING_MORE_FROM_END:
                            helper.setGone(R.id.load_more_rl, false).setGone(R.id.loading_more_bar, true);
                            break;
                        case NewsFlashDateBean.STATE_FINISHED_FROM_END:
                            helper.setGone(R.id.load_more_rl, true).setGone(R.id.loading_more_bar, false);
                            break;
                    }
                } else {
                    // Children that aren't last never show the footer or the spinner. This also
                    // resets a recycled view that was a last child before.
                    helper.setGone(R.id.load_more_rl, false).setGone(R.id.loading_more_bar, false);
                }

                // The position is read when the click happens, not when the row is bound, so the
                // listener gets the row's place after any inserts or removals.
                helper.getView(R.id.load_more_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore(helper.getAdapterPosition());
                        }
                    }
                });

                TextView contentTv = helper.getView(R.id.content);
                // The size is read again on each bind. A value other than the three listed leaves
                // the TextView's current size unchanged. Dimensions are converted from px to sp
                // because setTextSize(float) takes sp.
                String textSize = SharedPreferencesUtil.getNewsFlashByTimeTextSize(mContext);
                switch (textSize) {
                    case "superSize":
                        contentTv.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.super_text_size)));
                        break;
                    case "normalSize":
                        contentTv.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.title_text_size)));
                        break;
                    case "smallSize":
                        contentTv.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.sixteen_text_size)));
                        break;
                    default:
                        break;
                }

                //长按事件
                helper.getView(R.id.item_ll).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Each touch event hands this row's holder and bean to the long-press
                        // listener. The double-tap listener gets the next size in the cycle small
                        // → normal → super → small, based on the size read at bind time. The
                        // gesture detector then gets the event, and returning true consumes the
                        // whole touch sequence for this row.
                        mOnItemLongPressListener.setData(helper, bean, mContext);
                        switch (textSize) {
                            case "superSize":
                                mOnItemDoubleTapListener.changeTextSize("smallSize", mContext);
                                break;
                            case "normalSize":
                                mOnItemDoubleTapListener.changeTextSize("superSize", mContext);
                                break;
                            case "smallSize":
                                mOnItemDoubleTapListener.changeTextSize("normalSize", mContext);
                                break;
                            default:
                                break;
                        }
                        mGestureDetector.onTouchEvent(event);
                        return true;
                    }
                });

                break;
            case 0:
                NewsFlashDateBean dateBean = (NewsFlashDateBean) item;
                // The weekday is derived from the same date string that is shown next to it.
                helper.setText(R.id.week_tv, TimeUtil.getWeek(dateBean.getDateStr()))
                        .setText(R.id.date_tv, dateBean.getDateStr());
                // A zero height keeps the layout's own height. Otherwise the inner layout is set
                // to the group height minus the top and bottom lines. For example, a 120 px group
                // with 1 px lines gets 118 px.
                if (mGroupItemHeight != 0) {
                    RelativeLayout itemRl = helper.getView(R.id.item_rl);
                    ViewGroup.LayoutParams layoutParams = itemRl.getLayoutParams();
                    layoutParams.height = mGroupItemHeight - mContext.getResources().getDimensionPixelSize(R.dimen.base_line_height) * 2;//削去上下边框的高
                    itemRl.setLayoutParams(layoutParams);
                }

                // An expanded group points its arrow up and shows the status view for its state. A
                // state not listed leaves both status views as they were from the previous binding
                // of this view.
                if (dateBean.isSelected()) {
                    helper.setBackgroundRes(R.id.arrow_iv, R.drawable.arrow_parent_up);

                    switch (dateBean.getState()) {
                        case NewsFlashDateBean.STATE_LOADING_FROM_START:
                            helper.setGone(R.id.loading_tv, true);
                            helper.setGone(R.id.no_net_rl, false);
                            break;
                        case NewsFlashDateBean.STATE_FINISHED_FROM_START:
                            helper.setGone(R.id.loading_tv, false);
                            helper.setGone(R.id.no_net_rl, false);
                            break;
                        case NewsFlashDateBean.STATE_NO_NET:
                            helper.setGone(R.id.loading_tv, false);
                            helper.setGone(R.id.no_net_rl, true);
                            break;
                    }
                } else {
                    // A collapsed group always hides both the loading text and the no-network
                    // area, whatever its state.
                    helper.setBackgroundRes(R.id.arrow_iv, R.drawable.arrow_parent_down)
                            .setGone(R.id.loading_tv, false)
                            .setGone(R.id.no_net_rl, false);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnGroupClickListener != null) {
                            mOnGroupClickListener.onGroupClick(helper.getAdapterPosition());
                        }
                    }
                });

                // The no-network area reports the group's position so the caller can retry loading
                // that group.
                helper.getView(R.id.no_net_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnNoNetClickListener != null) {
                            mOnNoNetClickListener.onNoNetClick(helper.getAdapterPosition());
                        }
                    }
                });
                break;
        }

    }

}

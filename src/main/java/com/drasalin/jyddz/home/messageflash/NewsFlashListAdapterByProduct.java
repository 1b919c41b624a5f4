/*
 * An adapter for news flashes grouped by product: each product row expands into info rows, and its
 * loading, no-network and load-more states come from the product bean's state. Clicks on a product
 * row, its retry panel or the last info row's footer go to listeners held by the base adapter.
 * Info rows also take their text size from a stored preference and send touches to long-press and
 * double-tap handlers.
 */
package com.drasalin.jyddz.home.messageflash;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseNewsFlashAdapter;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.bean.NewsFlashProductBean;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import java.util.List;

/**
 * 产品排序 快讯适配器
 */

class NewsFlashListAdapterByProduct extends BaseNewsFlashAdapter {
    NewsFlashListAdapterByProduct(List<MultiItemEntity> productList) {
        // View type 0 is the product group row, and view type 1 is an info row.
        super(productList, "SMS_BY_PRODUCT");

        addItemType(0, R.layout.adapter_newsflash_product);
        addItemType(1, R.layout.adapter_newsflash_info);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);

        switch (helper.getItemViewType()) {
            case 0:
                NewsFlashProductBean productBean = (NewsFlashProductBean) item;
                helper.setText(R.id.name_tv, productBean.getColumnName());


                // An open group shows an up arrow and either the loading text or the no-network
                // panel; other states leave both views as they were.
                if (productBean.isSelected()) {
                    helper.setBackgroundRes(R.id.arrow_iv, R.drawable.arrow_parent_up);

                    switch (productBean.getState()) {
                        case NewsFlashProductBean.STATE_LOADING_FROM_START:
                            helper.setGone(R.id.loading_tv, true);
                            helper.setGone(R.id.no_net_rl, false);
                            break;
                        case NewsFlashProductBean.STATE_FINISHED_FROM_START:
                            helper.setGone(R.id.loading_tv, false);
                            helper.setGone(R.id.no_net_rl, false);
                            break;
                        case NewsFlashProductBean.STATE_NO_NET:
                            helper.setGone(R.id.loading_tv, false);
                            helper.setGone(R.id.no_net_rl, true);
                            break;
                        default:
                            break;
                    }
                } else {
                    helper.setBackgroundRes(R.id.arrow_iv, R.drawable.arrow_parent_down)
                            .setGone(R.id.loading_tv, false)
                            .setGone(R.id.no_net_rl, false);
                }


                // The position is read when the click happens, so it stays correct after rows are
                // inserted above.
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
                final NewsFlashInfoBean infoBean = (NewsFlashInfoBean) item;
                String pushTime = infoBean.getPushdate();
                // The push time is shortened to characters 5–9 plus everything from index 11. For
                // a "yyyy-MM-dd HH:mm:ss" value this gives "MM-dd   HH:mm:ss". The value must be
                // at least 11 characters long.
                helper.setText(R.id.pubDate, TextUtils.isEmpty(pushTime) ? "" :
                        pushTime.substring(5, 10) + "   " + pushTime.substring(11))
                        .setText(R.id.content, "\u3000\u3000" + infoBean.getMsg());

                // The difference between this row and its parent row equals the child count only
                // for the last child. For example, a parent at 4 with children at 5, 6 and 7 gives
                // 7 - 4 = 3 for the last child, so only that row gets the load-more footer.
                NewsFlashProductBean newsFlashProductBean = (NewsFlashProductBean) mData.get(getParentPosition(infoBean));
                if (helper.getAdapterPosition() - getParentPosition(infoBean) == newsFlashProductBean.getSubItems().size()) {
                    // The footer button is shown by default. A loading state shows the progress
                    // bar instead, and a no-more state hides both.
                    helper.setGone(R.id.load_more_rl, true).setGone(R.id.loading_more_bar, false);

                    switch (newsFlashProductBean.getState()) {
                        case NewsFlashProductBean.STATE_LOADING_MORE_FROM_END:
                            helper.setGone(R.id.load_more_rl, false).setGone(R.id.loading_more_bar, true);
                            break;
                        case NewsFlashProductBean.STATE_FINISHED_FROM_END:
                            helper.setGone(R.id.load_more_rl, true).setGone(R.id.loading_more_bar, false);
                            break;
                        case NewsFlashProductBean.STATE_NO_MORE_FROM_END:
                            helper.setGone(R.id.load_more_rl, false).setGone(R.id.loading_more_bar, false);
                            break;
                    }
                } else {
                    helper.setGone(R.id.load_more_rl, false).setGone(R.id.loading_more_bar, false);
                }

                helper.getView(R.id.load_more_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore(helper.getAdapterPosition());
                        }
                    }
                });


                TextView contentTv = helper.getView(R.id.content);
                // The size name is read from preferences on each bind. The dimension in px is
                // converted to sp because setTextSize(float) takes sp, and an unknown name keeps
                // the current size.
                String textSize = SharedPreferencesUtil.getNewsFlashByProductTextSize(mContext);
                switch (textSize) {
                    case "smallSize":
                        contentTv.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.sixteen_text_size)));
                        break;
                    case "normalSize":
                        contentTv.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.title_text_size)));
                        break;
                    case "superSize":
                        contentTv.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.super_text_size)));
                        break;
                    default:
                        break;
                }

                helper.getView(R.id.item_ll).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Each touch event hands this row to the long-press listener and passes
                        // the next size in the cycle small, normal, super, small to the double-tap
                        // listener. Then the event goes to the gesture detector, and returning
                        // true consumes it.
                        mOnItemLongPressListener.setData(helper, infoBean, mContext);

                        switch (textSize) {
                            case "smallSize":
                                mOnItemDoubleTapListener.changeTextSize("normalSize", mContext);
                                break;
                            case "normalSize":
                                mOnItemDoubleTapListener.changeTextSize("superSize", mContext);
                                break;
                            case "superSize":
                                mOnItemDoubleTapListener.changeTextSize("smallSize", mContext);
                                break;
                            default:
                                break;
                        }

                        mGestureDetector.onTouchEvent(event);

                        return true;
                    }
                });

                break;
            default:
                break;
        }
    }
}

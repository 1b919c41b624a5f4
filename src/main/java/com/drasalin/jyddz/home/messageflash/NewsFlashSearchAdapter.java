/*
 * Binds search results for one day: each row shows a time, a title and an indented message, with a
 * text size taken from the search preference. It uses the long-press and double-tap listeners
 * inherited from the base adapter, which is built with the key "SEARCH". Only item type 1 is
 * registered, and it uses one layout.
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
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import java.util.List;

public class NewsFlashSearchAdapter extends BaseNewsFlashAdapter {

    /**
     * Holds the last value read in convert. Every row's touch handler reads this one field, so a
     * touch cycles from the size read at the most recent bind of any row.
     */
    private String textSize;

    NewsFlashSearchAdapter(List<MultiItemEntity> data) {
        super(data, "SEARCH");
        addItemType(1, R.layout.kx_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItem) {
        super.convert(helper, multiItem);
        // An item that isn't an info bean keeps its old texts but still gets the text size and the
        // touch handler below.
        if (multiItem instanceof NewsFlashInfoBean) {
            NewsFlashInfoBean itemEntity = (NewsFlashInfoBean) multiItem;
            String pushDate = itemEntity.getPushdate();
            // Shows only the part from index 11 on, which is the time for a yyyy-MM-dd HH:mm
            // value. A non-empty value must be at least 11 characters long.
            String time = TextUtils.isEmpty(pushDate) ? "" : pushDate.substring(11);
            helper.setText(R.id.pubDate, time)
                    .setText(R.id.kx_title, itemEntity.getTitle())
                    .setText(R.id.content, "\u3000\u3000" + itemEntity.getMsg());

        }

        TextView contentTv = helper.getView(R.id.content);
        textSize = SharedPreferencesUtil.getNewsFlashBySearchTextSize(mContext);
        // Any value other than the three listed leaves the current size. Dimensions are converted
        // from px to sp because setTextSize(float) takes sp.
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
                // The long-press listener gets this row's holder and item, and the double-tap
                // listener gets the next size in the cycle small → normal → super → small. The
                // gesture detector then gets the event, and returning true consumes the whole
                // touch sequence.
                mOnItemLongPressListener.setData(helper, multiItem, mContext);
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
    }
}

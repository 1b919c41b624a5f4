/*
 * Binds news-flash rows for a search list, showing the time part of the push date, the indented
 * message and the title when there is one, at a font size read from shared preferences on every
 * bind. Touching a row hands that row to the inherited long-press listener and queues the next
 * size in the cycle small, normal, super, small with the inherited double-tap listener. It then
 * feeds the event to the inherited gesture detector, so whichever gesture it recognises acts on
 * that row and that queued size.
 */
package com.drasalin.jyddz.newversion.kxlist;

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

public class MyRecyclerAdapter extends BaseNewsFlashAdapter {

    /**
     * Size key ("smallSize", "normalSize" or "superSize") overwritten on each bind; the touch
     * listener reads it when touched, so it sees the value from the latest bind of any row.
     */
    private String textSize ;

    public MyRecyclerAdapter(List<MultiItemEntity> data) {
        super(data,"SEARCH");
        // Items whose item type is 1 are inflated from kx_adapter_item.
        addItemType(1, R.layout.kx_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItem) {
        super.convert(helper, multiItem);
        if (multiItem instanceof NewsFlashInfoBean) {
            final NewsFlashInfoBean item = (NewsFlashInfoBean) multiItem;
            String pushdate = item.getPushdate();
            // Drops the first 11 characters, so a value shaped like "yyyy-MM-dd HH:mm:ss" leaves
            // "HH:mm:ss"; a non-empty value shorter than 11 characters throws
            // StringIndexOutOfBoundsException.
            String datestamp = TextUtils.isEmpty(pushdate) ? "" : pushdate.substring(11);
            // Two full-width spaces indent the first line of the message.
            helper.setText(R.id.pubDate, datestamp).setText(R.id.content, "　　" + item.getMsg());
            // setGone with true shows the title and with false hides it without keeping its space,
            // so an empty title takes no room.
            helper.setGone(R.id.kx_title,!TextUtils.isEmpty(item.getTitle())).setText(R.id.kx_title, item.getTitle());
        }

        // Re-read on every bind, so a stored size change reaches rows as they are rebound.
        textSize = SharedPreferencesUtil.getNewsFlashBySearchTextSize(mContext);
        setTextSize((TextView) helper.getView(R.id.content));
        setTextSize((TextView) helper.getView(R.id.kx_title));
        // 触摸时记录当前条目，并准备切换到下一档字号，交给手势检测处理
        helper.getView(R.id.item_ll).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mOnItemLongPressListener.setData(helper,multiItem,mContext);
                // Runs on every touch event, not just the first, re-queuing the same next size; an
                // unknown key queues nothing.
                switch (textSize) {
                    case "smallSize":
                        mOnItemDoubleTapListener.changeTextSize("normalSize",mContext);
                        break;
                    case "normalSize":
                        mOnItemDoubleTapListener.changeTextSize("superSize",mContext);
                        break;
                    case "superSize":
                        mOnItemDoubleTapListener.changeTextSize("smallSize",mContext);
                        break;
                    default:
                        break;
                }
                mGestureDetector.onTouchEvent(event);
                // Consuming every event keeps the row's own click handling from receiving it.
                return true;
            }
        });
    }

    /**
     * The dimension is in pixels and TextView.setTextSize(float) takes sp, so it is converted
     * first; an unknown key leaves the size unchanged.
     */
    private void setTextSize(TextView textView) {
        switch (textSize) {
            case "smallSize":
                textView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.sixteen_text_size)));
                break;
            case "normalSize":
                textView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.title_text_size)));
                break;
            case "superSize":
                textView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.super_text_size)));
                break;
            default:
                break;
        }
    }
}

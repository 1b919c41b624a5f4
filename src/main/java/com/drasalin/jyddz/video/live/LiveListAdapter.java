/*
 * Binds a mixed list of section headers and live-session rows into a RecyclerView, choosing the
 * layout by item type: 1 for a header, 2 for a session row. Headers show their type name as the
 * section title. Rows show the start time, the subject, a rounded cover image and a status badge
 * chosen by webinar state. Each row's ll_content view is registered for child clicks, so the owner
 * handles taps through its item-child click listener.
 */
package com.drasalin.jyddz.video.live;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.LiveListContent2Bean;
import com.drasalin.jyddz.bean.LiveListHeadBean;
import com.drasalin.jyddz.util.DensityUtil;

import java.util.List;

public class LiveListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public LiveListAdapter(List<MultiItemEntity> data) {
        super(data);
        //addItemType的第一个参数相当于原adapter的getItemViewType方法的返回值
        addItemType(1, R.layout.adapter_live_list_header);
        addItemType(2, R.layout.adapter_live_list_content2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = item.getItemType();
        // The casts rely on every type-1 item being a LiveListHeadBean and every type-2 item a
        // LiveListContent2Bean; any other class reporting those types fails with a
        // ClassCastException.
        if (itemType == 1) {
            LiveListHeadBean liveListHeadBean = (LiveListHeadBean) item;
            // Statuses 1, 2 and 5 set the title the same way; any other status leaves whatever
            // text the recycled view already held.
            switch (liveListHeadBean.getStatus()) {
                case 1:
                    helper.setText(R.id.head_title,liveListHeadBean.getTypeName());
                    break;
                case 2:
                    helper.setText(R.id.head_title,liveListHeadBean.getTypeName());
                    break;
                case 5:
                    helper.setText(R.id.head_title,liveListHeadBean.getTypeName());
                    break;
                default:
                    break;
            }
        } else if (itemType == 2) {
            LiveListContent2Bean liveListContent2Bean = (LiveListContent2Bean) item;
            helper.setText(R.id.time_tv, ((LiveListContent2Bean) item).getStart_time())
                    .setText(R.id.content_title_tv, ((LiveListContent2Bean) item).getSubject())
                    .addOnClickListener(R.id.ll_content);

            // The cover is center-cropped first and then rounded with a 10 dp radius converted to
            // device pixels, showing default_img until the load finishes.
            Glide.with(mContext).load(((LiveListContent2Bean) item).getImg_url()).transform(
                    new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(mContext, 10.0F)))
                    .placeholder(R.drawable.default_img).into((ImageView) helper.getView(R.id.oontent_iv));


            // Any webinar state other than 1, 2 or 5 sets no badge background here.
            if (1 == liveListContent2Bean.getWebinar_state()) {
                //直播
                helper.setBackgroundRes(R.id.live_status_tv, R.drawable.home_live_zb2);
            } else if (2 == liveListContent2Bean.getWebinar_state()) {
                //预告
                helper.setBackgroundRes(R.id.live_status_tv, R.drawable.home_live_yg2);
            } else if (5 == liveListContent2Bean.getWebinar_state()) {
                //回放
                helper.setBackgroundRes(R.id.live_status_tv, R.drawable.home_live_hf2);
            }
        }



    }

}

/*
 * Binds video items to the same row layout as the live adapter, showing the title, the first ten
 * characters of the publish date and the cover picture.
 */
package com.drasalin.jyddz.newversion.videolist;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.VideoListBean;

import java.util.List;

public class HomeVideoVideoAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {

  public HomeVideoVideoAdapter(@Nullable List<VideoListBean> data) {
    super(R.layout.adapter_home_video_live, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, VideoListBean item) {
    helper.setText(R.id.func_tv, item.getTitle());
    // The publish date must be at least ten characters long, or substring throws.
    helper.setText(R.id.time_tv, item.getPubDate().substring(0,10));
    Glide.with(mContext).load(item.getPic()).into((ImageView) helper.getView(R.id.func_iv));
  }
}

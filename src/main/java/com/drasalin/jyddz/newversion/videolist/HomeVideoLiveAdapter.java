/*
 * Binds live-session items to a row layout, showing the subject, the first ten characters of the
 * start time and the image loaded through Glide.
 */
package com.drasalin.jyddz.newversion.videolist;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.LiveListContent2Bean;

import java.util.List;

public class HomeVideoLiveAdapter extends BaseQuickAdapter<LiveListContent2Bean, BaseViewHolder> {

  public HomeVideoLiveAdapter(@Nullable List<LiveListContent2Bean> data) {
    super(R.layout.adapter_home_video_live, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, LiveListContent2Bean item) {
    helper.setText(R.id.func_tv, item.getSubject());
    // substring(0,10) requires a start time of at least ten characters, or it throws.
    helper.setText(R.id.time_tv, item.getStart_time().substring(0,10));
    Glide.with(mContext).load(item.getImg_url()).into((ImageView) helper.getView(R.id.func_iv));
  }
}

/*
 * Supplies news-flash messages to a list-style widget, showing each one in a TagTextView as a
 * leading tag cut from the push time, followed by the message text. Rows are recycled through a
 * holder stored in the view's tag.
 */
package com.drasalin.jyddz.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.SmsBean;
import com.drasalin.jyddz.widget.TagTextView;

import java.util.List;

public class HomeNewsFlashAdapter extends BaseAdapter {
    private List<SmsBean> mData;
    private Context mContext;


    public HomeNewsFlashAdapter(Context context, List<SmsBean> data) {
        mContext = context;
        mData = data;

    }

    @Override
    public int getCount() {
        // data must be non-null; the same list is held, so changes made to it show on the next
        // refresh.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        // A new row inflates the layout and caches its holder in the tag; a recycled row reuses
        // that holder and skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_news_flash, parent, false);
            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // Tag styling is applied again on every bind, including recycled rows.
        myViewHolder.mTagTextView.setTagsIndex(TagTextView.TAGS_INDEX_AT_START);
        myViewHolder.mTagTextView.setTagLayout(R.layout.layout_tagtextview_home_newsflash);
        myViewHolder.mTagTextView.setTagTextSize(12);
        myViewHolder.mTagTextView.setTagTextColor("#FF0000");
        myViewHolder.mTagTextView.setTagsBackgroundStyle(R.color.base_gray_bg_color);
        // substring(10, 16) takes the six characters at indexes 10 through 15 of pushdate, so a
        // push date shorter than 16 characters throws StringIndexOutOfBoundsException. The leading
        // space separates the message from the tag.
        myViewHolder.mTagTextView.setSingleTagAndContent(mData.get(position).getPushdate().substring(10, 16), " " + mData.get(position).getMsg());

        return convertView;
    }

    private static class MyViewHolder {
        private TagTextView mTagTextView;

        private MyViewHolder(View view) {
            mTagTextView = (TagTextView) view.findViewById(R.id.real_time_tv);
        }
    }
}

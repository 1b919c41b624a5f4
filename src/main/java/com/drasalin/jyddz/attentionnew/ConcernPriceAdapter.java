/*
 * Binds each followed-price item to a row: name, price, daily change, then weekly and monthly
 * averages with their changes. A change is colored by its leading sign, and each average copies
 * the color of its change. The arrow images follow the sign of the weekly change. In edit mode
 * each row shows a selection icon taken from the item's select flag. setEditMode switches the mode
 * and redraws every row.
 */
package com.drasalin.jyddz.attentionnew;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.PriceTopInfoBean2;

import java.util.List;

/**
 * 关注页面--价格
 */
public class ConcernPriceAdapter extends BaseQuickAdapter<PriceTopInfoBean2, BaseViewHolder> {
    /**
     * The list exactly as passed to the constructor; getItemProperties hands this reference back.
     */
    private final List<PriceTopInfoBean2> itemProperties;
    /**
     * Set only through setEditMode. It decides whether the selection icon is shown.
     */
    private boolean isEditStatus;

    public ConcernPriceAdapter(List<PriceTopInfoBean2> data) {
        super(R.layout.adapter_concern_price_list2, data);
        this.itemProperties = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceTopInfoBean2 item) {
        // A null item leaves the recycled row showing whatever it displayed before.
        if (item == null) {
            return;
        }
        helper.setText(R.id.itemTitle, item.getName())
                .setText(R.id.tv_left1, item.getPrice())
                .setText(R.id.tv_left2, item.getCompareday())
                .setText(R.id.tv_left3, item.getComparedaybfh())
                .setText(R.id.itemTime, item.getOfferday());
        //一周均价
        TextView tvLeftTop = helper.getView(R.id.tv_right_left11);
        TextView week_increaseTV = helper.getView(R.id.tv_right_left22);
        TextView tv_right_left33 = helper.getView(R.id.tv_right_left33);
        // The weekly changes are colored first because the weekly average then copies their color.
        // For example, "+1.5" turns the change red, and the average becomes red too.
        setTopTextColor(week_increaseTV, item.getCompareweek());
        setTopTextColor(tv_right_left33, item.getCompareweekbfh());
        tvLeftTop.setText(item.getWeekavg());
        tvLeftTop.setTextColor(week_increaseTV.getTextColors());
        //一月均价
        TextView tv_right_right11 = helper.getView(R.id.tv_right_right11);
        TextView tv_right_right22 = helper.getView(R.id.tv_right_right22);
        TextView tv_right_right33 = helper.getView(R.id.tv_right_right33);

        // The monthly values follow the same order: color the change, then copy its color to the
        // monthly average.
        setTopTextColor(tv_right_right22, item.getComparemonth());
        setTopTextColor(tv_right_right33, item.getComparemonthbfh());
        tv_right_right11.setText(item.getMonthavg());
        tv_right_right11.setTextColor(tv_right_right22.getTextColors());

        ImageView itemSelect = helper.getView(R.id.itemSelect);
        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        // The arrow images follow the sign of getCompareweek(): red for "+", green for "-",
        // neutral for anything else, including no value.
        String compareWeek = item.getCompareweek();
        if (compareWeek != null && compareWeek.startsWith("+")) {
            iv1.setBackgroundResource(R.drawable.sc_red_left);
            iv2.setBackgroundResource(R.drawable.sc_red_right);
        } else if (compareWeek != null && compareWeek.startsWith("-")) {
            iv1.setBackgroundResource(R.drawable.sc_green_left);
            iv2.setBackgroundResource(R.drawable.sc_green_right);
        } else {
            iv1.setBackgroundResource(R.drawable.sc_h_left);
            iv2.setBackgroundResource(R.drawable.sc_h_right);
        }
        // Selection icons are shown only in edit mode. Outside it they are GONE, so they take no
        // space.
        if (isEditStatus) {
            itemSelect.setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                itemSelect.setImageResource(R.drawable.conprice_yes);
            } else {
                itemSelect.setImageResource(R.drawable.conprice_no);
            }
        } else {
            itemSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Empty or null text shows "-" in dark grey. A leading "-" is green and a leading "+" is red.
     * Any other text is set but keeps the color the view already had.
     */
    private void setTopTextColor(TextView textView, String data) {
        if (TextUtils.isEmpty(data)) {
            textView.setText("-");
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setText(data);
            if (data.startsWith("-")) {
                textView.setTextColor(Color.parseColor("#00BE28"));
            } else if (data.startsWith("+")) {
                textView.setTextColor(Color.parseColor("#FF0000"));
            }
        }
    }

    /**
     * Returns the constructor's list, not a copy.
     */
    public List<PriceTopInfoBean2> getItemProperties() {
        return itemProperties;
    }

    /**
     * Every row is redrawn, so all selection icons appear or disappear at once.
     */
    public void setEditMode(boolean isEditStatus) {
        this.isEditStatus = isEditStatus;
        notifyDataSetChanged();
    }

}

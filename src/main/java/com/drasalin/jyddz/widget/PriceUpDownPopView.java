/*
 * Popup panel showing one price point: a name, a date, a price, a change and a change percent.
 * Each value is set as ready-formatted text by its own setter. setPosition places the panel
 * against the screen edge opposite the half that holds the touched x.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.util.ScreenUtil;

public class PriceUpDownPopView extends LinearLayout {

    private TextView mPriceNameTv;
    private TextView mDateTv;
    private TextView mPriceTv;
    private TextView mUpDownTv;
    private TextView mUpDownPercentTv;

    public PriceUpDownPopView(Context context) {
        super(context);
        init(context);
    }

    public PriceUpDownPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PriceUpDownPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates into this layout, so the returned view is this one and the lookups search its
        // new children.
        View view = View.inflate(context, R.layout.pop_price_detail_up_down, this);
        mPriceNameTv = (TextView) view.findViewById(R.id.price_name_tv);
        mDateTv = (TextView) view.findViewById(R.id.date_tv);
        mPriceTv = (TextView) view.findViewById(R.id.price_tv);
        mUpDownTv = (TextView) view.findViewById(R.id.up_down_tv);
        mUpDownPercentTv = (TextView) view.findViewById(R.id.up_down_percent_tv);
    }

    public void setDate(String date) {
        mDateTv.setText(date);
    }

    public void setPrice(String price) {
        mPriceTv.setText(price);
    }

    public void setPriceName(String priceName) {
        mPriceNameTv.setText(priceName);
    }

    public void setUpDown(String upDown) {
        mUpDownTv.setText(upDown);
    }

    public void setUpDownPercent(String upDownPercent) {
        mUpDownPercentTv.setText(upDownPercent);
    }

    /**
     * x and maxX must be in the same coordinate space, since only their comparison matters. The
     * view must already be measured, because getWidth returns zero before layout. For example,
     * with a 1080 px screen, a 300 px wide view and a 16 px margin, x = 100 of maxX = 1000 gives
     * setX(764), while x = 600 gives setX(16).
     */
    public void setPosition(Context context, int x, int maxX) {
        int marginLeftRight = getResources().getDimensionPixelSize(R.dimen.base_margin);
        if (x < maxX / 2) {
            // 在左边
            setX(ScreenUtil.getScreenWidth(context) - getWidth() - marginLeftRight);
        } else {
            // 右边
            setX(marginLeftRight);
        }
    }
}

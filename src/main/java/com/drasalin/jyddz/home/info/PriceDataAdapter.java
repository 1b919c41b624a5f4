/*
 * Renders each row of a price table as a horizontal strip of centered TextView cells, one per key
 * found in the field maps, skipping the key given as the first column. The row map supplies each
 * cell's text by key, and when permission is false every cell shows "**" instead. Cells for the
 * "zd" key go through setUpDown, which turns a signed number, or two of them joined by "/", into
 * arrow-prefixed text colored by sign. Rows alternate between two background colors by adapter
 * position.
 */
package com.drasalin.jyddz.home.info;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.util.DensityUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class PriceDataAdapter<T> extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    /**
     * Row backgrounds are picked by adapter position modulo the array length, so even rows get the
     * grey and odd rows white; adding a color changes the cycle.
     */
    public final int[] colors = {0xFFF9F9F9, 0xFFFFFFFF};
    /**
     * Column definitions: only the keys of each map are read, and cells are emitted in the order
     * the list and each key set iterate; the T values are not used here.
     */
    private List<Map<String, T>> mFieldList;
    /**
     * Key skipped by convert, so that column gets no cell in these rows.
     */
    private String mFirstField;
    /**
     * False masks every cell as "**" whatever the row data holds.
     */
    private boolean mIsPermission;

    public PriceDataAdapter(List<Map<String, String>> data, List<Map<String, T>> fieldList,
                            String firstField, boolean isPermission) {
        super(R.layout.adapter_price_data, data);
        this.mFieldList = fieldList;
        mFirstField = firstField;
        mIsPermission = isPermission;
    }


    /**
     * Affects only later binds; rows already on screen keep their cells until the adapter is
     * refreshed.
     */
    public void setFieldList(List<Map<String, T>> fieldList, String firstField) {
        this.mFieldList = fieldList;
        this.mFirstField = firstField;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        int colorId = helper.getAdapterPosition() % colors.length;
        helper.itemView.setBackgroundColor(colors[colorId]);
        // A single LayoutParams is shared by every cell of the row: a fixed width from
        // data_center_field_width and the row's full height.
        int width = mContext.getResources().getDimensionPixelSize(R.dimen.data_center_field_width);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout layout = helper.getView(R.id.data_ll);
        // Clears cells left from a recycled holder's earlier row; without it each rebind would
        // append another full set.
        layout.removeAllViews();

        TextView tv;
        for (Map<String, T> map : mFieldList) {
            Set<String> keys = map.keySet();
            for (String key : keys) {
                if (key.equals(mFirstField)) { // 忽略第一列，不处理
                    continue;
                }
                tv = new TextView(mContext);
                tv.setLayoutParams(params);
                tv.setGravity(Gravity.CENTER);
                // setTextSize(float) reads its argument as sp, so the pixel dimension is passed
                // through DensityUtil.px2sp first.
                tv.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimension(R.dimen.small_text_size))); // sp
                tv.setTextColor(mContext.getResources().getColor(R.color.baseTextColor));
                if (mIsPermission) {
                    // A column missing from this row's map gives an empty cell, which keeps later
                    // cells under their columns.
                    if (item.containsKey(key)) {
                        if ("zd".equals(key)) {
                            setUpDown(item, key, tv);
                        } else {
                            tv.setText(item.get(key));
                        }
                    } else {
                        tv.setText("");
                    }
                } else {
                    tv.setText("**");
                }
                layout.addView(tv);
            }
        }
    }

    /**
     * 设置涨跌字段
     *
     * @param item 数据值
     * @param key  KEY
     * @param tv   控件
     */
    private void setUpDown(Map<String, String> item, String key, TextView tv) {
        // zd值为正，红色加↑，zd为负，绿色加↓，zd为0，-
        String upDown = item.get(key);
        int redColor = mContext.getResources().getColor(R.color.base_red);
        int greenColor = mContext.getResources().getColor(R.color.base_green);
        int textColor = mContext.getResources().getColor(R.color.baseTextColor);
        // A value like "1.5/-0.3" is split at its first "/": each side gets "↑" and red if
        // positive, "↓" with its first character dropped and green if negative, "-" if zero,
        // giving "↑1.5/↓0.3" with the slash in base color. If either side fails to parse, the raw
        // value is shown.
        if (!TextUtils.isEmpty(upDown) && upDown.contains("/")) {
            String upDownB = upDown.substring(0, upDown.indexOf("/"));
            String upDownA = upDown.substring(upDown.indexOf("/") + 1, upDown.length());
            try {
                float upDownFloatB = Float.parseFloat(upDownB);
                float upDownFloatA = Float.parseFloat(upDownA);
                String strB;
                String strA;
                int colorB;
                int colorA;
                if (upDownFloatB > 0) {
                    colorB = redColor;
                    strB = "↑" + upDownB;
                } else if (upDownFloatB < 0) {
                    colorB = greenColor;
                    strB = "↓" + upDownB.substring(1, upDownB.length());
                } else {
                    colorB = textColor;
                    strB = "-";
                }
                if (upDownFloatA > 0) {
                    colorA = redColor;
                    strA = "↑" + upDownA;
                } else if (upDownFloatA < 0) {
                    colorA = greenColor;
                    strA = "↓" + upDownA.substring(1, upDownA.length());
                } else {
                    colorA = textColor;
                    strA = "-";
                }
                String temp = strB + "/" + strA;
                SpannableStringBuilder style = new SpannableStringBuilder(temp);
                style.setSpan(new ForegroundColorSpan(colorB), 0, strB.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                style.setSpan(new ForegroundColorSpan(textColor), strB.length(),
                        strB.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(colorA), strB.length() + 1, temp.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv.setText(style);
            } catch (Exception e) {
                tv.setText(upDown);
            }
        } else {
            // A single value colors the whole TextView, and zero keeps the base color set in
            // convert. Null or empty input makes parseFloat throw, so the raw value is shown.
            try {
                String str;
                float upDownFloat = Float.parseFloat(upDown);
                if (upDownFloat > 0) {
                    str = "↑" + upDown;
                    tv.setText(str);
                    tv.setTextColor(redColor);
                } else if (upDownFloat < 0) {
                    str = "↓" + upDown.substring(1, upDown.length());
                    tv.setText(str);
                    tv.setTextColor(greenColor);
                } else {
                    tv.setText("-");
                }
            } catch (Exception e) {
                tv.setText(upDown);
            }
        }
    }


}

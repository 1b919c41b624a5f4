/*
 * Binds each data row, given as a map of field to value, to a horizontal strip of TextViews, one
 * per field key in mFieldList except mFirstField. Cell text is the row's value for that key, an
 * empty string when the row lacks the key, or "**" for every cell when permission is off. The "zd"
 * field goes through setUpDown, which adds arrows and red or green colouring. setFieldList swaps
 * the columns but does not notify, so rows already bound keep their old cells until they are bound
 * again.
 */
package com.drasalin.jyddz.home.datacenter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

class DataCenterDataAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    /**
     * Only the keys of these maps are used. Cell order follows list order, then each map's keySet
     * iteration order.
     */
    private List<Map<String, String>> mFieldList;
    private String mFirstField;
    /**
     * Fixed at construction; setFieldList does not change it.
     */
    private boolean mIsPermission;

    DataCenterDataAdapter(List<Map<String, String>> dataList,
                          List<Map<String, String>> fieldList,
                          String firstField,
                          boolean isPermission) {
        super(R.layout.adapter_data_center_data, dataList);
        mFieldList = fieldList;
        mFirstField = firstField;
        mIsPermission = isPermission;
    }

    void setFieldList(List<Map<String, String>> fieldList, String firstField) {
        mFieldList = fieldList;
        mFirstField = firstField;
    }

    /**
     * Example: field maps with keys date, price and zd, firstField "date", and row {price: "12",
     * zd: "1.5/-0.3"} give two cells, "12" and a coloured "↑1.5/↓0.3".
     */
    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        //从第二个字段开始显示，根据查询条件获取显示的字段数量固定
        //但是行数量与字段数量不同
        int width = mContext.getResources().getDimensionPixelSize(R.dimen.data_center_field_width);
        ViewGroup.LayoutParams lpar = new ViewGroup.LayoutParams(
                width,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        LinearLayout dataLayout = (LinearLayout) helper.getView(R.id.data_ll);
        // Holders are recycled, so old cells must be removed first or each rebind would append
        // another full set.
        dataLayout.removeAllViews();
        for (Map<String, String> map : mFieldList) {
            for (String field : map.keySet()) {
                //设置第二个字段开始
                if (field.equals(mFirstField)) {
                    continue;
                }
                TextView textView = new TextView(mContext);
                textView.setLayoutParams(lpar);
                textView.setGravity(Gravity.CENTER);
                // The dimension is read in pixels but setTextSize(float) expects sp, hence the
                // conversion.
                float textSize = DensityUtil.px2sp(
                        mContext,
                        mContext.getResources().getDimension(R.dimen.small_text_size)
                );
                textView.setTextSize(textSize);
                textView.setTextColor(mContext.getResources().getColor(R.color.baseTextColor));
                if (mIsPermission) {
                    // A missing key still adds an empty cell, which keeps later cells under their
                    // own columns.
                    if (item.containsKey(field)) {
                        if ("zd".equals(field)) {
                            setUpDown(item, field, textView);
                        } else {
                            textView.setText(item.get(field));
                        }
                    } else {
                        textView.setText("");
                    }
                } else {
                    textView.setText("**");
                }
                dataLayout.addView(textView);
            }
        }
    }

    /**
     * 涨跌情况，根据不同的值改变颜色
     */
    private void setUpDown(Map<String, String> item, String key, TextView textView) {
        //数据类似   0/0
        String zd = item.get(key);
        // The colour for zero starts as baseTextColor, the same colour convert already applied.
        int upColor = mContext.getResources().getColor(R.color.base_red);
        int downColor = mContext.getResources().getColor(R.color.base_green);
        int wjColor = mContext.getResources().getColor(R.color.baseTextColor);
        float upDownValue;
        // Two forms are handled: a pair "a/b" coloured per half, or a single number coloured as a
        // whole.
        if (!TextUtils.isEmpty(zd) && zd.contains("/")) {
            // Split at the first slash; "1/2/3" leaves "2/3" as the second half, whose parse fails
            // and falls back to the raw text.
            String upZd = zd.substring(0, zd.indexOf("/"));
            String zhouzd = zd.substring(zd.indexOf("/") + 1, zd.length());
            try {
                float upZdValue = Float.parseFloat(upZd);
                int upTextColor;
                int zhouZdTextColor;
                float zhouZdValue = Float.parseFloat(zhouzd);
                if (upZdValue > 0) {
                    upZd = "↑" + upZd;
                    upTextColor = upColor;
                } else if (upZdValue < 0) {
                    // Negative values drop their first character, the minus sign, and gain a down
                    // arrow: "-0.3" becomes "↓0.3". Zero becomes "-".
                    upZd = "↓" + upZd.substring(1, upZd.length());
                    upTextColor = downColor;
                } else {
                    upZd = "-";
                    upTextColor = wjColor;
                }
                if (zhouZdValue > 0) {
                    zhouzd = "↑" + zhouzd;
                    zhouZdTextColor = upColor;
                } else if (zhouZdValue < 0) {
                    zhouzd = "↓" + zhouzd.substring(1, zhouzd.length());
                    zhouZdTextColor = downColor;
                } else {
                    zhouzd = "-";
                    zhouZdTextColor = wjColor;
                }
                // Rebuilt after both parses succeed, so the catch below still sees the original
                // string.
                zd = upZd + "/" + zhouzd;
                //颜色拼接
                SpannableStringBuilder spanStr = new SpannableStringBuilder(zd);
                //上涨跌
                spanStr.setSpan(
                        new ForegroundColorSpan(upTextColor),
                        0,
                        upZd.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // The slash sits at index upZd.length() and keeps the neutral colour. For
                // "↑1.5/↓0.3" the spans are 0..4, then 4..5, then 5..9.
                spanStr.setSpan(
                        new ForegroundColorSpan(wjColor),
                        upZd.length(),
                        upZd.length() + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //周跌
                spanStr.setSpan(
                        new ForegroundColorSpan(zhouZdTextColor),
                        upZd.length() + 1,
                        zd.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                textView.setText(spanStr);
            } catch (Exception e) {
                // Any parse failure shows the value exactly as received.
                textView.setText(zd);
            }
        } else {
            try {
                // A null value makes parseFloat throw NullPointerException, caught below; an empty
                // one throws NumberFormatException, so both reach the fallback.
                upDownValue = Float.parseFloat(zd);
                if (upDownValue > 0) {
                    textView.setText("↑" + zd);
                    textView.setTextColor(upColor);
                } else if (upDownValue < 0) {
                    textView.setText("↓" + zd.substring(1, zd.length()));
                    textView.setTextColor(downColor);
                } else {
                    // Zero keeps the base text colour set by convert.
                    textView.setText("-");
                }
            } catch (Exception e) {
                textView.setText(zd);
            }
        }
    }
}

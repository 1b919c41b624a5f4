/*
 * Builds the data cells of a price table. Each row map becomes a horizontal strip of fixed-width
 * TextViews, one per field key in the field list, with the first field left out. Values appear
 * only with permission and are masked otherwise. The list starts collapsed to three rows, and
 * toggleExpand switches between three rows and all of them.
 */
package com.drasalin.jyddz.home;

import android.text.TextUtils;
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

public class HomePriceDataAdapter<T> extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    private int mMinWidth;

    private boolean mIsPermission;

    private String mFirstField;

    /**
     * Only the keys of these maps are read; T is the type of their unused values.
     */
    private List<Map<String, T>> mFieldList;

    private boolean bToggle = false;
    private int limitCount = 3;

    public HomePriceDataAdapter(List<Map<String, String>> data, List<Map<String, T>> fieldList, String firstField, boolean isPermission, int minWidth) {
        super(R.layout.adapter_home_price_data_data, data);
        mFieldList = fieldList;
        mFirstField = firstField;
        mIsPermission = isPermission;
        mMinWidth = minWidth;
    }


    /**
     * Does not refresh the list; call notifyDataSetChanged afterwards, or rows already on screen
     * keep their old cells.
     */
    public void setFieldList(List<Map<String, T>> fieldList, String firstField) {
        mFieldList = fieldList;
        mFirstField = firstField;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        //fieldView 的LayoutParams
        ViewGroup.LayoutParams itemLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //fieldView 的容器
        LinearLayout dataLl = helper.getView(R.id.data_ll);
        dataLl.setMinimumHeight(mContext.getResources().getDimensionPixelSize(R.dimen.home_price_data_field_min_height));
        // Holders are recycled, so old cells are cleared before the strip is rebuilt.
        dataLl.removeAllViews();
        // Cells follow field-list order, then each map's key order. Example: field maps {name} and
        // {price, unit} with first field "name" give two cells, price and then unit.
        for (Map<String, T> commonMap : mFieldList) {
            for (String field : commonMap.keySet()) {
                if (field.equals(mFirstField)) continue;
                TextView fieldView = new TextView(mContext);
                fieldView.setLayoutParams(itemLP);
                fieldView.setGravity(Gravity.CENTER);
                // The dimension comes back in pixels while setTextSize(float) expects sp, hence
                // the conversion.
                fieldView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimension(R.dimen.too_small_text_size)));
                fieldView.setTextColor(mContext.getResources().getColor(R.color.baseTextColor));
                fieldView.setMaxLines(2);
                fieldView.setEllipsize(TextUtils.TruncateAt.END);
                //fieldView宽度是固定的
                fieldView.setMinWidth(mMinWidth);
                fieldView.setMaxWidth(mMinWidth);
                if (mIsPermission) {
                    //有权限才显示内容
                    String value = item.containsKey(field) ? item.get(field) : "";
                    fieldView.setText(value);
                } else {
                    //没权限
                    fieldView.setText("**");
                }
                dataLl.addView(fieldView);
            }
        }
    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        // With limitCount 3: two items show two, and five items show three while collapsed and
        // five once expanded.
        if (mData.size() <= limitCount) {
            return super.getItemCount();
        } else {
            if (bToggle) {
                return super.getItemCount();
            } else {
                return limitCount;
            }
        }
    }

    /**
     * Redraws every row through notifyDataSetChanged.
     */
    public void toggleExpand(boolean expand) {
        this.bToggle = expand;
        notifyDataSetChanged();
    }

}

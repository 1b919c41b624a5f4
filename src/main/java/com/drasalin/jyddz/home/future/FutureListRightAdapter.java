/*
 * Draws the price column of the futures list, row for row with the name column: headers for
 * parents with children carry no prices, while children and childless parents show now, volume,
 * open, position and previous close, plus a computed change and rate. setUpDown computes the
 * change and hands it to setUpDownColor. A header click toggles expansion here, reports to the
 * fragment, then rebinds the left adapter.
 */
package com.drasalin.jyddz.home.future;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseFutureAdapter;
import com.drasalin.jyddz.bean.FutureTabBean;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * <p>Description:</p>
 * <p>期货右侧列表适配器</p>
 */
class FutureListRightAdapter extends BaseFutureAdapter {

    /**
     * Formats the change with exactly two decimals, so -2 becomes "-2.00".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("0.00");
    /**
     * Percent format for the rate; the constructor raises its fraction digits to two, so -0.02
     * shows as "-2.00%" in a US locale.
     */
    private NumberFormat mNumberFormat = NumberFormat.getPercentInstance();

    /**
     * Rebound after every header click; bindLeftAdapter must be called before the first click.
     */
    private FutureListLeftAdapter mLeftAdapter;

    FutureListRightAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.adapter_future_right_parent);
        addItemType(1, R.layout.adapter_future_right_child);
        mNumberFormat.setMinimumFractionDigits(2);
    }

    void bindLeftAdapter(FutureListLeftAdapter leftAdapter) {
        this.mLeftAdapter = leftAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                final FutureTabBean.FutureParentBean parentBean = (FutureTabBean.FutureParentBean) item;
                List<FutureTabBean.FutureParentBean.FutureChildBean> childList = parentBean.getSubItems();
                if (childList != null && childList.size() > 0) {
                    // A header shows only the parent block; no prices are bound to it.
                    helper.setVisible(R.id.parent_rl, true)
                            .setVisible(R.id.child_ll, false);
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same click flow as the left adapter: position read at click time,
                            // toggle here first, then the fragment callback, then the other column
                            // rebinds.
                            int position = helper.getAdapterPosition();
                            if (parentBean.isExpanded()) {
                                FutureListRightAdapter.this.collapse(position, false);
                            } else {
                                FutureListRightAdapter.this.expand(position, false);
                            }

                            if (mOnParentClickListener != null) {
                                mOnParentClickListener.onParentClick(position);
                            }

                            FutureListRightAdapter.this.mLeftAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // A parent without children is drawn as a price row, matching the left adapter
                    // drawing it as a name row.
                    helper.setVisible(R.id.child_ll, true)
                            .setVisible(R.id.parent_rl, false)
                            .setText(R.id.new_tv, parentBean.getNow())
                            .setText(R.id.volume_tv, parentBean.getVolume())
                            .setText(R.id.open_tv, parentBean.getOpen())
                            .setText(R.id.position_tv, parentBean.getPosition())
                            .setText(R.id.prev_close_tv, parentBean.getPrevClose());
                    setUpDown(helper, parentBean.getNow(), parentBean.getPrevClose());
                }
                break;
            case 1:
                FutureTabBean.FutureParentBean.FutureChildBean childBean = (FutureTabBean.FutureParentBean.FutureChildBean) item;
                helper.setText(R.id.new_tv, childBean.getNow())
                        .setText(R.id.volume_tv, childBean.getVolume())
                        .setText(R.id.open_tv, childBean.getOpen())
                        .setText(R.id.position_tv, childBean.getPosition())
                        .setText(R.id.prev_close_tv, childBean.getPrevClose());

                // Change, rate and colours are recomputed on every bind, since a recycled holder
                // keeps the previous row's values.
                setUpDown(helper, childBean.getNow(), childBean.getPrevClose());
                break;
        }
    }

    /**
     * Fills the change and its rate from now and previous close. "--" marks a missing price, so
     * then, as for a price that is not a number, both fields show "--" in the unchanged colour.
     */
    private void setUpDown(BaseViewHolder helper, String now, String prevClose) {
        if (!"--".equals(now) && !"--".equals(prevClose)) {
            try {
                // Change is now minus previous close; the rate is that change divided by previous
                // close. Example: now 105.5 and previous close 100 give 5.50 and 5.50%.
                double upDown = Double.parseDouble(now) - Double.parseDouble(prevClose);
                double rate = upDown / Double.parseDouble(prevClose);
                // Example: now 98 and previous close 100 give "-2.00" and a rate of -0.02, which
                // setUpDownColor draws green.
                helper.setText(R.id.up_down_tv, "" + mDecimalFormat.format(upDown))
                        .setText(R.id.up_down_rate_tv, mNumberFormat.format(rate));
                setUpDownColor(helper, upDown);
                return;
            } catch (Exception e) {
            }
        }
        helper.setText(R.id.up_down_tv, "--")
                .setText(R.id.up_down_rate_tv, "--");
        // Zero selects the unchanged colour, resetting any red or green a recycled holder still
        // carries.
        setUpDownColor(helper, 0);
    }

    /**
     * Colours the now price, change and rate together: red above zero, green below, base text
     * colour at exactly zero. The colours are looked up from resources on each call.
     */
    private void setUpDownColor(BaseViewHolder holder, double upDown) {
        int redColor = mContext.getResources().getColor(R.color.base_red);
        int greenColor = mContext.getResources().getColor(R.color.base_green);
        int black = mContext.getResources().getColor(R.color.baseTextColor);
        if (upDown > 0) {
            holder.setTextColor(R.id.new_tv, redColor)
                    .setTextColor(R.id.up_down_tv, redColor)
                    .setTextColor(R.id.up_down_rate_tv, redColor);
        } else if (upDown < 0) {
            holder.setTextColor(R.id.new_tv, greenColor)
                    .setTextColor(R.id.up_down_tv, greenColor)
                    .setTextColor(R.id.up_down_rate_tv, greenColor);
        } else {
            holder.setTextColor(R.id.new_tv, black)
                    .setTextColor(R.id.up_down_tv, black)
                    .setTextColor(R.id.up_down_rate_tv, black);
        }
    }
}

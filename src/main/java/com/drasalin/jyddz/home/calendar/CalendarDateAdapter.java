/*
 * Fills one grid cell per CalendarBean with its day number, lunar text and title, dims the day and
 * lunar text for days outside the shown month, and toggles two underline views so that a cell
 * shows at most one of them.
 */
package com.drasalin.jyddz.home.calendar;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.CalendarBean;

import java.util.List;

class CalendarDateAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {

    CalendarDateAdapter(List<CalendarBean> data) {
        super(R.layout.adapter_calendar_day, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        helper.setText(R.id.day_tv, item.getDay() + "")
                .setText(R.id.lunar_tv, item.getLunar())
                .setText(R.id.title_tv, item.getTitle());
        // Cells from the previous or next month are padding in the six-week grid, so they get a
        // fixed grey instead of the theme text colour.
        if (item.isCurrentMonth()) {
            helper.setTextColor(R.id.day_tv, mContext.getResources().getColor(R.color.baseTextColor))
                    .setTextColor(R.id.lunar_tv, mContext.getResources().getColor(R.color.baseTextColor));
        } else {
            helper.setTextColor(R.id.day_tv, Color.parseColor("#b9b9b9"))
                    .setTextColor(R.id.lunar_tv, Color.parseColor("#b9b9b9"));
        }
        // The today line takes precedence: a cell that is today shows only that line whether or
        // not it is selected, a selected other day shows only the select line, and any other cell
        // shows neither.
        if ((item.isSelected() && item.isCurrentDay()) || item.isCurrentDay()) {
            helper.setVisible(R.id.today_line, true).setVisible(R.id.select_day_line, false);
        } else if (item.isSelected() && !item.isCurrentDay()) {
            helper.setVisible(R.id.select_day_line, true).setVisible(R.id.today_line, false);
        } else if (!item.isSelected() && !item.isCurrentDay()) {
            helper.setVisible(R.id.today_line, false).setVisible(R.id.select_day_line, false);
        }
    }

}

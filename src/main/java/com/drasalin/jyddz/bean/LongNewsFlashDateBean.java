/*
 * Acts as a date group header in an expandable multi-item list whose children are
 * LongNewsFlashInfoBean items, and reports item type 0 and level 0. Besides the date text it keeps
 * a selection flag and a loading state named by the constants below. setState stores any int
 * without checking it against those constants.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LongNewsFlashDateBean extends AbstractExpandableItem<LongNewsFlashInfoBean> implements MultiItemEntity {

    /**
     * The state values fall into loading from the start (0, 1), loading more from the end (2, 3,
     * 4) and no network (5). A new instance has state 0, STATE_LOADING_FROM_START, because int
     * fields default to 0.
     */
    public static final int STATE_LOADING_FROM_START = 0;
    public static final int STATE_FINISHED_FROM_START = 1;

    public static final int STATE_LOADING_MORE_FROM_END = 2;
    public static final int STATE_FINISHED_FROM_END = 3;
    public static final int STATE_NO_MORE_FROM_END = 4;

    public static final int STATE_NO_NET = 5;

    /**
     * Plain text, never parsed here; toString prints it in single quotes.
     */
    private String dateStr;
    /**
     * @see #STATE_LOADING_FROM_START
     * @see #STATE_FINISHED_FROM_START
     * @see #STATE_LOADING_MORE_FROM_END
     * @see #STATE_FINISHED_FROM_END
     * @see #STATE_NO_MORE_FROM_END
     * @see #STATE_NO_NET
     */
    private int state;

    private boolean isSelected;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "LongNewsFlashDateBean{" +
                "dateStr='" + dateStr + '\'' +
                ", state=" + state +
                ", isSelected=" + isSelected +
                '}';
    }
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}

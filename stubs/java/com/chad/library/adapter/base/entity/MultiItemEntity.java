// Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this project from its callers.
package com.chad.library.adapter.base.entity;

/** An item that names its view type; BaseMultiItemQuickAdapter picks the layout from it. */
public interface MultiItemEntity {
    int getItemType();
}

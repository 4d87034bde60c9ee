/*
 * Groups a list of row items into a single row of view type 11. The list is kept as passed, not
 * copied, so later changes to it show through.
 */
package com.ibm.events.android.wimbledon.model.mywimbledon;

import com.ibm.events.android.wimbledon.model.IViewItem;

import java.util.List;

public class HeaderPagerItem implements IViewItem {

    public List<IViewItem> mItems;

    public HeaderPagerItem(List<IViewItem> items) {
        this.mItems = items;
    }

    public List<IViewItem> getItems() {
        return mItems;
    }

    @Override
    public int getViewType() {
        return 11;
    }
}

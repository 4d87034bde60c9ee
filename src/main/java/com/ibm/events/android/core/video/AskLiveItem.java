/*
 * Item with a single string field, created with or without an item type.
 */
package com.ibm.events.android.core.video;

import com.ibm.events.android.core.GenericStringsItem;

public class AskLiveItem extends GenericStringsItem {

    public AskLiveItem() {
        super();
    }

    public AskLiveItem(String itemtype) {
        super(itemtype);
    }

    public int getFieldCount() {
        return 1;
    }

}

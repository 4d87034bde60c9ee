package com.ibm.events.android.core.util;

import androidx.annotation.LayoutRes;

/** A sticky header row of a StickyRecyclerView: its type and the layout drawn for it. */
public class HeaderDataImpl implements StickyRecyclerView.HeaderData {
    private final int headerType;
    @LayoutRes
    private final int layoutResource;

    public HeaderDataImpl(int headerType, @LayoutRes int layoutResource) {
        this.headerType = headerType;
        this.layoutResource = layoutResource;
    }

    @Override
    public int getHeaderType() {
        return headerType;
    }

    @Override
    @LayoutRes
    public int getHeaderLayout() {
        return layoutResource;
    }
}

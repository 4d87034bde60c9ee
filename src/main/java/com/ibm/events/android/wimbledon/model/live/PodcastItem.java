/*
 * Wraps a highlight item and two icon values as a list row of view type 22, and can carry a
 * ContentItem attached after construction.
 */
package com.ibm.events.android.wimbledon.model.live;

import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.feed.json.HighlightContentItem;
import com.ibm.events.android.wimbledon.model.IViewItem;

public class PodcastItem implements IViewItem {

	private ContentItem mContentItem;
	private HighlightContentItem mItem;
	private int mIcon;
	private int mDetailIcon;

	public PodcastItem(HighlightContentItem item, int icon, int detailIcon) {
		this.mItem = item;
		this.mIcon = icon;
		this.mDetailIcon = detailIcon;
		// The content item starts null and stays null until setContentItem is called, so readers
		// of getContentItem must handle null.
		this.mContentItem = null;
	}

	public ContentItem getContentItem() {
		return mContentItem;
	}

	public int getDetailIcon() {
		return mDetailIcon;
	}

	public int getIcon() {
		return mIcon;
	}

	public HighlightContentItem getItem() {
		return mItem;
	}

	public void setContentItem(ContentItem contentItem) {
		this.mContentItem = contentItem;
	}

	@Override
	public int getViewType() {
		return 22;
	}

}

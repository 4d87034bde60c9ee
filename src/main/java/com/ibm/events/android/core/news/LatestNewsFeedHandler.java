/*
 * Parses a latest-news XML feed with SAX into a list of LatestNewsItem objects. startElement opens
 * a new item on each item tag, taking its article id from an attribute, and gives every element a
 * fresh text buffer. characters collects text into that buffer. endElement copies the trimmed text
 * into the matching field of the open item, or, on the closing item tag, appends the item to
 * mItems. getItems then hands back that list.
 */
package com.ibm.events.android.core.news;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LatestNewsFeedHandler extends BaseDefaultHandler {
	
	public static final String NEWS_FEED = "news-feed";

	public static final String ITEM = "item";
	
	public static final String HEADER = "header";
	public static final String HOLE_HIGHLIGHT = "hole_highlight";
	public static final String DESCRIPTION = "description";
	public static final String HEADLINE = "headline";
	public static final String TYPE = "type";
	public static final String PHONE_CONTENT_ID = "phone-content-id";
	public static final String TABLET_CONTENT_ID = "tablet-content-id";
	public static final String THUMB_URL = "thumb-url";
	public static final String LARGE_URL = "large-url";
	public static final String SHARE_URL = "share";
	public static final String TIME = "time";
	public static final String HASVIDEO = "hasVideo";
	public static final String ARTICLE_ID = "article_id";

	/**
	 * The item being filled, or null outside an item element; a field tag seen while it is null
	 * makes setField throw, and that element is ignored.
	 */
	public LatestNewsItem mCurrentItem;
	
	
	/**
	 * Holds items in document order; getItems returns this same Vector, not a copy.
	 */
	public Vector<LatestNewsItem> mItems = new Vector<LatestNewsItem>();

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);

		// builder is inherited, and SAX may split one text node across several calls, so each
		// chunk is appended rather than assigned.
		builder.append(ch, start, length);
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {

		super.startElement(uri, localName, name, attributes);

		// Tag names are compared ignoring case, so Item or ITEM also open an item; a missing
		// article_id attribute gives null from getValue.
		if (localName.equalsIgnoreCase(ITEM)) {
			this.mCurrentItem = new LatestNewsItem();
			this.mCurrentItem.setField(LatestNewsItem.Fields.article_id, attributes.getValue(ARTICLE_ID));
		}

		// Replacing the buffer on every opening tag means only text after the last opened tag
		// reaches a field, e.g. <headline> Hi </headline> stores "Hi" after trimming.
		builder = new StringBuilder();

	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {

		super.endElement(uri, localName, name);

		// Any exception, such as a field tag with no open item, is swallowed so that one bad
		// element does not stop the parse.
		try {

			if (localName.equalsIgnoreCase(ITEM)) {
				if (this.mCurrentItem != null) {
					this.mItems.add(this.mCurrentItem);
				}

				// Cleared so that field tags after the closing item tag cannot write into an item
				// already added to the list.
				this.mCurrentItem = null;

			} else if (localName.equalsIgnoreCase(DESCRIPTION)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.description, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(HEADLINE)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.headline, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(TYPE)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.type, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(PHONE_CONTENT_ID)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.phonecontentid, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(TABLET_CONTENT_ID)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.tabletcontentid, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(THUMB_URL)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.thumburl, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(LARGE_URL)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.largeurl, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(SHARE_URL)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.shareurl, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(TIME)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.time, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(HASVIDEO)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.hasvideo, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(HEADER)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.header, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(HOLE_HIGHLIGHT)) {
				this.mCurrentItem.setField(LatestNewsItem.Fields.hole_highlight, builder.toString().trim());
			}
			

		} catch (Exception e) {
		}

		// Runs outside the try, so the buffer is emptied even when setting a field failed.
		this.builder.setLength(0);
	}

	@Override
	public Vector<?> getItems() {
		return this.mItems;
		
	}


}

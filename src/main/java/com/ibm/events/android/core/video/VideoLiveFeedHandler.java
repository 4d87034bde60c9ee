/*
 * Parses a live-stream XML feed through SAX callbacks into a list of VideoLiveItem objects. A
 * stream start tag creates the item from its channelId and name attributes, and character data
 * collects in the inherited builder. Each end tag stores its trimmed text into the matching field.
 * When a stream closes, its collected URLs are folded into fields using allowflash and hlsOsLevel,
 * and the item is appended to the list returned by getItems.
 */
package com.ibm.events.android.core.video;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class VideoLiveFeedHandler extends BaseDefaultHandler {

	protected Vector<GenericStringsItem>	mItemsVector;
	/**
	 * Stream being filled; it is null before the first stream and is not cleared when a stream
	 * closes, so it stays the target of end tags until the next stream start replaces it.
	 */
	protected GenericStringsItem 			mCurrentItem;
	/**
	 * OS level handed to compressUrlsIntoField when a stream closes; it defaults to 11 and must be
	 * set before parsing to take effect.
	 */
	public int hlsOsLevel = 11;
	/**
	 * Fixed by the constructor and passed as the second argument of compressUrlsIntoField.
	 */
	protected boolean allowflash = true;

	// Live stream tags
	public static final String LIVE_VIDEO = "live-video";
	public static final String STREAM = "stream";
	public static final String ID = "channelId";
	public static final String CHANNELCODE = "channel-code";
	public static final String NAME = "name";
	public static final String URL = "url";
	public static final String CDN = "cdn";
	public static final String LIVE = "live";
	public static final String SHOW = "show";
	public static final String MESSAGE = "message";
	public static final String SLATE_IMAGE = "slateImage";
	public static final String GEOBLOCK = "geoblock";
	public static final String THUMB = "thumb";
	public static final String OFFAIR_MESSAGE = "offAirMessage";
	public static final String OFFAIR_SUB = "offAirSubHeader";
	public static final String PLAYERS = "players";

	public VideoLiveFeedHandler(boolean flash) {
		super();
		this.allowflash = flash;
		mItemsVector = new Vector<GenericStringsItem>();
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}

	/**
	 * Attributes are handled before the builder is replaced, so afterwards the builder holds only
	 * text that follows this tag.
	 */
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		processStartElement(uri, localName, name, attributes);
		builder = new StringBuilder();
	}

	public void processStartElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase(STREAM)) {
			VideoLiveItem c = new VideoLiveItem();
			// The channel code starts as the channelId attribute and is overwritten if a
			// channel-code element follows.
			c.setField(VideoLiveItem.Fields.channelcode, attributes.getValue(ID));
			c.setField(VideoLiveItem.Fields.mediatype , "live");
			// For channelId 3 the id becomes live3.
			c.setField(VideoLiveItem.Fields.id, "live" + attributes.getValue(ID));
			c.setField(VideoLiveItem.Fields.shorttitle, attributes.getValue(NAME));
			mCurrentItem = c;
		} else if (mCurrentItem instanceof VideoLiveItem && localName.equalsIgnoreCase(URL)) {
			((VideoLiveItem)mCurrentItem).setField(VideoLiveItem.Fields.cdn , attributes.getValue(CDN));
		}
	}

	/**
	 * Anything thrown while processing is swallowed so the parse goes on.
	 */
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		try {
			processEndElement(uri, localName, name);
			builder.setLength(0);
		} catch (Exception e) {
			// ignore
		}
	}

	public void processEndElement(String uri, String localName, String name) throws SAXException {
		try {
			// instanceof is false for null, so end tags before the first stream are ignored.
			if (mCurrentItem instanceof VideoLiveItem) {
				VideoLiveItem c = (VideoLiveItem)mCurrentItem;
				if (localName.equals(STREAM)) {
					if (c != null) {
						// Folds the collected URLs into the item's fields before the item is
						// appended.
						c.compressUrlsIntoField(true, allowflash, hlsOsLevel);
						mItemsVector.add(c);
					}
				} else if (localName.equals(URL)) {
					String data = builder.toString().trim();
					// Text of one character or less after trimming is skipped.
					if (data.length() > 1) {
						c.addUrlItem(c.getField(VideoLiveItem.Fields.cdn), data);
					}
				} else if (localName.equals(LIVE)) {
					c.setField(VideoLiveItem.Fields.live , builder.toString().trim());
				} else if (localName.equals(SHOW)) {
					c.setField(VideoLiveItem.Fields.show , builder.toString().trim());
				} else if (localName.equals(MESSAGE)) {
					c.setField(VideoLiveItem.Fields.abstractstring , builder.toString().trim());
				} else if (localName.equals(SLATE_IMAGE)) {
					c.setField(VideoLiveItem.Fields.slate , builder.toString().trim());
				} else if (localName.equals(THUMB)) {
					c.setField(VideoLiveItem.Fields.mediumthumb , builder.toString().trim());
				} else if (localName.equals(GEOBLOCK)) {
					c.setField(VideoLiveItem.Fields.geoblock , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(CHANNELCODE)) {
					// This tag and the three below match ignoring case, while the earlier tags are
					// case-sensitive.
					c.setField(VideoLiveItem.Fields.channelcode , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(PLAYERS)) {
					c.setField(VideoLiveItem.Fields.players , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(OFFAIR_SUB)) {
					c.setField(VideoLiveItem.Fields.offairsubheader , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(OFFAIR_MESSAGE)) {
					c.setField(VideoLiveItem.Fields.offairmessage , builder.toString().trim());
				}
			}
			// The builder is emptied even when no tag matched, so text never carries into the next
			// element.
			builder.setLength(0);
		} catch (Exception e) {
			// Just in case there is anything going on that is unforeseen, ignore it and continue to the next item
		}
	}

	/**
	 * Returns the handler's own list rather than a copy.
	 */
	public Vector<GenericStringsItem> getItems() {
		return mItemsVector;
	}
}

/*
 * Turns a radio and live-video feed into a list of items through SAX callbacks. A channel start
 * tag opens a RadioItem and a stream start tag opens a VideoLiveItem, and each is seeded from its
 * attributes. The text of child elements is collected in the shared builder and written into
 * whichever item is current when each child closes. An item is appended to the list when its own
 * channel or stream element closes, and getItems returns that list in document order. Errors while
 * handling a closing tag are swallowed, so that value is dropped and parsing goes on.
 */
package com.ibm.events.android.core.video;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseDefaultHandler;
import com.ibm.events.android.core.radio.RadioItem;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RadioAndLiveVideoFeedHandler extends BaseDefaultHandler {
	public static final String LIVE = "live";
	public static final String ON = "on";
	public static final String RADIO = "radio";
	public static final String STREAM = "stream";
	public static final String CHANNEL = "channel";
	public static final String CDN = "cdn";
	public static final String ID = "channelId";
	public static final String NAME = "name";
	public static final String URL = "url";
	public static final String LIVE_VIDEO = "live-video";

	public static final String SHOW = "show";
	public static final String MESSAGE = "message";
	public static final String SLATE_IMAGE = "slateImage";
	public static final String THUMB = "thumb";
	public static final String GEOBLOCK = "geoblock";
	public static final String CHANNELCODE = "channel-code";
	
	
	/**
	 * Finished items in the order their closing tag was seen; radio and live-video items share
	 * this one list.
	 */
	protected Vector<GenericStringsItem> mItemsVector = new Vector<GenericStringsItem>();
	
	/**
	 * Item being filled. It is not cleared when its element closes, so it stays current until the
	 * next channel or stream start tag, and its runtime type decides which closing tags
	 * processEndElement acts on.
	 */
	protected GenericStringsItem mCurrentItem;
	
	public RadioAndLiveVideoFeedHandler() {
	}
	
	@Override
	public void characters(char[] ch, int start, int length)throws SAXException { 
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}
	
	@Override
	public void startElement(String uri, String localName, String name,Attributes attributes) 
			throws SAXException {
		super.startElement(uri, localName, name, attributes);
		processStartElement(uri, localName, name, attributes);
		// A fresh builder after the start tag is handled means the end tag sees only text read
		// since this element opened, not leftover text from earlier siblings.
		builder = new StringBuilder();
	}

	public void processStartElement(String uri, String localName, String name,Attributes attributes) 
			throws SAXException {
		if (localName.equalsIgnoreCase(CHANNEL)) {
			// The channel id and name come from attributes; the url and on values arrive later as
			// child text.
			mCurrentItem = new RadioItem(attributes.getValue(ID));
			mCurrentItem.setField(RadioItem.Fields.name, attributes.getValue(NAME));
		} else if (localName.equalsIgnoreCase(STREAM)) {
			VideoLiveItem mCurrentLiveItem = new VideoLiveItem();
			// The channel code is preset to empty so a stream with no channel-code child still
			// carries a blank value; the id gets a "live" prefix, so channelId 7 becomes "live7".
			mCurrentLiveItem.setField(VideoLiveItem.Fields.channelcode, "");
			mCurrentLiveItem.setField(VideoLiveItem.Fields.mediatype, "live");
			mCurrentLiveItem.setField(VideoLiveItem.Fields.id, "live"+attributes.getValue(ID));
			mCurrentLiveItem.setField(VideoLiveItem.Fields.shorttitle, attributes.getValue(NAME));
			mCurrentItem = mCurrentLiveItem;
		} else if ((mCurrentItem instanceof VideoLiveItem) && localName.equalsIgnoreCase(URL)) {
			((VideoLiveItem) mCurrentItem).setField(VideoLiveItem.Fields.cdn, attributes.getValue(CDN));
		} 
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		// Any exception from the field handling is dropped here, so one malformed element does not
		// abort the whole parse.
		try {
			processEndElement(uri, localName, name);
			builder.setLength(0);
		} catch (Exception e) {
		}
	}
	
	public void processEndElement(String uri, String localName, String name)
	throws SAXException {
		try {
			if(mCurrentItem instanceof VideoLiveItem) {	
				VideoLiveItem mCurrentLiveItem = (VideoLiveItem) mCurrentItem;
				// These closing tags are matched case-sensitively, unlike the start tags and
				// channel-code.
				if (localName.equals(STREAM)) {
					if (mCurrentLiveItem != null) {
						mItemsVector.add(mCurrentLiveItem);
					}
				} else if(localName.equals(URL)) {
					String url = builder.toString().trim();
					// Text of zero or one character is ignored; otherwise the URL is stored
					// against the cdn attribute that this same url element set when it opened.
					if(url.length() > 1) {
						mCurrentLiveItem.addUrlItem(mCurrentLiveItem.getField(VideoLiveItem.Fields.cdn), url);
					}
				} else if (localName.equals(LIVE)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.live, builder.toString().trim());
				} else if (localName.equals(SHOW)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.show, builder.toString().trim());
				} else if (localName.equals(MESSAGE)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.abstractstring, builder.toString().trim());
				} else if (localName.equals(SLATE_IMAGE)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.slate, builder.toString().trim());
				} else if (localName.equals(THUMB)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.mediumthumb, builder.toString().trim());
				} else if (localName.equals(GEOBLOCK)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.geoblock, builder.toString().trim());
				} else if (localName.equalsIgnoreCase(CHANNELCODE)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.channelcode, builder.toString().trim());
				}
			} else if (mCurrentItem instanceof RadioItem) {
				if (localName.equals(CHANNEL)) {
					// Radio url and on values are recorded only while a RadioItem is current.
					mItemsVector.add(mCurrentItem);
				} else if (localName.equalsIgnoreCase(URL)) {
					mCurrentItem.setField(RadioItem.Fields.url, builder.toString().trim());
				} else if (localName.equalsIgnoreCase(ON)) {
					mCurrentItem.setField(RadioItem.Fields.radioIsOn_0, builder.toString().trim());
				}
			}
			builder.setLength(0);
		} catch (Exception e) {
		}
	}
	
	@Override
	public Vector<GenericStringsItem> getItems() {
		return mItemsVector;
	}
}

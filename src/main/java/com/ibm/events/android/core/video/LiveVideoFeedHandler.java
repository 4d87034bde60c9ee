/*
 * SAX handler that turns a live video XML feed into a LiveVideoItemVector. A stream element opens
 * a new LiveVideoItem named by its name attribute. While that item is open, each url element adds
 * a cdn and url pair, and the known child elements such as live, show or court set the matching
 * field from their trimmed text. Closing the stream adds the item to the vector, and getItems
 * returns that vector once parsing ends. Text is collected in the inherited builder, which is
 * cleared at each start tag.
 */
package com.ibm.events.android.core.video;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LiveVideoFeedHandler extends BaseDefaultHandler 
{
	public final static String LIVE = "live";
	public final static String SHOW = "show";
	public final static String MESSAGE = "message";
	public final static String SLATE = "slateImage";
	public final static String NAME = "name";
	public final static String THUMB = "thumb";
	public final static String COURT = "court";
	public final static String GEOBLOCK = "geoblock";
	public final static String STREAM = "stream";
	public final static String URL = "url";
	public final static String CDN = "cdn";
	
	/**
	 * Item being filled at present; null outside a stream element and after it closes.
	 */
	private LiveVideoItem mCurrentItem;
	/**
	 * Holds the cdn attribute of the open url element until its end tag pairs it with the url
	 * text.
	 */
	private String currentcdn;
	private LiveVideoItemVector mLiveVideoItems;

	
	public LiveVideoFeedHandler(AppSettingsAcceptor source) {
		super();
		mAcceptor = source;
		mLiveVideoItems = new LiveVideoItemVector();
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		// Text can arrive in several chunks for one element, so it is appended rather than
		// replaced.
		builder.append(ch, start, length);
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
				
		if (localName.equalsIgnoreCase(STREAM)) {
			mCurrentItem = new LiveVideoItem(attributes.getValue(NAME));
		} else if (localName.equalsIgnoreCase(URL)) {
			currentcdn = attributes.getValue(CDN);
		}
		
		// Clear it out
		builder = new StringBuilder();
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		
		try{
			if (localName.equalsIgnoreCase(STREAM)) {
				if (mCurrentItem != null) mLiveVideoItems.add(mCurrentItem);
				mCurrentItem = null;
			} else if (localName.equalsIgnoreCase(URL)) {
				// If a url or field element appears outside a stream, mCurrentItem is null here.
				// The exception is swallowed below, so the element is skipped, and
				// builder.setLength is not reached for that tag.
				mCurrentItem.addUrlItem(currentcdn, builder.toString().trim());
				currentcdn = null;
			} else if (localName.equalsIgnoreCase(LIVE)) {
				mCurrentItem.setField(LiveVideoItem.Fields.live, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(SHOW)) {
				mCurrentItem.setField(LiveVideoItem.Fields.show, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(MESSAGE)) {
				mCurrentItem.setField(LiveVideoItem.Fields.message, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(SLATE)) {
				mCurrentItem.setField(LiveVideoItem.Fields.slateImage, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(THUMB)) {
				mCurrentItem.setField(LiveVideoItem.Fields.thumb, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(COURT)) {
				mCurrentItem.setField(LiveVideoItem.Fields.court, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(GEOBLOCK)) {
				mCurrentItem.setField(LiveVideoItem.Fields.geoblock, builder.toString().trim());
			}
			
			builder.setLength(0);
		} catch (Exception e) { }
	}

	
	@Override
	public Vector<LiveVideoItem> getItems() {
		return mLiveVideoItems;
	}
	
}

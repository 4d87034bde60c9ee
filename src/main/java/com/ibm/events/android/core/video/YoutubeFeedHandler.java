/*
 * Handles the SAX events of a YouTube media feed, building one VideoItem for each entry element.
 * Start tags open an item and copy url attributes into it. End tags copy the text gathered in the
 * inherited builder into the id, title and description fields. The preroll field holds the first
 * thumbnail's time while the entry is parsed, so that a later thumbnail with the same time becomes
 * the small thumbnail. At the end of the entry, preroll is cleared and the item is added to the
 * list.
 */
package com.ibm.events.android.core.video;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parses a YouTube media feed into VideoItems.
 */
public class YoutubeFeedHandler extends VideoFeedHandler {

	// XML element constants
	public static final String ENTRY = "entry";

	public static final String DESCRIPTION = "media:description";

	public static final String THUMBNAIL = "media:thumbnail";

	public static final String VIDEO = "media:player";

	public static final String URL = "url";

	public static final String TITLE = "media:title";

	public static final String WIDTH = "width";
	
	public static final String HEIGHT = "height";
	
	public YoutubeFeedHandler() {
		super();		
		mVideoItem = new Vector<VideoItem>();
	}

	@Override
	public void processStartElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if (qName.equalsIgnoreCase(ENTRY)) {
			mCurrentItem = new VideoItem();
		} else if (qName.equalsIgnoreCase(VIDEO)) {
			mCurrentItem.setField(VideoLiveItem.Fields.mediaurl, attributes.getValue(URL));
		} else if (qName.equalsIgnoreCase(THUMBNAIL)) {
			String url = attributes.getValue(URL);
			String time = attributes.getValue("time");
			// The first thumbnail of an entry sets mediumthumb and records its time in preroll.
			if(mCurrentItem.getField(VideoLiveItem.Fields.mediumthumb) == null){
				mCurrentItem.setField(VideoLiveItem.Fields.mediumthumb, url);
				mCurrentItem.setField(VideoLiveItem.Fields.preroll, time);
			}
			else {
				// A later thumbnail is used only when its time equals the time recorded for the
				// medium thumbnail.
				if(mCurrentItem != null && mCurrentItem.getField(VideoLiveItem.Fields.preroll) != null && mCurrentItem.getField(VideoLiveItem.Fields.preroll).equals(time)) {
					mCurrentItem.setField(VideoLiveItem.Fields.smallthumb, url);
				}						
			}
		}
	}

	@Override
	public void processEndElement(String uri, String localName, String qName)
			throws SAXException {
		// Exceptions are swallowed, for example when an id or title tag closes outside an entry.
		try {
			if (qName.equalsIgnoreCase(ENTRY)) {
				if (mCurrentItem != null) {
					// preroll only held thumbnail times during parsing, so it is cleared before
					// the item is stored.
					mCurrentItem.setField(VideoLiveItem.Fields.preroll, null);
					mVideoItem.add(mCurrentItem);
					mCurrentItem = null;
				}
			} else if (qName.equalsIgnoreCase("id")) {
				// The id is the hash of the trimmed id text written in decimal, which can be
				// negative.
				mCurrentItem.setField(VideoLiveItem.Fields.id, Integer.toString(builder.toString().trim().hashCode()));
			} else if (qName.equalsIgnoreCase(TITLE)) {
				mCurrentItem.setField(VideoLiveItem.Fields.shorttitle, builder.toString().trim());
			} else if (qName.equalsIgnoreCase(DESCRIPTION)) {
				mCurrentItem.setField(VideoLiveItem.Fields.abstractstring, builder.toString().trim());
			}
		} catch (Exception x) {
		}
	}

}

/*
 * Parses a video XML feed through SAX callbacks into two lists: on-demand clips as VideoItem
 * objects and live streams as VideoLiveItem objects. A start tag opens an item and copies its
 * attributes. Character data then collects in the inherited builder, and each end tag writes the
 * trimmed text into a field of whichever item is open before emptying the builder. Closing a
 * media-clip or stream tag appends the item to its list and clears the reference. While a stream
 * is open, its tags take precedence over any open clip.
 */
package com.ibm.events.android.core.video;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class VideoFeedHandler extends BaseDefaultHandler {

	/**
	 * Finished clips in feed order, appended only when a media-clip end tag arrives while no
	 * stream is open.
	 */
	protected Vector<VideoItem> 		mVideoItem;
	protected Vector<VideoLiveItem>	mVideoLiveItems;
	/**
	 * Clip being filled; it is null between clips, so clip child tags outside a media-clip change
	 * nothing.
	 */
	protected VideoItem 				mCurrentItem;
	/**
	 * Stream being filled; while it is non-null, processEndElement routes every end tag to it and
	 * ignores clips.
	 */
	protected VideoLiveItem			mCurrentLiveItem;
	/**
	 * OS level handed to compressUrlsIntoField when a stream closes, so it must be set before
	 * parsing to take effect.
	 */
	public int	hlsOsLevel = 0;

	// Content tags
	public static final String MEDIACLIP = "media-clip";
	public static final String ID = "id";
	public static final String PRIMARY = "primary";
	public static final String ORDER = "order";
	public static final String DAYID = "dayId";

	public static final String LIVE_VIDEO 	= "live-video";
	public static final String PREROLL 		= "preRoll";
	public static final String SMALLTHUMB 	= "smallThumb";
	public static final String MEDIUMTHUMB 	= "mediumThumb";
	public static final String LARGETHUMB 	= "largeThumb";
	public static final String SHORTTITLE 	= "shortTitle";
	public static final String ABSTRACT 	= "abstract";
	public static final String MEDIAURL 	= "mediaUrl";
	public static final String MEDIATYPE 	= "mediaType";
	public static final String TIME 		= "time";
	public static final String DURATION 	= "duration";
	public static final String DATE			= "formatted-date";
	// Live stream tags
	public static final String STREAM 	= "stream";
	public static final String CHANNEL_ID 	= "channelId";
	public static final String CHANNELCODE 	= "code";
	public static final String NAME 	= "name";
	public static final String URL 		= "url";
	public static final String CDN 		= "cdn";
	public static final String LIVE 	= "live";
	public static final String SHOW 	= "show";
	public static final String MESSAGE 	= "message";
	public static final String SLATE_IMAGE 	= "slateImage";
	public static final String THUMB 	= "thumb";
	public static final String GEOBLOCK 	= "geoblock";

	public VideoFeedHandler() {
		super();
		mVideoItem = new Vector<VideoItem>();
		mVideoLiveItems = new Vector<VideoLiveItem>();
	}

	/**
	 * An element's text may arrive in several chunks, so each chunk is appended rather than
	 * assigned.
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}

	/**
	 * Attributes are handled before the builder is replaced, so afterwards the builder holds only
	 * text that follows this start tag.
	 */
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		processStartElement(uri, localName, name, attributes);
		builder = new StringBuilder();
	}


	public void processStartElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase(MEDIACLIP)) {
			// SAX getValue returns null for a missing attribute, and that null is what gets stored
			// in the field.
			mCurrentItem = new VideoItem(attributes.getValue(ID));
			mCurrentItem.setField(VideoItem.Fields.primary, attributes.getValue(PRIMARY));
			mCurrentItem.setField(VideoItem.Fields.order, attributes.getValue(ORDER));
			mCurrentItem.setField(VideoItem.Fields.dayid, attributes.getValue(DAYID));
			
		} else if (localName.equalsIgnoreCase(STREAM)) {
			mCurrentLiveItem = new VideoLiveItem();
			// The empty channel code is a default that the code attribute replaces two lines
			// below.
			mCurrentLiveItem.setField(VideoLiveItem.Fields.channelcode, "");
			mCurrentLiveItem.setField(VideoLiveItem.Fields.mediatype , "live");
			// The id gets a live prefix, so channelId 7 gives live7.
			mCurrentLiveItem.setField(VideoLiveItem.Fields.id, "live" + attributes.getValue(CHANNEL_ID));
			mCurrentLiveItem.setField(VideoLiveItem.Fields.shorttitle, attributes.getValue(NAME));
			mCurrentLiveItem.setField(VideoLiveItem.Fields.channelcode, attributes.getValue(CHANNELCODE));
		} else if (localName.equalsIgnoreCase(URL)) {
			// Records the cdn attribute on the open stream, so the url end tag can pair that cdn
			// with the url text.
			mCurrentLiveItem.setField(VideoLiveItem.Fields.cdn , attributes.getValue(CDN));
		}
	}

	/**
	 * Anything thrown while processing is swallowed so the parse continues with the next element.
	 */
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		try {
			processEndElement(uri, localName, name);
			builder.setLength(0);
		} catch (Exception e) {
			// Checked exception. Ignore it
		}
	}

	public void processEndElement(String uri, String localName, String name) throws SAXException {
		try {
			if (mCurrentLiveItem != null) {
				// Live tag names are matched case-sensitively here, unlike the clip tags below.
				if (localName.equals(STREAM)) {
					// Folds the URLs collected from the url children into the item's fields, using
					// hlsOsLevel, before the item is stored.
					mCurrentLiveItem.compressUrlsIntoField(false, true, hlsOsLevel);
					mVideoLiveItems.add(mCurrentLiveItem);
					// Clearing the stream lets a later clip receive its end tags again.
					mCurrentLiveItem = null;
				} else if (localName.equals(URL)) {
					String data = builder.toString().trim();
					// Text of one character or less after trimming is skipped, including empty or
					// whitespace-only text; for example, " a " trims to a and is dropped.
					if (data.length() > 1) {
						mCurrentLiveItem.addUrlItem(mCurrentLiveItem.getField(VideoLiveItem.Fields.cdn), data);
					}
				} else if (localName.equals(LIVE)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.live , builder.toString().trim());
				} else if (localName.equals(SHOW)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.show , builder.toString().trim());
				} else if (localName.equals(MESSAGE)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.abstractstring , builder.toString().trim());
				} else if (localName.equals(SLATE_IMAGE)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.slate , builder.toString().trim());
				} else if (localName.equals(THUMB)) {
					mCurrentLiveItem.setField(VideoLiveItem.Fields.mediumthumb , builder.toString().trim());
				} else if (localName.equals(GEOBLOCK)) {
					// geoblock is not stored by this handler
				}
			} else if (mCurrentItem != null) {
				// Closing media-clip stores the clip and clears it, so child tags that come later
				// outside a clip change nothing.
				if (localName.equalsIgnoreCase(MEDIACLIP)) {
					if (mCurrentItem != null) {
						mVideoItem.add(mCurrentItem);
						mCurrentItem = null;
					}
				}  else if (localName.equalsIgnoreCase(PREROLL)) {
					// Tag names in this branch ignore case, so MediaUrl and mediaurl both match.
					mCurrentItem.setField(VideoItem.Fields.preroll , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(SHORTTITLE)) {
					mCurrentItem.setField(VideoItem.Fields.shorttitle , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(SMALLTHUMB)) {
					mCurrentItem.setField(VideoItem.Fields.smallthumb , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(MEDIUMTHUMB)) {
					mCurrentItem.setField(VideoItem.Fields.mediumthumb , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(LARGETHUMB)) {
					mCurrentItem.setField(VideoItem.Fields.largethumb , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(SHORTTITLE)) {
					mCurrentItem.setField(VideoItem.Fields.shorttitle , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(ABSTRACT)) {
					mCurrentItem.setField(VideoItem.Fields.abstractstring , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(MEDIAURL)) {
					mCurrentItem.setField(VideoItem.Fields.mediaurl , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(MEDIATYPE)) {
					mCurrentItem.setField(VideoItem.Fields.mediatype , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(TIME)) {
					mCurrentItem.setField(VideoItem.Fields.time , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(DURATION)) {
					mCurrentItem.setField(VideoItem.Fields.duration , builder.toString().trim());
				} else if (localName.equalsIgnoreCase(DATE)) {
					mCurrentItem.setField(VideoItem.Fields.date , builder.toString().trim());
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
	 * Returns the handler's own list rather than a copy, so later parsing with the same handler
	 * adds to what the caller holds.
	 */
	public Vector<?> getLiveItems() {
		return mVideoLiveItems;
	}

	/**
	 * Returns the clip list itself with a wildcard element type.
	 */
	public Vector<?> getItems() {
		return (Vector<?>) mVideoItem;
	}

}

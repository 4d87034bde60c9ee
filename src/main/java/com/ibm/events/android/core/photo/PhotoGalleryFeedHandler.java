package com.ibm.events.android.core.photo;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Builds one PhotoGalleryItem per gallery element. Fields come only from tags outside the photos
 * block, so per-photo tags with the same names do not overwrite gallery values.
 */
public class PhotoGalleryFeedHandler extends BaseDefaultHandler {

	public PhotoGalleryFeedHandler() {
	}

	public PhotoGalleryFeedHandler(AppSettingsAcceptor acceptor) {
		mAcceptor = acceptor;
	}

	// We will put these tag processing functions in an abstract class and just
	// allow the different provider types children
	// of this to deal with the specific item processing

	// define possible XML elements within our feed
	public static String GALLERY = "gallery";
	public static String DATE  = "date";
	public static String ID = "id";
	public static String TITLE  = "title";
	public static String COUNT  = "count";
	public static String THUMB_URL  = "thumb-url";
	public static String MEDIUM_URL  = "medium-url";
	public static String PHOTOS = "photos"; 
	public static String SHAREURL = "share";

	// local variables used during processing...
	public PhotoGalleryItem mCurrentItem;
	/**
	 * Set by the photos start tag and cleared by its end tag; it decides which end tags may set
	 * gallery fields.
	 */
	protected boolean inphotos = false;
	public Vector<PhotoGalleryItem> mGalleryItems = new Vector<PhotoGalleryItem>();

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// We will add up the data in buffers
		// a buffer concatenates those data pieces
		// and we will pull it out somewhere else
		// once a lower level tag closes down.
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}

	@Override
	public Vector<?> getItems() {
		return mGalleryItems;
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		// Start tags are matched exactly here, while endElement matches ignoring case.
		if (localName.equals(GALLERY)) {
			// We have hit a new item element tag
			mCurrentItem = new PhotoGalleryItem(attributes.getValue( ID ));
		} else if(localName.equals(PHOTOS)) {
			// We have hit start of the sub-photos section
			inphotos = true;
		}
		// Whether the sub-classed startElement also gets called (or namespace
		// not there for other.extended classes to get called at all), we want
		// to clear the character array right now before we parse any embedded
		// character data
		builder = new StringBuilder();
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		// Check for the tag close of an item
		if (localName.equalsIgnoreCase(GALLERY)) {
			// This was a <gallery></gallery> so the closing tag indicates
			// we are done.
			mGalleryItems.add(mCurrentItem);
			mCurrentItem = null;
		}
		
		// The photos end tag arrives with inphotos still true, so the flag is cleared only in the
		// else branch after the block's contents.
		if (! inphotos) {
			// here we will deal with tags that we care about
			// these will be tags that come before photos block only in the case
			// of this parser.
			if (localName.equalsIgnoreCase( TITLE )) {
				mCurrentItem.setField(PhotoGalleryItem.Fields.title, builder.toString().trim());
			} else if (localName.equalsIgnoreCase( THUMB_URL )) {
				mCurrentItem.setField(PhotoGalleryItem.Fields.thumburl, builder.toString().trim());
			} else if (localName.equalsIgnoreCase( MEDIUM_URL )) {
				mCurrentItem.setField(PhotoGalleryItem.Fields.mediumurl, builder.toString().trim());
			} else if (localName.equalsIgnoreCase( DATE )) {
				mCurrentItem.setField(PhotoGalleryItem.Fields.date, builder.toString().trim());
			} else if (localName.equalsIgnoreCase( COUNT )) {
				// Kept as trimmed text; nothing here checks that it is a number.
				mCurrentItem.setField(PhotoGalleryItem.Fields.count, builder.toString().trim());
			} else if (localName.equalsIgnoreCase( SHAREURL )) {
				mCurrentItem.setField(PhotoGalleryItem.Fields.shareurl, builder.toString().trim());
			}
		} else {
			// closing down an inner photos section
			if (localName.equals(PHOTOS)) {
				// We have hit the end of the sub-photos section
				inphotos = false;; 
			}
		}
		
		// Be sure to empty the buffer after we have processed the open over!
		builder.setLength(0);
	}

}

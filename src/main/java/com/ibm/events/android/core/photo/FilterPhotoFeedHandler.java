/*
 * Collects the photos of one gallery from a SAX-parsed photo feed and skips every other gallery.
 * Each gallery element's id attribute is matched against the id given to the constructor. While a
 * matching gallery is open, each photo element starts a PhotoItem. Its child tags fill fields from
 * the text gathered in builder, and the closing photo tag adds the item to the list that getItems
 * returns.
 */
package com.ibm.events.android.core.photo;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FilterPhotoFeedHandler extends BaseDefaultHandler {
	
	private static String GALLERY = "gallery";
	private static String ID = "id";
	private static String PHOTO = "photo";
	private static String IMAGEURL = "image-url";
	private static String MEDIUMURL = "medium-url";
	private static String CAPTION = "caption";
	private static String CREDIT = "credit";
	private static String SHARE = "share";
	private String galleryId;
	/**
	 * True only between the start and end of a gallery whose id attribute equals galleryId; photo
	 * and field tags outside that range are ignored.
	 */
	private boolean parsingGalleryId = false;
	private Vector<PhotoItem> mPhotoItems = new Vector<PhotoItem>();
	private PhotoItem mCurrentItem;
	public FilterPhotoFeedHandler(String id) {
		super();
		galleryId = id;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}

	@Override
	public Vector<?> getItems() { 
		// Returns the same vector the handler fills, so it grows while parsing runs.
		return mPhotoItems;
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		if (localName.equalsIgnoreCase(GALLERY)) {
			// The id is compared exactly, while tag names are matched ignoring case; if several
			// galleries carry the same id, photos from each of them are collected.
			if (attributes.getValue(ID).equals(galleryId)) 
				parsingGalleryId = true;
		}
		if (localName.equalsIgnoreCase(PHOTO)) {
			if (parsingGalleryId == true) 
				mCurrentItem = new PhotoItem(attributes.getValue(ID));
		}
		
		// Each element's text starts empty, so a leaf tag such as caption sees only its own
		// content.
		builder = new StringBuilder();
	}
	
	

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		try {
			if (parsingGalleryId) {
				if (localName.equalsIgnoreCase(PHOTO)) {
					mPhotoItems.add(mCurrentItem);
					mCurrentItem = null;
				}
				else if (localName.equalsIgnoreCase(GALLERY)) {
					if (parsingGalleryId == true) {
						// Once this is cleared, later galleries with other ids are skipped.
						parsingGalleryId = false;
					}
					mCurrentItem = null;
				}
				else if (localName.equalsIgnoreCase(IMAGEURL)) {
					mCurrentItem.setField(PhotoItem.Fields.mImageUrl, builder.toString().trim());
				}
				else if (localName.equalsIgnoreCase(MEDIUMURL)) {
					mCurrentItem.setField(PhotoItem.Fields.mMediumUrl, builder.toString().trim());
				}
				else if (localName.equalsIgnoreCase(CAPTION)) {
					mCurrentItem.setField(PhotoItem.Fields.mCaption, builder.toString().trim());
				}
				else if (localName.equalsIgnoreCase(CREDIT)) {
					mCurrentItem.setField(PhotoItem.Fields.mCredit, builder.toString().trim());
				}
				else if (localName.equalsIgnoreCase(SHARE)) {
					mCurrentItem.setField(PhotoItem.Fields.shareUrl, builder.toString().trim());
				}
			}
		} catch (Exception e) {
			//FIXME Need to try to salvage this.
		}
		// Cleared after every end tag so whitespace between a child's end and its parent's end
		// does not pile onto earlier text.
		builder.setLength(0);
	}

}

/*
 * Parses photos for one gallery only. A flag is set while the gallery element whose id attribute
 * equals galleryId is open. Only photos seen while it is set become PhotoItem objects, filled from
 * their image-url, medium-url, caption and credit children. Each one is added to the vector when
 * its photo closes. Photos in other galleries are skipped.
 */
package com.ibm.events.android.core.photo;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 * PhotoFeedHandlerV2: parses an xml stream for the Photo data of the gallery
 * with the given id.
 * 
 */
public class PhotoFeedHandlerV2 extends BaseDefaultHandler {
	private static String GALLERY = "gallery";
	private static String ID = "id";
	private static String PHOTO = "photo";
	private static String IMAGEURL = "image-url";
	private static String MEDIUMURL = "medium-url";
	private static String CAPTION = "caption";
	private static String CREDIT = "credit";

	public PhotoFeedHandlerV2(final AppSettingsAcceptor aUpdateListener, String galleryId) {
		mAcceptor = aUpdateListener;
		mPhotoItems = new PhotoItemVector();
		this.galleryId = galleryId;
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		this.builder.append(ch, start, length);
	}

	@Override
	public PhotoItemVector getItems() {
		return mPhotoItems;
	}

	private PhotoItem mCurrentItem;
	private PhotoItemVector mPhotoItems;
	private String galleryId;
	/**
	 * True only between the start and end tags of the gallery whose id matches.
	 */
	private boolean parsingGalleryId = false;

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);

		if (localName.equalsIgnoreCase(GALLERY)) {
			// Tag names match ignoring case, but the id value must match exactly, including case.
			if (attributes.getValue(ID).equals(this.galleryId)) {
				parsingGalleryId = true;
			}
		}

		if (localName.equalsIgnoreCase(PHOTO) && parsingGalleryId) {
			// Here the item id comes from the photo's "id" attribute.
			mCurrentItem = new PhotoItem(attributes.getValue(ID));
		}

		// A fresh builder drops any text read before this tag.
		builder = new StringBuilder();
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);

		// Exceptions are swallowed. A field tag met with no open photo item throws, so that value
		// is lost, but the builder is still cleared below.
		try {
			if (parsingGalleryId) {
				if (localName.equalsIgnoreCase(PHOTO)) {
					mPhotoItems.add(mCurrentItem);
					mCurrentItem = null;
				} else if (localName.equalsIgnoreCase(GALLERY)) {
					if (parsingGalleryId) {
						parsingGalleryId = false;
					}
					mCurrentItem = null;
				} else if (localName.equalsIgnoreCase(IMAGEURL)) {
					// Unlike PhotoFeedHandler, there is no thumb URL here; the image and medium
					// URLs are stored instead.
					mCurrentItem.setField(PhotoItem.Fields.mImageUrl, this.builder.toString().trim());
				} else if (localName.equalsIgnoreCase(MEDIUMURL)) {
					mCurrentItem.setField(PhotoItem.Fields.mMediumUrl, this.builder.toString().trim());
				} else if (localName.equalsIgnoreCase(CAPTION)) {
					mCurrentItem.setField(PhotoItem.Fields.mCaption, this.builder.toString().trim());
				} else if (localName.equalsIgnoreCase(CREDIT)) {
					mCurrentItem.setField(PhotoItem.Fields.mCredit, this.builder.toString().trim());
				}
			}
		} catch (Exception e) {

		}
		this.builder.setLength(0);
	}
}

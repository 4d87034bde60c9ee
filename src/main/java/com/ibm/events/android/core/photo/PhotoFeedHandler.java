/*
 * Parses photo elements into PhotoItem objects, which it adds to a PhotoItemVector when each photo
 * closes. The item id comes from the photo's order attribute. Its thumb, large, caption and credit
 * children fill fields of the open item.
 */
package com.ibm.events.android.core.photo;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PhotoFeedHandler extends BaseDefaultHandler {
	private static String PHOTO = "photo";
	/**
	 * The item id is read from the "order" attribute, not from one called "id".
	 */
	private static String ID = "order";
	private static String THUMBURL = "thumb";
	private static String IMAGEURL = "large";
	private static String CAPTION = "caption";
	private static String CREDIT = "credit";

	public PhotoFeedHandler(final AppSettingsAcceptor aUpdateListener) {
		mAcceptor = aUpdateListener;
		mPhotoItems = new PhotoItemVector();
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

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		if (localName.equalsIgnoreCase(PHOTO)) {
			mCurrentItem = new PhotoItem(attributes.getValue(ID));
		}
		// A new builder at every start tag drops text read before the tag, such as whitespace
		// between siblings.
		builder = new StringBuilder();
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		if (localName.equalsIgnoreCase(PHOTO)) {
			mPhotoItems.add(mCurrentItem);
			// Cleared so no later photo element reuses the item just added.
			mCurrentItem = null;
		} else if (localName.equalsIgnoreCase(THUMBURL)) {
			mCurrentItem.setField(PhotoItem.Fields.mThumbUrl, this.builder.toString().trim());
		} else if (localName.equalsIgnoreCase(IMAGEURL)) {
			mCurrentItem.setField(PhotoItem.Fields.mImageUrl, this.builder.toString().trim());
		} else if (localName.equalsIgnoreCase(CAPTION)) {
			mCurrentItem.setField(PhotoItem.Fields.mCaption, this.builder.toString().trim());
		} else if (localName.equalsIgnoreCase(CREDIT)) {
			mCurrentItem.setField(PhotoItem.Fields.mCredit, this.builder.toString().trim());
		}
		// Emptied after each end tag so sibling elements do not share text.
		this.builder.setLength(0);
	}
}

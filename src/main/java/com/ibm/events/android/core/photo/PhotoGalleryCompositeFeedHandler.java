package com.ibm.events.android.core.photo;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Extends the gallery parser so that, besides the gallery list, each photo inside a photos block
 * becomes a PhotoItem tagged with its gallery's id.
 */
public class PhotoGalleryCompositeFeedHandler extends
		PhotoGalleryFeedHandler {
	
	private static String PHOTO = "photo";
	private static String THUMBURL = "thumb-url";
	private static String IMAGEURL = "image-url";
	private static String MEDIUMURL = "medium-url";
	private static String CAPTION = "caption";
    private static String CREDIT = "credit";
    private static String SHARE = "share";
	protected PhotoItem mCurrentPhotoItem; 
	private Vector<PhotoItem> mPhotoItems = new Vector<PhotoItem>();
	@Override
	public Vector<?> getItems() {
	return super.getItems();
	}
	/**
	 * Photo items from every gallery go into this one list, in document order.
	 */
	public Vector<?> getPhotoItems() {
	return mPhotoItems;
	} 
	@Override
	public void startElement(String uri, String localName, String name,
	Attributes attributes) throws SAXException {
	if (localName.equalsIgnoreCase(PHOTO)) {
	// We are in a specific photo item
	// Specific photo section so we want unique Photo items!
	mCurrentPhotoItem = new PhotoItem(attributes.getValue( ID ));
	// Append the photo section data... 
	try {
		// Copies the id of the gallery the superclass has open; if none is open the exception is
		// swallowed and galleryId stays unset.
		mCurrentPhotoItem.setField(PhotoItem.Fields.galleryId, mCurrentItem.getField(PhotoGalleryItem.Fields.id));
	} catch (Exception e) { /* Nothing to do here ...*/}
	}
	// super last for us having other non-overriden sections in as well!
	super.startElement(uri, localName, name, attributes);
	}
	@Override
	public void endElement(String uri, String localName, String name)
	throws SAXException {
	// the builder still holds the contents of the tag that just closed;
	// the super class clears it afterwards
	if (inphotos) {
		// Only tags inside a photos block are read here, so gallery-level thumb-url and share tags
		// are left to the superclass.
		if (localName.equalsIgnoreCase(PHOTO)) {
			mPhotoItems.add(mCurrentPhotoItem);
			mCurrentPhotoItem = null;
		} else
		if (localName.equalsIgnoreCase( THUMBURL )) {
			mCurrentPhotoItem.setField(PhotoItem.Fields.mThumbUrl, builder.toString().trim());
		} 
		else if (localName.equalsIgnoreCase( IMAGEURL )) {
			mCurrentPhotoItem.setField(PhotoItem.Fields.mImageUrl, builder.toString().trim());
		} 
		else if (localName.equalsIgnoreCase( MEDIUMURL )) {
			// the medium url of a photo is not stored
		} 
		else if (localName.equalsIgnoreCase( CAPTION )) {
			mCurrentPhotoItem.setField(PhotoItem.Fields.mCaption, builder.toString().trim());
		}
		else if (localName.equalsIgnoreCase( CREDIT )) {
			mCurrentPhotoItem.setField(PhotoItem.Fields.mCredit, builder.toString().trim());
		}
		else if (localName.equalsIgnoreCase( SHARE )) {
    		mCurrentPhotoItem.setField(PhotoItem.Fields.shareUrl, builder.toString().trim());
    	}
	}
	super.endElement(uri, localName, name);
	}
}

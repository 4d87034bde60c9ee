/*
 * SAX handler that turns a landmark feed into GolfCourseLandmarkItem objects, collected in
 * document order. startElement opens an item on the ITEM tag and fills media URLs from "src"
 * attributes, and characters accumulates text into builder. endElement stores title and subtitle
 * text and appends the finished item to mItemVector. mCurrentItem and builder carry state between
 * these callbacks.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GolfCourseLandmarkFeedHandler extends BaseDefaultHandler {
	
	protected GolfCourseLandmarkItemVector mItemVector;
	protected GolfCourseLandmarkItem mCurrentItem;
	
	/**
	 * ITEM, ID and SUBTITLE are instance fields so a subclass constructor can retarget them before
	 * parsing, as the hole handler does.
	 */
	protected String ITEM = GolfCourseLandmarkItem.LANDMARK;
	
	protected String ID = "landmarkIdx";
	protected String SUBTITLE = "date"; 
	
	private static String TITLE = "title";
	private static String IMAGEURLLAND = "image";
	private static String IMAGEURLPORT = "imagemobileport";
	private static String THUMBURL = "thumbnail";	
	private static String FEEDURL = "feed";

	private static String STORYURL = "storylink";
	private static String STORYTHUMB = "storythumb";
	private static String VIDEOLOWURL = "lowlink";
	private static String VIDEOMEDURL = "mediumlink";
	private static String VIDEOHIGHURL = "highlink";
	private static String VIDEOTHUMB = "videothumb";
	
	private static String SRC = "src";
	
	public GolfCourseLandmarkFeedHandler(AppSettingsAcceptor appsettings) {
		super();
		mAcceptor = appsettings;
		mItemVector = new GolfCourseLandmarkItemVector();
	}
	
	/**
	 * A parser may split one text node across several calls, so chunks are appended rather than
	 * assigned.
	 */
	public void characters(char[] ch, int start, int length)
		throws SAXException {
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}
	
	public GolfCourseLandmarkItem newItem(String itemid) {
		return new GolfCourseLandmarkItem(itemid);
	}
	
    @Override
    public void startElement(String uri, String localName, String qName,
                    Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
    		// Any failure in this block, such as a missing attribute or a media tag with no
    		// current item, is swallowed and leaves the field unset.
    		try {
	            if (localName.equalsIgnoreCase(ITEM)) {
	            	// Each item starts with baseurl from the "baseurl_site" setting, default "".
	            	// Relative URLs in the item resolve against it.
	            	mCurrentItem = newItem(attributes.getValue(ID).trim());
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.baseurl, mAcceptor.getSettingsString("baseurl_site", ""));
	            } else if (localName.equalsIgnoreCase(IMAGEURLLAND)) {
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.imageurlland, attributes.getValue(SRC).trim());
	            } else if (localName.equalsIgnoreCase(IMAGEURLPORT)) {
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.imageurlport, attributes.getValue(SRC).trim());
	            } else if (localName.equalsIgnoreCase(THUMBURL)) {
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.thumburl, attributes.getValue(SRC).trim());
	            } else if (localName.equalsIgnoreCase(FEEDURL)) {
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.feedurl, attributes.getValue(SRC).trim());
	            } else if (localName.equalsIgnoreCase(STORYURL)) {
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.storyurl, attributes.getValue(SRC).trim());
	            } else if (localName.equalsIgnoreCase(STORYTHUMB)) {
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.storythumb, attributes.getValue(SRC).trim());
	            } else if (localName.equalsIgnoreCase(VIDEOLOWURL)) {
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.videolowurl, attributes.getValue(SRC).trim());
	            } else if (localName.equalsIgnoreCase(VIDEOMEDURL)) {
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.videomedurl, attributes.getValue(SRC).trim());
	            } else if (localName.equalsIgnoreCase(VIDEOHIGHURL)) {
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.videohighurl, attributes.getValue(SRC).trim());
	            } else if (localName.equalsIgnoreCase(VIDEOTHUMB)) {
	            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.videothumb, attributes.getValue(SRC).trim());
	            }
    		} catch (Exception e) { }
            // Replacing builder on every start tag means only text after the most recent opening
            // tag counts toward the next closing tag.
            builder = new StringBuilder();
    }

    @Override
    public void endElement(String uri, String localName, String qName)
                    throws SAXException {
    	super.endElement(uri, localName, qName);
    	try {
            // An item is appended once, at its closing tag. Clearing mCurrentItem makes stray
            // title or subtitle tags outside an item fail quietly instead of overwriting the
            // previous item.
            if (localName.equalsIgnoreCase(ITEM)) {
	            if(mCurrentItem != null) {
	            	mItemVector.add(mCurrentItem);
	                mCurrentItem = null; 
	            }
            } else if (localName.equalsIgnoreCase(TITLE)) {
            	// Example: a title element containing "  Ninth Green " stores "Ninth Green".
            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.title, builder.toString().trim());
            } else if (localName.equalsIgnoreCase(SUBTITLE)) {
            	mCurrentItem.setField(GolfCourseLandmarkItem.Fields.subtitle, builder.toString().trim());
            }
    	} catch (Exception e) { }
		// builder is cleared after every end tag, so subclasses must read it before calling this
		// method.
		builder.setLength(0);
    }

	/**
	 * Returns the live vector the handler appends to, not a copy.
	 */
	public Vector<GolfCourseLandmarkItem> getItems() {
		return mItemVector;
	}

}

/*
 * Turns a KML feed into GMapsItem objects as a SAX handler. Each Placemark start creates an item
 * through the AppSettings factory, child elements fill its fields from the collected text, and the
 * Placemark end appends the item to the list. Items are only ever added here, so callers must
 * clear the list between parses, as loadItemsFromURL does.
 */
package com.ibm.events.android.core.gmaps;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GMapsFeedHandler extends BaseDefaultHandler {

	public static final String KML = "kml";
	public static final String DOCUMENT = "Document";
	public static final String PLACEMARK = "Placemark";
	public static final String POINT = "Point";
	
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String CATEGORY = "category";
	public static final String COORDINATES = "coordinates";
	
	private GMapsItem mCurrentItem;
	private AppSettings mSettingsObject;
	private Vector<GMapsItem> mItems;
	
	public GMapsFeedHandler(AppSettings as) {
		this.mSettingsObject = as;
		this.mItems = new Vector<GMapsItem>();
	}
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// Text can arrive in several chunks for one element, so it is appended rather than
		// assigned.
		this.builder.append(ch, start, length);
	}
	
	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		if(localName.equalsIgnoreCase(PLACEMARK)) {
			this.mCurrentItem = (GMapsItem) this.mSettingsObject.createInstanceOf(GMapsItem.class, (String) null);
		}
		// Reset for every element, so the builder holds only the text since the most recent start
		// tag.
		this.builder = new StringBuilder();
	}
	
	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		// A name or other field element outside a Placemark finds mCurrentItem null. The resulting
		// exception is swallowed and the element is ignored.
		try {
			if(localName.equalsIgnoreCase(PLACEMARK)) {
				if(this.mCurrentItem!=null) {
					this.mItems.add(this.mCurrentItem);
					this.mCurrentItem=null;
				}
			} else if(localName.equalsIgnoreCase(NAME)) {
				this.mCurrentItem.setField(GMapsItem.Fields.name,this.builder.toString().trim());
			} else if(localName.equalsIgnoreCase(DESCRIPTION)) {
				this.mCurrentItem.setField(GMapsItem.Fields.description,this.builder.toString().trim());
			} else if(localName.equalsIgnoreCase(CATEGORY)) {
				this.mCurrentItem.setField(GMapsItem.Fields.category,this.builder.toString().trim());
			} else if(localName.equalsIgnoreCase(COORDINATES)) {
				// KML lists longitude first. For example, "-122.08,37.42" gives longitude -122.08
				// and latitude 37.42, and with no third value the altitude becomes "0".
				String[] coord = this.builder.toString().trim().split(",");
				this.mCurrentItem.setField(GMapsItem.Fields.longitude,coord[0]);
				this.mCurrentItem.setField(GMapsItem.Fields.latitude,coord[1]);
				try {
					this.mCurrentItem.setField(GMapsItem.Fields.altitude,coord[2]);
				} catch(ArrayIndexOutOfBoundsException e) {
					this.mCurrentItem.setField(GMapsItem.Fields.altitude,"0");
				}
			}
			this.builder.setLength(0);
		} catch(Exception e) { }
	}
	
	@Override
	public Vector<GMapsItem> getItems() {
		return this.mItems;
	}
	
}

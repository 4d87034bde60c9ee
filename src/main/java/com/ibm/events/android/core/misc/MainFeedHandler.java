/*
 * Parses the main settings XML with SAX. At an entry's start tag its key attribute is remembered,
 * and the text gathered after that tag becomes its value. At the end tag the pair is added to the
 * item list and also set as a property, which is why dataStructureType reports both kinds.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads the main settings feed, written as the app's default properties are
 * (&lt;entry key="name"&gt;value&lt;/entry&gt;): each entry becomes a MainSettingsItem row and a property.
 */
public class MainFeedHandler extends BaseDefaultHandler {

	public static final String ENTRY = "entry";
	public static final String KEY = "key";

	private final Vector<MainSettingsItem> mItems = new Vector<MainSettingsItem>();
	private String mCurrentKey;

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		if (this.builder != null) this.builder.append(ch, start, length);
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		String tag = localName != null && localName.length() > 0 ? localName : name;
		if (tag.equalsIgnoreCase(ENTRY)) this.mCurrentKey = attributes.getValue(KEY);
		// The buffer is replaced at every start tag, so an entry's value is only the text after
		// its last start tag.
		this.builder = new StringBuilder();
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		String tag = localName != null && localName.length() > 0 ? localName : name;
		// An entry without a key attribute has a null key here and is dropped. For example, an
		// entry with key "a" and text " x " yields an item and a property a = "x" after trimming.
		if (tag.equalsIgnoreCase(ENTRY) && this.mCurrentKey != null) {
			String value = this.builder.toString().trim();
			this.mItems.add(new MainSettingsItem(this.mCurrentKey, value));
			setProperty(this.mCurrentKey, value);
			this.mCurrentKey = null;
		}
	}

	@Override
	public Vector<MainSettingsItem> getItems() {
		return this.mItems;
	}

	@Override
	public int dataStructureType() {
		return TYPE_BOTH;
	}
}

/*
 * A SAX handler that turns box, audio and video elements into Properties rows, collected in the
 * Vector that getItems returns. startElement opens a row for a matching element and resets the
 * text buffer at every start tag. characters fills the buffer. endElement closes the row when the
 * closing tag equals the row's TYPE. Only one row is open at a time, so a matching element nested
 * in another replaces the open row. A row's TEXT is only the text after the last start tag inside
 * it.
 */
package com.ibm.events.android.wimbledon.cards;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Properties;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads the live card's media: each box, audio or video element is one row, with TYPE the element's name, its
 * attributes (HEADER, ONAIR) as they stand, and its text as TEXT. For example
 * &lt;box header="Gates"&gt;Open&lt;/box&gt;&lt;audio onair="true"&gt;Radio&lt;/audio&gt; gives two rows.
 */
public class LiveCardXmlHandler extends BaseDefaultHandler {

	public static final String TYPE = "type";
	public static final String BOX = "box";
	public static final String AUDIO = "audio";
	public static final String VIDEO = "video";
	public static final String HEADER = "header";
	public static final String TEXT = "text";
	public static final String ONAIR = "onair";

	private final Vector<Properties> mItems = new Vector<Properties>();
	private Properties mCurrentItem;

	private static String tag(String localName, String name) {
		return localName != null && localName.length() > 0 ? localName : name;
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		if (this.builder != null) this.builder.append(ch, start, length);
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		String tag = tag(localName, name);
		if (tag.equalsIgnoreCase(BOX) || tag.equalsIgnoreCase(AUDIO) || tag.equalsIgnoreCase(VIDEO)) {
			this.mCurrentItem = new Properties();
			for (int i = 0; i < attributes.getLength(); i++) {
				// Attribute names are lowercased, so header and HEADER both become the key
				// "header", and a later duplicate overwrites an earlier one.
				this.mCurrentItem.setProperty(tag(attributes.getLocalName(i), attributes.getQName(i)).toLowerCase(), attributes.getValue(i));
			}
			// TYPE is set after the attributes, so an attribute named type cannot replace the
			// element's name.
			this.mCurrentItem.setProperty(TYPE, tag.toLowerCase());
		}
		this.builder = new StringBuilder();
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		if (this.mCurrentItem != null && tag(localName, name).equalsIgnoreCase(this.mCurrentItem.getProperty(TYPE))) {
			// An attribute named text takes priority over the element's text; otherwise TEXT is
			// the trimmed buffer, so "  Open " becomes "Open".
			if (!this.mCurrentItem.containsKey(TEXT)) this.mCurrentItem.setProperty(TEXT, this.builder.toString().trim());
			this.mItems.add(this.mCurrentItem);
			this.mCurrentItem = null;
		}
	}

	@Override
	public Vector<Properties> getItems() {
		return this.mItems;
	}
}

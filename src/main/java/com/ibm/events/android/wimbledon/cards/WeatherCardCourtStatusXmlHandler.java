/*
 * A SAX handler that collects header/text pairs for box elements into the Vector that getItems
 * returns. A non-null mCurrentHeader marks an open box: startElement sets it, using "" when the
 * header attribute is missing, and endElement of a box adds the pair and clears it. The text
 * buffer is reset at every start tag, so only the text after a box's last inner start tag is kept.
 */
package com.ibm.events.android.wimbledon.cards;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads the weather card's court status boxes: each box element is one pair, its header attribute and its text.
 * For example &lt;box header="Roof"&gt;Open&lt;/box&gt; gives the pair ("Roof", "Open").
 */
public class WeatherCardCourtStatusXmlHandler extends BaseDefaultHandler {

	public static final String BOX = "box";
	public static final String HEADER = "header";

	public static class StringPair {
		public final String header;
		public final String text;

		public StringPair(String header, String text) {
			this.header = header;
			this.text = text;
		}
	}

	private final Vector<StringPair> mItems = new Vector<StringPair>();
	private String mCurrentHeader;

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
		if (tag(localName, name).equalsIgnoreCase(BOX)) {
			// getValue(String) looks the attribute up by qualified name, so the match is
			// case-sensitive: Header="Roof" is not found and gives "".
			String header = attributes.getValue(HEADER);
			this.mCurrentHeader = header != null ? header : "";
		}
		this.builder = new StringBuilder();
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		// A box end tag with no open box, such as a stray </box>, adds nothing.
		if (this.mCurrentHeader != null && tag(localName, name).equalsIgnoreCase(BOX)) {
			this.mItems.add(new StringPair(this.mCurrentHeader, this.builder.toString().trim()));
			this.mCurrentHeader = null;
		}
	}

	@Override
	public Vector<StringPair> getItems() {
		return this.mItems;
	}
}

package com.ibm.events.android.core.feed;

import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A SAX style XML feed handler for the feed_hashes feed.
 * 
 */
public class FeedHashesFeedHandler extends BaseDefaultHandler {

	public static final String FEED = "feed";
	public static final String HASH = "hash";
	public static final String NAME = "type";
	public static final String RATE = "rate";

	/**
	 * Keeps keys in the order they were first set through setProperty. Setting an existing key
	 * again keeps its position. Entries added through put are not tracked.
	 */
	public static class SequencedProperties extends Properties {
		/** Serialisation id */
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor
		 */
		public SequencedProperties() {
			super();
			keys = new Vector<Object>();
		};
		
		/**
		 * Constructor with a list of properties
		 */
		public SequencedProperties(SequencedProperties properties) {
			// Properties(Properties) makes the argument the defaults of the new object, so lookups
			// fall back to it while the key order is copied.
			super(properties);
			keys = new Vector<Object>(properties.getKeysVector());
		}

		/** Property keys in the order they were first set */
		private Vector<Object> keys;
		public int contexthash = 0;

		@Override
		public Object setProperty(String name, String value) {
			if (!keys.contains(name)) {
				keys.add(name);
			}
			return super.setProperty(name, value);
		}
		public synchronized  Vector<Object> getKeysVector() {
			return keys;
		}
		public Iterator<Object> getIterator() {
			return keys.iterator();
		}
	}	

	/**
	 * The current item being parsed
	 */
	private FeedHashItem currentitem;

	/**
	 * Our global properties
	 */
	private SequencedProperties sproperties = new SequencedProperties();

	/**
	 * Each Item has a list of Item Properties.
	 */
	private Vector<FeedHashItem> items = new Vector<FeedHashItem>();

	/**
	 * Construction inherits the use of the base class constructor.
	 */
	public FeedHashesFeedHandler() {
		super();
	}

	/**
	 * Collect all character data between elements.
	 */
	@Override
	public void characters(char ch[], int start, int length) throws SAXException {
		super.characters(ch, start, length);
		// Relies on startElement having created builder before any text arrives.
		builder.append(ch, start, length);
	}

	/**
	 * Item elements consist of Item Property elements with their names as defined in ItemProperties
	 * This method starts a new element/property.
	 */
	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		try {
			// The feed name comes from the "type" attribute and the hash from "hash". A missing
			// attribute or other exception is swallowed.
			if (localName.equalsIgnoreCase(FEED)) {
				/* push current info onto list */
				currentitem = new FeedHashItem(attributes.getValue(NAME));
				currentitem.setField(FeedHashItem.Fields.hash,attributes.getValue(HASH));
			}
			// builder is reset at every opening tag, so it holds only the text after the latest
			// start element.
			builder = new StringBuilder();
		} catch (Exception e) { ; }
	}

	/**
	 * Item elements consist of Item Property elements. This method ends the new property element.
	 */
	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		try {
			if (localName.equalsIgnoreCase(FEED)) {
				// The trimmed element text becomes the url. The item then goes into both the list
				// and the sequenced properties, keyed by feed name.
				currentitem.setField(FeedHashItem.Fields.url,builder.toString().trim());
				items.add(currentitem);
				currentitem.writeToProperties(sproperties);
			}
			builder.setLength(0);
		} catch (Exception e) { ;}
	}

	/**
	 * Returns the items of this feed. If contains at least one row of data.
	 * These items are the hashes from the feed_hashes feed.
	 */
	public Vector<FeedHashItem> getItems() { return items; }

	/**
	 * Returns the sequenced properties collected from the feed.
	 */
	@Override
	public Properties getProperties() { return sproperties; }

}

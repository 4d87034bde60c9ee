/*
 * Parses a hashes XML document with SAX. Each "feed" element's hash and type attributes, together
 * with its trimmed text (the feed URL), become a FeedHashItem and a property entry mapping the
 * type to "hash\turl". SequencedProperties records keys in the order they are first set, so
 * callers can walk the feeds in document order rather than hash order. The text builder is reset
 * at the start and end of every element, so only text inside the current element is collected.
 */
package com.ibm.events.android.core;

import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FeedHashesFeedHandler extends BaseDefaultHandler {
	
	private String currenthash = "";
	private String currentname = "";
	
	public static class SequencedProperties extends Properties {
		private static final long serialVersionUID = 1L;
		private Vector<Object> keys;
		public SequencedProperties() {
			keys = new Vector<Object>();
		}
		/**
		 * Copies both the entries and the key order of the given set.
		 */
		public SequencedProperties(SequencedProperties properties) {
			super(properties);
			keys = new Vector<Object>(properties.getKeysVector());
		}
		@Override
		public Object setProperty(String name, String value) {
			// A repeated name keeps its first position; only its value is replaced.
			if (keys.contains(name)==false) keys.add(name);
			return super.setProperty(name, value);
		}
		public synchronized Vector<Object> getKeysVector() {
			return keys;
		}
		public Iterator<Object> getIterator() { return keys.iterator();}
	}



	private SequencedProperties sproperties = new SequencedProperties();

	public final static String FEED = "feed";
	public final static String HASH = "hash";
	public final static String NAME = "type";



	public static class FeedHashItem extends GenericStringsItem {

		public static enum Fields {id,datastring,hash,url};

		public int getFieldCount() {return Fields.values().length;}
		public FeedHashItem() {}
		public FeedHashItem(String id) {super(id);}
		public void setFields(String hash, String url) {
			setField(Fields.hash,hash); setField(Fields.url,url);
			setField(Fields.datastring,hash+"\t"+url);
		}
	}
	
	private Vector<FeedHashItem> items;

	public Vector<FeedHashItem> getItems() {
		return items;
	}
	public Properties getProperties() { return sproperties;}
	public void setProperty(String name, String value) {sproperties.setProperty(name, value);}



	public FeedHashesFeedHandler() {
		mAcceptor = null;
		items = new Vector<FeedHashItem>();
	}

	public FeedHashesFeedHandler(AppSettingsAcceptor acceptor) {
		mAcceptor = acceptor;
		items = new Vector<FeedHashItem>();
	}



	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}
	
	public void startElement(String uri, String localName,
			String name, Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, name, attributes);
		try {
			if (localName.equalsIgnoreCase(FEED)) {
				currenthash = attributes.getValue(HASH);
				currentname = attributes.getValue(NAME);
			}
			// A fresh builder at every start tag discards text gathered for any enclosing element.
			builder =new StringBuilder();
		} catch (Exception e) {}
	}
	
	public void endElement(String uri, String localName, String name)
	throws SAXException
	{
		super.endElement(uri, localName, name);
		try
		{
			if (localName.equalsIgnoreCase(FEED))
			{

				FeedHashItem item = new FeedHashItem(currentname);
				item.setFields(currenthash,builder.toString().trim());
				items.add(item);
				// Example: <feed hash="a1" type="scores"> url </feed> maps "scores" to "a1\turl",
				// the same string FeedHashItem keeps as its datastring.
				setProperty(currentname,currenthash+"\t"+builder.toString().trim());
				// Cleared so that the attributes of one feed element are not carried over to the
				// next.
				currenthash = "";
				currentname = "";
			}
			builder.setLength(0);
		}
		catch (Exception e) {}
	}
}

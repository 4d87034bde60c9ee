package com.ibm.events.android.core.video;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Finds the first media item matching this client; a match is signalled by throwing
 * FoundMatchingMediaItemException, which ends the parse, so callers catch it and then read
 * getMediaItem.
 */
public class VIDMLParser extends DefaultHandler {

	// VIDML Constants
	public static final float DTD_VERSION = 1.1f;
	public static final String	VIDML = "vidml",
								FIELD = "field",
								SEQUENCE = "seq",
								SEL = "sel",
								ITEM = "item",
								CUSTOM = "custom",
								GEORESTRICTED = "georestricted",
								TITLE = "title",
								DATE = "date",
								CREATOR = "creator",
								PUBLISHER = "publisher",
								DESCRIPTION = "description",
								CATEGORY  = "category",
								// attributes for 'multianswer elements'
								OS = "os",
								VERSION = "version",
								OSVERSION = "osversion",
								CLIENT = "client",
								LANG = "lang",
								BANDWIDTH = "bandwidth",
								NAME = "name",
								SKIP = "skip";
	
	// Client Constants
	public static final String ANDROID = "android";
	
	// Media Item
	protected MediaPlayerItem mItem;
	
	// Private string builder used for parsing:
	protected StringBuilder builder;

	/**
	 * True inside a sel whose attributes matched; only items inside one are stored.
	 */
	private boolean in_selector = false;
	private boolean in_sequence = false;
	/**
	 * Set by a sequence that did not match, so its items set no uri.
	 */
	private boolean ignore_item_in_sequence = false;
	private boolean store_item = false;
	
	private String mClient;
	private int mOSVersion;
	private int mBandwidth;

	/**
	 * VIDML parser
	 * 
	 * @param client client name to match against the client attribute
	 * @param os_version Android os version number
	 * @param bandwidth available bandwidth
	 */
	public VIDMLParser(String client, int os_version, int bandwidth) {
		mClient = client;
		mOSVersion = os_version;
		mBandwidth = bandwidth;
	}
	
	/**
	 * Overriding the characters method in order to record custom xml strings.
	 */
	@Override
	public void characters(char[] ch, int start, int length)throws SAXException { 
		super.characters(ch, start, length);
		// Add the currently parsed set of characters into the builder
		builder.append(ch, start, length);
	}

	/**
	 * Overriding the endElement method in order to store various parsed custom strings. 
	 */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		if (localName.equals(TITLE)) {
			mItem.setField(MediaPlayerItem.Fields.title, builder.toString().trim());
		} else if (localName.equals(DATE)) {
			mItem.setField(MediaPlayerItem.Fields.date, builder.toString().trim());
		} else if (localName.equals(CREATOR)) {
			mItem.setField(MediaPlayerItem.Fields.creator, builder.toString().trim());
		} else if (localName.equals(PUBLISHER)) {
			mItem.setField(MediaPlayerItem.Fields.publisher, builder.toString().trim());
		} else if (localName.equals(DESCRIPTION)) {
			mItem.setField(MediaPlayerItem.Fields.description, builder.toString().trim());
		} else if (localName.equals(ITEM) && store_item) {
			// Inside a matching sequence the first stored item is the preroll and the second the
			// main uri.
			if (in_sequence && !mItem.hasLoadedPreroll() && !ignore_item_in_sequence) {
				mItem.setField(MediaPlayerItem.Fields.prerolluri, builder.toString().trim());
			} else if (in_sequence && !mItem.hasLoadedUri() && !ignore_item_in_sequence) {
				mItem.setField(MediaPlayerItem.Fields.uri, builder.toString().trim());
				// Ending the parse here keeps later items from overwriting the uri.
				throw new FoundMatchingMediaItemException("sequence",null);
			} else if (!ignore_item_in_sequence) {
				mItem.setField(MediaPlayerItem.Fields.uri, builder.toString().trim());
			} 
			// A matching item outside any sequence ends the parse at once.
			if (!in_sequence && !ignore_item_in_sequence) {
				throw new FoundMatchingMediaItemException("no_sequence",null);
			}
		} else if (localName.equals(SEL)) {
			in_selector = false;
		} else if (localName.equals(SEQUENCE)) {
			// Closing a matching sequence ends the parse even when only the preroll was found.
			if (in_selector && in_sequence) {
				throw new FoundMatchingMediaItemException("sequence",null);
			}
			in_sequence = false;
			ignore_item_in_sequence = false;
		}
		// Reset the store item indicator
		store_item = false;
	}

	/**
	 * Overriding the startElement method in order to store various parsed custom strings.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		// Reset the string builder
		builder = new StringBuilder();
		// Analyze element to determine what to do here:
		if (localName.equals(VIDML)) {
			// vidml must be the root, since every other element writes into mItem.
			mItem = new MediaPlayerItem();
		} else if (localName.equals(FIELD)) {
			// Analyze some of the fields for our purposes
			mItem.setField(MediaPlayerItem.Fields.georestricted, attributes.getValue(GEORESTRICTED));
			mItem.setField(MediaPlayerItem.Fields.category, attributes.getValue(CATEGORY));
		} else if (localName.equals(SEL) && checkAttributes(attributes)) {
			in_selector = true;
		} else if (localName.equals(SEQUENCE) && in_selector && checkAttributes(attributes)) {
			in_sequence = true;
		} else if (localName.equals(SEQUENCE)){
			ignore_item_in_sequence = true;
		} else if (localName.equals(ITEM) && in_selector && checkAttributes(attributes)) {
			store_item = true;
		}
	}
	
	/**
	 * An absent attribute always matches. os must be exactly "android", client must equal mClient,
	 * and bandwidth and osversion are minimums, e.g. bandwidth "500" needs mBandwidth of at least
	 * 500. Non-numeric values count as 0, and skip "true" excludes the element.
	 */
	public boolean checkAttributes(Attributes attributes) {
		boolean result = false;
		String os = attributes.getValue(OS);
		String client = attributes.getValue(CLIENT);
		String skip = attributes.getValue(SKIP);
		
		int bandwidth = 0;
		int os_version = 0;
		try {
			String os_version_string = attributes.getValue(OSVERSION);
			if (os_version_string != null) {
				os_version = Integer.parseInt(os_version_string);
			}
		} catch (NumberFormatException nfe) {
			// Do nothing - error sets to default
		}
		try {
			String bandwith_string = attributes.getValue(BANDWIDTH);
			if (bandwith_string != null) {
				bandwidth = Integer.parseInt(bandwith_string);
			}
		} catch (NumberFormatException nfe) {
			// Do nothing - error sets to default
		}
		// Now test everything:
		if ((os == null || ANDROID.equals(os))
				&& (client == null || client.equals(mClient))
				&& mBandwidth>=bandwidth
				&& mOSVersion>=os_version
				&& !"true".equalsIgnoreCase(skip)) {
			result = true;
		}
		return result;
	}
	
	public MediaPlayerItem getMediaItem() {
		return mItem;
	}
	
	/**
	 * Used only to stop the SAX parse once a match is found, not to report an error.
	 */
	public class FoundMatchingMediaItemException extends SAXParseException {
		private static final long serialVersionUID = 2472849901178941662L;

		public FoundMatchingMediaItemException(String message, Locator locator) {
			super(message,locator);
		}
	}
}

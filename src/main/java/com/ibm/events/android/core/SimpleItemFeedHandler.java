/*
 * SAX handler that turns an XML feed into a list of SimpleItem objects. Each item start element
 * creates a SimpleItem typed by its type attribute, each child end element writes its trimmed text
 * into the matching field, and the item end element appends the item to mItems. Text gathers in
 * the inherited builder, which is replaced at every start element and emptied after each handled
 * end element. Time and date elements with a name attribute are parsed in that zone into epoch
 * milliseconds, and extra elements are stored under their name attribute.
 */
package com.ibm.events.android.core;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handler that binds a simple XML item feed to SimpleItem objects.
 */
public class SimpleItemFeedHandler extends BaseDefaultHandler {
	public static final String ZONE = "zone";
	public static final String NAME = "name";
	public static final String TIME = "time";
	/**
	 * Patterns are tried in order: the full pattern first, then date only for date elements or
	 * time only for time elements.
	 */
	public static final String TIMEFORMAT_DATE = "yyyy-MM-dd";
	public static final String TIMEFORMAT_TIME = "HH:mm:ss";
	public static final String TIMEFORMAT_FULL = "yyyy-MM-dd HH:mm:ss";
	public static final String ID = "id";
	public static final String TYPE = "type";
	public static final String DATE = "date";
	public static final String TITLE = "title";
	public static final String ABSTRACT = "abstract";
	public static final String THUMB = "thumb";
	public static final String MEDIA = "media";
	public static final String SHARE = "share";
	public static final String AD = "ad";
	public static final String EXTRA = "extra";
	public static final String LENGTH = "length";
	public static final String SEARCH = "search";
	public static final String SUBTYPE = "subtype";
	public static final String SORT = "sort";

	public static final String ITEM = "item";
	/**
	 * Null between items. A field element outside an item fails on this, endElement swallows the
	 * failure, and the field is dropped.
	 */
	protected SimpleItem mCurrentItem;
	private String extra = null;
	/**
	 * Zone name from the latest time or date start element, cleared at that element's end so it
	 * does not carry over to the next one.
	 */
	private String zone = null;

	/**
	 * SimpleDateFormat is not thread-safe, and these instances are reused with changing zones, so
	 * one handler serves one parse at a time.
	 */
	private SimpleDateFormat dfFull = new SimpleDateFormat(TIMEFORMAT_FULL, Locale.US);
	private SimpleDateFormat dfDate = new SimpleDateFormat(TIMEFORMAT_DATE, Locale.US);
	private SimpleDateFormat dfTime = new SimpleDateFormat(TIMEFORMAT_TIME, Locale.US);
	protected Vector<SimpleItem> mItems = new Vector<SimpleItem>();

	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		// SAX may deliver one text node in several chunks, so each chunk is appended.
		builder.append(ch, start, length);
	}

	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		if (localName.equalsIgnoreCase(ITEM)) {
			mCurrentItem = new SimpleItem();
			mCurrentItem.setField(SimpleItem.Fields.type, attributes.getValue(TYPE));
		} else if (localName.equalsIgnoreCase(EXTRA)) {
			extra = attributes.getValue(NAME);
		} else if (localName.equalsIgnoreCase(TIME) || localName.equalsIgnoreCase(DATE)) {
			zone = attributes.getValue(NAME);
		}
		// Text is kept only since the latest start or end element, so a leaf element's end sees
		// just its own text.
		builder = new StringBuilder();
	}

	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		try {
			if (localName.equalsIgnoreCase(ITEM)) {
				if (mCurrentItem != null) {
					mItems.add(mCurrentItem);
					mCurrentItem = null;
				}
			} else if (localName.equalsIgnoreCase(TITLE)) {
				mCurrentItem.setField(SimpleItem.Fields.title, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(TIME)) {
				if (zone == null) {
					mCurrentItem.setField(SimpleItem.Fields.time, builder.toString().trim());
				} else {
					String s = builder.toString().trim();
					try {
						// TimeZone.getTimeZone falls back to GMT for unknown names. For example,
						// "08:00:00" in zone "GMT" fails the full pattern, parses as time only on
						// the epoch day, and is stored as "28800000"; text fitting neither pattern
						// is kept as is.
						dfFull.setTimeZone(TimeZone.getTimeZone(zone));

						mCurrentItem.setField(SimpleItem.Fields.time, Long.toString((dfFull.parse(s)).getTime()));
					} catch (Exception e) {
						try {
							dfTime.setTimeZone(TimeZone.getTimeZone(zone));

							mCurrentItem.setField(SimpleItem.Fields.time, Long.toString((dfTime.parse(s)).getTime()));
						} catch (Exception ee) {
							mCurrentItem.setField(SimpleItem.Fields.time, s);
						}
					}
				}
				zone = null;
			} else if (localName.equalsIgnoreCase(ID)) {
				mCurrentItem.setField(SimpleItem.Fields.id, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(DATE)) {
				if (zone == null) {
					mCurrentItem.setField(SimpleItem.Fields.date, builder.toString().trim());
				} else {
					String s = builder.toString().trim();
					try {
						dfFull.setTimeZone(TimeZone.getTimeZone(zone));

						mCurrentItem.setField(SimpleItem.Fields.date, Long.toString((dfFull.parse(s)).getTime()));
					} catch (Exception e) {
						try {
							dfDate.setTimeZone(TimeZone.getTimeZone(zone));

							// A date-only value parses to midnight in the given zone.
							mCurrentItem.setField(SimpleItem.Fields.date, Long.toString((dfDate.parse(s)).getTime()));
						} catch (Exception ee) {
							mCurrentItem.setField(SimpleItem.Fields.date, s);
						}
					}
				}
				zone = null;
			} else if (localName.equalsIgnoreCase(ABSTRACT)) {
				mCurrentItem.setField(SimpleItem.Fields.abstr, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(THUMB)) {
				mCurrentItem.setField(SimpleItem.Fields.thumb, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(MEDIA)) {
				mCurrentItem.setField(SimpleItem.Fields.media, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(SHARE)) {
				mCurrentItem.setField(SimpleItem.Fields.share, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(AD)) {
				mCurrentItem.setField(SimpleItem.Fields.ad, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(LENGTH)) {
				mCurrentItem.setField(SimpleItem.Fields.length, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(SEARCH)) {
				mCurrentItem.setField(SimpleItem.Fields.search, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(SUBTYPE)) {
				mCurrentItem.setField(SimpleItem.Fields.subtype, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(SORT)) {
				mCurrentItem.setField(SimpleItem.Fields.sort, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(EXTRA)) {
				// An extra element with no name attribute is dropped.
				if (extra != null) {
					mCurrentItem.putExtra(extra, builder.toString().trim());
					extra = null;
				}
			}

			// Skipped when a branch throws, so the text stays until the next start element
			// replaces the builder.
			builder.setLength(0);
		} catch (Exception e) {
		}
	}

	public Vector<?> getItems() {
		// Returns mItems itself, which keeps growing if the handler parses more input.
		return mItems;
	}

	

}

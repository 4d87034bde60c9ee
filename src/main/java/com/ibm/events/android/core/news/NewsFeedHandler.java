/*
 * Parses a news XML feed with SAX into NewsItem objects, one per article element. startElement
 * builds the item from the article tag's id, type, order, dateId and dayId attributes, and gives
 * every element a fresh text buffer. characters appends text to that buffer. endElement stores the
 * trimmed text of each known child tag in the open item. On the closing article tag it appends the
 * item to mNewsItems, which getItems returns.
 */
package com.ibm.events.android.core.news;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NewsFeedHandler extends BaseDefaultHandler{

	public NewsFeedHandler() {
	}

	/**
	 * mAcceptor is inherited, and the no-argument constructor leaves it unset.
	 */
	public NewsFeedHandler(AppSettingsAcceptor acceptor) {
		mAcceptor = acceptor;
	}

	/**
	 * DATEID, DAYID and ORDER, like ID and TYPE below, are read only as attributes of the article
	 * tag; endElement never matches them as child tags.
	 */
	public static final String DATEID = "dateId";
	public static final String DAYID = "dayId";	
	public static final String ORDER = "order";
	public static final String HASVIDEO = "hasVideo";
	public static final String TITLE = "title";
	public static final String SHORTTITLE = "shortTitle";
	/**
	 * The child tag named abstract fills the longabstract field, while shortAbstract fills
	 * shortabstract.
	 */
	public static final String LONGABSTRACT = "abstract";
	public static final String SHORTABSTRACT = "shortAbstract";
	public static final String THUMBURL = "thumbUrl";	
	public static final String MOBILEURL = "mobileurl";
	public static final String URL = "url";
	public static final String LONGDATE = "longDate";
	public static final String MEDIUMDATE = "mediumDate";
	public static final String TIME = "time";	
	public static final String SHAREURL = "share";
	public static final String CREDIT = "credit";	
	public static final String ID = "id";
	public static final String TYPE = "type";
	

	/**
	 * Holds articles in document order; getItems returns this same Vector rather than a copy.
	 */
	protected Vector<NewsItem> mNewsItems = new Vector<NewsItem>();
	protected NewsItem mCurrentItem;

	public static final String ARTICLE = "article";

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		
		// SAX may deliver one text node in several chunks, so each chunk is appended to the
		// inherited builder.
		builder.append(ch, start, length);
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);

		// Matching ignores case, and an absent attribute gives null from getValue, which is then
		// passed to setField.
		if (localName.equalsIgnoreCase(ARTICLE)) {
			this.mCurrentItem = new NewsItem(attributes.getValue(ID));
			this.mCurrentItem.setField(NewsItem.Fields.type, attributes.getValue(TYPE));
			this.mCurrentItem.setField(NewsItem.Fields.order, attributes.getValue(ORDER));
			this.mCurrentItem.setField(NewsItem.Fields.dateid, attributes.getValue(DATEID));
			this.mCurrentItem.setField(NewsItem.Fields.dayid, attributes.getValue(DAYID));
		}

		// A new buffer on every opening tag keeps earlier text out of the next field, e.g. <title>
		// Golf </title> stores "Golf" after trimming.
		builder = new StringBuilder();

	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {

		super.endElement(uri, localName, name);

		try {

			if (localName.equalsIgnoreCase(ARTICLE)) {
				// A closing article tag with no open item adds nothing, and mCurrentItem stays
				// null until the next article opens.
				if (this.mCurrentItem != null) {
					this.mNewsItems.add(this.mCurrentItem);
					this.mCurrentItem = null;
				}
			} else if (localName.equalsIgnoreCase(TITLE)) {
				this.mCurrentItem.setField(NewsItem.Fields.title, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(SHORTTITLE)) {
				this.mCurrentItem.setField(NewsItem.Fields.shorttitle, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(LONGABSTRACT)) {
				this.mCurrentItem.setField(NewsItem.Fields.longabstract, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(SHORTABSTRACT)) {
				this.mCurrentItem.setField(NewsItem.Fields.shortabstract, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(THUMBURL)) {
				this.mCurrentItem.setField(NewsItem.Fields.thumburl, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(URL)) {
				this.mCurrentItem.setField(NewsItem.Fields.url, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(MOBILEURL)) {
				// Because matching ignores case, a tag written mobileUrl also fills this field.
				this.mCurrentItem.setField(NewsItem.Fields.mobileurl, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(LONGDATE)) {
				this.mCurrentItem.setField(NewsItem.Fields.longdate, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(MEDIUMDATE)) {
				this.mCurrentItem.setField(NewsItem.Fields.mediumdate, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(TIME)) {
				this.mCurrentItem.setField(NewsItem.Fields.time, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(HASVIDEO)) {
				this.mCurrentItem.setField(NewsItem.Fields.hasvideo, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(SHAREURL)) {
				this.mCurrentItem.setField(NewsItem.Fields.shareUrl, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(CREDIT)) {
				this.mCurrentItem.setField(NewsItem.Fields.credit, builder.toString().trim());
			} 
			// This sits inside the try, so when a setField call throws, for instance on a child
			// tag outside any article, the buffer is not cleared here; the next startElement still
			// replaces it.
			builder.setLength(0);
		} catch (Exception e) {
		}
	}

	@Override
	public Vector<?> getItems() {
		return this.mNewsItems;
	}
}

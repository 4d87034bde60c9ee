/*
 * A SAX handler that builds BlogDayItems from the blog feed. A day element opens a new item, and
 * the title, thumb-url, large-thumb-url, mobile-url and tablet-url elements fill its fields with
 * their trimmed text. Closing day appends the item to the vector that getItems returns. Text
 * collects in the inherited builder, which is replaced at every start tag and emptied after every
 * end tag, so each field gets only the text since the latest tag.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parses the blog feed into BlogDayItems.
 */
public class BlogFeedHandler extends BaseDefaultHandler {
	public static final String DAY = "day";
	public static final String TITLE = "title";
	public static final String THUMB = "thumb-url";
	public static final String LTHUMB = "large-thumb-url";
	public static final String MURL = "mobile-url";
	public static final String TURL = "tablet-url";

	protected BlogDayItem mCurrentItem;
	protected Vector<BlogDayItem> mBlogDayItems = new Vector<BlogDayItem>();

	public BlogFeedHandler() {
		super();
	}

    @Override
    public void characters(char ch[], int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // A parser may deliver one element's text in several chunks, so each chunk is appended
        // rather than assigned.
        builder.append(ch, start, length);
    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, name, attributes);

        if(localName.equalsIgnoreCase(DAY)) {
        	mCurrentItem = new BlogDayItem();
        }
        
        // Reinitialize the parser string (also cleared in endElement)
        builder = new StringBuilder();
    }
	
	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		// A field element outside any day finds mCurrentItem null, and the NullPointerException is
		// caught, so its text is dropped. The next start tag then renews the builder.
		try {
			if(localName.equalsIgnoreCase(DAY)) {
				if(mCurrentItem != null) {
					// A day with no fields is still added. Nulling the item keeps an extra closing
					// day from adding it twice.
					mBlogDayItems.add(mCurrentItem);
					mCurrentItem = null;
				}
			} else if(localName.equalsIgnoreCase(TITLE)) {
				mCurrentItem.setField(BlogDayItem.Fields.id, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(THUMB)) {
				mCurrentItem.setField(BlogDayItem.Fields.thumb, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(LTHUMB)) {
				mCurrentItem.setField(BlogDayItem.Fields.largethumb, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(MURL)) {
				mCurrentItem.setField(BlogDayItem.Fields.mobileurl, builder.toString().trim());
			} else if (localName.equalsIgnoreCase(TURL)){
				mCurrentItem.setField(BlogDayItem.Fields.tableturl, builder.toString().trim());
			}
			builder.setLength(0);
		} catch (Exception e) {
			// Do nothing in this exception handler.
		}
	}
	
	@Override
	public Vector<?> getItems() {
		return mBlogDayItems;
	}

}

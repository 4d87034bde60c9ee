/*
 * Parses a feed of entry elements into TweetItem objects, collected in a TweetsItemVector that
 * getItems returns. characters appends all text to the inherited builder, and endElement reads it
 * and then empties it, so each field gets only the text read since the previous end tag.
 * startElement opens a new item, link or author at the matching tag. endElement copies the text
 * into a field of the current item and adds the item to the vector when its entry closes. A field
 * tag that closes before any entry has opened has no item to write into.
 */
package com.ibm.events.android.core.misc;

import android.text.Html;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TweetsListFeedHandler extends BaseDefaultHandler {
	public TweetsListFeedHandler(final AppSettingsAcceptor acceptor) {
		this.mAcceptor = acceptor;
		mTweetItems = new TweetsItemVector();
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		this.builder.append(ch, start, length);
	}

	@Override
	public TweetsItemVector getItems() {
		return mTweetItems;
	}

	/**
	 * Holds the type of the link element being parsed, taken from its type attribute; this handler
	 * never sets href.
	 */
	public class Link {
		public String type;
		public String href;

		public Link() {
			type = null;
			href = null;
		}

		public Link(final String type) {
			this.type = type;
			this.href = null;
		}

		public Link(final String type, final String href) {
			this.type = type;
			this.href = href;
		}
	}

	/**
	 * Its only use here is that a non-null instance lets name text be taken as the author name.
	 */
	public class Author {
		public String name;
		public String uri;

		public Author() {
			name = null;
			uri = null;
		}

		public Author(final String aName) {
			name = aName;
		}
	}

	/**
	 * Tag names are compared with localName ignoring case, so "Entry" and "ENTRY" match too.
	 */
	private static String ENTRY = "entry";
	private static String ID = "id";
	private static String TITLE = "title";
	private static String CONTENT = "content";
	private static String PUBLISHED = "published";
	private static String LINK = "link";
	private static String NAME = "name";
	private static String TYPE = "type";
	private static String AUTHOR = "author";

	private TweetItem mCurrentItem;
	private TweetsItemVector mTweetItems;
	private Link mCurrentLink;
	private Author mCurrentAuthor;

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase(ENTRY)) {
			mCurrentItem = new TweetItem();
		} else if (localName.equalsIgnoreCase(LINK)) {
			// The type attribute is read here because endElement gets no attributes.
			mCurrentLink = new Link(attributes.getValue(TYPE));
		} else if (localName.equalsIgnoreCase(AUTHOR)) {
			mCurrentAuthor = new Author();
		}
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		if (localName.equalsIgnoreCase(ENTRY)) {
			mTweetItems.add(mCurrentItem);
		} else if (localName.equalsIgnoreCase(CONTENT)) {
			// strip off HTML tags 
			mCurrentItem.setField(TweetItem.Fields.mMessage, Html.fromHtml(this.builder.toString()).toString());
		} else if (localName.equalsIgnoreCase(PUBLISHED)) {
			try {
				// Rewrites the zone so the Z pattern can parse it: "2012-06-25T14:30:00Z" becomes
				// "...+0000", and "+02:00" becomes "+0200". The parsed time is then stored as
				// epoch milliseconds in string form. If parsing fails, the error is swallowed and
				// the item keeps no timestamp.
				String current = this.builder.toString().trim().replaceAll("Z$", "+0000")
						.replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2");
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
				Date date = sdf.parse(current);
				mCurrentItem.setField(TweetItem.Fields.mTimeStamp, Long.toString(date.getTime()));
			} catch (Exception e) {
				// bury, move along.
			}
		} else if (localName.equalsIgnoreCase(LINK)) {
			try {
				if (mCurrentLink != null && mCurrentLink.type != null) {
					if (mCurrentLink.type.equalsIgnoreCase("text/html")) {
						// For text/html links, the tweet id is the text after the last slash, so
						// ".../statuses/123" gives "123". With no slash the index is -1, and
						// substring(0) keeps the whole text.
						int index_of_last_slash = this.builder.toString()
								.trim()
								.lastIndexOf("/");
						mCurrentItem.setField(TweetItem.Fields.mTweetId, this.builder.toString().trim()
								.substring(index_of_last_slash + 1));
					} else if (mCurrentLink.type.equalsIgnoreCase("image/jpeg")) {
						// For image/jpeg links, the trimmed link text itself is stored as the icon
						// URL.
						mCurrentItem.setField(TweetItem.Fields.mIconUrl, this.builder.toString().trim());
					}
				}
			} catch (Exception e) {
				// bury, move along.
			}
			// Cleared so a later link element starts with no type left over from this one.
			mCurrentLink = null;
		} else if (localName.equalsIgnoreCase(NAME)) {
			// mCurrentAuthor is set by the first author element and is not cleared here.
			if (mCurrentAuthor != null) {
				mCurrentItem.setField(TweetItem.Fields.mName, this.builder.toString().trim());
			}
		} else if (localName.equalsIgnoreCase(TITLE)) {
			// The user name is the title text before the first colon: "jdoe: hello" gives "jdoe".
			// A title with no colon is kept whole.
			String[] title = this.builder.toString().trim().split(":");
			if (mCurrentItem != null) {
				mCurrentItem.setField(TweetItem.Fields.mUserName, title[0]);
			}
		}
		// Emptied after every end tag so the next element's text starts fresh.
		this.builder.setLength(0);
	}
}

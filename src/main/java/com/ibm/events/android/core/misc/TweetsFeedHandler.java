/*
 * SAX handler that turns tweet XML into a TweetsItemVector. Each tweet start tag creates a
 * TweetItem, and the text of its status, username, status_formatted_time and bio_url children
 * fills that item's fields. The closing tweet tag computes the item's id and appends it to the
 * list. Local names are matched without regard to case, and builder gathers the character data,
 * being reset at every start and end tag.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Feed parser that builds TweetItem objects from tweet elements
 */
public class TweetsFeedHandler extends BaseDefaultHandler {

	/**
	 * Local element names the handler reacts to; other elements are ignored.
	 */
	private static String TWEET = "tweet";
	private static String IMAGE = "bio_url";
	private static String MESSAGE = "status";
	private static String USER = "username";
	private static String TIME = "status_formatted_time";
	
	private TweetsItemVector mTweetItems;
	private TweetItem mCurrentItem;
	
	public TweetsFeedHandler(AppSettingsAcceptor acceptor) {
		super();
		mAcceptor = acceptor;
		mTweetItems = new TweetsItemVector();
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);

		// A parser may deliver one element's text in several chunks, so the chunks are appended
		// here and read at endElement.
		builder.append(ch, start, length);
	}

	@Override
	public TweetsItemVector getItems() {
		return mTweetItems;
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		
		if (localName.equalsIgnoreCase(TWEET))
		{
			mCurrentItem = new TweetItem();
		}
		// Restarting the buffer here drops any parent text that came before a child element.
		builder = new StringBuilder();
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		
		if (localName.equalsIgnoreCase(TWEET)) {
			mCurrentItem.buildTweetId();
			mTweetItems.add(mCurrentItem);
			mCurrentItem = null;
		} else if (localName.equalsIgnoreCase(TIME)) {
			// These fields need an open tweet element, because mCurrentItem is null outside one.
			mCurrentItem.setField(TweetItem.Fields.mTimeStamp, builder.toString().trim());
		} else if (localName.equalsIgnoreCase(USER)) {
			mCurrentItem.setField(TweetItem.Fields.mUserName, builder.toString().trim());
		} else if (localName.equalsIgnoreCase(MESSAGE)) {
			mCurrentItem.setField(TweetItem.Fields.mMessage, builder.toString().trim());
		} else if (localName.equalsIgnoreCase(IMAGE)) {
			mCurrentItem.setField(TweetItem.Fields.mIconUrl, builder.toString().trim());
		}
		builder.setLength(0);
	}
}

package com.ibm.events.android.core.radio;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Builds one AudioItem per item element of an RSS feed.
 */
public class AudioFeedHandler extends BaseDefaultHandler {

	public AudioFeedHandler() {
	}

	public AudioFeedHandler(AppSettingsAcceptor acceptor) {
		mAcceptor = acceptor;
	}

  // Rss element names
  public static final String ITEM = "item";
  public static final String ID = "guid";
  public static final String TITLE = "title";
  public static final String DATE = "pubDate";
  public static final String DURATION = "duration";
  public static final String CONTENT = "content";
  public static final String URL = "url";

  protected AudioItem mCurrentItem;
  protected Vector<GenericStringsItem> mItemsVector = new Vector<GenericStringsItem>();

  /**
   * Text may arrive in several chunks, so it is accumulated until the end tag.
   */
  public void characters(char ch[], int start, int length) throws SAXException {
    super.characters(ch, start, length);
    builder.append(ch, start, length);
  }

  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    super.startElement(uri, localName, qName, attributes);

    processStartElement(uri, localName, qName, attributes);

    // reset the string builder, so we can start saving on the content we recognize.
    builder = new StringBuilder();

    // kick off a new item if we've hit the item tag
    if (localName.equalsIgnoreCase(ITEM)) {
      mCurrentItem = new AudioItem();
    }
  }

  public void processStartElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    // kick off a new item if we've hit the item tag
    if (localName.equalsIgnoreCase(ITEM)) {
      mCurrentItem = new AudioItem();
    } else if (localName.equalsIgnoreCase(CONTENT) && mCurrentItem != null) {
      mCurrentItem.setField(AudioItem.Fields.duration, attributes.getValue(DURATION));
      mCurrentItem.setField(AudioItem.Fields.mediaurl, attributes.getValue(URL));
    }
  }

  public void endElement(String uri, String localName, String qName) throws SAXException {
    super.endElement(uri, localName, qName);
    try {
      // Exceptions are swallowed so one bad element does not stop the parse.
      processEndElement(uri, localName, qName);
      // clear the string builder, since we have finished processing
      builder.setLength(0);
    } catch (Exception e) {
    }
  }

  public void processEndElement(String uri, String localName, String qName) throws SAXException {
    try {
      // Elements before the first item, such as the channel title and pubDate, are ignored because
      // no item exists yet.
      if (mCurrentItem != null) {
        // End tags are matched case-sensitively here, unlike the start tag check.
        if (localName.equals(ITEM)) {
          mItemsVector.add(mCurrentItem);
        } else if (localName.equals(DATE)) {
          mCurrentItem.setField(AudioItem.Fields.date, builder.toString().trim());
        } else if (localName.equals(ID)) {
          mCurrentItem.setField(AudioItem.Fields.id, builder.toString().trim());
        } else if (localName.equals(TITLE)) {
          // the title fills both the short title and the abstract
          mCurrentItem.setField(AudioItem.Fields.shorttitle, builder.toString().trim());
          mCurrentItem.setField(AudioItem.Fields.abstractstring, builder.toString().trim());
        }
      }

      // clear the string builder, since we have finished processing
      builder.setLength(0);
    } catch (Exception e) {
    }
  }

  public Vector<GenericStringsItem> getItems() {
    return mItemsVector;
  }

}

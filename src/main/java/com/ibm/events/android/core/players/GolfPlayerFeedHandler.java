package com.ibm.events.android.core.players;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads the golf players feed: each "player" element is one GolfPlayerItem; its attributes and child elements fill the item's fields
 * of the same names.
 */
public class GolfPlayerFeedHandler extends BaseDefaultHandler {
  private static final String ITEM = "player";

  protected GolfPlayerItem mCurrentItem;
  protected Vector<GolfPlayerItem> mItems = new Vector<GolfPlayerItem>();

  public GolfPlayerFeedHandler(AppSettingsAcceptor acceptor) {
    mAcceptor = acceptor;
    builder = new StringBuilder();
  }

  public void characters(char ch[], int start, int length) throws SAXException {
    super.characters(ch, start, length);
    builder.append(ch, start, length);
  }

  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    super.startElement(uri, localName, qName, attributes);
    builder.setLength(0);
    if (localName.equalsIgnoreCase(ITEM)) {
      mCurrentItem = new GolfPlayerItem();
      for (GolfPlayerItem.Fields field : GolfPlayerItem.Fields.values()) {
        String value = attributes.getValue(field.name());
        if (value != null) mCurrentItem.setField(field, value.trim());
      }
    }
  }

  public void endElement(String uri, String localName, String qName) throws SAXException {
    super.endElement(uri, localName, qName);
    if (mCurrentItem != null) {
      if (localName.equalsIgnoreCase(ITEM)) {
        // An item without an id cannot be looked up later, so it is left out.
        if (!mCurrentItem.isNullItem()) mItems.add(mCurrentItem);
        mCurrentItem = null;
      } else {
        for (GolfPlayerItem.Fields field : GolfPlayerItem.Fields.values()) {
          if (field.name().equals(localName)) mCurrentItem.setField(field, builder.toString().trim());
        }
      }
    }
    builder.setLength(0);
  }

  public Vector<GolfPlayerItem> getItems() {
    return mItems;
  }
}

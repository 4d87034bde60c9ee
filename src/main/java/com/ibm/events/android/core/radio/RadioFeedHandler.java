/*
 * Parses a radio feed with SAX into RadioItem objects. Each radio start tag creates an item from
 * its id and name attributes. Nested url, radioIsOn_0 and name elements fill fields from their
 * text at their end tags. Each radio end tag appends the item to the list that getItems returns.
 * Text accumulates in the inherited builder, which is replaced at every start tag.
 */
package com.ibm.events.android.core.radio;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RadioFeedHandler extends BaseDefaultHandler {
  // element names
  public static final String RADIO = "radio";
  public static final String ID = "id";
  public static final String NAME = "name";
  public static final String ON = "radioIsOn_0";
  public static final String URL = "url";

  protected RadioItem mCurrentItem;
  protected Vector<GenericStringsItem> mItemsVector = new Vector<GenericStringsItem>();

  public void characters(char ch[], int start, int length) throws SAXException {
    super.characters(ch, start, length);
    builder.append(ch, start, length);
  }

  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    super.startElement(uri, localName, qName, attributes);

    builder = new StringBuilder();

    try {
      if (localName.equals(RADIO)) {
        mCurrentItem = new RadioItem(attributes.getValue(ID));
        mCurrentItem.setField(RadioItem.Fields.name, attributes.getValue(NAME));
        // If the base class treats the new item as a null item, the id falls back to the fixed
        // value radio.
        if (mCurrentItem.isNullItem()) mCurrentItem.setField(RadioItem.Fields.id, "radio");
      }
    } catch (Exception e) {
    }

  }

  public void endElement(String uri, String localName, String qName) throws SAXException {
    super.endElement(uri, localName, qName);
    try {
      if (localName.equals(RADIO)) {
        mItemsVector.add(mCurrentItem);
      } else if (localName.equals(URL)) {
        mCurrentItem.setField(RadioItem.Fields.url, builder.toString().trim());
      } else if (localName.equals(ON)) {
        mCurrentItem.setField(RadioItem.Fields.radioIsOn_0, builder.toString().trim());
      } else if (localName.equals(NAME)) {
        // A nested name element overrides the name attribute set at the start tag.
        mCurrentItem.setField(RadioItem.Fields.name, builder.toString().trim());
      }
      // clear the string builder, since we have finished processing
      builder.setLength(0);
    } catch (Exception e) {
    }
  }

  /**
   * Returns the handler's own list as built, without sorting.
   */
  public Vector<?> getItems() {
    return mItemsVector;
  }

}

/*
 * Parses a player XML feed with SAX into a list of TennisPlayerItem objects, then inserts a
 * letter-header item before each run of last names that share an initial. At each player start
 * tag, that element's attributes fill a new item. Nested last, first and link elements can then
 * override fields when their end tags arrive. The player's end tag makes the item sortable and
 * appends it. Text collects in the inherited builder, which is reset at every start and end tag so
 * it holds only the current element's text. getItems runs sort before it returns the shared list.
 */
package com.ibm.events.android.core.players;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TennisPlayerFeedHandler extends BaseDefaultHandler {
  private static String PLAYER = "player";
  private static String ID = "id";
  private static String LAST = "last";
  private static String FIRST = "first";
  private static String LINK = "link";
  private static String COUNTRY = "country";
  private static String COUNTRYNAME = "country_long";
  private static String SEX = "sex";
  private static String LASTNAME = "lname";
  private static String FIRSTNAME = "fname";
  private static String SEED = "isSeed";

  protected TennisPlayerItem mCurrentItem;
  protected Vector<TennisPlayerItem> mTennisPlayerItems = new Vector<TennisPlayerItem>();
  /**
   * Prefix for bio URLs; it is null when the no-argument constructor is used.
   */
  private String mBioBaseUrl;

  public TennisPlayerFeedHandler() {
    this.mBioBaseUrl = null;
  }

  public TennisPlayerFeedHandler(String biobaseurl) {
    this.mBioBaseUrl = biobaseurl;
  }

  public void characters(char ch[], int start, int length) throws SAXException {
    super.characters(ch, start, length);

    builder.append(ch, start, length);

  } /* characters */

  /**
   * Hook that lets a subclass create its own item type for each player element.
   */
  protected TennisPlayerItem newItem(String id) {
    return new TennisPlayerItem(id);
  }

  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    super.startElement(uri, localName, qName, attributes);
    if (localName.equalsIgnoreCase(PLAYER)) {
      mCurrentItem = newItem(attributes.getValue(ID));
      mCurrentItem.setField(TennisPlayerItem.Fields.mLastName, attributes.getValue(LASTNAME));
      mCurrentItem.setField(TennisPlayerItem.Fields.mFirstName, attributes.getValue(FIRSTNAME));
      mCurrentItem.setField(TennisPlayerItem.Fields.mCountry, attributes.getValue(COUNTRY));
      mCurrentItem.setField(TennisPlayerItem.Fields.mSex, attributes.getValue(SEX));
      mCurrentItem.setField(TennisPlayerItem.Fields.mSeed, attributes.getValue(SEED));

      // Falls back to the short country attribute when the long country name is missing.
      String longname = attributes.getValue(COUNTRYNAME);
      if (longname == null)
        longname = attributes.getValue(COUNTRY);
      mCurrentItem.setField(TennisPlayerItem.Fields.mCountryName, longname);
      mCurrentItem.buildBioUrl(mBioBaseUrl);
    }

    // Discards any text gathered before this tag, so the builder holds only this element's
    // content.
    builder = new StringBuilder();
  }

  public void endElement(String uri, String localName, String qName) throws SAXException {
    super.endElement(uri, localName, qName);

    if (localName.equalsIgnoreCase(PLAYER)) {
      if (mCurrentItem != null) {
        mCurrentItem.makeSortable();
        mTennisPlayerItems.add(mCurrentItem);
        mCurrentItem = null;
      }
    } else if (localName.equalsIgnoreCase(LAST)) {
      mCurrentItem.setField(TennisPlayerItem.Fields.mLastName, builder.toString().trim());
    } else if (localName.equalsIgnoreCase(FIRST)) {
      mCurrentItem.setField(TennisPlayerItem.Fields.mFirstName, builder.toString().trim());
    } else if (localName.equalsIgnoreCase(LINK)) {
      mCurrentItem.setField(TennisPlayerItem.Fields.mBioUrl, builder.toString().trim());
    }
    builder.setLength(0);

  }

  /**
   * create the list of items to send to the listeners
   */
  public Vector<?> getItems() {
    sort();
    return mTennisPlayerItems;
  }

  /**
   * add A, B, etc. fields...
   */
  public void sort() {
    // Starting at char 0 means the first readable item always gets a header. The method relies on
    // the items already being in last-name order: it only inserts headers and never reorders. For
    // Adams, Avery, Brown it yields [a, Adams, Avery, b, Brown].
    char lastalpha = 0;
    for (int i = 0; i < mTennisPlayerItems.size(); i++) {
      try {
        char alpha = mTennisPlayerItems.get(i).getField(TennisPlayerItem.Fields.mLastName).toLowerCase().charAt(0);
        if (alpha != lastalpha) { // we've found a letter that differs from the previous one
          TennisPlayerItem alphaitem = new TennisPlayerItem(alpha);
          alphaitem.setField(TennisPlayerItem.Fields.mSex, TennisPlayerItem.SEX_ALPHA);

          try {
            mTennisPlayerItems.insertElementAt(alphaitem, i);
            lastalpha = alpha;
          } catch (Exception e) {
          }
          // Skips past the player that was just pushed to index i+1, so the loop's own increment
          // moves on to the next player.
          i++;
        }
      } catch (Exception e) {
      }
    }
  }

}

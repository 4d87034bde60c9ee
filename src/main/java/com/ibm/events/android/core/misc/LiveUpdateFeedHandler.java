/*
 * Turns a feed of update elements into LiveUpdateItem objects for getItems to return. An item is
 * opened on each update start tag and filled from later text and time elements. It is built and
 * kept on the matching end tag. The date is copied from the update's attribute only when it
 * differs from the last recorded date; repeats of that date are stored as the literal string
 * "null".
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LiveUpdateFeedHandler extends BaseDefaultHandler {

   /**
    * The item being filled between an update start tag and its end tag; it is null outside an
    * update.
    */
   private LiveUpdateItem mCurrentLiveItem;

   public LiveUpdateFeedHandler() {
   }

   public LiveUpdateFeedHandler(AppSettingsAcceptor acceptor) {
      mAcceptor = acceptor;
   }

   public static final String UPDATE = "update";

   public static final String ORDER = "order";

   public static final String DATE = "date";

   public static final String TIME = "time";

   public static final String TEXT = "text";

   /**
    * Last date recorded on an item. Example: updates dated A, A, B get dates A, "null", B.
    */
   private String lastDay = null;

   private Vector<LiveUpdateItem> mLiveItems = new Vector<LiveUpdateItem>();

   @Override
   public void characters(char[] ch, int start, int length) throws SAXException {
      super.characters(ch, start, length);
      // Holds only the text since the most recent start tag, because startElement replaces the
      // buffer.
      builder.append(ch, start, length);
   }

   @Override
   public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
      super.startElement(uri, localName, name, attributes);

      if (localName.equalsIgnoreCase(UPDATE)) {
         mCurrentLiveItem = new LiveUpdateItem();
         mCurrentLiveItem.setField(LiveUpdateItem.Fields.order, attributes.getValue(ORDER));
         // Date does not come in every time in the xml feed. We need instead the
         // last updated date
         if (lastDay == null) {
            // We should only come here if it is the first date/time
            mCurrentLiveItem.setField(LiveUpdateItem.Fields.date, attributes.getValue(DATE));
            lastDay = attributes.getValue(DATE);
         } else {
            String currentDay = attributes.getValue(DATE);
            // If the date attribute is missing, currentDay is null and equals is false, so the
            // item's date and lastDay both become null. The next update then takes the first-date
            // branch.
            if (lastDay.equals(currentDay)) {
               // use "null" since the new text does not have a date string
               mCurrentLiveItem.setField(LiveUpdateItem.Fields.date, "null");
            } else {
               mCurrentLiveItem.setField(LiveUpdateItem.Fields.date, currentDay);
               lastDay = currentDay;
            }
         }
      }
      // A fresh buffer means text read before this tag is not credited to this element.
      builder = new StringBuilder();
   }

   @Override
   public void endElement(String uri, String localName, String name) throws SAXException {
      super.endElement(uri, localName, name);

      try {
         if (localName.equalsIgnoreCase(UPDATE)) {
            if (mCurrentLiveItem != null) {
               mCurrentLiveItem.buildId();
               mLiveItems.add(mCurrentLiveItem);
               mCurrentLiveItem = null;
            }
         } else if (localName.equalsIgnoreCase(TEXT)) {
            // If a text or time element appears outside an update, mCurrentLiveItem is null; the
            // exception is caught below and the value is dropped.
            mCurrentLiveItem.setField(LiveUpdateItem.Fields.text, builder.toString().trim());
         } else if (localName.equalsIgnoreCase(TIME)) {
            mCurrentLiveItem.setField(LiveUpdateItem.Fields.time, builder.toString().trim());
         }

         builder.setLength(0);
      } catch (Exception e) {

      }
   }

   @Override
   public Vector<LiveUpdateItem> getItems() {
      // Returns the handler's own vector, so later parsing adds to the same list the caller holds.
      return mLiveItems;
   }
}

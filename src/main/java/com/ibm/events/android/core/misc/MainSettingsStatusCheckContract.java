package com.ibm.events.android.core.misc;

import android.content.ContentResolver;
import android.database.MatrixCursor;
import android.os.AsyncTask;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.feed.FeedHashItem;

import java.util.Date;

/**
 * A provider contract for catching the Main Settings status response from the
 * sync service. It hides the behind-the-scenes loops and shuffles and gives the
 * caller an easy way to make sure that the status is ready
 * 
 */
public class MainSettingsStatusCheckContract {

   /**
    * Gets the result on the main thread through checkFeedHashSettings.
    */
   protected PersistActivity mActivity = null;

   protected long mDelay = 0;

   protected long mDelayMax = 0;

   protected long mHashAgeMax = 0;

   /**
    * Constructor
    */
   public MainSettingsStatusCheckContract(long mindelay, long maxdelay, long maxhashage, PersistActivity a) {
      mDelay = mindelay;
      mDelayMax = maxdelay;
      // Record age limit for the "feed_main" hash record; older records count as missing.
      mHashAgeMax = maxhashage;
      mActivity = a;

      // Non-positive values mean the hash never expires
      if (mHashAgeMax < 1)
         mHashAgeMax = Integer.MAX_VALUE;
   }

   /**
    * Start the perform
    */
   public void performCheck() {
      // The polling runs on an AsyncTask, off the main thread.
      new StatusCheckAsync().execute(mActivity.getContentResolver());
   }

   /**
    * Special string cursor that holds the error message
    *
    */
   public static class ErrorMessageCursor extends MatrixCursor {
      // Error message string. Must manually check it
      public String errormessage = null;

      public ErrorMessageCursor() {
         // The cursor has two columns, key and value. The error travels in errormessage, not as a
         // row.
         super(new String[] { "key", "value" });
      }
   }

   class StatusCheckAsync extends AsyncTask<ContentResolver, Integer, ErrorMessageCursor> {

      @Override
      protected ErrorMessageCursor doInBackground(ContentResolver... p) {
         ErrorMessageCursor ret = new ErrorMessageCursor();
         ContentResolver resolver = p[0];

         // Checked once before the first wait, so a record that is already valid needs only one
         // more poll.
         FeedHashItem item = checkHash("feed_main", resolver);

         // Wait until we accept that everything went fine based on feed hash or
         // timeout of delay maximum
         try {
            long t = new Date().getTime();
            long testtime = t;
            // Polls every 500 ms until the record is fresh with a valid hash, or mDelayMax ms have
            // passed. With mDelayMax 3000 this is about seven polls. With 0 it still sleeps and
            // polls once.
            while ((testtime - t) <= mDelayMax) {
               try {
                  Thread.sleep(500);
                  Thread.yield();

                  // A missing or stale record is reloaded; only a fresh record with a valid hash
                  // ends the wait.
                  if (item == null)
                     item = checkHash("feed_main", resolver);
                  else if (item.getRecordAge() > mHashAgeMax)
                     item = checkHash("feed_main", resolver);
                  else if (item.hasValidHash())
                     break;
                  else
                     item = checkHash("feed_main", resolver);

               } catch (Exception e) {
               }

               testtime = new Date().getTime();
            }
         } catch (Exception e) {
         }

         // A missing record, or one still stale when the wait ends, reports
         // "msg_settings_invalid".
         if (item == null || item.getRecordAge() > mHashAgeMax) {
            ret.errormessage = "msg_settings_invalid";
         } else {
            if (!item.hasValidHash()) {
               ret.errormessage = item.getField(FeedHashItem.Fields.error);

               // An invalid hash with an empty error text falls back to the generic message.
               if (ret.errormessage.length() < 1)
                  ret.errormessage = "msg_settings_invalid";
            } else {
               // A valid hash passes the record's error text through, possibly empty; the caller
               // must check it.
               ret.errormessage = item.getField(FeedHashItem.Fields.error);
            }
         }

         return ret;
      }

      /**
       * Returns null when no record exists or the lookup throws.
       */
      public FeedHashItem checkHash(String feedname, ContentResolver resolver) {
         FeedHashItem item = null;

         try {
            GenericProviderContract hashesContract = GenericProviderContract.newInstance(resolver, mActivity.getAppSettings().getContentProviderUri(),
                  "feed_hashes", FeedHashItem.class, FeedHashItem.Fields.values());

            item = (FeedHashItem) hashesContract.getItemByFieldValue(FeedHashItem.Fields.feedname.name(), feedname, FeedHashItem.class);
         } catch (Exception e) {
         }

         return item;
      }

      @Override
      protected void onPostExecute(ErrorMessageCursor result) {
         mActivity.checkFeedHashSettings(result);
      }

   }
};

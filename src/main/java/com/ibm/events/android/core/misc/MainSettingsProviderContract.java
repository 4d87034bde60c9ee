/*
 * Acts as a provider contract for the main settings, which are not kept as records. Record reads,
 * writes and deletes do nothing and return 0 or null. updateRecords turns the incoming items into
 * Properties and runs them through AppSettings checks. It then either throws with a message key or
 * stores the settings and broadcasts a change.
 */
package com.ibm.events.android.core.misc;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;

import java.util.Properties;
import java.util.Vector;

public class MainSettingsProviderContract extends GenericProviderContract {

   /**
    * Protected constructor. Obtain instances with newInstance().
    */
   protected MainSettingsProviderContract(ContentResolver contentResolver, Uri uri, String feedname, Class itemclass, Enum[] fieldsenum,
         int extendFieldsBase) {
      super(contentResolver, uri, feedname, itemclass, fieldsenum, extendFieldsBase);
      // Any item class other than MainSettingsItem fails here at construction, so later code can
      // read the key and value fields.
      if (!itemclass.equals(MainSettingsItem.class))
         throw new ClassCastException(itemclass.toString() + " is not " + MainSettingsItem.class.toString());
   }

   /**
    * Get a new instance of the main settings provider contract
    */
   synchronized public static MainSettingsProviderContract newInstance(ContentResolver contentResolver, Uri uri, String feedname,
         Class itemclass, Enum[] fieldsenum) {
      // Every instance gets a fixed extendFieldsBase of 15.
      return new MainSettingsProviderContract(contentResolver, uri, feedname, itemclass, fieldsenum, 15);
   }

   /**
    * Validate settings
    * 
    * @return the error message key, or null if the settings are valid
    */
   private String validateSettings(Context context, Properties mProperties) {
      String errormessage = null;

      // The checks run in order and the first failure wins. Example: settings that are both
      // inactive and outdated give "msg_deactivated", not "msg_upgrade".
      if (!AppSettings.checkValidSettings(mProperties))
         errormessage = "msg_settings_invalid";
      else if (!AppSettings.checkActive(mProperties))
         errormessage = "msg_deactivated";
      else if (!AppSettings.checkVersion(mProperties, context))
         errormessage = "msg_upgrade";

      return errormessage;
   }

   @Override
   synchronized public int getCount() {
      // This and the other record-level overrides below leave storage untouched and report zero
      // rows or a null result.
      return 0;
   }

   @Override
   synchronized public GenericStringsItem getItemByFieldValue(String fieldname, String fieldvalue, Class itemclass) {
      return null;
   }

   @Override
   synchronized public int updateRecord(GenericStringsItem item, String where) {
      return 0;
   }

   @Override
   synchronized public int updateRecordByItemField(GenericStringsItem item, int keypos) {
      return 0;
   }

   @Override
   public Uri insertRecord(GenericStringsItem item, String urisuffix) {
      return null;
   }

   @Override
   synchronized public int getInsertIndex(GenericStringsItem newitem) {
      return 0;
   }

   @Override
   synchronized public int deleteRange(String range) {
      return 0;
   }

   @Override
   synchronized public int deleteAll() {
      return 0;
   }

   @Override
   synchronized public int deleteRow(String where) {
      return 0;
   }

   @Override
   synchronized public void updateRecords(Context context, Vector<GenericStringsItem> items, Properties mProperties)
         throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
      Properties prop = new Properties();
      // "error" is preset to empty, but an item whose key is "error" overwrites it. For any
      // duplicate key, the later item wins.
      prop.setProperty("error", "");

      // Copy
      for (GenericStringsItem item : items)
         prop.setProperty(item.getField(MainSettingsItem.Fields.key), item.getField(MainSettingsItem.Fields.value));

      // Validation sees only the incoming properties, not the settings already stored.
      String errormessage = validateSettings(context, prop);

      if (errormessage != null)
         throw new BaseFeedStorageHelper.DetailedErrorMessageExceptionBase(errormessage);
      else {
         // We can update our settings
         AppSettings.storeSettings(context, prop);

         // Notify listeners that the settings changed
         Intent broadcastIntent = new Intent();
         // The action name is built by AppSettings from the context. Listeners get the broadcast
         // only after the new settings are stored.
         broadcastIntent.setAction(AppSettings.getBroadcastActionName(context, "ACTION_BROADCAST_SETTINGS_CHANGED"));

         context.sendBroadcast(broadcastIntent);
      }
   }

   @Override
   public boolean updateItemsFromUrl(Context context, String reflink, Object compositefixedurl)
         throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
      // Delegates unchanged to the generic URL update.
      return super.updateItemsFromUrl(context, reflink, compositefixedurl);
   }
}

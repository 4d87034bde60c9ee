/*
 * Mirrors the key/value settings of the main feed into the local "settings" table and into the
 * CoreSettings singleton, and reads them back as a map. insertSettingsFromFeed applies the same
 * url and etag gate as the other feed writers, here for "feed_main". When the gate passes, it
 * rebuilds the table from the response, converts each value to text, hands it to CoreSettings,
 * calls emit once after all keys, broadcasts the downloaded notice and stores the fetch time under
 * "update_ts" in the default shared preferences.
 */
package com.ibm.events.android.core.provider;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.http.response.SettingsResponse;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SettingsProviderContract extends BaseProviderContract
{
    /**
     * Reads every row as _key mapped to value; if a key appears twice the last row read wins, and
     * an empty table gives an empty map.
     */
    public static  HashMap<String, String> getSettings(Context context)
    {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        HashMap<String, String> settingsMap = new HashMap<String, String>();

        Cursor settingsCursor = database.query("settings", null, null, null, null, null, null);

        if (settingsCursor != null  && !settingsCursor.isClosed() && settingsCursor.getCount() > 0)
        {
            while (!settingsCursor.isClosed()  && settingsCursor.moveToNext())
            {
                settingsMap.put(settingsCursor.getString(settingsCursor.getColumnIndex("_key")),
                        settingsCursor.getString(settingsCursor.getColumnIndex("value")));
            }
        }

        if (settingsCursor != null && !settingsCursor.isClosed())
        {
            settingsCursor.close();
        }

        return settingsMap;
    }

    public static CursorLoader getSettingsLoader(Context context, Uri uri)
    {
        return new CursorLoader(context, uri, null, null, null, null);
    }

    /**
     * Returns the number of rows inserted; 0 when the feed is unchanged.
     */
    public static int insertSettingsFromFeed(Context context, String url, String etag, SettingsResponse settingsResponse)
    {
        int count = 0;

        if(!FeedsProviderContract.shouldUpdateFeed(context, url, etag, "feed_main")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_main");
            return count;
        }

        Utils.log("TAG", "weather [insertSettingsFromFeed]");

        CoreSettings coreSettings = CoreSettings.getInstance();

        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();

        // The table is only cleared when the response has a settings map, so a response without
        // one keeps the old rows.
        if (settingsResponse.settings != null)
        {
            Gson gson = new Gson();

            Utils.log("TAG", "weather [insertSettingsFromFeed] now inserting");

            database.delete("settings", null, null);
            for (String key : settingsResponse.settings.keySet())
            {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_key", key);

                Object values = settingsResponse.settings.get(key);
                // Values are stored as text by their type: strings as they are, numbers through
                // Double.toString, so 3.0 becomes "3.0", and maps and lists as JSON via Gson. Any
                // other type leaves only _key in the row and is not passed to CoreSettings.
                if (values instanceof String)
                {
                    contentValues.put("value", (String) values);
                    coreSettings.putSetting(key, (String) values, true);
                }
                else if (values instanceof Map)
                {
                    Gson gson2 = new Gson();
                    String value1 = gson2.toJson(values);
                    contentValues.put("value", value1);
                    // Unlike the other branches, this putSetting call passes no third argument.
                    coreSettings.putSetting(key, value1);
                }
                else if (values instanceof Double)
                {
                    contentValues.put("value", ((Double) values).toString());
                    coreSettings.putSetting(key, ((Double) values).toString(), true);
                }
                else if (values instanceof ArrayList)
                {
                     contentValues.put("value", gson.toJson((ArrayList<String>)values));
                     coreSettings.putSetting(key, gson.toJson((ArrayList<String>)values), true);
                }

                long result = database.insert("settings", null, contentValues);

                if (result >= 0)
                {
                    count++;
                }
            }
            // emit runs once after every key has been put, not once per key.
            coreSettings.emit();
        }

        // The notice and the timestamp below are written whenever the gate passed, even if the
        // response had no settings map and nothing was inserted.
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_main");

        SharedPreferences defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Saves the updated timestamp so as to save the time of the fetch data
        defaultSharedPrefs.edit().putLong("update_ts", new Date().getTime()).apply();

        return count;
    }


}

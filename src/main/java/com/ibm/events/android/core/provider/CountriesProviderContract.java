/*
 * Reads and replaces the "countries" table through the shared DatabaseHelper instance. Readers
 * query the table, turn each row into a CountryItem and close the cursor themselves. The import
 * method first asks FeedsProviderContract whether the "feed_countries" data changed, then swaps
 * the table content and signals through FeedHelper.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.CountryItem;
import com.ibm.events.android.core.http.response.CountriesResponse;

import java.util.ArrayList;

public class CountriesProviderContract extends BaseProviderContract {

    /**
     * String.valueOf turns a null code into the text "null", so the query still runs. Only the
     * first matching row is converted, and null is returned when nothing matches.
     */
    public static CountryItem getCountryFromCode(Context context, String code) {
        Cursor c = getCountryItemsCursor(context, null, "code=?", new String[]{String.valueOf(code)}, null, null, null);

        CountryItem countryItem = null;
        if (null != c && !c.isClosed() && c.getCount() > 0) {
            c.moveToNext();
            countryItem = CountryItem.fromCursor(c);
        }

        if (null != c && !c.isClosed())
            c.close();

        return countryItem;
    }

    /**
     * Unsorted; returns an empty list, never null, when the cursor is null or has no rows.
     */
    public static ArrayList<CountryItem> getCountryItems(Context context) {
        ArrayList<CountryItem> items = new ArrayList<>();

        Cursor cursor = getCountryItemsCursor(context, null, null, null, null, null, null);
        if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext())
                items.add(CountryItem.fromCursor(cursor));
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return items;
    }

    /**
     * Unlike the completed-matches cursor, query exceptions are not caught here and reach the
     * caller. The caller owns and must close the returned cursor.
     */
    public static Cursor getCountryItemsCursor(Context context, String[] projection, String selection,
                                               String[] selectionArgs, String groupBy, String having,
                                               String sortOrder) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        return database.query("countries", projection, selection, selectionArgs, groupBy, having, sortOrder);
    }

    public static CursorLoader getCountryItemsLoader(Context context, Uri uri) {
        // Goes through the content URI and sorts by display name with the localized collation.
        return new CursorLoader(context, uri, null, null, null, "display COLLATE LOCALIZED ASC");
    }

    public static int insertCountriesFromFeed(Context context, String url, String version, CountriesResponse response) {
        boolean shouldUpdateFeed = FeedsProviderContract.shouldUpdateFeed(context, url, version, "feed_countries");
        if (!shouldUpdateFeed) { // we don't have anything to update, so return silently
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_countries");
            return 0;
        }

        int records = 0;
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();

        // Replaces the table only for a non-empty response. Otherwise the old rows stay, but the
        // downloaded signal still fires.
        if (null != response && null != response.countries && !response.countries.isEmpty()) {
            database.delete("countries", null, null);
            for (CountryItem item : response.countries) {
                if (null != item) {
                    // insert returns -1 on failure instead of throwing, so failed rows are simply
                    // left out of the count.
                    long id = database.insert("countries", null, item.getContentValues());
                    if (id >= 0)
                        ++records;
                }
            }
        }

        FeedHelper.fireSpecificDownloadedIntent(context, "feed_countries");

        return records;
    }

}

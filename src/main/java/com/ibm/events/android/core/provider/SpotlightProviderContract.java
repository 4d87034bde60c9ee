/*
 * Stores spotlight days in the "spotlight" table and returns either the day rows or the videos of
 * a single day. Each day row keeps its videos as a JSON array in the content column. The two video
 * readers select one row, either the one flagged current =1 or the one whose _order equals the
 * requested day, and parse that text with Gson into SpotlightVideoItem objects.
 * insertSpotlightDaysFromFeed passes url and etag through FeedsProviderContract.shouldUpdateFeed
 * for "feed_spotlight" and rebuilds the table from the response.
 */
package com.ibm.events.android.core.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.SpotlightDay;
import com.ibm.events.android.core.feed.json.SpotlightResponse;
import com.ibm.events.android.core.feed.json.SpotlightVideoItem;

import java.util.ArrayList;
import java.util.List;

public class SpotlightProviderContract extends BaseProviderContract
{
    private final String TAG = getClass().getSimpleName();

    /**
     * Returns all day rows built with SpotlightDay.fromCursor in table order, or an empty list
     * when there are none.
     */
    public static ArrayList<SpotlightDay> getSpotlightDays(Context context)
    {
        ArrayList<SpotlightDay> spotlightDays = new ArrayList<SpotlightDay>();

        Cursor spotlightCursor = getSpotlightDaysCursor(context, null, null, null,
                        null, null, null);

        if (spotlightCursor != null  && !spotlightCursor.isClosed() && spotlightCursor.getCount() > 0) {

            while (!spotlightCursor.isClosed() && spotlightCursor.moveToNext()) {
                spotlightDays.add(SpotlightDay.fromCursor(spotlightCursor));
            }
        }

        if (spotlightCursor != null && !spotlightCursor.isClosed()) {
            spotlightCursor.close();
        }

        return spotlightDays;
    }

    /**
     * Null arguments mean every row and column of "spotlight"; the caller closes the returned
     * cursor.
     */
    public static Cursor getSpotlightDaysCursor(Context context, String[] projection, String where,
                                                String[] whereArgs, String groupBy, String having, String orderBy)
    {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();
        return database.query("spotlight", projection, where, whereArgs, groupBy, having, orderBy);
    }

    /**
     * Builds a loader that queries the given content uri with all columns, no selection and
     * default order.
     */
    public static CursorLoader getSpotlightLoader(Context context, Uri uri)
    {
        return new CursorLoader(context, uri, null, null, null, null);
    }

    /**
     * Returns the videos of the row marked current; if several rows have current =1 only the first
     * one returned is used, and an empty list comes back when none match or content is empty.
     */
    public static ArrayList<SpotlightVideoItem> getSpotlightVideosForCurrentDay(Context context)
    {
        ArrayList<SpotlightVideoItem> spotlightVideos = new ArrayList<SpotlightVideoItem>();

        // A literal where clause with no bound arguments.
        final String spollgiteCurrentDayWhereClause = "current" + " =1";
         
        Cursor spotlightCursor = getSpotlightDaysCursor(context, null, spollgiteCurrentDayWhereClause,
                        null, null, null, null);

        if (spotlightCursor != null  && !spotlightCursor.isClosed() && spotlightCursor.getCount() > 0)
        {
            // moveToNext from before the first row lands on row 0, the only row read.
            spotlightCursor.moveToNext();

            int fieldIndex = spotlightCursor.getColumnIndex("content");
            final String content = spotlightCursor.getString(fieldIndex);

            if (!TextUtils.isEmpty(content))
            {
                Gson gson = new Gson();

                // The anonymous TypeToken subclass keeps the generic List<SpotlightVideoItem> type
                // so Gson builds SpotlightVideoItem objects rather than plain maps.
                spotlightVideos = gson.fromJson(content, new TypeToken<List<SpotlightVideoItem>>() {}.getType());
            }
        }

        if (spotlightCursor != null && !spotlightCursor.isClosed()) {
            spotlightCursor.close();
        }
        
        return spotlightVideos;
    }

    /**
     * Same steps as the current-day reader, but the row is picked by its _order value instead of
     * the current flag.
     */
    public static ArrayList<SpotlightVideoItem> getSpotlightVideosForDay(Context context, int day)
    {
        ArrayList<SpotlightVideoItem> spotlightVideos = new ArrayList<SpotlightVideoItem>();

        StringBuilder strBuff = new StringBuilder();

        // For day 3 this builds _order ='3', a quoted literal; since day is an int the text holds
        // only digits and possibly a minus sign.
        strBuff.append("_order").append(" ='").append(day).append("'");

        Cursor spotlightCursor = getSpotlightDaysCursor(context, null, strBuff.toString(),
                        null, null, null, null);

        if (spotlightCursor != null && !spotlightCursor.isClosed() && spotlightCursor.getCount() > 0)
        {
            spotlightCursor.moveToNext();

            int fieldIndex = spotlightCursor.getColumnIndex("content");
            final String content = spotlightCursor.getString(fieldIndex);

            if (!TextUtils.isEmpty(content))
            {
                Gson gson = new Gson();

                spotlightVideos = gson.fromJson(content, new TypeToken<List<SpotlightVideoItem>>() {}.getType());
            }
        }

        if (spotlightCursor != null && !spotlightCursor.isClosed()) {
            spotlightCursor.close();
        }

        return spotlightVideos;
    }


    /**
     * Returns how many day rows were inserted; 0 when the feed is unchanged.
     */
    public static int insertSpotlightDaysFromFeed(Context context, String url, String etag,
                                                  SpotlightResponse spotlightResponse)
    {
        int count = 0;
        if(!FeedsProviderContract.shouldUpdateFeed(context, url, etag, "feed_spotlight")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_spotlight");
            return count;
        }

        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();

        ContentValues contentValues ;

        // delete whole table and add new
        database.delete("spotlight", null, null);

        // The table has already been cleared before this check, so a null or empty day list leaves
        // it empty, and in that case no downloaded notice is sent.
        if (spotlightResponse != null && spotlightResponse.days != null && !spotlightResponse.days.isEmpty())
        {
           for (SpotlightDay item : spotlightResponse.days) {

                if (item != null)
                {
                    contentValues = item.getContentValues();

                    // insert returns -1 for a failed row, which is skipped and not counted.
                    long result = database.insert("spotlight", null, contentValues);
                    if (result >= 0)
                    {
                        count++;
                    }
                }
            }

            FeedHelper.fireSpecificDownloadedIntent(context, "feed_spotlight");

        }

        return count;
    }
}

/*
 * Reads and replaces the rows of the plan_visit_pages table through the shared DatabaseHelper.
 * getCursor is the single query path: both getPlanVisitConfiguration overloads turn its rows into
 * PlanVisitPage objects and close the cursor afterwards. The feed insert first asks
 * FeedsProviderContract whether the feed hash changed. Only then does it clear the table and
 * refill it from the response pages, stamping each row with the response's intro text and year.
 */
package com.ibm.events.android.core.provider

import android.content.Context
import android.database.Cursor

import com.ibm.events.android.core.adapter.DatabaseHelper
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.core.http.response.PlanMyVisitResponse
import com.ibm.events.android.core.util.Utils

class PlanVisitProviderContract : BaseProviderContract() {

    companion object {
        private val TAG = PlanVisitProviderContract::class.java.simpleName

        fun getCursor(context: Context?,
                      projection: Array<String>?,
                      selection: String?,
                      selectionArgs: Array<String>?,
                      groupBy: String?,
                      having: String?,
                      sortOrder: String?) : Cursor? {
            val dbHelper = DatabaseHelper.getInstance(context)
            val db = dbHelper.readableDatabase
            val cursor : Cursor?
            try {
                // Any query exception is logged and turned into a null return, so every caller
                // must handle a null cursor.
                cursor = db.query("plan_visit_pages", projection, selection, selectionArgs,
                        groupBy, having, sortOrder)
            } catch(e: Exception) {
                Utils.log(TAG, "exception caught: ${e.message}")
                return null
            }
            return cursor
        }

        /**
         * Gets all pages for the plan my visit view
         */
        fun getPlanVisitConfiguration(context: Context?) : List<PlanVisitPage> {
            val pages =  mutableListOf<PlanVisitPage>()
            // All columns and all rows are read, with no filter, grouping or sort order.
            var cur = getCursor(context, null, null, null, null, null, null)
            // A null cursor makes cur?.isClosed null rather than false, so the loop never runs and
            // an empty list is returned.
            while (cur?.isClosed == false && cur.moveToNext()) {
                pages.add(PlanVisitPage.fromCursor(cur))
            }
            // The cursor is closed here once, after all rows are read, and only when it is still
            // open.
            if (cur != null && !cur.isClosed) cur.close()
            return pages
        }

        fun insertPlanVisitConfigurationFromFeed(context: Context, feedUrl: String,
                                                 feedHash: String, planMyVisitFromFeed: PlanMyVisitResponse?) : Int {
            // If the hash is unchanged, a no-changes intent is fired for "feed_planMyVisit" and 0
            // is returned without touching the table.
            if (!FeedsProviderContract.shouldUpdateFeed(context, feedUrl, feedHash, "feed_planMyVisit")) {
                FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_planMyVisit")
                // hash is the same, no change from last update
                return 0
            }

            // get the db instance
            val dbHelper = DatabaseHelper.getInstance(context)
            val db = dbHelper.writableDatabase
            var rowsInserted = 0

            // Old rows are deleted only when the response has at least one page. A null response
            // or an empty page list keeps the existing rows and returns 0.
            if (planMyVisitFromFeed?.pages != null && !planMyVisitFromFeed.pages.isNullOrEmpty()) {
                // delete all of the previous configs to make way for the new feed
                db.delete("plan_visit_pages", null, null)
                // insert each config from the feed
                planMyVisitFromFeed.pages.forEach { page ->
                    if (db.insert("plan_visit_pages", null, page.getContentValues(planMyVisitFromFeed.introText,
                            planMyVisitFromFeed.year)) >= 0) {
                        // Only inserts returning a non-negative row id are counted. For example, 5
                        // pages with one failed insert give 4.
                        rowsInserted++
                    }
                }
            }
            return rowsInserted
        }

        fun getPlanVisitConfiguration(context: Context?, id: String) : PlanVisitPage? {
            val selection = "id=?"
            // The id is bound as a selection argument rather than concatenated into the query.
            val cursor = getCursor(context, null, selection, arrayOf(id), null, null, null)
            // Only the first matching row is used; no match, or a null cursor, yields null.
            val planVisitPage = if (cursor != null && !cursor.isClosed && cursor.moveToFirst()) {
                PlanVisitPage.fromCursor(cursor)
            } else null
            if (cursor != null && !cursor.isClosed) cursor.close()
            return planVisitPage
        }
    }

}

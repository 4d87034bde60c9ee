/*
 * Static helpers for feed downloads that report results through local broadcasts rather than
 * return values. Each feed type has two actions, "updated" and "no changes", each built by
 * appending the feed type to a fixed prefix, so receivers must register for the exact suffixed
 * action. downloadFeed2 picks one of the two from the request outcome. isOtherGeoblocked combines
 * a remote setting with a stored preference, and implementers supply the suspending
 * downloadBaseFeed.
 */
package com.ibm.events.android.core.feed

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.VolleyError
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.DataStoreManager
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.R

import kotlin.jvm.JvmStatic

interface FeedHelper {
    companion object {

        /**
         * Shared mutable flag: while it is true (the default), trace logs in the broadcast helpers
         * and downloadFeed2 are skipped, but the failure log in downloadFeed2's onError is always
         * written.
         */
        var quietMode = true

        val TAG: String = FeedHelper::class.java.simpleName

        @JvmStatic
        fun fireSpecificDownloadedIntent(context: Context, feedType: String) {
            if (!quietMode) {
                Utils.log(TAG, "[fireSpecificDownloadedIntent] feedType $feedType")
            }
            val localIntent = Intent()
            // For feedType "scores" the action ends in "FEEDS_UPDATED.scores", and
            // LocalBroadcastManager delivers it only within this process.
            localIntent.action = "com.ibm.events.android.core.services.FeedsDownloadManager.FEEDS_UPDATED." + feedType

            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
        }

        @JvmStatic
        fun fireSpecificDownloadedNoChangesIntent(context: Context?, feedType: String?) {
            if (!quietMode) {
                Utils.log(TAG, "[fireSpecificDownloadedNoChangesIntent] feedType $feedType")
            }
            val localIntent = Intent()
            // The prefix differs from the updated action, so a receiver must register both actions
            // to hear every outcome.
            localIntent.action = "com.ibm.events.android.core.services.FeedDownloadServices.NO_FEEDS_UPDATED." + feedType

            // A null context means no broadcast is sent, with no log or error.
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(localIntent)
            }
        }

        /**
         * Fetches one feed outside the base feed loop, so Volley's cache holds it for the next
         * read, and sends the downloaded (or, on a failure, the no-changes) intent for feedType.
         */
        @JvmStatic
        fun downloadFeed2(context: Context, feedUrl: String?, feedType: String, md5: String?, epoch: String?) {
            // A null or blank URL, or a missing request queue, still answers with the no-changes
            // intent, so listeners waiting on this feedType get a reply.
            if (feedUrl.isNullOrBlank() || HttpRequest.getRequestQueueFromContext(context) == null) {
                fireSpecificDownloadedNoChangesIntent(context, feedType)
                return
            }
            if (!quietMode) {
                Utils.log(TAG, "[downloadFeed2] feedType=$feedType md5=$md5 epoch=$epoch url=$feedUrl")
            }
            HttpRequest.doRequest(context, feedUrl, Any::class.java, object : IHttpResponseCallback<Any> {
                override fun onResponse(response: Any?, rawResponse: String?) {
                    fireSpecificDownloadedIntent(context, feedType)
                }

                // Every failure, whether a Volley error or a caught exception, ends in the
                // no-changes broadcast; only this path logs it.
                override fun onError(error: VolleyError?) {
                    Utils.log(TAG, "[downloadFeed2] $feedType failed: ${error?.message}")
                    fireSpecificDownloadedNoChangesIntent(context, feedType)
                }

                override fun onExceptionCaught(e: Exception?) {
                    fireSpecificDownloadedNoChangesIntent(context, feedType)
                }
            })
        }

        /**
         * Whether content outside the UK is geoblocked here: the flag the last geoblock check
         * stored (blocked until one has run), never while that check is switched off.
         */
        @JvmStatic
        fun isOtherGeoblocked(context: Context): Boolean =
            "true" == CoreSettings.getInstance().getSetting("geoblock_other_enabled", "true") &&
                DataStoreManager(context).readBooleanTag(context.getString(R.string.pref_other_geoblocked), true)
    }

    /**
     * Declared suspend, so implementations can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun downloadBaseFeed()

}

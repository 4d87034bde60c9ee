package com.ibm.events.android.core.feed

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.DataStoreManager
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.R

import kotlin.jvm.JvmStatic

interface FeedHelper {
    companion object {

        /**
         * Only silences logging; broadcasts are sent either way.
         */
        var quietMode = true

        val TAG: String = FeedHelper::class.java.simpleName

        @JvmStatic
        fun fireSpecificDownloadedIntent(context: Context, feedType: String) {
            if (!quietMode) {
                Utils.log(TAG, "[fireSpecificDownloadedIntent] feedType $feedType")
            }
            val localIntent = Intent()
            // Receivers must register for this exact action, including the feedType suffix.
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
            // A null feedType is appended as the text "null".
            localIntent.action = "com.ibm.events.android.core.services.FeedDownloadServices.NO_FEEDS_UPDATED." + feedType

            // Without a context, no broadcast is sent and nothing reports it.
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(localIntent)
            }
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

    suspend fun downloadBaseFeed()

}

package com.torsano.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the links of actions (web pages, app store pages) from the SDK's context. */
internal class ActionHandler(val context: Context) {
    companion object {
        /** The store page of the app [appId]: the store app if one is installed, else its web page. */
        fun genAppStoreIntent(context: Context, appId: String): Intent {
            val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
            val intent = if (market.resolveActivity(context.packageManager) != null) market
            else Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}

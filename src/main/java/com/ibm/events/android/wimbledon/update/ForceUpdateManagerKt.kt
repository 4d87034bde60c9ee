/*
 * Opens this app's store listing, trying a market link first and falling back to a web page.
 */
package com.ibm.events.android.wimbledon.update

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openAppStore(
    fallbackUrl: String? = null
) {
    val marketIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=com.ibm.events.android.wimbledon")
    ).apply {
        // NEW_TASK lets the launch work from a context that is not an activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    val webIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(fallbackUrl
            ?: "https://play.google.com/store/apps/details?id=com.ibm.events.android.wimbledon")
    ).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    // Any exception from starting the market intent, such as no app handling it, starts the web
    // intent instead. That intent uses fallbackUrl when it is not null.
    runCatching { startActivity(marketIntent) }
        .onFailure { startActivity(webIntent) }
}

/*
 * Adds extras and HTML text to a caller's send intent, then wraps it in an untitled chooser and
 * starts it.
 */
package com.torsano.cliprefactoring.domain.providers

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Builds the share sheet for a send intent and starts it. */
internal class ShareIntentBuilder(
    private val context: Context,
    private val intent: Intent,
) {
    fun withExtras(extras: Bundle): ShareIntentBuilder = apply { intent.putExtras(extras) }

    fun withExtraText(htmlText: String): ShareIntentBuilder = apply { intent.putExtra(Intent.EXTRA_HTML_TEXT, htmlText) }

    fun launch() {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

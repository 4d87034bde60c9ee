/*
 * Configures the shared news web view for a single article. The fragment is injected on attach and
 * turns on the toolbar and back button in onCreate. It takes its title from the arguments and,
 * through ShareEnabledFragment, builds the share intent and tracks each share.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.ShareEnabledFragment

/**
 * The news article destination: the article's page (argument "url") under a toolbar with its
 * "title", shared by its "share" url when it has one.
 */
class NewsDetailFragment : NewsDetailWebViewFragment(), ShareEnabledFragment {

    private val TAG = NewsDetailFragment::class.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These inherited flags are set in onCreate so they are in place before the view is
        // created.
        hideToolbar = false
        showBackButton = true
    }

    override fun getTitle(): String? = arguments?.getString("title")

    override fun getShareIntent(): Intent? {
        val share = arguments?.getString("share")
        // A null or blank share url gives no intent; for example, "  " returns null.
        if (share.isNullOrBlank()) return null
        return Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, getTitle())
            .putExtra(Intent.EXTRA_TEXT, share)
    }

    override fun postShare() {
        try {
            // Tracked under the news state with the article title; failures are only logged.
            AnalyticsWrapper.trackAction(getString(R.string.metrics_news), getString(R.string.metrics_share), getTitle())
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }
}

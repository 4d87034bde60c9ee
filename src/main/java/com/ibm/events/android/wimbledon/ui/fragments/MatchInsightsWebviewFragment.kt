/*
 * Shows a match insights page in a WebView and keeps some of its links in the app. newInstance
 * packs the URL, toolbar flags, title and match id into the arguments, and onViewCreated reads the
 * match id back. overrideUrlLoading catches ".html" links on hosts containing "wimbledon": a
 * numeric name opens that match in a new MatchInsightsActivity, "index" goes back, and anything
 * else goes to the base class. share can be called from page JavaScript; it records an analytics
 * action and opens a plain-text send intent.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.ui.activities.MatchInsightsActivity
import com.ibm.events.android.wimbledon.viewmodel.MatchInsightsViewModel
import java.util.Locale
import javax.inject.Inject

class MatchInsightsWebviewFragment : WebViewFragment() {

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    var matchId: String? = null

    /**
     * Created lazily on first access, so the factory must already be injected, which onAttach does
     * before any view callback.
     */
    private val viewModel: MatchInsightsViewModel by viewModels {
        abstractViewModelFactory.create(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWebviewBackground(R.drawable.scores_background)
        // Stays null when there are no arguments or no "matchId" key, and share then formats that
        // null value into its analytics label.
        matchId = arguments?.getString("matchId")

        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.progressTintList = ColorStateList.valueOf(resources.getColor(R.color.white_trans))
    }

    override fun overrideUrlLoading(url: String?): Boolean {
        val uri = Uri.parse(url)
        val urlLastSegment = uri.lastPathSegment

        Utils.log(TAG, "[overrideUrlLoading] url=" + url + " lastSegment=" + urlLastSegment)

        // Links to "<matchId>.html" on the site open another match; "index.html" goes back
        if (uri.host?.contains("wimbledon") == true && urlLastSegment?.endsWith(".html") == true) {
            // Keeps the text before the first dot, so "12345.html" gives "12345". A dot always
            // exists here because the segment ends in ".html".
            val n = urlLastSegment.subSequence(0, urlLastSegment.indexOf('.')).toString()
            Utils.log(TAG, "[overrideUrlLoading] matchId=$n")
            // toIntOrNull accepts signed values such as "-5" but rejects anything outside Int
            // range, such as "99999999999", which then falls through to the base handling.
            if (isNumber(n)) {
                activity?.let { MatchInsightsActivity.startMatchInsightsActivity(it, n, null) }
                return true
            } else if (n == "index") {
                // Returns to the previous screen instead of loading the index page inside this
                // WebView.
                activity?.onBackPressed()
                return true
            }
        }
        // Other hosts, other extensions and non-numeric names other than "index" are all left to
        // WebViewFragment.
        return super.overrideUrlLoading(url)
    }

    fun isNumber(s: String): Boolean {
        return s.toIntOrNull() != null
    }

    companion object {

        val TAG = "MatchInsightsWebviewFragment"

        @JvmStatic
        fun newInstance(
            url: String?,
            hideToolbar: Boolean,
            titleIdRes: Int,
            addBackButton: Boolean,
            matchId: String?,
        ): MatchInsightsWebviewFragment {
            val bundle = Bundle().apply {
                putString("url", url)
                putBoolean("hideToolbar", hideToolbar)
                putInt("titleResId", titleIdRes)
                putBoolean("addBackButton", addBackButton)
                // This key is the one onViewCreated reads to restore matchId.
                putString("matchId", matchId)
            }

            return MatchInsightsWebviewFragment().apply {
                arguments = bundle
            }
        }
    }

    @JavascriptInterface
    override fun share(url: String?) {
        Utils.log(TAG, "[share] url=$url")

        try {
            // Any exception from the string lookups, formatting or tracking is only logged, so
            // sharing still goes ahead.
            AnalyticsWrapper.trackAction(
                getString(R.string.metrics_match_insights),
                getString(R.string.metrics_share),
                String.format(Locale.getDefault(), getString(R.string.metrics_match_insights_match_id), matchId)
            )
        } catch (e: java.lang.Exception) {
            Utils.log(TAG, e)
        }

        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        
        // Launched without a chooser; if no app handles ACTION_SEND, startActivity throws
        // ActivityNotFoundException.
        startActivity(sendIntent)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }
}

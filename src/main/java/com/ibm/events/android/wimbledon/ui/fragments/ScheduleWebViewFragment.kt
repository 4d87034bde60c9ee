/*
 * Shows a schedule web page in a WebView and rebuilds its URL each time the activity-scoped
 * ScheduleViewModel publishes a new schedule item. onAttach injects the view model factory,
 * onCreate loads the default preferences, and onViewCreated sets up the WebView, caches the
 * timezone offset and only then starts observing, so every value the observer reads is already
 * set. Each non-blank item URL gets up to three query parameters (favourite matches, local time
 * offset, favourite players) before it is loaded. Player links tapped inside the page are caught
 * in overrideUrlLoading and opened in the native player detail screen.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import androidx.fragment.app.activityViewModels

import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.viewmodel.ScheduleViewModel

import javax.inject.Inject

class ScheduleWebViewFragment : WebViewFragment() {
    private val TAG = ScheduleWebViewFragment::class.java.simpleName
    private var prefs: SharedPreferences? = null
    private var timezoneOffset: String? = null
    /**
     * The factory is a lateinit filled in onAttach, so this delegate must not be read before
     * attach; being activity-scoped, it shares one instance with other fragments of the same
     * activity.
     */
    private val viewModel: ScheduleViewModel by activityViewModels(
        factoryProducer = { abstractViewModelFactory.create(this) }
    )

    @Inject lateinit var abstractViewModelFactory: InjectingViewModelFactory

    private fun showPlayerDetail(playerId: String?) {
        openPlayerDetail(playerId, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in subscribe for the local time preference; it stays null until onCreate runs.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webViewSettings = webView?.settings
        webViewSettings?.javaScriptEnabled = true
        val userAgent = getString(R.string.webview_user_agent)
        // The resource is a format pattern whose placeholder receives the WebView's default agent,
        // so the default text is kept and extended rather than replaced.
        webViewSettings?.userAgentString = String.format(userAgent, webViewSettings?.userAgentString)
        webViewSettings?.domStorageEnabled = true

        val progress = view.findViewById<ProgressBar>(R.id.progressBar)
        progress?.progressTintList = ColorStateList.valueOf(resources.getColor(R.color.white_trans))
        view.setBackgroundColor(Color.TRANSPARENT)
        webView?.setBackgroundColor(Color.TRANSPARENT)
        // Computed once per view creation, so later offset changes only reach URLs after the view
        // is recreated.
        timezoneOffset = viewModel.setupTimeZoneOffset()
        subscribe()
    }

    private fun subscribe() {
        // Bound to the view lifecycle, so emissions stop when the view is destroyed; each emission
        // reloads the page.
        viewModel.currentItem.observe(viewLifecycleOwner) { currentScheduleItem ->
            currentScheduleItem?.apply {
                url?.let {
                    if (it.isNotBlank()) {
                        val favoriteMatchesCache = viewModel.getFavoriteMatchesCache()
                        var uri = Uri.parse(url)

                        // add query parameter filterMatches for favorite match Ids
                        if (favoriteMatchesCache.isNotEmpty()) {
                            // A cache of two ids such as 12 and 34 becomes the single value 12,34,
                            // which appendQueryParameter then encodes.
                            val matches = TextUtils.join(",", favoriteMatchesCache)
                            uri = uri.buildUpon().apply {
                                appendQueryParameter("filterMatches", matches)
                            }.build()
                        }

                        // add timezoneOffset
                        val isLocalTime = prefs?.getBoolean(getString(R.string.pref_local_time), false)
                        // The offset is appended only when the preference is true and the offset
                        // is non-null; the else branch's value is discarded.
                        timezoneOffset?.let { timezoneOffset ->
                            if (isLocalTime == true) {
                                uri = uri.buildUpon().apply {
                                    appendQueryParameter(
                                        getString(R.string.timezone_offset_query),
                                        timezoneOffset
                                    )
                                }.build()
                            } else null
                        }

                        // add favorites only filter for favorite player Ids
                        if (viewModel.favsOnly) {
                            // An empty player cache still appends the parameter, with an empty
                            // value.
                            val favPlayerIds = TextUtils.join(",", viewModel.getFavoritePlayersCache())
                            uri = uri.buildUpon().apply {
                                appendQueryParameter(
                                    getString(R.string.filter_favs_only_query),
                                    favPlayerIds
                                )
                            }.build()
                            // Both branches load the same URI built above, with parameters in the
                            // order matches, offset, players.
                            loadWebViewUrl(uri.toString())
                        } else {
                            loadWebViewUrl(uri.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Returning true marks the link as handled here; false leaves loading to the WebView.
     */
    override fun overrideUrlLoading(url: String?): Boolean {
        val uri = Uri.parse(url)

        // open player links in the native player detail screen
        if (uri.host.equals("wimbledon", ignoreCase = true) &&
                uri.lastPathSegment.equals("player", ignoreCase = true)) {
            showPlayerDetail(uri.getQueryParameter("id"))
            return true
        }

        return false
    }
}

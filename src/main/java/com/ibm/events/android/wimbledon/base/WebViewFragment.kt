/*
 * Hosts a WebView page and lets the page's script drive native screens, favorites and analytics
 * through methods exposed under the name "JSInterface". onCreate reads the URL, title and toolbar
 * flags from the arguments. onViewCreated then configures the WebView, binds the progress and log
 * views, loads the URL after a connectivity check and starts observing the view model's video
 * result. Link taps pass from CustomWebViewClient into overrideUrlLoading, which turns known
 * schemes, query flags and path segments into intents or in-app navigation, or returns false so
 * the WebView loads the link itself. Script bridge calls arrive off the main thread, so the ones
 * that navigate first hop onto it with runOnUiThread.
 */
package com.ibm.events.android.wimbledon.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import com.ibm.events.android.core.feed.json.VideoContentItem
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.GenericActivity
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.NavGraphDirections
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.ui.activities.MatchInsightsActivity
import com.ibm.events.android.wimbledon.ui.activities.NewsDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.PhotosDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.PhotosSingleDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.PowerRankingsActivity
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity
import com.ibm.events.android.wimbledon.util.JSBaseMessage
import com.ibm.events.android.wimbledon.util.JSInterface
import com.ibm.events.android.wimbledon.util.JSMapMessage
import com.ibm.events.android.wimbledon.util.JSMetricsMessage
import com.ibm.events.android.wimbledon.util.JSModalMessage
import com.ibm.events.android.wimbledon.viewmodel.PlayerListViewModel
import com.ibm.events.android.wimbledon.viewmodel.WebViewViewModel

open class WebViewFragment : BaseWebViewFragment(), JSInterface {

    /**
     * The factory lambda runs only when webViewViewModel is first read. In this class that happens
     * in subscribe or in a bridge call, both of which come after onAttach has run injection.
     */
    val webViewViewModel: WebViewViewModel by viewModels {
        viewModelFactory.create(this, this.arguments)
    }

    @JvmField
    protected var webView: WebView? = null
    /**
     * Bound to R.id.progressBar in onViewCreated. It is driven on a 0..100 scale by
     * CustomWebChromeClient.
     */
    var progress: ProgressBar? = null
    /**
     * Nothing in this class assigns this, so every update to it below does nothing unless a
     * subclass sets it.
     */
    var progress2: ProgressBar? = null
    /**
     * Returned as-is by getTitleResource. The value 0 is kept when no title id is supplied.
     */
    var titleResId: Int = 0
    var hideToolbar = true
    /**
     * Both log overloads append to this HTML text, and the whole string is re-rendered into
     * logTextView each time.
     */
    private var logText = ""
    var logTextView: TextView? = null
    /**
     * Holds the last requested URL. It is set from the arguments in onCreate and again on every
     * loadWebViewUrl call.
     */
    var mUrl: String? = null
    var showBackButton = false
    /**
     * Passed as the second argument to startSlamTracker for "match" links. When it is null, "home"
     * is used instead.
     */
    internal var metricsBackPressCall: String? = null
    /**
     * Metric strings in this list are dropped in webviewMessage before any analytics call.
     */
    private val metricsToBeSuppressed = listOf("Scores:Upcoming")

    private fun newEmailIntent(
        context: Context?,
        address: String?,
        subject: String?, body: String?, cc: String?,
    ): Intent {
        // ACTION_SEND with the message/rfc822 type below limits the chooser to apps that handle
        // email messages.
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // A null cc gives a null EXTRA_CC. A non-null cc becomes a one-element array, the same
        // shape as EXTRA_EMAIL.
        intent.putExtra(Intent.EXTRA_CC, cc?.let { arrayOf(it) })
        intent.type = "message/rfc822"
        return intent
    }

    private fun showMap(categoryId: String?, pinId: String?) {
        // Does nothing when the fragment has no view. This can happen if the map message arrives
        // after the view is destroyed.
        view?.let {
            val controller = Navigation.findNavController(it)

            val args = Bundle()
            args.putString("extra_category_id", categoryId)
            args.putString("extra_item_id", pinId)

            controller.navigate(
                R.id.venueMapFragment,
                args,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.activity_open_enter)
                    .setExitAnim(R.anim.activity_open_exit)
                    .setPopEnterAnim(R.anim.activity_close_enter)
                    .setPopExitAnim(R.anim.activity_close_exit)
                    .build()
            )
        }
    }

    private fun showVideo(item: VideoContentItem?) {
        item?.let {
            // Picks the density-appropriate image from the item's first image. It is given null
            // when the item has no images.
            val imageUrl =
                AppApplication.getImageForDensity(context, it.images?.firstOrNull())
            // Prefers contentId and falls back to cmsId. If both are null, the playlist id passed
            // on is null.
            val playlistId = it.contentId ?: it.cmsId

            // The four trailing nulls fill optional action arguments that this path does not
            // supply.
            val action = NavGraphDirections.actionGlobalVideoDetailActivity(
                playlistId,
                it.title,
                it.media?.m3u8,
                it.media?.adTag,
                imageUrl,
                it.shareUrl,
                null,
                null,
                null,
                null
            )

            view?.let { v ->
                Navigation.findNavController(v).navigate(action)
            }
        }
    }

    /**
     * Completes the video() bridge call. video() only asks the view model to fetch, and the result
     * arrives here and triggers navigation. Must be called after the view exists, because it
     * observes with viewLifecycleOwner, which also removes the observer when the view is
     * destroyed.
     */
    private fun subscribe() {
        with(webViewViewModel) {
            with(videoItem) {
                observe(viewLifecycleOwner) {
                    // Only results for which isNotNull() holds lead to navigation. Other emissions
                    // are ignored.
                    if (it.isNotNull()) { // successful fetch
                        showVideo(it.data)
                    }
                }
            }
        }
    }

    /*
        JS Interface Methods
     */

    @JavascriptInterface
    override fun catchup(playerId: String?) {
        // Does nothing when the view model has no catchup URL template.
        Utils.log(TAG, "[catchUp]")
        webViewViewModel.getCatchupFullUrl()?.let {
            // Fills the template. For example, ".../catchup/{id}" with playerId "123" becomes
            // ".../catchup/123". A null playerId leaves "{id}" in place.
            val url = it.replace("{id}", playerId ?: "{id}")
            val bundle = Bundle().apply {
                putString(EXTRA_URL, url)
                putInt(EXTRA_TITLE_RES_ID, R.string.title_catchup)
            }
            // Bridge methods run on a WebView background thread, and navigation must happen on the
            // main thread, hence runOnUiThread.
            activity?.runOnUiThread { view?.let { v ->
                Navigation.findNavController(v).navigate(
                    R.id.catchupFragment,
                    bundle,
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.activity_open_enter)
                        .setExitAnim(R.anim.activity_open_exit)
                        .setPopEnterAnim(R.anim.activity_close_enter)
                        .setPopExitAnim(R.anim.activity_close_exit)
                        .build()
                )
            } }
        }
    }

    @JavascriptInterface
    override fun webviewMessage(message: String?) {
        Utils.log(TAG, "[webviewMessage] $message")
        // The message is parsed once just to read its type. Each branch then re-parses the same
        // JSON into its own message class. A parse failure gives a null type, which falls to the
        // else branch.
        val type = JSBaseMessage.fromJson(message)?.type
        when (type) {
            JSBaseMessage.Type.METRICS.key -> {
                val data = JSMetricsMessage.fromJson(message)
                data?.let { jsMetricsMessage ->
                    Utils.log(TAG, "[webviewMessage] data: ${jsMetricsMessage.data}")
                    // HashMap(contextData) builds a new map, so the page's entries below are added
                    // to this copy and not to the map returned by getContextVariables.
                    val contextData = AnalyticsWrapper.getContextVariables()
                    val hashMap = HashMap(contextData).apply {
                        jsMetricsMessage.data?.metricsContext?.forEach {
                            // Pairs with a blank name or value are skipped. A page entry whose
                            // name matches an existing context key overrides that key in the copy.
                            if (!it.name.isNullOrBlank() && !it.value.isNullOrBlank()) {
                                put(it.name, it.value)
                            }
                        }
                    }
                    // Any exception from the analytics calls is logged here and not passed back to
                    // the page's script.
                    try {
                        jsMetricsMessage.data?.metricsString?.let { metricString ->
                            if (!metricsToBeSuppressed.contains(metricString)) {
                                // STATE metrics go to changeActivityState and ACTION metrics go to
                                // trackAction. Any other metricType is ignored.
                                when (jsMetricsMessage.data?.metricType) {
                                    JSMetricsMessage.Type.STATE.key -> {
                                        AnalyticsWrapper.changeActivityState(hashMap, metricString)
                                    }
                                    JSMetricsMessage.Type.ACTION.key -> {
                                        AnalyticsWrapper.trackAction(hashMap, jsMetricsMessage.data?.metricsString)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Utils.log(TAG, e.localizedMessage)
                    }
                }
            }
            JSBaseMessage.Type.INFO_MODAL.key -> {
                val data = JSModalMessage.fromJson(message)
                if (data != null) {
                    // Title and text are looked up by key in the message's data map. Either one is
                    // null when its key is absent.
                    showModal(data.data?.get("title"), data.data?.get("text"))
                }
            }
            JSBaseMessage.Type.MAP.key -> {
                val data = JSMapMessage.fromJson(message)

                if (data != null) {
                    // Hops to the main thread because showMap navigates.
                    activity?.runOnUiThread { showMap(data.data?.mapCategoryID, data.data?.mapPinID) }
                }
            }
            else -> processOtherWebviewMessage(message, type)
        }
    }

    /**
     * Subclass hook, with no action by default. It is called on the bridge thread, so any UI work
     * an override does must switch threads itself.
     */
    open fun processOtherWebviewMessage(message: String?, type: String?) {}

    @JavascriptInterface
    override fun refreshUser() {
        // Runs directly on the bridge thread, with no hop to the main thread.
        webViewViewModel.refreshUser()
    }

    @JavascriptInterface
    override fun addPlayerFavorite(playerId: String?) {
        Utils.log(TAG, "[addPlayerFavorite] $playerId")
        // Runs on the main thread. requireContext throws if the fragment has been detached by the
        // time the posted block runs.
        activity?.runOnUiThread {
            webViewViewModel.addFavoritePlayer(requireContext(), playerId, false)
        }
    }

    @JavascriptInterface
    override fun removePlayerFavorite(playerId: String?) {
        Utils.log(TAG, "[removePlayerFavorite] $playerId")
        activity?.runOnUiThread {
            webViewViewModel.removeFavoritePlayer(playerId, false)
        }
    }

    @JavascriptInterface
    override fun addMatch(matchid: String?) {
        Utils.log(TAG, "[addMatch] matchId=$matchid")
        // Unlike the player methods, the match and article favorite calls go straight to the view
        // model on the bridge thread.
        webViewViewModel.addFavoriteMatch(matchid)
    }

    @JavascriptInterface
    override fun removeMatch(matchid: String?) {
        Utils.log(TAG, "[addMatch] removeMatch=$matchid")
        webViewViewModel.removeFavoriteMatch(matchid)
    }

    @JavascriptInterface
    override fun addArticle(cmsId: String?) {
        Utils.log(TAG, "[Favorites]: Added cmsId " + cmsId)
        webViewViewModel.addFavoriteArticle(cmsId)
    }

    @JavascriptInterface
    override fun removeArticle(cmsId: String?) {
        Utils.log(TAG, "[Favorites]: Removed cmsId " + cmsId)
        webViewViewModel.removeFavoriteArticle(cmsId)
    }

    @JavascriptInterface
    override fun favouriteManage() {
        // Opens the player list with its first filter set to favorites.
        activity?.runOnUiThread { view?.let { v ->
            Navigation.findNavController(v).navigate(
                R.id.playerFragment,
                Bundle().apply {
                    putString("filter_one", PlayerListViewModel.PlayerFilterOne.FAVORITES.key)
                },
                NavOptions.Builder()
                    .setEnterAnim(R.anim.activity_open_enter)
                    .setExitAnim(R.anim.activity_open_exit)
                    .setPopEnterAnim(R.anim.activity_close_enter)
                    .setPopExitAnim(R.anim.activity_close_exit)
                    .build()
            )
        } }
    }

    @JavascriptInterface
    override fun video(contentId: String?) {
        // Only starts the fetch. Navigation to the video happens later in the observer set up by
        // subscribe.
        webViewViewModel.getVideoItem(contentId)
    }

    @JavascriptInterface
    override fun map() {
        // Opens the venue map with no arguments. showMap, by contrast, passes a category and a
        // pin.
        activity?.runOnUiThread { view?.let { v ->
            Navigation.findNavController(v).navigate(
                R.id.venueMapFragment,
                null,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.activity_open_enter)
                    .setExitAnim(R.anim.activity_open_exit)
                    .setPopEnterAnim(R.anim.activity_close_enter)
                    .setPopExitAnim(R.anim.activity_close_exit)
                    .build()
            )
        } }
    }

    @JavascriptInterface
    override fun liveScores(scores: String?) {
        activity?.runOnUiThread { view?.let { v ->
            Navigation.findNavController(v).navigate(
                R.id.scoresFragment,
                null,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.activity_open_enter)
                    .setExitAnim(R.anim.activity_open_exit)
                    .setPopEnterAnim(R.anim.activity_close_enter)
                    .setPopExitAnim(R.anim.activity_close_exit)
                    .build()
            )
        } }
    }

    @JavascriptInterface
    override fun share(url: String?) {
    }
    /* End of JS Interface */

    fun hasContent(): Boolean = !(webView?.url.isNullOrEmpty())

    fun getCurrentUrl(): String? = webView?.url

    /**
     * False when the WebView has not been bound.
     */
    fun canGoBack() = webView?.canGoBack() == true

    fun goBack() {
        webView?.goBack()
    }

    override fun getBackButtonResId() : Int {
        // Returns 0 when no back button should be shown, and the base class's resource id
        // otherwise.
        return if(showBackButton) super.getBackButtonResId() else 0
    }

    override fun getTitleResource(): Int {
        return titleResId
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns null for a missing key, so mUrl keeps its value when the argument is
        // absent.
        mUrl = arguments?.getString(EXTRA_URL) ?: mUrl
        // getBoolean returns false for a missing key, so the ?: fallback only applies when there
        // are no arguments at all. For example, arguments without EXTRA_HIDE_TOOLBAR give false,
        // not the default true.
        hideToolbar = arguments?.getBoolean(EXTRA_HIDE_TOOLBAR) ?: hideToolbar
        // Likewise, getInt returns 0 for a missing key.
        titleResId = arguments?.getInt(EXTRA_TITLE_RES_ID) ?: titleResId
        showBackButton = arguments?.getBoolean(EXTRA_BACK_BUTTON) ?: showBackButton
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.webview_frag, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The WebView must be configured before loadWebViewUrl below, because loading goes through
        // the webView field.
        configureWebview()

        progress = view.findViewById(R.id.progressBar)
        // Matches the 0..100 range that onProgressChanged reports.
        progress?.max = 100

        if (hideToolbar) {
            view.findViewById<View>(R.id.toolbar)?.visibility = View.GONE
        }

        logTextView = view.findViewById(R.id.log)
        // The log panel is always hidden here. log() still updates the text view behind it.
        view.findViewById<View>(R.id.logScrollview)?.visibility = View.GONE

        // A null or blank URL skips the load and leaves the WebView empty.
        if (!mUrl.isNullOrBlank()) {
            loadWebViewUrl(mUrl)
        }
        subscribe()
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun configureWebview() {
        // Keeps an already assigned WebView when the view has none with that id.
        webView = view?.findViewById<WebView>(R.id.webView) ?: webView
        // A subclass that returns null keeps the WebView's default client for that role.
        getCustomWebChromeClient()?.let { chromeClient -> this.webView?.setWebChromeClient(chromeClient) }
        getCustomWebViewClient()?.let { client -> this.webView?.webViewClient = client }

        // Setup WebView
        if (CoreSettings.getInstance()
                .getSetting("enable_webview_debug", "false") == "true"
        ) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        this.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        if (this.webView != null) {
            // Lets pages in this WebView set and send third-party cookies.
            CookieManager.getInstance()
                .setAcceptThirdPartyCookies(this.webView, true)
        }

        if (this.webView?.settings != null) {
            this.webView?.settings?.javaScriptEnabled = true
        }

        if (this.webView?.settings != null) {
            // The resource string is used as a format pattern, with the stock user agent as its
            // argument. For example, a pattern "%s Suffix" yields the stock agent followed by "
            // Suffix".
            this.webView?.settings?.userAgentString =
                String.format(
                    getString(R.string.webview_user_agent),
                    this.webView?.settings?.userAgentString
                )
        }

        if (this.webView?.settings != null) {
            this.webView?.settings?.domStorageEnabled = true
        }
        // Exposes this object to page script as window.JSInterface. Only the methods annotated
        // with @JavascriptInterface can be called from the page.
        this.webView?.addJavascriptInterface(this, "JSInterface")
    }

    /**
     * Subclass hook. Returning null skips setting a chrome client in configureWebview.
     */
    open fun getCustomWebChromeClient(): WebChromeClient? {
        return CustomWebChromeClient()
    }

    /**
     * Subclass hook. Returning null skips setting a view client in configureWebview.
     */
    open fun getCustomWebViewClient(): WebViewClient? {
        return CustomWebViewClient()
    }

    /**
     * Subclass hook. Its value is passed as the "location" extra when a video link carries an id.
     */
    open fun getLocation(): String? {
        return null
    }

    open fun log(text: String) {
        // The newline is treated as plain whitespace once the text is rendered as HTML, so entries
        // from this overload run together on one line.
        logText = String.format("%s \n%s", logText, text)
        logTextView?.text = Html.fromHtml(logText)
    }

    open fun log(leftText: String, rightText: String?) {
        logText = String.format("%s <br><b>%s:</b> <font color=\"#D8D8D8\">%s</font>", logText, leftText, rightText)
        logTextView?.text = Html.fromHtml(logText)
    }

    fun setWebviewBackground(resource: Int) {
        try {
            // The color is cleared first, so only the resource's drawable shows behind the page.
            webView?.setBackgroundColor(Color.TRANSPARENT)
            webView?.setBackgroundResource(resource)
        } catch (e: OutOfMemoryError) {
            Utils.log(TAG, e)
        }
    }

    fun setValue(progressValue: Int) {
        progress?.progress = progressValue
    }

    /**
     * Loads webview's URL.
     *
     * @param url The web address to load
     */
    fun loadWebViewUrl(url: String?) {
        Utils.log(TAG, "[loadWebViewUrl] url=$url")
        // mUrl is updated right away, even if the connectivity check never succeeds and the page
        // is never loaded.
        mUrl = url
        // The load and the progress reset happen only in connectionSuccess, the callback this
        // object runs when a connection is available.
        object : CheckNetworkConnection(activity) {
            override fun connectionSuccess() {
                // Only load while the fragment is still attached
                if (isAdded) {
                    log("Attempting to load url", mUrl)
                    if (url != null) {
                        webView?.loadUrl(url)
                    }
                    // Resets the progress bar for the new page. CustomWebChromeClient hides it
                    // again at 100.
                    progress?.progress = 0
                    progress?.visibility = View.VISIBLE
                    progress2?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns true when the link was handled natively and the WebView must not load it, and false
     * to let the WebView load it. The branches are tested in order and the first match wins. An
     * exception anywhere is logged and gives false.
     */
    open fun overrideUrlLoading(url: String?): Boolean {
        try {
            if (url != null && url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                startActivity(intent)
                return true
            } else if (url != null && url.startsWith("mailto:")) {
                val mailTo = MailTo.parse(url)
                // Passes the parsed to, subject, body and cc on to the email intent.
                val i = newEmailIntent(
                    activity, mailTo.to, mailTo.subject, mailTo.body,
                    mailTo.cc
                )
                startActivity(i)
                return true
            }
            val uri = Uri.parse(url)
            Utils.log(
                "WebView",
                "[overrideUrlLoading] url=" + url + " getLastPathSegment=" + uri?.getLastPathSegment() + " host=" + uri?.getHost()
            )
            if (uri?.getQueryParameter("external") != null && uri.getQueryParameter("external")
                    .equals("true", ignoreCase = true)
            ) {
                (activity as GenericActivity?)?.startExternalWebpage(activity, url)
                return true
            } else if (uri?.getPath() != null && uri.getPath()!!.endsWith(".pdf")) {
                if (activity is GenericActivity)
                    (activity as GenericActivity?)?.startExternalWebpage(activity, url)
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                uri.getLastPathSegment().equals("share", ignoreCase = true)
            ) {
                // The page to share comes from the "url" query parameter. The "share" segment
                // itself is never loaded.
                val link = uri.getQueryParameter("url")
                val share = Intent(Intent.ACTION_SEND)
                share.setType("text/plain")
                share.putExtra(Intent.EXTRA_TEXT, link)
                share.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(share)
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                uri.getLastPathSegment().equals("player", ignoreCase = true)
            ) {
                // Opens the player named by the "id" query parameter.
                openPlayerDetail(uri.getQueryParameter("id"), null)
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                (uri.getLastPathSegment().equals("article", ignoreCase = true) ||
                        uri.getLastPathSegment().equals("news", ignoreCase = true))
            ) {
                val link = uri.getQueryParameter("url")
                // Inside a news detail screen, the article is loaded into this same WebView and
                // that screen's share link and analytics are updated. Anywhere else, a new
                // NewsDetailActivity is started with the link.
                if (isAdded && getActivity() is NewsDetailActivity) {
                    loadWebViewUrl(link)
                    (getActivity() as NewsDetailActivity?)?.setShare(link)
                    (getActivity() as NewsDetailActivity?)?.onLoadAnalytics()
                } else {
                    val intent =
                        Intent(
                            getActivity(),
                            NewsDetailActivity::class.java
                        )
                    intent.putExtra("url", link)
                    startActivity(intent)
                }
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                uri.getLastPathSegment().equals("photo", ignoreCase = true)
            ) {
                val link = uri.getQueryParameter("url")
                // Without a "url" parameter or a host activity, nothing opens, but the link is
                // still consumed.
                if (link != null && getActivity() != null) {
                    val orientation = Intent(
                        getActivity(),
                        PhotosSingleDetailActivity::class.java
                    )
                    orientation.setClass(
                        requireContext(),
                        PhotosSingleDetailActivity::class.java
                    )
                    // The same link serves as both the photo and the share value.
                    orientation.putExtra("photo", link)
                    orientation.putExtra("share", link)
                    startActivity(orientation)
                }
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                uri.getLastPathSegment().equals("gallery", ignoreCase = true)
            ) {
                val link = uri.getQueryParameter("id")
                // Without an "id" nothing opens, but the link is still consumed.
                if (link != null) {
                    val intent =
                        Intent(getActivity(), PhotosDetailActivity::class.java)
                    intent.putExtra("id", link)
                    startActivity(intent)
                }
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                uri.getLastPathSegment().equals("video", ignoreCase = true)
            ) {
                val videoId = uri.getQueryParameter("id")
                // An "id" opens the video by id. Otherwise a non-empty "media" URL is played
                // directly, but only after a connectivity check succeeds. When neither is present,
                // nothing opens but true is still returned.
                if (videoId != null) {
                    val intent =
                        Intent(getActivity(), VideoDetailActivity::class.java)
                    intent.putExtra("id", videoId)
                    intent.putExtra("location", getLocation())
                    startActivity(intent)
                } else {
                    val title = uri.getQueryParameter("title")
                    val mediaUrl = uri.getQueryParameter("media")
                    val shareId = uri.getQueryParameter("share")
                    if (mediaUrl != null && mediaUrl.length != 0) {
                        val videoIntent =
                            Intent(
                                getActivity(),
                                VideoDetailActivity::class.java
                            )
                        videoIntent.putExtra("title", title)
                        videoIntent.putExtra("url", mediaUrl)
                        if (shareId != null) {
                            videoIntent.putExtra("share", shareId)
                        }
                        object : CheckNetworkConnection(getActivity()) {
                            override fun connectionSuccess() {
                                startActivity(videoIntent)
                            }
                        }
                    }
                }
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                uri.getLastPathSegment().equals("match", ignoreCase = true)
            ) {
                val matchId = uri.getQueryParameter("id")
                // For example, ".../match?id=1101" opens match 1101, and back navigation falls
                // back to "home" when metricsBackPressCall is null.
                startSlamTracker(matchId, metricsBackPressCall ?: "home")
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                uri.getLastPathSegment().equals("fontSizeChange", ignoreCase = true)
            ) {
                // Reloads the current page, and the fontSizeChange URL itself is not loaded.
                webView?.reload()
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                (uri.getLastPathSegment().equals("track", ignoreCase = true) ||
                        uri.getLastPathSegment().equals("metrics", ignoreCase = true))
            ) {
                try {
                    // Tracks the "text" parameter as an action. Failures are logged, and the link
                    // is consumed either way.
                    AnalyticsWrapper.trackAction(uri.getQueryParameter("text"))
                } catch (exception: Exception) {
                    Utils.log(TAG, exception)
                }
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") && uri.getHost()!!.contains("shop")
            ) {
                return false
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                uri.getLastPathSegment().equals("matchinsights", ignoreCase = true)
            ) {
                val matchId: String? =
                    uri.getQueryParameter("matchid")
                Utils.log(TAG, "[overrideUrlLoading] matchid=$matchId")
                // Opens match insights for the "matchid" parameter, which may be null.
                MatchInsightsActivity.startMatchInsightsActivity(
                    requireContext(),
                    matchId,
                    null
                )
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") &&
                uri.getLastPathSegment() != null &&
                uri.getLastPathSegment().equals("powerranking", ignoreCase = true)
            ) {
                // A non-empty playerId opens that player's detail. An absent or empty one opens
                // the rankings list.
                if (!TextUtils.isEmpty(uri.getQueryParameter("playerId"))) {
                    openPlayerDetail(uri.getQueryParameter("playerId"), null)
                } else {
                    PowerRankingsActivity.startPowerRankingsActivity(
                        requireContext(),
                        "home"
                    )
                }
                return true
            } else if (uri?.getHost() != null &&
                uri.getHost()!!.contains("wimbledon") && uri.getPath() != null && uri.getPath()!!
                    .contains("matchinsights")
            ) {
                return false
            }
            // When this setting is "true" and the host is a GenericActivity, every link not
            // handled above opens externally and none load inside the WebView.
            val contentKickoutEnabledStr =
                CoreSettings.getInstance()
                    .getSetting("news_article_webview_kickout_enabled", "false")
            if (getActivity() is GenericActivity && contentKickoutEnabledStr.equals(
                    "true",
                    ignoreCase = true
                )
            ) {
                (getActivity() as GenericActivity?)?.startExternalWebpage(getActivity(), url)
                return true
            }
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
        return false
    }

    /**
     * Main-frame load errors replace the page with about:blank. Errors on subresources leave the
     * page as it is.
     */
    open inner class CustomWebViewClient : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) {
                view?.loadUrl("about:blank")
            }
        }

        /**
         * Older platform levels call this string-based overload and newer ones call the
         * request-based one below. Both reset and show the progress bars, then delegate to
         * overrideUrlLoading.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Utils.log("WebView", "[shouldOverrideUrlLoading] url=$url")
            progress?.progress = 0
            progress?.visibility = View.VISIBLE
            progress2?.visibility = View.VISIBLE
            return overrideUrlLoading(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            Utils.log("WebView", "[shouldOverrideUrlLoading] url=$url")
            progress?.progress = 0
            progress?.visibility = View.VISIBLE
            progress2?.visibility = View.VISIBLE
            // A null request gives a null URL. overrideUrlLoading then falls through to its
            // exception path and returns false.
            return overrideUrlLoading(request?.url?.toString())
        }
    }

    open inner class CustomWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // newProgress runs from 0 to 100. At 100 both bars are hidden until the next load or
            // intercepted link shows them again.
            progress?.progress = newProgress

            if (newProgress >= 100) {
                progress?.visibility = View.GONE
                progress2?.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    companion object {
        private val TAG: String = WebViewFragment::class.java.simpleName

        /**
         * These are the argument keys read in onCreate. Callers must use these exact strings, for
         * example "addBackButton" for the back button flag.
         */
        const val EXTRA_URL: String = "url"
        const val EXTRA_TITLE_RES_ID: String = "titleResId"
        const val EXTRA_HIDE_TOOLBAR: String = "hideToolbar"
        const val EXTRA_BACK_BUTTON: String = "addBackButton"
    }
}

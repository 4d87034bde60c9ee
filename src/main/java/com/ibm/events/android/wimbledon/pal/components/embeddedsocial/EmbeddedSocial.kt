/*
 * Shows one social media post or video in a bordered Compose card by building an HTML page for the
 * platform and hosting it in a WebView. EmbeddedSocial checks its input, builds one accessibility
 * description for the card and picks one of five platform composables by type. Each platform
 * composable turns the raw id or URL into HTML through EmbeddedSocialUtils and remembers the
 * result so it is rebuilt only when its input changes. It then hands the HTML to the shared
 * SocialWebView. SocialWebView reports when a page starts and finishes loading, and each platform
 * composable keeps that in a loading flag that shows a shimmer placeholder on top of the WebView
 * until the page finishes.
 */
package com.ibm.events.android.wimbledon.pal.components.embeddedsocial

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.extentions.aspectRatio16x9
import com.ibm.events.android.wimbledon.designsystem.extentions.shimmerLoading
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * The default modifier draws the card in an offscreen compositing layer. A caller that passes its
 * own modifier replaces that layer unless it adds one itself.
 */
@Composable
fun EmbeddedSocial(
    modifier: Modifier = Modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen),
    type: EmbeddedSocialType?,
    url: String?,
    caption: String? = null,
) {
    // A null type, or a null, empty or whitespace-only url, renders nothing at all, not even the
    // trailing spacer, so the card takes no space in the caller's layout.
    if (type == null || url.isNullOrBlank()) return

    // Accessibility services read this single text for the whole card. For example, type X with
    // caption "Hi" gives "X. Hi. Double tap to view.", and a blank caption gives "X. Double tap to
    // view."
    val embeddedSocialContentDescription = buildString {
        // This when is used as a value, so the compiler requires a branch for every type, and a
        // new EmbeddedSocialType will not compile until it gets a label here.
        val typeName = when (type) {
            EmbeddedSocialType.YouTube -> "YouTube"
            EmbeddedSocialType.Instagram -> "Instagram"
            EmbeddedSocialType.X -> "X"
            EmbeddedSocialType.TikTok -> "TikTok"
            EmbeddedSocialType.Vimeo -> "Vimeo"
        }
        append(typeName)
        if (!caption.isNullOrBlank()) {
            append(". ")
            append(caption)
        }
        append(". Double tap to view.")
    }

    // mergeDescendants folds the player and the caption into one semantics node, so the whole card
    // is announced once, as a button with the description built above.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05)
            .semantics(mergeDescendants = true) {
                role = Role.Button
                contentDescription = embeddedSocialContentDescription
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box is clipped to the same shape it borders, so WebView content cannot paint over
        // the rounded corners.
        val shape = ShapeTokens.roundedMedium
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(1.dp, AppColorTokens.Border.strong, shape),
            contentAlignment = Alignment.TopStart
        ) {
            // Each branch passes the raw url unchanged, and each platform composable parses its
            // own id or permalink from it.
            when (type) {
                EmbeddedSocialType.YouTube -> {
                    YouTubeWebPlayer(
                        videoIdOrUrl = url,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                EmbeddedSocialType.Instagram -> {
                    InstagramWebEmbed(
                        postIdOrUrl = url,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                EmbeddedSocialType.X -> {
                    XWebEmbed(
                        postIdOrUrl = url,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                EmbeddedSocialType.TikTok -> {
                    TikTokWebEmbed(
                        videoIdOrUrl = url,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                EmbeddedSocialType.Vimeo -> {
                    VimeoWebPlayer(
                        videoIdOrUrl = url,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        // The caption uses the same non-blank test as the description, so the visible text and the
        // spoken text always agree.
        if (!caption.isNullOrBlank()) {
            Spacer(Modifier.height(SizeTokens.size8))
            Text(
                caption,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                color = AppColorTokens.TextColor.secondary,
                style = TypographyTokens.Label.Regular.label02
            )
        }
        // This bottom gap is added after every rendered card, whether or not it has a caption.
        Spacer(Modifier.height(SpacingTokens.spacing09))
    }
}

/**
 * A design preview that stacks one sample card of each of the five types in a scrolling column.
 */
@StandardPreviews
@Composable
private fun EmbeddedSocialPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        EmbeddedSocial(
            type = EmbeddedSocialType.YouTube,
            url = "https://www.youtube.com/watch?v=wZnCcqm_g-E",
            caption = "Classic championship final – full match replay."
        )
        EmbeddedSocial(
            type = EmbeddedSocialType.Vimeo,
            url = "https://vimeo.com/1126293675?fl=pl&fe=cm",
            caption = "Classic championship final – full match replay."
        )
        EmbeddedSocial(
            type = EmbeddedSocialType.X,
            url = "https://twitter.com/GrassCourtOpen/status/1147496698115215360",
            caption = "Sunset over Centre Court 🌇 #GrassCourtOpen"
        )
        EmbeddedSocial(
            type = EmbeddedSocialType.Instagram,
            url = "https://www.instagram.com/p/DRSUVcEjDlq/",
            caption = "A champion’s moment on Centre Court. 🎾🏆 #GrassCourtOpen"
        )
        EmbeddedSocial(
            type = EmbeddedSocialType.TikTok,
            url = "https://www.tiktok.com/@grasscourtopen/video/7526635976454720790?is_from_webapp=1&sender_device=mobile&sender_web_id=7581374476106057238",
            caption = "Tunnel walks, smiles and pre-match rituals 👟"
        )

    }
}

/**
 * Has no fixed aspect ratio, so its height comes from the WebView content. While the page loads,
 * the 400dp skeleton gives the Box its height.
 */
@Composable
fun InstagramWebEmbed(
    postIdOrUrl: String,
    modifier: Modifier = Modifier,
) {
    val permalink = remember(postIdOrUrl) { EmbeddedSocialUtils.buildInstagramPermalink(postIdOrUrl) }
    val html = remember(permalink) { EmbeddedSocialUtils.buildInstagramEmbedHtml(permalink) }
    // The flag starts true, so the skeleton shows on the first frame, before onPageStarted has
    // fired. It becomes true again whenever SocialWebView reloads new HTML.
    val loading = remember { mutableStateOf(true) }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // With interceptNavigation on, links tapped inside the embed are sent to another app
        // instead of replacing the embed.
        SocialWebView(
            modifier = Modifier.fillMaxSize(),
            baseUrl = "https://www.instagram.com",
            html = html,
            backgroundColor = AppColorTokens.Miscellaneous.skeletonBackground,
            requiresUserGesture = true,
            interceptNavigation = true,
            onLoadingChanged = { loading.value = it },
        )
        // The skeleton comes after the WebView in the Box, so it is drawn on top and hides the
        // half-loaded page.
        if (loading.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(400.dp)
                    .background(AppColorTokens.Miscellaneous.skeletonBackground)
                    .shimmerLoading()
            )
        }
    }
}

/**
 * Settings, colours, clients and the callback are captured only when the factory creates the
 * WebView. Changing these parameters later has no effect on that WebView; only a change of baseUrl
 * or html causes a reload.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun SocialWebView(
    modifier: Modifier,
    baseUrl: String,
    html: String,
    backgroundColor: Color = Color.Transparent,
    requiresUserGesture: Boolean = true,
    interceptNavigation: Boolean = false,
    onLoadingChanged: (Boolean) -> Unit = {},
) {
    val context = LocalContext.current
    // Holds the baseUrl and html last passed to loadDataWithBaseURL. It survives recomposition so
    // that update can skip reloading unchanged content.
    val lastLoaded = remember { mutableStateOf<Pair<String, String>?>(null) }
    AndroidView(
        modifier = modifier,
        factory = { ctx: Context ->
            WebView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // Ensure images are loaded for social platform previews
                    loadsImagesAutomatically = true
                    // Uses cached resources even when they have expired, and goes to the network
                    // only when nothing is cached.
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    mediaPlaybackRequiresUserGesture = requiresUserGesture
                    databaseEnabled = true
                    // Together with loadWithOverviewMode, this lays the page out to a wide
                    // viewport and zooms it out to fit the view's width.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    // Disable zoom controls to preserve native feel
                    setSupportZoom(false)
                    builtInZoomControls = false
                    displayZoomControls = false
                }
                // This colour shows before the page paints. The platform composables pass the
                // skeleton colour so nothing flashes between the skeleton and the content.
                setBackgroundColor(backgroundColor.toArgb())
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                // Hook console logs
                webChromeClient = object : WebChromeClient() {
                    // Logs each console message under the SocialWebView tag and returns the
                    // superclass result, so default console handling is kept.
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                        Log.d("SocialWebView", consoleMessage?.message().orEmpty())
                        return super.onConsoleMessage(consoleMessage)
                    }
                }
                webViewClient = object : WebViewClient() {
                    // Every load, including reloads from update, fires this, so the caller's
                    // skeleton comes back for new content.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        onLoadingChanged(true)
                    }

                    // Clears the loading flag. The caller hides its skeleton only when this fires.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        onLoadingChanged(false)
                    }

                    // Returning false lets the WebView load the request itself, and returning true
                    // means it was handled here. When interception is off or the request is null,
                    // the WebView navigates in place.
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        if (!interceptNavigation) return false
                        val uri = request?.url ?: return false
                        // Open navigations outside the embed in an external app
                        return try {
                            // Uses the composition's context. FLAG_ACTIVITY_NEW_TASK lets the
                            // start succeed even when that context is not an Activity.
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                            true
                        } catch (e: ActivityNotFoundException) {
                            // When no app can handle the URI, returning false makes the WebView
                            // open it inside the embed instead.
                            false
                        }
                    }
                }

                // Enable WebView debugging for the remote inspector in debuggable builds
                if (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                    // This switch is static and applies to every WebView in the process, not just
                    // this one.
                    WebView.setWebContentsDebuggingEnabled(true)
                }

                // The inline HTML is given baseUrl as its origin, so relative links and
                // same-origin checks resolve against it. Passing null leaves no history URL.
                loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null)
                // Recording the pair here makes the first update call, which follows the factory,
                // skip a second identical load.
                lastLoaded.value = baseUrl to html
            }
        },
        update = { webView ->
            // Reload only when the content actually changed
            val nextPair = baseUrl to html
            if (lastLoaded.value != nextPair) {
                // Runs only when baseUrl or html differs from the last load. For example, a new
                // permalink produces new HTML, which reloads and fires onPageStarted again.
                webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null)
                lastLoaded.value = nextPair
            }
        }
    )
}

/**
 * Fills the width at a 9:16 portrait ratio, so a card 360dp wide is 640dp tall. The skeleton fills
 * that same box.
 */
@Composable
fun TikTokWebEmbed(
    videoIdOrUrl: String,
    modifier: Modifier = Modifier,
) {
    // The id is taken from the normalised permalink and falls back to the raw input when nothing
    // is extracted. Because the HTML is keyed on the id, two inputs that give the same id share
    // the HTML.
    val permalink = remember(videoIdOrUrl) { EmbeddedSocialUtils.buildTikTokPermalink(videoIdOrUrl) }
    val videoId = remember(videoIdOrUrl, permalink) {
        EmbeddedSocialUtils.extractTikTokVideoId(permalink) ?: videoIdOrUrl
    }
    val html = remember(videoId) { EmbeddedSocialUtils.buildTikTokPlayerHtml(videoId) }
    val loading = remember { mutableStateOf(true) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(9f / 16f),
        contentAlignment = Alignment.TopStart
    ) {
        // Navigation is not intercepted here, so links load inside the WebView itself.
        SocialWebView(
            modifier = Modifier.fillMaxSize(),
            baseUrl = "https://www.tiktok.com",
            html = html,
            backgroundColor = AppColorTokens.Miscellaneous.skeletonBackground,
            requiresUserGesture = true,
            interceptNavigation = false,
            onLoadingChanged = { loading.value = it },
        )
        if (loading.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColorTokens.Miscellaneous.skeletonBackground)
                    .shimmerLoading()
            )
        }
    }
}

/**
 * Uses a fixed-ratio box from aspectRatio16x9, and the skeleton covers the whole box.
 */
@Composable
fun VimeoWebPlayer(
    videoIdOrUrl: String,
    modifier: Modifier = Modifier,
) {
    // Falls back to the raw input when no Vimeo id can be extracted, so an input that is already
    // an id passes straight through.
    val videoId = remember(videoIdOrUrl) { EmbeddedSocialUtils.extractVimeoId(videoIdOrUrl) ?: videoIdOrUrl }
    val html = remember(videoId) { EmbeddedSocialUtils.buildVimeoPlayerHtml(videoId) }
    val loading = remember { mutableStateOf(true) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio16x9(),
        contentAlignment = Alignment.TopStart
    ) {
        SocialWebView(
            modifier = Modifier.fillMaxSize(),
            baseUrl = "https://player.vimeo.com",
            html = html,
            backgroundColor = AppColorTokens.Miscellaneous.skeletonBackground,
            requiresUserGesture = true,
            interceptNavigation = false,
            onLoadingChanged = { loading.value = it },
        )
        if (loading.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColorTokens.Miscellaneous.skeletonBackground)
                    .shimmerLoading()
            )
        }
    }
}

/**
 * Sizes like InstagramWebEmbed: the height follows the content, and the skeleton sets a 300dp
 * height while loading. Tapped links are sent to another app.
 */
@Composable
fun XWebEmbed(
    postIdOrUrl: String,
    modifier: Modifier = Modifier,
) {
    val permalink = remember(postIdOrUrl) { EmbeddedSocialUtils.buildXPermalink(postIdOrUrl) }
    val html = remember(permalink) { EmbeddedSocialUtils.buildXEmbedHtml(permalink) }
    val loading = remember { mutableStateOf(true) }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        SocialWebView(
            modifier = Modifier.fillMaxSize(),
            baseUrl = "https://platform.twitter.com",
            html = html,
            backgroundColor = AppColorTokens.Miscellaneous.skeletonBackground,
            requiresUserGesture = true,
            interceptNavigation = true,
            onLoadingChanged = { loading.value = it },
        )
        if (loading.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(AppColorTokens.Miscellaneous.skeletonBackground)
                    .shimmerLoading()
            )
        }
    }
}

/**
 * Embeds a YouTube player in a WebView.
 */
@Composable
fun YouTubeWebPlayer(
    videoIdOrUrl: String,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = false,
) {
    // Falls back to the raw input when no YouTube id is found, so a bare id passes through
    // unchanged.
    val videoId = remember(videoIdOrUrl) { EmbeddedSocialUtils.extractYouTubeId(videoIdOrUrl) ?: videoIdOrUrl }
    val html = remember(videoId, autoPlay) { EmbeddedSocialUtils.buildYouTubePlayerHtml(videoId) }
    val loading = remember { mutableStateOf(true) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio16x9(),
        contentAlignment = Alignment.TopStart
    ) {
        // autoPlay true lets media start without a tap. The setting is applied only when the
        // WebView is created, so changing autoPlay later does not affect an existing player.
        SocialWebView(
            modifier = Modifier.fillMaxSize(),
            baseUrl = "https://www.example.com",
            html = html,
            backgroundColor = AppColorTokens.Miscellaneous.skeletonBackground,
            requiresUserGesture = !autoPlay,
            interceptNavigation = false,
            onLoadingChanged = { loading.value = it },
        )
        // The skeleton fills the whole fixed-ratio box until onPageFinished clears the flag.
        if (loading.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColorTokens.Miscellaneous.skeletonBackground)
                    .shimmerLoading()
            )
        }
    }
}

/*
 * Shows a promotional card for the home feed and a full-screen verification flow hosted in a
 * WebView. The view-model overload of AmexBanner resolves the title and detail from config
 * settings and passes them to the plain overload, which draws the card. AmexVerifyScreen collects
 * uiState and isRegistered from the view model and shows a loader, an error text, or the web flow.
 * In the success case, a screen view is tracked once the promo id and registration status are both
 * known. The WebView's finish callback saves the promo id through the view model, and its error
 * path either loads an error page or shows an inline message over the page.
 */
package com.ibm.events.android.wimbledon.home.amex

import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonColors
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageError
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.home.R
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarSmall
import timber.log.Timber

@Suppress("LongMethod")
@Composable
fun AmexBanner(
    onAmexBannerClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: AmexVerifyViewModel = hiltViewModel(),
) {
    // The config value wins whenever getSetting returns non-null, so only a missing setting falls
    // back to the bundled string; an empty configured value would be shown as is.
    val title =
        model.configManager.getSetting("amexVerify.homeDisplayTitleText")
            ?: stringResource(R.string.feature_home_amex_verify_title)

    // Same lookup-then-fallback rule as the title, with its own setting key and resource.
    val detail =
        model.configManager.getSetting("amexVerify.homeDisplayDetailText")
            ?: stringResource(R.string.feature_home_amex_verify_message)

    // Hands off to the overload that takes plain strings, so the card can be drawn without a view
    // model, as the preview below does.
    AmexBanner(title, detail, onAmexBannerClick, modifier)
}

@Composable
@Preview(widthDp = 600)
private fun AmexBannerPreview() {
    // Uses the same resource strings the config-driven overload falls back to when its settings
    // are absent.
    WimbledonTheme {
        AmexBanner(
            title = stringResource(R.string.feature_home_amex_verify_title),
            detail = stringResource(R.string.feature_home_amex_verify_message),
            onAmexBannerClick = {},
        )
    }
}

/**
 * Draws a label styled as a button, with no click handler of its own; taps land on the enclosing
 * clickable, which in AmexBanner is the whole card.
 */
@Composable
private fun AmexVerifyButton(
    text: String?,
    modifier: Modifier = Modifier,
) {
    val colors =
        ButtonColors(
            background = AppColorTokens.Miscellaneous.amexBlue,
            content = AppColorTokens.Background.white,
        )

    Row(
        modifier =
            modifier
                .height(SizeTokens.size44)
                .semantics(mergeDescendants = false) {
                    // The Button role makes accessibility services announce the label as a button,
                    // even though the click belongs to the parent.
                    role = Role.Button
                    // A null text gives an empty description, and the Text below is skipped,
                    // leaving only the coloured rounded shape.
                    contentDescription = text ?: ""
                }.background(colors.background, ShapeTokens.roundedSmall)
                .padding(horizontal = SpacingTokens.spacing05),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (text != null) {
            Text(
                text = text,
                color = colors.content,
                textAlign = TextAlign.Center,
                style = TypographyTokens.Heading.Medium.heading13,
            )
        }
    }
}

/**
 * Opens the verification flow full screen, with a transparent top bar whose back arrow calls
 * onBackPressed directly, bypassing the WebView history handling in AmexVerifyWebview.
 */
@Suppress("LongMethod")
@Composable
fun AmexVerifyScreen(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    model: AmexVerifyViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // isRegistered is nullable: null means the status is not known yet, which holds back analytics
    // below.
    val isRegistered by model.isRegistered.collectAsStateWithLifecycle()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StandardTopBarSmall(
                topbarTitle = stringResource(R.string.feature_home_amex_verify),
                theme = AppTopBarTheme.Transparent,
                onBack = onBackPressed,
                actions = {},
            )
        },
    ) { paddingValues ->
        Box(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Binding uiState to a local lets the Success branch smart-cast it and read e2PromoId
            // and the URLs.
            when (val state = uiState) {
                AmexVerifyUiState.Loading ->
                    ProgressLoader(
                        modifier = Modifier.align(Alignment.Center),
                        type = LoaderType.LARGE,
                    )

                is AmexVerifyUiState.Error ->
                    Column(
                        modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.feature_home_amex_verify_error_title),
                            modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                            color = AppColorTokens.TextColor.primary,
                            textAlign = TextAlign.Center,
                            style = TypographyTokens.Heading.Medium.heading10,
                        )
                        Text(
                            text = stringResource(R.string.feature_home_amex_verify_error_message),
                            modifier = Modifier.padding(horizontal = SpacingTokens.spacing06),
                            color = AppColorTokens.TextColor.primary,
                            textAlign = TextAlign.Center,
                            style = TypographyTokens.Body.Regular.body03,
                        )
                    }

                is AmexVerifyUiState.Success -> {
                    // Read here because CompositionLocals can only be read during composition, not
                    // inside the LaunchedEffect coroutine.
                    val analyticsManager = LocalAnalyticsManager.current

                    val e2PromoId = state.e2PromoId
                    // Keyed on both values, so the effect restarts and may track again each time
                    // either one changes. For example, isRegistered going from null to true sends
                    // one event, and a later change to false sends another.
                    LaunchedEffect(e2PromoId, isRegistered) {
                        // A blank promo id or an unknown registration status skips tracking for
                        // that run; it is retried automatically once a key changes.
                        if (e2PromoId.isNotBlank() && isRegistered != null) {
                            // Example: promo id "X" with isRegistered true gives promoId=X and
                            // registrationStatus=isRegistered; a false value gives notRegistered.
                            val customData =
                                mapOf(
                                    "promoId" to e2PromoId,
                                    "registrationStatus" to
                                        if (isRegistered == true) {
                                            "isRegistered"
                                        } else {
                                            "notRegistered"
                                        },
                                )
                            analyticsManager.trackScreen(
                                section = "Amex",
                                page = "Amex Verify",
                                extras =
                                    listOf(
                                        CustomTagGroup("amex", customData, false),
                                    ),
                            )
                        }
                    }

                    // Remembered inside the Success branch, so the flag is dropped if the state
                    // leaves Success and starts false again on return.
                    var showError by remember { mutableStateOf(false) }

                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // onFinished hides any earlier error and persists the promo id. onError
                        // only writes the flag when it is not already set, so repeated errors do
                        // not cause extra writes.
                        AmexVerifyWebview(
                            state,
                            onFinished = {
                                showError = false
                                model.saveE2PromoId(state.e2PromoId)
                            },
                            onError = { if (!showError) showError = true },
                            onBack = onBackPressed,
                        )
                        // Drawn after the WebView in the same Box, so the message sits on top of
                        // the page at the bottom. Its close action leaves the whole screen through
                        // onBackPressed rather than just hiding the message.
                        if (showError) {
                            InLineMessageError(
                                modifier
                                    .align(Alignment.BottomCenter),
                                title = "Something went wrong",
                                message = "Please try again later.",
                                style = InLineMessageStyle.FILLED,
                                action = InLineMessageAction.Close(onBackPressed),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Hosts the verification page in a platform WebView kept alive across recompositions, and wires
 * back presses, cookies, the user agent and the error fallback.
 */
@Composable
private fun AmexVerifyWebview(
    success: AmexVerifyUiState.Success,
    onFinished: () -> Unit,
    onError: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null until the factory runs, which keeps the BackHandler disabled until then; setting it is
    // a snapshot write, so the handler turns on afterwards.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // Back steps through web history first while there are pages to go back to, then leaves the
    // screen. canGoBack is read at the press, since the WebView's history is not observable state.
    BackHandler(enabled = webView.value != null) {
        webView.value?.let { if (it.canGoBack()) it.goBack() else onBack() }
    }

    // The factory builds and configures the WebView once, while update calls loadUrl again with
    // the current success.url each time it runs.
    AndroidView(
        factory = { context ->
            Timber.d("amexVerify [webViewFactory]")
            WebView(context)
                .apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    // The trailing lambda is the client's second constructor argument. When the
                    // client invokes it, it loads errorUrl if one is set, or else reports onError
                    // so the screen shows its inline message.
                    webViewClient = AmexVerifyWebViewClient(onFinished) {
                        // Null and blank errorUrl are treated alike: both lead to onError instead
                        // of a page load.
                        if (!success.errorUrl.isNullOrBlank()) {
                            loadUrl(success.errorUrl)
                        } else {
                            onError()
                        }
                    }
                    // The page needs JavaScript and DOM storage, and both are turned on before the
                    // first loadUrl so the initial load already uses them.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // The resource string is used as a format pattern, with the WebView's default
                    // user agent as its only argument, so the default string is kept inside the
                    // app's custom one.
                    settings.userAgentString =
                        String.format(
                            context.getString(
                                com.ibm.events.android.wimbledon.core.webview.R.string.core_webview_user_agent,
                            ),
                            this.settings.userAgentString,
                        )
                    // The global cookie switch and this WebView's third-party cookie switch are
                    // both set before loadUrl, so cookies from the first response can be stored.
                    CookieManager.getInstance().setAcceptCookie(true)
                    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                    loadUrl(success.url)
                    // Published last, after setup and the first load, so back presses only reach a
                    // fully configured WebView.
                    webView.value = this
                }
        },
        update = {
            Timber.d("amexVerify [webViewUpdate]")
            it.loadUrl(success.url)
        },
        modifier = modifier.fillMaxSize(),
    )
}

/**
 * Draws the card from the given strings: logo on the left, with the title, detail and action label
 * stacked on the right; the whole card is one click target.
 */
@Composable
fun AmexBanner(
    title: String,
    detail: String,
    onAmexBannerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The action label always comes from resources; unlike the title and detail, it has no config
    // override.
    val action = stringResource(id = R.string.feature_home_amex_verify_action)
    val shape = RoundedCornerShape(RadiusTokens.medium)
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Clip comes before background, border and clickable, so all three follow the rounded
        // shape. Padding comes last, so the padded edge stays clickable while the content is
        // inset.
        Row(
            modifier =
                Modifier
                    .height(SizeTokens.size114)
                    .widthIn(max = SizeTokens.size416)
                    .clip(shape)
                    .background(AppColorTokens.Layer.layer01)
                    .border(SizeTokens.size1, color = AppColorTokens.Border.strong, shape)
                    .clickable { onAmexBannerClick() }
                    .padding(SpacingTokens.spacing03),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Decorative logo: a null contentDescription keeps it out of accessibility focus, so
            // the text carries the meaning.
            Image(
                painter = painterResource(R.drawable.amex_logo),
                contentDescription = null,
            )
            // Fills the height left beside the logo, so SpaceBetween can pin the title to the top
            // and the button to the bottom.
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = AppColorTokens.TextColor.primary,
                    maxLines = 2,
                    style = TypographyTokens.Heading.Medium.heading13,
                )

                Spacer(modifier = Modifier.height(SpacingTokens.spacing02))

                // weight(1f) gives the detail whatever height the title, spacers and button leave,
                // and maxLines caps it at two lines.
                Text(
                    text = detail,
                    modifier = Modifier.weight(1f),
                    color = AppColorTokens.TextColor.secondary,
                    maxLines = 2,
                    style = TypographyTokens.Body.Regular.body04.copy(lineHeight = 1.5.em),
                )

                Spacer(modifier = Modifier.height(SpacingTokens.spacing03))

                // This height of 22 is applied before the button's own height of 44, and the first
                // size modifier in a chain constrains the ones after it, so the button is drawn 22
                // tall here.
                AmexVerifyButton(
                    text = action,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(SizeTokens.size22),
                )
            }
        }
    }
}

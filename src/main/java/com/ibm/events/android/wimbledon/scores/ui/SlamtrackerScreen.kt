/*
 * Shows a match's slam tracker as a web page, in portrait, under a transparent top bar with no
 * title. SlamTrackerScreen asks the injected SlamTrackerViewModel for the URL of the given match
 * id and passes it to ManagedWebView, along with the model's network observer and user agent. Deep
 * links that the web view requests are sent back out through onNavigate. TestSlamTrackerScreen is
 * a separate placeholder that shows only a title.
 */
package com.ibm.events.android.wimbledon.scores.ui

import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarSmall
import com.ibm.events.android.wimbledon.scores.SlamTrackerViewModel
import com.ibm.events.android.wimbledon.webview.ManagedWebView
import timber.log.Timber

/**
 * Slamtracker screen.
 *
 * @param slamTrackId id of slamtrack
 * @param onBackPressed lambda invoked when the user presses back
 * @param onNavigate lambda used for internal navigation by the slam tracker webview. this
 *         is invoked with the deep links requested by the webview
 */
@Composable
fun SlamTrackerScreen(
    slamTrackId: String?,
    onBackPressed: () -> Unit,
    onNavigate: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: SlamTrackerViewModel = hiltViewModel()
) {
    // Asks LockScreenOrientation for portrait before any content is laid out.
    LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    // System back and the top bar's back arrow both call the same onBackPressed, so the caller
    // handles one exit path.
    BackHandler(onBack = { onBackPressed() })

    // The Scaffold's inner padding is applied to the Column, so the web view sits below the top
    // bar.
    Scaffold(
        topBar = {
            StandardTopBarSmall(
                topbarTitle = "",
                theme = AppTopBarTheme.Transparent,
                onBack = onBackPressed
            ) {}
        },
        content = { padding ->
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // If slamTrackId is null, or getSlamTrackUrl returns null for it, the Column stays
                // empty and no error or loading state is shown. Each deep link is logged with
                // Timber before it is forwarded.
                slamTrackId?.let { slamTrackerId ->
                    model
                        .getSlamTrackUrl(matchId = slamTrackerId)
                        ?.let { url: String ->
                            ManagedWebView(
                                url = url,
                                onNavigate = { deepLink ->
                                    Timber.d("[SlamTrackerScreen] Deep link received: $deepLink")
                                    onNavigate(deepLink)
                                },
                                networkObserver = model.networkObserver,
                                userAgent = model.userAgent
                            )
                        }
                }
            }
        }
    )
}

/**
 * Shows a single heading-styled title with 16dp padding, centered horizontally and vertically. The
 * modifier has no default value, so every caller must pass one.
 */
@Composable
fun TestSlamTrackerScreen(
    title: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Text(
                text = title,
                style = TypographyTokens.Heading.Bold.heading09
            )
        }
    )
}

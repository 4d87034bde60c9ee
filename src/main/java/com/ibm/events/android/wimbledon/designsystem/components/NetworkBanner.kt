package com.ibm.events.android.wimbledon.designsystem.components

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import kotlinx.coroutines.delay

/**
 * Displays a banner indicating online or offline network status.
 *
 * The banner appears at the top of the screen with a slide-in/out animation and automatically
 * transitions between:
 * -🟢 Online (Success green)
 * -🔴 Offline (Error red)
 *
 * The displayed state updates automatically after a debounce. The offline banner can be
 * dismissed manually; the online banner dismisses itself after [dismissDelayMs].
 *
 * @param networkStatus Current network connectivity status from [NetworkObserver.Status].
 * @param modifier Optional [Modifier] for styling and layout control.
 * @param dismissDelayMs Delay in milliseconds before dismissing the "online" banner.
 * @param debounceDelayMs Delay in milliseconds to debounce incoming status changes (default: 1000ms).
 * @param initialConnected Optional initial connectivity state; if null, defaults to `true` (online).
 */
@Composable
fun NetworkBanner(
    networkStatus: NetworkObserver.Status,
    modifier: Modifier = Modifier,
    dismissDelayMs: Long = 2000,
    debounceDelayMs: Long = 1000,
    initialConnected: Boolean? = null
) {
    // Visibility state of the banner
    val showBanner = remember { mutableStateOf(false) }

    // Internal state to track last known connectivity
    val isConnected = remember { mutableStateOf(initialConnected ?: true) }

    // Debounced status handling to avoid flickering from fast transitions
    val debouncedStatus = remember { mutableStateOf(networkStatus) }
    // Each new status cancels the previous pending update, so only a status that holds for
    // debounceDelayMs reaches debouncedStatus. With the 1000ms default, Lost followed by Available
    // 400ms later never applies Lost.
    LaunchedEffect(networkStatus) {
        delay(debounceDelayMs)
        debouncedStatus.value = networkStatus
    }

    val view = LocalView.current
    DisposableEffect(showBanner.value) {
        // When the context is not an Activity, such as a wrapper, window is null and the status
        // bar appearance is left untouched.
        val window = (view.context as? Activity)?.window
        val insetsController = window?.let { WindowCompat.getInsetsController(it, view) }

        if (showBanner.value) {
            // The banner is drawn under the status bar through statusBarsPadding on a dark support
            // colour, so the icons must be light.
            insetsController?.isAppearanceLightStatusBars = false // shows light icons (dark background)
        } else {
            insetsController?.isAppearanceLightStatusBars = true // shows dark icons (light background)
        }

        // This runs before every key change and when leaving composition. The next effect then
        // applies the new value.
        onDispose {
            // Reset to default
            insetsController?.isAppearanceLightStatusBars = true
        }
    }

    // Update visibility and transition state on network status change
    LaunchedEffect(debouncedStatus.value) {
        // The first status is applied at once, without the debounce, because debouncedStatus
        // starts as networkStatus and this effect runs on first composition. Repeating the same
        // status does not rerun this block, since the key is unchanged.
        when (debouncedStatus.value) {
            NetworkObserver.Status.Available -> {
                // Available only shows the online banner after a disconnect. Because isConnected
                // starts true unless initialConnected is false, a first Available stays silent.
                if (!isConnected.value) {
                    isConnected.value = true
                    showBanner.value = true
                    delay(dismissDelayMs)
                    showBanner.value = false
                }
            }

            NetworkObserver.Status.Unavailable,
            NetworkObserver.Status.Lost -> {
                // Each debounced switch into Unavailable or Lost shows the banner again, even
                // after a manual dismiss. Going from Unavailable to Lost re-shows it.
                isConnected.value = false
                showBanner.value = true
            }

            // Losing keeps both the connectivity state and the visibility as they are.
            NetworkObserver.Status.Losing -> {
                // No banner change
            }
        }
    }

    // Smooth background color animation based on connectivity
    val backgroundColor = animateColorAsState(
        targetValue = if (isConnected.value) {
            // The colour fades over 500ms while the slide takes 300ms, so an offline-to-online
            // switch can still be blending when it settles.
            AppColorTokens.Support.success
        } else {
            AppColorTokens.Support.error
        },
        animationSpec = tween(durationMillis = 500),
        label = "bannerBackgroundColor"
    )

    // Animated content container
    AnimatedVisibility(
        visible = showBanner.value,
        modifier = modifier,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 300),
            initialOffsetY = { -it }
        ),
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = 300),
            targetOffsetY = { -it }
        )
    ) {
        // Banner content container
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor.value)
                .statusBarsPadding()
                .padding(SpacingTokens.spacing05)
                .clickable(
                    indication = null, // No ripple
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {} // Consume the click
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05)
        ) {
            // Icon representing network state
            Icon(
                painter = painterResource(
                    id = if (isConnected.value) {
                        IconsLibrary.checkmarkOutline
                    } else {
                        IconsLibrary.wifi_off
                    }
                ),
                contentDescription = null,
                tint = BaseColorTokens.white,
                modifier = Modifier.size(SizeTokens.size14)
            )

            // Text content: Title and description
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    text = if (isConnected.value) {
                        stringResource(R.string.designsystem_network_banner_online_title)
                    } else {
                        stringResource(R.string.designsystem_network_banner_offline_title)
                    },
                    style = TypographyTokens.Heading.Medium.heading12,
                    color = AppColorTokens.TextColor.inverse
                )
                Text(
                    text = if (isConnected.value) {
                        stringResource(R.string.designsystem_network_banner_online_message)
                    } else {
                        stringResource(R.string.designsystem_network_banner_offline_message)
                    },
                    style = TypographyTokens.Body.Regular.body03,
                    color = AppColorTokens.TextColor.inverse
                )
            }

            // Dismiss icon shown only in offline mode
            if (!isConnected.value) {
                // The close action is offered only while offline; the online banner relies on
                // dismissDelayMs instead.
                Icon(
                    painter = painterResource(IconsLibrary.closeLarge),
                    contentDescription = null,
                    tint = BaseColorTokens.white,
                    modifier = Modifier
                        .clickable {
                            // This hides the banner but leaves isConnected false, so a later
                            // Available still shows the online banner.
                            showBanner.value = false
                        }
                        .padding(SpacingTokens.spacing03)
                )
            }
        }
    }
}

@Preview(name = "Network Banner - Offline")
@Composable
fun NetworkBannerOfflinePreview() {
    // Lost is the initial status, so the banner shows immediately without waiting for the
    // debounce.
    NetworkBanner(networkStatus = NetworkObserver.Status.Lost)
}

@Preview(name = "Network Banner - Online")
@Composable
fun NetworkBannerOnlinePreview() {
    // initialConnected = false makes Available count as a reconnection, so the online banner shows
    // and hides after 2000ms.
    NetworkBanner(
        networkStatus = NetworkObserver.Status.Available,
        initialConnected = false
    )
}

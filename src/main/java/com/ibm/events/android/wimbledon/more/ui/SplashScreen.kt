package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ibm.events.android.wimbledon.more.R
import kotlinx.coroutines.delay

/** How long the splash shows while the app is in the foreground. */
private const val SPLASH_TIMER_MS = 1500L

/**
 * The start screen: shows the event's lockup and calls [onSplashTimerExpired] once, after the
 * splash has been shown in the foreground for [SPLASH_TIMER_MS]. Going to the background stops
 * the timer; coming back starts it again.
 */
@Composable
fun SplashScreen(
    modifier: Modifier = Modifier,
    onSplashTimerExpired: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnExpired by rememberUpdatedState(onSplashTimerExpired)
    LaunchedEffect(lifecycleOwner) {
        var expired = false
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (!expired) {
                delay(SPLASH_TIMER_MS)
                expired = true
                currentOnExpired()
            }
        }
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        Image(painter = painterResource(R.drawable.ic_2025_lockup_large), contentDescription = null)
    }
}

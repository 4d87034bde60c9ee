package com.torsano.common

import android.graphics.Bitmap
import android.webkit.WebView
import com.torsano.domain.entities.StorytellerUserActivity

/** What the user does in the SDK's screens that the app's delegate hears of. */
sealed class InteractionEvent

data class UserActivityEvent(
    val type: StorytellerUserActivity.EventType,
    val data: StorytellerUserActivity,
) : InteractionEvent()

/** A web view about to show [config] (its url), for the app to set up. */
data class WebViewConfigEvent(
    val editor: WebView,
    val config: String?,
    val placeholder: Bitmap?,
) : InteractionEvent()

/** A link to the app's own screens; [handled] when the SDK already acted on it. */
data class NavigationEvent(
    val url: String,
    val handled: Boolean = false,
) : InteractionEvent()

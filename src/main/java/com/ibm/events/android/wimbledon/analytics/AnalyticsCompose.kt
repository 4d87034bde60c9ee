/*
 * Compose helpers that send screen views, repeated screen tracks, tap actions and video progress
 * milestones to an AnalyticsManager taken from a composition local. ProvideAnalyticsManager must
 * wrap any composable that reads LocalAnalyticsManager. Screen views are sent from LaunchedEffect
 * when their keys change. Video tracking polls the player lambdas once a second and reports start,
 * 50% and complete at most once each per effect run. The extension functions at the end turn named
 * arguments into the array-and-map form that trackState and trackAction take.
 */
package com.ibm.events.android.wimbledon.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * There is no default value, so reading this without a ProvideAnalyticsManager above it throws the
 * "not provided" error.
 */
val LocalAnalyticsManager: ProvidableCompositionLocal<AnalyticsManager> = compositionLocalOf {
    error("LocalAnalyticsManager not provided")
}

@Composable
fun ProvideAnalyticsManager(
    analyticsManager: AnalyticsManager,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalAnalyticsManager provides analyticsManager,
        content = content
    )
}

@Composable
fun TrackScreenOnRequest(
    onTrackScreen: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    // The collector restarts only when the manager changes, so rememberUpdatedState lets it call
    // the newest onTrackScreen without restarting collection.
    val latestOnTrackScreen by rememberUpdatedState(onTrackScreen)
    LaunchedEffect(analyticsManager) {
        // Every emission invokes the callback; collection runs until this composable leaves the
        // composition or the manager changes.
        analyticsManager.screenTrackRequests.collect {
            Timber.d("[TrackScreenOnRequest] BEFORE")
            latestOnTrackScreen.invoke()
            Timber.d("[TrackScreenOnRequest] AFTER")
        }
    }
}

@Composable
fun TrackScreenView(
    section: String,
    page: String,
    contextVars: Map<String, String> = emptyMap(),
    extras: List<CustomTagGroup> = emptyList(),
    trackOnRequest: Boolean = false
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Keys are compared by equality, so a new but equal contextVars map does not track again, and
    // extras is not a key, so changing only extras sends nothing new.
    LaunchedEffect(section, page, contextVars, analyticsManager) {
        analyticsManager.trackScreen(section, page, contextVars, extras)
    }    
    // When enabled, the same screen is sent again on each request from the manager, in addition to
    // the send on entry.
    if(trackOnRequest) {
        TrackScreenOnRequest {
            analyticsManager.trackScreen(
                section, 
                page, 
                contextVars, 
                extras
            )
        }        
    }
}

@Composable
fun VideoPlaybackAnalytics(
    videoTitle: String,
    getDurationMs: () -> Long,
    getPosition: () -> Long,
    isPlaying: () -> Boolean,
    completePercent: Float = 0.95f
) {
    val analyticsManager = LocalAnalyticsManager.current
    // The lambdas are not keys. A new title or threshold restarts the loop with all three flags
    // reset, so milestones can fire again.
    LaunchedEffect(videoTitle, completePercent) {
        Timber.d("[VideoPlaybackAnalytics] titleBlank:${videoTitle.isBlank()} duration: ${getDurationMs()}ms")

        var started = false
        var halfway = false
        var completed = false

        // Polling every 1000 ms means a milestone is seen up to about a second late. A seek past
        // both thresholds fires both in the same tick. With a 120000 ms duration, position 60000
        // gives progress 0.5 and sends "50%", and position 114000 reaches the default 0.95 and
        // sends "complete".
        while (isActive) {
            val playing = isPlaying()
            val position = getPosition()
            val duration = getDurationMs()

            // Only "start" needs playback; the progress milestones are checked even while paused.
            if (playing && !started) {
                trackVideoPlayback(
                    analyticsManager = analyticsManager,
                    videoTitle = videoTitle,
                    getDurationMs = getDurationMs,
                    interactionValue = "start",
                    includeDuration = false
                )
                started = true
            }

            // An unknown or zero duration skips the progress checks, so the division never uses a
            // zero divisor.
            if (duration > 0) {
                val progress = position.toFloat() / duration.toFloat()

                if (!halfway && progress >= 0.5f) {
                    trackVideoPlayback(
                        analyticsManager = analyticsManager,
                        videoTitle = videoTitle,
                        getDurationMs = getDurationMs,
                        interactionValue = "50%",
                        includeDuration = false
                    )
                    halfway = true
                }

                if (!completed && progress >= completePercent) {
                    trackVideoPlayback(
                        analyticsManager = analyticsManager,
                        videoTitle = videoTitle,
                        getDurationMs = getDurationMs,
                        interactionValue = "complete",
                        includeDuration = false
                    )
                    completed = true
                }
            }

            delay(1000)
        }
    }
}

/**
 * Each call sends one "Video Progression" action whose value is the milestone, with a content tag
 * group holding the title.
 */
private suspend fun trackVideoPlayback(
    analyticsManager: AnalyticsManager,
    videoTitle: String,
    getDurationMs: () -> Long,
    interactionValue: String,
    includeDuration: Boolean = true
) {
    Timber.d("[VideoPlaybackAnalytics] $interactionValue called")

    safeTrack {
        val extras = buildList {
            add(
                CustomTagGroup(
                    "content",
                    mapOf(
                        "contentType" to "VOD",
                        "title" to videoTitle
                    )
                )
            )

            if (includeDuration) {
                // Whole seconds are halved: 120000 ms becomes 120, then 60. If that throws, the
                // duration is read again and half the millisecond value is used.
                val videoTimeSeconds = try {
                    (getDurationMs() / 1000) / 2
                } catch (exception: Exception) {
                    Timber.e(exception)
                    getDurationMs() / 2
                }

                add(
                    CustomTagGroup(
                        name = "context",
                        fields = mapOf(
                            "videoduration" to videoTimeSeconds.toString()
                        )
                    )
                )
            }
        }

        analyticsManager.trackAction(
            interactionType = "Video Progression",
            interactionValue = interactionValue,
            extras = extras
        )
    }
}

// Runs a tracking block, logging failures while still propagating cancellation.
private suspend fun safeTrack(block: suspend () -> Unit) {
    try {
        block()
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so that leaving the composition stops the polling coroutine
        // instead of being logged as a tracking failure.
        if (throwable is CancellationException) throw throwable

        Timber.e(throwable, "[VideoPlaybackAnalytics] VOD tracking failed with error.")
    }
}

/**
 * Joins with a colon, so "home".appendTag("news") gives "home:news".
 */
fun String.appendTag(tag: String) : String {
    val sb = StringBuilder()
    sb.append(this)
    sb.append(":")
    sb.append(tag)
    return sb.toString()
}

@Composable
fun rememberAnalyticsAction(
    section: String,
    page: String,
    interactionType: String,
    interactionValue: String,
    contextVars: Map<String, String> = emptyMap(),
    extras: List<CustomTagGroup> = emptyList()
): () -> Unit {
    val analyticsManager = LocalAnalyticsManager.current
    // The same lambda instance is returned until one of these keys changes, so callers can pass it
    // straight to click handlers.
    return remember(section, page, interactionType, interactionValue, contextVars, extras, analyticsManager) {
        {
            analyticsManager.trackAction(
                interactionType = interactionType,
                interactionValue = interactionValue,
                contextVars = contextVars,
                extras = extras
            )
        }
    }
}


fun AnalyticsManager.trackAction(
    interactionType: String, 
    interactionValue: String,
    section: String? = null,
    contextVars: Map<String, String> = emptyMap(),
    extras: List<CustomTagGroup> = emptyList()
) {
    // The map is filled in order, and putAll runs last, so a contextVars entry such as
    // "interactionValue" replaces the argument of the same name.
    trackAction(
        arrayOf(),
        buildMap {
            put("interactionType", interactionType)
            put("interactionValue", interactionValue)
            section?.let {
                put("section", it)
            }
            putAll(contextVars)
        },
        extras
    )
}

fun AnalyticsManager.trackScreen(
    section: String,
    page: String,
    contextVars: Map<String, String> = emptyMap(),
    extras: List<CustomTagGroup> = emptyList()
) {
    // The page is the only array element. A "section" key in contextVars replaces the section
    // argument because putAll runs after it.
    trackState(
        arrayOf(page),
        buildMap {
            put("section", section)
            putAll(contextVars)
        },
        extras
    )
}

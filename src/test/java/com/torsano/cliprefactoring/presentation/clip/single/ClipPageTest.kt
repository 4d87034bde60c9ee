/*
 * Composes a clip's page with ClipDirection inside a ScreenTree on a fixed 360x640dp screen. It
 * checks that the player's playWhenReady goes from true to false when one Compose state flag,
 * passed as two of the page's arguments, is switched off. The player comes from the ClipViewModel
 * stored in the activity's ViewModelProvider under the clip's id. A second test checks that a
 * native ad passes its seek to its action callback.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.os.Looper
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.ibm.events.android.wimbledon.ScreenTree
import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.ui.di.StorytellerComponentInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A clip's page in the player shows the clip, plays its video while selected and stops when left. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClipPageTest {
    @Test
    fun aSelectedClipPlaysAndStopsWhenTheListMovesOn() {
        StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
        // The title and the eyebrow "Centre Court" are the texts waited for below; the video URL
        // points at a loopback port.
        val clip = ClipModel(
            id = "c1", externalId = "c1", title = "Match point", playcardUrl = "", url = "http://127.0.0.1:9/c1.mp4",
            isAd = false, isLive = false, thumbnails = ThumbnailsModel.empty(), eyebrow = "Centre Court",
        )
        // One state drives both flags, so flipping it recomposes the page with both of them false.
        val onScreen = mutableStateOf(true)
        val screen = ScreenTree {
            ClipDirection(
                clip, ClipKey("home", ClipKey.Type.Default), onScreen.value, onScreen.value, null, null, null, CategoryStatusStore(),
                null, null, {}, {}, {}, null, null, null, null, 0, false, null, null, null, null, null,
            )
        }
        // Waits until both texts are shown before the view model is looked up.
        screen.waitFor("Match point", "Centre Court")
        val player = ViewModelProvider(screen.activity)["c1", ClipViewModel::class.java].player.exoPlayer
        assertTrue(player.playWhenReady)
        onScreen.value = false
        // Advances the main looper by 100 ms so the recomposition and any work it posts run before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(player.playWhenReady)
    }

    @Test
    fun aNativeAdsSeekIsPassedToItsPlayer() {
        val actions = mutableListOf<StorytellerPlayerAction>()
        // Every player action the ad sends is collected through its callback.
        val ad = StorytellerStandardAd.NativeStandardAd("ad1", View(RuntimeEnvironment.getApplication()), null, { actions += it }, true)
        ad.seekPlayer(0L)
        assertEquals(listOf(StorytellerPlayerAction.Seek(0L)), actions)
    }
}

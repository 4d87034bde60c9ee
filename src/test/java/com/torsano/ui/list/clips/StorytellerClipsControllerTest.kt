/*
 * Gets a controller for a "home" clips scope from the controller manager of a component pointed at
 * a local backend. It marks c1 seen in that scope's own repository, then reloads and checks that
 * the first Success state marks only c1 as read. The seen mark is set before the reload, and the
 * lifecycle is RESUMED before reloadData is called.
 */
package com.torsano.ui.list.clips

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.torsano.data.ClipsScope
import com.torsano.data.Logger2
import com.torsano.data.stories.StatusRepositoryImpl
import com.torsano.ui.di.DataSourceComponentImpl
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerComponentInitializer
import com.torsano.ui.di.StorytellerDiComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.stories.StoriesBackend

@RunWith(RobolectricTestRunner::class)
class StorytellerClipsControllerTest {
    @Test
    fun aClipsScopesControllerLoadsItsCollectionAndShowsSeenClipsAsRead() {
        val backend = StoriesBackend.start(0, """{"clips": {"home": [{"id": "c1"}, {"id": "c2"}]}}""")
        System.setProperty("storyteller.api.url", backend.baseUrl())
        try {
            StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
            val component = GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>()
            val manager = component.clipsControllerManagerProvider.get() as StorytellerClipsControllerManager
            val scope = ClipsScope("home", null, emptyList(), false)
            val controller = manager.controllerOf(scope, Logger2("test"))
            // Asked for after controllerOf, and cast to DataSourceComponentImpl to reach the
            // scope's own stories repository.
            val container = manager.existingContainerOf(scope) as DataSourceComponentImpl
            (container.appComponent.storiesRepositoryProvider.get() as StatusRepositoryImpl).markSeen(setOf("c1"))
            controller.setLifecycleState(Lifecycle.State.RESUMED)
            var loaded: Boolean? = null
            controller.reloadData(forceReload = true) { loaded = it }
            // The load goes over real HTTP. The loop keeps running main-looper tasks and sleeping
            // 10 ms until the callback has fired or 10 s have passed; a timeout leaves loaded null
            // and fails the next assertion.
            val deadline = System.currentTimeMillis() + 10_000
            while (loaded == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(true, loaded)
            val state = runBlocking { controller.getListUiState().first { it is StorytellerClipListUiState.Success } }
            val clips = (state as StorytellerClipListUiState.Success).clipFeed.clips
            assertEquals(listOf("c1" to true, "c2" to false), clips.map { it.id to it.isRead })
        } finally {
            // Runs even when the test fails, since the property is JVM-wide.
            backend.stop()
            System.clearProperty("storyteller.api.url")
        }
    }
}

/*
 * Exercises card collections through the real dependency graph. Each test points the API URL
 * system property at a local server, builds the global component, and then loads or opens content.
 * It checks what the user or the server sees. The property is cleared and the server stopped in
 * finally blocks, so neither leaks into later tests.
 */
package com.torsano

import android.app.Activity
import android.os.Looper
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.ui.compose.components.cards.CardComponent
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerComponentInitializer
import com.torsano.ui.di.StorytellerDiComponent
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.stories.StoriesBackend

/** A card collection loads from the backend, and a card seen here stays viewed on the next load. */
@RunWith(RobolectricTestRunner::class)
class CardCollectionTest {
    @Test
    fun aViewedCardStaysViewedAfterReload() {
        // Local backend serving one collection, col1, which holds a single card, k1.
        val backend = StoriesBackend.start(
            0,
            """{"cards": {"col1": {"id": "col1", "name": "Featured", "kind": "static", "cards": [
                {"id": "k1", "displayTitle": "Final day", "aspectRatio": "16:9",
                 "background": {"type": "image", "url": "http://127.0.0.1/a.jpg"}}]}}}""",
        )
        // Set before the component is created below, which is what makes the graph in this test
        // talk to this backend.
        System.setProperty("storyteller.api.url", backend.baseUrl())
        try {
            StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
            val component = GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>()
            val model = CardComponent.Factory(component).create("col1", null, null).createCardCollectionViewModel()
            // Polls until the UI state holds a collection that is non-null and a different object
            // from previous, then returns it. Passing the first result makes the reload wait for a
            // fresh object instead of accepting the old one. If the wait times out, whatever is
            // current is returned, or the !! throws if there is none.
            fun loadedAfter(previous: Any?) = waitFor { model.uiStateFlow.value.cardCollection.let { it != null && it !== previous } }
                .let { model.uiStateFlow.value.cardCollection!! }

            val first = loadedAfter(null)
            val card = first.cards.single()
            assertEquals("Final day" to false, card.title to card.interactionStatus.isViewed)
            // The backend keeps serving the same JSON, which has no viewed flag, so the reloaded
            // card's isViewed reflects what onCardViewed recorded.
            model.onCardViewed(card, null)
            model.reload()
            assertEquals(true, loadedAfter(first).cards.single().interactionStatus.isViewed)
        } finally {
            backend.stop()
            System.clearProperty("storyteller.api.url")
        }
    }

    /** A collection is asked for with the user's custom attributes, so the backend can pick the cards for them. */
    @Test
    fun aCollectionIsAskedForWithTheUsersCustomAttributes() {
        // The server answers the one enqueued call with an empty collection and keeps the request,
        // so its URL can be checked.
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"id": "col1", "cards": []}"""))
        System.setProperty("storyteller.api.url", server.url("/").toString())
        try {
            StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
            val component = GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>()
            (component.userAttributesProvider.get() as StorytellerUserAttributes).setCustomAttribute("tier", "gold")
            runBlocking { component.createCardRepository().getCollection("col1") }
            // takeRequest waits for the repository's call to reach the server; the path and the
            // tier query parameter show the custom attribute was sent.
            val asked = server.takeRequest().requestUrl!!
            assertEquals("/api/app/cards/collections/col1" to "gold", asked.encodedPath to asked.queryParameter("tier"))
        } finally {
            server.shutdown()
            System.clearProperty("storyteller.api.url")
        }
    }

    /** A card's clip action opens its collection at that clip, as a clip link with its collection does. */
    @Test
    fun aCollectionOpenedAtAClipOpensThatClipInIt() {
        val opened = mutableListOf<List<String?>>()
        // The current opener is saved and restored in finally, so the recording replacement does
        // not stay installed for other tests.
        val opener = Storyteller.contentOpener
        Storyteller.contentOpener = { _, kind, id, collectionId, _ -> opened += listOf(kind, id, collectionId) }
        try {
            // The activity is only created, not set up; the recording opener never touches it.
            Storyteller.openCollection(Robolectric.buildActivity(Activity::class.java).get(), "col1", currentClipId = "c2")
        } finally {
            Storyteller.contentOpener = opener
        }
        // Exactly one open was asked for: the clip c2 within col1.
        assertEquals(listOf(listOf("clip", "c2", "col1")), opened)
    }

    /**
     * Idles the main looper every 20 ms until done or 10 seconds pass; it never fails on time-out
     * and leaves that to the caller's checks.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
    }
}

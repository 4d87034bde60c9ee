/*
 * Checks follow limits and the empty Following screen, using JSON decoded as the backend sends it.
 * CategoryStatusStore combines a follow-status response with the feed's settings theme to give
 * each category type a status and a limit. The empty-state resolver takes each theme variant's own
 * icon.
 */
package com.torsano.cliprefactoring

import com.torsano.cliprefactoring.data.remote.response.FollowCategoryStatusResponse
import com.torsano.cliprefactoring.data.remote.response.toModel
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.ui.compose.components.clips.resolveFollowingEmptyStateContent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FollowLimitsTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun aTypesFollowStatusAndLimitComeFromTheBackendWithTheDefaultForOtherTypes() {
        val theme = json.decodeFromString<SettingsTheme>("""{"behavior": {"following": {"limits": {
            "default": {"message": "Follow fewer", "action": {"type": "WEB", "url": "https://127.0.0.1/manage", "title": "Manage"}},
            "player": {"message": "Ten players at most"}}}}}""")
        // The store reads the limits from this feed's theme; the other arguments are empty, false,
        // true or zero as written.
        val feed = ClipFeedModel("", "", persistentListOf(), false, true, theme, 0L, 0, false)
        val status = json.decodeFromString<FollowCategoryStatusResponse>(
            """{"categories": {"player": {"canFollowMoreCategories": false}, "default": {}}}""",
        ).toModel()
        val store = CategoryStatusStore.from(status, feed)

        // player has its own limit, while team has none and gets the default limit with its Manage
        // action.
        assertEquals("Ten players at most", store.getLimit("player")?.message)
        assertEquals("Manage", store.limitFor("team")?.action?.title)
        // The response blocks more player follows; team is missing from it and takes the empty
        // default entry, which leaves canFollowMoreCategories true.
        assertFalse(store.getStatus("player")!!.canFollowMoreCategories)
        assertTrue(store.getStatus("team")!!.canFollowMoreCategories)
        // Follow stays offered at the limit (a tap shows the limit); with no status yet the category decides.
        assertTrue(store.resolveFollowState(isFollowed = false, category = "player") { false })
        assertFalse(CategoryStatusStore().resolveFollowState(isFollowed = false, category = "player") { false })
        assertTrue(CategoryStatusStore().resolveFollowState(isFollowed = true, category = "player") { false })
    }

    @Test
    fun theEmptyFollowingScreensIconIsTheVariantsIconNotItsTitle() {
        val theme = json.decodeFromString<SettingsTheme>("""{"light": {"following": {"emptyState": {"title": "None yet", "icon": "https://127.0.0.1/e.png"}}},
            "dark": {"following": {"emptyState": {"title": "None yet"}}}}""")
        val content = resolveFollowingEmptyStateContent(theme)
        // The light variant's icon URL comes through; the dark variant has a title but no icon, so
        // its icon is null rather than the title.
        assertEquals(listOf("https://127.0.0.1/e.png", null), listOf(content.lightIconUrl, content.darkIconUrl))
    }
}

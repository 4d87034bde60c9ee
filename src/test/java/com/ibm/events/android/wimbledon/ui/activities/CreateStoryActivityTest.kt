/*
 * Checks that dropping a story item after its list has been rebuilt saves the new order to shared
 * preferences. The activity is built but never created, so its viewModel and prefs fields are set
 * by reflection. Its content view is a bare ListView carrying the story_list id.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.app.Application
import android.preference.PreferenceManager
import android.widget.ListView
import com.ibm.events.android.tennis.shared.feed.json.VisitItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.viewmodel.PlanVisitViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.anyBoolean
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateStoryActivityTest {

    @Test
    fun dropAfterRebuildStoresTheDraggedOrder() {
        val activity = Robolectric.buildActivity(CreateStoryActivity::class.java).get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val viewModel = mock(PlanVisitViewModel::class.java)
        // thenAnswer returns a new list on every call, so the rebuild does not reuse the first
        // build's list. Ids a, b and c get videoOrder 1, 2 and 3.
        `when`(viewModel.getVisitItemsStory(anyBoolean())).thenAnswer {
            listOf("a", "b", "c").mapIndexedTo(ArrayList()) { i, id -> VisitItem(id = id, videoOrder = i + 1) }
        }
        for ((name, value) in listOf("viewModel" to viewModel, "prefs" to prefs)) {
            CreateStoryActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.set(activity, value)
        }
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        activity.setContentView(ListView(activity).apply { id = R.id.story_list })

        // The first caption edit builds the list, the second rebuilds it; then "a" is dragged last.
        activity.onCaptionEdit(VisitItem(id = "a"))
        activity.onCaptionEdit(VisitItem(id = "a"))
        activity.drop(0, 2)

        // Moving a from index 0 to index 2 stores 3 under its key, one more than its new index.
        // The default of 0 would mean nothing was stored.
        assertEquals(3, prefs.getInt(activity.getString(R.string.pref_story_item_order) + "a", 0))
    }
}

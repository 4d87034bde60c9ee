/*
 * Shows that a clips row view turns a ListConfiguration into its data model's collection and
 * display limit. It also shows that a delegate assigned afterwards gets the count reported through
 * the view's internal delegate.
 */
package com.torsano.ui.list

import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorytellerListViewTest {
    @Test
    fun theConfigurationMakesTheDataModelAndTheDelegateSetLaterHearsTheList() {
        val view = StorytellerClipsRowView(RuntimeEnvironment.getApplication())
        view.configuration = StorytellerClipsView.ListConfiguration(collection = "latest", displayLimit = 5)
        assertEquals("latest", view.dataModel.value?.collection)
        assertEquals(5, view.dataModel.value?.displayLimit)

        val counts = mutableListOf<Int>()
        view.delegate = object : StorytellerListViewDelegate {
            override fun onDataLoadStarted() {}
            override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
                counts += dataCount
            }
            override fun onTileTapped(tileType: StorytellerTileType) {}
            override fun onPlayerDismissed() {}
        }
        // Calls the internal delegate directly, so no load runs; the count 3 must reach the public
        // delegate unchanged.
        view.internalDelegate.onDataLoadComplete(true, null, 3)
        assertEquals(listOf(3), counts)
    }
}

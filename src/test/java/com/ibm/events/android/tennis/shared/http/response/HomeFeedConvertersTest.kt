/*
 * Sends a ShopCarouselComponent through HomeFeedConverters to JSON and back, and checks that the
 * element returns as that subclass with its order intact.
 */
package com.ibm.events.android.tennis.shared.http.response

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeFeedConvertersTest {

    @Test
    fun componentsComeBackAsTheirSubclassByKey() {
        val converters = HomeFeedConverters()
        val json = converters.fromContentComponents(listOf(ShopCarouselComponent(order = 2)))

        val read = converters.toContentComponents(json)!!

        assertTrue(read[0] is ShopCarouselComponent)
        assertEquals(2, read[0].order)
    }
}

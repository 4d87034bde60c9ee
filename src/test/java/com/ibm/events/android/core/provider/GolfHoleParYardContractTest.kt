/*
 * Stores round-one pars and yardages for two holes through GolfHoleParYardContract into the shared
 * DatabaseHelper database, then reads the yardages back through the contract using only the
 * context.
 */
package com.ibm.events.android.core.provider

import com.ibm.events.android.core.adapter.DatabaseHelper
import com.ibm.events.android.core.feed.json.GolfScorePars
import com.ibm.events.android.core.feed.json.GolfScoreYardages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GolfHoleParYardContractTest {
    @Test
    fun yardDataReadsBackTheStoredYardages() {
        val app = RuntimeEnvironment.getApplication()
        val pars = GolfScorePars().apply { round1.addAll(listOf("4", "5")) }
        val yards = GolfScoreYardages().apply { round1.addAll(listOf("445", "575")) }
        GolfHoleParYardContract.insertHoleParYard(DatabaseHelper.getInstance(app).db, pars, yards)
        // The list comparison also checks order, so the first hole's yardage must come back first.
        assertEquals(listOf("445", "575"), GolfHoleParYardContract.getYardData(app).round1)
    }
}

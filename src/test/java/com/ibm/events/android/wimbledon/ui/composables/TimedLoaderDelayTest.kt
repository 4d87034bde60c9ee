/*
 * Checks on virtual time that timedLoaderDelay calls back once, with false, after its delay and
 * not before.
 */
package com.ibm.events.android.wimbledon.ui.composables

import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class TimedLoaderDelayTest {

    @Test
    fun reportsFalseOnceTheDelayHasPassed() = runTest {
        val states = mutableListOf<Boolean>()
        launch { timedLoaderDelay(500) { states += it } }
        advanceTimeBy(499)
        runCurrent()
        assertEquals(emptyList<Boolean>(), states)
        // advanceTimeBy stops short of tasks due exactly at the new time, so runCurrent is needed
        // to run the one due at 500 ms.
        advanceTimeBy(1)
        runCurrent()
        assertEquals(listOf(false), states)
    }
}

package com.ibm.events.android.wimbledon

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appNameResolvesThroughTheIdInTheTree() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Wimbledon", context.getString(R.string.app_name))
    }
}

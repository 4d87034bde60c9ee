/*
 * Resolves two strings through the Robolectric application and checks their English text. One
 * string comes from the app's own R, and the other comes from the ciam domain module's R, imported
 * as CiamR, so identifiers from both are checked.
 */
package com.ibm.events.android.wimbledon

import com.ibm.events.android.wimbledon.domain.ciam.R as CiamR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun stringsResolveThroughTheIdsInTheTree() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Wimbledon", context.getString(R.string.app_name))
        assertEquals("Password must be at least 8 characters, contain 1 uppercase, 1 number and 1 special character",
            context.getString(CiamR.string.domain_ciam_password_validation_error_message))
    }
}

/*
 * Checks that putting a live radio row into its loading state hides the row's radio icon, using
 * the real row layout inflated under Robolectric with no parent view.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import com.ibm.events.android.wimbledon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveRadioViewHolderTest {

    @Test
    fun loadingOnAPhoneHidesTheRadioIcon() {
        val row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_live_radio_channel, null)
        LiveRadioViewHolder(row).showLoading(true)
        // INVISIBLE rather than GONE is expected, so the icon keeps its space in the row.
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.radio_icon)!!.visibility)
    }
}

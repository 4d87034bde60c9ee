/*
 * Writes a CustomDataRecord to a Parcel, rewinds it and rebuilds the record through CREATOR,
 * checking that the id, last-updated time and value survive.
 */
package com.ibm.events.android.core.user.preferences.records.kotlin

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomDataRecordTest {
    @Test
    fun aRecordComesBackFromItsParcelWithItsLastUpdatedTime() {
        val record = CustomDataRecord(null).apply { recordId = "lastWatchedState"; lastUpdated = "2025-07-01T10:00:00Z"; value = "120" }
        val parcel = Parcel.obtain()
        record.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The parcel is recycled only after the record has been fully read from it.
        val restored = CustomDataRecord.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        // Comparing the fields as one list shows all three values in a single failure message.
        assertEquals(listOf("lastWatchedState", "2025-07-01T10:00:00Z", "120"), listOf(restored.recordId, restored.lastUpdated, restored.value))
    }
}

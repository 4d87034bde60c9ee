/*
 * Holds favorite player records plus a last-updated stamp and moves them through a Parcel.
 * writeToParcel writes lastUpdated, a presence byte and the typed list, and init reads them back
 * in that same order, so both must change together. A null parcel leaves both fields null.
 */
package com.ibm.events.android.core.user.preferences.categories.kotlin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ibm.events.android.core.user.preferences.records.kotlin.FavoritePlayerRecord
import com.ibm.events.android.core.util.Utils

// =====================
// FavoritePlayersPreference Class
// =====================
data class FavoritePlayersPreference(val parcel: Parcel?) : BasePreferenceCategory(), Parcelable {

    @SerializedName("records")
    var records: List<FavoritePlayerRecord>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastUpdated)
        // Byte 0 marks a null list and 1 a present one, so an empty list stays distinct from a
        // missing one.
        if (records == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeTypedList(records)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FavoritePlayersPreference> {
        val TAG: String? = FavoritePlayerRecord::class.simpleName

        override fun createFromParcel(parcel: Parcel) = FavoritePlayersPreference(parcel)
        /**
         * Slots are filled with preferences built from a null parcel, not left null.
         */
        override fun newArray(size: Int) = Array(size) { FavoritePlayersPreference(null) }
    }

    init {
        lastUpdated = parcel?.readString()
        val hasRecords = parcel?.readByte()
        if (hasRecords != null && hasRecords == 1.toByte()) {
            // The list has to exist before the parcel can fill it
            records = ArrayList()
            records?.apply { parcel?.readTypedList(this, FavoritePlayerRecord.CREATOR) }
            records?.forEach { Utils.log(TAG, "[init] favPlayerRecord $it") }
        } else {
            records = null
        }
    }

}

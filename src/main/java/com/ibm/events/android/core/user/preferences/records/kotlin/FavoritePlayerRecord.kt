/*
 * Parcels a player record as two strings, recordId then lastUpdated, which init reads back in the
 * same order.
 */
package com.ibm.events.android.core.user.preferences.records.kotlin

import android.os.Parcel
import android.os.Parcelable

// =====================
// FavoritePlayerRecord Class
// =====================
data class FavoritePlayerRecord(val parcel: Parcel?) : BasePreferenceRecord(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordId)
        parcel.writeString(lastUpdated)
    }

    override fun describeContents() = 0

    /**
     * Only recordId and lastUpdated count, so two records from different parcels are equal when
     * these match.
     */
    override fun equals(other: Any?) = other is FavoritePlayerRecord && recordId == other.recordId && lastUpdated == other.lastUpdated

    /**
     * For example, a null recordId contributes 0, leaving just the hash of lastUpdated.
     */
    override fun hashCode() = 31 * (recordId?.hashCode() ?: 0) + (lastUpdated?.hashCode() ?: 0)

    companion object CREATOR : Parcelable.Creator<FavoritePlayerRecord> {
        override fun createFromParcel(parcel: Parcel) = FavoritePlayerRecord(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FavoritePlayerRecord>(size)
    }

    init {
        recordId = parcel?.readString()
        lastUpdated = parcel?.readString()
    }

}

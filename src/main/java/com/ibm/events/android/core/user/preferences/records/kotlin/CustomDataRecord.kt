/*
 * A preference record holding one string value, read by Gson or rebuilt from a Parcel through
 * CREATOR.
 */
package com.ibm.events.android.core.user.preferences.records.kotlin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomDataRecord(val parcel: Parcel?) : BasePreferenceRecord(), Parcelable {

    @SerializedName("value")
    var value: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordId)
        parcel.writeString(lastUpdated)
        parcel.writeString(value)
    }

    override fun describeContents() = 0

    /**
     * Two records are equal when recordId and value match, whatever their lastUpdated; hashCode
     * uses the same two fields.
     */
    override fun equals(other: Any?) = other is CustomDataRecord && recordId == other.recordId && value == other.value

    override fun hashCode() = 31 * (recordId?.hashCode() ?: 0) + (value?.hashCode() ?: 0)

    companion object CREATOR : Parcelable.Creator<CustomDataRecord> {
        override fun createFromParcel(parcel: Parcel) = CustomDataRecord(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CustomDataRecord>(size)
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; with a null parcel all three
     * stay null.
     */
    init {
        recordId = parcel?.readString()
        lastUpdated = parcel?.readString()
        value = parcel?.readString()
    }
}

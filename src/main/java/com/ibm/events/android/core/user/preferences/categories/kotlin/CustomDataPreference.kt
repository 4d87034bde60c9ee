/*
 * Holds the custom data category of the preferences, with its records list filled by Gson from the
 * key records or rebuilt from a Parcel. writeToParcel writes lastUpdated, then a byte of 0 for no
 * records or a byte of 1 followed by the typed list. The init block reads the same sequence back,
 * so a null list stays null rather than becoming empty. lastUpdated is inherited from
 * BasePreferenceCategory.
 */
package com.ibm.events.android.core.user.preferences.categories.kotlin

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ibm.events.android.core.user.preferences.records.kotlin.CustomDataRecord
import com.ibm.events.android.core.util.Utils

data class CustomDataPreference(val parcel: Parcel?) : BasePreferenceCategory(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.lastUpdated)

        if (records == null) {
            parcel.writeByte(0.toByte())
        } else {
            parcel.writeByte(1.toByte())
            parcel.writeTypedList(this.records)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomDataPreference> {
        val TAG = CustomDataPreference::class.simpleName
        override fun createFromParcel(parcel: Parcel): CustomDataPreference {
            return CustomDataPreference(parcel)
        }

        override fun newArray(size: Int): Array<CustomDataPreference?> {
            return arrayOfNulls(size)
        }
    }


    @SerializedName("records")
    var records: MutableList<CustomDataRecord>? = null

    /**
     * Runs after the records declaration, so its result replaces the null initializer. With a null
     * parcel, both lastUpdated and records end up null.
     */
    init {
        this.lastUpdated = parcel?.readString()
        // A marker byte of 1 means a typed list of records follows
        this.records = if (parcel?.readByte()?.toInt() == 1) {
            val readRecords = mutableListOf<CustomDataRecord>()
            parcel?.readTypedList(readRecords, CustomDataRecord.CREATOR)
            readRecords
        } else {
            null
        }

        // Logs once per record, and logs nothing when records is null.
        for (customRecordData in this.records ?: emptyList()) {
            Utils.log(TAG, "[init] customRecordData.toString")
        }
    }
}

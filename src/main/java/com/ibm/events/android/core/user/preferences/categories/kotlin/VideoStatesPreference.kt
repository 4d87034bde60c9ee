/*
 * Holds video state records with a last-updated stamp and parcels them in the favorite players
 * layout: lastUpdated, a presence byte, then the typed list. init must read exactly what
 * writeToParcel writes, in that order.
 */
package com.ibm.events.android.core.user.preferences.categories.kotlin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ibm.events.android.core.user.preferences.records.kotlin.VideoStateRecord
import com.ibm.events.android.core.util.Utils

// ==================
// VideoStates Preference Category
data class VideoStatesPreference(val parcel: Parcel?) : BasePreferenceCategory(), Parcelable {

    @SerializedName("records")
    var records: List<VideoStateRecord>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastUpdated)
        parcel.run {
            if (records == null)
                writeByte(0)
            else {
                writeByte(1)
                writeTypedList(records)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VideoStatesPreference> {
        val TAG = VideoStateRecord::class.simpleName

        override fun createFromParcel(parcel: Parcel) = VideoStatesPreference(parcel)
        override fun newArray(size: Int) = arrayOfNulls<VideoStatesPreference>(size)
    }

    init {
        lastUpdated = parcel?.readString()
        // A null parcel gives a null flag, so records keeps its null default; any byte other than
        // 1 does the same.
        val hasValue = parcel?.readByte() ?: null
        if (hasValue != null && hasValue == 1.toByte())
            parcel.run {
                // The list has to exist before the parcel can fill it
                records = ArrayList()
                // The cast lets readTypedList append into the fresh ArrayList now held by records.
                parcel?.readTypedList(records as MutableList<VideoStateRecord>, VideoStateRecord.CREATOR)
                records?.forEach { Utils.log(TAG, "[init] videoStateRecord= $it") }
            }
    }
}

/*
 * A preference record of how far a video was played: seconds played and duration as strings, and
 * whether it was completed, which the JSON names completed. It passes through Gson and through a
 * Parcel, and the constructor reads a Parcel in the same field order that writeToParcel writes.
 */
package com.ibm.events.android.core.user.preferences.records.kotlin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoStateRecord(val parcel: Parcel?) : BasePreferenceRecord(), Parcelable {

    @SerializedName("secondsPlayed")
    var secondsPlayed: String? = null

    @SerializedName("videoDuration")
    var videoDuration: String? = null

    @SerializedName("completed")
    var isWatched: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordId)
        parcel.writeString(lastUpdated)
        parcel.writeString(secondsPlayed)
        parcel.writeString(videoDuration)
        parcel.writeByte(if (isWatched) 1 else 0)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?) = other is VideoStateRecord && recordId == other.recordId && lastUpdated == other.lastUpdated &&
            secondsPlayed == other.secondsPlayed && videoDuration == other.videoDuration && isWatched == other.isWatched

    override fun hashCode() = listOf(recordId, lastUpdated, secondsPlayed, videoDuration, isWatched).hashCode()

    companion object CREATOR : Parcelable.Creator<VideoStateRecord> {
        override fun createFromParcel(parcel: Parcel) = VideoStateRecord(parcel)
        override fun newArray(size: Int) = arrayOfNulls<VideoStateRecord>(size)
    }

    /**
     * Reads four strings, then one byte where 1 means watched. A null parcel leaves the strings
     * null and isWatched false, since null == 1 is false.
     */
    init {
        recordId = parcel?.readString()
        lastUpdated = parcel?.readString()
        secondsPlayed = parcel?.readString()
        videoDuration = parcel?.readString()
        isWatched = parcel?.readByte() == 1.toByte()
    }
}

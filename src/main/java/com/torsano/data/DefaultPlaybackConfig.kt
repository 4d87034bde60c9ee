package com.torsano.data

import android.os.Parcel
import android.os.Parcelable

/** The shared scope of a player opened on one story, outside any feed. */
object DefaultPlaybackConfig : Scope(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flag: Int) = Unit

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<DefaultPlaybackConfig> {
        override fun createFromParcel(parcel: Parcel): DefaultPlaybackConfig = DefaultPlaybackConfig

        override fun newArray(size: Int): Array<DefaultPlaybackConfig?> = arrayOfNulls(size)
    }
}

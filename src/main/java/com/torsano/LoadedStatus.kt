package com.torsano

import android.os.Parcel
import android.os.Parcelable

object LoadedStatus : LoadingStatus() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A single marker int is written; createFromParcel consumes it and returns the singleton.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<LoadedStatus> {

        override fun createFromParcel(source: Parcel?): LoadedStatus {
            source?.readInt()
            return LoadedStatus
        }

        override fun newArray(size: Int): Array<LoadedStatus?> {
            return arrayOfNulls(size)
        }
    }
}

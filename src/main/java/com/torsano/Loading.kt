/*
 * A single Loading status that can be written to a Parcel: it writes one int, and reading it back
 * consumes that int and returns the same object, so it stays the same instance after parceling.
 */
package com.torsano

import android.os.Parcel
import android.os.Parcelable

/** Content the SDK was asked to open is still loading. */
object Loading : LoadingStatus() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(0)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Loading> {
        override fun createFromParcel(source: Parcel?): Loading = Loading.also { source?.readInt() }

        override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
    }
}

/*
 * Parcelable feed scope that equals any other with the same key.
 */
package com.torsano.data

import android.os.Parcel
import android.os.Parcelable

/** The stories of the feed under [scopeKey]. */
data class StoryScope(val scopeKey: String) : Scope(), PlayerScope, Parcelable {
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(scopeKey)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android finds it as the class's static field.
     */
    companion object CREATOR : Parcelable.Creator<StoryScope> {
        /**
         * Reads back the single string that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): StoryScope = StoryScope(parcel.readString() ?: "")

        override fun newArray(size: Int): Array<StoryScope?> = arrayOfNulls(size)
    }
}

/*
 * Parcelable scope for a clips collection: an id, an optional selected category, a category list
 * and a following flag, written to and rebuilt from a Parcel by hand.
 */
package com.torsano.data

import android.os.Parcel
import android.os.Parcelable

data class ClipsScope(
    val collectionId: String,
    val category: String?,
    val categories: List<String>,
    val isFollowing: Boolean
): Scope(), Parcelable {
    init {
        if(category != null){
            ClipsScope(collectionId, null, emptyList(), false)
        }
    }

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(collectionId)
        parcel.writeString(category)
        parcel.writeStringList(categories)
        parcel.writeInt(if(isFollowing) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClipsScope> {
        override fun createFromParcel(parcel: Parcel): ClipsScope {
            // A missing id is read back as an empty string and a missing list as empty; the flag
            // is true for any nonzero int.
            return ClipsScope(parcel.readString() ?: "", parcel.readString(), parcel.createStringArrayList() ?: listOf(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ClipsScope?> {
            return arrayOfNulls(size)
        }
    }
}

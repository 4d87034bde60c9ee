/*
 * Parcelable scope for search results, holding an optional search input, an optional stories flag
 * and a collection id, serialised by hand with int markers for the nullable fields.
 */
package com.torsano.data

import android.os.Parcel
import android.os.Parcelable
import com.torsano.ui.search.SearchInput
import kotlinx.parcelize.parcelableCreator

data class SearchScope(
    val searchInput: SearchInput?,
    val isForStories: Boolean? = null,
    val collectionId: String = ""
): Scope(), Parcelable {
    /**
     * Each nullable field is preceded by a presence int, 1 when a value follows and 0 when not,
     * and createFromParcel reads the same layout in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        if(searchInput == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchInput.writeToParcel(parcel, flag)
        }
        // The nullable Boolean takes two ints when set, a marker 1 and then 1 or 0: true is
        // written as 1,1, false as 1,0 and null as a single 0.
        if(isForStories == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isForStories) 1 else 0)
        }
        parcel.writeString(collectionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchScope> {
        override fun createFromParcel(parcel: Parcel): SearchScope {
            val searchInput = if(parcel.readInt() == 1){
                    // The nested input is rebuilt through parcelableCreator, reading exactly what
                    // searchInput.writeToParcel wrote.
                    parcelableCreator<SearchInput>().createFromParcel(parcel)
                } else {
                    null
                }
            val isForStories = if(parcel.readInt() == 1){
                    parcel.readInt() == 1
                } else {
                    null
                }
            return SearchScope(
                searchInput = searchInput,
                isForStories = isForStories,
                collectionId = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<SearchScope?> {
            return arrayOfNulls(size)
        }
    }
}

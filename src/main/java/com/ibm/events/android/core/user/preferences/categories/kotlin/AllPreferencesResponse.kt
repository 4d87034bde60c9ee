/*
 * Holds a user's full preferences document, with Gson names mapping JSON keys onto the fields, and
 * lets it be passed through an Android Parcel. The constructor reads the fields from a parcel in a
 * fixed order and writeToParcel writes them in the same order, so the two must change together.
 * The CREATOR companion rebuilds instances from parcels for the Android framework.
 */
package com.ibm.events.android.core.user.preferences.categories.kotlin

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The parcel is the primary constructor property, so it takes part in the generated equals,
 * hashCode, toString and copy, and copy runs the init block again on the same parcel.
 */
data class AllPreferencesResponse(var parcel: Parcel) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AllPreferencesResponse> {
        override fun createFromParcel(parcel: Parcel): AllPreferencesResponse {
            return AllPreferencesResponse(parcel)
        }

        override fun newArray(size: Int): Array<AllPreferencesResponse?> {
            return arrayOfNulls(size)
        }
    }

    @SerializedName("_id")
    var id: String? = ""
    @SerializedName("_rev")
    var rev: String? = ""
    @SerializedName("type")
    var type: String? = ""
    @SerializedName("authToken")
    var authToken: String? = ""
    @SerializedName("siteLastAccessed")
    var siteLastAccessed: String? = ""
    @SerializedName("lastUpdated")
    var lastUpdated: String? = ""
    @SerializedName("created")
    var created: String? = ""
    @SerializedName("favoritePlayers")
    var favoritePlayers: FavoritePlayersPreference? = null
    @SerializedName("videoStates")
    var videoStates: VideoStatesPreference? = null
    @SerializedName("customData")
    var customData: CustomDataPreference? = null

    /**
     * This block comes after the field declarations, so the parcel values replace the empty
     * defaults. It must read in exactly the order writeToParcel writes, for example authToken
     * before favoritePlayers and siteLastAccessed after it.
     */
    init {
        this.id = parcel.readString()
        this.rev = parcel.readString()
        this.type = parcel.readString()
        this.authToken = parcel.readString()
        this.favoritePlayers = parcel.readParcelable(FavoritePlayersPreference::class.java.classLoader)
        this.siteLastAccessed = parcel.readString()
        this.videoStates = parcel.readParcelable(VideoStatesPreference::class.java.classLoader)
        this.customData = parcel.readParcelable(CustomDataPreference::class.java.classLoader)
        this.lastUpdated = parcel.readString()
        this.created = parcel.readString()
    }

    /**
     * Null strings and null nested preferences may be written, because Parcel records a null
     * marker for them and the matching reads in init return null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(this@AllPreferencesResponse.id)
        writeString(this@AllPreferencesResponse.rev)
        writeString(this@AllPreferencesResponse.type)
        writeString(this@AllPreferencesResponse.authToken)
        writeParcelable(this@AllPreferencesResponse.favoritePlayers, flags)
        writeString(this@AllPreferencesResponse.siteLastAccessed)
        writeParcelable(this@AllPreferencesResponse.videoStates, flags)
        writeParcelable(this@AllPreferencesResponse.customData, flags)
        writeString(this@AllPreferencesResponse.lastUpdated)
        writeString(this@AllPreferencesResponse.created)
    }

    override fun describeContents(): Int {
        return 0
    }
}

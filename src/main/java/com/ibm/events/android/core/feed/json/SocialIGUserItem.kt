package com.ibm.events.android.core.feed.json

import com.google.gson.annotations.SerializedName

/**
 * Author of an Instagram post in the social feed.
 */
class SocialIGUserItem(
        var username: String? = null,
        @SerializedName("full_name") var fullName: String? = null,
        @SerializedName("profile_picture") var profilePicture: String? = null
)

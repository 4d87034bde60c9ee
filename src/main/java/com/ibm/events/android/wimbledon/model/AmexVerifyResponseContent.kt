/*
 * Holds the nested content of a verification reply, with snake-case JSON keys mapped by Gson.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.annotations.SerializedName

data class AmexVerifyResponseContent(
    @SerializedName("ems_user_public_guid")
    val emsUserPublicGuid: String? = null,
    @SerializedName("benefit_tier")
    val benefitTier: String? = null
)

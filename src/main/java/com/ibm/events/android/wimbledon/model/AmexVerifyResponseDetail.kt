/*
 * Describes one verification reply as Gson reads it. Snake-case keys are renamed, the nested
 * content becomes its own object, and every field may be absent.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.annotations.SerializedName

data class AmexVerifyResponseDetail(
    val identifier: String? = null,
    @SerializedName("response_code")
    val responseCode: String? = null,
    @SerializedName("response_description")
    val responseDescription: String? = null,
    val status: String? = null,
    @SerializedName("response_content")
    val responseContent: AmexVerifyResponseContent? = null
)

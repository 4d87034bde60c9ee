/*
 * A single verify error, read by Gson from snake_case JSON keys into camelCase fields.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.annotations.SerializedName

data class AmexVerifyError(
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("detail_message")
    val detailMessage: String?,
    @SerializedName("display_message")
    val displayMessage: String) {}

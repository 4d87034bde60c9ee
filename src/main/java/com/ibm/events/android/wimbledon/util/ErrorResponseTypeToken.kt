/*
 * Gives Gson the type needed to parse an ErrorResponse.
 */
package com.ibm.events.android.wimbledon.util

import com.google.gson.reflect.TypeToken
import com.ibm.events.android.wimbledon.model.ErrorResponse

internal class ErrorResponseTypeToken : TypeToken<ErrorResponse>()

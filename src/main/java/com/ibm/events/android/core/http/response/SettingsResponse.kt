/*
 * Carries a settings map of string keys to untyped values, exposed as a plain Java field.
 */
package com.ibm.events.android.core.http.response

import com.ibm.events.android.core.http.BaseHttpResponse
import kotlin.jvm.JvmField

class SettingsResponse: BaseHttpResponse() {
    @JvmField var settings: Map<String, Any>? = null
}

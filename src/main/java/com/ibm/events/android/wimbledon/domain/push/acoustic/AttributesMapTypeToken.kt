/*
 * Gives Gson the complete Map<String, String> type that erasure would otherwise hide.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic

import com.google.gson.reflect.TypeToken

internal class AttributesMapTypeToken : TypeToken<Map<String, String>>()

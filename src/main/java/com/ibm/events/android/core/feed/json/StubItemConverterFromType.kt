/*
 * Gson TypeToken subclass that captures StubItemLink as a reflection Type.
 */
package com.ibm.events.android.core.feed.json

import com.google.gson.reflect.TypeToken

class StubItemConverterFromType : TypeToken<StubItemLink>()

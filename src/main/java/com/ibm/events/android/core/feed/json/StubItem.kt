package com.ibm.events.android.core.feed.json

import android.os.Parcelable

import com.ibm.events.android.core.util.CoreSettings

import kotlinx.parcelize.Parcelize

@Parcelize
class StubItem(
        @JvmField var id: String? = null,
        @JvmField var title: String? = null,
        @JvmField var text: String? = null,
        @JvmField var stubbed: Boolean = false,
        @JvmField var link: StubItemLink? = null,
        @JvmField var state: String? = null,
        var backgroundResId: Int = 0
) : Parcelable {

    /**
     * A setting of exactly "true" for ignore_stub_feed forces false; if the setting is absent or
     * holds any other value, the stored stubbed flag decides.
     */
    fun isStubbed(): Boolean {
        val ignoreStub = CoreSettings.instance.getSetting("ignore_stub_feed")
        if (ignoreStub != null) {
            if (ignoreStub == "true") {
                return false
            }
        }

        return stubbed
    }
}

package com.ibm.events.android.core.dataservices.config

import com.ibm.events.android.wimbledon.util.AppSettingsKeys
import org.junit.Assert.assertEquals
import org.junit.Test

class AppConfigKeysTest {
    @Test
    fun contentSectionsKeyIsTheOneTheUpdateCheckReads() {
        assertEquals(AppSettingsKeys.CONTENT_SECTIONS, AppConfigKeys.CONTENT_SECTIONS)
    }
}

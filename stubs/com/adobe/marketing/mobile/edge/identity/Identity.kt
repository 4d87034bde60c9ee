// Stand-in for the Adobe Edge Identity extension (not served here): it gives this process one
// Experience Cloud id, made on first request.
package com.adobe.marketing.mobile.edge.identity

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Extension
import java.util.UUID

object Identity {
    class IdentityExtension : Extension()

    @JvmField val EXTENSION: Class<out Extension> = IdentityExtension::class.java

    private val ecid: String by lazy { UUID.randomUUID().toString().replace("-", "") }

    @JvmStatic fun getExperienceCloudId(callback: AdobeCallback<String>) {
        callback.call(ecid)
    }
}

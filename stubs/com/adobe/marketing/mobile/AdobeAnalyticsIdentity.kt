// Stand-in for the Adobe Mobile SDK's Analytics and Identity extensions and its start call (see
// AdobeMobile.kt): registering an extension records it in MobileCore's registered extensions.
package com.adobe.marketing.mobile

class InvalidInitException : Exception()

object Analytics {
    class AnalyticsExtension : Extension()

    @JvmStatic fun registerExtension() {
        if (AnalyticsExtension::class.java !in MobileCore.registeredExtensions)
            MobileCore.registeredExtensions.add(AnalyticsExtension::class.java)
    }
}

object Identity {
    class IdentityExtension : Extension()

    @JvmStatic fun registerExtension() {
        if (IdentityExtension::class.java !in MobileCore.registeredExtensions)
            MobileCore.registeredExtensions.add(IdentityExtension::class.java)
    }
}

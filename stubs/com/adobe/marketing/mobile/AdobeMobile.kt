// Stand-in for the Adobe Experience Platform Mobile SDK (core, Edge, Edge Identity, Lifecycle,
// Assurance), which no registry here serves. It keeps what the app hands it in memory: the
// application, registered extensions, the configured app id, lifecycle state and the Edge events,
// so the app's analytics calls land somewhere they can be read back. Nothing is sent anywhere.
package com.adobe.marketing.mobile

import android.app.Application
import java.util.Collections

/** Callback of the SDK's asynchronous calls. */
fun interface AdobeCallback<T> {
    fun call(value: T)
}

/** Base of the SDK's extensions. */
abstract class Extension

object MobileCore {
    @Volatile var application: Application? = null
        private set
    @Volatile var appId: String? = null
        private set
    val registeredExtensions: MutableList<Class<out Extension>> = Collections.synchronizedList(mutableListOf())
    @Volatile var lifecycleRunning: Boolean = false
        private set

    @JvmStatic fun setApplication(application: Application) {
        this.application = application
    }

    @JvmStatic fun registerExtensions(extensions: List<Class<out Extension>>, completionCallback: AdobeCallback<Any?>?) {
        extensions.filterNot { it in registeredExtensions }.forEach { registeredExtensions.add(it) }
        completionCallback?.call(null)
    }

    @JvmStatic fun start(completionCallback: AdobeCallback<Any?>?) {
        completionCallback?.call(null)
    }

    @JvmStatic fun configureWithAppID(appId: String) {
        this.appId = appId
    }

    @JvmStatic fun lifecycleStart(additionalContextData: Map<String, String>?) {
        lifecycleRunning = true
    }

    @JvmStatic fun lifecyclePause() {
        lifecycleRunning = false
    }

    /** States and actions tracked since the process started, with their context data. */
    val trackedStates: MutableList<Pair<String, Map<String, String>?>> = Collections.synchronizedList(mutableListOf())
    val trackedActions: MutableList<Pair<String, Map<String, String>?>> = Collections.synchronizedList(mutableListOf())

    @JvmStatic fun trackState(state: String, contextData: Map<String, String>?) {
        trackedStates.add(state to contextData?.toMap())
    }

    @JvmStatic fun trackAction(action: String, contextData: Map<String, String>?) {
        trackedActions.add(action to contextData?.toMap())
    }
}

/** An Experience Edge event: its XDM data. */
class ExperienceEvent private constructor(val xdmSchema: Map<String, Any>) {
    class Builder {
        private var xdm: Map<String, Any> = emptyMap()
        fun setXdmSchema(xdm: Map<String, Any>): Builder = apply { this.xdm = xdm }
        fun build(): ExperienceEvent = ExperienceEvent(xdm)
    }
}

/** Callback with the Edge network's answer to an event. */
fun interface EdgeCallback {
    fun onComplete(handles: List<Any>)
}

object Edge {
    class EdgeExtension : Extension()

    @JvmField val EXTENSION: Class<out Extension> = EdgeExtension::class.java

    /** Events accepted since the process started (configured SDK only). */
    val sentEvents: MutableList<ExperienceEvent> = Collections.synchronizedList(mutableListOf())

    @JvmStatic fun sendEvent(event: ExperienceEvent, callback: EdgeCallback?) {
        if (MobileCore.appId == null || EXTENSION !in MobileCore.registeredExtensions) return
        sentEvents.add(event)
        callback?.onComplete(emptyList())
    }
}

object Lifecycle {
    class LifecycleExtension : Extension()

    @JvmField val EXTENSION: Class<out Extension> = LifecycleExtension::class.java
}

object Assurance {
    class AssuranceExtension : Extension()

    @JvmField val EXTENSION: Class<out Extension> = AssuranceExtension::class.java
}

/*
 * Receives results the clips player sends back and passes their loading statuses to the listener,
 * on the handler's thread.
 */
package com.torsano.ui.compose.components.cards

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import androidx.core.os.BundleCompat
import com.torsano.EventListener
import com.torsano.LoadingStatus

/** Hands each loading status the clips player sends back (result 1002) to [listener]. */
internal class OpenClipResultReceiver(
    private val listener: EventListener,
    handler: Handler,
) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Any other result code, or a result with no bundle, is ignored.
        if (resultCode != 1002 || resultData == null) return
        // When the extra is missing or holds no LoadingStatus, the listener is not called.
        BundleCompat.getParcelable(resultData, "media_loading_event_listener", LoadingStatus::class.java)
            ?.let { listener.onEvent(it) }
    }
}

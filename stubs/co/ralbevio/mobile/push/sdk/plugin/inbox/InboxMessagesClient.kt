// Stands in for the push SDK's inbox plugin client (not carried in the tree, not served): the SDK's
// own inbox screen is not there to open, so showInbox only logs the request.
package co.ralbevio.mobile.push.sdk.plugin.inbox

import android.content.Context
import android.util.Log

object InboxMessagesClient {

    @JvmStatic
    fun showInbox(context: Context) {
        Log.i("InboxMessagesClient", "inbox requested by ${context.packageName}")
    }
}

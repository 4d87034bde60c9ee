/*
 * Turns an app link string into a launched activity through a fixed chain in resolve: validate,
 * parse, isUriValid, createIntent and launchIntent. Subclasses supply the three abstract steps,
 * while parse and launchIntent can be overridden. Any step that yields null or false stops the
 * chain, and resolve returns false.
 */
package com.ibm.events.android.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder

abstract class DeepLinkManager(private val appContext: Context) {
    private val TAG: String = this::class.java.simpleName

    abstract fun validate(appLink: String?): String?

    abstract fun isUriValid(uri: Uri?): Boolean

    abstract fun createIntent(uri: Uri, fromPushNotification: Boolean): Intent?

    open fun resolve(localContext: Context? = null, appLink: String?, fromPushNotification: Boolean): Boolean {
        val link: String = validate(appLink) ?: return false
        Utils.log(TAG, "[validate] $link")

        val uri: Uri = parse(link) ?: return false
        Utils.log(TAG, "[parse] $uri")

        val isUriValid: Boolean = isUriValid(uri)
        Utils.log(TAG, "[isUriValid] $isUriValid")
        if (!isUriValid) return false

        val intent: Intent? = createIntent(uri, fromPushNotification)
        if (intent == null) return false
        Utils.log(TAG, "[createIntent] $intent")

        val isNavigated:Boolean = launchIntent(localContext, intent)
        Utils.log(TAG, "[launchIntent] $isNavigated")
        return isNavigated
    }

    open fun parse(appLink: String?): Uri? {
        var uri: Uri? = null
        try {
            // Uri.parse throws NullPointerException for a null string, so a null link comes back
            // as a null Uri here.
            uri = Uri.parse(appLink)
            Utils.log(TAG, "[onNotificationOpened] uri=$uri")
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return uri
    }

    open fun launchIntent(localContext: Context?, intent: Intent?): Boolean {
        val context = localContext ?: appContext
        // A null from resolveActivity means no installed activity handles the intent, so nothing
        // is started.
        if (intent != null && intent.resolveActivity(context.packageManager) != null) {
            // Starting an activity from the application context, which is not an activity, needs
            // FLAG_ACTIVITY_NEW_TASK.
            if(localContext == null){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            // Places the intent's declared parent activities beneath it, so Back leads through
            // them.
            TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(intent)
                .startActivities()
            return true
        }
        Utils.log(TAG, "[onDeeplink] No activity found to resolve this activity")

        return false
    }
}

package com.torsano.device.sharing

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.torsano.R
import com.torsano.ui.common.fetchResolvedActivities

/**
 * Wraps a share intent in a system chooser, optionally adding a completion callback and
 * mail-specific targets.
 */
internal class ShareChooser(
    private val context: Context,
    private val intent: Intent,
    chooserTitle: String?,
) {
    private var chooser: Intent = Intent.createChooser(intent, chooserTitle)

    /**
     * From Android 12 (S) a PendingIntent must declare its mutability, and this one is immutable.
     */
    private val pendingIntentFlags: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    fun withParams(bundle: Bundle): ShareChooser {
        val intent =
            Intent(context, ShareStoryBroadcastReceiver::class.java).apply {
                replaceExtras(bundle)
            }
        // Request code 0 and a fixed component make every call reuse one PendingIntent.
        // FLAG_UPDATE_CURRENT overwrites its extras with the latest bundle.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            pendingIntentFlags,
        )
        // This replaces the chooser made in the constructor, so call withParams before
        // withEmailShareText. Otherwise the extras it adds are lost.
        chooser =
            Intent.createChooser(
                this.intent,
                context.getString(R.string.storyteller_share),
                pendingIntent.intentSender,
            )
        return this
    }

    fun withEmailShareText(emailShareText: String): ShareChooser {
        val targetShareIntents: List<LabeledIntent> =
            context.packageManager.fetchResolvedActivities(intent).mapNotNull { rInfo ->
                val packageName = rInfo.activityInfo.packageName
                // Matching is by substring, so any package name containing an entry counts.
                if (emailPackages.any { packageName.contains(it) }) {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        component = ComponentName(packageName, rInfo.activityInfo.name)
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, emailShareText)
                    }
                    LabeledIntent(
                        shareIntent,
                        packageName,
                        rInfo.loadLabel(context.packageManager),
                        rInfo.icon,
                    )
                } else {
                    null
                }
            }
        // With no matching mail app, the chooser is left unchanged.
        if (targetShareIntents.isNotEmpty()) {
            // Mail apps are hidden from the normal list and offered as initial intents carrying
            // plain text instead of the stream, so each appears once.
            val excluded =
                context.packageManager.fetchResolvedActivities(intent).mapNotNull { rInfo ->
                    val packageName = rInfo.activityInfo.packageName
                    if (emailPackages.any { packageName.contains(it) }) {
                        val className = rInfo.activityInfo.name
                        ComponentName(packageName, className)
                    } else {
                        null
                    }
                }
            chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excluded.toTypedArray())
            chooser.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                targetShareIntents.toTypedArray(),
            )
        }

        return this
    }

    fun send() {
        // Required when context is not an Activity.
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Each app resolving the chooser gets access to the stream. When there is no stream, no
        // permissions are granted.
        getMediaUri()?.let { uri ->
            context.packageManager.fetchResolvedActivities(chooser).forEach {
                val packageName = it.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                )
            }
        }

        context.startActivity(chooser)
    }

    private fun getMediaUri(): Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM)

    companion object {
        private val emailPackages =
            listOf(
                "com.microsoft.office.outlook", // Outlook
                "com.google.android.gm", // Gmail
            )
    }
}

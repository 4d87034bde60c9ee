package com.torsano.device.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

/**
 * Told by the system chooser which app the user shared a story page with; the share's story,
 * page and playback mode ride along as the extras ShareChooser.withParams set. It logs the
 * completed share.
 */
class ShareStoryBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val target: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        Log.i(
            "Storyteller",
            "shared story ${intent.getStringExtra("ARG_STORY_ID")} page ${intent.getStringExtra("ARG_PAGE_ID")} " +
                "(${intent.getStringExtra("ARG_PLAYBACK_MODE")}) with ${target?.packageName}",
        )
    }
}

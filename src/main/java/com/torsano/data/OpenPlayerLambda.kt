/*
 * Opens the pages player from the given activity in single playback mode, with no story, category,
 * group or asset preselected, and reports the outcome to the block through a completion adapter.
 */
package com.torsano.data

import android.app.Activity

import com.torsano.CompletionAdapter
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode

class OpenPlayerLambda(
  private val block: (Optional<DestinationInfo>) -> Unit,
  private val launcher: PlatformPagesLauncher,
  private val activity: Activity,
  private val reason: OpenedReason,
) {
  fun run() {
    launcher.run {
      // Opening is animated and nothing is hidden; the host is neither closed nor kept opaque when
      // the player closes.
      openPages(
        context = activity,
        PagesSource,
        story = null,
        category = null,
        hide = false,
        animate = true,
        playbackMode = PlaybackMode.SINGLE,
        killHostOnClose = false,
        keepHostOpaque = false,
        completion = CompletionAdapter(block),
        reason = reason,
        groupCode = null,
        asset = null,
      )
    }
  }
}

/*
 * Holds one composable lambda that shows StorytellerScreen for the "wimbledon-moments" category,
 * passing a listener whose callbacks all have empty bodies.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.runtime.Composable
import com.torsano.domain.entities.Error
import com.torsano.ui.list.StorytellerListViewDelegate

object `ComposableSingletons$StorytellerScreenKt` {
    /**
     * Stored as a val in an object, so every caller gets the same lambda instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        StorytellerScreen(
            category = "wimbledon-moments",
            delegate = object : StorytellerListViewDelegate {
                override fun onDataLoadStarted() {

                }

                // The success flag, error and dataCount are received but not read.
                override fun onDataLoadComplete(
                    success: Boolean,
                    error: Error?,
                    dataCount: Int
                ) {

                }

                override fun onPlayerDismissed() {

                }
            }
        )
    }
}

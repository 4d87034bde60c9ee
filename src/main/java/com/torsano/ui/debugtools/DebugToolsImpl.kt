package com.torsano.ui.debugtools

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.torsano.data.platform.LoggingService

/** The player's debug tools: they log the pager's page changes while a player is attached. */
class DebugToolsImpl(private val loggingService: LoggingService) : DebugTools() {
    /** Follows the page changes of [pager], the pager of [viewModel]'s player shown in [container]. */
    fun attach(container: View, viewModel: ViewModel, pager: ViewPager2, scope: LifecycleCoroutineScope) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                loggingService.debug("${viewModel.javaClass.simpleName}: page $position of ${pager.adapter?.itemCount}", "DebugTools")
            }
        })
    }
}

/*
 * Builds an AdViewModel for the ViewModelProvider machinery. The story, page, data-source and
 * params values come from the constructor. The mute controller, gesture overlay and settings
 * repository are pulled from the component's dependency providers at creation time.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torsano.data.StoryRepository
import com.torsano.data.settings.SettingsRepository
import com.torsano.domain.audio.MuteStateController
import com.torsano.ui.customviews.GestureOverlayView
import com.torsano.ui.di.datasource.DataSourceComponent
import com.torsano.ui.pager.StoryViewModel

internal class AdViewModelFactory(
    private val component: ComponentHolder,
    private val dataSource: StoryRepository,
    private val pageSource: StoryViewModel,
    private val sourceProvider: DataSourceComponent,
    private val storyId: String,
    private val pageId: String,
    private val params: Map<*, *>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The component must be an AdComponent; any other holder fails with ClassCastException
        // before a model is built.
        val v =
            (component as AdComponent)
                .let {
                    AdViewModel(
                        (it.dependencies.muteStateProvider.get() as MuteStateController),
                        dataSource,
                        pageSource,
                        sourceProvider,
                        storyId,
                        pageId,
                        params,
                        (it.dependencies.gestureProvider.get() as GestureOverlayView),
                        (it.dependencies.settingsProvider.get() as SettingsRepository),
                    )
                }
        // modelClass is not consulted; the unchecked cast hands back the AdViewModel as T.
        return v as T
    }
}

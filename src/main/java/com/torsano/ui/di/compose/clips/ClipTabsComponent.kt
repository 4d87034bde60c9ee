/*
 * Builds the clips tabs screen's ClipTabsViewModel from the arguments the screen is opened with.
 * The global DI component is fetched once when the object is made. On each call, clipTabsViewModel
 * takes one repository from that component and wraps it in five use cases. It passes them, with
 * the screen's context, theme, key and search input, to a new view model.
 */
package com.torsano.ui.di.compose.clips

import android.content.Context
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.repository.ClipRepository
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryFollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryGetStatusUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryUnfollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLoadUseCase
import com.torsano.cliprefactoring.presentation.clip.tabs.ClipTabsViewModel
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.ThemeHolder
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.di.ComponentScope
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.search.SearchInput

/**
 * The component the clips tabs screen remembers: the feed it opens on and its inputs over the
 * global component, which builds the screen's view model.
 */
internal class ClipTabsComponent(
    val theme: UiTheme.Theme?,
    val embeddedState: StorytellerEmbeddedClipsState?,
    val context: Context,
    val startClipId: String,
    val clipKey: ClipKey,
    val searchInput: SearchInput?,
    val showTopTabRow: Boolean,
    val clipAnalyticsHolder: ClipAnalyticsHolder,
) : ComponentScope {
    /**
     * Read at construction, so a global component must exist when the screen's component is made.
     */
    private val component: StorytellerDiComponent = GlobalComponentProvider.getGlobalComponent()

    /** The screen is drawn with the theme it was given, else the app's theme for the current mode. */
    fun clipTabsViewModel(): ClipTabsViewModel {
        // One repository instance backs all five use cases built below; a provider returning
        // another type makes the cast throw ClassCastException.
        val repository = component.clipRepositoryFactory.get() as ClipRepository
        // ThemeHolder is built only when theme is null, because the elvis operator evaluates its
        // right side only in that case.
        return ClipTabsViewModel(
            context = context,
            theme = theme ?: ThemeHolder(context).current(),
            clipKey = clipKey,
            searchInput = searchInput,
            clipFeedUpdateUseCase = ClipFeedUpdateUseCase(repository),
            clipLoadUseCase = ClipLoadUseCase(repository),
            followUseCase = ClipFollowableCategoryFollowUseCase(repository),
            unfollowUseCase = ClipFollowableCategoryUnfollowUseCase(repository),
            getStatusUseCase = ClipFollowableCategoryGetStatusUseCase(repository),
        )
    }
}

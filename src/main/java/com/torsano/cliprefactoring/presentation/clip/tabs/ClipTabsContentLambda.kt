/*
 * Builds the followable-category content for clip tabs from a ClipTabsState held in a Compose
 * State. It reads the current clip and settings, then shows either a custom screen from the
 * Storyteller delegate or the default category layout. That layout's action and dismiss callbacks
 * go to the view model and category analytics. With no category and unloaded state, it closes the
 * followable layout instead. The system back button is always routed to BackPressHandler with the
 * shared scope and layout.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.FollowableEntryMode
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.usecases.analytics.FollowableCategoryAnalytics
import com.torsano.ui.util.followablelayout.FollowableState
import kotlinx.coroutines.CoroutineScope

internal class ClipTabsContentLambda(
    private val viewModel: IClipTabsViewModel,
    private val followableLayout: FollowableState,
    private val categoryModel: ClipAnalyticsHolder,
    private val scope: CoroutineScope,
    private val stateHolder: State<ClipTabsState>,
    private val activity: Activity
) {
    @Composable
    operator fun invoke() {
        // Handle System Back Button
        BackHandler(enabled = true, onBack = BackPressHandler(scope, followableLayout))
        // Reading stateHolder.value during composition makes this function recompose whenever the
        // held state changes.
        val currentClip = stateHolder.value.clip
        val followableCategory = currentClip?.followableCategory
        // A null settings, behavior, player or clips level counts as disabled.
        val clipsEnabled = stateHolder.value.settings?.behavior?.player?.clips?.enabled ?: false
        // Both conditions must hold: an OpenScreen entry mode with clips disabled yields false, as
        // does any other entry mode with clips enabled.
        val isOpenScreen =
            (currentClip?.followableEntryMode == FollowableEntryMode.OpenScreen && clipsEnabled)

        if (followableCategory != null) {
            // Keyed on Unit, the load effect starts once when this branch enters composition and
            // does not restart on recomposition. It is cancelled if the category becomes null, and
            // runs again if a category returns later.
            LaunchedEffect(Unit) { ClipTabsLoadEffect(viewModel).invoke(this) }
            // The custom screen is used only when the predicate accepts this category and a
            // delegate is set; otherwise the default layout is shown.
            if (
                Storyteller.useCustomScreenForCategory.invoke(followableCategory)
                && Storyteller.storytellerDelegate != null
            ) {
                CustomFollowableScreen(
                    Storyteller.storytellerDelegate!!,
                    followableLayout,
                    followableCategory
                )
            } else {
                // The status store is built from followStatus and feed as they are at composition
                // time.
                DefaultFollowableCategory(
                    followableLayout,
                    followableCategory,
                    isOpenScreen,
                    currentClip,
                    CategoryStatusStore.from(
                        stateHolder.value.followStatus,
                        stateHolder.value.feed
                    ),
                    stateHolder.value.theme,
                    categoryModel.properties,
                    FollowableOpenHandler(
                        viewModel = viewModel
                    ),
                    FollowableCloseHandler(viewModel),
                    { action ->

                        viewModel.handleAction(activity, action)

                        // Track analytics
                        viewModel.state.value.clip?.let { clip ->
                            val category = CategoryStatusStore.from(
                                viewModel.state.value.followStatus,
                                viewModel.state.value.feed
                            )
                                .limitFor(clip.followableCategory?.type)

                            // handleAction runs before tracking. Analytics read viewModel.state at
                            // tap time rather than the composed snapshot, and nothing is tracked
                            // when no clip is present. If limitFor returns null, the action type,
                            // url and message are sent as null.
                            FollowableCategoryAnalytics.trackAction(
                                viewModel.analyticsUseCase,
                                clip,
                                clip.currentPosition,
                                viewModel.source.collection,
                                viewModel.searchInput,
                                viewModel.state.value.clipKeyType,
                                viewModel.pageIndex(),
                                clip.captionEnabled,
                                viewModel.isMuted(),
                                category?.action?.type,
                                category?.action?.url,
                                category?.message,
                                "Category Screen",
                                viewModel.referrer
                            )
                        }
                    },
                    {

                        // Track analytics
                        viewModel.state.value.clip?.let { clip ->
                            val category = CategoryStatusStore.from(
                                viewModel.state.value.followStatus,
                                viewModel.state.value.feed
                            )
                                .limitFor(clip.followableCategory?.type)

                            // Dismiss only records analytics, using the same inputs as the action
                            // path; it makes no other view-model call.
                            FollowableCategoryAnalytics.trackDismiss(
                                viewModel.analyticsUseCase,
                                clip,
                                clip.currentPosition,
                                viewModel.source.collection,
                                viewModel.searchInput,
                                viewModel.state.value.clipKeyType,
                                viewModel.pageIndex(),
                                clip.captionEnabled,
                                viewModel.isMuted(),
                                category?.action?.type,
                                category?.action?.url,
                                category?.message,
                                "Category Screen",
                                viewModel.referrer
                            )
                        }
                    }
                )
            }
        } else if (!stateHolder.value.isLoaded) {
            // When there is no category and the state is not yet loaded, the layout is closed once
            // on entering this branch. A loaded state without a category leaves the layout
            // untouched.
            LaunchedEffect(Unit) { followableLayout.close() }
        }
    }
}

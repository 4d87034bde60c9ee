/*
 * Holds the UI state for one followable category screen and routes its taps. The constructor seeds
 * a single MutableStateFlow with the category, a theme and an empty status store, then launches
 * the status load. Taps go through small helper classes that read and update mutableState
 * directly. Every change, whether from the screen or a coroutine, passes through that one flow,
 * which the screen observes as state.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryFollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryGetStatusUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryUnfollowUseCase
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.data.ads.AdsRepository
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.domain.usecases.clip.ClipSettingsUseCase
import com.torsano.ui.ThemeHolder
import com.torsano.ui.search.SearchFilter
import com.torsano.ui.search.SearchInput
import com.torsano.ui.search.SortOrder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ClipFollowableCategoryViewModel: ViewModel {
    /**
     * Theme given by the caller; when it is not null, resolveTheme returns it whatever the dark
     * mode or list style.
     */
    private val theme: UiTheme.Theme?
    private val themeHolder: ThemeHolder
    /**
     * These are internal rather than private so that the click handler and the follow and unfollow
     * helpers in this package can reach the use cases and settings.
     */
    internal val followUseCase: ClipFollowableCategoryFollowUseCase
    internal val unfollowUseCase: ClipFollowableCategoryUnfollowUseCase
    internal val storytellerDelegateProvider: AdsRepository
    internal val isFollowHandledByStorytellerUseCase: ClipSettingsUseCase

    internal val category: StorytellerCategory

    /**
     * Written by the helper classes with update, which applies each change atomically to the
     * latest value.
     */
    internal val mutableState: MutableStateFlow<FollowableCategoryUiState>
    val state: StateFlow<FollowableCategoryUiState>

    constructor(
        category: StorytellerCategory,
        theme: UiTheme.Theme?,
        themeHolder: ThemeHolder,
        settingsThemeGetUseCase: SettingsThemeGetUseCase,
        clipFollowableCategoryGetStatusUseCase: ClipFollowableCategoryGetStatusUseCase,
        clipFollowableCategoryFollowUseCase: ClipFollowableCategoryFollowUseCase,
        clipFollowableCategoryUnfollowUseCase: ClipFollowableCategoryUnfollowUseCase,
        storytellerDelegateProvider: AdsRepository,
        isFollowHandledByStorytellerUseCase: ClipSettingsUseCase
    ) {
        this.category = category
        this.theme = theme
        this.themeHolder = themeHolder
        this.followUseCase = clipFollowableCategoryFollowUseCase
        this.unfollowUseCase = clipFollowableCategoryUnfollowUseCase
        this.storytellerDelegateProvider = storytellerDelegateProvider
        this.isFollowHandledByStorytellerUseCase = isFollowHandledByStorytellerUseCase

        // The first theme comes from themeHolder.current(), not from resolveTheme; it is replaced
        // once onToggleLoading runs.
        val resolvedTheme = theme ?: themeHolder.current()
        mutableState = MutableStateFlow(
            FollowableCategoryUiState(
                category = category,
                theme = resolvedTheme,
                searchInput = SearchInput(
                    searchQuery = category.displayTitle ?: "",
                    filterSettings = SearchFilter(SortOrder.RELEVANCE),
                ),
                settingsTheme = settingsThemeGetUseCase.load(),
                categoryStatusStore = CategoryStatusStore()
            )
        )
        state = mutableState.asStateFlow()

        // Runs in viewModelScope, so the load is cancelled when the view model is cleared. Until
        // the load finishes, the state holds the fresh, empty CategoryStatusStore.
        viewModelScope.launch {
            LoadFollowStatusCoroutine(
                viewModel = this@ClipFollowableCategoryViewModel,
                getStatusUseCase = clipFollowableCategoryGetStatusUseCase
            ).invoke(this)
        }
    }

    /**
     * Flips confirmationDialogShowing, so false becomes true and true becomes false. It takes no
     * target value, so callers must know the current one.
     */
    fun toggleFlagState() {
        if (state.value.confirmationDialogShowing) {
            mutableState.update { it.copy(confirmationDialogShowing = false) }
        } else {
            mutableState.update { it.copy(confirmationDialogShowing = true) }
        }
    }

    /** The follow tap: follows the category, or shows the limit dialog when no more may be followed. */
    fun onUpdateFollowState(onDone: () -> Unit) = ClipFollowableCategoryClickHandler(this, onDone).invoke()

    /** The unfollow tap, and the confirmation dialog's dismissal: shows or hides the confirmation. */
    fun onCategoryClick() = toggleFlagState()

    /** The confirmed unfollow: the confirmation closes and the category is unfollowed. */
    fun onFollowClicked(onDone: () -> Unit) {
        // Assumes the confirmation is showing; if it is hidden, this toggle opens it instead of
        // closing it.
        toggleFlagState()
        FollowToggleLambda(this, onDone).invoke()
    }

    /** The follow limit dialog's dismissal. */
    fun onClearState(onDone: () -> Unit) = ClearStateLambda(this, onDone).invoke()

    /**
     * Replaces the whole store, so the next follow tap reads the loaded status and limit.
     */
    fun loadFollowerState(categoryStatusStore: CategoryStatusStore) {
        mutableState.update { it.copy(categoryStatusStore = categoryStatusStore) }
    }

    /** The screen opened, or the app's dark mode changed while it is open: its theme follows. */
    fun onToggleLoading(isAppInDarkMode: Boolean) {
        mutableState.update { it.copy(theme = resolveTheme(isAppInDarkMode)) }
    }

    fun onTabSelected(tab: ProfileTab) {
        mutableState.update { it.copy(selectedTab = tab) }
    }

    fun resolveTheme(isAppInDarkMode: Boolean): UiTheme.Theme {
        // An explicit theme wins. After it come themeHolder.uiTheme, then the global Storyteller
        // theme, then a default built with both light and dark variants.
        theme?.let { return it }
        val uiTheme = themeHolder.uiTheme
            ?: Storyteller.theme
            ?: UiThemeBuilder().apply { name = "default" }.build(ThemeType.LIGHT_AND_DARK)
        // For example, AUTO with dark mode on returns the dark variant, while LIGHT returns the
        // light one even in dark mode.
        return when (themeHolder.listViewStyle) {
            StorytellerListViewStyle.LIGHT -> uiTheme.light
            StorytellerListViewStyle.DARK -> uiTheme.dark
            StorytellerListViewStyle.AUTO -> {
                if (isAppInDarkMode) uiTheme.dark else uiTheme.light
            }
        }
    }
}

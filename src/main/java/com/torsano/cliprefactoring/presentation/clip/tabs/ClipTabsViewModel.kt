package com.torsano.cliprefactoring.presentation.clip.tabs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsano.R
import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryFollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryGetStatusUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryUnfollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLoadUseCase
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The clips tabs screen: loads the feed it opens on (or the search's clips), follows the clip on
 * screen and its followable category, and carries the follow, link and share actions of the
 * screen's buttons.
 */
internal class ClipTabsViewModel(
    context: Context,
    theme: UiTheme.Theme,
    private val clipKey: ClipKey,
    private val searchInput: SearchInput?,
    private val clipFeedUpdateUseCase: ClipFeedUpdateUseCase,
    private val clipLoadUseCase: ClipLoadUseCase,
    private val followUseCase: ClipFollowableCategoryFollowUseCase,
    private val unfollowUseCase: ClipFollowableCategoryUnfollowUseCase,
    private val getStatusUseCase: ClipFollowableCategoryGetStatusUseCase,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(
        ClipTabsState(
            theme = theme,
            leftTabTitle = context.getString(R.string.storyteller_clips_tab_for_you),
            rightTabTitle = context.getString(R.string.storyteller_clips_tab_following),
        ),
    )
    val uiState: StateFlow<ClipTabsState> = mutableUiState.asStateFlow()

    /** The follow limits of the followable category screen, from the last follow status. */
    val categoryStatusStore: CategoryStatusStore
        get() = CategoryStatusStore.from(uiState.value.followCategoryStatus, uiState.value.feed)

    private var statusJob: Job? = null
    private var followedJob: Job? = null

    fun loadClips() {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true, isError = false) }
            val result = if (searchInput != null) {
                clipLoadUseCase.load(searchInput)
            } else {
                clipFeedUpdateUseCase.load(clipKey, loadCachedOnFailure = true)
            }
            mutableUiState.update {
                when (result) {
                    is OperationResult.Success -> it.copy(feed = result.value, isLoading = false)
                    is OperationResult.Failure -> it.copy(isLoading = false, isError = it.feed == null)
                }
            }
        }
        refreshFollowStatus()
    }

    /** The follow status is read again each time the screen comes back (it may have changed elsewhere). */
    fun onResume() {
        refreshFollowStatus()
    }

    fun onPause() {
        statusJob?.cancel()
    }

    private fun refreshFollowStatus() {
        statusJob?.cancel()
        statusJob = viewModelScope.launch {
            val status = getStatusUseCase.repository.getFollowCategoryStatus()
            if (status is OperationResult.Success) {
                mutableUiState.update { it.copy(followCategoryStatus = status.value) }
            }
        }
    }

    /** The clip on screen; the followed state of its followable category is watched from here on. */
    fun setCurrentClip(clip: ClipModel?) {
        mutableUiState.update { it.copy(currentClip = clip) }
        followedJob?.cancel()
        // Categories are followed by their external id; one without it can't be followed.
        val categoryId = clip?.followableCategory?.externalId ?: return
        followedJob = viewModelScope.launch {
            getStatusUseCase.getStatus(categoryId).collect { followed ->
                mutableUiState.update {
                    it.copy(followedCategoryIds = if (followed) it.followedCategoryIds + categoryId else it.followedCategoryIds - categoryId)
                }
            }
        }
    }

    fun onPageChanged(page: Int, reason: OpenedReason) {
        mutableUiState.update { it.copy(selectedTab = page) }
    }

    fun onClipVisibilityChanged(visible: Boolean) {
        mutableUiState.update { it.copy(isClipVisible = visible) }
    }

    /** The follow button over the clip: follows its followable category, or stops following it. */
    fun onFollowCategoryClick() {
        val category = uiState.value.currentClip?.followableCategory ?: return
        // Categories are followed by their external id; one without it can't be followed.
        val categoryId = category.externalId ?: return
        val following = categoryId in uiState.value.followedCategoryIds
        viewModelScope.launch {
            if (following) {
                unfollowUseCase.unfollow(categoryId, category.type)
            } else {
                followUseCase.follow(categoryId, category.type)
            }
            Storyteller.storytellerDelegate?.categoryFollowActionTaken(category, !following)
        }
    }

    /** The category screen followed or unfollowed the clip's category: the follow limits are read again. */
    fun onFollowClick(clip: ClipModel?) {
        refreshFollowStatus()
    }

    /** The category screen's limit message asks to try again: the follow limits are read again. */
    fun onCategoryClick(category: StorytellerCategory) {
        refreshFollowStatus()
    }

    /** Web links open in the link modal over the clips; other links go to the app that handles them. */
    fun onLinkClick(context: Context, url: String) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            mutableUiState.update { it.copy(link = url) }
        } else {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // No app handles the link: nothing opens.
            }
        }
    }

    fun onLinkDismiss() {
        mutableUiState.update { it.copy(link = null) }
    }

    fun onOverlayConfirm() {
        mutableUiState.update { it.copy(overlay = null) }
    }

    fun onOverlayCancel() {
        mutableUiState.update { it.copy(overlay = null) }
    }

    fun onOverlayDeferred() {
        mutableUiState.update { it.copy(overlay = null) }
    }

    /** Shares the clip's link through the share sheet. */
    fun onShareClick(activity: Activity, clipId: String) {
        val clip = uiState.value.feed?.clips?.firstOrNull { it.id == clipId } ?: return
        val link = clip.shareDeepLink
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, clip.title)
            .putExtra(Intent.EXTRA_TEXT, link)
        activity.startActivity(Intent.createChooser(send, clip.title))
    }

    /** Taps and back are held while the countdown over the player runs. */
    fun onProgressTap() = Unit

    fun onProgressBack() = Unit

    /** After the followable category screen closes, the follow status is read again (follows made there count). */
    fun onFollowableClosed(activity: Activity, clip: ClipModel?) {
        refreshFollowStatus()
    }
}

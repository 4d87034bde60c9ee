/*
 * Turns the repository's video feed into UI state for two screens, one showing videos grouped by
 * category and one listing a single category, each exposed as a read-only StateFlow. Both loaders
 * cancel their earlier collection, set the category filter on the same shared list repository,
 * then combine its updates with the user account flow and map every emission to a Loading, Success
 * or Error state. The grouped result is cached in memory, so a later getAllVideos call restores it
 * without collecting again. Every failure or empty outcome maps to an Error whose texts come from
 * ConfigManager, with built-in defaults.
 */
package com.ibm.events.android.wimbledon.videos.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.VideoRepository
import com.ibm.events.android.core.dataservices.repository.VideosListRepository
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt builds this through the injected constructor, and configManager is left public so callers
 * can read settings from it.
 */
@HiltViewModel
class VideosViewModel @Inject constructor(
    val configManager: ConfigManager, // Exposed publicly
    private val videoListRepository: VideosListRepository,
    private val videoRepository: VideoRepository,
    private val userAccountRepository: UserAccountRepository
) : ViewModel() {
    /**
     * Starts at Loading, and only this class writes it. The UI observes the read-only view below.
     */
    private val _allVideosUiState: MutableStateFlow<AllVideosUiState> =
        MutableStateFlow(AllVideosUiState.Loading)

    val allVideosUiState: StateFlow<AllVideosUiState> = _allVideosUiState.asStateFlow()

    private val _videosListUiState: MutableStateFlow<VideosListUiState> =
        MutableStateFlow(VideosListUiState.Loading)

    val videosListUiState: StateFlow<VideosListUiState> = _videosListUiState.asStateFlow()

    /**
     * Stays null until a Success yields at least one named category. After that it is replaced
     * only by a list with more categories.
     */
    private var allVideosData: List<AllVideosData>? = null
    /**
     * Holds the running collection so a repeat call can cancel it. Without this, two collectors
     * would write to the same state.
     */
    private var allVideosJob: Job? = null
    private var videosListJob: Job? = null

    private fun createAllVideosErrorState(): AllVideosUiState.Error {
        val strings = getErrorStrings()

        return AllVideosUiState.Error(
            errorTitle = strings.first,
            errorMsg = strings.second,
            actionLabel = strings.third
        )
    }

    private fun createVideosListErrorState(): VideosListUiState.Error {
        val strings = getErrorStrings()

        return VideosListUiState.Error(
            errorTitle = strings.first,
            errorMsg = strings.second,
            actionLabel = strings.third
        )
    }

    /**
     * Reads the three error texts as a (title, message, button) triple. Both error-state builders
     * use it, so the two screens show the same wording.
     */
    private fun getErrorStrings(): Triple<String, String, String> {
        val title =
            configManager.getSetting(
                "text.feature_videos_error_no_videos_title",
                "No videos available right now"
            )

        val msg =
            configManager.getSetting(
                "text.feature_videos_error_no_videos_message",
                "Error loading the videos, please try again later",
            )

        val btn =
            configManager.getSetting("text.feature_videos_error_go_back_button", "Go back")
        return Triple(title, msg, btn)
    }

    // Helper function to check video access
    fun canAccessVideo(isExclusive: Boolean): Boolean {
        // A non-exclusive video is always open. Only an exclusive one needs a logged-in user.
        if (!isExclusive) return true

        return userAccountRepository.isUserLoggedIn()
    }

    fun getAllVideos() {
        // Check if we already have the data cached to avoid unnecessary work
        allVideosData?.let { cachedData ->
            Timber.d("Restoring cached AllVideos data with ${cachedData.size} categories")
            // Cancel any existing job first
            allVideosJob?.cancel()
            // The cache path never calls setCategory(null), so the repository keeps whatever
            // filter it had last, possibly a single category.
            allVideosJob = null
            // Sets Success straight from memory and returns, so a populated cache skips the
            // repository completely.
            _allVideosUiState.value = AllVideosUiState.Success(cachedData)
            return
        }
        
        // If we have a previous job but no data, cancel it and start fresh
        allVideosJob?.cancel()
        
        // Start a new job with loading state
        _allVideosUiState.value = AllVideosUiState.Loading
        // Clears the filter before collecting, so updates should cover every category.
        allVideosJob = viewModelScope.launch {
            // Start with no filter to get all videos
            videoListRepository.setCategory(null)
            
            // combine waits for both flows to emit once, then emits again whenever either one
            // does. accountData is unused, so an account change only re-maps the latest API
            // response.
            combine(
                videoListRepository.updates,
                userAccountRepository.userAccountFlow,
            ) { apiResponse, accountData ->
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        val items = apiResponse.data.filterNotNull()
                        
                        // A Success that holds nothing but nulls is shown as the error state, not
                        // as an empty screen.
                        if (items.isEmpty()) {
                            createAllVideosErrorState()
                        } else {
                            // Drops items whose category name is null or blank, then groups by
                            // name in order of first appearance. Example: A("News"), B(""),
                            // C("News"), D("Highlights") gives News=[A,C] and Highlights=[D].
                            val groupedByCategory = items
                                .filter { it.category?.contentCategoryFragment?.categoryName?.isNotBlank() == true }
                                .groupBy { 
                                    it.category?.contentCategoryFragment?.categoryName 
                                }

                            // The null check never fails after the filter above. The section
                            // subtext comes from the category of the group's first video.
                            val categories = groupedByCategory.mapNotNull { (categoryName, videos) ->
                                if (categoryName != null) {  
                                    // take(12) caps each section, so a category with 20 videos
                                    // shows its first 12.
                                    AllVideosData(
                                        categoryName,
                                        videos.firstOrNull()?.category?.contentCategoryFragment?.subText,
                                        videos.take(12),
                                    )
                                } else null
                            }
                            
                            if (categories.isNotEmpty()) {
                                Timber.i("All Videos Success: Grouped into ${categories.size} categories.")
                                // Cache the data - but only if we have meaningful content
                                allVideosData?.let { existingData ->
                                    // Only update if we have more categories
                                    if (categories.size > existingData.size) {
                                        Timber.d("Caching ${categories.size} categories")
                                        allVideosData = categories
                                    }
                                } ?: run {
                                    Timber.d("Caching ${categories.size} categories")
                                    allVideosData = categories
                                }
                                // The screen always shows this emission's categories, whether or
                                // not the cache was updated.
                                AllVideosUiState.Success(categories)
                            } else {
                                Timber.i("All Videos: No videos with valid category are available.")
                                createAllVideosErrorState()
                            }
                        }
                    }
                    is ApiResponse.Error -> {
                        Timber.e(apiResponse.exception, "All Videos Error")
                        createAllVideosErrorState()
                    }
                    is ApiResponse.Loading -> {
                        Timber.i("Loading.")
                        AllVideosUiState.Loading
                    }
                    is ApiResponse.NoData -> {
                        Timber.i("All Videos: No videos data is available.")
                        createAllVideosErrorState()
                    }

                    else -> {
                        createAllVideosErrorState()
                    }
                }
            }.collect { uiState ->
                _allVideosUiState.value = uiState
            }
        }
    }

    fun getVideosForCategory(category: String) {
        // Sets Loading before the old job is cancelled, and there is no cache here, so every call
        // reloads.
        _videosListUiState.value = VideosListUiState.Loading

        videosListJob?.cancel()
        videosListJob = viewModelScope.launch {
            // Sets the same shared repository's filter that getAllVideos clears, so the filter
            // follows whichever loader ran last.
            videoListRepository.setCategory(category)
            
            combine(
                videoListRepository.updates,
                userAccountRepository.userAccountFlow,
            ) { apiResponse, accountData ->
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        val items = apiResponse.data.filterNotNull()
                        
                        if (items.isEmpty()) {
                            createVideosListErrorState()
                        } else {
                            // Keeps only items with a non-blank category name. If every item is
                            // dropped, the result is a Success with an empty list, not an error.
                            val videos = items
                                .filter { it.category?.contentCategoryFragment?.categoryName?.isNotBlank() == true }
                            Timber.i("Videos List Success: Found ${videos.size} videos.")
                            VideosListUiState.Success(videos)
                        }
                    }
                    is ApiResponse.Error -> {
                        Timber.e(apiResponse.exception, "Videos List Error")
                        createVideosListErrorState()
                    }
                    is ApiResponse.Loading -> VideosListUiState.Loading
                    is ApiResponse.NoData -> {
                        Timber.i("Videos List: No videos data is available.")
                        createVideosListErrorState()
                    }
                    else -> {
                        createVideosListErrorState()
                    }
                }
            }.collect { uiState ->
                _videosListUiState.value = uiState
            }
        }
    }

    fun refreshUserStatus() {
        // Launched without keeping the job, so repeated calls can overlap and none of them is
        // cancelled before the scope ends.
        viewModelScope.launch {
            userAccountRepository.refreshUserAccount()
        }
    }

    interface AllVideosUiState {
        data class Success(
            val allVideoList: List<AllVideosData>,
        ) : AllVideosUiState

        /**
         * errorMsg may be null by default, but the builders in this class always set it.
         */
        data class Error(
            val errorTitle: String,
            val errorMsg: String? = null,
            val actionLabel: String,
        ) : AllVideosUiState

        data object Loading : AllVideosUiState
    }

    interface VideosListUiState {
        data class Success(
            val videosList: List<ContentSummaryFragment>,
        ) : VideosListUiState

        data class Error(
            val errorTitle: String,
            val errorMsg: String? = null,
            val actionLabel: String,
        ) : VideosListUiState

        data object Loading : VideosListUiState
    }

    /**
     * One section of the grouped screen. When built here, items holds at most 12 videos that all
     * share this category name.
     */
    data class AllVideosData(
        val category: String,
        val subText: String?,
        val items: List<ContentSummaryFragment> = emptyList(),
    )
}

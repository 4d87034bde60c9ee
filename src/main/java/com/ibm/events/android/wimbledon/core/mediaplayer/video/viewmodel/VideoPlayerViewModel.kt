/*
 * Turns a request to play a video into a stream of UI states for a player screen. A caller passes
 * either a content id or a direct HLS URL to getVideo. With an id, the repository is told which
 * video is selected, and its updates flow is collected, with each response mapped to Loading,
 * Success, NoResults or Error. A direct URL skips the repository and becomes Success at once.
 * Fullscreen is tracked as a separate boolean flow that the UI sets.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.VideoRepository
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.AudioPlayerHandler
import com.ibm.events.android.wimbledon.core.mediaplayer.utils.ensureProtocol
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    val configManager: ConfigManager,
    private val videoRepository: VideoRepository,
    private val audioPlayerHandler: AudioPlayerHandler
) : ViewModel() {
    /**
     * Holds the collection started by the last id-based request, so that the next getVideo call
     * can cancel it before the earlier video's responses overwrite the newer state.
     */
    private var videoCollectionJob: Job? = null

    /**
     * Starts as Loading, so observers see the loading state even before getVideo is called.
     */
    private val _videoPlayerUiState = MutableStateFlow<VideosPlayerUiState>(VideosPlayerUiState.Loading)
    val videoPlayerUiState = _videoPlayerUiState.asStateFlow()

    private val _isFullscreen = MutableStateFlow(false)
    val isFullscreen: StateFlow<Boolean> = _isFullscreen.asStateFlow()

    fun getVideo(
        contentId: String? = null,
        videoHlsUrl: String? = null
    ) {
        audioPlayerHandler.stop() //make sure audio is stopped before loading video
        // Cancelling before resetting to Loading means no response from the previous collection
        // can land after the reset.
        videoCollectionJob?.cancel()
        _videoPlayerUiState.value = VideosPlayerUiState.Loading
        // An id takes precedence, so when both arguments are non-empty the HLS URL is ignored.
        if (contentId.isNullOrEmpty().not()) {
            videoRepository.setSelectedVideo(contentId!!)
            videoCollectionJob = viewModelScope.launch {
                videoRepository.updates.collect { response ->
                    when (response) {
                        // This is to display loading ui while data is being fetched
                        is ApiResponse.Loading -> {
                            _videoPlayerUiState.value = VideosPlayerUiState.Loading
                        }
                        // This is to display the loaded video
                        is ApiResponse.Success -> {
                            val data = response.data
                            // Only the first body entry is read, and a null or empty body leaves
                            // url null, which ends in Error below.
                            val body = data.body?.firstOrNull()?.videoBodyFragment
                            val url = body?.hlsManifest?.let { ensureProtocol(it)
                            }
                            Timber.d("Obtained ${response.data.title} video url:$url")
                            // A response that succeeds but has no manifest is shown as Error, not
                            // NoResults.
                            if (url.isNullOrEmpty()) {
                                Timber.e("Video url is empty for video $contentId")
                                _videoPlayerUiState.value = VideosPlayerUiState.Error
                            } else {
                                _videoPlayerUiState.value = VideosPlayerUiState.Success(
                                    videoUrl = url,
                                    caption = body!!.caption,
                                    altText = body.altText,
                                    contentId = data.contentId,
                                    title =  data.title,
                                    date = data.date,
                                    category = data.category?.contentCategoryFragment?.categoryName,
                                    author = data.author
                                )
                            }
                        }

                        // This is to display no results ui (empty state)
                        is ApiResponse.NoData -> {
                            Timber.d("No videos data is available for video $contentId")
                            _videoPlayerUiState.value = VideosPlayerUiState.NoResults
                        }

                        is ApiResponse.Error -> {
                            val exception = response.exception
                            Timber.e(exception)
                            _videoPlayerUiState.value = VideosPlayerUiState.Error
                        }
                    }
                }
            }
        } else if (videoHlsUrl.isNullOrEmpty().not()) {
            // The direct-URL path fills only videoUrl, so every metadata field of Success keeps
            // its null default.
            val url = ensureProtocol(videoHlsUrl!!)
            Timber.d("Obtained video url:$url")
            _videoPlayerUiState.value = VideosPlayerUiState.Success(url)
        } else {
            // Reached when both arguments are null or empty, for example getVideo() with no
            // arguments.
            Timber.e("Both contentId and videoHlsUrl are null or empty")
            _videoPlayerUiState.value = VideosPlayerUiState.Error
        }
    }

    /**
     * Sets Error without cancelling videoCollectionJob, so a later repository emission can still
     * replace this state.
     */
    fun onError() {
        _videoPlayerUiState.value = VideosPlayerUiState.Error
    }


    fun updateFullscreen(isFullscreen: Boolean) {
        _isFullscreen.value = isFullscreen
    }

    /**
     * The states the player screen renders; Success carries the stream URL plus optional display
     * metadata.
     */
    sealed interface VideosPlayerUiState {
        data object Loading : VideosPlayerUiState
        data class Success(
            val videoUrl: String?,
            val caption: String? = null,
            val altText: String? = null,
            val contentId: String? = null,
            val title: String? = null,
            val date:  String? = null,
            val category: String? = null,
            val author: String? = null
        ) : VideosPlayerUiState
        data object NoResults : VideosPlayerUiState
        data object Error : VideosPlayerUiState
    }

}

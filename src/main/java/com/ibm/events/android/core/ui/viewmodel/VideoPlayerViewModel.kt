package com.ibm.events.android.core.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils

/**
 * Exposes lists of [VideoPlayerItem] to play as a [LiveData] of [Resource].
 */
class VideoPlayerViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    private val TAG = VideoPlayerViewModel::class.java.simpleName

    // Holds the video items passed to loadMedia
    private val inputVideoPlayerItem = MutableLiveData<List<VideoPlayerItem>>()

    // Output of this viewmodel, wrapping the loaded video items in a Resource
    val videoItemList = inputVideoPlayerItem.switchMap { createVideoItemList(it) }

    /**
     * A null list becomes an error resource ("Nothing to play"). Otherwise the list is wrapped as
     * a success, each time in a new LiveData.
     */
    private fun createVideoItemList(videoPlayerItemList: List<VideoPlayerItem>?): LiveData<Resource<List<VideoPlayerItem>>> {
        Utils.log(TAG, "[createMediaSource]")
        return videoPlayerItemList?.let {
            MutableLiveData(Resource.success(it))
        } ?: MutableLiveData(Resource.error("Nothing to play", null))
    }

    /**
     * setValue must be called on the main thread. Each call replaces the previous list and
     * re-emits through switchMap.
     */
    fun loadMedia(videoItems: List<VideoPlayerItem>) {
        inputVideoPlayerItem.value = videoItems
    }
}

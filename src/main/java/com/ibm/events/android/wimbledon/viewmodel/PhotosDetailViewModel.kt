/*
 * Builds the ContentItem that a photo detail screen shows, using this screen's saved state. Photos
 * passed in under "images" are wrapped at once with the saved title. Otherwise the saved "id"
 * triggers a fetch from the related-content repository. Both entries are observed as LiveData and
 * merged into one MediatorLiveData.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.di.AssistedSavedStateViewModelFactory
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.repository.RelatedContentRepository
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PhotosDetailViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val relatedContentRepository: RelatedContentRepository,
    private val coreSettings: CoreSettings
) :
    ViewModel() {

    private val TAG = PhotosDetailViewModel::class.java.simpleName

    /**
     * Backed by the SavedStateHandle, so any value set here is kept in saved state and also
     * re-triggers the photo source of contentItem.
     */
    internal val photoItems: MutableLiveData<List<ImageItemPhoto>> =
        savedStateHandle.getLiveData("images")

    private val contentId: MutableLiveData<String> = savedStateHandle.getLiveData("id")
    /**
     * Read only once, at construction, so later changes to the "title" entry never reach an
     * emitted ContentItem.
     */
    private val title = savedStateHandle.get<String>("title")

    @AssistedInject.Factory
    interface Factory : AssistedSavedStateViewModelFactory<PhotosDetailViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): PhotosDetailViewModel
    }

    val contentItem: MediatorLiveData<Resource<ContentItem>> =
        MediatorLiveData<Resource<ContentItem>>().apply {
            addSource(photoItems) {

                // A null list is skipped, so the id path can still supply the content.
                if (photoItems.value != null) {
                    value = Resource.success(
                        ContentItem(
                            title = title,
                            images = it
                        )
                    )
                }
            }
            addSource(contentId) { id ->
                viewModelScope.launch {
                    // Photos passed in directly take precedence over fetching by id
                    if (photoItems.value == null) {
                        // The repository is called only when an id exists and no photos are
                        // present at launch time.
                        if (id != null) {
                            value = fetchPhotos(id)
                        }
                    }
                }
            }
        }

    internal suspend fun fetchPhotos(id: String): Resource<ContentItem> {
        // The URL is looked up again on every fetch, not cached.
        val url = coreSettings.getSetting("url_related_content")
        return relatedContentRepository.getRelatedContent(url, id)
    }

}

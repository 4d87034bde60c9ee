/*
 * Supplies news index items to the UI and decides which items carry a new tag. newsItems turns the
 * repository flow into LiveData, collected while it has active observers. saveTag records an
 * item's cmsId and display date, and shouldShowNewTag asks the same manager whether that tag still
 * applies.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem
import com.ibm.events.android.tennis.shared.repository.NewsIndexRepository
import com.ibm.events.android.wimbledon.managers.NewTagsManager
import javax.inject.Inject

class NewsIndexViewModel @Inject constructor(
    private val newTagsManager: NewTagsManager,
    private val newsIndexRepository: NewsIndexRepository,
) : ViewModel() {
    private val tag = NewsIndexViewModel::class.java.simpleName

    internal val newsItemsFilterBySubType: MutableLiveData<List<NewsIndexItem>> = MutableLiveData()

    internal val newsItems = newsIndexRepository.getAllFlow().asLiveData()

    /**
     * Suspending, so it must be called from a coroutine.
     */
    internal suspend fun saveTag(item: NewsIndexItem) {
        newTagsManager.saveTag(item.cmsId, item.displayDate)
    }

    internal fun shouldShowNewTag(cmsId: String?, displayDate: Long?): Boolean {
        // A missing display date is passed as 0.
        return newTagsManager.shouldShowNewTag(cmsId, displayDate ?: 0)
    }

}

package com.ibm.events.android.core.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ibm.events.android.core.feed.json.StubItem
import com.ibm.events.android.core.repository.StubRepository
import javax.inject.Inject

/**
 * The stubs (placeholder messages by id) that the screen shows instead of its content.
 */
class TVViewModel @Inject constructor(stubRepository: StubRepository) : ViewModel() {

    val stubs: LiveData<List<StubItem>> = stubRepository.getStubItemsFlow().asLiveData()
}

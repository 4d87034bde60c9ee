/*
 * Supplies the stub item for an id kept in saved state: the stub_item_id entry is read as
 * LiveData, and each id switches to a LiveData built from the repository's flow. Factory lets
 * assisted injection supply the SavedStateHandle.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.ibm.events.android.core.di.AssistedSavedStateViewModelFactory
import com.ibm.events.android.core.feed.json.StubItem
import com.ibm.events.android.core.repository.StubRepository
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class StubViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    stubRepository: StubRepository
) : ViewModel() {

    private val stubId: MutableLiveData<String> = savedStateHandle.getLiveData("stub_item_id")

    /**
     * switchMap drops the previous id's source, so only the latest id's item reaches observers.
     */
    val stubItem: LiveData<StubItem?> = stubId.switchMap { id ->
        stubRepository.getStubItemFlow(id).asLiveData()
    }

    @AssistedInject.Factory
    interface Factory : AssistedSavedStateViewModelFactory<StubViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): StubViewModel
    }
}

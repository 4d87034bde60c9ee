package com.ibm.events.android.core.util

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null from the start and never changes: a source with nothing to load.
 */
class AbsentLiveData<T : Any?> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}

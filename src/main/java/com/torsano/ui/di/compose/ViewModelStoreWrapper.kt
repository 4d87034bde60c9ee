package com.torsano.ui.di.compose

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Lets an entry point keep its view models in a store of its own. */
class ViewModelStoreWrapper(private val store: ViewModelStore) : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore
        get() = store
}

package com.torsano.ui.common

import androidx.lifecycle.ViewModel

/** A screen that hands its view model to the fragments it shows; null until the screen is ready. */
interface ViewModelSource {
    fun provideViewModel(): ViewModel?
}

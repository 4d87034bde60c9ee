package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.ViewModelProvider
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.viewmodel.AppFragmentViewModel

/** The screen's AppFragmentViewModel, created once in its ViewModelStore. */
val AppFragment.appFragmentViewModel: AppFragmentViewModel
    get() = ViewModelProvider(this, viewModelFactory.create(this))[AppFragmentViewModel::class.java]


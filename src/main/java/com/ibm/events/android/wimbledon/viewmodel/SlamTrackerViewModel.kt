/*
 * An injectable view model with no state, offering one webview message entry point.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class SlamTrackerViewModel @Inject constructor() :
    ViewModel() {

    fun webviewMessage(TAG: String, message: String?) {
    }
}

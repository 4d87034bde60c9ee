/*
 * Passes a deep-link URI to AppDeepLinkManager and returns the navigation directions it resolves,
 * for the caller to apply.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.ibm.events.android.wimbledon.util.AppDeepLinkManager
import javax.inject.Inject

class AppDebugInfoViewModel @Inject constructor(
    private val appDeepLinkManager:AppDeepLinkManager
) : ViewModel() {

    fun processDeepLink(uri:Uri?):List<NavDirections>{
        return appDeepLinkManager.resolve(uri)
    }

}

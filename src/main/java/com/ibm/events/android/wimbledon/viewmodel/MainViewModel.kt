/*
 * Backs the main screen by passing through the registration manager's current-user LiveData and
 * turning incoming deep-link Uris into navigation directions through the deep-link manager.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.util.AppDeepLinkManager
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val registrationManager: RegistrationManager,
    private val appDeepLinkManager: AppDeepLinkManager
) : ViewModel() {

    private val TAG = MainViewModel::class.java.simpleName

    val userAccount: LiveData<UserAccount?> = registrationManager.currentUser

    /**
     * A null Uri is handed to resolve unchanged; the caller navigates with whatever directions
     * come back.
     */
    fun processDeepLink(uri: Uri?): List<NavDirections> = appDeepLinkManager.resolve(uri)

}

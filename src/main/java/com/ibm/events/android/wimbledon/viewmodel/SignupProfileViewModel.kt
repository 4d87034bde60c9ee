/*
 * Loads and saves the sign-up profile: each call launches in viewModelScope, posts loading to
 * user, then posts the registration manager's Resource from fetching account info or finalizing
 * with the given UserAccount.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.UserAccount

import javax.inject.Inject

import kotlinx.coroutines.launch

class SignupProfileViewModel @Inject constructor(private val registrationManager: RegistrationManager) :
    ViewModel() {

    private val TAG = SignupProfileViewModel::class.java.simpleName
    /**
     * Fetch and submit both write here, so a result alone does not show which call produced it.
     */
    val user: MutableLiveData<Resource<UserAccount>> = MutableLiveData()

    fun fetchUserProfile() {
        viewModelScope.launch {
            user.value = Resource.loading()
            user.value = registrationManager.getAccountInfo()
        }
    }

    fun submit(data: UserAccount) {
        viewModelScope.launch {
            user.value = Resource.loading()
            user.value = registrationManager.finalizeRegistration(data)
        }
    }

}

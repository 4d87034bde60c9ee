/*
 * Drives sign-in: each call launches a coroutine in viewModelScope that posts loading to user,
 * then the Resource the registration manager returns.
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

class SigninViewModel @Inject constructor(private val registrationManager: RegistrationManager) :
    ViewModel() {

    private val TAG = SigninViewModel::class.java.simpleName
    /**
     * Both sign-in paths share this LiveData, so observers see loading then the result of
     * whichever call ran; viewModelScope runs on the main thread, so value can be set directly.
     */
    val user: MutableLiveData<Resource<UserAccount>> = MutableLiveData()

    /*
        Social login
     */
    fun socialLogin(provider: String) {
        viewModelScope.launch {
            user.value = Resource.loading()

            val response = registrationManager.socialLogin(provider, false)
            user.value = response
        }
    }

    /*
           Login user with email
        */
    fun submit(email: String, password: String) {
        viewModelScope.launch {
            user.value = Resource.loading()
            user.value = registrationManager.login(email, password)
        }
    }
}

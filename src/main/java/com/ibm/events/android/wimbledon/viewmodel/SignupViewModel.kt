/*
 * Registers a new account after checking the email: register asks the registration manager whether
 * the login is available, then registers or posts an error, exposing progress through the
 * read-only user.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.UserAccount

import javax.inject.Inject

import kotlinx.coroutines.launch

class SignupViewModel @Inject constructor(private val registrationManager: RegistrationManager) :
    ViewModel() {

    private val TAG = SignupViewModel::class.java.simpleName

    private val mUser: MutableLiveData<Resource<UserAccount>> = MutableLiveData()
    val user: LiveData<Resource<UserAccount>>
        get() = mUser

    fun register(email: String, password: String, newsletter: Boolean) {
        viewModelScope.launch {
            mUser.value = Resource.loading()
            val test = registrationManager.testLoginAvailability(email)
            // Comparing with true handles a nullable Boolean: false or null data both give the
            // email-exists error, so a failed availability check is reported the same way.
            mUser.value = if (true == test.data) {
                registrationManager.register(email, password, newsletter)
            } else {
                Resource.error("Email already exists.")
            }
        }
    }
}

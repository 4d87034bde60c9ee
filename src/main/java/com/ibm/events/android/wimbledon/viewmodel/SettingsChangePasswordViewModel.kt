/*
 * Runs a password change through the registration manager and reports its progress in
 * changePwdResult: loading first, then the returned resource. Each submit launches its own
 * coroutine, so repeated submits can overlap.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsChangePasswordViewModel @Inject constructor(
    private val registrationManager: RegistrationManager
) : ViewModel() {
    private val TAG = this::class.java.simpleName

    val changePwdResult: MutableLiveData<Resource<String>> = MutableLiveData()

    fun submit(currentPassword: String, newPassword: String) {
        viewModelScope.launch {
            // This is set directly, so observers see loading before the request starts; the final
            // result is posted.
            changePwdResult.value = Resource.loading()
            val result = registrationManager.changePassword(currentPassword, newPassword)
            changePwdResult.postValue(result)
        }
    }
}

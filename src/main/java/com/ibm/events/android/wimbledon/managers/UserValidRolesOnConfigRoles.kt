/*
 * Callback for config-role changes: it recomputes the valid-role map from the new roles and the
 * current account's system role, then publishes the map to the mediator LiveData.
 */
package com.ibm.events.android.wimbledon.managers

import androidx.lifecycle.MediatorLiveData

import com.ibm.events.android.wimbledon.model.ConfigRole

internal class UserValidRolesOnConfigRoles(

    private val liveData: MediatorLiveData<Map<String, ConfigRole>>,
    private val manager: RegistrationManager) : (List<ConfigRole>?) -> Unit {

    /**
     * Assigning LiveData.value must happen on the main thread.
     */
    override fun invoke(configRoles: List<ConfigRole>?) {

        liveData.value = manager.getValidRoles(
            configRoles,
            manager.currentUserAccount.value?.data?.systemRole
        )
    }
}

/*
 * Callback for account changes: it pairs the new account's system role with the manager's latest
 * config roles and publishes the resulting valid-role map to the mediator.
 */
package com.ibm.events.android.wimbledon.managers

import androidx.lifecycle.MediatorLiveData

import com.ibm.events.android.wimbledon.model.ConfigRole
import com.ibm.events.android.wimbledon.model.UserAccount

internal class UserValidRolesOnUserAccount(

    private val liveData: MediatorLiveData<Map<String, ConfigRole>>,
    private val manager: RegistrationManager) : (UserAccount?) -> Unit {

    override fun invoke(account: UserAccount?) {

        // The system role is null when the account or its data is null; LiveData.value must be set
        // on the main thread.
        liveData.value = manager.getValidRoles(
            manager.configRoles.value,
            account?.data?.systemRole
        )
    }
}

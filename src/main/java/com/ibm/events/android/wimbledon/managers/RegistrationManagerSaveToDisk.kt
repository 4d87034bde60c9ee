/*
 * Persists a user account as JSON in the DataStore preferences, under the account key that the
 * manager exposes.
 */
package com.ibm.events.android.wimbledon.managers

import androidx.datastore.preferences.core.edit
import com.ibm.events.android.core.di.getDataStore
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.model.UserAccount

/**
 * Saves the [UserAccount] as JSON to disk in the key [RegistrationManager.KEY_USER_ACCOUNT].
 */
internal suspend fun saveToDisk(account: UserAccount, manager: RegistrationManager) {

    // When toJson returns null, nothing is written or logged; the log line runs only after edit,
    // which suspends until the write completes.
    account.toJson()?.let { json ->

        manager.appContext.getDataStore().edit { prefs ->

            prefs[manager.KEY_USER_ACCOUNT] = json
        }

        Utils.log(manager.TAG, "[saveToDisk] account saved to disk")
    }
}

@file:JvmName("OfflineFirstUserAccountRepositoryKt")

package com.ibm.events.android.domain.ciam.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** Preferences store of the user account, file name "ciam". */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "ciam")

/** Legacy preferences store, file name "settings". */
val Context.dataStoreLegacy: DataStore<Preferences> by preferencesDataStore(name = "settings")

package com.ibm.events.android.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_settings")
private val Context.interestsUIDsDataStore: DataStore<Preferences> by preferencesDataStore(name = "interests_uids")

/** The process's one settings DataStore of the older app (visit state, tickets, registration). */
fun Context.getDataStore(): DataStore<Preferences> = applicationContext.appDataStore

/** The same store, as the callers that read it as a property name it. */
@get:JvmName("dataStoreProperty")
val Context.dataStore: DataStore<Preferences> get() = getDataStore()

/** The DataStore of the users whose interests prompts were shown, keyed by user id. */
fun Context.getDataStoreInterestsUIDs(): DataStore<Preferences> = applicationContext.interestsUIDsDataStore

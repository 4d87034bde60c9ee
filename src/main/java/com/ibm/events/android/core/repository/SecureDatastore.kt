/*
 * A single shared store of string values. The encrypted preferences file is opened on first use,
 * and get, save and remove all go through it.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Strings kept by key in encrypted shared preferences, the key held by the Android keystore.
 */
@Singleton
class SecureDatastore @Inject constructor(private val appContext: Context) {

    /**
     * Lazy, so the keystore key and the file are set up at the first call, not when the store is
     * injected.
     */
    private val prefs: SharedPreferences by lazy {
        val masterKey = MasterKey.Builder(appContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        EncryptedSharedPreferences.create(
            appContext,
            FILE_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun get(key: String): String? = prefs.getString(key, null)

    fun save(key: String, value: String) {
        // apply writes to disk in the background, but a get in the same process sees the new value
        // at once.
        prefs.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        private const val FILE_NAME = "secure_datastore"
    }
}

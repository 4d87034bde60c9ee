/*
 * Stores the app version string through an injected preferences handler. It exposes the value both
 * as a flow of changes and through one-off suspend reads and writes.
 */
package com.ibm.events.android.wimbledon.update

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ibm.events.android.core.utils.PreferencesHandler
import com.ibm.events.android.wimbledon.di.UpdatePrefsHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class UpdatePreferences @Inject constructor(
	@UpdatePrefsHandler private val handler: PreferencesHandler
) {
	private val APP_VERSION: Preferences.Key<String> = stringPreferencesKey("app_version")

	/**
	 * Both read paths yield an empty string when no version has been saved.
	 */
	val appVersion: Flow<String> =
		handler.flow(APP_VERSION, "")

	suspend fun setAppVersion(value: String) {
		handler.set(APP_VERSION, value)
	}

	suspend fun getAppVersion(): String {
		return handler.get(APP_VERSION, "")
	}
}

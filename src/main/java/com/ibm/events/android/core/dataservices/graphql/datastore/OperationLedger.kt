/*
 * Stores, for each operation key, the last refresh time and the name of the operation that set it
 * in a Preferences DataStore, and decides from that time whether a refresh is due. recordTime
 * writes the time under the key itself and the operation under the key plus "_op". The two getters
 * and isTimeToRefresh read those entries back. The in-memory map filled by addOperationKey only
 * feeds the log line written during recording.
 */
package com.ibm.events.android.core.dataservices.graphql.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.apollographql.apollo.mpp.currentTimeMillis
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.formatTimestampToReadableDate
import com.ibm.events.android.core.utils.safeData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import timber.log.Timber

@Singleton
class OperationLedger @Inject constructor(
	@ApplicationContext
	val appContext: Context,
	private val configManager: ConfigManager,
	private val dataStore: DataStore<Preferences>
){

	val operationKeysMap = mutableMapOf<String, String>()
	fun addOperationKey(key: String, operationName: String){
		// The first name registered for a key wins, and later calls with the same key are ignored.
		if(operationKeysMap[key] == null)
			operationKeysMap[key] = operationName
	}
	suspend fun getRecordedOperation(key: String): String? {
		val opHashKey = "${key}_op"
		val keyPreference = stringPreferencesKey(opHashKey)
		return dataStore.safeData
			.map { preferences -> preferences[keyPreference] }
			.first()
	}
	suspend fun getRecordedTime(operationKey: String): String? {
		val key = stringPreferencesKey(operationKey)
		return dataStore.safeData
			.map { preferences -> preferences[key] }
			.first()
	}
	suspend fun isTimeToRefresh(
		operationIdKey: String,
		refreshSeconds: Int
	): Boolean {
		val currentTimeMS = currentTimeMillis()
		val time = getRecordedTime(operationIdKey)
		// A missing or unparsable timestamp leads to false, so this check never asks for a refresh
		// of a key that has no recorded time.
		if(time != null) {
			val lastTimestamp: Long? = try {
				time.toLong()
			} catch (e: Exception) {
				Timber.e(e)
				null
			}

			lastTimestamp?.let { lastTime ->
				val differenceMillis = currentTimeMS - lastTime
				// The 1000L keeps the product in Long. Example: stored 1,000,000 and now 1,061,000
				// with refreshSeconds 60 gives 61,000 > 60,000, so true; a difference of exactly
				// 60,000 gives false.
				if (differenceMillis > refreshSeconds * 1000L) return true
			}
		}
		return false
	}

	suspend fun recordTime(key: String, time: String, operation: String){
		val operationKey = stringPreferencesKey(key)
		val opOperationKey = stringPreferencesKey("${key}_op")
		try {
			// Edit the DataStore
			dataStore.edit { preferences ->
				// Retrieve the last recorded timestamp and operation from DataStore
				val lastRecordedTimeStr: String? = preferences[operationKey]
				val lastRecordedOperation: String? = preferences[opOperationKey]
				// Logging runs before the overwrite, so it shows the old value against the new
				// one; the message is null when nothing was recorded before.
				Timber.v(lastRecordedTimeStr?.let {
					val lastRecordedTime: Long = it.toLong()
					// Formatting the times for logging
					val formattedLastRecordedTime = formatTimestampToReadableDate(lastRecordedTime)
					val formattedUpdatedTime = formatTimestampToReadableDate(time.toLong())
					// The lookup uses the raw key string, the same one passed to addOperationKey.
					val op = operationKeysMap[operationKey.name]
					"Last recorded time for $op is $formattedLastRecordedTime via $lastRecordedOperation updating to $formattedUpdatedTime via $operation"
				})

				// Both entries are written in one edit, so they are committed together or not at
				// all.
				preferences[operationKey] = time
				preferences[opOperationKey] = operation
			}
		} catch (e: SerializationException) {
			// Handle serialization errors
			Timber.d("Serialization error: ${e.localizedMessage}")
			e.printStackTrace()
		} catch (e: IOException) {
			// Handle I/O errors
			Timber.e("I/O error: ${e.localizedMessage}")
			e.printStackTrace()
		} catch (e: Exception) {
			// Handle all other errors
			Timber.e("Unexpected error: ${e.localizedMessage}")
			e.printStackTrace()
		}
	}
}

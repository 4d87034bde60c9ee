/*
 * Keeps one tickets object as encrypted JSON in a Preferences DataStore, emits it back as a flow
 * of Resource values, and tracks an estimated server clock. setTicketsData stamps the local time,
 * serializes and encrypts to Base64 under a single key, or removes that key when given null. The
 * read flow decrypts and parses that key, and on each successful parse pushes a server time built
 * from serverTime and appTime into serverDateTime. ticketsDataFlow joins the cached tickets with
 * the user account flow, so tickets pass only while isUserLoggedIn is true.
 */
package com.ibm.events.android.wimbledon.tickets.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.utils.safeData
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.tickets.model.ServerEpoch
import com.ibm.events.android.wimbledon.tickets.model.TicketsData
import com.ibm.events.android.wimbledon.tickets.util.CryptoEngine
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
class TicketsRepository @Inject constructor(
    private val appContext: Context,
    private val cryptoEngine: CryptoEngine,
    private val userAccountRepository: UserAccountRepository
) {

    /**
     * Backs the secure_prefs file; since the class is a singleton, writes and the read flow below
     * go through this one store.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "secure_prefs")

    private val TICKETS_DATA_KEY = stringPreferencesKey("tickets_data_key")

    // internally used flow to manage the server time updates
    private val _serverDateTime: MutableStateFlow<DateTime> = MutableStateFlow(DateTime.now())
    // this is the server date time flow that is exposed to the outside world
    val serverDateTime: StateFlow<DateTime> = _serverDateTime

    suspend fun setTicketsData(data:TicketsData?){
        // Records local time at write so ServerEpoch can later pair it with serverTime; this
        // mutates the caller's object.
        data?.appTime = DateTime.now().millis
        val ticketsJson = data?.toJson()
        val secureDataStore = appContext.dataStore
        try {
            secureDataStore.edit { preferences ->
                if (ticketsJson == null) {
                    preferences.remove(TICKETS_DATA_KEY)
                } else {
                    // Only the encrypted Base64 string reaches disk; the read flow must decrypt
                    // with the same engine.
                    val encryptedData = cryptoEngine.encryptToBase64(ticketsJson)
                    preferences[TICKETS_DATA_KEY] = encryptedData
                }
            }
        } catch (e: SerializationException) {
            // Failures are logged and swallowed, so callers get no signal that the write did not
            // happen.
            Timber.d("Serialization error: "+e.localizedMessage)
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e("I/O error: "+e.localizedMessage)
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e("Unexpected error: "+e.localizedMessage)
            e.printStackTrace()
            // Catch all other unexpected issues
        }
    }

    suspend fun clearCache() {
        Timber.d("cachedTickets [clearCache]")
        // Clearing reuses the null path of setTicketsData, which removes the key.
        setTicketsData(null)
    }

    // cached tickets read from the encrypted DataStore entry
    private val _ticketsDataFlow: Flow<Resource<TicketsData>>
            = appContext.dataStore.safeData
        .map { it[TICKETS_DATA_KEY] }
        .map { encryptedData ->
            encryptedData?.let { cryptoEngine.decryptFromBase64(it) }
        }
        .map { encryptedData ->
            val data = TicketsData.fromJson(encryptedData)
            // Reached when fromJson yields null, for example after the key was removed and
            // decryption was skipped.
            if (data == null) {
                Resource.error("No tickets available")
            } else {
                val epoch = ServerEpoch(data.serverTime, data.appTime)
                // Runs as a side effect each time this flow is collected and emits; a null server
                // time leaves the clock unchanged.
                epoch.getServerDateTime()?.let { dateTime ->
                    _serverDateTime.value = dateTime
                }
                Resource.success(data)
            }
        }
        .distinctUntilChanged()

    /**
     * Re-emits whenever either source changes, and the check reads isUserLoggedIn rather than the
     * user value, which is only wrapped into the error.
     */
    val ticketsDataFlow: Flow<Resource<TicketsData>> = combine(
        _ticketsDataFlow,
        userAccountRepository.userAccountFlow
    ) { tickets, user ->
        // validate if we have a user or not after getting the cached tickets
        if (userAccountRepository.isUserLoggedIn()) {
            // return the tickets if we have a user
            tickets
        } else {
            // return error if we don't have a user
            Resource.error(user)
        }
    }

    private fun loadJSONFromAsset(): String? {
        var json: String? = null
        try {
            val `is`: InputStream = appContext.getResources().getAssets().open("mockTickets.json")
            // The buffer is sized from available() and filled with a single read call.
            val size: Int = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            // Decodes with the platform default charset, not a fixed one.
            val charset = Charset.defaultCharset()
            json = String(buffer, charset)
        } catch (ex: IOException) {
            ex.printStackTrace()
            // A missing or unreadable asset gives null instead of throwing.
            return null
        }
        return json
    }

    suspend fun mockTickets() : TicketsData? {
        // Simulate a short delay
        delay(1)
        val JSONTicketsData : String? = loadJSONFromAsset()
        // Deserialize the JSON string into a TicketsData object
        val gson = Gson()
        // Gson returns null for a null input string, so a failed asset load yields null tickets.
        return gson.fromJson(JSONTicketsData, TicketsData::class.java)
    }
}

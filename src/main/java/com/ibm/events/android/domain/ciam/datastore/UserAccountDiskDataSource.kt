package com.ibm.events.android.domain.ciam.datastore

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.ibm.events.android.core.utils.safeData
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.dataStore
import com.ibm.events.android.domain.ciam.repository.dataStoreLegacy
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.SerializationException
import timber.log.Timber

/**
 * [UserAccount] disk encapsulation, and service
 */
class UserAccountDiskDataSource @Inject constructor(
    private val appContext: Context
) {

    /**
     * [UserAccount] preference keys
     */
    private val KEY_USER_ACCOUNT = stringPreferencesKey("user_account")

    /**
     * The account that was loaded from the disk as a CIAM account,
     * falling back to the legacy settings store.
     */
    val userAccount: Flow<UserAccount?> = appContext
        .dataStore
        .safeData
        .run {
            flow {

                // Each emission of the CIAM store re-reads it. The legacy store is read only once
                // per emission via first(), so a change to the legacy store alone does not emit a
                // new value.
                this@run.collect { settings ->
                    var account = UserAccount.fromJson(settings[KEY_USER_ACCOUNT])

                    if (account != null) {
                        Timber.d("[loadFromDisk] account was loaded successfully from ciam store")
                    } else {
                        // Fall back to the legacy settings store
                        appContext.dataStoreLegacy
                            .data
                            .first()
                            .also {
                                // The legacy store uses the same key as the CIAM store.
                                account = UserAccount.fromJson(it[KEY_USER_ACCOUNT])
                                if (account != null) {
                                    Timber.d("[loadFromDisk] account was loaded successfully from legacy settings store")
                                }
                            }
                    }

                    // Emits null when neither store holds an account that fromJson accepts.
                    emit(account)
                }

            }

        }

    /**
     * Saves [UserAccount] instance to disk as a CIAM account.
     */
    suspend fun setAccount(userAccount: UserAccount?) {
        //  new ciam settings store
        val json: String? = userAccount
            ?.let {
                userAccount.toJson()
            }

        // Failures are logged and not rethrown, so callers cannot tell whether the write
        // succeeded. The legacy cleanup below is skipped when this write fails.
        try {
            appContext.dataStore.edit { settings ->
                if (json == null) {
                    settings.remove(KEY_USER_ACCOUNT)
                } else {
                    settings[KEY_USER_ACCOUNT] = json
                }
            }
        } catch (e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
            return
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
            return
        }

        // The legacy entry is removed whenever the CIAM write succeeds, including when null is
        // saved, so the userAccount fallback cannot emit a stale legacy account.
            //  Cleaning legacy settings
            try {
                appContext.dataStoreLegacy.edit { settings ->
                    settings.remove(KEY_USER_ACCOUNT)
                }
            } catch (e: SerializationException) {
                Timber.d("Serialization error: ${e.localizedMessage}")
                e.printStackTrace()
            } catch (e: IOException) {
                Timber.e("I/O error: ${e.localizedMessage}")
                e.printStackTrace()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e("Unexpected error: ${e.localizedMessage}")
                e.printStackTrace()
            }

        Timber.d("[save] account saved to disk isRegistered:${userAccount?.isRegistered}")
    }

}

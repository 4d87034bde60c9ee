package com.torsano.data.storage

/** The user the SDK's requests are made for: its id and the access token kept for it. */
interface SettingsStorage {
    fun accessToken(): String?

    fun getUserId(): String?
}

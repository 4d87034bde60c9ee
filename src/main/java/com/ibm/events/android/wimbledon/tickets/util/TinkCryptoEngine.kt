/*
 * Encrypts and decrypts strings with an injected Tink AEAD. UTF-8 text becomes Base64 ciphertext
 * and back, and every call binds the fixed application id as associated data.
 */
package com.ibm.events.android.wimbledon.tickets.util

import android.util.Base64
import com.google.crypto.tink.Aead
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TinkCryptoEngine @Inject constructor(
    private val aead: Aead
) : CryptoEngine {

    // Associated data bound to every ciphertext
    private val APPLICATION_ID = "com.ibm.events.android.wimbledon.tickets"
    /**
     * Decryption succeeds only with the same associated bytes used to encrypt, so changing the id
     * makes stored ciphertext unreadable.
     */
    private val aad by lazy {
        APPLICATION_ID.toByteArray(Charsets.UTF_8)
    }

    override fun encryptToBase64(plain: String): String =
        Base64.encodeToString(aead.encrypt(plain.toByteArray(Charsets.UTF_8), aad), Base64.NO_WRAP)

    /**
     * Tink throws GeneralSecurityException if the ciphertext, key or associated data do not match.
     */
    override fun decryptFromBase64(b64: String): String =
        String(aead.decrypt(Base64.decode(b64, Base64.NO_WRAP), aad), Charsets.UTF_8)
}

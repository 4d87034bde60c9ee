/*
 * Declares a two-method contract: one encrypts text to Base64, the other decrypts it back.
 */
package com.ibm.events.android.wimbledon.tickets.util

/**
 * Crypto API.
 */
interface CryptoEngine {
    fun encryptToBase64(plain: String): String
    fun decryptFromBase64(b64: String): String
}

/*
 * Encrypts and decrypts bytes and manages keys, each call taking the account's UUID to pick its
 * key; any method may throw I/O or security exceptions.
 */
package co.ralbevio.mobile.push.sdk.api.encryption;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** Encrypts and decrypts the SDK's stored data with a key kept per account. */
public interface EncryptionAlgorithm {

    byte[] encrypt(byte[] input, String accountUuid) throws IOException, GeneralSecurityException;

    byte[] decrypt(byte[] input, String accountUuid) throws IOException, GeneralSecurityException;

    void generateKey(Context context, String accountUuid) throws IOException, GeneralSecurityException;

    boolean hasKey(Context context, String accountUuid) throws IOException, GeneralSecurityException;

    void deleteKey(Context context, String accountUuid) throws IOException, GeneralSecurityException;
}

package co.ralbevio.mobile.push.sdk.encryption;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import co.ralbevio.mobile.push.sdk.SdkTags;
import co.ralbevio.mobile.push.sdk.api.encryption.EncryptionAlgorithm;
import co.ralbevio.mobile.push.sdk.util.Logger;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;


/**
 * Uses AES/GCM with a key kept in the Android keystore.
 *
 */

@TargetApi(23)
public class AndroidMAndAboveEncryptionAlgorithm implements EncryptionAlgorithm, SdkTags {

    /**
     * Logging tag used by deleteKey.
     */
    private final static String TAG = "AndroidMAndAboveEncryptionAlgorithm";

    /**
     * Random IV generated once and kept in SharedPreferences for later use
     **/

    private byte[] fixedIv;

    private static final String AES_MODE = "AES/GCM/NoPadding";
    private static final String KEYSTORE = "AndroidKeyStore";
    /**
     * 12-byte IV prefix at the start of new ciphertext.
     */
    private static final int GCM_IV_LENGTH = 12;
    /**
     * Tag length in bits; 128 / 8 = 16 tag bytes at the end of each ciphertext.
     */
    private static final int GCM_TAG_LENGTH = 128;

    /**
     * This is the alias used to locate the key in the keystore
     */
    protected static final String KEY_ALIAS = "wcaDbKey";

    /**
     * Returns new random bytes on every call. encrypt uses it once per message, and verifyFixedIv
     * uses it once to seed the stored value.
     */
    private byte[] getFixedIvBytes() {
        SecureRandom random = new SecureRandom();
        byte[] iv = new byte[GCM_IV_LENGTH];
        random.nextBytes(iv);
        return iv;
    }

    /**
     * Null when the alias does not exist; Cipher.init then throws InvalidKeyException.
     */
    private SecretKey getSecretKey(String accountUuid) throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        return (SecretKey) getKeyStore().getKey(getDbKeyAlias(accountUuid), null);
    }

    /**
     * Looks in memory first, then preferences, and only creates and stores a new value if both are
     * empty. The stored value is shared by all accounts.
     */
    private void verifyFixedIv(Context context) {

        if (fixedIv == null) {
            byte[] fromPrefs = EncryptionPreferences.getFixedIv(context);

            if (fromPrefs == null) {
                fromPrefs = getFixedIvBytes();
                EncryptionPreferences.setFixedIv(context, fromPrefs);
            }

            fixedIv = fromPrefs;
        }
    }

    /**
     * @param input - bytes needed to decoded
     * @return decrypted bytes array
     */
    @Override
    public byte[] decrypt(byte[] input, String accountUuid) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException,
            java.security.cert.CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        SecretKey key = getSecretKey(accountUuid);
        // New data is laid out as IV, ciphertext, then tag. Anything shorter than 12 + 16 = 28
        // bytes cannot be that format. Example: 5 plaintext bytes give 12 + 5 + 16 = 33 bytes.
        if (input != null && input.length >= GCM_IV_LENGTH + GCM_TAG_LENGTH / 8) {
            try {
                Cipher ivCipher = Cipher.getInstance(AES_MODE);
                // The IV is read from the first 12 bytes of the input itself.
                ivCipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(GCM_TAG_LENGTH, input, 0, GCM_IV_LENGTH));
                return ivCipher.doFinal(input, GCM_IV_LENGTH, input.length - GCM_IV_LENGTH);
            } catch (BadPaddingException ex) {
                // data written with the IV kept in preferences
            }
        }

        final Cipher cipher;
        cipher = Cipher.getInstance(AES_MODE);
        // Used for data written without an IV prefix. fixedIv is set only after generateKey or
        // hasKey has run on this instance; a null IV makes GCMParameterSpec throw
        // IllegalArgumentException.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(GCM_TAG_LENGTH, fixedIv));
        return cipher.doFinal(input);
    }

    /**
     * @param context     - Android context
     * @param accountUuid - the key belongs to
     * @throws IOException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws java.security.cert.CertificateException
     */
    @Override
    public void deleteKey(Context context, String accountUuid) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = getKeyStore();
        keyStore.deleteEntry(getDbKeyAlias(accountUuid));
        // Logs whether the alias still exists after the delete, plus the stored IV.
        Logger.d(TAG, "Deleted key and fixed iv: " + keyStore.containsAlias(getDbKeyAlias(accountUuid))
                + ", " + Arrays.toString(EncryptionPreferences.getFixedIv(context)), "DB");
        // the fixed iv is not clear from preferences!
    }

    /**
     * @param input - bytes needed to be encoded
     * @return encrypted bytes array
     */
    @Override
    public byte[] encrypt(byte[] input, String accountUuid) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException,
            java.security.cert.CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // A fresh IV for every message, written in front of the ciphertext so decrypt can read it
        // back.
        byte[] iv = getFixedIvBytes();
        final Cipher cipher;
        cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(accountUuid), new GCMParameterSpec(GCM_TAG_LENGTH, iv));
        byte[] encrypted = cipher.doFinal(input);
        // Output length is 12 + plaintext length + 16.
        byte[] output = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, output, 0, iv.length);
        System.arraycopy(encrypted, 0, output, iv.length, encrypted.length);
        return output;
    }

    private String getDbKeyAlias(String accountUuid) {
        return KEY_ALIAS + "_" + accountUuid;
    }

    /**
     * @param context     - android
     * @param accountUuid - the generated key belongs to
     * @throws IOException
     * @throws InvalidAlgorithmParameterException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws java.security.cert.CertificateException
     */
    @Override
    public void generateKey(Context context, String accountUuid) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {

        // Loads or creates the stored IV before the key exists, so the fallback path in decrypt
        // has an IV to use.
        verifyFixedIv(context);
        KeyStore keyStore = getKeyStore();

        if (!keyStore.containsAlias(getDbKeyAlias(accountUuid))) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);

            KeyGenParameterSpec parameterSpec = null;
            // setUserAuthenticationParameters exists only from API 30 (R). The key does not
            // require user authentication, so these parameters have no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                parameterSpec = new KeyGenParameterSpec.Builder(
                        getDbKeyAlias(accountUuid),
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .setUserAuthenticationRequired(false)
                        .setUserAuthenticationParameters(60, KeyProperties.AUTH_BIOMETRIC_STRONG)
                        .build();
            } else {
                // Below API 30 the key likewise does not require user authentication.
                parameterSpec = new KeyGenParameterSpec.Builder(
                        getDbKeyAlias(accountUuid),
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .setUserAuthenticationRequired(false)
                        .build();
            }

            keyGenerator.init(parameterSpec);
            keyGenerator.generateKey();
        }

    }

    /**
     * @return - key store
     * @throws IOException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws java.security.cert.CertificateException
     */
    public KeyStore getKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
        // AndroidKeyStore must be loaded with null before use.
        keyStore.load(null);
        return keyStore;
    }

    /**
     * @param context     - android
     * @param accountUuid - for where we look for the key
     * @return - if we find the key
     * @throws IOException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws java.security.cert.CertificateException
     */
    @Override
    public boolean hasKey(Context context, String accountUuid) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Also loads or creates the stored IV, which the fallback path in decrypt depends on.
        verifyFixedIv(context);
        KeyStore keyStore = getKeyStore();
        return keyStore.containsAlias(getDbKeyAlias(accountUuid));
    }
}

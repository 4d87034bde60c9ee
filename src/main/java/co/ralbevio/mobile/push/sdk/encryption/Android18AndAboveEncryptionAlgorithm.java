/*
 * Encrypts and decrypts byte arrays with an RSA key pair kept in the Android keystore, one pair
 * per account, stored under an alias built from a fixed prefix and the account id. generateKey
 * must run for an account before encrypt or decrypt, because both read the keystore entry for that
 * alias and cast it to a private key entry. Encryption uses the public key from the entry's
 * certificate, and decryption uses the private key. Each method loads a fresh keystore through
 * getKeyStore, so no state is kept between calls. None of the methods use their Context parameter.
 */
package co.ralbevio.mobile.push.sdk.encryption;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import co.ralbevio.mobile.push.sdk.api.encryption.EncryptionAlgorithm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;


/**
 * Uses the RSA algorithm for encryption which secures your secret RSA key.
 *
 */

public class Android18AndAboveEncryptionAlgorithm implements EncryptionAlgorithm {

    /**
     * With PKCS#1 v1.5 padding, each call handles a single RSA block, so the plaintext passed to
     * encrypt can be at most the key size in bytes minus 11.
     */
    private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";

    /**
     * This is the keystore provider
     */
    protected static final String KEYSTORE = "AndroidKeyStore";

    /**
     * This is the alias used to locate the key in the keystore
     */
    protected static final String KEY_ALIAS = "wcaDbKey";

    @Override
    @Deprecated
    public byte[] decrypt(byte[] input, String accountUuid) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, NoSuchPaddingException  {
        // KeyStore.getEntry returns null when no key exists for the account. In that case the next
        // lines throw a NullPointerException, not a keystore exception. The null protection
        // parameter means the entry is read without a password.
        KeyStore.PrivateKeyEntry asymmetricKeyEntry = (KeyStore.PrivateKeyEntry) getKeyStore().getEntry(getDbKeyAlias(accountUuid), null);
        Cipher output = Cipher.getInstance(RSA_MODE, "AndroidOpenSSL");
        output.init(Cipher.DECRYPT_MODE, asymmetricKeyEntry.getPrivateKey());
        // The private key is used for decryption, so only a pair created by generateKey on this
        // device can recover the data.
        CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(input), output);
        // The plaintext length is not known in advance, so bytes are gathered one at a time until
        // read returns -1. The cipher is finalized only once the stream runs out.
        ArrayList<Byte> values = new ArrayList<>();
        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte)nextByte);
        }
        // Unboxes the collected bytes into the array that is returned, keeping their order.
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = values.get(i);
        }
        return bytes;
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
        // Removes only the keystore entry for this account; keys for other accounts under the same
        // prefix are kept.
        getKeyStore().deleteEntry(getDbKeyAlias(accountUuid));
    }

    @Override
    @Deprecated
    public byte[] encrypt(byte[] input, String accountUuid) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, NoSuchPaddingException  {
        // The private key entry is fetched only to reach its certificate, which holds the public
        // key used for encryption.
        KeyStore.PrivateKeyEntry asymmetricKeyEntry = (KeyStore.PrivateKeyEntry) getKeyStore().getEntry(getDbKeyAlias(accountUuid), null);
        Cipher inputCipher = Cipher.getInstance(RSA_MODE, "AndroidOpenSSL");
        inputCipher.init(Cipher.ENCRYPT_MODE, asymmetricKeyEntry.getCertificate().getPublicKey());
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inputCipher);
        cipherOutputStream.write(input);
        // Closing the stream finalizes the cipher, and RSA writes its whole output block at that
        // point. If this step were skipped, toByteArray would return no ciphertext.
        cipherOutputStream.close();
        return outputStream.toByteArray();
    }

    /**
     * For example, account "abc" maps to "wcaDbKey_abc". Every operation uses this alias, so
     * changing its format would leave existing keys unreachable.
     */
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
        KeyStore keyStore = getKeyStore();
        // A pair is created only if the alias is missing, so repeated calls keep the existing pair
        // and earlier ciphertext can still be decrypted.
        if (!keyStore.containsAlias(getDbKeyAlias(accountUuid))) {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The generated certificate is valid from now until 30 years from now.
            end.add(Calendar.YEAR, 30);

            // The certificate subject's common name is the account alias itself.
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(getDbKeyAlias(accountUuid))
                    .setSubject(new X500Principal("CN=" + getDbKeyAlias(accountUuid)))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            // Generating the pair in the AndroidKeyStore provider stores it under the alias from
            // the spec, so the returned pair does not need to be kept.
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA", KEYSTORE);
            keyGen.initialize(spec);
            keyGen.generateKeyPair();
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
        // The keystore must be loaded before use. AndroidKeyStore takes a null parameter because
        // it has no stream to read.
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
        KeyStore keyStore = getKeyStore();
        // Checks only that the alias exists, not what type of entry it holds.
        return keyStore.containsAlias(getDbKeyAlias(accountUuid));
    }

}

/*
 * Turns a Base64 payload into text by deriving an AES key from a password and salt with scrypt,
 * then decrypting in CBC mode. decrypt does the work and throws on failure. decryptData wraps it,
 * logs any error and returns null instead.
 */
package com.ibm.events.android.wimbledon.util;

import android.util.Base64;

import com.ibm.events.android.core.util.Utils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.generators.SCrypt;

/**
 * Decrypts Tixngo payloads with an AES key derived through scrypt.
 */
public class TixngoDecryptor {
    static final String TAG = "TixngoDecryptor";

    private static short bytesToShort(byte[] byteArray) {
        return ByteBuffer.wrap(byteArray).getShort();
    }

    // Payload layout: 16-byte IV, 2-byte scrypt cost, 2-byte length of the text kept
    // from the end of the decrypted block, then the AES-CBC ciphertext.
    public static String decrypt(String encryptedBase64, String password, String salt) throws Exception {
        byte[] dataBytes = Base64.decode(encryptedBase64, Base64.NO_WRAP);
        // Input under 20 bytes makes one of these copies throw outside the try, so that exception
        // reaches the caller unwrapped.
        byte[] ivBytes = Arrays.copyOfRange(dataBytes, 0, 16);
        short cost = bytesToShort(Arrays.copyOfRange(dataBytes, 16, 18));
        short paddingLength = bytesToShort(Arrays.copyOfRange(dataBytes, 18, 20));
        byte[] encryptedBytes = Arrays.copyOfRange(dataBytes, 20, dataBytes.length);
        int cipherTxtLength = encryptedBytes.length;


        try {
            // The key is derived with the payload's cost as N, block size 8 and parallelism 1,
            // giving a 16-byte key and so AES-128. A cost that scrypt rejects throws here and is
            // wrapped.
            byte[] secretKey = SCrypt.generate(password.getBytes(StandardCharsets.UTF_8),
                    salt.getBytes(StandardCharsets.UTF_8),
                    cost,
                    8, 1, 16);

            SecretKeySpec sks = new SecretKeySpec(secretKey, "AES");
            // With no padding, the ciphertext length must be a multiple of 16, or doFinal throws.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, sks,
                    new IvParameterSpec(ivBytes));

            encryptedBytes = cipher.doFinal(encryptedBytes);


            // Keeps only the last paddingLength bytes. With 48 bytes decrypted and a length of 40,
            // bytes 8 to 47 remain. A length larger than the block makes the start negative and
            // throws.
            byte[] decryptedBytes = Arrays.copyOfRange(encryptedBytes,
                    cipherTxtLength - paddingLength,
                    cipherTxtLength);

            return new String(decryptedBytes);
        } catch (Exception e) {
            throw new Exception("DecryptionFailed", e);
        }
    }

    public static String decryptData(String encrytpedEncodedData, String password, String salt) {
        String decryptedData = null;
        try {
            decryptedData = decrypt(
                    encrytpedEncodedData,
                    password,
                    salt
            );
        } catch (Exception e) {
            Utils.log(TAG, e.getLocalizedMessage());

        }
        return decryptedData;
    }
}

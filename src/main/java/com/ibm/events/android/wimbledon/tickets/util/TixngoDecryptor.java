package com.ibm.events.android.wimbledon.tickets.util;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.generators.SCrypt;

import timber.log.Timber;

public class TixngoDecryptor {

    /**
     * Converts an array of bytes into a signed short
     */
    private static short bytesToShort(byte[] bytes){
        final ByteBuffer bb = ByteBuffer.wrap(bytes);
        return bb.getShort();
    }

    /**
     * Decrypts the given data using the given password and salt
     */
    public static String decrypt(String encryptedData, String password, String salt) throws Exception {

        // Get a byte array containing the encoded bytes
        byte[] decodedBytes = Base64.decode(encryptedData, Base64.NO_WRAP);

        // Extract the IV
        byte[] iv = Arrays.copyOfRange(decodedBytes, 0, 16);

        // Get the Cost and Plain Text Length
        short scryptCost = bytesToShort(Arrays.copyOfRange(decodedBytes, 16, 18));
        short plainTextLength = bytesToShort(Arrays.copyOfRange(decodedBytes, 18, 20));

        // Get the cipher text
        byte[] cipherText = Arrays.copyOfRange(decodedBytes, 20, decodedBytes.length);
        int cipherTextLength = cipherText.length;

        try {
            // Hash the password
            final byte[] hashedPassword = SCrypt.generate(
                password.getBytes(StandardCharsets.UTF_8),
                salt.getBytes(StandardCharsets.UTF_8),
                scryptCost,
                8,
                1,
                128 / 8);

            // Create a secret key
            SecretKeySpec secretKey = new SecretKeySpec(hashedPassword, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

            // Initialise the decrypt mode of our cipher and decrypt the data to a byte array
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            final byte[] decrpytedBytes = cipher.doFinal(cipherText);

            // Remove the padding from the plain text
            int paddingBytes = plainTextLength;
            final byte[] plainTextBytes = Arrays.copyOfRange(decrpytedBytes, cipherTextLength - paddingBytes, cipherTextLength);
            String plainText = new String(plainTextBytes);
            return plainText;
        } catch (Exception ex) {
            throw new Exception("DecryptionFailed", ex);
        }
    }

    public static String decryptData(String encryptedData, String password, String salt){
        try {
            return decrypt(encryptedData, password, salt);

        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
            return null;
        }
    }
}

/*
 * Wraps the SecurityUtilsRentetor singleton so callers can encrypt and decrypt strings, one at a
 * time or in bulk, as Base64 text. Strings become UTF-8 bytes, and byte-level helpers pass mode 1
 * (encrypt) or 2 (decrypt) to cipher or cipherBulk. Ciphertext is Base64-encoded with the DEFAULT
 * flag, which inserts line breaks. Exceptions are mostly printed and swallowed: failed decrypts
 * and failed byte-level encrypts return null, and a failed bulk encrypt returns an array of nulls.
 * Only the single-string encrypt throws.
 */
package com.rentetor.bil_lib.crypto;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Provides helper methods to encrypt and decrypt payloads.
 */
public class SecurityHelper {

    /**
     * UTF-8 encoding for strings byte
     */
    public static final Charset ENCODING_UTF_8 = StandardCharsets.UTF_8;


    /**
     * Encrypts a given String using {@link SecurityUtilsRentetor#cipher(Context, int,
     * byte[])} and returns it Base64-encoded.
     */
    @NonNull
    public static String encryptPayload(@NonNull Context context,
                                              @NonNull String plainText) {

        // Encoding with UTF-8 matches the charset getDecryptedPayload uses, so a round trip
        // restores the same text.
        final byte[] plainTextBytes = plainText.getBytes(ENCODING_UTF_8);
        final byte[] willMakeXtraClone = encryptPayload(context, plainTextBytes);
        // Unlike the byte overload, this one turns a failed encryption into an exception to keep
        // its non-null contract.
        if (willMakeXtraClone == null) {
            throw new IllegalStateException("Encryption failed");
        }
        return Base64.encodeToString(willMakeXtraClone, Base64.DEFAULT);
    }


    /**
     * Encrypts a given byte array using {@link SecurityUtilsRentetor#cipher(Context,
     * int, byte[])}.
     */
    @Nullable
    public static byte[] encryptPayload(@NonNull Context context,
                                              @NonNull byte[] plainTextBytes) {
        byte[] encryptedBytes = null;
        try {
            final SecurityUtilsRentetor securityUtils = SecurityUtilsRentetor.getInstance();

            // 1 = encrypt mode
            final int encType = 1;

            encryptedBytes = securityUtils.cipher(context,
                    encType,
                    plainTextBytes);

        } catch (Exception ex) {
            // Any exception leaves encryptedBytes null, which the string overload reports as
            // IllegalStateException.
            ex.printStackTrace();
        }
        return encryptedBytes;
    }


    /**
     * Encrypts an array of Strings returning an array of Base64-encoded encrypted strings using {@link
     * SecurityUtilsRentetor#cipherBulk(Context, int, byte[][])}.
     */
    @NonNull
    public static String[] encryptBulkPayload(@NonNull Context context,
                                                    @NonNull String[] multipleValues) {
        // Each value is encoded separately so that indices line up across the input, ciphertext
        // and output arrays.
        final byte[][] plainTextValuesInHex = new byte[multipleValues.length][];
        for (int i = 0; i < multipleValues.length; i++) {
            plainTextValuesInHex[i] = multipleValues[i].getBytes(ENCODING_UTF_8);
        }
        final byte[][] returnValueBytes = encryptBulkPayload(context, plainTextValuesInHex);
        final String[] returnValue = new String[multipleValues.length];
        // If bulk encryption failed or returned a different count, the caller gets an array of the
        // input length filled with nulls instead of an exception.
        if ((returnValueBytes == null) || (returnValueBytes.length != returnValue.length)) {
            return returnValue;
        }
        for (int i = 0; i < returnValue.length; i++) {
            returnValue[i] = Base64.encodeToString(returnValueBytes[i], Base64.DEFAULT);
        }
        return returnValue;
    }

    /**
     * A byte-level bulk counterpart that returns null on any exception from getInstance or
     * cipherBulk.
     */
    @Nullable
    private static byte[][] encryptBulkPayload(@NonNull Context context,
                                                     @NonNull byte[][] plainTextBytes) {
        byte[][] encryptedBytes = null;
        try {
            final SecurityUtilsRentetor securityUtils = SecurityUtilsRentetor.getInstance();
            // 1 = encrypt mode
            final int encType = 1;
            encryptedBytes = securityUtils.cipherBulk(context,
                    encType,
                    plainTextBytes);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return encryptedBytes;
    }


    /**
     * Decrypts a Base64'd string that has encrypted data.
     */
    @Nullable
    public static String getDecryptedPayload(@NonNull Context context,
                                                   @NonNull String encryptedValue) {

        String result = null;
        try {

            // Malformed Base64 throws IllegalArgumentException, which the catch turns into a null
            // result.
            final byte[] valueBytes = Base64.decode(encryptedValue, Base64.DEFAULT);
            final SecurityUtilsRentetor securityUtils = SecurityUtilsRentetor.getInstance();

            // 2 = decrypt mode
            final int encType = 2;
            // The returned bytes are the decrypted plaintext; if cipher gives null, the String
            // constructor throws and result stays null.
            final byte[] secretKey = securityUtils.cipher(context,
                    encType,
                    valueBytes);

            result = new String(secretKey, ENCODING_UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Decrypts an array of base64'd encrypted strings using {@link SecurityUtilsRentetor#cipherBulk(Context, int,
     * byte[][])}.
     */
    @Nullable
    public static String[] getDecryptedBulkPayload(@NonNull Context context,
                                                         @NonNull String[] encryptedValues) {
        String[] result = null;
        try {

            // All values are decoded before decrypting, so one malformed entry makes the whole
            // call return null.
            final byte[][] plainTextValuesInBase64 = new byte[encryptedValues.length][];
            for (int i = 0; i < encryptedValues.length; i++) {
                plainTextValuesInBase64[i] = Base64.decode(encryptedValues[i], Base64.DEFAULT);
            }

            final SecurityUtilsRentetor securityUtils = SecurityUtilsRentetor.getInstance();

            // 2 = decrypt mode
            final int encType = 2;
            final byte[][] decryptedBytes = securityUtils.cipherBulk(context,
                    encType,
                    plainTextValuesInBase64);

            // The array is assigned before the loop, so an exception while converting returns it
            // with its later entries still null.
            result = new String[encryptedValues.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = new String(decryptedBytes[i], ENCODING_UTF_8);
            }

        } catch (Exception ex) {
            // An exception before the array is created leaves result null.
            ex.printStackTrace();
        }
        return result;
    }


}

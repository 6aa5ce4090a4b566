/*
 * Provides the same AES-CBC, PKCS5, zero-IV encrypt and decrypt helpers and SHA-1 hex helper as
 * static, stateless methods. It takes UTF-8 from the standard library and logs under a fixed tag.
 * Failures are logged and turned into null for AES or a possibly empty string for SHA-1, so
 * callers have to test the result.
 */
package com.rentetor.bil_lib.crypto;

import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtilsRentetor {

    private static final String SMS_SALT = "stBPep";

    public static final int AES_IV_SIZE_BYTES = 16;

    // Decrypt AES, CBC, PKCS5 padding, zero IV
    public static byte[] decryptAES(byte[] key, byte[] ct) {
        try {
            // A 16-, 24- or 32-byte key selects AES-128, AES-192 or AES-256; other lengths fail in
            // init and lead to the catch.
            SecretKeySpec ks = new SecretKeySpec(key, "AES/CBC/NoPadding");
            IvParameterSpec iv = new IvParameterSpec(new byte[AES_IV_SIZE_BYTES]);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, ks, iv);
            // A wrong key, bad padding or a length that is not a multiple of 16 throws here.
            byte[] plainTextBytes = cipher.doFinal(ct);
            return plainTextBytes;
        } catch (Exception e) {
            // Decrypt failures are logged at debug level, and the method returns null.
            Log.d("cryptoUtils", "Error! %s " + e.getMessage().toString() );
            return null;
        }
    }

    // Encrypt AES, CBC, PKCS5 padding, zero IV
    public static byte[] encryptAES(byte[] key, byte[] pt) {
        try {
            SecretKeySpec ks = new SecretKeySpec(key, "AES/CBC/NoPadding");
            IvParameterSpec iv = new IvParameterSpec(new byte[AES_IV_SIZE_BYTES]);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, ks, iv);
            // With PKCS5 padding the output length rounds up to the next multiple of 16, so a
            // 16-byte input gives 32 bytes.
            byte[] cipherText = cipher.doFinal(pt);
            return cipherText;
        } catch (Exception e) {
            Log.e("cryptoUtils", "Error! %s " + e.getMessage());
        }
        return null;
    }

    public static String getSha1(String input) {
        Charset ENCODING_UTF_8 = StandardCharsets.UTF_8;
        StringBuilder sb = new StringBuilder();

        try {
            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            // Non-ASCII characters contribute multi-byte UTF-8 sequences to the digest, which is
            // printed as 40 lowercase hex characters.
            crypt.update(input.getBytes(ENCODING_UTF_8));
            byte[] a = crypt.digest();
            for (byte b : a) {
                sb.append(String.format("%02x", b & 0xff));
            }
        } catch (Exception e) {
            // Whatever hex was built is returned, which is empty if the digest could not be
            // created.
            Log.e("cryptoUtils", "Error! %s " + e.getMessage());
        }
        return sb.toString();
    }

}

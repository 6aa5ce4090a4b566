/*
 * Collects stateless hashing and AES helpers. SHA256Hash hex-decodes its input, hashes it and
 * hex-encodes the result; getSha1 and md5 hash UTF-8 text into lowercase hex. The AES pair uses
 * CBC mode, PKCS5 padding and an all-zero 16-byte IV. getHashedKeyForService chains md5 rounds
 * over salted input. Most helpers log failures and return null or an empty string instead of
 * throwing, so callers must check what they get back.
 */
package com.rentetor.bil_lib.core;

import android.util.Log;

import com.rentetor.bil_lib.domain.HexUtil;
import com.rentetor.bil_lib.models.Constants;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * Prepended to the running value before each MD5 round in getHashedKeyForService.
     */
    private static final String SMS_SALT = "stBPep";

    /**
     * AES block size; the IV given to the cipher is a new array of this length, so all of its
     * bytes are zero.
     */
    public static final int AES_IV_SIZE_BYTES = 16;

    /**
     * Gets a SHA256 hash for a given hex-encoded string.
     *
     * @param provider       The JCA provider, e.g "BC" for BouncyCastle. If null or empty, use default.
     * @param hexEncodedData The string to hash.
     * @return The hex-encoded hash value of hexEncodedData.
     * @throws NoSuchAlgorithmException If SHA-256 is not available
     * @throws NoSuchProviderException  If the given provider is not available
     */
    public static final String SHA256Hash(final String provider, final String hexEncodedData) throws NoSuchAlgorithmException, NoSuchProviderException {

        MessageDigest md = null;
        // A null or empty provider falls back to the platform's default lookup; otherwise that
        // named JCA provider must supply SHA-256.
        if ((provider == null) || (provider.length() == 0)) {
            md = MessageDigest.getInstance("SHA-256");
        } else {
            md = MessageDigest.getInstance("SHA-256", provider);
        }

        // The input is hex-decoded before hashing, so "00ff" hashes the two bytes 0x00 and 0xFF,
        // not four characters; the 32-byte digest comes back as 64 hex characters.
        return HexUtil.byteArrayToHexString(md.digest(HexUtil.hexStringToByteArray(hexEncodedData)));

    }

    // Decrypt AES, CBC, PKCS5 padding, zero IV
    public static byte[] decryptAES(byte[] key, byte[] ct) {
        try {
            // The key length selects the AES variant: 16, 24 or 32 bytes give AES-128, AES-192 or
            // AES-256, and any other length makes init throw, which ends in a null return.
            SecretKeySpec ks = new SecretKeySpec(key, "AES/CBC/NoPadding");
            IvParameterSpec iv = new IvParameterSpec(new byte[AES_IV_SIZE_BYTES]);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, ks, iv);
            // doFinal removes the PKCS5 padding; a wrong key or a ciphertext whose length is not a
            // multiple of 16 throws here.
            byte[] plainTextBytes = cipher.doFinal(ct);
            return plainTextBytes;
        } catch (Exception e) {
            // Failures are only logged, and the method falls through to return null.
            Log.e("Error! %s", e.getMessage());
        }
        return null;
    }

    // Encrypt AES, CBC, PKCS5 padding, zero IV
    public static byte[] encryptAES(byte[] key, byte[] pt) {
        try {
            SecretKeySpec ks = new SecretKeySpec(key, "AES/CBC/NoPadding");
            IvParameterSpec iv = new IvParameterSpec(new byte[AES_IV_SIZE_BYTES]);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, ks, iv);
            // PKCS5 always adds padding, so the output is the next multiple of 16 above the input
            // length: 20 bytes become 32, and 16 bytes also become 32.
            byte[] cipherText = cipher.doFinal(pt);
            return cipherText;
        } catch (Exception e) {
            Log.e("Error! %s", e.getMessage());
        }
        return null;
    }

    /**
     * Each round hashes the salt followed by the previous value: round one hashes salt plus
     * service, and rounds two and three hash salt plus the prior 32-character hex digest, giving a
     * 32-character lowercase hex result.
     */
    public static String getHashedKeyForService(String service) {
        // Formatting with "%s" turns a null service into the text "null" instead of throwing.
        String appendedNo = String.format("%s", service);
        int run = 3;
        do {
            appendedNo = md5(String.format("%s%s", SMS_SALT, appendedNo));
        } while (--run > 0);
        return appendedNo;
    }

    public static String getSha1(String input) {
        StringBuilder sb = new StringBuilder();

        try {
            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            crypt.update(input.getBytes(Constants.Companion.getENCODING_UTF_8()));
            byte[] a = crypt.digest();
            for (byte b : a) {
                // Masking with 0xff keeps negative bytes positive, so -1 prints as "ff"; the
                // 20-byte digest gives 40 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
        } catch (Exception e) {
            // If the digest could not be created, the builder is still empty and "" is returned
            // instead of null.
            Log.e("Error! %s", e.getMessage());
        }
        return sb.toString();
    }

    @Deprecated
    public static String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes(Constants.Companion.getENCODING_UTF_8()));
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Integer.toHexString drops leading zeros, so 0x0a yields "a", and the loop below
                // pads it to "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (Exception e) {
            Log.e("Error! %s", e.getMessage());
        }
        // An empty string marks failure; inside getHashedKeyForService the next round would then
        // hash the salt alone.
        return "";
    }

}

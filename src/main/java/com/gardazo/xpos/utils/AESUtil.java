/*
 * Wraps AES encryption and decryption of hex-encoded data with no padding, in ECB mode or in CBC
 * mode with an all-zero IV. The hex-in, hex-out String methods convert key and data with Util, run
 * the cipher, and hex-encode the output. They print the stack trace and return null on any
 * exception, while the byte[] overloads let the checked exceptions propagate. One decrypt overload
 * instead derives its key from seed bytes through deriveKey, and generateKey produces random hex
 * keys sized for the hex-keyed methods.
 */
package com.gardazo.xpos.utils;

import android.annotation.SuppressLint;

import com.gardazo.xpos.Util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String HEX_DIGITS_SEQUENCE = "0123456789ABCDEFFEDCBA9876543210";
    /**
     * With NoPadding every input to doFinal must be a multiple of the 16-byte AES block, or
     * doFinal throws IllegalBlockSizeException; e.g. 32 bytes (64 hex chars) works, 24 bytes
     * fails.
     */
    private static final String ECB_TRANSFORMATION = "AES/ECB/NoPadding";
    private static final String CBC_TRANSFORMATION = "AES/CBC/NoPadding";
    private static final String ALGORITHM = "AES";
    private static final String PRNG_ALGORITHM = "SHA1PRNG";

    /**
     * 使用AES解密
     *
     * @param key  密钥
     * @param encryptedHex Hex_String类型的加密字符
     * @return 解密的字符, 如果密钥不正确则为乱码或者空
     */
    public static String decrypt(final String key, String encryptedHex) {
        String result;
        try {
            byte[] encrypted = Util.HexStringToByteArray(encryptedHex);
            // Writes the hex of the decoded ciphertext to standard output before decrypting.
            System.out.println("en2 =" + Util.byteArray2Hex(encrypted));
            // Delegates to the byte[] overload, so the key is parsed as hex and a wrong key length
            // makes init throw, which turns into null here.
            result = Util.byteArray2Hex(decrypt(key, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String decrypt(byte[] keyBytes, String encryptedHex) {
        try {
            // the key is derived deterministically from the given key bytes
            SecretKeySpec key = new SecretKeySpec(deriveKey(keyBytes), ALGORITHM);
        Cipher cipher = Cipher.getInstance(ECB_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return Util.byteArray2Hex(cipher.doFinal(Util.HexStringToByteArray(encryptedHex)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static byte[] decrypt(String key, byte[] encrypted)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The decoded hex key is the raw AES key, so its length picks the key size; e.g. 48 hex
        // chars give 24 bytes and AES-192.
        byte[] raw = Util.HexStringToByteArray(key);
        SecretKeySpec keySpec = new SecretKeySpec(raw, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ECB_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(encrypted);
    }

    public static String encrypt(String key, String plainHex) {
        try {
            return Util.byteArray2Hex(encrypt(key, Util.HexStringToByteArray(plainHex)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static byte[] encrypt(String keyStr, byte[] data)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] raw = Util.HexStringToByteArray(keyStr);
        SecretKeySpec keySpec = new SecretKeySpec(raw, ALGORITHM);

        Cipher cipher = Cipher.getInstance(ECB_TRANSFORMATION);  //"算法/模式/补码方式"
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return cipher.doFinal(data);
    }


    /**
     * Unlike encryptTest this adds no zero padding, so data must already be block-aligned; for
     * aligned data both give the same ciphertext because both use the same zero IV.
     */
    public static byte[] encryptCB(String key, byte[] data)
            throws InvalidKeyException, InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] raw = Util.HexStringToByteArray(key);
        SecretKeySpec keySpec = new SecretKeySpec(raw, ALGORITHM);

        Cipher cipher = Cipher.getInstance(CBC_TRANSFORMATION);  //"算法/模式/补码方式"

        // The zero IV of encryptTest: a random one would be lost, and the result could not be decrypted
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(data);

    }


    public static String encryptCBC(String key, String plainHex) {
        try {
            return Util.byteArray2Hex(encryptCB(key, Util.HexStringToByteArray(plainHex)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Takes the message first and the key second, the reverse of the other String methods.
     */
    public static String encryptTest(String message, String key) {
        byte[] iv = Util.HexStringToByteArray("00000000000000000000000000000000");
        try {
            Cipher cipher = Cipher.getInstance(CBC_TRANSFORMATION);
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = Util.HexStringToByteArray(message);
            int plaintextLength = dataBytes.length;
            if (plaintextLength % blockSize != 0) {
                // Rounds the length up to the next block multiple; e.g. 20 bytes: 20 % 16 = 4, so
                // 20 + 12 = 32, while an aligned length is kept.
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            // The new array starts zeroed, so the bytes after the message act as zero padding.
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            SecretKeySpec keyspec = new SecretKeySpec(Util.HexStringToByteArray(key), ALGORITHM);
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            byte[] encrypted = cipher.doFinal(plaintext);
            return Util.byteArray2Hex(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String generateKey() {
        try {
            SecureRandom random = SecureRandom.getInstance(PRNG_ALGORITHM);
            // 24 random bytes give 48 hex chars, an AES-192 key for the hex-keyed methods.
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            return Util.byteArray2Hex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Prints the hex result of encrypting a fixed hex input under a fixed hex key, or null if
     * encryption fails.
     */
    public static void main(String[] args) {
        String decrypt="2079A5430527F9823657D3D2D95DFEFF819006AF64D81B53";
        String en = "4DA7145C6E59B699667C9606896F45E7C7D75FEB1BD5EBD7";
        System.out.println("decrypt = " +encrypt(decrypt,en));
    }
    @SuppressLint("DeletedProvider")
    private static byte[] deriveKey(byte[] seed) throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        SecureRandom secureRandom = SecureRandom.getInstance(PRNG_ALGORITHM, new CryptoProvider());
        // Seeding comes before the generator is handed to KeyGenerator, so the key bytes are drawn
        // from this seeded stream.
        secureRandom.setSeed(seed);
        // 192 bits makes getEncoded return 24 bytes.
        keyGenerator.init(192, secureRandom);
        SecretKey secretKey = keyGenerator.generateKey();
        return secretKey.getEncoded();
    }
}

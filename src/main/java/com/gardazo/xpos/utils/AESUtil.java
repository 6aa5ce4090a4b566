package com.gardazo.xpos.utils;

import android.annotation.SuppressLint;

import com.gardazo.xpos.Util;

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
    private static final String ECB_TRANSFORMATION = "AES/ECB/NoPadding";
    private static final String CBC_TRANSFORMATION = "AES/CBC/NoPadding";
    private static final String ALGORITHM = "AES";
    private static final String PRNG_ALGORITHM = "SHA1PRNG";

    /**
     * 使用AES解密
     *
     * @param key  密钥
     * @param encr Hex_String类型的加密字符
     * @return 解密的字符, 如果密钥不正确则为乱码或者空
     */
    public static String decrypt(final String key, String encr) {
        String result;
        try {
            byte[] encrypt = Util.HexStringToByteArray(encr);
            System.out.println("en2 =" + Util.byteArray2Hex(encrypt));
            result = Util.byteArray2Hex(decrypt(key, encrypt));
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String decrypt(byte[] keyBytes, String encr) {
        try {
            // the key is derived deterministically from the given key bytes
            SecretKeySpec key = new SecretKeySpec(deriveKey(keyBytes), "AES");
        Cipher cipher = Cipher.getInstance(ECB_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return Util.byteArray2Hex(cipher.doFinal(Util.HexStringToByteArray(encr)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static byte[] decrypt(String key, byte[] encr)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] raw = Util.HexStringToByteArray(key);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ECB_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encr);
        return decrypted;
    }

    public static String encrypt(String key, String to_encr) {
        try {
            return Util.byteArray2Hex(encrypt(key, Util.HexStringToByteArray(to_encr)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static byte[] encrypt(String keyStr, byte[] data)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] raw = Util.HexStringToByteArray(keyStr);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, ALGORITHM);

        Cipher cipher = Cipher.getInstance(ECB_TRANSFORMATION);  //"算法/模式/补码方式"
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(data);
        return encrypted;
    }


    public static byte[] encryptCB(String key, byte[] encr)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] raw = Util.HexStringToByteArray(key);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, ALGORITHM);

        Cipher cipher = Cipher.getInstance(CBC_TRANSFORMATION);  //"算法/模式/补码方式"

        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(encr);
        return encrypted;

    }


    public static String encryptCBC(String key, String to_encr) {
        try {
            return Util.byteArray2Hex(encryptCB(key, Util.HexStringToByteArray(to_encr)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String encryptTest(String message, String key) {
        byte[] iv = Util.HexStringToByteArray("00000000000000000000000000000000");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = Util.HexStringToByteArray(message);
            int plaintextLength = dataBytes.length;
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            SecretKeySpec keyspec = new SecretKeySpec(Util.HexStringToByteArray(key), "AES");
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
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            return Util.byteArray2Hex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void main(String[] args) {
        String decrypt="2079A5430527F9823657D3D2D95DFEFF819006AF64D81B53";
        String en = "4DA7145C6E59B699667C9606896F45E7C7D75FEB1BD5EBD7";
        System.out.println("decrypt = " +encrypt(decrypt,en));
    }
    @SuppressLint("DeletedProvider")
    private static byte[] deriveKey(byte[] seed) throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        SecureRandom secureRandom = SecureRandom.getInstance(PRNG_ALGORITHM, new CryptoProvider());
        secureRandom.setSeed(seed);
        keyGenerator.init(192, secureRandom);
        SecretKey secretKey = keyGenerator.generateKey();
        return secretKey.getEncoded();
    }
}

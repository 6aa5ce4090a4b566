package com.rentetor.minerva.core;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the PIN for the caller that handed in its RSA public key.
 */
public class CryptoService {

    private static final int AES_KEY_BYTES = 32;
    private static final int AES_IV_BYTES = 16;

    /**
     * Encrypts the PIN with a fresh AES key (CBC, PKCS5 padding, random IV) and the AES key with the
     * Base64 X.509 RSA public key (PKCS#1 padding).
     *
     * @return Base64 of the IV followed by the AES ciphertext, and Base64 of the RSA-encrypted AES key
     */
    @NonNull
    public static String[] rsaEncryptPIN(@NonNull String b64PublicKey, @NonNull String pin) {
        try {
            byte[] aesKey = new byte[AES_KEY_BYTES];
            byte[] iv = new byte[AES_IV_BYTES];
            CryptoUtils.getRandomBytes(aesKey);
            CryptoUtils.getRandomBytes(iv);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
            byte[] cipherPin = aes.doFinal(pin.getBytes(StandardCharsets.UTF_8));
            byte[] ivAndCipherPin = new byte[iv.length + cipherPin.length];
            System.arraycopy(iv, 0, ivAndCipherPin, 0, iv.length);
            System.arraycopy(cipherPin, 0, ivAndCipherPin, iv.length, cipherPin.length);

            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(b64PublicKey, Base64.DEFAULT))));
            return new String[]{Base64.encodeToString(ivAndCipherPin, Base64.DEFAULT),
                    Base64.encodeToString(rsa.doFinal(aesKey), Base64.DEFAULT)};
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

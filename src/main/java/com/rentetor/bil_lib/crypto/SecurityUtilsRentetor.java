package com.rentetor.bil_lib.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The device's RSA key pair and its AES data key (kept RSA-encrypted under
 * {@link RentetorCrypt#AES_ENCRYPTED_KEY}); bootstrap creates them once.
 */
public class SecurityUtilsRentetor {
    private static final String RSA = "RSA/ECB/PKCS1Padding";
    private static final String RSA_PUBLIC = "RSA_PUBLIC_KEY";
    private static final String RSA_PRIVATE = "RSA_PRIVATE_KEY";
    private static final SecurityUtilsRentetor INSTANCE = new SecurityUtilsRentetor();

    private SecurityUtilsRentetor() {
    }

    public static SecurityUtilsRentetor getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) throws GeneralSecurityException {
        try {
            return EncryptedSharedPreferences.create(RentetorCrypt.BPCKT_CRYPTO_SHPREFS,
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            throw new GeneralSecurityException(e);
        }
    }

    public synchronized void bootstrap(Context context) throws GeneralSecurityException {
        SharedPreferences prefs = prefs(context);
        if (prefs.contains(RentetorCrypt.AES_ENCRYPTED_KEY)) return;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        prefs.edit()
                .putString(RSA_PUBLIC, Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP))
                .putString(RSA_PRIVATE, Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP))
                .commit();
        byte[] aesKey = new byte[32];
        new SecureRandom().nextBytes(aesKey);
        prefs.edit().putString(RentetorCrypt.AES_ENCRYPTED_KEY,
                Base64.encodeToString(publicOperation(context, aesKey), Base64.NO_WRAP)).commit();
    }

    public byte[] getPublicKey(Context context) throws GeneralSecurityException {
        String key = prefs(context).getString(RSA_PUBLIC, null);
        if (key == null) throw new GeneralSecurityException("security not bootstrapped");
        return Base64.decode(key, Base64.NO_WRAP);
    }

    private byte[] publicOperation(Context context, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(RSA);
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(getPublicKey(context))));
        return cipher.doFinal(data);
    }

    public byte[] privateOperation(Context context, int mode, byte[] data) throws GeneralSecurityException {
        String key = prefs(context).getString(RSA_PRIVATE, null);
        if (key == null) throw new GeneralSecurityException("security not bootstrapped");
        PrivateKey privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
        Cipher cipher = Cipher.getInstance(RSA);
        cipher.init(mode, privateKey);
        return cipher.doFinal(data);
    }

    public Cipher getAESCipher() throws GeneralSecurityException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    private byte[] dataKey(Context context) throws GeneralSecurityException {
        String wrapped = prefs(context).getString(RentetorCrypt.AES_ENCRYPTED_KEY, null);
        if (wrapped == null) throw new GeneralSecurityException("security not bootstrapped");
        return privateOperation(context, Cipher.DECRYPT_MODE, Base64.decode(wrapped, Base64.NO_WRAP));
    }

    /** mode 1 encrypts, 2 decrypts, with the AES data key. */
    public byte[] cipher(Context context, int mode, byte[] data) throws GeneralSecurityException {
        byte[] key = dataKey(context);
        return mode == 1 ? CryptoUtilsRentetor.encryptAES(key, data) : CryptoUtilsRentetor.decryptAES(key, data);
    }

    public byte[][] cipherBulk(Context context, int mode, byte[][] data) throws GeneralSecurityException {
        byte[][] out = new byte[data.length][];
        for (int i = 0; i < data.length; i++) out[i] = cipher(context, mode, data[i]);
        return out;
    }
}

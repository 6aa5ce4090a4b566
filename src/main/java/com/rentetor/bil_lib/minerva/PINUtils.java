/*
 * Decrypts a card PIN that arrives as Base64 text holding a 16-byte IV followed by AES ciphertext.
 * The AES key arrives separately as a Base64 RSA-wrapped blob and is unwrapped by the security
 * utility singleton's privateOperation. getB64PublicKey exports that singleton's public key bytes
 * as Base64. Both methods return null when a GeneralSecurityException is caught.
 */
package com.rentetor.bil_lib.minerva;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentetor.bil_lib.crypto.SecurityUtilsRentetor;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PINUtils {

	@Nullable
	public static String decryptMinervaPIN(@NonNull Context context, @NonNull String cipherCardPinB64KeyPair, @NonNull String cardPinRSAKeyB64KeyPair) {

		// Stays null when decryption throws a caught exception, so null is the caller's only
		// failure signal.
		String decryptPin = null;
		SecurityUtilsRentetor securityUtils = SecurityUtilsRentetor.getInstance();

		//1. Separamos el PIN cifrado y el IV usado para el cifrado (los primeros 16 bytes)
		byte[] allToDecrypt = Base64.decode(cipherCardPinB64KeyPair, Base64.DEFAULT);

		// The decoded payload must hold at least 16 bytes; for example, 48 bytes split into a
		// 16-byte IV and 32 bytes of ciphertext.
		byte[] initializationVector = new byte[16];
		byte[] cipherCardPin = new byte[allToDecrypt.length - 16];
		System.arraycopy(allToDecrypt, 0, initializationVector, 0, 16);
		System.arraycopy(allToDecrypt, 16, cipherCardPin, 0, allToDecrypt.length - 16);
		byte[] decodedRsaCard = Base64.decode(cardPinRSAKeyB64KeyPair, Base64.DEFAULT);
		try {
			byte[] decrpyted = securityUtils.privateOperation(context, Cipher.DECRYPT_MODE, decodedRsaCard);
			SecretKeySpec originalKeyRSA = new SecretKeySpec(decrpyted, "AES");
			Cipher cipherAES = securityUtils.getAESCipher();
			// The IV is taken from the payload rather than generated here, so the cipher starts
			// from the same state the sender used.
			cipherAES.init(Cipher.DECRYPT_MODE, originalKeyRSA, new IvParameterSpec(initializationVector));
			decryptPin = new String(cipherAES.doFinal(cipherCardPin), "UTF-8");
		} catch (GeneralSecurityException | UnsupportedEncodingException e) {
			Log.e("", "Error! %s " + e.getMessage());
		}
		return decryptPin;
	}

	@Nullable
	public static String getB64PublicKey(@NonNull Context context) {
		SecurityUtilsRentetor securityUtils = SecurityUtilsRentetor.getInstance();
		String modulus = null;
		try {
			byte[] rsaPubKeyEncInBytes = securityUtils.getPublicKey(context);
			// Base64.DEFAULT wraps long output and appends a newline, so the returned text can
			// contain line breaks.
			modulus = Base64.encodeToString(rsaPubKeyEncInBytes, Base64.DEFAULT);
		} catch (GeneralSecurityException e) {
			Log.e("Error! %s", e.getMessage());
		}

		return modulus;
	}
}

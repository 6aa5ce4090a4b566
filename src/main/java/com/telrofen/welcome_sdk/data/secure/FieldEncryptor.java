package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Keep;

import com.support.decoder.CancelState;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@Keep
public class FieldEncryptor {

    private SecureStrings encryptHelper;
    private static Cipher cipher;
    private static final String ALGORITHM;
    private static long encodingKey;
    // Obfuscation counters; some parities deliberately fail at runtime.
    private static int counterA;
    private static int counterB = 1;
    private static int stateCursor;
    private static int stateIndex;

    static {
        stateIndex = 1;
        initEncodingKey();
        ALGORITHM = decodeStringLiteral("", 4793 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
        int i = stateCursor + 101;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    public FieldEncryptor(Context context, SecureStrings encryptHelper) {
        try {
            StringTable.load(context, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.encryptHelper = encryptHelper;
        try {
            init();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    static void initEncodingKey() {
        encodingKey = 6866542013930265960L;
    }

    private void init() throws GeneralSecurityException {
        int i = stateIndex + 95;
        stateCursor = i % 128;
        int i2 = i % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int key = 4794 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        cipher = Cipher.getInstance(decodeStringLiteral("", key).intern());
        int i3 = stateCursor + 65;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    public String decrypt(String encodedInput) {
        String decryptedInputString;
        try {
            byte[] encryptionKeyBytes = SecureStrings.decodeByIndex(encodedInput);
            byte[] initializationVectorBytes = SecureStrings.decodeFirstPart(encodedInput);
            byte[] encodedInputBytes = SecureStrings.decodeSecondPart(encodedInput);

            SecretKeySpec secretKeySpec = new SecretKeySpec(encryptionKeyBytes, decodeStringLiteral("", (byte) KeyEvent.getModifierMetaStateMask() + 25868).intern());
            IvParameterSpec ivParameterSpec = new IvParameterSpec(initializationVectorBytes);
            cipher.init(2, secretKeySpec, ivParameterSpec);

            byte[] plainTextBytes = cipher.doFinal(encodedInputBytes);
            decryptedInputString = new String(plainTextBytes);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        }
        int i = stateCursor + 107;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            return decryptedInputString;
        }
        throw null;
    }

    public String encrypt(String rawInput) {
        String encryptedString;
        try {
            EncryptionKey encryptionKey = encryptHelper.createHint();
            String encryptionKeyId = encryptionKey.getKeyId();
            byte[] encryptionKeyBytes = encryptionKey.getKeyBytes();
            byte[] initializationVectorBytes = SecureStrings.randomBytes();

            SecretKeySpec secretKeySpec = new SecretKeySpec(encryptionKeyBytes, decodeStringLiteral("", 25867 - TextUtils.indexOf("", "", 0, 0)).intern());
            IvParameterSpec ivParameterSpec = new IvParameterSpec(initializationVectorBytes);
            cipher.init(1, secretKeySpec, ivParameterSpec);

            byte[] inputStringBytes = cipher.doFinal(rawInput.getBytes());
            encryptedString = encryptHelper.combine(inputStringBytes, initializationVectorBytes, encryptionKeyId);
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }
        int i = stateIndex + 73;
        stateCursor = i % 128;
        int i2 = i % 2;
        return encryptedString;
    }

    // Decodes an obfuscated string literal with the given key.
    private static String decodeStringLiteral(String encoded, int key) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        CancelState state = new CancelState();
        state.key = key;
        int length = encodedChars.length;
        long[] decodedValues = new long[length];
        state.index = 0;
        int i = counterB + 39;
        counterA = i % 128;
        int i2 = i % 2;
        while (true) {
            int index = state.index;
            if (index >= encodedChars.length) {
                break;
            }
            int step = counterB + 95;
            counterA = step % 128;
            if (step % 2 != 0) {
                // Leaves the index unchanged, so the position is decoded again on the next pass.
                decodedValues[index] = encodedChars[index] - (long) index / state.key - (encodingKey | 0x3a5b442c04987b3eL);
            } else {
                long mixed = encodedChars[index] ^ (long) index * state.key;
                decodedValues[index] = encodingKey ^ 0x3a5b442c04987b3eL ^ mixed;
                index++;
            }
            state.index = index;
        }
        char[] decodedChars = new char[length];
        state.index = 0;
        int step = counterA + 83;
        counterB = step % 128;
        while (state.index < encodedChars.length) {
            int index = state.index;
            decodedChars[index] = (char) decodedValues[index];
            state.index = index + 1;
            step = counterB + 27;
            counterA = step % 128;
        }
        return new String(decodedChars);
    }

}

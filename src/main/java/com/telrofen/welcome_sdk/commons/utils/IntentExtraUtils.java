/*
 * Reads two values from an Intent's extras under keys built at run time by decode. readUri and
 * readDocumentType each derive a mask and an offset from platform calls, pass them with seed
 * strings to decode, and use the interned result as the extra's key. readDocumentType falls back
 * to DocumentType.NONE when the extra is absent, while readUri can return null. The key constants
 * and the counters are static and shared by all calls.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.decoder.state.CipherState;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

public final class IntentExtraUtils {
    // Rolling counters that drive the opaque branch checks below.
    private static int decodeCounter;
    private static int decodeCounterShadow = 1;
    private static int secondaryCounter;
    /**
     * These constants are each XORed with the same 64-bit value inside decode before being mixed
     * into every output character.
     */
    private static int keyInt = 1878946766;
    private static long keyLong = -3332986128390261810L;
    private static char keyChar = '\u1a42';
    private static int primaryCounter = 1;

    @Nullable
    public static Uri readUri(Intent data) {
        int next = primaryCounter + 27;
        secondaryCounter = next % 128;
        Object key;
        // The branches differ only in the base of the mask; on the first call primaryCounter is 1,
        // so 1 + 27 = 28 is even and the first branch runs.
        if (next % 2 == 0) {
            char mask = (char) (16176 - MotionEvent.axisFromString(""));
            int offset = View.getDefaultSize(0, 0);
            Object[] result = new Object[1];
            decode("", mask,
                    "\0\0\0\0", "", offset, result);
            key = result[0];
        } else {
            char mask = (char) (9652 - MotionEvent.axisFromString(""));
            int offset = View.getDefaultSize(0, 0);
            Object[] result = new Object[1];
            decode("", mask,
                    "\0\0\0\0", "", offset, result);
            key = result[0];
        }
        // getParcelableExtra yields null when no extra has this key; an extra of another
        // Parcelable type makes the cast throw.
        return (Uri) data.getParcelableExtra(((String) key).intern());
    }

    @NonNull
    public static DocumentType readDocumentType(Intent data) {
        char mask = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 12344);
        int offset = View.resolveSize(0, 0) + 1664735009;
        Object[] result = new Object[1];
        decode("", mask,
                "\0\0\0\0", "", offset, result);
        // A Serializable of another type under this key makes the cast throw instead of reaching
        // the fallback.
        DocumentType documentType = (DocumentType) data.getSerializableExtra(((String) result[0]).intern());
        // An absent extra gives null here, and NONE keeps the @NonNull contract.
        if (documentType == null) {
            DocumentType fallback = DocumentType.NONE;
            int next = secondaryCounter + 107;
            primaryCounter = next % 128;
            int parity = next % 2;
            return fallback;
        }
        int next = secondaryCounter + 25;
        primaryCounter = next % 128;
        int parity = next % 2;
        return documentType;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(String input, char mask, String keySeed, String stateSeed, int offset, Object[] out) {
        // Each seed is copied into a fresh array before being changed, so the String arguments
        // stay untouched; a null seed or input leaves its array null, and the length reads below
        // then throw.
        char[] state = stateSeed != null ? stateSeed.toCharArray() : null;
        char[] keyChars;
        if (keySeed != null) {
            int next = decodeCounter + 77;
            decodeCounterShadow = next % 128;
            int parity = next % 2;
            keyChars = keySeed.toCharArray();
        } else {
            keyChars = null;
        }
        char[] inputChars;
        if (input != null) {
            int next = decodeCounter + 63;
            decodeCounterShadow = next % 128;
            int parity = next % 2;
            inputChars = input.toCharArray();
        } else {
            inputChars = null;
        }
        CipherState cipherState = new CipherState();
        int stateLength = state.length;
        char[] stateCopy = new char[stateLength];
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        // Both copies need four characters, since state slot 0 and key slot 2 are adjusted next
        // and the loop indexes slots 0 to 3 of each.
        System.arraycopy(state, 0, stateCopy, 0, stateLength);
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        stateCopy[0] ^= mask;
        keyCopy[2] += (char) offset;
        int inputLength = inputChars.length;
        char[] output = new char[inputLength];
        cipherState.index = 0;
        // For index i, the new state char is (state[i%4] * 32718 + key[(i+2)%4]) mod 65535, and
        // key[(i+3)%4] takes the quotient of state[(i+3)%4] * 32718 + the same key char; for i =
        // 0, state 0 and key 2 are read, and key 3 and state 3 are written.
        while (true) {
            int index = cipherState.index;
            if (index >= inputLength) {
                break;
            }
            int next = decodeCounter + 39;
            decodeCounterShadow = next % 128;
            int parity = next % 2;
            int keySlot = (index + 2) % 4;
            int stateSlot = (index + 3) % 4;
            char value = cipherState.value = (char) ((stateCopy[index % 4] * 32718 + keyCopy[keySlot])
                    % 65535);
            keyCopy[stateSlot] = (char) ((stateCopy[stateSlot] * 32718 + keyCopy[keySlot]) / 65535);
            stateCopy[stateSlot] = value;
            // Only the low 16 bits of this XOR survive the casts, so the long constant contributes
            // just its lowest 16 bits; output has the same length as input.
            output[index] = (char) (int) (inputChars[index] ^ stateCopy[stateSlot] ^ (keyLong ^ 0xd1bedac66ffe73ceL)
                    ^ (int) (keyInt ^ 0xd1bedac66ffe73ceL)
                    ^ (char) (int) (keyChar ^ 0xd1bedac66ffe73ceL));
            index++;
            cipherState.index = index;
        }
        // out is a one-element holder from which the caller reads the decoded string.
        out[0] = new String(output);
    }
}

package com.telrofen.welcome_sdk.modules.exceptions;

import android.text.TextUtils;

import com.decoder.support.XorDecodeState;

/**
 * Thrown when a module required by the configuration is missing.
 */
public class MissingModuleException extends ModuleConfigurationException {
    private static long keySeed = 2785576886744562372L;

    public MissingModuleException() {
        super(decode("", 62496 - TextUtils.lastIndexOf("", '0')).intern());
    }

    public MissingModuleException(String message) {
        super(message);
    }

    // Rebuilds the default message: each char is XORed with its position times the key and a fixed seed.
    private static String decode(String encoded, int key) {
        Object source = encoded;
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : source);
        XorDecodeState state = new XorDecodeState();
        state.key = key;
        int length = chars.length;
        long[] values = new long[length];
        state.index = 0;
        while (state.index < chars.length) {
            int index = state.index;
            values[index] = chars[index] ^ (long) index * state.key
                    ^ (keySeed ^ 0x3a5b442c04987b3eL);
            index++;
            state.index = index;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < chars.length) {
            int index = state.index;
            decoded[index] = (char) (int) values[index];
            index++;
            state.index = index;
        }
        return new String(decoded);
    }
}

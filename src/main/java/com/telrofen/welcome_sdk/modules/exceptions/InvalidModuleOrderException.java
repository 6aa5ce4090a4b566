package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.decoder.support.DeltaDecodeState;

/**
 * Thrown when the configured modules are not in a valid order.
 */
public class InvalidModuleOrderException extends ModuleConfigurationException{
    private static short[] encodedShorts;
    private static int lengthKey = -825001846;
    private static int firstCharKey = 181075479;
    private static byte[] encodedBytes = {};
    private static int offsetKey = 1272731985;

    public InvalidModuleOrderException() {
        super(decode(View.resolveSize(0, 0) + 2062605839,
                (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                1004960146 - Color.red(0),
                Color.rgb(0, 0, 0) + 16777173,
                (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
    }

    public InvalidModuleOrderException(String message) {
        super(message);
    }

    // Rebuilds the default message: each char is the previous one plus a masked table entry.
    private static String decode(int offset, short delta, int firstChar, int length, byte mask) {
        DeltaDecodeState state = new DeltaDecodeState();
        StringBuilder builder = new StringBuilder();
        int count = length + (int) (lengthKey ^ 0x27f4af6aced378a0L);
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int size = bytes.length;
                byte[] unmasked = new byte[size];
                for (int index = 0; index < size; index++) {
                    unmasked[index] = (byte) (int) (bytes[index] ^ 0x27f4af6aced378a0L);
                }
                bytes = unmasked;
            }
            if (bytes != null) {
                count = (byte) ((byte) (int) (encodedBytes[(int) (offsetKey ^ 0x27f4af6aced378a0L) + offset]
                        ^ 0x27f4af6aced378a0L) + (int) (lengthKey ^ 0x27f4af6aced378a0L));
            } else {
                count = (short) ((short) (int) (encodedShorts[(int) (offsetKey ^ 0x27f4af6aced378a0L) + offset]
                        ^ 0x27f4af6aced378a0L) + (int) (lengthKey ^ 0x27f4af6aced378a0L));
            }
        }
        if (count > 0) {
            state.index = offset + count - 2 + (int) (offsetKey ^ 0x27f4af6aced378a0L) + (lengthFromTable ? 1 : 0);
            builder.append(state.current = (char) ((int) (firstCharKey ^ 0x27f4af6aced378a0L) + firstChar));
            state.previous = state.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int size = bytes.length;
                byte[] unmasked = new byte[size];
                for (int index = 0; index < size; index++) {
                    unmasked[index] = (byte) (int) (bytes[index] ^ 0x27f4af6aced378a0L);
                }
                bytes = unmasked;
            }
            boolean useBytes = bytes != null;
            state.count = 1;
            while (state.count < count) {
                char previous;
                short value;
                if (useBytes) {
                    byte entry = (byte) (int) (encodedBytes[state.index--] ^ 0x27f4af6aced378a0L);
                    previous = state.previous;
                    value = (byte) (entry + delta);
                } else {
                    short entry = (short) (int) (encodedShorts[state.index--] ^ 0x27f4af6aced378a0L);
                    previous = state.previous;
                    value = (short) (entry + delta);
                }
                state.current = (char) (previous + (value ^ mask));
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        return builder.toString();
    }
}

/*
 * Builds the message for an exception raised when a module is not available, rebuilding its text
 * at runtime from static encoded tables instead of string literals. Each constructor hands the
 * superclass a message from a static helper: defaultMessage decodes one string, and messageFor
 * decodes a prefix and a suffix and puts the module's enum name between them. decodeString XORs
 * table entries with a fixed long key and walks the table backward from a computed position,
 * deriving each character from the one before it. The static counters are shared by every call and
 * are rewritten as decoding runs.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.decode.state.DecoderState;
import com.telrofen.welcome_sdk.modules.Modules;

public class ModuleNotAvailableException extends ModuleConfigurationException {
    /**
     * flowCounter and flowState are rewritten modulo 128 during decoding, and the parity of
     * flowCounter plus 63 picks the branch used for each character, so the counters carry over
     * from one call to the next.
     */
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static short[] encodedShorts = null;
    private static int charOffset = 1250914377;
    private static int lengthOffset = -825001785;
    /**
     * Entries are read at indices derived from start and indexOffset, and each is XORed with the
     * long key before use.
     */
    private static byte[] encodedBytes = {0, -5, -71, -73, 81, -75, 98, 67, 76, 115, -118, 121, -97, 99, 113, -126, 114, -113, 116, 115, -128, -49, 34, 113, -118, 122, -43, 57, -124, 114, 113, -119, -49, 55, 126, -98, 112, 117, -112, -68, 126, 76, 115, -118, 121, -97, 99, 113, -126, 114, -113, 116, 115, -128, -49, 32, -118, -123, 127, -116, 113, -98, -49, 34, -113, -123, -54, 55, 117, -122, -115, 121, -113, -124, 103, -103, -51, 32, -119, -115, -62, 73, 2, 61, -60, 55, -47, 45, 63, -52, 60, -63, 58, 61, -50, -127, 108, 63, -60, 52, -101, 119, -54, 60, 63, -57, -127, 121, 48, -48, 62, 59, -34, -14, 48, 2, 61, -60, 55, -47, 45, 63, -52, 60, -63, 58, 61, -50, -127, 110, -60, -53, 49, -62, 63, -48, -127, 108, -63, -53, -124, 121, 59, -56, -61, 55, -63, -54, 41, -41, -125, 110, -57, -61, -116, 121, 59, 53, -45, 55, -32};
    private static int indexOffset = -1524789304;

    public ModuleNotAvailableException() {
        super(defaultMessage());
    }

    /**
     * A null modul makes messageFor throw a NullPointerException when it calls name().
     */
    public ModuleNotAvailableException(Modules modul) {
        super(messageFor(modul));
    }

    private static String defaultMessage() {
        // Each argument is a constant combined with a framework call on zero inputs. Together they
        // set the table position, the shift added to each encoded value, the first character, the
        // length key and the XOR mask.
        int start = -1808725783 - View.getDefaultSize(0, 0);
        short delta = (short) Drawable.resolveOpacity(0, 0);
        int seed = 2074343268 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int lengthKey = -104 - View.resolveSizeAndState(0, 0, 0);
        long nanos = SystemClock.elapsedRealtimeNanos();
        Object[] objArr = new Object[1];
        // The mask is 99 minus the sign of elapsedRealtimeNanos, found with nested comparisons.
        decodeString(start, delta, seed, lengthKey, (byte) (99 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)), objArr);
        // intern returns the canonical pooled instance of the decoded text.
        return ((String) objArr[0]).intern();
    }

    private static String messageFor(Modules modul) {
        StringBuilder sb = new StringBuilder();
        int start = -1808725864 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float length = PointF.length(0.0f, 0.0f);
        // This yields the sign of a zero-length vector through comparisons, not Math.signum.
        short delta = (short) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
        int seed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2074343268;
        int lengthKey = -104 - Color.argb(0, 0, 0, 0);
        Object[] objArr = new Object[1];
        decodeString(start, delta, seed, lengthKey, (byte) (-32 - View.resolveSizeAndState(0, 0, 0)), objArr);
        // The message is the decoded prefix, then the module's enum name, then the decoded suffix.
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(modul.name());
        int start2 = -1808725857 - TextUtils.indexOf("", "", 0);
        short delta2 = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
        int seed2 = 2074343223 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int lengthKey2 = View.MeasureSpec.getSize(0) - 104;
        Object[] objArr2 = new Object[1];
        decodeString(start2, delta2, seed2, lengthKey2, (byte) (ImageFormat.getBitsPerPixel(0) + 45), objArr2);
        return append.append(((String) objArr2[0]).intern()).toString();
    }

    // Rebuilds an encoded message from the static tables and stores it in out[0].
    private static void decodeString(int start, short delta, int seed, int lengthKey, byte mask, Object[] out) {
        // state holds the read position, the loop index, and the current and previous characters.
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        // Casting the long XOR to int keeps only its low 32 bits, which are added to lengthKey to
        // give the character count.
        int count = lengthKey + (int) (lengthOffset ^ 0x27f4af6aced378a0L);
        int fromTable;
        // A count of exactly -1 switches to reading the real count from the table at indexOffset
        // plus start.
        if ((count == -1 ? 83 : 44) != 44) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] table = encodedBytes;
            int fallbackMarker = 13;
            if (table != null) {
                int step = flowState + 103;
                flowCounter = step % 128;
                int parity = step % 2;
                int size = table.length;
                byte[] decoded = new byte[size];
                for (int j = 0; j < size; j++) {
                    int next = flowCounter + 13;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    // Narrowing to byte keeps only the key's low eight bits, so each byte is XORed
                    // with that low byte.
                    decoded[j] = (byte) (int) (table[j] ^ 0x27f4af6aced378a0L);
                }
                table = decoded;
            }
            if ((table != null ? 56 : fallbackMarker) != 56) {
                count = (short) ((short) (int) (encodedShorts[(int) (indexOffset ^ 0x27f4af6aced378a0L)
                        + start] ^ 0x27f4af6aced378a0L) + (int) (lengthOffset ^ 0x27f4af6aced378a0L));
            } else {
                count = (byte) ((byte) (int) (encodedBytes[(int) (indexOffset
                        ^ 0x27f4af6aced378a0L) + start] ^ 0x27f4af6aced378a0L)
                        + (int) (lengthOffset ^ 0x27f4af6aced378a0L));
            }
        }
        // When count is zero or negative the loop is skipped and out[0] receives an empty string.
        if (count > 0) {
            int startPos = start + count - 2 + (int) (indexOffset ^ 0x27f4af6aced378a0L);
            int adjustment;
            if ((fromTable != 0 ? 1 : 0) != 0) {
                adjustment = 1;
            } else {
                int step = flowCounter + 37;
                flowState = step % 128;
                int parity = step % 2;
                adjustment = 0;
            }
            // Decoding reads the table backward from here, and one more slot is added when the
            // count came from the table.
            state.position = startPos + adjustment;
            // The first character comes directly from seed plus the decoded charOffset. That is
            // why the loop starts at index 1 and produces count characters in total.
            builder.append(state.current = (char) (seed
                    + (int) (charOffset ^ 0x27f4af6aced378a0L)));
            state.previous = state.current;
            byte[] table = encodedBytes;
            if (table != null) {
                int step = flowState + 121;
                flowCounter = step % 128;
                int parity = step % 2;
                int size = table.length;
                byte[] decoded = new byte[size];
                for (int j = 0; j < size; j++) {
                    decoded[j] = (byte) (int) (table[j] ^ 0x27f4af6aced378a0L);
                }
                table = decoded;
            }
            int hasTable = table != null ? 1 : 0;
            state.index = 1;
            while (state.index < count) {
                int next;
                char prev;
                short mixed;
                if (hasTable != 0) {
                    int step = flowCounter + 63;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        byte[] raw = encodedBytes;
                        int pos = state.position;
                        state.position = pos * 1;
                        byte value = (byte) (int) (raw[pos] / 2879118935067949216L);
                        next = state.previous - ((byte) (value + delta) ^ mask);
                    } else {
                        // Each character is the previous one plus ((value + delta) XOR mask),
                        // truncated to char. For example, previous 'a' (97), value 5, delta 0 and
                        // mask 3 give 5 ^ 3 = 6, so the next character is 103, 'g'.
                        byte value = (byte) (int) (encodedBytes[state.position--]
                                ^ 0x27f4af6aced378a0L);
                        prev = state.previous;
                        mixed = (byte) (value + delta);
                        next = prev + (mixed ^ mask);
                    }
                } else {
                    // The short table is used only when the decoded byte table is null, and it
                    // follows the same additive rule.
                    short value = (short) (int) (encodedShorts[state.position--]
                            ^ 0x27f4af6aced378a0L);
                    prev = state.previous;
                    mixed = (short) (value + delta);
                    next = prev + (mixed ^ mask);
                }
                state.current = (char) next;
                builder.append(state.current);
                state.previous = state.current;
                state.index++;
            }
        }
        // The result is returned through out[0], which callers cast to String.
        out[0] = builder.toString();
    }
}

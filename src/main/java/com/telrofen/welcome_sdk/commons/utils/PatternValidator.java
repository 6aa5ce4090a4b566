/*
 * Checks text against one regular expression that is rebuilt when the class loads from the masked
 * encodedBytes table and then kept compiled in pattern. The static initializer fills the tables
 * and keys with initTables, runs decodeString once, and compiles its output, so every later
 * isValid call shares that single Pattern. isValid only reads pattern; the int fields beside it
 * are counters stepped modulo 128 whose parity picks between paths.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.util.Strings;
import com.obfuscation.strings.TraceState;

import java.util.Locale;
import java.util.regex.Pattern;

public final class PatternValidator {
    /**
     * Counter pair stepped modulo 128 inside decodeString; the parity of cursorCurrent + 99 picks
     * the branch taken in the first loop.
     */
    private static int cursorNext = 0;
    private static int cursorCurrent = 1;
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static Pattern pattern;
    /**
     * Counter pair stepped modulo 128 in the static initializer and in isValid; the boolean
     * isValid returns does not depend on it.
     */
    private static int stateCounter = 1;
    private static int stateTemp = 0;

    /**
     * Must run before decodeString, which reads encodedBytes and the three keys; encodedShorts is
     * not assigned here.
     */
    static void initTables() {
        encodedBytes = new byte[]{-106, -96, -29, -49, -102, -89, -108, -29, -99, -56, -121, -127, -71, 37, 83, -7, -98, -56, -78, -99, -62, -72, -99, -4, -66, -99, -10, -126, -99, -14, -122, -126, -51, -79, -108, -71, -55, -112, -72, -3, -97, -75, -6, -20, -108, -21, -125, -30, -77, -6, -26, -31, -105, -112, -29, -78, -6, -26, -103, -108, -27, -80, -53, -105, -81, -44, -113, -82, -6, -20, -109, -22, -123, -24, -83, -6, -27, -32, -26, -125, -23, -84, -44, -108, -87, -48, -102, -89, -6, -26, -103, -108, -17, -90, -6, -15, -100, -122, -14, -93, -6, -16, -112, -31, -100, -28, -125, -13, -94, -6, -27, -21, -125, -12, -95, -60, -19, -30, -106, -14, -90, -21, -32, -120, -51, -89, -57, -100, -80, -61, 82, -13, -29, -102, -58, -100, -79, -70, -6, -1, -25, -105, -79, -58, -111, -106, -14, -102, -89, -58, -32, -104, -80, -59, 80, -6, -1, -25, -105, -79, -58, -111, -106, -14, 70, 38, 82, -14, -29, -70, 38, 82, -7, -98, -56, -121, -127, -103, -32, -98, -31, -31, -97, -97, -127, -103, -98, -56, -121, -127, -50};
        keyA = 1143797084;
        keyB = 2008052021;
        keyC = -79589383;
    }

    // Rebuilds an obfuscated string from the encoded tables and stores it in objArr[0].
    private static void decodeString(int i, short s, int i2, int i3, byte b, Object[] objArr) {
        TraceState traceState = new TraceState();
        StringBuilder sb = new StringBuilder();
        // Each key is XORed with the same long constant and cast down, so only its low bits take
        // effect; a derived length of -1 means the real length is stored in the table.
        int count = i3 + (int) (keyA ^ 0x27f4af6aced378a0L);
        boolean fromTable = count == -1;
        if (fromTable) {
            byte[] bArr = encodedBytes;
            if (bArr != null) {
                byte[] bArr2 = new byte[bArr.length];
                int i4 = 0;
                while (i4 < bArr.length) {
                    int i5 = cursorCurrent + 99;
                    cursorNext = i5 % 128;
                    if (i5 % 2 != 0) {
                        bArr2[i4] = (byte) (int) (bArr[i4] % 2879118935067949216L);
                        i4 += 0;
                        continue;
                    }
                    bArr2[i4] = (byte) (int) (bArr[i4] ^ 0x27f4af6aced378a0L);
                    i4++;
                }
                bArr = bArr2;
            }
            // The stored length is read from encodedBytes at position i plus the keyB term,
            // unmasked, then shifted by the keyA term; the short table is read only when the byte
            // table is null.
            if (bArr != null) {
                count = (byte) ((byte) (int) (encodedBytes[(int) (keyB ^ 0x27f4af6aced378a0L) + i] ^ 0x27f4af6aced378a0L) + (int) (keyA ^ 0x27f4af6aced378a0L));
            } else {
                count = (short) ((short) (int) (encodedShorts[(int) (keyB ^ 0x27f4af6aced378a0L) + i] ^ 0x27f4af6aced378a0L) + (int) (keyA ^ 0x27f4af6aced378a0L));
            }
        }
        // A zero or negative length skips decoding, so objArr[0] receives an empty string.
        if (count > 0) {
            // Reading runs backwards from the end of the run; when the length came from the table,
            // the start moves one slot further so the count - 1 entries read stop just past the
            // length entry.
            int start = i + count - 2 + (int) (keyB ^ 0x27f4af6aced378a0L);
            int offset;
            if (fromTable) {
                offset = 1;
            } else {
                int i6 = cursorCurrent + 53;
                cursorNext = i6 % 128;
                int i7 = i6 % 2;
                offset = 0;
            }
            traceState.index = start + offset;
            // The first character is not read from the table: it is i2 plus the keyC term.
            traceState.current = (char) (i2 + (int) (keyC ^ 0x27f4af6aced378a0L));
            sb.append(traceState.current);
            traceState.previous = traceState.current;
            byte[] bArr3 = encodedBytes;
            if (bArr3 != null) {
                int i8 = cursorNext + 3;
                cursorCurrent = i8 % 128;
                int i9 = i8 % 2;
                byte[] bArr4 = new byte[bArr3.length];
                for (int i10 = 0; i10 < bArr3.length; i10++) {
                    int i11 = cursorCurrent + 113;
                    cursorNext = i11 % 128;
                    int i12 = i11 % 2;
                    bArr4[i10] = (byte) (int) (bArr3[i10] ^ 0x27f4af6aced378a0L);
                }
                bArr3 = bArr4;
            }
            boolean hasBytes;
            if (bArr3 != null) {
                int i13 = cursorNext + 65;
                cursorCurrent = i13 % 128;
                int i14 = i13 % 2;
                hasBytes = true;
            } else {
                int i13 = cursorCurrent + 71;
                cursorNext = i13 % 128;
                int i14 = i13 % 2;
                hasBytes = false;
            }
            // Each later character is the previous one plus ((unmasked entry + s) XOR b), so a
            // count of 3 gives the seed character followed by characters built from index and
            // index - 1.
            traceState.counter = 1;
            while (traceState.counter < count) {
                int i15 = cursorCurrent + 125;
                cursorNext = i15 % 128;
                boolean readShorts;
                if (i15 % 2 != 0) {
                    try {
                        int i16 = 45 / 0;
                        readShorts = !hasBytes;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    readShorts = !hasBytes;
                }
                short delta;
                if (readShorts) {
                    delta = (short) ((short) (int) (encodedShorts[traceState.index--] ^ 0x27f4af6aced378a0L) + s);
                } else {
                    delta = (byte) ((byte) (int) (encodedBytes[traceState.index--] ^ 0x27f4af6aced378a0L) + s);
                }
                // The sum is cast back to char, so it wraps modulo 65536.
                traceState.current = (char) (traceState.previous + (delta ^ b));
                sb.append(traceState.current);
                traceState.previous = traceState.current;
                traceState.counter++;
            }
        }
        objArr[0] = sb.toString();
    }

    static {
        initTables();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getJumpTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        Object[] objArr = new Object[1];
        // The arguments mix constants with platform calls; together they choose the run of
        // encodedBytes that holds the expression.
        decodeString(AndroidCharacter.getMirror('0') + 1184691771, (short) (Drawable.resolveOpacity(0, 0) - 59), -898823985 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1962963652, (byte) View.combineMeasuredStates(0, 0), objArr);
        // The expression is interned and compiled once; if Pattern.compile rejected it, the class
        // would fail to initialize.
        pattern = Pattern.compile(((String) objArr[0]).intern());
        int i = stateTemp + 105;
        stateCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * charSequence must be non-null, because toString is called on it before any check.
     */
    public static boolean isValid(CharSequence charSequence) {
        // Empty or whitespace-only text returns false without reaching the pattern, so "  " gives
        // false.
        if (!Strings.isEmptyOrWhitespace(charSequence.toString())) {
            int i = stateCounter + 5;
            stateTemp = i % 128;
            int i1 = i % 2;
            // The text is upper-cased with the root locale before matching, and matches()
            // requires the whole string to fit the expression, not just a part of it.
            if (pattern.matcher(charSequence.toString().toUpperCase(Locale.ROOT)).matches()) {
                int i2 = stateCounter + 47;
                stateTemp = i2 % 128;
                int i3 = i2 % 2;
                return true;
            }
        }
        return false;
    }
}

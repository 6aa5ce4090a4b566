package com.telrofen.welcome_sdk.data.local;

import android.graphics.Color;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lorrivel.state.DecoderState;

import java.util.Iterator;
import java.util.List;

@Keep
public class Region {
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static char gridKey = '\u9123';
    private static int callCounter;
    private static int callSeed = 1;
    private static char[] cipherTable = {};
    private final String code;
    private final String emoji;
    private final String label;

    public Region(String label, String code, String emoji) {
        this.label = label;
        this.code = code;
        this.emoji = emoji;
    }

    // Decodes an obfuscated string literal through a digraph substitution table.
    private static void decodeString(int length, String encoded, byte shift, Object[] result) {
        char[] charArray;
        if (encoded != null) {
            int step = decodeSeed + 69;
            decodeCounter = step % 128;
            int parity = step % 2;
            charArray = encoded.toCharArray();
        } else {
            charArray = null;
        }
        DecoderState state = new DecoderState();
        char[] table = cipherTable;
        if (table != null) {
            char[] decodedTable = new char[table.length];
            for (int k = 0; (k < decodedTable.length ? ')' : '0') == ')'; k++) {
                decodedTable[k] = (char) (table[k] ^ 0x5000990411c79126L);
            }
            table = decodedTable;
        }
        char gridSize = (char) (gridKey ^ 0x5000990411c79126L);
        char[] output = new char[length];
        if (length % 2 != 0) {
            int step = decodeCounter + 19;
            decodeSeed = step % 128;
            if (step % 2 == 0) {
                int last = length + 95;
                output[last] = (char) (charArray[last] / shift);
                length = last;
            } else {
                length--;
                output[length] = (char) (charArray[length] - shift);
            }
        }
        if (length > 1) {
            state.index = 0;
            while (state.index < length) {
                state.first = charArray[state.index];
                state.second = charArray[state.index + 1];
                if (state.first != state.second) {
                    state.firstRow = state.first / gridSize;
                    state.firstColumn = state.first % gridSize;
                    state.secondRow = state.second / gridSize;
                    state.secondColumn = state.second % gridSize;
                    if (state.firstColumn == state.secondColumn) {
                        state.firstRow = (state.firstRow + gridSize - 1) % gridSize;
                        state.secondRow = (state.secondRow + gridSize - 1) % gridSize;
                        output[state.index] = table[(state.firstRow * gridSize) + state.firstColumn];
                        output[state.index + 1] = table[(state.secondRow * gridSize) + state.secondColumn];
                        int step = decodeCounter + 83;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                        state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                        output[state.index] = table[(state.firstRow * gridSize) + state.firstColumn];
                        output[state.index + 1] = table[(state.secondRow * gridSize) + state.secondColumn];
                    } else {
                        output[state.index] = table[(state.firstRow * gridSize) + state.secondColumn];
                        output[state.index + 1] = table[(state.secondRow * gridSize) + state.firstColumn];
                        int step = decodeSeed + 5;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                    }
                } else {
                    output[state.index] = (char) (state.first - shift);
                    output[state.index + 1] = (char) (state.second - shift);
                }
                state.index += 2;
            }
        }
        for (int k = 0; k < output.length; k++) {
            output[k] = (char) (output[k] ^ 0x359a);
        }
        String decoded = new String(output);
        int step = decodeSeed + 71;
        decodeCounter = step % 128;
        int parity = step % 2;
        result[0] = decoded;
    }

    public static Region findByIsoCode(List<Region> list, String isoCode) {
        Region region;
        Iterator<Region> it = list.iterator();
        int step = callSeed + 73;
        callCounter = step % 128;
        int parity = step % 2;
        while (it.hasNext()) {
            int loopStep = callCounter + 63;
            callSeed = loopStep % 128;
            int loopParity = loopStep % 2;
            region = it.next();
            if ((isoCode.equals(region.code) ? (char) 25 : '?') == 25) {
                int matchStep = callCounter + 119;
                callSeed = matchStep % 128;
                if (matchStep % 2 != 0) {
                    return region;
                }
                throw null;
            }
        }
        return null;
    }

    public static Region findByIsoCode(List<Region> list, String isoCode, Region fallback) {
        Region candidate;
        int step = callSeed + 81;
        callCounter = step % 128;
        int parity = step % 2;
        Iterator<Region> it = list.iterator();
        while (it.hasNext()) {
            int loopStep = callSeed + 113;
            callCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            boolean equals;
            if ((loopParity != 0 ? '`' : '5') != '`') {
                candidate = it.next();
                equals = isoCode.equals(candidate.code);
            } else {
                candidate = it.next();
                isoCode.equals(candidate.code);
                throw null;
            }
            if (equals) {
                int matchStep = callSeed + 119;
                callCounter = matchStep % 128;
                if ((matchStep % 2 == 0 ? '2' : '\'') == '2') {
                    return candidate;
                }
                throw null;
            }
        }
        return fallback;
    }

    public String getCode() {
        int counter = callCounter;
        int step = counter + 95;
        callSeed = step % 128;
        int parity = step % 2;
        String value = this.code;
        int nextStep = counter + 27;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public String getEmoji() {
        int step = callSeed + 79;
        int counter = step % 128;
        callCounter = counter;
        int parity = step % 2;
        String value = this.emoji;
        int nextStep = counter + 41;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? '5' : 14) != '5') {
            return value;
        }
        int fail = 94 / 0;
        return value;
    }

    public String getLabel() {
        int step = callCounter + 95;
        callSeed = step % 128;
        int parity = step % 2;
        String value = this.label;
        int nextStep = callSeed + 93;
        callCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? '@' : (char) 0) == 0) {
            return value;
        }
        int fail = 80 / 0;
        return value;
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        Object[] labelPrefix = new Object[1];
        decodeString(Color.green(0) + 14, "", (byte) (KeyEvent.getModifierMetaStateMask() + 59), labelPrefix);
        StringBuilder builder = new StringBuilder(((String) labelPrefix[0]).intern()).append(this.label);
        builder.append('\'');
        Object[] codePrefix = new Object[1];
        decodeString(View.resolveSize(0, 0) + 8, "", (byte) (43 - Process.getGidForName("")), codePrefix);
        StringBuilder withCode = builder.append(((String) codePrefix[0]).intern()).append(this.code);
        withCode.append('\'');
        Object[] emojiPrefix = new Object[1];
        decodeString(9 - (ViewConfiguration.getTapTimeout() >> 16), "", (byte) (16 - ((Process.getThreadPriority(0) + 20) >> 6)), emojiPrefix);
        StringBuilder withEmoji = withCode.append(((String) emojiPrefix[0]).intern()).append(this.emoji);
        withEmoji.append('\'');
        withEmoji.append('}');
        String text = withEmoji.toString();
        int step = callSeed + 81;
        callCounter = step % 128;
        if ((step % 2 != 0 ? 'B' : (char) 1) != 'B') {
            return text;
        }
        int fail = 26 / 0;
        return text;
    }
}

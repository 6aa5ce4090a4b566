/*
 * Wraps one string read from a JSON response body. parse reads the body into a JSONObject and
 * takes a string member whose name decrypt rebuilds from a static table, steered by five numeric
 * arguments. toString asks decrypt for a prefix, then appends the text, a quote and a closing
 * brace. decrypt writes into out[0], and both callers intern the result. Any Throwable from
 * parsing leaves through rethrow without being wrapped.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.ByteDecodeState;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class TextValueResponse {
    /**
     * Set only by the constructor, and parse is the only code that calls it.
     */
    private String text;

    private TextValueResponse(String text) {
        this.text = text;
    }


    public static TextValueResponse parse(ResponseBody bodyResponse) {
        try {
            JSONObject body = new JSONObject(bodyResponse.string());
            Object[] out = new Object[1];
            // The five arguments become decrypt's start index, delta, first-character offset,
            // length key and XOR byte. Color.red(0) is 0, Color.argb(0, 0, 0, 0) is 0, and
            // Drawable.resolveOpacity(0, 0) returns 0 because both opacities match, so delta is 85
            // and keyByte is 3.
            decrypt((ViewConfiguration.getWindowTouchSlop() >> 8) + 1588209241,
                    (short) (85 - Color.red(0)),
                    1366428753 + Color.argb(0, 0, 0, 0),
                    -111 - (ViewConfiguration.getTouchSlop() >> 8),
                    (byte) (3 - Drawable.resolveOpacity(0, 0)), out);
            TextValueResponse response = new TextValueResponse(body.getString(((String) out[0]).intern()));
            // counter and slot are written alternately by parse and toString, and neither value
            // changes the response returned.
            int next = counter + 59;
            slot = next % 128;
            int parity = next % 2;
            return response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int startIdx = 1588209250 + TextUtils.indexOf("", "", 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive on a running device, so delta is 16.
        short delta = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15);
        int keyChar = 1366428735 + ExpandableListView.getPackedPositionGroup(0L);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so keyShort is -111.
        int keyShort = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 112;
        // normalizeMetaState(0) is 0, so keyByte is 51.
        byte keyByte = (byte) (51 - KeyEvent.normalizeMetaState(0));
        Object[] out = new Object[1];
        decrypt(startIdx, delta, keyChar, keyShort, keyByte, out);
        // The result is the prefix, the text, a single quote and then '}'.
        String result = builder.append(((String) out[0]).intern()).append(text)
                .append('\'').append('}').toString();
        int next = slot + 53;
        counter = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * keyA, keyB and keyC are XOR-ed with the long constant each time they are used. keyA turns
     * keyShort into the length, keyB gives the base of the first character, and keyC offsets every
     * table index.
     */
    private static int keyA = -825001778;
    private static int keyB = 1616809139;
    private static int keyC = 1871094023;
    private static int counter;
    private static int slot = 1;
    private static int opIndexB = 1;
    private static int opIndexA;
    /**
     * Never assigned in this class. While byteTable is non-null, decrypt reads byteTable instead.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};


    // Decodes an obfuscated string from the byte or short table and stores it in out[0].
    private static void decrypt(int startIdx, short delta, int keyChar, int keyShort, byte keyByte, Object[] out) {
        ByteDecodeState state = new ByteDecodeState();
        StringBuilder builder = new StringBuilder();
        // finalValue is the output length in characters. The value -1 means the length is stored
        // in the table, at startIdx plus the keyC offset.
        int finalValue = keyShort + (int) (keyA ^ 0x27f4af6aced378a0L);
        int lengthFromTable;
        if (finalValue == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if ((lengthFromTable != 0 ? 12 : 95) == 12) {
            byte[] byteTable = TextValueResponse.byteTable;
            if ((byteTable != null ? 0 : 1) == 0) {
                int byteTableLength = byteTable.length;
                byte[] byteCopy = new byte[byteTableLength];
                int index = 0;
                while (index < byteTableLength) {
                    int step = opIndexB + 109;
                    opIndexA = step % 128;
                    if (step % 2 != 0) {
                        byteCopy[index] = (byte) (int) (byteTable[index] / 2879118935067949216L);
                        index *= 1;
                        continue;
                    }
                    byteCopy[index] = (byte) (int) (byteTable[index] ^ 0x27f4af6aced378a0L);
                    index++;
                }
                byteTable = byteCopy;
            }
            // Only whether the local copy is null decides which table is used. The lookup reads
            // the field and applies the XOR inline, and the narrowing cast keeps only the low byte
            // or short.
            if ((byteTable != null ? 92 : 89) != 92) {
                finalValue = (short) ((short) (int) (shortTable[(int) (keyC ^ 0x27f4af6aced378a0L) + startIdx]
                        ^ 0x27f4af6aced378a0L) + (int) (keyA ^ 0x27f4af6aced378a0L));
            } else {
                finalValue = (byte) ((byte) (int) (TextValueResponse.byteTable[(int) (keyC ^ 0x27f4af6aced378a0L)
                        + startIdx] ^ 0x27f4af6aced378a0L) + (int) (keyA ^ 0x27f4af6aced378a0L));
            }
        }
        // A length of zero or less leaves the builder empty.
        if (finalValue > 0) {
            // The first character comes from keyChar, not the table, so position starts finalValue
            // - 2 entries past startIdx plus the keyC offset and then moves down. For finalValue
            // 4, characters 1 to 3 read offsets +2, +1 and +0. When the length came from the
            // table, extra adds one if step is odd.
            int position = startIdx + finalValue - 2 + (int) (keyC ^ 0x27f4af6aced378a0L);
            int extra;
            if (lengthFromTable != 0) {
                int step = opIndexA + 1;
                opIndexB = step % 128;
                if (step % 2 != 0) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            } else {
                extra = 0;
            }
            state.position = position + extra;
            // The first character is keyB's decoded value plus keyChar, with no table read.
            builder.append(state.current = (char) ((int) (keyB ^ 0x27f4af6aced378a0L) + keyChar));
            state.previous = state.current;
            byte[] byteTable = TextValueResponse.byteTable;
            if ((byteTable != null ? 5 : 0) != 0) {
                int byteTableLength = byteTable.length;
                byte[] byteCopy = new byte[byteTableLength];
                int index = 0;
                while (index < byteTableLength) {
                    byteCopy[index] = (byte) (int) (byteTable[index] ^ 0x27f4af6aced378a0L);
                    index++;
                    int step = opIndexA + 93;
                    opIndexB = step % 128;
                    int parity = step % 2;
                }
                byteTable = byteCopy;
            }
            int useByteTable;
            // The field starts as an empty array and is never reassigned here, so useByteTable is
            // 1 and the byte path is used.
            if (byteTable != null) {
                int step = opIndexB + 103;
                opIndexA = step % 128;
                int parity = step % 2;
                useByteTable = 1;
            } else {
                useByteTable = 0;
            }
            state.index = 1;
            while (state.index < finalValue) {
                char previous;
                short shifted;
                if (useByteTable != 0) {
                    byte raw = (byte) (int) (TextValueResponse.byteTable[state.position--]
                            ^ 0x27f4af6aced378a0L);
                    previous = state.previous;
                    shifted = (byte) (raw + delta);
                } else {
                    short raw = (short) (int) (shortTable[state.position--]
                            ^ 0x27f4af6aced378a0L);
                    previous = state.previous;
                    shifted = (short) (raw + delta);
                }
                // Each character is the previous one plus (entry + delta) XOR keyByte, so the
                // string is a running sum. One changed entry shifts every later character, and
                // char arithmetic wraps modulo 65536.
                state.current = (char) (previous + (shifted ^ keyByte));
                builder.append(state.current);
                state.previous = state.current;
                state.index++;
            }
        }
        // out[0] always receives a String, which is empty when finalValue is not positive.
        out[0] = builder.toString();
    }

    /**
     * The unchecked cast to T erases at runtime, so parse can rethrow checked exceptions unwrapped
     * through throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * Turns an HTTP response body into a flag and two strings, and renders them as text. parse reads
 * the body into a JSONObject and calls decodeString three times to get key names. It reads the
 * first name with getBoolean, which throws if the key is absent or not boolean, and the other two
 * with optString, which gives an empty string when the key is absent. decodeString builds each
 * char from the previous one while walking byteTable backward, and toString uses it for the labels
 * around each value. Every accessor steps the shared static cursors, which stay in 0..127.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.codec.state.TraceState;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class FlagTextResponse {
    private static int tokenCursor = 1;
    private static int tokenCursorAlt = 0;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private boolean flag;
    private String first;
    private String second;

    private FlagTextResponse(boolean f, String s, String s2) {
        this.flag = f;
        this.first = s;
        this.second = s2;
    }

    public static FlagTextResponse parse(ResponseBody responseBody) {
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            Object[] ret = new Object[1];
            // Arguments are, in order, start, shift, charBase, lengthBase and mask, each computed
            // from a platform call instead of a literal.
            decodeString(-463276869 - View.getDefaultSize(0, 0),
                    (short) TextUtils.getTrimmedLength(""),
                    Gravity.getAbsoluteGravity(0, 0) + 999013473,
                    -16 - MotionEvent.axisFromString(""),
                    (byte) (ExpandableListView.getPackedPositionChild(0L) - 80),
                    ret);
            // getBoolean throws a JSONException for a missing or non-boolean value; the catch
            // below rethrows it unchanged.
            boolean z = jSONObject.getBoolean(((String) ret[0]).intern());
            int start = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 463276862;
            short shift = (short) (android.os.Process.myPid() >> 22);
            int charBase = Color.alpha(0) + 999013475;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign of the uptime is subtracted, so any positive elapsedRealtime makes
            // lengthBase -15.
            int lengthBase = -14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            decodeString(start, shift, charBase, lengthBase,
                    (byte) (TextUtils.getTrimmedLength("") + 37),
                    ret);
            String optString = jSONObject.optString(((String) ret[0]).intern());
            float complexToFloat = TypedValue.complexToFloat(0);
            int start2 = -463276858 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            short shift2 = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int charBase2 = 999013474 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Here the sign is taken relative to -1, so a thread time of zero or more gives 1 and
            // lengthBase -15.
            int lengthBase2 = -14 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            decodeString(start2, shift2, charBase2, lengthBase2,
                    (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 83),
                    ret);
            String optString2 = jSONObject.optString(((String) ret[0]).intern());
            FlagTextResponse result = new FlagTextResponse(z, optString, optString2);
            int step = cursorA + 69;
            cursorB = step % 128;
            if (step % 2 != 0) {
                return result;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from the byte (or short) table into out[0].
    private static void decodeString(int start, short shift, int charBase, int lengthBase, byte mask, Object[] out) {
        TraceState state = new TraceState();
        StringBuilder sb = new StringBuilder();
        // Each key field is XORed with the same 64-bit constant and narrowed to int, keeping only
        // the low 32 bits, before it is used.
        int length = lengthBase + (int) (xorKey ^ 0x27f4af6aced378a0L);
        int lengthFromTable;
        // Only a computed length of exactly -1 switches to reading the length from the table; any
        // other value is used as is.
        if (length == -1) {
            int step = tokenCursorAlt + 9;
            tokenCursor = step % 128;
            int parity = step % 2;
            lengthFromTable = 1;
        } else {
            int step = tokenCursor + 49;
            tokenCursorAlt = step % 128;
            int parity = step % 2;
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int k = 0; k < tableLength; k++) {
                    decoded[k] = (byte) (int) (table[k] ^ 0x27f4af6aced378a0L);
                }
                table = decoded;
            }
            if (table != null) {
                // The length is the table entry at the decoded tableOffset plus start, XORed with
                // the constant and narrowed to a byte, plus the decoded xorKey, narrowed again;
                // shortTable is read only when byteTable is null.
                length = (byte) ((byte) (int) (byteTable[(int) (tableOffset ^ 0x27f4af6aced378a0L) + start]
                        ^ 0x27f4af6aced378a0L) + (int) (xorKey ^ 0x27f4af6aced378a0L));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (tableOffset ^ 0x27f4af6aced378a0L) + start]
                        ^ 0x27f4af6aced378a0L) + (int) (xorKey ^ 0x27f4af6aced378a0L));
            }
        }
        // A zero or negative length skips decoding, and out[0] becomes an empty string.
        if (length > 0) {
            int step = tokenCursorAlt + 5;
            tokenCursor = step % 128;
            int parity = step % 2;
            // Reading runs backward from this position. Let p be start plus the decoded
            // tableOffset. With a length of 5 and no table length, the entries read are p+3 down
            // to p. With a table length, they are p+4 down to p+1, which skips the length byte at
            // p.
            state.position = start + length - 2 + (int) (tableOffset ^ 0x27f4af6aced378a0L)
                    + (lengthFromTable != 0 ? 1 : 0);
            // The first char does not come from the table; it is the decoded baseIndex plus
            // charBase.
            sb.append(state.current = (char) ((int) (baseIndex ^ 0x27f4af6aced378a0L) + charBase));
            state.previous = state.current;
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                int k = 0;
                while (k < tableLength) {
                    int next = tokenCursor + 45;
                    tokenCursorAlt = next % 128;
                    if (next % 2 != 0) {
                        decoded[k] = (byte) (int) (table[k] * 2879118935067949216L);
                        k += 0;
                        continue;
                    }
                    decoded[k] = (byte) (int) (table[k] ^ 0x27f4af6aced378a0L);
                    k++;
                }
                table = decoded;
            }
            // useBytes is true whenever byteTable is non-null; the reads below still index
            // byteTable itself, not the copy.
            boolean useBytes = table != null;
            state.count = 1;
            while (state.count < length) {
                char previous;
                short value;
                if (useBytes) {
                    int next = tokenCursor + 17;
                    tokenCursorAlt = next % 128;
                    int nextParity = next % 2;
                    // Each entry is XORed with the constant, narrowed to a byte, then shifted and
                    // narrowed to a byte again, so the shift wraps within -128..127.
                    byte raw = (byte) (int) (byteTable[state.position--] ^ 0x27f4af6aced378a0L);
                    previous = state.previous;
                    value = (byte) (raw + shift);
                } else {
                    short raw = (short) (int) (shortTable[state.position--] ^ 0x27f4af6aced378a0L);
                    previous = state.previous;
                    value = (short) (raw + shift);
                }
                // Each char is the previous char plus (value XOR mask), wrapping at 65536, so the
                // output is a running sum. For example, a previous char of 97 with value 3 and
                // mask 0 gives 100.
                state.current = (char) (previous + (value ^ mask));
                sb.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        out[0] = sb.toString();
    }

    /**
     * These keys are stored pre-XORed, and decodeString XORs each with the constant before use.
     */
    private static int baseIndex = 178732210;
    private static short[] shortTable;
    private static byte[] byteTable = {-78, 65, -117, -123, -119, -117, 101, -119, 115, -126, -122,
            115, 117, 112, -118, 117, -71, 85, 100, -116, 118, -119, -117, -92, 87, 121, -114, 116, 116, 118, -123,
            -104, 87, -1, -35, -46, 38, 88, -111, 87, -92, -94, -91, 89, 15, 1, 13, 15, -31, 13, 86, 126, 113, -123, 87,
            4, -9, -15, -10};
    private static int tableOffset = -716278832;
    private static int xorKey = -825001810;

    /**
     * Steps both shared cursors around the read; the parities are computed but do not affect the
     * result.
     */
    public final boolean isFlag() {
        int step = cursorB + 33;
        cursorA = step % 128;
        int parity = step % 2;
        boolean value = this.flag;
        int next = cursorA + 65;
        cursorB = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Both updates assign cursorA from the same starting value, so the second write replaces the
     * first.
     */
    public final String getFirst() {
        int current = cursorB;
        int step = current + 109;
        cursorA = step % 128;
        int parity = step % 2;
        String value = this.first;
        int next = current + 111;
        cursorA = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Reads the same way as getFirst, but it writes cursorB twice.
     */
    public final String getSecond() {
        int current = cursorA;
        int step = current + 71;
        cursorB = step % 128;
        int parity = step % 2;
        String value = this.second;
        int next = current + 37;
        cursorB = next % 128;
        int nextParity = next % 2;
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] ret = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        decodeString(-463276912 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (short) ExpandableListView.getPackedPositionGroup(0L),
                999013440 - View.resolveSize(0, 0),
                -15 - KeyEvent.normalizeMetaState(0),
                (byte) (43 - ExpandableListView.getPackedPositionGroup(0L)),
                ret);
        StringBuilder append1 = sb.append(((String) ret[0]).intern()).append(this.flag);
        float maxVolume = AudioTrack.getMaxVolume();
        decodeString(-463276879 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                Color.alpha(0) + 999013475,
                View.resolveSize(0, 0) - 15,
                (byte) (-123 - (byte) KeyEvent.getModifierMetaStateMask()),
                ret);
        StringBuilder append2 = append1.append(((String) ret[0]).intern()).append(this.first);
        decodeString(-463276875 - TextUtils.getTrimmedLength(""),
                (short) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                999013474 - Color.blue(0),
                -15 - Color.alpha(0),
                (byte) (-2 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                ret);
        // The closing brace is appended directly, not decoded.
        String string = append2.append(((String) ret[0]).intern()).append(this.second).append('}').toString();
        int step = cursorB + 29;
        cursorA = step % 128;
        if (step % 2 == 0) {
            return string;
        }
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T passes checked exceptions through, because T is inferred as
        // RuntimeException at the call site.
        throw (T) thrown;
    }
}

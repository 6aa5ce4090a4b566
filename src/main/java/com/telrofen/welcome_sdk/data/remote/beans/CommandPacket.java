package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.Cursor;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class CommandPacket {
    private static int flowCounterB = 0;
    private static int flowCounterA = 1;
    private static int keySalt = -825001841;
    private static short[] shortTable = null;
    private String first;
    private static int flowCounter = 0;
    private static int charOffset = -621370083;
    private static int flowIndex = 1;
    private String second;
    private static byte[] byteTable = new byte[]{74, 120, 88, -84, -77, 124, -83, 78, -78, 92, 83, -92, -83, 81, -90, -91, 78, -84, -87, 88, -123, 119, -83, 78, -78, 92, 83, -92, -83, 81, -90, -123, 117, -81, -66, 66, 82, -91, 95, 95, 93, -82, -77, 74, 111, -87, 90, 92, -69, 125, -78, 92, 83, -92, -83, 81, -90, -91, -23, 84, 74, 121, -69, 123, 95, -90, 86, -96, -82, 82, -13, 84, 88, -84, -77, 124, -83, 78, -78, 92, 83, -92, -83, 81, -90, -91, -87, 90, 92, -69, 125, -78, 92, 83, -92, -83, 81, -90, -91, -69, 123, 95, -90, 86, -96, -82, 82, -96, -96, -96, -96, -96, -96};
    private static int cursorSeed = -232927125;
    private String third;

    private CommandPacket(String f, String s, String t) {
        this.first = f;
        this.second = s;
        this.third = t;
    }

    /**
     * Reads the whole response body as text once and builds a packet from three fields of the JSON
     * object in it. The body cannot be read a second time after this.
     */
    public static CommandPacket parse(ResponseBody responseBody) {
        try {
            String permission = responseBody.string();
            JSONObject Outside = new JSONObject(permission);
            Object[] out = new Object[1];
            decode(-1020176515 - Color.green(0), (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -338025812 - Gravity.getAbsoluteGravity(0, 0), TextUtils.getOffsetBefore("", 0) - 32, (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16), out);
            // This field is read with optString, so a missing key gives an empty string. The other
            // two fields use getString and throw JSONException when their key is absent.
            String f = Outside.optString(((String) out[0]).intern());
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            long elapsed = SystemClock.elapsedRealtime();
            out = new Object[1];
            decode((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 1020176501, (short) (ViewConfiguration.getJumpTapTimeout() >> 16), -338025812 - (ViewConfiguration.getWindowTouchSlop() >> 8), -32 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1), (byte) (ViewConfiguration.getJumpTapTimeout() >> 16), out);
            String s = Outside.getString(((String) out[0]).intern());
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            out = new Object[1];
            decode(-1036953704 - Color.rgb(0, 0, 0), (short) (ViewConfiguration.getPressedStateDuration() >> 16), (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 338025803, -38 - TextUtils.getCapsMode("", 0, 0), (byte) View.MeasureSpec.getMode(0), out);
            String t = Outside.getString(((String) out[0]).intern());
            CommandPacket packet = new CommandPacket(f, s, t);
            // Advances the shared static counters. When the sum is even, "throw null" raises a
            // NullPointerException instead of returning the packet, and the catch below passes it
            // on.
            int step = flowCounter + 75;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                return packet;
            }
            throw null;
        } catch (Throwable thrown) {
            // Every failure comes out unchecked through sneakyThrow with its original type, so
            // callers get the exception unchanged without a throws clause. This covers IOException
            // from reading the body, JSONException from parsing or a missing key, and the
            // NullPointerException above.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds an obfuscated string from the tables and stores it in out[0].
    private static void decode(int offset, short shift, int base, int size, byte mask, Object[] out) {
        Cursor cursor = new Cursor();
        StringBuilder builder = new StringBuilder();
        int length = size + (int) (keySalt ^ 0x27f4af6aced378a0L);
        int lengthFromTable;
        if (length == -1) {
            int step = flowCounterA + 21;
            flowCounterB = step % 128;
            int parity = step % 2;
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0x27f4af6aced378a0L);
                }
                table = decoded;
            }
            if (table != null) {
                int step = flowCounterB + 51;
                flowCounterA = step % 128;
                int parity = step % 2;
                length = (byte) ((byte) (int) (byteTable[(int) (cursorSeed ^ 0x27f4af6aced378a0L) + offset] ^ 0x27f4af6aced378a0L) + (int) (keySalt ^ 0x27f4af6aced378a0L));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (cursorSeed ^ 0x27f4af6aced378a0L) + offset] ^ 0x27f4af6aced378a0L) + (int) (keySalt ^ 0x27f4af6aced378a0L));
            }
        }
        // With a length of zero or less no character is built, and out[0] becomes the empty
        // string.
        if (length > 0) {
            int start = offset + length - 2 + (int) (cursorSeed ^ 0x27f4af6aced378a0L);
            int adjust;
            if (lengthFromTable != 0) {
                int step = flowCounterB + 25;
                flowCounterA = step % 128;
                int parity = step % 2;
                adjust = 1;
            } else {
                adjust = 0;
            }
            // The cursor starts at the far end of the string's slice and walks backwards. Each
            // table entry after the first character is consumed in reverse order.
            cursor.second = start + adjust;
            builder.append(cursor.first = (char) ((int) (charOffset ^ 0x27f4af6aced378a0L) + base));
            cursor.third = cursor.first;
            byte[] table = byteTable;
            if ((table != null ? 36 : 89) == 36) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                int index = 0;
                while ((index < tableLength ? 66 : 5) != 5) {
                    int step = flowCounterA + 99;
                    flowCounterB = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) != 0) {
                        decoded[index] = (byte) (int) (table[index] + 2879118935067949216L);
                        index /= 1;
                        continue;
                    }
                    decoded[index] = (byte) (int) (table[index] ^ 0x27f4af6aced378a0L);
                    index++;
                }
                table = decoded;
            }
            int useBytes = table != null ? 1 : 0;
            cursor.count = 1;
            int step = flowCounterB + 69;
            flowCounterA = step % 128;
            int parity = step % 2;
            // Each character after the first is the previous character plus the next table value.
            // That value is first offset by shift and then XORed with mask, so every output
            // character depends on all the ones before it.
            for (; cursor.count < length; cursor.count++) {
                int loopStep = flowCounterB + 37;
                flowCounterA = loopStep % 128;
                // On an even counter sum this raises a NullPointerException in the middle of the
                // string. Callers get no partial result because out[0] is never written.
                if (loopStep % 2 == 0) {
                    throw null;
                }
                char previous;
                short delta;
                if (useBytes != 0) {
                    byte value = (byte) (int) (byteTable[cursor.second--] ^ 0x27f4af6aced378a0L);
                    previous = cursor.third;
                    delta = (byte) (value + shift);
                } else {
                    short value = (short) (int) (shortTable[cursor.second--] ^ 0x27f4af6aced378a0L);
                    previous = cursor.third;
                    delta = (short) (value + shift);
                }
                cursor.first = (char) (previous + (delta ^ mask));
                builder.append(cursor.first);
                cursor.third = cursor.first;
            }
        }
        out[0] = builder.toString();
    }

    /**
     * Reads the third field, not the second. An even counter sum makes it raise a
     * NullPointerException instead.
     */
    public final String getSecond() {
        int step = flowIndex + 55;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return this.third;
        }
        throw null;
    }

    public final String getFirst() {
        int counter = flowIndex;
        int step = counter + 25;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 29 : 90) != 29) {
            String string = this.first;
            counter += 21;
            flowCounter = counter % 128;
            int parity = counter % 2;
            return string;
        }
        throw null;
    }

    /**
     * Reads the second field. An odd counter sum is needed to return, and any other value raises a
     * NullPointerException.
     */
    public final String getThird() {
        int step = flowCounter + 53;
        flowIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return this.second;
        }
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        long uptime = SystemClock.uptimeMillis();
        Object[] out = new Object[1];
        decode((ViewConfiguration.getLongPressTimeout() >> 16) - 1020176587, (short) ExpandableListView.getPackedPositionGroup(0L), -338025835 - TextUtils.getCapsMode("", 0, 0), -3 - TextUtils.getTrimmedLength(""), (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1), out);
        // Each field value is closed with a single quote, and the whole text ends with '}'. A null
        // field appears as the text "null".
        stringBuilder = stringBuilder.append(((String) out[0]).intern()).append(this.first).append('\'');
        out = new Object[1];
        decode(-1020176544 - Gravity.getAbsoluteGravity(0, 0), (short) ExpandableListView.getPackedPositionType(0L), TextUtils.lastIndexOf("", '0', 0) - 338025872, TextUtils.indexOf("", '0') - 28, (byte) (ViewConfiguration.getPressedStateDuration() >> 16), out);
        stringBuilder = stringBuilder.append(((String) out[0]).intern()).append(this.second).append('\'');
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        out = new Object[1];
        decode((KeyEvent.getMaxKeyCode() >> 16) - 1020176527, (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), -338025873 - View.combineMeasuredStates(0, 0), ImageFormat.getBitsPerPixel(0) - 33, (byte) ExpandableListView.getPackedPositionGroup(0L), out);
        String str = stringBuilder.append(((String) out[0]).intern()).append(this.third).append('\'').append('}').toString();
        int step = flowCounter + 89;
        flowIndex = step % 128;
        int parity = step % 2;
        return str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

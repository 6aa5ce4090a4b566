/*
 * Builds a holder of three strings read from a JSON object, each set once by the private
 * constructor. The static initializer fills the character table and key before anything else runs.
 * create then gets three JSON key names from decodeString, each with its own salt, offset and
 * length computed from platform calls, and reads each key with optString. The getters return the
 * stored strings and also step shared static counters that stay in the range 0 to 127.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.d.e.IndexHolder;

import org.json.JSONObject;

public final class ConfigPayload {
    private static int tokenCursor = 1;
    private static int tokenCursorAlt = 0;
    private static long keyLong;
    private static char[] charTable;
    /**
     * The counter pair is stepped by the static block, create and every getter; the modulo keeps
     * each value between 0 and 127.
     */
    private static int branchCounter = 1;
    private static int branchCounterAlt = 0;
    private String fieldA;
    private String fieldB;
    private String fieldC;

    static {
        // Must run first, because decodeString reads charTable and keyLong, and both stay unset
        // until this call.
        initTables();
        Color.rgb(0, 0, 0);
        Color.alpha(0);
        AndroidCharacter.getMirror('0');
        int i = branchCounter + 107;
        branchCounterAlt = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private ConfigPayload(String first, String second, String third) {
        fieldA = first;
        fieldB = second;
        fieldC = third;
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(char salt, int offset, int length, Object[] out) {
        IndexHolder holder = new IndexHolder();
        // Intermediates are kept as longs; offset plus length must stay within charTable's 17
        // entries, or the read below throws ArrayIndexOutOfBoundsException.
        long[] buffer = new long[length];
        holder.index = 0;
        while (true) {
            // The loop position lives in the shared IndexHolder rather than a local, so it is
            // reset to 0 before the second loop.
            int index = holder.index;
            if (index >= length) {
                break;
            }
            int step = tokenCursor + 121;
            tokenCursorAlt = step % 128;
            int parity = step % 2;
            // Casts bind tighter than XOR, so only the table char XORed with the 64-bit constant
            // is narrowed to a char; it is then XORed with index times (constant XOR keyLong) and
            // with salt, so at index 0 the middle term drops out.
            buffer[index] = (char) (int) (charTable[offset + index] ^ 0x95a1922cfc81c602L)
                    ^ index * (0x95a1922cfc81c602L ^ keyLong) ^ salt;
            index++;
            holder.index = index;
        }
        char[] chars = new char[length];
        holder.index = 0;
        while (true) {
            int index = holder.index;
            if (index >= length) {
                break;
            }
            int step = tokenCursorAlt + 57;
            tokenCursor = step % 128;
            if (step % 2 != 0) {
                // The second pass narrows each long back to a char, keeping only its low 16 bits.
                chars[index] = (char) (int) buffer[index];
                index++;
            } else {
                chars[index] = (char) (int) buffer[index];
                index *= 0;
            }
            holder.index = index;
        }
        // The method is void, so the text comes back through out[0] and callers cast it to String.
        out[0] = new String(chars);
    }

    static void initTables() {
        charTable = new char[]{'\uc66b', '\ue1f3', '\u3e02', '\u1993', '\u713c', '\u48bf', '\ua053', '\ufbf3',
                '\ud362', '\u2b0e', '\uc663', '\ue1f9', '\u895b', '\ub0ca', '\u5833', '\u0399', '\ub6df'};
        keyLong = 6361793574470017431L;
    }

    public static ConfigPayload create(JSONObject jSONObject) {
        char salt = (char) (MotionEvent.axisFromString("") + 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The nested ternary is a sign function, so offset is 1 minus the sign of the clock: a
        // positive uptime gives 0 and a zero reading gives 1.
        int offset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // length is the sign of the scroll friction plus one, so a positive friction gives 2.
        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1;
        Object[] out = new Object[1];
        decodeString(salt, offset, length, out);
        // optString yields an empty string, not null, when the key is absent, so a missing key
        // leaves that field empty.
        String optString = jSONObject.optString(((String) out[0]).intern());
        char salt2 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 63602);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int offset2 = 2 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int length2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
        Object[] out2 = new Object[1];
        decodeString(salt2, offset2, length2, out2);
        String optString2 = jSONObject.optString(((String) out2[0]).intern());
        char salt3 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int offset3 = (ViewConfiguration.getScrollBarSize() >> 8) + 10;
        int length3 = TextUtils.getOffsetAfter("", 0) + 6;
        Object[] out3 = new Object[1];
        decodeString(salt3, offset3, length3, out3);
        String optString3 = jSONObject.optString(((String) out3[0]).intern());
        // Constructor order maps the first decoded key to fieldA, the second to fieldB and the
        // third to fieldC.
        ConfigPayload result = new ConfigPayload(optString, optString2, optString3);
        int step = branchCounterAlt + 93;
        branchCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    public final String getFieldA() {
        int step = branchCounter + 75;
        branchCounterAlt = step % 128;
        if (step % 2 == 0) {
            return this.fieldA;
        }
        throw null;
    }

    public final String getFieldB() {
        int step = branchCounter + 67;
        branchCounterAlt = step % 128;
        String str;
        if (step % 2 == 0) {
            str = this.fieldB;
        } else {
            str = this.fieldB;
            int fault = 2 / 0;
        }
        return str;
    }

    public final String getFieldC() {
        int step = branchCounterAlt + 81;
        branchCounter = step % 128;
        int parity = step % 2;
        String str = this.fieldC;
        int next = branchCounter + 97;
        branchCounterAlt = next % 128;
        if (next % 2 == 0) {
            return str;
        }
        throw null;
    }
}

/*
 * Wraps a double value and a text field, and renders them in toString as a decoded label, the
 * value, a second decoded label, the text and a closing brace. Both labels come from decodeChars,
 * which rebuilds each label character by character from static tables and masked integer keys. The
 * numeric arguments it uses are derived in toString from platform calls on fixed inputs. Static
 * counters are stepped modulo 128 by getValue, toString and decodeChars, and every instance shares
 * them. Their parity picks branches inside decodeChars and decides whether toString reaches its
 * return.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.codec.state.TraceState;

public final class CompositionTime {
     /**
      * These keys are not used as stored: most uses XOR one with the same 64-bit mask and narrow
      * the result to int, giving decodeChars its first character, its table offset and its length
      * offset.
      */
     private static int charKey = 177209072;
     private static int tableKey = -149573551;
     private static int offsetKey = -825001809;
     /**
      * shortTable is read only when byteTable is null; entries of either table are XORed with the
      * same mask before use and are read downward from a computed position.
      */
     private static short[] shortTable;
     /**
      * stateHigh and stateLow feed each other: each update sets one to the other plus a positive
      * constant modulo 128, so both stay within 0..127.
      */
     private static int stateHigh = 0;
     private static int stateLow = 1;
     private static int callCounterAlt = 0;
     private static byte[] byteTable = {};
     private static int callCounter = 1;
     /**
      * The constructor sets text to null and no method here assigns it, so toString appends the
      * literal null in its place.
      */
     private String text;
     private double value;

    public CompositionTime(double v) {
        this.value = v;
        this.text = null;
    }

    public final double getValue() {
        // Both counters are stepped around the read, and the returned value does not depend on
        // them.
        callCounter = (callCounterAlt + 39) % 128;
        double val = value;
        callCounterAlt = (callCounter + 103) % 128;

        return val;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String[] param = new String[1];
        // Each platform call here takes a fixed argument, so these values act as constants offset
        // by the call's result; for example Color.green(0) is 0, so base is 1000569346.
        int table = -969328882 - ImageFormat.getBitsPerPixel(0);
        short shift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 0x18);
        int base = 1000569346 - Color.green(0);
        int length = 13 + TextUtils.getCapsMode(((String) ""), 0, 0);
        byte transformKey = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] o = new Object[1];
        decodeChars(table, shift, base, length, transformKey, o);
        // intern returns the pooled instance, so repeated toString calls share one String per
        // label.
        param[0] = ((String) o[0]).intern();

        // append(double) uses Double.toString formatting, so 2.5 prints as 2.5 and 1e7 prints as
        // 1.0E7.
        sb.append(param[0]).append(this.value);

        String[] param2 = new String[1];
        int table2 = -969328854 - View.MeasureSpec.getSize(0);
        short shift2 = (short) (AndroidCharacter.getMirror('0') - 48);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int base2 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1000569379;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length2 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 8;
        byte transformKey2 = (byte) View.combineMeasuredStates(0, 0);
        Object[] o2 = new Object[1];
        decodeChars(table2, shift2, base2, length2, transformKey2, o2);
        param2[0] = ((String) o2[0]).intern();


        sb.append(param2[0]).append(this.text).append('}');
        String result = sb.toString();
        // The outcome depends on the parity of callCounterAlt + 19: an odd sum returns result, and
        // an even sum falls through to the throw below.
        int step = callCounterAlt + 19;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 'V' : '^') == '^') {
            return result;
        }
        throw null;
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decodeChars(int table1, short shift, int base, int length, byte transform, Object[] out) {
        // TraceState carries the read position, the loop count and the previous character from one
        // iteration to the next.
        TraceState trace = new TraceState();
        StringBuilder result = new StringBuilder();
        // startIdx first acts as a marker: when the length argument plus the masked offsetKey
        // equals -1, the count is read from a table below; otherwise this sum is already the
        // number of characters to emit.
        int startIdx = length + (int) (offsetKey ^ 0x27f4af6aced378a0L);
        boolean isIdx;
        if (startIdx == -1) {
            stateHigh = (stateLow + 13) % 128;
            isIdx = true;
        } else {
            stateLow = (stateHigh + 65) % 128;
            isIdx = false;
        }
        if (isIdx) {
            byte[] bTable = byteTable;
            // Lookups use a masked copy of byteTable held in a local, and the static array is left
            // unchanged.
            if (bTable != null) {
                int size = bTable.length;
                byte[] decoded = new byte[size];
                for (int i = 0; i < size; i++) {
                    decoded[i] = (byte) (int) (bTable[i] ^ 0x27f4af6aced378a0L);
                }
                bTable = decoded;
            }

            // A null copy selects the shortTable entry at the masked tableKey plus table1.
            // Otherwise the count comes from byteTable, and the parity of the counter chooses
            // between two index formulas.
            if ((bTable != null ? 0x33ec : 0xa0d0) != 0x33ec) {
                startIdx = (short) ((short) (int) (shortTable[(int) (tableKey ^ 0x27f4af6aced378a0L) + table1]
                        ^ 0x27f4af6aced378a0L) + (int) (offsetKey ^ 0x27f4af6aced378a0L));
            } else {
                int step = stateHigh + 11;
                stateLow = step % 128;
                startIdx = (byte) (step % 2 == 0
                        ? (byte) (int) (CompositionTime.byteTable[table1
                        >>> (int) (tableKey | 0x27f4af6aced378a0L)] & 0x27f4af6aced378a0L)
                        * (int) (offsetKey % 2879118935067949216L)
                        : (byte) (int) (CompositionTime.byteTable[(int) (tableKey
                        ^ 0x27f4af6aced378a0L) + table1] ^ 0x27f4af6aced378a0L) + (int) (offsetKey ^ 0x27f4af6aced378a0L));
            }
        }

        // A count of zero or less skips all appending, so out[0] becomes the empty string.
        if (startIdx > 0) {
            int step = stateHigh + 33;
            int stepMod = step % 128;
            stateLow = stepMod;
            // pos starts two below table1 plus startIdx plus the masked tableKey, and gains one
            // more when the count came from a table; each loop step then moves it down by one.
            int pos = table1 + startIdx - 2 + (int) (tableKey ^ 0x27f4af6aced378a0L);
            int extra;
            if (isIdx) {
                stepMod += 25;
                stateHigh = stepMod % 128;
                extra = 1;
            } else {
                extra = 0;
            }

            trace.pos = pos + extra;
            // The first character is not read from a table: it is the masked charKey plus base,
            // and it seeds trace.prev for the running sum below.
            result.append(trace.ch = (char) ((int) (charKey ^ 0x27f4af6aced378a0L) + base));
            trace.prev = trace.ch;

            byte[] localByte = byteTable;
            if (localByte != null) {
                int step2 = stateHigh + 27;
                stateLow = step2 % 128;
                int size = localByte.length;
                byte[] decoded = new byte[size];
                for (int i = 0; i < size; i++) {
                    decoded[i] = (byte) (int) (localByte[i] ^ 0x27f4af6aced378a0L);
                }
                localByte = decoded;
            }
            boolean useByteIdx;
            // useByteIdx is fixed before the loop, so one decoded string never mixes byteTable and
            // shortTable entries.
            if (localByte != null) {
                int step3 = stateLow + 111;
                stateHigh = step3 % 128;
                useByteIdx = true;
            } else {
                useByteIdx = false;
            }

            trace.k = 1;

            // The loop runs startIdx - 1 times because the first character is already appended;
            // for example, a count of 4 emits the seed plus three derived characters.
            while (trace.k < startIdx) {
                char prev;
                short mixByte;
                if (useByteIdx) {
                    int step4 = stateHigh + 123;
                    stateLow = step4 % 128;
                    byte transformed = (byte) (int) (byteTable[trace.pos--] ^ 0x27f4af6aced378a0L);
                    prev = trace.prev;
                    mixByte = (byte) (transformed + shift);
                } else {
                    short transformedShort = (short) (int) (shortTable[trace.pos--] ^ 0x27f4af6aced378a0L);
                    prev = trace.prev;
                    mixByte = (short) (transformedShort + shift);
                }

                // Each character is the previous one plus the table entry after adding shift and
                // XORing with transform. Every output character therefore depends on all the
                // earlier ones, and the char cast wraps the sum to 16 bits.
                trace.ch = (char) (prev + (mixByte ^ transform));
                result.append(trace.ch);
                trace.prev = trace.ch;

                trace.k++;
            }
        }

        // The result is handed back through out[0] instead of a return value.
        out[0] = result.toString();
    }

}

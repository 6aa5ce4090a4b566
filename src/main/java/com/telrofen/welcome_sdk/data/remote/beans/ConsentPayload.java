/*
 * Holds a parsed consent response: two amounts, four flags, a nullable Boolean and an error index.
 * fromResponse parses the body text as a JSON object and builds each key string with decodeWords
 * or decodeString into the shared one-slot objArr. It reads the values with optDouble, optBoolean,
 * has and getBoolean and passes them to the private constructor; any failure leaves through
 * rethrow unchecked. toString builds its labels the same way and appends the fields between them.
 * The four static counters are shared by all instances, most methods advance one of them, and
 * their parity selects branches in several methods, so the order of calls across the class affects
 * which branch runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.lorrivel.state.BlockState;
import com.lorrivel.state.DecodeState;
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ConsentPayload {
    /**
     * The index/indexStep pair is advanced by the accessors. Each write stores a sum modulo 128,
     * so from their non-negative starting values they stay in 0..127.
     */
    private static int index;
    private static int indexStep = 1;
    /**
     * Advanced inside the two decoders. decodeString's character loop appends only on the branch
     * where the advanced value is even.
     */
    private static int cipherIndex;
    private static int cipherStep = 1;
    /**
     * Byte table that decodeString reads from high index to low. Each entry is XORed with the long
     * constant and truncated to a byte before use.
     */
    private static byte[] byteArray = {30, 122, -96, 87, -85, -93, 89, -95, 90, 93, -82, 74, -76, -96, -96, -71, 64, -94, -127, 126, 80, -89, 93, 93, 95, -84, -79, 15, -11, 49, -51, 58, 54, 38, -26, 45, -58, 119, -53, 13, -88, 96, -98, 99, 78, -79, 105, 42, -105, 15, -59, 28, -24, 49, -52, 30, -32, 29, 16, 88, -23, 13, 84, 90, -93, 81, -93, 84, -87, 93, 94, 12, 45, -47, 38, 42, 58, -6, 49, -38, 11, -46, -33, 32, 41, -18, 17, -44, 14, -105, 125, 123, -121, 109, 109, 116, -68, 125, -106, 16, 31, -3, 37, -16, -18, -29, 21, 18, 56, -63, 3, -24};
    /**
     * lengthKey, charKey and offsetKey are never used raw. decodeString XORs each with the same
     * long constant and truncates the result to int, giving the length adjustment, the base added
     * to the first character and the start offset into the table.
     */
    private static int lengthKey = -825001731;
    private static int charKey = 331206680;
    private static short[] shortArray;
    private static int offsetKey = 376559552;
    /**
     * Key table for decodeWords. Its 18 entries are XORed with a long constant; the first 16 then
     * serve as per-round keys, and entries 16 and 17 are XORed into the halves after the last
     * round.
     */
    private static int[] intArray = {1476246151, 2141619383, 142550372, 758646840, 1043985649, -1779232222, -1417128262, -1138239957, -383929002, 1907219334, 1102734632, 483598085, 319054420, -842672667, -2081089553, 5822838, -630429419, -1936482024};
    /**
     * amountA starts at -1.0 and amountB at 0.0 in the public constructors; fromResponse sets both
     * from the JSON.
     */
    private double amountA;
    private double amountB;
    /**
     * documentIndex stays zero unless it is set from a Throwable's error code or through
     * setDocumentIndex.
     */
    private int documentIndex;
    /**
     * flagA is assigned only in setDocumentIndex, so it shows whether that setter has run.
     */
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    /**
     * Null means the JSON had no such key; getOptionalFlagValue passes that through, while
     * getOptionalFlag turns it into false.
     */
    private Boolean optionalFlag;

    public ConsentPayload() {
        // flagB defaults to true, matching the default that fromResponse gives optBoolean for the
        // same field.
        flagB = true;
        amountA = -1.0;
        amountB = 0.0;
    }

    public ConsentPayload(Throwable th) {
        flagB = true;
        amountA = -1.0;
        amountB = 0.0;
        // Only documentIndex comes from the throwable; the other fields get the same defaults as
        // the no-argument constructor.
        documentIndex = ErrorCodeUtils.getErrorCode(th);
    }

    private ConsentPayload(double d, double d2, boolean z, boolean z2, Boolean bool, boolean z3) {
        // Arguments map in order to amountA, amountB, flagC, flagB, optionalFlag and flagD;
        // documentIndex and flagA keep their defaults of 0 and false.
        amountA = d;
        amountB = d2;
        flagC = z;
        flagB = z2;
        optionalFlag = bool;
        flagD = z3;
    }

    public static ConsentPayload fromResponse(ResponseBody responseBody) {
        try {
            // string() consumes the body. A malformed body or one that is not a JSON object throws
            // JSONException, which the catch hands to rethrow.
            JSONObject jSONObject = new JSONObject(responseBody.string());
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] objArr = new Object[1];
            // The length is 11 minus the sign of the maximum volume, so it is 10 for a positive
            // volume. The six words decode to 12 chars, and the last two are cut.
            decodeWords(new int[]{271395985, 1227762684, -624844210, 1966638141, -1570126672, -513733282}, 11 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), objArr);
            double optDouble = jSONObject.optDouble(((String) objArr[0]).intern());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Each argument is a constant adjusted by a platform value or its sign. The key lands
            // in objArr[0], overwriting the previous one, so it must be read before the next
            // decode call.
            decodeString(Color.argb(0, 0, 0, 0) + 660426973, (short) (ViewConfiguration.getScrollDefaultDelay() >> 16), 579950507 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), -93 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), (byte) ((android.os.Process.myTid() >> 22) - 12), objArr);
            double optDouble2 = jSONObject.optDouble(((String) objArr[0]).intern());
            decodeString(660426982 - MotionEvent.axisFromString(""), (short) Color.alpha(0), 579950512 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getFadingEdgeLength() >> 16) - 94, (byte) (-125 - ((android.os.Process.getThreadPriority(0) + 20) >> 6)), objArr);
            boolean optBoolean = jSONObject.optBoolean(((String) objArr[0]).intern());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            decodeString(660426991 + (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), (short) ExpandableListView.getPackedPositionType(0L), 579950513 - Color.alpha(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 94, (byte) (125 - TextUtils.lastIndexOf("", '0', 0)), objArr);
            // A missing key yields true, the same default flagB has in the public constructors.
            boolean optBoolean2 = jSONObject.optBoolean(((String) objArr[0]).intern(), true);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            decodeString(KeyEvent.keyCodeFromString("") + 660427000, (short) TextUtils.getOffsetAfter("", 0), (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 579950512, -95 - TextUtils.lastIndexOf("", '0'), (byte) (TextUtils.lastIndexOf("", '0', 0) - 48), objArr);
            Boolean valueOf;
            // has() separates a missing key, which gives null, from an explicit false.
            if (!jSONObject.has(((String) objArr[0]).intern())) {
                valueOf = null;
            } else {
                int i = indexStep + 47;
                index = i % 128;
                int i2 = i % 2;
                long nanos = SystemClock.elapsedRealtimeNanos();
                // When elapsed time is positive, these arguments evaluate to the same values as
                // the has() lookup, so getBoolean reads the key just tested. Unlike the opt calls,
                // a non-boolean value here throws JSONException instead of falling back to a
                // default.
                decodeString(660427000 - Drawable.resolveOpacity(0, 0), (short) Color.alpha(0), 579950512 - TextUtils.indexOf("", "", 0), (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)) - 95, (byte) (-49 - View.combineMeasuredStates(0, 0)), objArr);
                valueOf = Boolean.valueOf(jSONObject.getBoolean(((String) objArr[0]).intern()));
            }
            decodeString(TextUtils.indexOf("", "") + 660427011, (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.getOffsetBefore("", 0) + 579950512, Color.blue(0) - 94, (byte) (-79 - TextUtils.getTrimmedLength("")), objArr);
            // The last key is decoded just before the constructor call and read inline as flagD; a
            // missing key gives false.
            ConsentPayload payload = new ConsentPayload(optDouble, optDouble2, optBoolean, optBoolean2, valueOf, jSONObject.optBoolean(((String) objArr[0]).intern()));
            int i = indexStep + 11;
            index = i % 128;
            int i2 = i % 2;
            return payload;
        } catch (Throwable th) {
            // rethrow never returns; writing throw lets the compiler accept the method's end
            // without a return value.
            throw rethrow(th);
        }
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher over the key table.
    private static void decodeWords(int[] words, int length, Object[] out) {
        // Decrypts pairs of ints as 64-bit blocks and writes four chars per pair, then keeps the
        // first length chars in out[0]. words must have an even count, because each pass also
        // reads words[position + 1], and length must not exceed twice that count. Example: six
        // words give three blocks and 12 chars, and a length of 10 drops the last two.
        BlockState state = new BlockState();
        char[] block = new char[4];
        char[] chars = new char[words.length * 2];
        int[] keys = intArray;
        if (keys != null) {
            int i = cipherIndex + 69;
            cipherStep = i % 128;
            int i2 = i % 2;
            int keyCount = keys.length;
            int[] decodedKeys = new int[keyCount];
            for (int j = 0; j < keyCount; j++) {
                int i3 = cipherStep + 85;
                cipherIndex = i3 % 128;
                int i4 = i3 % 2;
                decodedKeys[j] = (int) (keys[j] ^ 0x2fe57bcf8edabe09L);
            }
            keys = decodedKeys;
        }
        // roundKeys holds the decoded 18-entry table, and the rounds index entries 0..17 of it.
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] source = intArray;
        if (source != null) {
            int i = cipherStep + 7;
            cipherIndex = i % 128;
            int i2 = i % 2;
            int sourceCount = source.length;
            int[] decodedSource = new int[sourceCount];
            for (int j = 0; j < sourceCount; j++) {
                decodedSource[j] = (int) (source[j] ^ 0x2fe57bcf8edabe09L);
            }
            source = decodedSource;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        state.position = 0;
        // state.position advances by two per block, stepping over the int pair just consumed.
        while (state.position < words.length) {
            int position = state.position;
            // Each int is split into a high and a low char, and the pairs are rejoined so that
            // left equals the first word and right the second.
            block[0] = (char) (words[position] >> 16);
            block[1] = (char) words[position];
            block[2] = (char) (words[position + 1] >> 16);
            position++;
            block[3] = (char) words[position];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // reverseKeys runs on the shared roundKeys once before and once after each block's
            // rounds, so every block starts from the table left by the previous block's calls.
            BlockState.reverseKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
                int i = cipherIndex + 7;
                cipherStep = i % 128;
                int i2 = i % 2;
                // Each round XORs the round key into left, feeds that through roundFunction and
                // XORs the result with right to form the new left; the keyed left moves into
                // right.
                int mixed = BlockState.roundFunction(state.left ^= roundKeys[round]) ^ state.right;
                int previousLeft = state.left;
                state.left = mixed;
                state.right = previousLeft;
            }
            // After 16 rounds the halves are swapped back, then key 16 is XORed into right and key
            // 17 into left.
            int left = state.left;
            int right = state.left = state.right;
            state.right = left;
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = roundKeys[17] ^ right;
            state.left = newLeft;
            // The unsigned shift and char cast keep the high and low 16 bits of each half, so the
            // block becomes four chars in the same order as the input.
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockState.reverseKeys(roundKeys);
            int current = state.position;
            // The block at int position p fills chars 2p to 2p+3, since each int yields two chars.
            chars[current * 2] = block[0];
            chars[current * 2 + 1] = block[1];
            chars[current * 2 + 2] = block[2];
            chars[current * 2 + 3] = block[3];
            state.position = current + 2;
        }
        // Only the first length chars are kept, dropping the tail of the last block.
        out[0] = new String(chars, 0, length);
    }

    // Decodes an obfuscated string by walking the byte table backwards from the given offset.
    private static void decodeString(int offset, short shift, int firstChar, int length, byte mask, Object[] out) {
        // Builds the string one char at a time. The first char is firstChar plus the decoded
        // charKey, and each later char is the previous one plus ((table byte + shift) ^ mask),
        // reading the table downward. Example with made-up numbers: a previous char of 100, byte
        // plus shift of 5 and mask of 1 give 5 ^ 1 = 4, so the next char is 104.
        DecodeState state = new DecodeState();
        StringBuilder sb = new StringBuilder();
        // count is the requested length plus the decoded lengthKey. A result of exactly -1 means
        // the real length is stored in the table itself.
        int count = length + ((int) (lengthKey ^ 0x27f4af6aced378a0L));
        int lengthFromTable;
        if (count == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] bytes = byteArray;
            if (bytes != null) {
                int size = bytes.length;
                byte[] decoded = new byte[size];
                for (int j = 0; j < size; j++) {
                    int i = cipherIndex + 11;
                    cipherStep = i % 128;
                    if (i % 2 == 0) {
                        decoded[j] = (byte) (int) (bytes[j] | 0x27f4af6aced378a0L);
                    } else {
                        decoded[j] = (byte) (int) (bytes[j] ^ 0x27f4af6aced378a0L);
                    }
                }
                bytes = decoded;
            }
            if (bytes != null) {
                // Reads the entry at offset plus the decoded offsetKey, decodes it as a byte and
                // adds the decoded lengthKey again. The byte cast keeps the count in -128..127.
                count = (byte) ((byte) (int) (byteArray[(int) (offsetKey ^ 0x27f4af6aced378a0L) + offset] ^ 0x27f4af6aced378a0L) + (int) (lengthKey ^ 0x27f4af6aced378a0L));
            } else {
                count = (short) ((short) (int) (shortArray[(int) (offsetKey ^ 0x27f4af6aced378a0L) + offset] ^ 0x27f4af6aced378a0L) + (int) (lengthKey ^ 0x27f4af6aced378a0L));
            }
        }
        // A count of zero or less skips the loop and yields an empty string.
        if (count > 0) {
            // The start position is offset plus offsetKey plus count - 2, moved one further when
            // the length came from the table. The loop then reads entries base+1 to base+count-1,
            // never treating the length entry at base as a character.
            state.position = offset + count - 2 + ((int) (offsetKey ^ 0x27f4af6aced378a0L)) + (lengthFromTable != 0 ? 1 : 0);
            sb.append(state.current = (char) (firstChar + (int) (charKey ^ 0x27f4af6aced378a0L)));
            state.previous = state.current;
            byte[] bytes = byteArray;
            if (bytes != null) {
                int size = bytes.length;
                byte[] decoded = new byte[size];
                for (int j = 0; j < size; j++) {
                    decoded[j] = (byte) (int) (bytes[j] ^ 0x27f4af6aced378a0L);
                }
                int i = cipherStep + 79;
                cipherIndex = i % 128;
                int i2 = i % 2;
                bytes = decoded;
            }
            int useBytes = bytes != null ? 1 : 0;
            state.count = 1;
            // count - 1 further chars follow the first one, each read from the table at
            // state.position, which is post-decremented.
            while (state.count < count) {
                int i = cipherStep + 63;
                cipherIndex = i % 128;
                if (i % 2 == 0) {
                    char previous;
                    short value;
                    if (useBytes != 0) {
                        byte raw = (byte) (int) (byteArray[state.position--] ^ 0x27f4af6aced378a0L);
                        previous = state.previous;
                        value = (byte) (raw + shift);
                    } else {
                        short raw = (short) (int) (shortArray[state.position--] ^ 0x27f4af6aced378a0L);
                        previous = state.previous;
                        value = (short) (raw + shift);
                    }
                    // The byte mask is sign-extended in the XOR, and the char cast wraps the sum
                    // to 16 bits.
                    state.current = (char) (previous + (value ^ mask));
                    sb.append(state.current);
                    state.previous = state.current;
                    state.count++;
                    continue;
                }
                throw null;
            }
        }
        out[0] = sb.toString();
    }

    /**
     * Returns amountA, which is -1.0 unless fromResponse or setAmountA has set it.
     */
    public final double getAmountA() {
        int i = indexStep + 5;
        index = i % 128;
        double d = amountA;
        if (i % 2 != 0) {
            int i2 = 60 / 0;
        }
        return d;
    }

    public final int getDocumentIndex() {
        int step = indexStep;
        int i = step + 73;
        index = i % 128;
        int i2 = i % 2;
        int i3 = documentIndex;
        int i4 = step + 43;
        index = i4 % 128;
        if (i4 % 2 == 0) {
            return i3;
        }
        throw null;
    }

    /**
     * Unlike getOptionalFlagValue, this maps null to false: the result is true only when
     * optionalFlag is non-null and true.
     */
    public final Boolean getOptionalFlag() {
        int i = indexStep + 59;
        index = i % 128;
        if (i % 2 == 0) {
            Boolean bool = optionalFlag;
            Boolean result = bool != null && bool.booleanValue();
            int i2 = indexStep + 105;
            index = i2 % 128;
            if (i2 % 2 == 0) {
                return result;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Returns optionalFlag as stored, including null when the JSON lacked the key.
     */
    public final Boolean getOptionalFlagValue() {
        Boolean optionalFlag2;
        int i = index + 7;
        int i2 = i % 128;
        indexStep = i2;
        if (i % 2 == 0) {
            optionalFlag2 = this.optionalFlag;
            int i3 = 32 / 0;
        } else {
            optionalFlag2 = this.optionalFlag;
        }
        i2 += 5;
        index = i2 % 128;
        int i4 = i2 % 2;
        return optionalFlag2;
    }

    /**
     * Reports whether setDocumentIndex has been called, since only that setter sets flagA.
     */
    public final boolean isFlagA() {
        int i = indexStep + 125;
        int i2 = index = i % 128;
        int i3 = i % 2;
        boolean z = this.flagA;
        int i4 = i2 + 15;
        indexStep = i4 % 128;
        int i5 = i4 % 2;
        return z;
    }

    /**
     * flagB is true by default and also when fromResponse finds its key missing.
     */
    public final boolean isFlagB() {
        int i = indexStep;
        int i2 = i + 105;
        index = i2 % 128;
        int i3 = i2 % 2;
        boolean z = this.flagB;
        int i4 = i + 13;
        index = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 75 / 0;
        }
        return z;
    }

    /**
     * flagC comes from optBoolean in fromResponse; it is false when the key is absent and in the
     * public constructors.
     */
    public final boolean isFlagC() {
        int i = index + 23;
        indexStep = i % 128;
        boolean z = this.flagC;
        if (i % 2 == 0) {
            int i2 = 81 / 0;
        }
        return z;
    }

    /**
     * Only amountA changes; the counter updates on either side of the store do not affect it.
     */
    public final void setAmountA(double d) {
        int i = indexStep + 61;
        index = i % 128;
        int i2 = i % 2;
        amountA = d;
        int i3 = indexStep + 63;
        index = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Storing an index also raises flagA, and nothing in the class lowers it again.
     */
    public final void setDocumentIndex(int i) {
        int i2 = indexStep + 41;
        int i3 = index = i2 % 128;
        int i4 = i2 % 2;
        this.documentIndex = i;
        this.flagA = true;
        int i5 = i3 + 71;
        indexStep = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public final String toString() {
        // Appends a decoded label before each field in the order amountA, amountB, flagC, flagB,
        // flagA, documentIndex, optionalFlag and flagD, then a closing brace. A null optionalFlag
        // prints as null.
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decodeString(660426912 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) ((android.os.Process.getThreadPriority(0) + 20) >> 6), ((ViewConfiguration.getPressedStateDuration() >> 16) + 579950490), ExpandableListView.getPackedPositionType(0L) - 94, (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2), objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.amountA);
        // Thread priority plus 20 lies in 0..39, so the shift by 6 gives 0 and the length is 13 of
        // the 16 chars from eight words.
        decodeWords(new int[]{-409202244, 1281086663, -835504819, 2135908688, -2054795697, 2122948208, -397965126, -1353026702}, 13 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), objArr);
        StringBuilder append2 = append.append(((String) objArr[0]).intern()).append(this.amountB);
        decodeString(660426939 + View.resolveSize(0, 0), (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 579950452 + (KeyEvent.getMaxKeyCode() >> 16), MotionEvent.axisFromString("") - 93, (byte) (-97 - Color.blue(0)), objArr);
        StringBuilder append3 = append2.append(((String) objArr[0]).intern()).append(this.flagC);
        decodeWords(new int[]{355087667, 2001703488, -314013691, 918544400, 412411319, 1722398219}, 11 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), objArr);
        StringBuilder append4 = append3.append(((String) objArr[0]).intern()).append(this.flagB);
        float length = PointF.length(0.0f, 0.0f);
        decodeString(660426951 + (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), (short) TextUtils.getCapsMode("", 0, 0), 579950452 - View.getDefaultSize(0, 0), -94 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 61), objArr);
        StringBuilder append5 = append4.append(((String) objArr[0]).intern()).append(this.flagA);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        float length2 = PointF.length(0.0f, 0.0f);
        decodeString(660426961 + (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)), (short) (TextUtils.lastIndexOf("", '0') + 1), 579950452 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ((byte) KeyEvent.getModifierMetaStateMask()) - 93, (byte) ((length2 > 0.0f ? 1 : (length2 == 0.0f ? 0 : -1)) - 67), objArr);
        StringBuilder append6 = append5.append(((String) objArr[0]).intern()).append(this.documentIndex);
        decodeWords(new int[]{-701622794, -655716050, 551406984, 883938679, 1107151255, 38439155, 1263874836, -1245864101}, 14 - KeyEvent.keyCodeFromString(""), objArr);
        StringBuilder append7 = append6.append(((String) objArr[0]).intern()).append(this.optionalFlag);
        decodeWords(new int[]{-701622794, -655716050, -158496740, -883616580, 1745988082, -2092652209, 275946831, -278442407}, 16 - View.MeasureSpec.getSize(0), objArr);
        String sb2 = append7.append(((String) objArr[0]).intern()).append(this.flagD).append('}').toString();
        int i = index + 47;
        indexStep = i % 128;
        int i2 = i % 2;
        return sb2;
    }

    /**
     * flagD comes from the last JSON key read in fromResponse and is false in the public
     * constructors.
     */
    public final boolean isFlagD() {
        int i = index;
        int i2 = i + 75;
        indexStep = i2 % 128;
        int i3 = i2 % 2;
        boolean z = this.flagD;
        int i4 = i + 9;
        indexStep = i4 % 128;
        if (i4 % 2 != 0) {
            return z;
        }
        throw null;
    }

    /**
     * The unchecked generic cast lets a checked Throwable be thrown without a throws clause. The
     * declared RuntimeException is never returned; it only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

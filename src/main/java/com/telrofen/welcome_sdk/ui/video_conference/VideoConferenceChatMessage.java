/*
 * Represents one chat message in a video conference and converts it to and from a JSON string.
 * Each JSON key and each toString label is produced by decodeString, which rebuilds text from
 * static numeric tables using an offset, shift, start character, length seed and mask passed by
 * the caller. fromMessage parses incoming JSON into a message stamped with the local current time.
 * toMessage writes text and author back out, and toString formats all three fields. Every method
 * also advances a set of shared static counters as it runs.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.DecodeState;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Annotation from the same instrumentation package whose JSONObject helper toMessage calls for
 * serialisation.
 */
@Instrumented
public class VideoConferenceChatMessage {

    /**
     * Message body; toMessage writes it under the first decoded key, and fromMessage reads it back
     * through the same key.
     */
    public String text;
    /**
     * Milliseconds since the epoch; fromMessage sets it from new Date() at parse time, so it never
     * comes from the JSON, and toMessage never writes it.
     */
    public long timestamp;
    /**
     * Sender; fromMessage resolves it with VideoConferenceChatMessageAuthor.valueOf on the string
     * found under the second decoded key.
     */
    public VideoConferenceChatMessageAuthor author;

    /**
     * decodeString adds small constants to one of these two counters, keeps the result modulo 128
     * in the other, and branches on the result's parity.
     */
    private static int decodeParity;
    private static int decodeCounter = 1;
    /**
     * Each key field is XORed with the same long constant and narrowed to int before decodeString
     * adds it to one of its arguments.
     */
    private static int lengthKey = -825001783;
    /**
     * Consulted only when encodedBytes is null; no shown code assigns it.
     */
    private static short[] encodedShorts;
    /**
     * Counter pair that fromMessage, toMessage and toString advance modulo 128.
     */
    private static int messageCounter = 1;
    private static int charKey = -1813684046;
    private static int messageParity;
    /**
     * Source table; decodeString reads entries backwards from a computed index, one entry for each
     * character after the first.
     */
    private static byte[] encodedBytes = {-102, -120, -18, -10, -98, -16, -2, -24, -30, -58, -18, -10, -98, -16, -2, -56,
            -119, -61, -23, -43, -114, -14, -27, -7, -29, -3, -17, -24, -17, -36, -124, -6, -15, -21, -61, 52, 106, 115,
            20, 104, 117, 31, 107, 28, -69, 27, -34, 22, 26, 7, 18, 103, 84, 7, 37, 45, -43, 39, 53, -33, 49, 53, 34,
            45, 2, -96, -96, -96, -96, -96};
    private static int offsetKey = 657877330;

    /**
     * Stores the three values as given, without null checks, so any of them may be null.
     */
    public VideoConferenceChatMessage(final String text, final long timestamp, final VideoConferenceChatMessageAuthor author) {
        this.text = text;
        this.timestamp = timestamp;
        this.author = author;
    }

    // Decodes an obfuscated string from the encoded tables and stores it in out[0].
    private static void decodeString(int offset, short shift, int firstChar, int lengthSeed, byte mask, Object[] out) {
        // state.index walks the table backwards, currentChar and previousChar chain each character
        // to the one before it, and state.counter counts the characters emitted.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The length is the caller's seed plus the unmasked lengthKey; a result of -1 means the
        // length must be read from the table instead.
        int length = lengthSeed + (int) (lengthKey ^ 0x27f4af6aced378a0L);
        int lengthFromTable;
        if (length == -1) {
            int counter = decodeCounter + 119;
            decodeParity = counter % 128;
            int parity = counter % 2;
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        int branchMarker = 33;
        // Taken only when the length was -1; the length then becomes the table entry at offset
        // plus the unmasked offsetKey, plus the unmasked lengthKey.
        if ((lengthFromTable != 0 ? 33 : 28) != 28) {
            byte[] bytes = VideoConferenceChatMessage.encodedBytes;
            if (bytes != null) {
                int counter = decodeCounter + 115;
                decodeParity = counter % 128;
                int parity = counter % 2;
                int size = bytes.length;
                byte[] decoded = new byte[size];
                for (int index = 0; index < size; index++) {
                    // XORing with the long promotes each byte, and the cast back to byte keeps
                    // only the low eight bits of the result.
                    decoded[index] = (byte) (int) (bytes[index] ^ 0x27f4af6aced378a0L);
                }
                bytes = decoded;
            }
            if (bytes != null) {
                length = (byte) ((byte) (int) (VideoConferenceChatMessage.encodedBytes[(int) (offsetKey
                        ^ 0x27f4af6aced378a0L) + offset] ^ 0x27f4af6aced378a0L) + (int) (lengthKey ^ 0x27f4af6aced378a0L));
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (offsetKey ^ 0x27f4af6aced378a0L) + offset]
                        ^ 0x27f4af6aced378a0L) + (int) (lengthKey ^ 0x27f4af6aced378a0L));
            }
        }
        // A length of zero or less skips decoding entirely, so out[0] receives an empty string.
        if ((length > 0 ? 0 : 1) == 0) {
            // The start index is the last table entry this string uses, computed from offset,
            // length and offsetKey, plus one when the length came from the table; reads then run
            // back toward offset.
            state.index = offset + length - 2 + (int) (offsetKey ^ 0x27f4af6aced378a0L)
                    + ((lengthFromTable != 0 ? 87 : 97) != 97 ? 1 : 0);
            // The first character is not read from the table; it is firstChar plus the unmasked
            // charKey.
            builder.append(state.currentChar = (char) (firstChar
                    + (int) (charKey ^ 0x27f4af6aced378a0L)));
            state.previousChar = state.currentChar;
            byte[] bytes = VideoConferenceChatMessage.encodedBytes;
            if (bytes != null) {
                int counter = decodeCounter + 61;
                decodeParity = counter % 128;
                int size;
                byte[] decoded;
                int start;
                // Parity decides whether the copy starts at position 0 or 1; the copied array
                // stays local, and the reads below use encodedBytes directly.
                if ((counter % 2 == 0 ? 97 : branchMarker) != 97) {
                    size = bytes.length;
                    decoded = new byte[size];
                    start = 1;
                } else {
                    size = bytes.length;
                    decoded = new byte[size];
                    start = 0;
                }
                for (; (start < size ? 0 : 1) == 0; start++) {
                    int loopCounter = decodeCounter + 39;
                    decodeParity = loopCounter % 128;
                    int parity = loopCounter % 2;
                    decoded[start] = (byte) (int) (bytes[start] ^ 0x27f4af6aced378a0L);
                }
                bytes = decoded;
            }
            int useBytes;
            // useBytes is fixed before the loop, so every character of one call comes from the
            // same table.
            if ((bytes != null ? 0 : 1) != 1) {
                int counter = decodeCounter + 63;
                decodeParity = counter % 128;
                int parity = counter % 2;
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            // Characters 2 through length come from the table, so a length of 3 reads two entries,
            // first at index i and then at i-1.
            state.counter = 1;
            while (state.counter < length) {
                if (useBytes != 0) {
                    int counter = decodeCounter + 47;
                    decodeParity = counter % 128;
                    char c;
                    if (counter % 2 != 0) {
                        byte value = (byte) (int) (VideoConferenceChatMessage.encodedBytes[state.index--]
                                * 2879118935067949216L);
                        c = (char) (state.previousChar >> ((byte) (value << shift) ^ mask));
                    } else {
                        byte value = (byte) (int) (VideoConferenceChatMessage.encodedBytes[state.index--]
                                ^ 0x27f4af6aced378a0L);
                        // Each character is the previous one plus the shifted and masked table
                        // value, so a change in one entry alters every later character.
                        c = (char) (state.previousChar + ((byte) (value + shift) ^ mask));
                    }
                    state.currentChar = c;
                } else {
                    short value = (short) (int) (encodedShorts[state.index--]
                            ^ 0x27f4af6aced378a0L);
                    // Same recurrence as the byte path, applied to the short table.
                    state.currentChar = (char) (state.previousChar + ((short) (value + shift) ^ mask));
                    int counter = decodeParity + 101;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                }
                builder.append(state.currentChar);
                state.previousChar = state.currentChar;
                state.counter++;
            }
        }
        // Callers receive the result through this one-element array rather than a return value.
        out[0] = builder.toString();
    }

    /**
     * Returns null when the input is not valid JSON or lacks either key, because getString throws
     * JSONException in both cases and the handler returns null.
     */
    public static VideoConferenceChatMessage fromMessage(final String message) {
        String text;
        String authorName;
        try {
            final JSONObject json = new JSONObject(message);
            // These five arguments select the text key; the second group below selects the author
            // key.
            int offset = 370863684 - (ViewConfiguration.getScrollBarSize() >> 8);
            short shift = (short) (121 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int firstChar = TextUtils.indexOf("", '0', 0, 0) - 1563826084;
            int lengthSeed = -98 - (ViewConfiguration.getScrollBarSize() >> 8);
            byte mask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
            Object[] textKey = new Object[1];
            decodeString(offset, shift, firstChar, lengthSeed, mask, textKey);
            // intern returns the canonical instance of the decoded key; the JSON lookup still
            // compares keys by content.
            text = json.getString(((String) textKey[0]).intern());
            int secondOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 370863690;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            short secondShift = (short) (113 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int secondFirstChar = -1563826096 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int secondLengthSeed = (ViewConfiguration.getPressedStateDuration() >> 16) - 99;
            byte secondMask = (byte) Drawable.resolveOpacity(0, 0);
            Object[] authorKey = new Object[1];
            decodeString(secondOffset, secondShift, secondFirstChar, secondLengthSeed, secondMask, authorKey);
            authorName = json.getString(((String) authorKey[0]).intern());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        int counter = messageCounter + 73;
        messageParity = counter % 128;
        int parity = counter % 2;
        // The timestamp is the local clock at parse time, not a value carried in the message.
        final VideoConferenceChatMessage chatMessage = new VideoConferenceChatMessage(text, new Date().getTime(),
                VideoConferenceChatMessageAuthor.valueOf(authorName));
        int returnCounter = messageCounter + 37;
        messageParity = returnCounter % 128;
        if ((returnCounter % 2 != 0 ? 44 : 21) != 44) {
            return chatMessage;
        }
        try {
            int unused = 50 / 0;
            return chatMessage;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Serialises text and author under the same two decoded keys that fromMessage reads; the
     * timestamp is not written.
     */
    public String toMessage() {
        final JSONObject json = new JSONObject();
        putFields: {
            try {
                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 370863684;
                short shift = (short) (AndroidCharacter.getMirror('0') + 73);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int firstChar = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1563826085;
                int lengthSeed = View.combineMeasuredStates(0, 0) - 98;
                byte mask = (byte) Color.alpha(0);
                Object[] textKey = new Object[1];
                decodeString(offset, shift, firstChar, lengthSeed, mask, textKey);
                json.put(((String) textKey[0]).intern(), this.text);
                int secondOffset = 370863690 - Color.blue(0);
                short secondShift = (short) (162 - AndroidCharacter.getMirror('0'));
                int secondFirstChar = -1563826098 - ExpandableListView.getPackedPositionChild(0L);
                int secondLengthSeed = TextUtils.indexOf("", '0', 0, 0) - 98;
                byte secondMask = (byte) Color.alpha(0);
                Object[] authorKey = new Object[1];
                decodeString(secondOffset, secondShift, secondFirstChar, secondLengthSeed, secondMask, authorKey);
                // With Android's JSONObject, putting a null author removes the key instead of
                // storing a null value.
                json.put(((String) authorKey[0]).intern(), this.author);
            } catch (JSONException e) {
                e.printStackTrace();
                // Leaves the labelled block, skipping the remaining put and the counter step, but
                // still serialises the partly filled object below.
                break putFields;
            }
            int counter = messageParity + 41;
            messageCounter = counter % 128;
            int parity = counter % 2;
        }
        // Serialises through the instrumentation helper rather than calling json.toString()
        // directly.
        String jsonObjectInstrumentation = JSONObjectInstrumentation.toString(json);
        int counter = messageCounter + 17;
        messageParity = counter % 128;
        int parity = counter % 2;
        return jsonObjectInstrumentation;
    }

    @Override
    public String toString() {
        // Builds label, text, quote, label, timestamp, label, author and closing brace, decoding
        // all three labels on every call.
        StringBuilder sb = new StringBuilder();
        int zero = 0;
        // Each of the three argument groups selects one label, in the same order as the appends
        // below.
        int offset = View.getDefaultSize(0, 0) + 370863630;
        short shift = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 80);
        int firstChar = TextUtils.getOffsetAfter("", 0) - 1563826108;
        int lengthSeed = -69 - ExpandableListView.getPackedPositionType(0L);
        byte mask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] textLabel = new Object[1];
        decodeString(offset, shift, firstChar, lengthSeed, mask, textLabel);
        // StringBuilder appends a null text or author as the word null, so this never throws for
        // null fields.
        StringBuilder sb1 = sb.append(((String) textLabel[0]).intern()).append(this.text).append('\'');
        int secondOffset = MotionEvent.axisFromString("") + 370863666;
        short secondShift = (short) (android.os.Process.getGidForName("") + 58);
        int secondFirstChar = Gravity.getAbsoluteGravity(0, 0) - 1563826150;
        long uptimeMillis = SystemClock.uptimeMillis();
        int secondLengthSeed = -92 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        byte secondMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] timestampLabel = new Object[1];
        decodeString(secondOffset, secondShift, secondFirstChar, secondLengthSeed, secondMask, timestampLabel);
        StringBuilder sb2 = sb1.append(((String) timestampLabel[0]).intern()).append(this.timestamp);
        int thirdOffset = 370863676 - View.combineMeasuredStates(0, 0);
        short thirdShift = (short) (77 - (KeyEvent.getMaxKeyCode() >> 16));
        int thirdFirstChar = (android.os.Process.myPid() >> 22) - 1563826150;
        int thirdLengthSeed = -96 - (ViewConfiguration.getTouchSlop() >> 8);
        byte thirdMask = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] authorLabel = new Object[1];
        decodeString(thirdOffset, thirdShift, thirdFirstChar, thirdLengthSeed, thirdMask, authorLabel);
        String description = sb2.append(((String) authorLabel[0]).intern()).append(this.author).append('}').toString();
        // Advances the shared counter pair in the same way as the other public methods.
        int counter = messageCounter + 35;
        messageParity = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) == 0) {
            return description;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

/*
 * Builds three public region string constants when the class loads, by passing each set of
 * arguments through decryptString. initEncodedData must run first, because it fills the table and
 * the masks that decryptString reads. decryptString finds a length and a start index, takes a
 * first char from charMask and charBase, then walks the table backward, deriving each next char
 * from the one before it. Each result comes back through a one-slot Object array and is interned.
 */
package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.decoder.state.DecodeCursor;

@Keep
public class PublicConstants {
  private static int opaqueState;
  private static int opaqueSeed = 1;
  private static byte[] encodedBytes;
  private static short[] encodedShorts;
  private static int lengthMask;
  private static int offsetMask;
  private static int charMask;
  private static int stateSeed;
  public static final String DEFAULT_REGION_EMOJI;
  public static final String DEFAULT_REGION_LABEL;
  public static final String DEFAULT_REGION_ISO_CODE;
  private static int stateCounter;

  static {
    stateCounter = 1;
    // Must precede the decryptString calls: until it runs, the masks are zero and encodedShorts is
    // null, so table reads would throw a NullPointerException.
    initEncodedData();
    // Each argument pairs a fixed number with a framework call on empty or zero input, or with a
    // sign comparison that reduces a call's result to -1, 0 or 1.
    int emojiOffset = TextUtils.lastIndexOf("", '0') - 565728740;
    short emojiDelta = (short) (Color.rgb(0, 0, 0) + 16777216);
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int emojiCharBase = -516532811 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
    int emojiLengthBase = (ViewConfiguration.getTouchSlop() >> 8) - 24804;
    float scrollFriction1 = ViewConfiguration.getScrollFriction();
    byte emojiKey = (byte) (1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
    Object[] emojiResult;
    // Both names refer to one array; decryptString writes the text into slot 0.
    Object[] emojiOut = emojiResult = new Object[1];
    decryptString(emojiOffset, emojiDelta, emojiCharBase, emojiLengthBase, emojiKey, emojiResult);
    // intern() returns the pooled instance, so equal strings elsewhere share it.
    DEFAULT_REGION_EMOJI = ((String) emojiOut[0]).intern();
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    int labelOffset = -565728740 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
    short labelDelta = (short) View.getDefaultSize(0, 0);
    // Thread time varies, but the comparison only separates values below, at or above -1, so any
    // non-negative time gives 1.
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int labelCharBase = -516588096 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
    int labelLengthBase = (ViewConfiguration.getEdgeSlop() >> 16) - 24800;
    float complexToFloat = TypedValue.complexToFloat(0);
    byte labelKey = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    Object[] labelResult;
    Object[] labelOut = labelResult = new Object[1];
    decryptString(labelOffset, labelDelta, labelCharBase, labelLengthBase, labelKey, labelResult);
    DEFAULT_REGION_LABEL = ((String) labelOut[0]).intern();
    int isoOffset = -565728736 - android.os.Process.getGidForName("");
    short isoDelta = (short) Drawable.resolveOpacity(0, 0);
    float complexToFloat1 = TypedValue.complexToFloat(0);
    int isoCharBase = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) - 516588103;
    int isoLengthBase = -24803 - TextUtils.getCapsMode("", 0, 0);
    byte isoKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
    Object[] isoResult;
    Object[] isoOut = isoResult = new Object[1];
    decryptString(isoOffset, isoDelta, isoCharBase, isoLengthBase, isoKey, isoResult);
    DEFAULT_REGION_ISO_CODE = ((String) isoOut[0]).intern();
    // stateCounter ends as (stateSeed + 61) mod 128.
    int nextState = stateSeed + 61;
    stateCounter = nextState % 128;
    int parity = nextState % 2;
  }

  /**
   * Sets the short table and the three masks; encodedBytes stays null, so decryptString takes
   * lengths and chars from encodedShorts.
   */
  static void initEncodedData() {
    lengthMask = -825026490;
    encodedShorts = new short[]{32372, 30891, -30881, -30893, 30883, 30853, 30880, 30891, 30880,
        30880, 30880};
    charMask = -803603928;
    offsetMask = -278188731;
  }

  // Decodes an obfuscated string constant and stores it in out[0].
  private static void decryptString(int offset, short delta, int charBase, int lengthBase, byte xorKey,
                                    Object[] out) {
    DecodeCursor cursor = new DecodeCursor();
    StringBuilder builder = new StringBuilder();
    // Each mask is XORed with the same long and narrowed to int before use. This length is kept
    // unless it equals -1, in which case, when the parity check passes, it is read from the table
    // instead.
    int length = lengthBase + (int) (lengthMask ^ 0x27f4af6aced378a0L);
    int readLength;
    if (length == -1) {
      int state = opaqueSeed + 11;
      opaqueState = state % 128;
      if (state % 2 == 0) {
        readLength = 1;
      } else {
        readLength = 0;
      }
    } else {
      readLength = 0;
    }
    // Runs only when readLength is 1: the length becomes the table entry at offset plus the
    // unmasked offsetMask, plus the unmasked lengthMask.
    if ((readLength != 0 ? 0 : 1) == 0) {
      byte[] decoded = encodedBytes;
      if ((decoded != null ? 0 : 1) != 1) {
        int size = decoded.length;
        byte[] copy = new byte[size];
        for (int pos = 0; pos < size; pos++) {
          copy[pos] = (byte) (int) (decoded[pos] ^ 0x27f4af6aced378a0L);
        }
        decoded = copy;
      }
      if ((decoded != null ? 10 : 5) != 5) {
        int state = opaqueSeed + 81;
        opaqueState = state % 128;
        length = (byte) ((state % 2 != 0 ? 66 : 83) != 83
            ? (byte) (int) (encodedBytes[offset >> (int) (offsetMask - 2879118935067949216L)]
            % 2879118935067949216L) - (int) (lengthMask % 2879118935067949216L)
            : (byte) (int) (encodedBytes[(int) (offsetMask ^ 0x27f4af6aced378a0L) + offset]
            ^ 0x27f4af6aced378a0L) + (int) (lengthMask ^ 0x27f4af6aced378a0L));
      } else {
        length = (short) ((short) (int) (encodedShorts[(int) (offsetMask
            ^ 0x27f4af6aced378a0L) + offset] ^ 0x27f4af6aced378a0L) + (int) (lengthMask ^ 0x27f4af6aced378a0L));
      }
    }
    // A length of zero or less skips decoding, and out[0] gets an empty string.
    if (length > 0) {
      // Entries are read backward from start. For length 3 the loop reads start and then start-1,
      // adding two chars after the first, so start must be at least length-2 and inside the table.
      // A length read from the table moves start up by one.
      int start = offset + length - 2 + (int) (offsetMask ^ 0x27f4af6aced378a0L);
      int extra;
      if (readLength != 0) {
        int state = opaqueState + 79;
        opaqueSeed = state % 128;
        int parity = state % 2;
        extra = 1;
      } else {
        extra = 0;
      }
      cursor.index = start + extra;
      // The first char depends only on charMask and charBase, not on the table.
      builder.append(cursor.currentChar = (char) ((int) (charMask
          ^ 0x27f4af6aced378a0L) + charBase));
      cursor.previousChar = cursor.currentChar;
      byte[] decoded = encodedBytes;
      if (decoded != null) {
        int size = decoded.length;
        byte[] copy = new byte[size];
        for (int pos = 0; pos < size; pos++) {
          copy[pos] = (byte) (int) (decoded[pos] ^ 0x27f4af6aced378a0L);
        }
        decoded = copy;
      }
      int useBytes;
      if ((decoded != null ? 0 : 1) != 0) {
        useBytes = 0;
      } else {
        int state = opaqueSeed + 67;
        opaqueState = state % 128;
        int parity = state % 2;
        useBytes = 1;
      }
      cursor.counter = 1;
      while (cursor.counter < length) {
        char previous;
        short shifted;
        if (useBytes != 0) {
          int state = opaqueSeed + 123;
          opaqueState = state % 128;
          int parity = state % 2;
          byte encoded = (byte) (int) (encodedBytes[cursor.index--]
              ^ 0x27f4af6aced378a0L);
          previous = cursor.previousChar;
          shifted = (byte) (encoded + delta);
        } else {
          short encoded = (short) (int) (encodedShorts[cursor.index--]
              ^ 0x27f4af6aced378a0L);
          previous = cursor.previousChar;
          shifted = (short) (encoded + delta);
        }
        // Each char is the previous one plus the shifted entry XORed with xorKey, so every char
        // depends on all earlier ones; the sum wraps to 16 bits on the char cast.
        cursor.currentChar = (char) (previous + (shifted ^ xorKey));
        builder.append(cursor.currentChar);
        cursor.previousChar = cursor.currentChar;
        cursor.counter++;
      }
    }
    out[0] = builder.toString();
  }
}

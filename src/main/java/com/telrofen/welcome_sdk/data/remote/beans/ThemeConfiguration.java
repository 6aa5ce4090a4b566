/*
 * Holds values parsed from the JSON of an HTTP response body: an int code, count and level,
 * enabled, visible and locked flags, a ratio and four strings, or else a failure Throwable paired
 * with a title. parse reads the body once, builds each JSON key at run time through decodeString
 * or decryptString, and hands the values to the private constructor; toString builds its field
 * labels the same way. Both string routines step the static decodeState and decodeSeed. parse,
 * toString and every getter step the static accessCounter and accessState pair, so which branch
 * each one takes depends on how many calls came before, across all instances.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.decoder.state.Cursor;
import com.decoder.state.Session;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ThemeConfiguration {
   /**
    * Shared with decodeSeed by both string routines; each one writes the other modulo 128, so once
    * written both stay in 0..127.
    */
   private static int decodeState;
   private static int decodeSeed = 1;
   /**
    * Shared with accessState by parse, toString and every getter; both are kept modulo 128 in the
    * same way.
    */
   private static int accessCounter;
   private static int accessState = 1;
   private static char[] maskedChars = {};
   /**
    * Key words for decryptString; each is XORed with the same long constant and narrowed to its
    * low 16 bits before use, so the stored values never take part directly.
    */
   private static char cipherKey3 = '\u5457';
   private static char cipherKey2 = '\ue30a';
   private static char cipherKey1 = '\ue45e';
   private static char cipherKey0 = '\u78be';

   private int code;

   private int count;

   private boolean enabled;

   private double ratio;

   /**
    * Final because the failure constructor also sets it, so a failure result still carries a
    * title.
    */
   @Nullable
   private final String title;

   private boolean visible;

   @Nullable
   private String label;

   private int level;

   @Nullable
   private String hint;

   @Nullable
   private String footer;

   private boolean locked;

   /**
    * Null for parsed results; set only by the public constructor.
    */
   @Nullable
   private final Throwable error;

   /**
    * Used only by parse; leaving error null lets a parsed result be told apart from a failure
    * result through getError.
    */
   private ThemeConfiguration(int code, int count, boolean enabled, double ratio, @Nullable String title,
         boolean visible, @Nullable String label, int level, @Nullable String hint, @Nullable String footer,
         boolean locked) {
      this.code = code;
      this.count = count;
      this.enabled = enabled;
      this.ratio = ratio;
      this.title = title;
      this.visible = visible;
      this.label = label;
      this.level = level;
      this.hint = hint;
      this.footer = footer;
      this.locked = locked;
      this.error = null;
   }

   /**
    * Failure form: every other field keeps its Java default of 0, false, 0.0 or null, and the
    * getters return those defaults.
    */
   public ThemeConfiguration(@NonNull Throwable error, @Nullable String title) {
      this.error = error;
      this.title = title;
   }

   /**
    * Decodes an obfuscated string from the masked character table into {@code result[0]}.
    */
   private static void decodeString(String source, int[] params, boolean reverse, Object[] result) {
      // Works in fixed stages on a slice of the unmasked table: it copies params[1] chars starting
      // at params[0], expands them with a running difference driven by the bytes of source when
      // source is present, rotates left by params[3], reverses if asked, then subtracts params[2]
      // from every char. Any failure leaves through rethrow unchanged.
      try {
         Object fallback = source;
         // Steps the shared seed; with decodeSeed at its initial 1 the sum is 52, which is even,
         // so the decoding branch runs.
         int seed = decodeSeed + 51;
         decodeState = seed % 128;
         if (seed % 2 == 0) {
            byte[] flags = (byte[]) (source != null ? source.getBytes("") : fallback);
            Session session = new Session();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = maskedChars;
            if ((table != null ? 1 : 0) == 1) {
               int tableLength = table.length;
               char[] unmasked = new char[tableLength];
               for (int position = 0; position < tableLength; position++) {
                  // XOR with a long constant narrowed to char keeps only its low 16 bits, so every
                  // table char is flipped by the same 16-bit mask.
                  unmasked[position] = (char) (int) (table[position] ^ 0xb017b7ff5faa00dL);
               }
               table = unmasked;
            }
            char[] output = new char[length];
            // offset plus length must lie within the table, or arraycopy throws.
            System.arraycopy(table, offset, output, 0, length);
            // Expansion runs only when source supplied bytes, and flags must then hold at least
            // length entries.
            if ((flags != null ? 0 : 1) != 1) {
               char[] expanded = new char[length];
               session.index = 0;
               char previous = '\0';
               while (true) {
                  int index = session.index;
                  if ((index < length ? 58 : 14) == 14) {
                     break;
                  }
                  int state = decodeState;
                  int next = state + 75;
                  decodeSeed = next % 128;
                  int parity = next % 2;
                  // Each output char is twice its input minus the previous output, plus one when
                  // the flag byte is 1; for inputs 5 and 7 with flags 0 and 1 this gives 10, then
                  // 7*2+1-10 = 5, with char arithmetic wrapping modulo 65536.
                  if (flags[index] == 1) {
                     state += 17;
                     decodeSeed = state % 128;
                     int oddParity = state % 2;
                     expanded[index] = (char) (output[index] * 2 + 1 - previous);
                  } else {
                     expanded[index] = (char) (output[index] * 2 - previous);
                  }
                  previous = expanded[index];
                  index++;
                  session.index = index;
               }
               int state = decodeState + 31;
               decodeSeed = state % 128;
               int parity = state % 2;
               output = expanded;
            }
            // Left rotation: for length 5 and rotation 2, the chars at 0..1 move to 3..4 and those
            // at 2..4 move to 0..2, so abcde becomes cdeab; rotation must not exceed length.
            if (rotation > 0) {
               char[] copy = new char[length];
               System.arraycopy(output, 0, copy, 0, length);
               int remaining = length - rotation;
               System.arraycopy(copy, 0, output, remaining, rotation);
               System.arraycopy(copy, rotation, output, 0, remaining);
            }
            if (reverse) {
               char[] reversed = new char[length];
               session.index = 0;
               while (true) {
                  int index = session.index;
                  if (index >= length) {
                     break;
                  }
                  reversed[index] = output[length - index - 1];
                  index++;
                  session.index = index;
               }
               output = reversed;
            }
            // Subtracts params[2], which is the same value as shift, from each char; results below
            // zero wrap, since char is an unsigned 16-bit type.
            if ((shift > 0 ? 84 : 15) == 84) {
               session.index = 0;
               while (true) {
                  int index = session.index;
                  if ((index < length ? 83 : 82) == 82) {
                     break;
                  }
                  output[index] -= params[2];
                  index++;
                  session.index = index;
               }
            }
            result[0] = new String(output);
            return;
         }
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Decrypts an obfuscated string pairwise over 16 rounds and stores the first {@code length}
    * characters in {@code result[0]}.
    */
   private static void decryptString(String source, int length, Object[] result) {
      // Treats the source chars as 16-bit pairs, undoes 16 rounds of a shift-and-XOR mix on each
      // pair, then keeps only the first length chars, so any chars past length in the last pair
      // are dropped. Each step reads two chars, so the source needs an even length.
      int seed = decodeSeed + 51;
      decodeState = seed % 128;
      int parity = seed % 2;
      char[] input = (char[]) ((source != null ? 1 : 0) != 1 ? source : source.toCharArray());
      Cursor cursor = new Cursor();
      char[] output = new char[input.length];
      cursor.index = 0;
      char[] pair = new char[2];
      while (true) {
         int index = cursor.index;
         if (index >= input.length) {
            break;
         }
         pair[0] = input[index];
         index++;
         pair[1] = input[index];
         // sum starts at 58224 and drops by 40503 each round, ending at 58224 - 16*40503 =
         // -589824; only its low 16 bits count once the result is narrowed to char.
         int sum = 58224;
         int state = decodeState + 27;
         decodeSeed = state % 128;
         int stateParity = state % 2;
         for (int round = 0; (round < 16 ? 74 : 0) == 74; round++) {
            // Because + binds tighter than ^, each term is (pair[0] + sum) ^ ((pair[0] << 4) +
            // key) ^ ((pair[0] >>> 5) + key), worked in int; the compound -= narrows the
            // difference back to a char. pair[1] is updated first, then pair[0] from the new
            // pair[1].
            pair[1] -= pair[0] + sum ^ (pair[0] << 4) + (char) (int) (cipherKey0 ^ 0x107b8f45b324e846L)
                  ^ (pair[0] >>> 5) + (char) (int) (cipherKey1 ^ 0x107b8f45b324e846L);
            pair[0] -= pair[1] + sum
                  ^ (pair[1] << 4) + (char) (int) (cipherKey2 ^ 0x107b8f45b324e846L)
                  ^ (pair[1] >>> 5) + (char) (int) (cipherKey3 ^ 0x107b8f45b324e846L);
            sum -= 40503;
         }
         // The pair goes back at its starting index and the cursor moves on by two to the next
         // pair.
         int writeIndex = cursor.index;
         output[writeIndex] = pair[0];
         output[writeIndex + 1] = pair[1];
         cursor.index = writeIndex + 2;
      }
      // length may be shorter than the decrypted array; a larger value throws.
      result[0] = new String(output, 0, length);
   }

   /**
    * Reads the whole body as one string, which consumes it, parses it with JSONObject and looks
    * each field up under a key built at run time. Missing keys fall back to the JSONObject
    * defaults: 0 for ints, false for flags, NaN for the ratio and an empty string for text, except
    * visible, which defaults to true. Any IOException or JSONException leaves through rethrow
    * without being declared.
    */
   public static ThemeConfiguration parse(ResponseBody body) {
      try {
         String json = body.string();
         JSONObject object = new JSONObject(json);
         long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
         // The sign of the CPU time is subtracted, so a positive reading gives a key length of 9
         // and zero gives 10.
         int codeKeyLength = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
         Object[] codeKey = new Object[1];
         decryptString("", codeKeyLength, codeKey);
         int code = object.optInt(((String) codeKey[0]).intern());
         int[] countParams = {};
         Object[] countKey = new Object[1];
         decodeString("", countParams, false, countKey);
         int count = object.optInt(((String) countKey[0]).intern());
         // Color.alpha(0) is 0, so the length is 14.
         int enabledKeyLength = Color.alpha(0) + 14;
         Object[] enabledKey = new Object[1];
         decryptString("", enabledKeyLength, enabledKey);
         boolean enabled = object.optBoolean(((String) enabledKey[0]).intern());
         int[] ratioParams = {};
         Object[] ratioKey = new Object[1];
         decodeString(null, ratioParams, true, ratioKey);
         double ratio = object.optDouble(((String) ratioKey[0]).intern());
         // Shifting by 16 yields 0 for any velocity below 65536, giving 8.
         int titleKeyLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
         Object[] titleKey = new Object[1];
         decryptString("", titleKeyLength, titleKey);
         String title = object.optString(((String) titleKey[0]).intern());
         // Color.blue(0) is 0, so the length is 11.
         int visibleKeyLength = Color.blue(0) + 11;
         Object[] visibleKey = new Object[1];
         decryptString("", visibleKeyLength, visibleKey);
         boolean visible = object.optBoolean(((String) visibleKey[0]).intern(), true);
         int[] labelParams = {};
         Object[] labelKey = new Object[1];
         decodeString("", labelParams, false, labelKey);
         String label = object.optString(((String) labelKey[0]).intern());
         float scrollFriction = ViewConfiguration.getScrollFriction();
         // A positive friction subtracts 1, giving 9.
         int levelKeyLength = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
         Object[] levelKey = new Object[1];
         decryptString("", levelKeyLength, levelKey);
         int level = object.optInt(((String) levelKey[0]).intern());
         // Any fading edge length below 65536 shifts to 0, giving 11.
         int hintKeyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
         Object[] hintKey = new Object[1];
         decryptString("", hintKeyLength, hintKey);
         String hint = object.optString(((String) hintKey[0]).intern());
         long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
         // A positive realtime reading subtracts 1, giving 10.
         int footerKeyLength = 11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
         Object[] footerKey = new Object[1];
         decryptString("", footerKeyLength, footerKey);
         String footer = object.optString(((String) footerKey[0]).intern());
         int[] lockedParams = {};
         Object[] lockedKey = new Object[1];
         decodeString("", lockedParams, false, lockedKey);
         boolean locked = object.optBoolean(((String) lockedKey[0]).intern());
         ThemeConfiguration configuration = new ThemeConfiguration(code, count, enabled, ratio, title,
               visible, label, level, hint, footer, locked);
         // With accessCounter at its initial 0 the sum is 101, which is odd, so the built object
         // is returned.
         int state = accessCounter + 101;
         accessState = state % 128;
         if ((state % 2 == 0 ? 1 : 0) == 0) {
            return configuration;
         }
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Nullable
   public final Throwable getError() {
      // Steps both counters; from accessCounter 0 and accessState 1, state is 109, accessState
      // becomes 109, after is 164 and accessCounter becomes 36, which is even, so the error is
      // returned.
      int state = accessCounter + 109;
      int next = accessState = state % 128;
      int parity = state % 2;
      Throwable error = this.error;
      int after = next + 55;
      accessCounter = after % 128;
      if ((after % 2 != 0 ? 1 : 0) == 0) {
         return error;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   public final double getRatio() {
      // Returns when accessCounter + 113 is odd, as it is for the initial 0.
      int state = accessCounter + 113;
      accessState = state % 128;
      if ((state % 2 == 0 ? 1 : 0) == 0) {
         return ratio;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   public final int getCount() {
      // Returns when accessCounter + 63 is odd; from 0 that is 63.
      int state = accessCounter + 63;
      accessState = state % 128;
      if ((state % 2 == 0 ? 0 : 1) == 1) {
         return count;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   public final boolean isLocked() {
      // With accessState at 1 the sum is 74, which is even, so the plain read runs; then 74 + 49 =
      // 123 is odd, so locked is returned and accessState becomes 123.
      int state = accessState + 73;
      int next = state % 128;
      accessCounter = next;
      boolean locked;
      if ((state % 2 != 0 ? 0 : 1) != 1) {
         locked = this.locked;
         try {
            int trap = 2 / 0;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         locked = this.locked;
      }
      next += 49;
      accessState = next % 128;
      if ((next % 2 == 0 ? 42 : 74) == 74) {
         return locked;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   public final int getCode() {
      // Returns when accessState + 55 is even; from the initial 1 that is 56.
      int state = accessState + 55;
      accessCounter = state % 128;
      if ((state % 2 != 0 ? 1 : 0) == 0) {
         return code;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   public final boolean isEnabled() {
      // Always returns the field; the counter steps only change the shared state that later calls
      // branch on.
      int state = accessState + 37;
      int next = accessCounter = state % 128;
      int parity = state % 2;
      boolean enabled = this.enabled;
      int after = next + 3;
      accessState = after % 128;
      int afterParity = after % 2;
      return enabled;
   }

   @Nullable
   public final String getTitle() {
      // Both writes go to accessCounter, the second replacing the first with (accessState + 3) %
      // 128; accessState itself is left unchanged.
      int state = accessState;
      int next = state + 81;
      accessCounter = next % 128;
      int parity = next % 2;
      String title = this.title;
      int after = state + 3;
      accessCounter = after % 128;
      int afterParity = after % 2;
      return title;
   }

   public final int getLevel() {
      // From accessCounter 0: state 111, accessState 111, after 176, accessCounter 48, which is
      // even, so level is returned at the final line.
      int state = accessCounter + 111;
      int next = accessState = state % 128;
      int parity = state % 2;
      int level = this.level;
      int after = next + 65;
      accessCounter = after % 128;
      if ((after % 2 != 0 ? 61 : 58) != 58) {
         try {
            int trap = 64 / 0;
            return level;
         } catch (Throwable e) {
            throw e;
         }
      }
      return level;
   }

   @Nullable
   public final String getHint() {
      // Always returns the field; only the shared counters move.
      int state = accessCounter + 47;
      int next = accessState = state % 128;
      int parity = state % 2;
      String hint = this.hint;
      int after = next + 95;
      accessCounter = after % 128;
      int afterParity = after % 2;
      return hint;
   }

   @Nullable
   public final String getFooter() {
      // Always returns the field; only the shared counters move.
      int state = accessCounter + 43;
      int next = accessState = state % 128;
      int parity = state % 2;
      String footer = this.footer;
      int after = next + 17;
      accessCounter = after % 128;
      int afterParity = after % 2;
      return footer;
   }

   public final boolean isVisible() {
      // The plain read runs when accessState + 79 is even; from the initial 1 that is 80.
      int state = accessState;
      int next = state + 79;
      accessCounter = next % 128;
      boolean visible;
      if ((next % 2 != 0 ? 52 : 89) != 52) {
         visible = this.visible;
      } else {
         visible = this.visible;
         try {
            int trap = 74 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
      // Adds to the original accessState, not to next, so from 1 accessCounter ends at 112.
      state += 111;
      accessCounter = state % 128;
      int parity = state % 2;
      return visible;
   }

   @Nullable
   public final String getLabel() {
      // From accessState 1: accessCounter becomes 124, after is 127, which is odd, so label is
      // returned and accessState becomes 127.
      int state = accessState + 123;
      int next = accessCounter = state % 128;
      int parity = state % 2;
      String label = this.label;
      int after = next + 3;
      accessState = after % 128;
      if ((after % 2 == 0 ? 0 : 1) != 0) {
         return label;
      }
      try {
         int trap = 67 / 0;
         return label;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   @NonNull
   public final String toString() {
      // Builds a brace-closed text of every field including error, each value preceded by a label
      // built at run time through the same two string routines as parse; the four string values
      // are each followed by a single quote. Null strings and a null error print as null through
      // StringBuilder.
      StringBuilder builder = new StringBuilder();
      int[] codeParams = {};
      Object[] codeKey = new Object[1];
      decodeString("", codeParams,
            false, codeKey);
      StringBuilder withCode = builder.append(((String) codeKey[0]).intern()).append(code);
      int countKeyLength = 7 - MotionEvent.axisFromString("");
      Object[] countKey = new Object[1];
      decryptString("", countKeyLength, countKey);
      StringBuilder withCount = withCode.append(((String) countKey[0]).intern()).append(count);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      // The thread time is compared with -1, not 0, so any nonnegative reading gives 17.
      int enabledKeyLength = 18 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
      Object[] enabledKey = new Object[1];
      decryptString("",
            enabledKeyLength, enabledKey);
      StringBuilder withEnabled = withCount.append(((String) enabledKey[0]).intern()).append(enabled);
      int[] ratioParams = {};
      Object[] ratioKey = new Object[1];
      decodeString("", ratioParams, true, ratioKey);
      StringBuilder withRatio = withEnabled.append(((String) ratioKey[0]).intern()).append(ratio);
      int[] visibleParams = {};
      Object[] visibleKey = new Object[1];
      decodeString("", visibleParams, false, visibleKey);
      StringBuilder withVisible = withRatio.append(((String) visibleKey[0]).intern()).append(visible);
      int titleKeyLength = 12 - KeyEvent.getDeadChar(0, 0);
      Object[] titleKey = new Object[1];
      decryptString("", titleKeyLength, titleKey);
      StringBuilder withTitle = withVisible.append(((String) titleKey[0]).intern()).append(title)
            .append('\'');
      int[] labelParams = {};
      Object[] labelKey = new Object[1];
      decodeString("", labelParams, true, labelKey);
      StringBuilder withLabel = withTitle.append(((String) labelKey[0]).intern()).append(label).append('\'');
      int[] levelParams = {};
      Object[] levelKey = new Object[1];
      decodeString(null, levelParams, true, levelKey);
      StringBuilder withLevel = withLabel.append(((String) levelKey[0]).intern()).append(level);
      int[] hintParams = {};
      Object[] hintKey = new Object[1];
      decodeString("", hintParams, false, hintKey);
      StringBuilder withHint = withLevel.append(((String) hintKey[0]).intern()).append(hint)
            .append('\'');
      // Any fading edge length below 65536 shifts to 0, giving 14.
      int footerKeyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
      Object[] footerKey = new Object[1];
      decryptString("", footerKeyLength, footerKey);
      StringBuilder withFooter = withHint.append(((String) footerKey[0]).intern()).append(footer).append('\'');
      int[] lockedParams = {};
      Object[] lockedKey = new Object[1];
      decodeString("", lockedParams, false, lockedKey);
      StringBuilder withLocked = withFooter.append(((String) lockedKey[0]).intern())
            .append(locked);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      // Here the sign is added, so a positive reading gives 8.
      int errorKeyLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 7;
      Object[] errorKey = new Object[1];
      decryptString("", errorKeyLength, errorKey);
      String text = withLocked.append(((String) errorKey[0]).intern()).append(error).append('}').toString();
      // The counters are stepped after the text is complete, so they do not change the result.
      int state = accessState + 41;
      accessCounter = state % 128;
      int parity = state % 2;
      return text;
   }

   /**
    * Rethrows any throwable without declaring it.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call sites, so checked exceptions pass through
      // without a throws clause; the method never returns, and callers write throw rethrow(...)
      // only to satisfy the compiler's flow analysis.
      throw (T) thrown;
   }
}

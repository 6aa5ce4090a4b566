/*
 * Implements SelfieScanResultDao on a Room database: an insertion adapter writes one selfie scan
 * result row, and a shared statement deletes every row. Each operation runs inside a database
 * transaction and is wrapped in an RxJava Single or Completable, so the work happens only when a
 * subscriber subscribes. The SQL text for both statements is rebuilt at runtime by private
 * decoding routines rather than held as a literal. Static counters reduced modulo 128 are stepped
 * around most calls, and their parity decides which branch some methods take.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.text.TextUtils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.codec.state.CancelState;
import com.codec.state.CommandPacket;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SelfieScanModels;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SelfieScanResultConverters implements SelfieScanResultDao {
  /**
   * Class-wide counters shared by the accessors, the constructor's adapters and the DAO methods;
   * each update stores a sum modulo 128, so the values stay in 0..127.
   */
  private static int flowState = 1;
  private static int flowSeed;

  /**
   * Owns the transactions that wrap both the insert and the delete.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SelfieScanModels.SelfieScanResult> insertAdapter;

  /**
   * Acquired and released on each deleteAll call, so one compiled statement can be reused across
   * calls.
   */
  private final SharedSQLiteStatement deleteStatement;

  public SelfieScanResultConverters(RoomDatabase database) {
    this.database = database;
    // createQuery decodes the SQL again on each call; intern() returns the canonical String
    // instance for that text.
    this.insertAdapter = new EntityInsertionAdapter<SelfieScanModels.SelfieScanResult>(database) {
      @Override
      public final String createQuery() {
          int i = flowSeed + 83;
          flowState = i % 128;
          Object[] objArr3 = new Object[1];
          // The counter's parity decides whether decodeWithKeys reverses the characters: with
          // flowSeed 0, i is 83, which is odd, so false is passed and no reversal happens.
          if (i % 2 == 0) {
              decodeWithKeys("", new int[]{}, true, objArr3);
          } else {
              decodeWithKeys("", new int[]{}, false, objArr3);
          }
          return ((String) objArr3[0]).intern();
      }

      @Override
      public final void bind(SupportSQLiteStatement stmt, SelfieScanModels.SelfieScanResult value) {
          // The counter updates here do not change what gets bound; all binding happens in bind2.
          int i = flowSeed + 3;
          flowState = i % 128;
          int i2 = i % 2;
          bind2(stmt, value);
          int i3 = flowState + 91;
          flowSeed = i3 % 128;
          int i4 = i3 % 2;
      }

      private static void bind2(final SupportSQLiteStatement stmt,
          final SelfieScanModels.SelfieScanResult value) {
          int i = flowSeed + 57;
          flowState = i % 128;
          int i1 = i % 2;
          // Placeholders are filled in a fixed order that the decoded INSERT must match: session
          // id, status, completed flag, image path, error message.
          stmt.bindLong(1, value.getSessionId());
          stmt.bindLong(2, value.getStatus());
          int i3 = 0;
          // SQLite has no boolean type, so completed is stored as 1 and not completed as 0.
          if ((value.isCompleted() ? 1 : 0) == 1) {
              int i4 = flowState + 39;
              flowSeed = i4 % 128;
              int i5 = i4 % 2;
              i3 = 1;
          }
          stmt.bindLong(3, i3);
          // A null path is bound as SQL NULL through bindNull instead of being passed to
          // bindString; the same rule applies to the error message.
          if (value.getImagePath() == null) {
              stmt.bindNull(4);
          } else {
              stmt.bindString(4, value.getImagePath());
          }
          if (value.getErrorMessage() == null) {
              stmt.bindNull(5);
          } else {
              stmt.bindString(5, value.getErrorMessage());
          }
      }

      private static int decodeSeed;
      private static int decodeState = 1;
      private static int flowState = 1;
      private static int flowSeed;
      // Masked character table that decodeWithKeys slices and transforms; its contents are
      // unmasked only when a decode runs.
      private static char[] encodedChars = {};

      // Rebuilds the query text from the encoded character table.
      private static void decodeWithKeys(String param, int[] keys, boolean deobfuscate, Object[] result) {
          Object encodedString = param;
          int i = decodeSeed + 19;
          decodeState = i % 128;
          if ((i % 2 == 0 ? '\'' : 'U') != 'U') {
              int i2 = 38 / 0;
              if (param != null) {
                  encodedString = param.getBytes(StandardCharsets.ISO_8859_1);
              }
          } else if (param != null) {
              // The parameter string becomes ISO-8859-1 bytes, one byte per char, and each byte
              // acts as a per-position flag in the pass below.
              encodedString = param.getBytes(StandardCharsets.ISO_8859_1);
          }
          byte[] bytes = (byte[]) encodedString;
          CancelState cancelState = new CancelState();
          // keys must have at least four entries: slice start, slice length, a shift amount and a
          // rotation count.
          int start = keys[0];
          int length = keys[1];
          int shift = keys[2];
          int encStart = keys[3];

          // Decode char array
          char[] decodedChars;
          if (encodedChars == null) {
              decodedChars = encodedChars;
          } else {
              // Each table char is XORed with a constant mask and kept to its low 16 bits, which
              // yields a fresh unmasked copy.
              decodedChars = new char[encodedChars.length];
              for (int j = 0; j < decodedChars.length; j++) {
                  decodedChars[j] = (char) (encodedChars[j] ^ 0xB017B7FF5FAA00DL);
              }
          }

          char[] slice = new char[length];
          // start plus length must lie within the table, or arraycopy throws
          // IndexOutOfBoundsException.
          System.arraycopy(decodedChars, start, slice, 0, length);

          if ((bytes != null ? 'W' : '.') == 'W') {
              int i4 = decodeState + 83;
              decodeSeed = i4 % 128;
              int i5 = i4 % 2;
              char[] outBuf = new char[length];
              cancelState.index = 0;
              char prev = 0;
              while ((cancelState.index < length ? (char) 0 : (char) 1) != 1) {
                  int i6 = decodeState + 45;
                  int i8 = i6 % 128;
                  decodeSeed = i8;
                  int i7 = i6 % 2;
                  // Each output char is twice the slice char, plus 1 when the flag byte is 1,
                  // minus the previous output char. With slice 5,7 and flags 1,0 the outputs are
                  // 11 and then 14 minus 11, which is 3. bytes must cover every index below
                  // length.
                  if ((bytes[cancelState.index] == 1 ? (char) 0 : (char) 1) != 1) {
                      i8 += 93;
                      decodeState = i8 % 128;
                      int i9 = i8 % 2;
                      outBuf[cancelState.index] = (char) ((slice[cancelState.index] * 2 + 1) - prev);
                  } else {
                      outBuf[cancelState.index] = (char) ((slice[cancelState.index] * 2) - prev);
                  }
                  prev = outBuf[cancelState.index];
                  cancelState.index++;
              }
              int i10 = decodeState + 121;
              decodeSeed = i10 % 128;
              int i11 = i10 % 2;
              slice = outBuf;
          }

          // Rotates the slice left by encStart places: with length 5 and encStart 2, "abcde"
          // becomes "cdeab".
          if (encStart > 0) {
              char[] tmp = new char[length];
              System.arraycopy(slice, 0, tmp, 0, length);
              int splitPoint = length - encStart;
              System.arraycopy(tmp, 0, slice, splitPoint, encStart);
              System.arraycopy(tmp, encStart, slice, 0, splitPoint);
          }

          if (deobfuscate) {
              char[] reversed = new char[length];
              cancelState.index = 0;
              while ((cancelState.index < length ? '[' : 4) == '[') {
                  reversed[cancelState.index] = slice[(length - cancelState.index) - 1];
                  cancelState.index++;
              }
              slice = reversed;
          }

          if ((shift > 0 ? 'R' : '\r') == 'R') {
              int i12 = decodeSeed + 109;
              decodeState = i12 % 128;
              // The counter's parity sets the start index of the subtraction loop: an even value
              // starts at 1 and leaves the first char unshifted.
              cancelState.index = i12 % 2 == 0 ? 1 : 0;

              while ((cancelState.index < length ? (char) 0 : (char) 1) != 1) {
                  slice[cancelState.index] = (char) (slice[cancelState.index] - keys[2]);
                  cancelState.index++;
              }
          }

          // The caller reads the result from result[0] and casts it to String.
          result[0] = new String(slice);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      private static int decodeSeed;
      private static int decodeState = 1;
      private static int flowSeed;
      private static int flowState = 1;
      // Masked key words. The unmasked table needs at least 18 entries, because the decoder reads
      // keys[16] and keys[17].
      private static int[] keyTable = {};

      // Block decoder for the query text; the key table is unmasked before use.
      private static void decodeBlocks(int[] encoded, int length, Object[] result) {
        CommandPacket packet = new CommandPacket();
        char[] block = new char[4];
        char[] output = new char[encoded.length * 2];
        int[] table = keyTable;
        if (table != null) {
          int tableLength = table.length;
          int[] unmaskedTable = new int[tableLength];
          for (int j = 0; j < tableLength; j++) {
            // Each entry is XORed with a constant and truncated to int. This copy only sets
            // keyLength; the keys themselves come from the second unmasked copy below.
            unmaskedTable[j] = (int) (table[j] ^ 0x2fe57bcf8edabe09L);
          }
          table = unmaskedTable;
        }
        int keyLength = table.length;
        int[] keys = new int[keyLength];
        int[] source = keyTable;
        if ((source != null ? 1 : 0) == 1) {
          int i1 = decodeState + 37;
          decodeSeed = i1 % 128;
          int i2 = i1 % 2;
          int sourceLength = source.length;
          int[] unmaskedSource = new int[sourceLength];
          for (int j = 0; (j < sourceLength ? 0 : 1) != 1; j++) {
            int i4 = decodeState + 99;
            decodeSeed = i4 % 128;
            int i5 = i4 % 2;
            unmaskedSource[j] = (int) (source[j] ^ 0x2fe57bcf8edabe09L);
          }
          source = unmaskedSource;
        }
        System.arraycopy(source, 0, keys, 0, keyLength);
        packet.index = 0;
        // Each pass takes two ints as one 64-bit block and writes four chars. encoded must have an
        // even length, because encoded[index + 1] is read.
        while (true) {
          int index = packet.index;
          if ((index < encoded.length ? 84 : 41) == 41) {
            break;
          }
          int i1 = decodeState + 123;
          decodeSeed = i1 % 128;
          int i2 = i1 % 2;
          // Each int is split into high and low 16-bit halves, and the halves are then rejoined
          // into the 32-bit left and right words.
          block[0] = (char) (encoded[index] >> 16);
          block[1] = (char) encoded[index];
          block[2] = (char) (encoded[index + 1] >> 16);
          index++;
          block[3] = (char) encoded[index];
          packet.left = (block[0] << 16) + block[1];
          packet.right = (block[2] << 16) + block[3];
          // The key array is passed to transformKeys before and after each block.
          CommandPacket.transformKeys(keys);
          // Sixteen rounds: left is XORed with that round's key, passed through roundFunction,
          // XORed into right, and the two halves then swap.
          for (int round = 0; (round < 16 ? 39 : 30) == 39; round++) {
            int mixed = CommandPacket.roundFunction(packet.left ^= keys[round]) ^ packet.right;
            int previousLeft = packet.left;
            packet.left = mixed;
            packet.right = previousLeft;
          }
          // The final swap is undone, and the halves are XORed with keys[16] and keys[17].
          int lastLeft = packet.left;
          int newLeft = packet.left = packet.right;
          packet.right = lastLeft;
          int right = lastLeft ^ keys[16];
          packet.right = right;
          int left = keys[17] ^ newLeft;
          packet.left = left;
          block[0] = (char) (left >>> 16);
          block[1] = (char) left;
          block[2] = (char) (right >>> 16);
          block[3] = (char) right;
          CommandPacket.transformKeys(keys);
          int position = packet.index;
          // Each block fills four chars starting at twice the block's int index, because every int
          // yields two chars.
          output[position * 2] = block[0];
          output[position * 2 + 1] = block[1];
          output[position * 2 + 2] = block[2];
          output[position * 2 + 3] = block[3];
          packet.index = position + 2;
        }
        // Only the first length chars are kept, which drops any padding left from the last block.
        result[0] = new String(output, 0, length);
      }

      @Override
      public final String createQuery() {
        int i = flowSeed + 113;
        flowState = i % 128;
        int i1 = i % 2;
        TextUtils.indexOf("", '0', 0);
        int[] encoded = {};
        int length = TextUtils.indexOf("", "", 0, 0) + 30;
        Object[] result = new Object[1];
        decodeBlocks(encoded, length, result);
        final String _query = ((String) result[0]).intern();
        int i3 = flowState + 41;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
          return _query;
        }
        throw null;
      }
    };
  }

  /**
   * Static accessors let the anonymous callables read this instance's private fields; each also
   * steps the shared counters.
   */
  static RoomDatabase getDatabase(SelfieScanResultConverters dao) {
    int seed = flowSeed;
    int i = seed + 7;
    flowState = i % 128;
    int i1 = i % 2;
    RoomDatabase db = dao.database;
    int i2 = seed + 121;
    flowState = i2 % 128;
    if (i2 % 2 != 0) {
      return db;
    }
    int i3 = 82 / 0;
    return db;
  }

  static SharedSQLiteStatement getDeleteStatement(SelfieScanResultConverters dao) {
    int state = flowState;
    int i = state + 33;
    flowSeed = i % 128;
    int i1 = i % 2;
    SharedSQLiteStatement statement = dao.deleteStatement;
    int i2 = state + 59;
    flowSeed = i2 % 128;
    if (i2 % 2 == 0) {
      return statement;
    }
    throw null;
  }

  static EntityInsertionAdapter<SelfieScanModels.SelfieScanResult> getInsertAdapter(SelfieScanResultConverters dao) {
    int i = flowSeed + 125;
    int i1 = flowState = i % 128;
    int i2 = i % 2;
    EntityInsertionAdapter<SelfieScanModels.SelfieScanResult> adapter = dao.insertAdapter;
    int i3 = i1 + 3;
    flowSeed = i3 % 128;
    if (i3 % 2 == 0) {
      return adapter;
    }
    throw null;
  }

  /**
   * When the parity check passes, the DAO reports that it needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    int i = flowSeed + 31;
    flowState = i % 128;
    if (i % 2 != 0) {
      return Collections.emptyList();
    }
    Collections.emptyList();
    throw null;
  }

  @Override
  public final Single<Long> insertSelfieScanResult(
      final SelfieScanModels.SelfieScanResult selfieScanResult) {
    // fromCallable defers the insert until subscription, so every subscription inserts the row
    // again.
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int flowState = 1;
      private static int flowSeed;

      private Long insertResult() {
        int i2 = flowSeed + 117;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and the finally block
        // ends the transaction without committing, so the exception reaches the Single as an
        // error.
        getDatabase(SelfieScanResultConverters.this).beginTransaction();
        Long _result;
        try {
          // Returns the new row's id from the decoded INSERT.
          long id = getInsertAdapter(SelfieScanResultConverters.this).insertAndReturnId(selfieScanResult);
          getDatabase(SelfieScanResultConverters.this).setTransactionSuccessful();
          _result = id;
        } finally {
          getDatabase(SelfieScanResultConverters.this).endTransaction();
        }
        int i4 = flowSeed + 125;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
          return _result;
        }
        throw null;
      }

      @Override
      public final Long call() {
        int i = flowState + 51;
        flowSeed = i % 128;
        int i1 = i % 2;
        Long result = insertResult();
        int i2 = flowSeed + 109;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return result;
      }
    });
    int i = flowSeed + 5;
    flowState = i % 128;
    int i1 = i % 2;
    return single;
  }

  @Override
  public final Completable deleteAll() {
    // The callable's null return is fine here, because Completable ignores the value and only
    // signals completion or error.
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int flowSeed;
      private static int flowState = 1;

      private Void executeDelete() {
        int i2 = flowSeed + 3;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to the shared slot even when the delete fails.
        final SupportSQLiteStatement _stmt = getDeleteStatement(SelfieScanResultConverters.this).acquire();
        getDatabase(SelfieScanResultConverters.this).beginTransaction();
        try {
          // Deletes every matching row. The count of affected rows is ignored, so an empty table
          // still completes normally.
          _stmt.executeUpdateDelete();
          getDatabase(SelfieScanResultConverters.this).setTransactionSuccessful();
        } finally {
          getDatabase(SelfieScanResultConverters.this).endTransaction();
          getDeleteStatement(SelfieScanResultConverters.this).release(_stmt);
        }
        int i4 = flowSeed + 9;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return null;
      }

      @Override
      public final Void call() {
        int i = flowState + 67;
        flowSeed = i % 128;
        int i1 = i % 2;
        Void result = executeDelete();
        int i2 = flowState + 57;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return result;
      }
    });
    int i = flowSeed + 67;
    flowState = i % 128;
    int i1 = i % 2;
    return completable;
  }
}

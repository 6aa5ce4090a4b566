package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.media.AudioTrack;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResult;

import com.protection.strings.FeistelState;
import com.protection.strings.TeaState;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FaceMatchResultDaoImpl implements FaceMatchResultDao {
  // Counters driving the opaque branch conditions below.
  private static int flowState = 1;

  private static int flowCounter;

  private final RoomDatabase database;

  private final EntityInsertionAdapter<FaceMatchResult> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public FaceMatchResultDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FaceMatchResult>(database) {
      private static int decodeCounter;

      private static int decodeState = 1;

      private static int flowCounter;

      private static int flowState = 1;

      private static int[] keyTable = {};

      // Decodes an obfuscated string with a Feistel block cipher.
      private static void decode(int[] data, int outputLength, Object[] out) {
        FeistelState state = new FeistelState();
        char[] block = new char[4];
        char[] result = new char[data.length * 2];
        int[] key = keyTable;
        if ((key != null ? 6 : 52) != 52) {
          int i1 = decodeState + 75;
          decodeCounter = i1 % 128;
          int i2 = i1 % 2;
          int maskedLength = key.length;
          int[] unmasked = new int[maskedLength];
          for (int i3 = 0; (i3 < maskedLength ? 7 : 2) == 7; i3++) {
            unmasked[i3] = (int) (key[i3] ^ 0x2fe57bcf8edabe09L);
          }
          key = unmasked;
        }
        int keyLength = key.length;
        int[] subkeys = new int[keyLength];
        int[] source = keyTable;
        if (source != null) {
          int sourceLength = source.length;
          int[] unmasked = new int[sourceLength];
          for (int i1 = 0; i1 < sourceLength; i1++) {
            unmasked[i1] = (int) (source[i1] ^ 0x2fe57bcf8edabe09L);
          }
          source = unmasked;
        }
        System.arraycopy(source, 0, subkeys, 0, keyLength);
        state.position = 0;
        int i1 = decodeState + 23;
        decodeCounter = i1 % 128;
        int i2 = i1 % 2;
        while (true) {
          int position = state.position;
          if ((position < data.length ? 1 : 0) == 0) {
            break;
          }
          block[0] = (char) (data[position] >> 16);
          block[1] = (char) data[position];
          block[2] = (char) (data[position + 1] >> 16);
          position++;
          block[3] = (char) data[position];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          FeistelState.prepareSubkeys(subkeys);
          int i3 = decodeCounter + 43;
          decodeState = i3 % 128;
          int i4 = i3 % 2;
          for (int round = 0; round < 16; round++) {
            int mixed = FeistelState.roundFunction(state.left ^= subkeys[round])
                ^ state.right;
            int previousLeft = state.left;
            state.left = mixed;
            state.right = previousLeft;
          }
          int left = state.left;
          int right = state.left = state.right;
          state.right = left;
          int newRight = left ^ subkeys[16];
          state.right = newRight;
          int newLeft = subkeys[17] ^ right;
          state.left = newLeft;
          block[0] = (char) (newLeft >>> 16);
          block[1] = (char) newLeft;
          block[2] = (char) (newRight >>> 16);
          block[3] = (char) newRight;
          FeistelState.prepareSubkeys(subkeys);
          int outPosition = state.position;
          result[outPosition * 2] = block[0];
          result[outPosition * 2 + 1] = block[1];
          result[outPosition * 2 + 2] = block[2];
          result[outPosition * 2 + 3] = block[3];
          state.position = outPosition + 2;
        }
        out[0] = new String(result, 0, outputLength);
      }

      private static void bindEntity(final SupportSQLiteStatement statement,
                                     final FaceMatchResult entity) {
        int i = flowCounter + 97;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 88;
        int i3 = i1 == 0 ? 88 : 35;
        int uploaded = 0;
        long id = entity.getId();
        int match;
        if (i3 != 35) {
          statement.bindLong(0, id);
          statement.bindLong(2, entity.getFaceMatchId());
          statement.bindDouble(2, entity.getConfidence());
          if ((entity.isFaceMatched() ? 1 : 0) != 1) {
            match = 0;
          } else {
            match = 1;
          }
        } else {
          statement.bindLong(1, id);
          statement.bindLong(2, entity.getFaceMatchId());
          statement.bindDouble(3, entity.getConfidence());
          if ((entity.isFaceMatched() ? 10 : 21) == 21) {
            match = 0;
          } else {
            match = 1;
          }
        }
        statement.bindLong(4, match);
        statement.bindLong(5, entity.isExistingUser() ? 1 : 0);
        if (entity.getExistingInterviewId() == null) {
          int i6 = flowCounter + 61;
          flowState = i6 % 128;
          if (i6 % 2 == 0) {
            statement.bindNull(94);
          } else {
            statement.bindNull(6);
          }
        } else {
          statement.bindString(6, entity.getExistingInterviewId());
        }
        if (entity.isNameMatched()) {
          int i6 = flowCounter + 43;
          flowState = i6 % 128;
          int i7 = i6 % 2;
          uploaded = 1;
        }
        statement.bindLong(7, uploaded);
        if ((entity.getResultCode() == null ? 78 : i2) != 78) {
          statement.bindString(8, entity.getResultCode());
        } else {
          statement.bindNull(8);
        }
        if (entity.getError() == null) {
          statement.bindNull(9);
          return;
        }
        statement.bindString(9, entity.getError());
      }

      @Override
      public final void bind(SupportSQLiteStatement statement,
                             FaceMatchResult entity) {
        int i = flowState + 33;
        flowCounter = i % 128;
        int i1 = i % 2;
        bindEntity(statement, entity);
        int i2 = flowState + 31;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
      }

      @Override
      public final String createQuery() {
        int i = flowState + 85;
        flowCounter = i % 128;
        Object query;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
          int[] data = {};
          int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 229;
          Object[] out = new Object[1];
          decode(data, length, out);
          query = out[0];
        } else {
          int[] data = {};
          int length = View.MeasureSpec.makeMeasureSpec(1, 0) * 27964;
          Object[] out = new Object[1];
          decode(data, length, out);
          query = out[0];
        }
        return ((String) query).intern();
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      private static int decodeCounter;

      private static int decodeState = 1;

      private static char key1 = '\u5b21';

      private static char key0 = '\u2d68';

      private static char key2 = '\uce35';

      private static char key3 = '\u10ac';

      private static int flowState = 1;

      private static int flowCounter;

      // Decodes an obfuscated string with a TEA-style block cipher.
      private static void decode(String encoded, int outputLength, Object[] out) {
        Object chars;
        if ((encoded != null ? 1 : 0) != 0) {
          int i1 = decodeCounter + 39;
          decodeState = i1 % 128;
          if (i1 % 2 == 0) {
            encoded.toCharArray();
            try {
              throw null;
            } catch (Throwable e) {
              throw e;
            }
          }
          chars = encoded.toCharArray();
        } else {
          chars = encoded;
        }
        char[] input = (char[]) chars;
        TeaState state = new TeaState();
        char[] result = new char[input.length];
        state.position = 0;
        char[] pair = new char[2];
        int i1 = decodeCounter + 61;
        decodeState = i1 % 128;
        while (true) {
          int i2 = i1 % 2;
          int position = state.position;
          if (position >= input.length) {
            break;
          }
          pair[0] = input[position];
          position++;
          pair[1] = input[position];
          int sum = 58224;
          for (int round = 0; (round < 16 ? 47 : 80) == 47; round++) {
            int i5 = decodeCounter + 29;
            decodeState = i5 % 128;
            int i6 = i5 % 2;
            pair[1] -= pair[0] + sum ^ (pair[0] << 4) + (char) (int) (key2 ^ 0x107b8f45b324e846L)
                ^ (pair[0] >>> 5) + (char) (int) (key3 ^ 0x107b8f45b324e846L);
            pair[0] -= pair[1] + sum ^ (pair[1] << 4) + (char) (int) (key0 ^ 0x107b8f45b324e846L)
                ^ (pair[1] >>> 5) + (char) (int) (key1 ^ 0x107b8f45b324e846L);
            sum -= 40503;
          }
          int outPosition = state.position;
          result[outPosition] = pair[0];
          result[outPosition + 1] = pair[1];
          state.position = outPosition + 2;
          i1 = decodeState + 87;
          decodeCounter = i1 % 128;
        }
        out[0] = new String(result, 0, outputLength);
      }

      @Override
      public final String createQuery() {
        int i = flowState + 65;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 92 : 70;
        ExpandableListView.getPackedPositionForChild(0, 0);
        Object query;
        if (i1 != 70) {
          float minVolume = AudioTrack.getMinVolume();
          int length = (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1) * 79;
          Object[] out = new Object[1];
          decode("", length, out);
          query = out[0];
        } else {
          float minVolume = AudioTrack.getMinVolume();
          int length = 29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          Object[] out = new Object[1];
          decode("", length, out);
          query = out[0];
        }
        String sql = ((String) query).intern();
        int i2 = flowState + 117;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 49 : 38) != 49) {
          return sql;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    };
  }

  static EntityInsertionAdapter<FaceMatchResult> insertionAdapterOf(FaceMatchResultDaoImpl dao) {
    int counter = flowCounter;
    int i = counter + 39;
    flowState = i % 128;
    int i1 = i % 2;
    EntityInsertionAdapter<FaceMatchResult> adapter = dao.insertionAdapter;
    int i2 = counter + 17;
    flowState = i2 % 128;
    int i3 = i2 % 2;
    return adapter;
  }

  static RoomDatabase databaseOf(FaceMatchResultDaoImpl dao) {
    int i = flowState + 89;
    flowCounter = i % 128;
    int i1 = i % 2 != 0 ? 0 : 1;
    RoomDatabase database = dao.database;
    if (i1 != 0) {
      return database;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  static SharedSQLiteStatement deleteStatementOf(FaceMatchResultDaoImpl dao) {
    int i = flowState + 111;
    flowCounter = i % 128;
    int i1 = i % 2 != 0 ? 75 : 16;
    SharedSQLiteStatement statement = dao.deleteStatement;
    if (i1 == 16) {
      return statement;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    int i = flowCounter + 107;
    flowState = i % 128;
    int i1 = i % 2;
    int i2 = 1;
    if ((i1 == 0 ? 1 : 0) == 0) {
      List<Class<?>> list = Collections.emptyList();
      int i3 = flowCounter + 63;
      flowState = i3 % 128;
      if ((i3 % 2 == 0 ? 0 : i2) != 0) {
        return list;
      }
      try {
        int i4 = 7 / 0;
        return list;
      } catch (Throwable th) {
        throw th;
      }
    }
    Collections.emptyList();
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  @Override
  public final Completable deleteAll() {
    FaceMatchResultDaoImpl dao = this;
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int flowState = 1;

      private static int flowCounter;

      private Void executeDelete() {
        int i2 = flowCounter + 43;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        SupportSQLiteStatement statement = FaceMatchResultDaoImpl.deleteStatementOf(dao).acquire();
        FaceMatchResultDaoImpl.databaseOf(dao).beginTransaction();
        try {
          statement.executeUpdateDelete();
          FaceMatchResultDaoImpl.databaseOf(dao).setTransactionSuccessful();
        } finally {
          FaceMatchResultDaoImpl.databaseOf(dao).endTransaction();
          FaceMatchResultDaoImpl.deleteStatementOf(dao).release(statement);
        }
        int i4 = flowState + 3;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return null;
      }

      @Override
      public final Void call() {
        int i = flowCounter + 13;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 == 0 ? 0 : 1) != 0) {
          Void result = executeDelete();
          int i3 = flowCounter + 81;
          flowState = i3 % 128;
          if ((i3 % 2 == 0 ? 1 : i2) == 0) {
            return result;
          }
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        executeDelete();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });
    int i = flowState + 79;
    flowCounter = i % 128;
    int i1 = i % 2;
    return completable;
  }

  @Override
  public final Single<Long> insertFaceMatchResult(final FaceMatchResult result) {
    FaceMatchResultDaoImpl dao = this;
    Callable<Long> callable = new Callable<Long>() {
      private static int flowState = 1;

      private static int flowCounter;

      private Long insertInTransaction() {
        int i1 = flowState + 15;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        FaceMatchResultDaoImpl.databaseOf(dao).beginTransaction();
        Long aLong;
        try {
          long id = FaceMatchResultDaoImpl.insertionAdapterOf(dao)
              .insertAndReturnId(result);
          FaceMatchResultDaoImpl.databaseOf(dao).setTransactionSuccessful();
          aLong = id;
        } finally {
          FaceMatchResultDaoImpl.databaseOf(dao).endTransaction();
        }
        int i3 = flowCounter + 119;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return aLong;
      }

      @Override
      public final Long call() {
        int i = flowCounter + 87;
        flowState = i % 128;
        if ((i % 2 == 0 ? 37 : 90) == 90) {
          Long aLong = insertInTransaction();
          int i1 = flowCounter + 113;
          flowState = i1 % 128;
          int i2 = i1 % 2;
          return aLong;
        }
        insertInTransaction();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    };
    Single<Long> single = Single.fromCallable(callable);
    int i = flowState + 51;
    flowCounter = i % 128;
    if ((i % 2 != 0 ? 62 : 83) == 83) {
      return single;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

}

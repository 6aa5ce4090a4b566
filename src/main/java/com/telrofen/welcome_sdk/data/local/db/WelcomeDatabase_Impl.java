package com.telrofen.welcome_sdk.data.local.db;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.decoder.state.ByteDecodeState;
import com.decoder.state.CharDecodeState;
import com.decoder.state.MixDecodeState;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao_Impl;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class WelcomeDatabase_Impl extends WelcomeDatabase {
  // Counters used by the string decoder's branch conditions.
  private static int decodeState;
  private static int decodeStateNext = 1;

  // Counters used by the other methods' branch conditions.
  private static int stateIndex = 1;
  private static int stateIndexNext;

  private static long decodeKey = 5244971552917989671L;

  private volatile TemplateModelDao templateModelDao;

  private volatile FaceInfoDao faceInfoDao;

  // Decodes an obfuscated string and stores the result in os[0].
  private static void decodeString(String s, int i, Object[] os) {
    Object o = s;
    int i1 = decodeState + 27;
    int i2 = i1 % 128;
    decodeStateNext = i2;
    int i3 = i1 % 2;
    if ((s != null ? 28 : 65) == 28) {
      i2 += 77;
      decodeState = i2 % 128;
      if ((i2 % 2 != 0 ? 53 : 65) != 65) {
        s.toCharArray();
        throw null;
      }
      o = s.toCharArray();
    }
    char[] cs = (char[]) o;
    CharDecodeState state = new CharDecodeState();
    char[] cs1 = CharDecodeState.transform(decodeKey ^ 0x6c03d791772f9238L, cs, i);
    state.index = 4;
    while (true) {
      int i4 = state.index;
      if ((i4 < cs1.length ? 52 : 27) != 52) {
        os[0] = new String(cs1, 4, cs1.length - 4);
        return;
      }
      int i5 = state.offset = i4 - 4;
      cs1[i4] = (char) (int) (cs1[i4] ^ cs1[i4 % 4] ^ i5 * (decodeKey ^ 0x6c03d791772f9238L));
      i4++;
      state.index = i4;
    }
  }

  static List getCallbacksForCreateSize(WelcomeDatabase_Impl impl) {
    int i = stateIndexNext + 27;
    int i1 = stateIndex = i % 128;
    int i2 = i % 2;
    List callbacks = impl.mCallbacks;
    int i3 = i1 + 23;
    stateIndexNext = i3 % 128;
    int i4 = i3 % 2;
    return callbacks;
  }

  static void initInvalidationTracker(WelcomeDatabase_Impl impl, SupportSQLiteDatabase database) {
    int i = stateIndex + 99;
    stateIndexNext = i % 128;
    int i1 = i % 2;
    impl.internalInitInvalidationTracker(database);
    int i2 = stateIndex + 97;
    stateIndexNext = i2 % 128;
    if ((i2 % 2 != 0 ? 0 : 1) != 0) {
      return;
    }
    throw null;
  }

  static List getCallbacksForDropCheck(WelcomeDatabase_Impl impl) {
    int i = stateIndex + 55;
    int i1 = stateIndexNext = i % 128;
    int i2 = i % 2;
    List callbacks = impl.mCallbacks;
    int i3 = i1 + 97;
    stateIndex = i3 % 128;
    int i4 = i3 % 2;
    return callbacks;
  }

  static SupportSQLiteDatabase setDatabase(WelcomeDatabase_Impl impl, SupportSQLiteDatabase database) {
    int i = stateIndex + 69;
    stateIndexNext = i % 128;
    int i1 = i % 2 != 0 ? 20 : 58;
    impl.mDatabase = database;
    if (i1 != 20) {
      int i2 = stateIndexNext + 13;
      stateIndex = i2 % 128;
      if ((i2 % 2 == 0 ? 23 : 67) != 67) {
        int i3 = 73 / 0;
        return database;
      }
      return database;
    }
    throw null;
  }

  static List getCallbacksForCreateCheck(WelcomeDatabase_Impl impl) {
    int i = stateIndex + 55;
    stateIndexNext = i % 128;
    int i1 = i % 2 != 0 ? 0 : 1;
    List callbacks = impl.mCallbacks;
    if (i1 == 0) {
      int i2 = 8 / 0;
    }
    return callbacks;
  }

  static List getCallbacksForDropSize(WelcomeDatabase_Impl impl) {
    int i = stateIndexNext + 21;
    stateIndex = i % 128;
    int i1 = i % 2 == 0 ? 0 : 1;
    List callbacks = impl.mCallbacks;
    if (i1 != 1) {
      int i2 = 92 / 0;
    }
    return callbacks;
  }

  static List getCallbacksForDropItem(WelcomeDatabase_Impl impl) {
    int i = stateIndexNext + 67;
    stateIndex = i % 128;
    int i1 = i % 2 == 0 ? 1 : 0;
    List callbacks = impl.mCallbacks;
    if (i1 == 1) {
      int i2 = 62 / 0;
    }
    return callbacks;
  }

  static List getCallbacksForOpenItem(WelcomeDatabase_Impl impl) {
    int i = stateIndex;
    int i1 = i + 107;
    stateIndexNext = i1 % 128;
    int i2 = i1 % 2;
    List callbacks = impl.mCallbacks;
    int i3 = i + 111;
    stateIndexNext = i3 % 128;
    if ((i3 % 2 != 0 ? 0 : 1) != 0) {
      return callbacks;
    }
    throw null;
  }

  static List getCallbacksForOpenCheck(WelcomeDatabase_Impl impl) {
    int i = stateIndexNext + 97;
    int i1 = stateIndex = i % 128;
    int i2 = i % 2;
    List callbacks = impl.mCallbacks;
    int i3 = i1 + 93;
    stateIndexNext = i3 % 128;
    if ((i3 % 2 != 0 ? 90 : 21) != 90) {
      return callbacks;
    }
    throw null;
  }

  static List getCallbacksForCreateItem(WelcomeDatabase_Impl impl) {
    int i = stateIndexNext + 9;
    stateIndex = i % 128;
    int i1 = i % 2 == 0 ? 1 : 0;
    List callbacks = impl.mCallbacks;
    if (i1 == 1) {
      int i2 = 52 / 0;
    }
    return callbacks;
  }

  static List getCallbacksForOpenSize(WelcomeDatabase_Impl impl) {
    int i = stateIndex + 23;
    int i1 = stateIndexNext = i % 128;
    int i2 = i % 2;
    List callbacks = impl.mCallbacks;
    int i3 = i1 + 115;
    stateIndex = i3 % 128;
    int i4 = i3 % 2;
    return callbacks;
  }

  @Override
  public final TemplateModelDao templateModelDao() {
    if (templateModelDao != null) {
      return templateModelDao;
    }
    synchronized (this) {
      if(templateModelDao == null) {
        templateModelDao = new TemplateModelDao_Impl(this);
      }
      return templateModelDao;
    }
  }

  @Override
  public final FaceInfoDao faceInfoDao() {
    if (faceInfoDao != null) {
      return faceInfoDao;
    }
    synchronized (this) {
      if(faceInfoDao == null) {
        faceInfoDao = new FaceInfoDao_Impl(this);
      }
      return faceInfoDao;
    }
  }

  @Override
  public final void clearAllTables() {
    int i4 = stateIndex + 107;
    stateIndexNext = i4 % 128;
    int i5 = i4 % 2;
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      int i2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
      Object[] os = new Object[1];
      decodeString("", i2, os);
      String s = ((String) os[0]).intern();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL(s);
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, s);
      }
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int i3 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
      Object[] os1 = new Object[1];
      decodeString("", i3, os1);
      String s1 = ((String) os1[0]).intern();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL(s1);
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, s1);
      }
      super.setTransactionSuccessful();
    } catch (Throwable th) {
      super.endTransaction();
      int i2 = -(byte) KeyEvent.getModifierMetaStateMask();
      Object[] os = new Object[1];
      decodeString("", i2, os);
      _db.query(((String) os[0]).intern()).close();
      if (!_db.inTransaction()) {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i3 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        Object[] os1 = new Object[1];
        decodeString("", i3, os1);
        String s = ((String) os1[0]).intern();
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL(s);
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, s);
        }
        int i6 = stateIndex + 45;
        stateIndexNext = i6 % 128;
        int i7 = i6 % 2;
      }
      throw th;
    }
    super.endTransaction();
    int i2 = 1 - ExpandableListView.getPackedPositionType(0L);
    Object[] os = new Object[1];
    decodeString("", i2, os);
    _db.query(((String) os[0]).intern()).close();
    if ((!_db.inTransaction() ? 0 : 1) != 1) {
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int i3 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
      Object[] os1 = new Object[1];
      decodeString("", i3, os1);
      String s = ((String) os1[0]).intern();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL(s);
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, s);
      }
    }
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> hashMap = new HashMap<>(0);
    HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
    String[] tableNames = new String[2];
    int i = 1 - TextUtils.getOffsetAfter("", 0);
    Object[] os = new Object[1];
    decodeString("", i, os);
    tableNames[0] = ((String) os[0]).intern();
    int i1 = 1 - (android.os.Process.myTid() >> 22);
    Object[] os1 = new Object[1];
    decodeString("", i1, os1);
    tableNames[1] = ((String) os1[0]).intern();
    InvalidationTracker invalidationTracker = new InvalidationTracker(this, hashMap, hashMap2, tableNames);
    int i4 = stateIndex + 11;
    stateIndexNext = i4 % 128;
    int i5 = i4 % 2;
    return invalidationTracker;
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final WelcomeDatabase_Impl owner = this;
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
      // Counters used by the string decoders' branch conditions.
      private static int decodeState;
      private static int decodeStateNext = 1;
      // Counters used by the delegate methods' branch conditions.
      private static int delegateStateIndexNext = 1;
      private static int delegateStateIndex;
      // Keys and tables of the string decoders.
      private static int mixKeyInt = 1878946766;
      private static char mixKeyChar = '\udbb7';
      private static long mixKeyLong = -3332986128390261810L;
      private static int baseCharKey = -1877993765;
      private static short[] shortTable;
      private static int lengthKey = 1302994433;
      private static byte[] byteTable = {};
      private static int offsetKey = 1413737592;

      // Decodes an obfuscated string and stores the result in os[0].
      private static void decodeChars(String s, char c, String s1, String s2, int i, Object[] os) {
        char[] cs = s2 != null ? s2.toCharArray() : null;
        char[] cs1;
        if (s1 != null) {
          int i1 = decodeState + 79;
          decodeStateNext = i1 % 128;
          int i2 = i1 % 2;
          cs1 = s1.toCharArray();
        } else {
          cs1 = null;
        }
        char[] cs2 = s != null ? s.toCharArray() : null;
        MixDecodeState state = new MixDecodeState();
        int length = cs.length;
        char[] cs3 = new char[length];
        int length1 = cs1.length;
        char[] cs4 = new char[length1];
        System.arraycopy(cs, 0, cs3, 0, length);
        System.arraycopy(cs1, 0, cs4, 0, length1);
        cs3[0] ^= c;
        cs4[2] += (char) i;
        int length2 = cs2.length;
        char[] cs5 = new char[length2];
        state.index = 0;
        while (true) {
          int index = state.index;
          if ((index < length2 ? 1 : 0) != 1) {
            String s3 = new String(cs5);
            int i1 = decodeStateNext + 103;
            decodeState = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 1) {
              os[0] = s3;
              return;
            }
            throw null;
          }
          int i1 = (index + 2) % 4;
          int i2 = (index + 3) % 4;
          char c1 = state.current = (char) ((cs3[index % 4] * 32718
                  + cs4[i1]) % 65535);
          cs4[i2] = (char) ((cs3[i2] * 32718 + cs4[i1]) / 65535);
          cs3[i2] = c1;
          cs5[index] = (char) (int) (cs2[index] ^ cs3[i2]
                  ^ (mixKeyLong ^ 0xd1bedac66ffe73ceL)
                  ^ (int) (mixKeyInt ^ 0xd1bedac66ffe73ceL)
                  ^ (char) (int) (mixKeyChar ^ 0xd1bedac66ffe73ceL));
          index++;
          state.index = index;
          int i3 = decodeStateNext + 45;
          decodeState = i3 % 128;
          int i4 = i3 % 2;
        }
      }

      // Decodes an obfuscated string from the key tables and stores the result in os[0].
      private static void decodeWithState(int i, int i1, short s, int i2, byte b, Object[] os) {
        ByteDecodeState state = new ByteDecodeState();
        StringBuilder builder = new StringBuilder();
        int i3 = (int) (lengthKey ^ 0x27f4af6aced378a0L) + i;
        int i4;
        if (i3 == -1) {
          int i5 = decodeState + 33;
          decodeStateNext = i5 % 128;
          int i6 = i5 % 2;
          i4 = 1;
        } else {
          i4 = 0;
        }
        if (i4 != 0) {
          int i5 = decodeStateNext;
          int i6 = i5 + 123;
          decodeState = i6 % 128;
          if (i6 % 2 != 0) {
            throw null;
          }
          byte[] table = byteTable;
          if (table != null) {
            i5 += 97;
            decodeState = i5 % 128;
            int length;
            byte[] bs;
            int i7;
            if (i5 % 2 != 0) {
              length = table.length;
              bs = new byte[length];
              i7 = 1;
            } else {
              length = table.length;
              bs = new byte[length];
              i7 = 0;
            }
            for (; i7 < length; i7++) {
              bs[i7] = (byte) (int) (table[i7] ^ 0x27f4af6aced378a0L);
            }
            table = bs;
          }
          if (table != null) {
            i3 = (byte) ((byte) (int) (byteTable[i2
                    + (int) (offsetKey ^ 0x27f4af6aced378a0L)] ^ 0x27f4af6aced378a0L)
                    + (int) (lengthKey ^ 0x27f4af6aced378a0L));
          } else {
            i3 = (short) ((short) (int) (shortTable[i2 + (int) (offsetKey ^ 0x27f4af6aced378a0L)]
                    ^ 0x27f4af6aced378a0L) + (int) (lengthKey ^ 0x27f4af6aced378a0L));
          }
        }
        if (i3 > 0) {
          state.position = i2 + i3 - 2 + (int) (offsetKey ^ 0x27f4af6aced378a0L)
                  + (i4 != 0 ? 1 : 0);
          builder.append(state.current = (char) ((int) (baseCharKey
                  ^ 0x27f4af6aced378a0L) + i1));
          state.previous = state.current;
          byte[] table = byteTable;
          if (table != null) {
            int i5 = decodeState + 49;
            decodeStateNext = i5 % 128;
            int i6 = i5 % 2;
            int length = table.length;
            byte[] bs = new byte[length];
            int i7 = 0;
            while ((i7 < length ? 89 : 57) != 57) {
              int i8 = decodeStateNext + 15;
              decodeState = i8 % 128;
              if (i8 % 2 != 0) {
                bs[i7] = (byte) (int) (table[i7] ^ 0x27f4af6aced378a0L);
                i7 >>>= 0;
                continue;
              }
              bs[i7] = (byte) (int) (table[i7] ^ 0x27f4af6aced378a0L);
              i7++;
            }
            table = bs;
          }
          int i5 = (table != null ? 68 : 11) != 11 ? 1 : 0;
          state.count = 1;
          while (state.count < i3) {
            char c;
            short s1;
            if (i5 != 0) {
              byte b1 = (byte) (int) (byteTable[state.position--]
                      ^ 0x27f4af6aced378a0L);
              c = state.previous;
              s1 = (byte) (b1 + s);
            } else {
              short s2 = (short) (int) (shortTable[state.position--]
                      ^ 0x27f4af6aced378a0L);
              c = state.previous;
              s1 = (short) (s2 + s);
            }
            state.current = (char) (c + (s1 ^ b));
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        os[0] = builder.toString();
      }

      @Override
      public final void createAllTables(SupportSQLiteDatabase database) {
        int i = delegateStateIndex + 83;
        delegateStateIndexNext = i % 128;
        int i1 = i % 2;
        char c = (char) View.MeasureSpec.getSize(0);
        int i2 = 2003034757 - TextUtils.indexOf("", '0');
        Object[] os = new Object[1];
        decodeChars("", c, "", "", i2, os);
        String s = ((String) os[0]).intern();
        boolean z = (Object) database instanceof SQLiteDatabase;
        if (!z) {
          database.execSQL(s);
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, s);
        }
        int i3 = KeyEvent.normalizeMetaState(0) + 2089196057;
        int i4 = Drawable.resolveOpacity(0, 0) - 1589866040;
        long uptimeMillis = SystemClock.uptimeMillis();
        short s1 = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 21);
        float length = PointF.length(0.0F, 0.0F);
        int i5 = 1701800744 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        byte b = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] os2 = new Object[1];
        decodeWithState(i3, i4, s1, i5, b, os2);
        String s2 = ((String) os2[0]).intern();
        if (!z) {
          database.execSQL(s2);
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, s2);
        }
        int i6 = (ViewConfiguration.getEdgeSlop() >> 16) + 2089195959;
        int i7 = -1606643256 - Color.rgb(0, 0, 0);
        short s3 = (short) (39 - (android.os.Process.myPid() >> 22));
        int i8 = 1701800929 - (ViewConfiguration.getScrollBarSize() >> 8);
        byte b1 = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] os4 = new Object[1];
        decodeWithState(i6, i7, s3, i8, b1, os4);
        String s4 = ((String) os4[0]).intern();
        if (!z) {
          database.execSQL(s4);
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, s4);
        }
        int i9 = 2089195977 - Color.red(0);
        int i10 = -1589866034 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        short s5 = (short) (-64 - android.os.Process.getGidForName(""));
        int i11 = 1701801016 - View.combineMeasuredStates(0, 0);
        byte b2 = (byte) View.resolveSize(0, 0);
        Object[] os6 = new Object[1];
        decodeWithState(i9, i10, s5, i11, b2, os6);
        String s6 = ((String) os6[0]).intern();
        if (!z) {
          database.execSQL(s6);
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, s6);
        }
        int i12 = delegateStateIndexNext + 15;
        delegateStateIndex = i12 % 128;
        if ((i12 % 2 != 0 ? 6 : 84) != 6) {
          return;
        }
        throw null;
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase database) {
        char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 64560);
        int i4 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] os2 = new Object[1];
        decodeChars("", c, "", "", i4, os2);
        int i5 = 0;
        String s2 = ((String) os2[0]).intern();
        boolean z = (Object) database instanceof SQLiteDatabase;
        if (!z) {
          database.execSQL(s2);
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, s2);
        }
        char c1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int i6 = -16777216 - Color.rgb(0, 0, 0);
        Object[] os4 = new Object[1];
        decodeChars("", c1, "", "", i6, os4);
        String s3 = ((String) os4[0]).intern();
        if (!z) {
          database.execSQL(s3);
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, s3);
        }
        if ((WelcomeDatabase_Impl.getCallbacksForDropCheck(owner) != null ? 1 : 0) == 1) {
          int i7 = delegateStateIndex + 79;
          delegateStateIndexNext = i7 % 128;
          int i8 = i7 % 2;
          int size = WelcomeDatabase_Impl.getCallbacksForDropSize(owner).size();
          while ((i5 < size ? 99 : 46) == 99) {
            int i9 = delegateStateIndex + 33;
            delegateStateIndexNext = i9 % 128;
            int i10 = i9 % 2;
            ((RoomDatabase.Callback) WelcomeDatabase_Impl.getCallbacksForDropItem(owner).get(i5))
                    .onDestructiveMigration(database);
            i5++;
            int i11 = delegateStateIndexNext + 11;
            delegateStateIndex = i11 % 128;
            int i12 = i11 % 2;
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase database) {
        List list = WelcomeDatabase_Impl.getCallbacksForCreateCheck(owner);
        int i4 = 0;
        if ((list != null ? 1 : 0) == 1) {
          int size = WelcomeDatabase_Impl.getCallbacksForCreateSize(owner).size();
          int i5 = delegateStateIndex + 89;
          delegateStateIndexNext = i5 % 128;
          int i6 = i5 % 2;
          for (; (i4 < size ? 80 : 58) == 80; i4++) {
            int i7 = delegateStateIndex + 95;
            delegateStateIndexNext = i7 % 128;
            int i8 = i7 % 2;
            ((RoomDatabase.Callback) WelcomeDatabase_Impl.getCallbacksForCreateItem(owner).get(i4))
                    .onCreate(database);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase database) {
        WelcomeDatabase_Impl.setDatabase(owner, database);
        WelcomeDatabase_Impl.initInvalidationTracker(owner, database);
        if ((WelcomeDatabase_Impl.getCallbacksForOpenCheck(owner) != null ? 73 : 62) == 73) {
          int i4 = delegateStateIndexNext + 65;
          delegateStateIndex = i4 % 128;
          int i5 = i4 % 2;
          int size = WelcomeDatabase_Impl.getCallbacksForOpenSize(owner).size();
          for (int i6 = 0; (i6 < size ? 0 : 1) == 0; i6++) {
            int i7 = delegateStateIndex + 57;
            delegateStateIndexNext = i7 % 128;
            int i8 = i7 % 2;
            ((RoomDatabase.Callback) WelcomeDatabase_Impl.getCallbacksForOpenItem(owner).get(i6))
                    .onOpen(database);
          }
        }
        int i4 = delegateStateIndexNext + 121;
        delegateStateIndex = i4 % 128;
        int i5 = i4 % 2;
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase database) {
        int i = delegateStateIndex + 97;
        delegateStateIndexNext = i % 128;
        int i1 = i % 2 == 0 ? 20 : 98;
        DBUtil.dropFtsSyncTriggers(database);
        if (i1 != 98) {
          int i2 = 75 / 0;
        }
        int i2 = delegateStateIndex + 117;
        delegateStateIndexNext = i2 % 128;
        int i3 = i2 % 2;
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase database) {
        int i4 = delegateStateIndexNext + 73;
        delegateStateIndex = i4 % 128;
        int i5 = i4 % 2;
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        int i = TextUtils.lastIndexOf("", '0', 0) + 2089195876;
        float length = PointF.length(0.0F, 0.0F);
        int i1 = -1589866023 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        short s = (short) (KeyEvent.getDeadChar(0, 0) + 19);
        int i2 = 1701801121 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        byte b = (byte) View.resolveSize(0, 0);
        Object[] os = new Object[1];
        decodeWithState(i, i1, s, i2, b, os);
        String s1 = ((String) os[0]).intern();
        HashMap<String, TableInfo.Column> map = new HashMap<>(2);
        char c = (char) (TextUtils.indexOf("", '0') + 1);
        int i3 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] os2 = new Object[1];
        decodeChars("", c, "", "", i3, os2);
        String s2 = ((String) os2[0]).intern();
        char c1 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i4 = ExpandableListView.getPackedPositionChild(0L) + 1;
        Object[] os4 = new Object[1];
        decodeChars("", c1, "", "", i4, os4);
        String s3 = ((String) os4[0]).intern();
        map.put(s2, new TableInfo.Column(s3, s1, true, 1, null, 1));
        char c2 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int i5 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
        Object[] os5 = new Object[1];
        decodeChars("", c2, "", "", i5, os5);
        String s4 = ((String) os5[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char c3 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int i6 = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] os7 = new Object[1];
        decodeChars("", c3, "", "", i6, os7);
        String s5 = ((String) os7[0]).intern();
        map.put(s4, new TableInfo.Column(s5, s1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set = new HashSet<>(0);
        HashSet<TableInfo.Index> set1 = new HashSet<>(0);
        char c4 = (char) (Color.rgb(0, 0, 0) + 16777216);
        int i7 = -1426775806 - android.os.Process.getGidForName("");
        Object[] os9 = new Object[1];
        decodeChars("", c4, "", "", i7, os9);
        String s6 = ((String) os9[0]).intern();
        TableInfo tableInfo = new TableInfo(s6, map, set, set1);
        char c5 = (char) TextUtils.indexOf("", "", 0, 0);
        int i8 = -1426775805 - TextUtils.indexOf("", "", 0);
        Object[] os10 = new Object[1];
        decodeChars("", c5, "", "", i8, os10);
        TableInfo read = TableInfo.read(database, ((String) os10[0]).intern());
        if (!tableInfo.equals(read)) {
          StringBuilder sb2 = new StringBuilder();
          char c6 = (char) (ExpandableListView.getPackedPositionChild(0L) + 17961);
          int i9 = 757630903 - android.os.Process.getGidForName("");
          Object[] os12 = new Object[1];
          decodeChars("", c6, "", "", i9, os12);
          StringBuilder sb3 = sb2.append(((String) os12[0]).intern()).append(tableInfo);
          char c7 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
          int i10 = 416912414 - ExpandableListView.getPackedPositionType(0L);
          Object[] os14 = new Object[1];
          decodeChars("", c7, "", "", i10, os14);
          String s7 = sb3.append(((String) os14[0]).intern()).append(read).toString();
          RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, s7);
          int i11 = delegateStateIndex + 47;
          delegateStateIndexNext = i11 % 128;
          int i12 = i11 % 2;
          return result;
        }
        HashMap<String, TableInfo.Column> map1 = new HashMap<>(4);
        char c6 = (char) (-1 - MotionEvent.axisFromString(""));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i9 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        Object[] os12 = new Object[1];
        decodeChars("", c6, "", "", i9, os12);
        String s7 = ((String) os12[0]).intern();
        char c7 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] os14 = new Object[1];
        decodeChars("", c7, "", "", offsetBefore, os14);
        String s8 = ((String) os14[0]).intern();
        char c8 = (char) (-1 - MotionEvent.axisFromString(""));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i10 = -1852785430
                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] os16 = new Object[1];
        decodeChars("", c8, "", "", i10, os16);
        String s9 = ((String) os16[0]).intern();
        map1.put(s7, new TableInfo.Column(s8, s9, true, 1, null, 1));
        int i11 = 2089195882 - View.getDefaultSize(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i12 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1589865992;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short s10 = (short) (35 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i13 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1701801123;
        byte b1 = (byte) TextUtils.indexOf("", "", 0, 0);
        Object[] os17 = new Object[1];
        decodeWithState(i11, i12, s10, i13, b1, os17);
        String s11 = ((String) os17[0]).intern();
        int i14 = 2089195882 - Color.alpha(0);
        int i15 = -1589865991 - KeyEvent.normalizeMetaState(0);
        short s12 = (short) (View.resolveSize(0, 0) + 35);
        int i16 = TextUtils.getTrimmedLength("") + 1701801124;
        byte b2 = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] os19 = new Object[1];
        decodeWithState(i14, i15, s12, i16, b2, os19);
        String s13 = ((String) os19[0]).intern();
        map1.put(s11, new TableInfo.Column(s13, s1, true, 0, null, 1));
        int i17 = TextUtils.indexOf("", '0', 0) + 2089195885;
        int i18 = -1589866006 - (byte) KeyEvent.getModifierMetaStateMask();
        short s14 = (short) (TextUtils.indexOf("", '0') + 102);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i19 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1701801133;
        byte b3 = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        Object[] os20 = new Object[1];
        decodeWithState(i17, i18, s14, i19, b3, os20);
        String s15 = ((String) os20[0]).intern();
        int i20 = (ViewConfiguration.getScrollBarSize() >> 8) + 2089195884;
        int i21 = (android.os.Process.myPid() >> 22) - 1589866005;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        short s16 = (short) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 100);
        int i22 = 1701801134 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        byte b4 = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] os22 = new Object[1];
        decodeWithState(i20, i21, s16, i22, b4, os22);
        String s17 = ((String) os22[0]).intern();
        map1.put(s15, new TableInfo.Column(s17, s1, true, 0, null, 1));
        int i23 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2089195884;
        float maxVolume = AudioTrack.getMaxVolume();
        int i24 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1589866009;
        short s18 = (short) (94 - ExpandableListView.getPackedPositionChild(0L));
        int i25 = 1701801146 - TextUtils.indexOf("", "");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte b5 = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] os23 = new Object[1];
        decodeWithState(i23, i24, s18, i25, b5, os23);
        String s19 = ((String) os23[0]).intern();
        int i26 = (ViewConfiguration.getTouchSlop() >> 8) + 2089195884;
        int i27 = View.resolveSizeAndState(0, 0, 0) - 1589866008;
        float maxVolume1 = AudioTrack.getMaxVolume();
        short s20 = (short) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 94);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i28 = 1701801146 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        byte b6 = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] os24 = new Object[1];
        decodeWithState(i26, i27, s20, i28, b6, os24);
        String s21 = ((String) os24[0]).intern();
        map1.put(s19, new TableInfo.Column(s21, s1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set2 = new HashSet<>(0);
        HashSet<TableInfo.Index> set3 = new HashSet<>(0);
        int i29 = 2089195885 - TextUtils.lastIndexOf("", '0');
        int i30 = (ViewConfiguration.getTouchSlop() >> 8) - 1589866005;
        short s22 = (short) (102 - (android.os.Process.myPid() >> 22));
        int i31 = (ViewConfiguration.getScrollBarSize() >> 8) + 1701801158;
        byte b7 = (byte) (android.os.Process.myPid() >> 22);
        Object[] os25 = new Object[1];
        decodeWithState(i29, i30, s22, i31, b7, os25);
        String s23 = ((String) os25[0]).intern();
        TableInfo tableInfo2 = new TableInfo(s23, map1, set2, set3);
        float complexToFloat = TypedValue.complexToFloat(0);
        int i32 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2089195886;
        int i33 = TextUtils.lastIndexOf("", '0', 0, 0) - 1589866004;
        short s24 = (short) (102 - (android.os.Process.myPid() >> 22));
        int i34 = android.os.Process.getGidForName("") + 1701801159;
        byte b8 = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] os26 = new Object[1];
        decodeWithState(i32, i33, s24, i34, b8, os26);
        TableInfo read2 = TableInfo.read(database, ((String) os26[0]).intern());
        if (!tableInfo2.equals(read2)) {
          StringBuilder sb4 = new StringBuilder();
          char c9 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
          int i35 = TextUtils.indexOf("", '0', 0) + 1;
          Object[] os28 = new Object[1];
          decodeChars("", c9, "", "", i35, os28);
          StringBuilder sb5 = sb4.append(((String) os28[0]).intern()).append(tableInfo2);
          char c10 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
          int i36 = 416912462 - AndroidCharacter.getMirror('0');
          Object[] os30 = new Object[1];
          decodeChars("", c10, "", "", i36, os30);
          String sb6 = sb5.append(((String) os30[0]).intern()).append(read2).toString();
          return new RoomOpenHelper.ValidationResult(false, sb6);
        }
        RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(true, null);
        int i35 = delegateStateIndexNext + 105;
        delegateStateIndex = i35 % 128;
        if ((i35 % 2 != 0 ? 0 : 1) != 1) {
          int i36 = 67 / 0;
          return result;
        }
        return result;
      }
    };
    int i = TextUtils.getOffsetAfter("", 0) + 1;
    Object[] os = new Object[1];
    decodeString("", i, os);
    String identityHash = ((String) os[0]).intern();
    int i1 = -TextUtils.indexOf("", '0', 0, 0);
    Object[] os1 = new Object[1];
    decodeString("", i1, os1);
    String legacyHash = ((String) os1[0]).intern();
    RoomOpenHelper callback = new RoomOpenHelper(configuration, delegate, identityHash, legacyHash);
    SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    SupportSQLiteOpenHelper create = configuration.sqliteOpenHelperFactory.create(builder.name(configuration.name).callback(callback).build());
    int i6 = stateIndexNext + 7;
    stateIndex = i6 % 128;
    int i7 = i6 % 2;
    return create;
  }

  @Override
  public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    int i4 = stateIndexNext + 113;
    stateIndex = i4 % 128;
    int i5 = i4 % 2;
    List<Migration> asList = Arrays.asList(new Migration[0]);
    int i6 = stateIndex + 1;
    stateIndexNext = i6 % 128;
    if (i6 % 2 == 0) {
      return asList;
    }
    throw null;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    HashSet hashSet = new HashSet();
    int i4 = stateIndex + 77;
    stateIndexNext = i4 % 128;
    if (i4 % 2 == 0) {
      return hashSet;
    }
    throw null;
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap hashMap = new HashMap();
    hashMap.put(TemplateModelDao.class, TemplateModelDao_Impl.getRequiredConverters());
    hashMap.put(FaceInfoDao.class, FaceInfoDao_Impl.getRequiredConverters());
    int i4 = stateIndexNext + 111;
    stateIndex = i4 % 128;
    if (!(i4 % 2 == 0)) {
      return hashMap;
    }
    throw null;
  }
}

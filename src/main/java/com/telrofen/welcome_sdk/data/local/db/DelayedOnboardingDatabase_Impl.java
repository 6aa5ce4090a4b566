package com.telrofen.welcome_sdk.data.local.db;

import com.d.e.IndexHolder;
import com.decoder.engine.codec;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDaoImpl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultConverters;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDaoImpl;
import com.newrelic.agent.android.instrumentation.Instrumented;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.InvalidationTracker;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IncodeWelcomeAPI;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDaoImpl;
import java.util.HashMap;
import java.util.Set;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.MotionEvent;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.HashSet;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.RoomDelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDaoImpl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDaoImpl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDaoImpl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDaoImpl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDaoImpl;
import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.Arrays;

@Instrumented
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
  private static int nextSlot = 0;
  private static int currentSlot = 1;
  private static int slotOffset = 0;
  private static int slotIndex = 1;
  private static long xorKey = -3440137466679944399L;
  private static char[] encodedChars = {};
  private static long xorSeed = 3131143665195140091L;
  private static int baseIndex = 1;
  private static int nextIndex;
  private static int sequenceOffset;
  private static int sequenceIndex = 1;
  // Opaque branch state that only selects which list getAutoMigrations returns.
  private static int controlSeed;
  /**
   * Starts at 1 so the first getRequiredAutoMigrationSpecs call before any getAutoMigrations
   * still yields a defined controlSeed.
   */
  private static int controlState = 1;
  private volatile SelfieScanResultDao _selfieScanResultDao;

  private volatile SessionConfigDao _sessionConfigDao;

  private volatile ModuleTypeDao _moduleTypeDao;

  private volatile FaceMatchDao _faceMatchDao;

  private volatile DocumentScanResultDao _documentScanResultDao;

  private volatile FlowModulesDao _flowModulesDao;

  private volatile DelayedOnboardingDao _delayedOnboardingDao;

  private volatile SelfieScanDao _selfieScanDao;

  private volatile FlowConfigDao _flowConfigDao;

  private volatile ProcessIdDao _processIdDao;

  private volatile DocumentScanDao _documentScanDao;

  private volatile IdScanResultDao _idScanResultDao;

  private volatile IdScanDao _idScanDao;

  private volatile FaceMatchResultDao _faceMatchResultDao;

  private volatile ProcessIdResultDao _processIdResultDao;

  // Decodes an obfuscated string and stores the result in params[0].
  private static void decryptString(String ss, int sp, Object[] params) {
    Object source = ss;
    int next = nextSlot + 119;
    currentSlot = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    if (ss != null) {
      source = ss.toCharArray();
      int after = currentSlot + 23;
      nextSlot = after % 128;
      int s2 = after % 2;
    }
    codec decode = new codec();
    char[] buff = codec.expandKey(xorKey ^ 0x6c03d791772f9238L, (char[]) source, sp);
    decode.index = 4;
    while (decode.index < buff.length) {
      decode.step = decode.index - 4;
      buff[decode.index] = (char) (int) (buff[decode.index] ^ buff[decode.index % 4]
          ^ decode.step * (xorKey ^ 0x6c03d791772f9238L));
      decode.index++;
    }
    params[0] = new String(buff, 4, buff.length - 4);
  }

  // Decodes len characters of encodedChars starting at sp and stores the result in params[0].
  private static void decodeCharArray(char cp, int sp, int len, Object[] params) {
    IndexHolder idxHolder = new IndexHolder();
    long[] temp = new long[len];
    idxHolder.index = 0;
    while (idxHolder.index < len) {
      temp[idxHolder.index] = (char) (int) (encodedChars[sp + idxHolder.index] ^ 0x95a1922cfc81c602L)
          ^ idxHolder.index * (0x95a1922cfc81c602L ^ xorSeed) ^ cp;
      idxHolder.index++;
    }

    char[] strArray = new char[len];
    idxHolder.index = 0;
    while (idxHolder.index < len) {
      int slot = currentSlot;
      int next = slot + 97;
      nextSlot = next % 128;
      int s2 = next % 2;
      strArray[idxHolder.index] = (char) (int) temp[idxHolder.index];
      idxHolder.index++;
      int after = slot + 53;
      nextSlot = after % 128;
      int s3 = after % 2;
    }

    params[0] = new String(strArray);
  }

  @Override
  public final SelfieScanResultDao selfieScanResultDao() {
    if (_selfieScanResultDao != null) {
      return _selfieScanResultDao;
    } else {
      synchronized(this) {
        if(_selfieScanResultDao == null) {
          _selfieScanResultDao = new SelfieScanResultConverters(this);
        }
        return _selfieScanResultDao;
      }
    }
  }

  @Override
  public final SessionConfigDao sessionConfigDao() {
    if (_sessionConfigDao != null) {
      return _sessionConfigDao;
    } else {
      synchronized(this) {
        if(_sessionConfigDao == null) {
          _sessionConfigDao = new SessionConfigDaoImpl(this);
        }
        return _sessionConfigDao;
      }
    }
  }

  @Override
  public final ModuleTypeDao moduleTypeDao() {
    if (_moduleTypeDao != null) {
      return _moduleTypeDao;
    } else {
      synchronized(this) {
        if(_moduleTypeDao == null) {
          _moduleTypeDao = new ModuleTypeDaoImpl(this);
        }
        return _moduleTypeDao;
      }
    }
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    InvalidationTracker.Companion obj = InvalidationTracker.Companion;
    // Observed table names are decoded at runtime
    String[] tmppl = new String[15];
      char ch = (char)(TextUtils.getOffsetBefore("", 0) + 13349);
      int a = ViewConfiguration.getMaximumFlingVelocity() >> 16;
      int b = 18 - View.MeasureSpec.getMode(0);
      Object[] decodeds = new Object[1];
      decodeCharArray(ch , a, b, decodeds);
      tmppl[0] = ((String)decodeds[0]).intern();
    char ch1 = (char)(ViewConfiguration.getJumpTapTimeout() >> 16);
    int c = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int d = 13 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
    Object[] decodeds1 = new Object[1];
    decodeCharArray(ch1 , c, d, decodeds1);
    tmppl[1] = ((String)decodeds1[0]).intern();
      int e = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
      Object[] decodedss = new Object[1];
      decryptString("", e, decodedss);
      tmppl[2] = ((String)decodedss[0]).intern();
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int g = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
      Object[] decodedss1 = new Object[1];
      decryptString("", g, decodedss1);
      tmppl[3] = ((String)decodedss1[0]).intern();
      int i = 1 - KeyEvent.getDeadChar(0, 0);
      Object[] decodedss2 = new Object[1];
      decryptString("", i, decodedss2);
      tmppl[4] = ((String)decodedss2[0]).intern();
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int k = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      Object[] decodedss3 = new Object[1];
      decryptString("", k, decodedss3);
      tmppl[5] = ((String)decodedss3[0]).intern();
    char ch2 = (char)(436 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
    int m = 31 - ImageFormat.getBitsPerPixel(0);
    int n = View.MeasureSpec.getSize(0) + 14;
    Object[] decodeds2 = new Object[1];
    decodeCharArray(ch2 , m, n, decodeds2);
    tmppl[6] = ((String)decodeds2[0]).intern();
    char ch3 = (char)(TextUtils.indexOf("", '0') + 19792);
    int o = 46 - TextUtils.indexOf("", "");
    int p = View.combineMeasuredStates(0, 0) + 10;
    Object[] decodeds3 = new Object[1];
    decodeCharArray(ch3 , o, p, decodeds3);
    tmppl[7] = ((String)decodeds3[0]).intern();
    long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
    char ch4 = (char)(51457 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1));
    int q = 56 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    int r = 65 - AndroidCharacter.getMirror('0');
    Object[] decodeds4 = new Object[1];
    decodeCharArray(ch4 , q, r, decodeds4);
    tmppl[8] = ((String)decodeds4[0]).intern();
    char ch5 = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
    int s = 121 - AndroidCharacter.getMirror('0');
    int t = TextUtils.lastIndexOf("", '0') + 14;
    Object[] decodeds5 = new Object[1];
    decodeCharArray(ch5 , s, t, decodeds5);
    tmppl[9] = ((String)decodeds5[0]).intern();
      char ch6 = (char)(41788 - TextUtils.getOffsetBefore("", 0));
      int u = 86 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      int v = 20 - TextUtils.getOffsetAfter("", 0);
      Object[] decodeds6 = new Object[1];
      decodeCharArray(ch6 , u, v, decodeds6);
      tmppl[10] = ((String)decodeds6[0]).intern();
      int w = -TextUtils.indexOf("", '0');
      Object[] decodedss4 = new Object[1];
      decryptString("", w, decodedss4);
      tmppl[11] = ((String)decodedss4[0]).intern();
      int y = -android.os.Process.getGidForName("");
      Object[] decodedss5 = new Object[1];
      decryptString("", y, decodedss5);
      tmppl[12] = ((String)decodedss5[0]).intern();
      int ab = -ImageFormat.getBitsPerPixel(0);
      Object[] decodedss6 = new Object[1];
      decryptString("", ab, decodedss6);
      tmppl[13] = ((String)decodedss6[0]).intern();
    char ch7 = (char)(ViewConfiguration.getLongPressTimeout() >> 16);
    float fab = TypedValue.complexToFloat(0);
    int cd = 106 - (fab > 0.0F ? 1 : fab == 0.0F ? 0 : -1);
    int de = Color.green(0) + 17;
    Object[] decodeds7 = new Object[1];
    decodeCharArray(ch7 , cd, de, decodeds7);
    tmppl[14] = ((String)decodeds7[0]).intern();
    final InvalidationTracker _trckr = new InvalidationTracker(this, _shadowTablesMap, _viewTables, tmppl);
      int a2 = baseIndex + 39;
      nextIndex = a2 % 128;
      if (a2 % 2 == 0) {
        return _trckr;
      }
      throw null;
  }

  @Override
  public final FaceMatchResultDao faceMatchResultDao() {
    if (_faceMatchResultDao != null) {
      return _faceMatchResultDao;
    } else {
      synchronized(this) {
        if(_faceMatchResultDao == null) {
          _faceMatchResultDao = new FaceMatchResultDaoImpl(this);
        }
        return _faceMatchResultDao;
      }
    }
  }

  @Override
  public final DocumentScanResultDao documentScanResultDao() {
    if (_documentScanResultDao != null) {
      return _documentScanResultDao;
    } else {
      synchronized(this) {
        if(_documentScanResultDao == null) {
          _documentScanResultDao = new IncodeWelcomeAPI(this);
        }
        return _documentScanResultDao;
      }
    }
  }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        DelayedOnboardingDatabase_Impl db = this;
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            private static int decodeParity;
            private static int decodeCounter = 1;
            private static int callbackCounter = 1;
            private static int callbackParity;
            private static char[] decodedChars;
            private static long decodeKey;

            static {
                char[] cs = new char[6887];
                try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(cs, 0, 6887);
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                decodedChars = cs;
                decodeKey = -4878529959031329369L;
            }

            // Decodes `length` characters of the packed table starting at `offset` into buf[0].
            private static void decodeString(char ch, int offset, int length, Object[] buf) {
                IndexHolder p1 = new IndexHolder();
                long[] values = new long[length];
                p1.index = 0;
                while (true) {
                    int k = p1.index;
                    if ((k < length ? 29 : 41) != 29) {
                        char[] chars = new char[length];
                        p1.index = 0;
                        int next = decodeCounter + 83;
                        decodeParity = next % 128;
                        int parity = next % 2;
                        while (true) {
                            int j = p1.index;
                            if ((j < length ? 65 : 5) != 65) {
                                buf[0] = new String(chars);
                                return;
                            }
                            int step = decodeCounter + 31;
                            decodeParity = step % 128;
                            int parity1 = step % 2;
                            chars[j] = (char) (int) values[j];
                            j++;
                            p1.index = j;
                        }
                    }
                    int next = decodeParity + 99;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    values[k] = (char) (int) (decodedChars[offset + k] ^ 0x95a1922cfc81c602L)
                            ^ k * (0x95a1922cfc81c602L ^ decodeKey) ^ ch;
                    k++;
                    p1.index = k;
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                int n = callbackParity + 103;
                callbackCounter = n % 128;
                int n1 = n % 2;
                int n2 = 0;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char ch = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int indexOf = TextUtils.indexOf("", "", 0, 0);
                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                int n3 = 253 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
                Object[] buf = new Object[1];
                decodeString(ch, indexOf, n3, buf);
                String name = ((String) buf[0]).intern();
                boolean isSqlite = (Object) database instanceof SQLiteDatabase;
                if (!isSqlite) {
                    database.execSQL(name);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name);
                }
                char ch1 = (char) ((android.os.Process.myPid() >> 22) + 64492);
                int n4 = (ViewConfiguration.getTouchSlop() >> 8) + 253;
                int n5 = View.resolveSize(0, 0) + 287;
                Object[] buf1 = new Object[1];
                decodeString(ch1, n4, n5, buf1);
                String name1 = ((String) buf1[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name1);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name1);
                }
                char ch2 = (char) Gravity.getAbsoluteGravity(0, 0);
                int n6 = 540 - View.resolveSize(0, 0);
                int n7 = KeyEvent.normalizeMetaState(0) + 107;
                Object[] buf2 = new Object[1];
                decodeString(ch2, n6, n7, buf2);
                String name2 = ((String) buf2[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name2);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name2);
                }
                char ch3 = (char) (19038 - TextUtils.getOffsetAfter("", 0));
                int n8 = Color.rgb(0, 0, 0) + 16777863;
                int n9 = TextUtils.indexOf("", '0', 0, 0) + 98;
                Object[] buf3 = new Object[1];
                decodeString(ch3, n8, n9, buf3);
                String name3 = ((String) buf3[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name3);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name3);
                }
                char ch4 = (char) (TextUtils.indexOf("", "", 0, 0) + 20270);
                int n10 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 744;
                int n11 = 222 - TextUtils.lastIndexOf("", '0');
                Object[] buf4 = new Object[1];
                decodeString(ch4, n10, n11, buf4);
                String name4 = ((String) buf4[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name4);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name4);
                }
                char ch5 = (char) (2396 - Gravity.getAbsoluteGravity(0, 0));
                int n12 = TextUtils.indexOf("", '0') + 968;
                int n13 = 304 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] buf5 = new Object[1];
                decodeString(ch5, n12, n13, buf5);
                String name5 = ((String) buf5[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name5);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name5);
                }
                char ch6 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int n14 = 1271 - Color.red(0);
                int n15 = -16776817 - Color.rgb(0, 0, 0);
                Object[] buf6 = new Object[1];
                decodeString(ch6, n14, n15, buf6);
                String name6 = ((String) buf6[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name6);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name6);
                }
                char ch7 = (char) (Color.red(0) + 10549);
                int n16 = 1670 - ExpandableListView.getPackedPositionType(0L);
                int n17 = 152 - TextUtils.indexOf("", '0');
                Object[] buf7 = new Object[1];
                decodeString(ch7, n16, n17, buf7);
                String name7 = ((String) buf7[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name7);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name7);
                }
                char ch8 = (char) (62311 - TextUtils.getOffsetBefore("", 0));
                int n18 = 1823 - Color.green(0);
                int n19 = KeyEvent.normalizeMetaState(0) + 205;
                Object[] buf8 = new Object[1];
                decodeString(ch8, n18, n19, buf8);
                String name8 = ((String) buf8[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name8);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name8);
                }
                char ch9 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 3395);
                int n20 = 2027 - TextUtils.indexOf("", '0', 0);
                int n21 = (ViewConfiguration.getTouchSlop() >> 8) + 217;
                Object[] buf9 = new Object[1];
                decodeString(ch9, n20, n21, buf9);
                String name9 = ((String) buf9[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name9);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name9);
                }
                char ch10 = (char) (-1 - android.os.Process.getGidForName(""));
                int n22 = (android.os.Process.myTid() >> 22) + 2245;
                int n23 = ImageFormat.getBitsPerPixel(0) + 265;
                Object[] buf10 = new Object[1];
                decodeString(ch10, n22, n23, buf10);
                String name10 = ((String) buf10[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name10);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name10);
                }
                char ch11 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26489);
                int n24 = TextUtils.indexOf("", '0', 0, 0) + 2510;
                int n25 = 229 - android.os.Process.getGidForName("");
                Object[] buf11 = new Object[1];
                decodeString(ch11, n24, n25, buf11);
                String name11 = ((String) buf11[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name11);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name11);
                }
                char ch12 = (char) (TextUtils.lastIndexOf("", '0', 0) + 26659);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int n26 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2738;
                int n27 = 213 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] buf12 = new Object[1];
                decodeString(ch12, n26, n27, buf12);
                String name12 = ((String) buf12[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name12);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name12);
                }
                char ch13 = (char) Color.alpha(0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int n28 = 2952 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                int n29 = (KeyEvent.getMaxKeyCode() >> 16) + 180;
                Object[] buf13 = new Object[1];
                decodeString(ch13, n28, n29, buf13);
                String name13 = ((String) buf13[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name13);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name13);
                }
                float length = PointF.length(0.0F, 0.0F);
                char ch14 = (char) (19850 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int n30 = 3133 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int n31 = (ViewConfiguration.getScrollBarSize() >> 8) + 370;
                Object[] buf14 = new Object[1];
                decodeString(ch14, n30, n31, buf14);
                String name14 = ((String) buf14[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name14);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name14);
                }
                char ch15 = (char) TextUtils.indexOf("", "", 0, 0);
                int n32 = 3502 - TextUtils.indexOf("", "");
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int n33 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 87;
                Object[] buf15 = new Object[1];
                decodeString(ch15, n32, n33, buf15);
                String name15 = ((String) buf15[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name15);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name15);
                }
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char ch16 = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4439);
                float complexToFloat = TypedValue.complexToFloat(0);
                int n34 = 3590 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int n35 = 106 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] buf16 = new Object[1];
                decodeString(ch16, n34, n35, buf16);
                String name16 = ((String) buf16[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name16);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name16);
                }
                int n36 = callbackParity + 25;
                callbackCounter = n36 % 128;
                if ((n36 % 2 == 0 ? 1 : n2) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                int n4 = callbackParity + 71;
                callbackCounter = n4 % 128;
                int n5 = n4 % 2;
                char ch = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 34360);
                int n6 = (KeyEvent.getMaxKeyCode() >> 16) + 3696;
                int n7 = 41 - KeyEvent.normalizeMetaState(0);
                Object[] buf2 = new Object[1];
                decodeString(ch, n6, n7, buf2);
                String name2 = ((String) buf2[0]).intern();
                boolean isSqlite = (Object) database instanceof SQLiteDatabase;
                if (!isSqlite) {
                    database.execSQL(name2);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name2);
                }
                char ch1 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                int n8 = View.getDefaultSize(0, 0) + 3737;
                int n9 = 37 - TextUtils.indexOf("", "");
                Object[] buf3 = new Object[1];
                decodeString(ch1, n8, n9, buf3);
                String name3 = ((String) buf3[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name3);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name3);
                }
                char ch2 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int n10 = TextUtils.indexOf("", '0', 0, 0) + 3775;
                int n11 = (android.os.Process.myPid() >> 22) + 34;
                Object[] buf4 = new Object[1];
                decodeString(ch2, n10, n11, buf4);
                String name4 = ((String) buf4[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name4);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name4);
                }
                char ch3 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int n12 = android.os.Process.getGidForName("") + 3809;
                int n13 = 83 - AndroidCharacter.getMirror('0');
                Object[] buf5 = new Object[1];
                decodeString(ch3, n12, n13, buf5);
                String name5 = ((String) buf5[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name5);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name5);
                }
                char ch4 = (char) (android.os.Process.myTid() >> 22);
                int n14 = 3843 - View.resolveSize(0, 0);
                int n15 = TextUtils.indexOf("", '0', 0) + 36;
                Object[] buf6 = new Object[1];
                decodeString(ch4, n14, n15, buf6);
                String name6 = ((String) buf6[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name6);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name6);
                }
                char ch5 = (char) (TextUtils.indexOf("", '0', 0) + 6885);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int n16 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3877;
                int n17 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 30;
                Object[] buf7 = new Object[1];
                decodeString(ch5, n16, n17, buf7);
                String name7 = ((String) buf7[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name7);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name7);
                }
                char ch6 = (char) View.MeasureSpec.getSize(0);
                int n18 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3908;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int n19 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 36;
                Object[] buf8 = new Object[1];
                decodeString(ch6, n18, n19, buf8);
                String name8 = ((String) buf8[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name8);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name8);
                }
                char ch7 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int n20 = 3946 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int n21 = 81 - AndroidCharacter.getMirror('0');
                Object[] buf9 = new Object[1];
                decodeString(ch7, n20, n21, buf9);
                String name9 = ((String) buf9[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name9);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name9);
                }
                char ch8 = (char) (35975 - (android.os.Process.myPid() >> 22));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int n22 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3977;
                int n23 = 40 - View.getDefaultSize(0, 0);
                Object[] buf10 = new Object[1];
                decodeString(ch8, n22, n23, buf10);
                String name10 = ((String) buf10[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name10);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name10);
                }
                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                char ch9 = (char) (1 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1));
                int n24 = 4018 - View.MeasureSpec.getSize(0);
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                int n25 = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 35;
                Object[] buf11 = new Object[1];
                decodeString(ch9, n24, n25, buf11);
                String name11 = ((String) buf11[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name11);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name11);
                }
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char ch10 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int n26 = View.getDefaultSize(0, 0) + 4054;
                int n27 = 42 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] buf12 = new Object[1];
                decodeString(ch10, n26, n27, buf12);
                String name12 = ((String) buf12[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name12);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name12);
                }
                char ch11 = (char) (38350 - android.os.Process.getGidForName(""));
                float minVolume = AudioTrack.getMinVolume();
                int n28 = 4097 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int n29 = 34 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] buf13 = new Object[1];
                decodeString(ch11, n28, n29, buf13);
                String name13 = ((String) buf13[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name13);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name13);
                }
                char ch12 = (char) Color.red(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int n30 = 4132 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int n31 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
                Object[] buf14 = new Object[1];
                decodeString(ch12, n30, n31, buf14);
                String name14 = ((String) buf14[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name14);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name14);
                }
                char ch13 = (char) (TextUtils.getOffsetBefore("", 0) + 64424);
                float minVolume1 = AudioTrack.getMinVolume();
                int n32 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 4172;
                int n33 = 33 - (android.os.Process.myPid() >> 22);
                Object[] buf15 = new Object[1];
                decodeString(ch13, n32, n33, buf15);
                String name15 = ((String) buf15[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name15);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name15);
                }
                char ch14 = (char) ExpandableListView.getPackedPositionType(0L);
                int n34 = 4205 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int n35 = 39 - MotionEvent.axisFromString("");
                Object[] buf16 = new Object[1];
                decodeString(ch14, n34, n35, buf16);
                String name16 = ((String) buf16[0]).intern();
                if (!isSqlite) {
                    database.execSQL(name16);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, name16);
                }
                if ((DelayedOnboardingDatabase_Impl.access$2000(db) != null ? 0 : 1) != 1) {
                    int size = DelayedOnboardingDatabase_Impl.access$2400(db).size();
                    for (int n36 = 0; (n36 < size ? 1 : 0) == 1; n36++) {
                        ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$1900(db)
                                .get(n36)).onDestructiveMigration(database);
                    }
                }
                int n36 = callbackCounter + 23;
                callbackParity = n36 % 128;
                int n37 = n36 % 2;
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                int n4 = callbackCounter + 15;
                callbackParity = n4 % 128;
                int n5 = n4 % 2;
                if ((DelayedOnboardingDatabase_Impl.access$2300(db) != null ? 24 : 88) == 24) {
                    int n6 = callbackCounter + 43;
                    callbackParity = n6 % 128;
                    int n7 = n6 % 2;
                    int size = DelayedOnboardingDatabase_Impl.access$2100(db).size();
                    for (int n8 = 0; (n8 < size ? 1 : 0) != 0; n8++) {
                        ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$2600(db).get(n8))
                                .onCreate(database);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                DelayedOnboardingDatabase_Impl.access$1800(db, database);
                DelayedOnboardingDatabase_Impl.access$2200(db, database);
                if ((DelayedOnboardingDatabase_Impl.access$2800(db) != null ? 1 : 3) == 1) {
                    int n4 = callbackParity + 75;
                    callbackCounter = n4 % 128;
                    int n5 = n4 % 2;
                    int size = DelayedOnboardingDatabase_Impl.access$2500(db).size();
                    int n6 = 0;
                    while ((n6 < size ? 33 : 66) != 66) {
                        int n7 = callbackCounter + 71;
                        callbackParity = n7 % 128;
                        if ((n7 % 2 != 0 ? 1 : 0) != 1) {
                            ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$2700(db)
                                    .get(n6)).onOpen(database);
                            n6++;
                            continue;
                        }
                        ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$2700(db).get(n6))
                                .onOpen(database);
                        n6 += 9;
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {
                int n = callbackParity + 107;
                callbackCounter = n % 128;
                if ((n % 2 == 0 ? 81 : 55) == 55) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                int n = callbackParity + 27;
                callbackCounter = n % 128;
                int n1 = n % 2;
                DBUtil.dropFtsSyncTriggers(database);
                int n2 = callbackParity + 13;
                callbackCounter = n2 % 128;
                int n3 = n2 % 2;
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                char ch = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int n = 4247 - Color.red(0);
                int n1 = TextUtils.indexOf("", '0') + 8;
                Object[] buf = new Object[1];
                decodeString(ch, n, n1, buf);
                String name = ((String) buf[0]).intern();
                char ch1 = (char) (KeyEvent.keyCodeFromString("") + 62327);
                int n2 = 4317 - (ViewConfiguration.getTouchSlop() >> 8);
                float complexToFloat = TypedValue.complexToFloat(0);
                int n3 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
                Object[] buf1 = new Object[1];
                decodeString(ch1, n2, n3, buf1);
                String name1 = ((String) buf1[0]).intern();
                char ch2 = (char) Color.green(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int n4 = 4246 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int n5 = (byte) KeyEvent.getModifierMetaStateMask() + 3;
                Object[] buf2 = new Object[1];
                decodeString(ch2, n4, n5, buf2);
                String name2 = ((String) buf2[0]).intern();
                char ch3 = (char) (TextUtils.indexOf("", "", 0, 0) + 36563);
                int n6 = 4454 - (android.os.Process.myTid() >> 22);
                float maxVolume = AudioTrack.getMaxVolume();
                int n7 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8;
                Object[] buf3 = new Object[1];
                decodeString(ch3, n6, n7, buf3);
                String name3 = ((String) buf3[0]).intern();
                float maxVolume1 = AudioTrack.getMaxVolume();
                char ch4 = (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 65307);
                int n8 = 4284 - TextUtils.lastIndexOf("", '0', 0, 0);
                int n9 = KeyEvent.keyCodeFromString("") + 12;
                Object[] buf4 = new Object[1];
                decodeString(ch4, n8, n9, buf4);
                String name4 = ((String) buf4[0]).intern();
                long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                char ch5 = (char) (1 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1));
                float maxVolume2 = AudioTrack.getMaxVolume();
                int n10 = (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 4296;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int n11 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9;
                Object[] buf5 = new Object[1];
                decodeString(ch5, n10, n11, buf5);
                String name5 = ((String) buf5[0]).intern();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char ch6 = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int n12 = 5277 - ImageFormat.getBitsPerPixel(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int n13 = 3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] buf6 = new Object[1];
                decodeString(ch6, n12, n13, buf6);
                String name6 = ((String) buf6[0]).intern();
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char ch7 = (char) ((complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 34983);
                int n14 = 4306 - (android.os.Process.myTid() >> 22);
                float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int n15 = (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1) + 11;
                Object[] buf7 = new Object[1];
                decodeString(ch7, n14, n15, buf7);
                String name7 = ((String) buf7[0]).intern();
                long uptimeMillis = SystemClock.uptimeMillis();
                char ch8 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21158);
                int n16 = KeyEvent.getDeadChar(0, 0) + 5358;
                int n17 = TextUtils.indexOf("", '0', 0) + 6;
                Object[] buf8 = new Object[1];
                decodeString(ch8, n16, n17, buf8);
                String name8 = ((String) buf8[0]).intern();
                AbstractMap<String, TableInfo.Column> columns = new HashMap<>(6);
                columns.put(name2, new TableInfo.Column(name2, name, true, 1, null, 1));
                float maxVolume3 = AudioTrack.getMaxVolume();
                char ch9 = (char) (1 - (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1));
                int n18 = 4254 - (android.os.Process.myTid() >> 22);
                int n19 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17;
                Object[] buf9 = new Object[1];
                decodeString(ch9, n18, n19, buf9);
                String name9 = ((String) buf9[0]).intern();
                char ch10 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int n20 = (ViewConfiguration.getScrollBarSize() >> 8) + 4254;
                int n21 = (ViewConfiguration.getTouchSlop() >> 8) + 17;
                Object[] buf10 = new Object[1];
                decodeString(ch10, n20, n21, buf10);
                String name10 = ((String) buf10[0]).intern();
                columns.put(name9, new TableInfo.Column(name10, name, true, 0, null, 1));
                char ch11 = (char) Drawable.resolveOpacity(0, 0);
                int n22 = KeyEvent.getDeadChar(0, 0) + 4271;
                int n23 = 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] buf11 = new Object[1];
                decodeString(ch11, n22, n23, buf11);
                String name11 = ((String) buf11[0]).intern();
                long uptimeMillis1 = SystemClock.uptimeMillis();
                char ch12 = (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1));
                long uptimeMillis2 = SystemClock.uptimeMillis();
                int n24 = 4272 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
                int n25 = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] buf12 = new Object[1];
                decodeString(ch12, n24, n25, buf12);
                String name12 = ((String) buf12[0]).intern();
                columns.put(name11, new TableInfo.Column(name12, name, true, 0, null, 1));
                columns.put(name4, new TableInfo.Column(name4, name, true, 0, null, 1));
                columns.put(name5, new TableInfo.Column(name5, name, true, 0, null, 1));
                columns.put(name7, new TableInfo.Column(name7, name1, false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes1 = new HashSet<>(0);
                float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char ch13 = (char) (49760 - (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int n26 = 4322 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int n27 = (KeyEvent.getMaxKeyCode() >> 16) + 18;
                Object[] buf13 = new Object[1];
                decodeString(ch13, n26, n27, buf13);
                String name13 = ((String) buf13[0]).intern();
                TableInfo info = new TableInfo(name13, columns, foreignKeys, indexes1);
                char ch14 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 49760);
                int n28 = 4321 - TextUtils.indexOf("", "", 0, 0);
                int n29 = ImageFormat.getBitsPerPixel(0) + 19;
                Object[] buf14 = new Object[1];
                decodeString(ch14, n28, n29, buf14);
                TableInfo info1 = TableInfo.read(database, ((String) buf14[0]).intern());
                if (!info.equals(info1)) {
                    StringBuilder builder = new StringBuilder();
                    char ch15 = (char) (61708 - (KeyEvent.getMaxKeyCode() >> 16));
                    int n30 = View.MeasureSpec.makeMeasureSpec(0, 0) + 4339;
                    int n31 = 115 - View.resolveSize(0, 0);
                    Object[] buf15 = new Object[1];
                    decodeString(ch15, n30, n31, buf15);
                    String name14 = builder.append(((String) buf15[0]).intern()).append(info).append(name3).append(info1)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name14);
                }
                AbstractMap<String, TableInfo.Column> columns1 = new HashMap<>(9);
                columns1.put(name2, new TableInfo.Column(name2, name, true, 1, null, 1));
                char ch15 = (char) (5621 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                int n30 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 4462;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int n31 = 12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] buf15 = new Object[1];
                decodeString(ch15, n30, n31, buf15);
                String name14 = ((String) buf15[0]).intern();
                char ch16 = (char) (5620 - ExpandableListView.getPackedPositionChild(0L));
                int n32 = 4463 - Color.blue(0);
                float minVolume = AudioTrack.getMinVolume();
                int n33 = 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] buf16 = new Object[1];
                decodeString(ch16, n32, n33, buf16);
                String name15 = ((String) buf16[0]).intern();
                columns1.put(name14, new TableInfo.Column(name15, name1, false, 0, null, 1));
                char ch17 = (char) (Color.rgb(0, 0, 0) + 16794524);
                int n34 = 4475 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int n35 = View.getDefaultSize(0, 0) + 16;
                Object[] buf17 = new Object[1];
                decodeString(ch17, n34, n35, buf17);
                String name16 = ((String) buf17[0]).intern();
                char ch18 = (char) (17307 - android.os.Process.getGidForName(""));
                int n36 = View.combineMeasuredStates(0, 0) + 4475;
                float maxVolume4 = AudioTrack.getMaxVolume();
                int n37 = 17 - (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1);
                Object[] buf18 = new Object[1];
                decodeString(ch18, n36, n37, buf18);
                String name17 = ((String) buf18[0]).intern();
                columns1.put(name16, new TableInfo.Column(name17, name1, false, 0, null, 1));
                char ch19 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6476);
                int n38 = MotionEvent.axisFromString("") + 4492;
                int n39 = 22 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] buf19 = new Object[1];
                decodeString(ch19, n38, n39, buf19);
                String name18 = ((String) buf19[0]).intern();
                char ch20 = (char) (TextUtils.lastIndexOf("", '0', 0) + 6477);
                int n40 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4491;
                float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int n41 = (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1) + 22;
                Object[] buf20 = new Object[1];
                decodeString(ch20, n40, n41, buf20);
                String name19 = ((String) buf20[0]).intern();
                columns1.put(name18, new TableInfo.Column(name19, name1, true, 0, null, 1));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char ch21 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int n42 = TextUtils.lastIndexOf("", '0', 0) + 4514;
                int n43 = 15 - (android.os.Process.myTid() >> 22);
                Object[] buf21 = new Object[1];
                decodeString(ch21, n42, n43, buf21);
                String name20 = ((String) buf21[0]).intern();
                char ch22 = (char) View.combineMeasuredStates(0, 0);
                int n44 = TextUtils.indexOf("", '0', 0, 0) + 4514;
                int n45 = (ViewConfiguration.getTapTimeout() >> 16) + 15;
                Object[] buf22 = new Object[1];
                decodeString(ch22, n44, n45, buf22);
                String name21 = ((String) buf22[0]).intern();
                columns1.put(name20, new TableInfo.Column(name21, name1, false, 0, null, 1));
                char ch23 = (char) (TextUtils.indexOf("", '0') + 1);
                int n46 = ExpandableListView.getPackedPositionChild(0L) + 4529;
                int n47 = View.MeasureSpec.getSize(0) + 10;
                Object[] buf23 = new Object[1];
                decodeString(ch23, n46, n47, buf23);
                String name22 = ((String) buf23[0]).intern();
                char ch24 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int n48 = (android.os.Process.myPid() >> 22) + 4528;
                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                int n49 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 10;
                Object[] buf24 = new Object[1];
                decodeString(ch24, n48, n49, buf24);
                String name23 = ((String) buf24[0]).intern();
                columns1.put(name22, new TableInfo.Column(name23, name1, false, 0, null, 1));
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                char ch25 = (char) ((elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) - 1);
                int n50 = (android.os.Process.myPid() >> 22) + 4538;
                float complexToFraction5 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int n51 = (complexToFraction5 > 0.0F ? 1 : complexToFraction5 == 0.0F ? 0 : -1) + 11;
                Object[] buf25 = new Object[1];
                decodeString(ch25, n50, n51, buf25);
                String name24 = ((String) buf25[0]).intern();
                char ch26 = (char) Color.alpha(0);
                int n52 = 4538 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int n53 = AndroidCharacter.getMirror('0') - 37;
                Object[] buf26 = new Object[1];
                decodeString(ch26, n52, n53, buf26);
                String name25 = ((String) buf26[0]).intern();
                columns1.put(name24, new TableInfo.Column(name25, name1, false, 0, null, 1));
                char ch27 = (char) View.getDefaultSize(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                int n54 = 4549 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int n55 = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                Object[] buf27 = new Object[1];
                decodeString(ch27, n54, n55, buf27);
                String name26 = ((String) buf27[0]).intern();
                char ch28 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int n56 = ExpandableListView.getPackedPositionGroup(0L) + 4549;
                int n57 = 62 - AndroidCharacter.getMirror('0');
                Object[] buf28 = new Object[1];
                decodeString(ch28, n56, n57, buf28);
                String name27 = ((String) buf28[0]).intern();
                columns1.put(name26, new TableInfo.Column(name27, name1, false, 0, null, 1));
                char ch29 = (char) ExpandableListView.getPackedPositionGroup(0L);
                int n58 = 4563 - KeyEvent.getDeadChar(0, 0);
                int n59 = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
                Object[] buf29 = new Object[1];
                decodeString(ch29, n58, n59, buf29);
                String name28 = ((String) buf29[0]).intern();
                float complexToFraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char ch30 = (char) (complexToFraction6 > 0.0F ? 1 : complexToFraction6 == 0.0F ? 0 : -1);
                int n60 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4563;
                int n61 = 12 - TextUtils.indexOf("", '0', 0, 0);
                Object[] buf30 = new Object[1];
                decodeString(ch30, n60, n61, buf30);
                String name29 = ((String) buf30[0]).intern();
                columns1.put(name28, new TableInfo.Column(name29, name1, false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes3 = new HashSet<>(0);
                long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
                char ch31 = (char) (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
                int n62 = -16772640 - Color.rgb(0, 0, 0);
                int n63 = 62 - AndroidCharacter.getMirror('0');
                Object[] buf31 = new Object[1];
                decodeString(ch31, n62, n63, buf31);
                String name30 = ((String) buf31[0]).intern();
                TableInfo info2 = new TableInfo(name30, columns1, foreignKeys2, indexes3);
                char ch32 = (char) View.MeasureSpec.getSize(0);
                int n64 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4576;
                int n65 = 14 - (android.os.Process.myTid() >> 22);
                Object[] buf32 = new Object[1];
                decodeString(ch32, n64, n65, buf32);
                TableInfo info3 = TableInfo.read(database, ((String) buf32[0]).intern());
                if (!info2.equals(info3)) {
                    StringBuilder builder = new StringBuilder();
                    char ch33 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int n66 = 4589 - TextUtils.lastIndexOf("", '0', 0);
                    int n67 = 107 - KeyEvent.getDeadChar(0, 0);
                    Object[] buf33 = new Object[1];
                    decodeString(ch33, n66, n67, buf33);
                    String name31 = builder.append(((String) buf33[0]).intern()).append(info2).append(name3).append(info3)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name31);
                }
                AbstractMap<String, TableInfo.Column> columns2 = new HashMap<>(2);
                columns2.put(name2, new TableInfo.Column(name2, name, true, 1, null, 1));
                char ch33 = (char) (42964 - Gravity.getAbsoluteGravity(0, 0));
                int n66 = 4696 - ExpandableListView.getPackedPositionChild(0L);
                int n67 = 8 - TextUtils.indexOf("", "", 0);
                Object[] buf33 = new Object[1];
                decodeString(ch33, n66, n67, buf33);
                String name31 = ((String) buf33[0]).intern();
                char ch34 = (char) (42963 - ImageFormat.getBitsPerPixel(0));
                int n68 = (ViewConfiguration.getLongPressTimeout() >> 16) + 4697;
                int n69 = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] buf34 = new Object[1];
                decodeString(ch34, n68, n69, buf34);
                String name32 = ((String) buf34[0]).intern();
                columns2.put(name31, new TableInfo.Column(name32, name1, false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys4 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes5 = new HashSet<>(0);
                char ch35 = (char) (62230 - (android.os.Process.myTid() >> 22));
                int n70 = TextUtils.indexOf("", '0', 0) + 4706;
                float length1 = PointF.length(0.0F, 0.0F);
                int n71 = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 11;
                Object[] buf35 = new Object[1];
                decodeString(ch35, n70, n71, buf35);
                String name33 = ((String) buf35[0]).intern();
                TableInfo info4 = new TableInfo(name33, columns2, foreignKeys4, indexes5);
                char ch36 = (char) (62229 - TextUtils.lastIndexOf("", '0', 0, 0));
                int n72 = (KeyEvent.getMaxKeyCode() >> 16) + 4705;
                int n73 = 11 - Drawable.resolveOpacity(0, 0);
                Object[] buf36 = new Object[1];
                decodeString(ch36, n72, n73, buf36);
                TableInfo info5 = TableInfo.read(database, ((String) buf36[0]).intern());
                if (!info4.equals(info5)) {
                    StringBuilder builder = new StringBuilder();
                    char ch37 = (char) (54170 - TextUtils.indexOf("", '0', 0));
                    int n74 = 4716 - ExpandableListView.getPackedPositionType(0L);
                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                    int n75 = 102 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
                    Object[] buf37 = new Object[1];
                    decodeString(ch37, n74, n75, buf37);
                    String name34 = builder.append(((String) buf37[0]).intern()).append(info4).append(name3).append(info5)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name34);
                }
                AbstractMap<String, TableInfo.Column> columns3 = new HashMap<>(1);
                char ch37 = (char) (59722 - TextUtils.getCapsMode("", 0, 0));
                int n74 = ExpandableListView.getPackedPositionType(0L) + 4817;
                long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
                int n75 = (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1) + 10;
                Object[] buf37 = new Object[1];
                decodeString(ch37, n74, n75, buf37);
                String name34 = ((String) buf37[0]).intern();
                char ch38 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 59722);
                int n76 = 4817 - Color.green(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int n77 = 11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] buf38 = new Object[1];
                decodeString(ch38, n76, n77, buf38);
                String name35 = ((String) buf38[0]).intern();
                columns3.put(name34, new TableInfo.Column(name35, name1, true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys6 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes7 = new HashSet<>(0);
                char ch39 = (char) (47483 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                float complexToFraction7 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int n78 = 4827 - (complexToFraction7 > 0.0F ? 1 : complexToFraction7 == 0.0F ? 0 : -1);
                int n79 = 11 - TextUtils.indexOf("", '0', 0);
                Object[] buf39 = new Object[1];
                decodeString(ch39, n78, n79, buf39);
                String name36 = ((String) buf39[0]).intern();
                TableInfo info6 = new TableInfo(name36, columns3, foreignKeys6, indexes7);
                float complexToFloat1 = TypedValue.complexToFloat(0);
                char ch40 = (char) (47483 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1));
                int n80 = 4827 - KeyEvent.normalizeMetaState(0);
                int n81 = TextUtils.lastIndexOf("", '0') + 13;
                Object[] buf40 = new Object[1];
                decodeString(ch40, n80, n81, buf40);
                TableInfo info7 = TableInfo.read(database, ((String) buf40[0]).intern());
                if (!info6.equals(info7)) {
                    StringBuilder builder = new StringBuilder();
                    char ch41 = (char) (Color.argb(0, 0, 0, 0) + 53000);
                    int n82 = 4839 - View.getDefaultSize(0, 0);
                    int n83 = TextUtils.indexOf("", "", 0, 0) + 102;
                    Object[] buf41 = new Object[1];
                    decodeString(ch41, n82, n83, buf41);
                    String name37 = builder.append(((String) buf41[0]).intern()).append(info6).append(name3).append(info7)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name37);
                }
                AbstractMap<String, TableInfo.Column> columns4 = new HashMap<>(5);
                columns4.put(name2, new TableInfo.Column(name2, name, true, 1, null, 1));
                char ch41 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                int n82 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4271;
                int n83 = 14 - TextUtils.getCapsMode("", 0, 0);
                Object[] buf41 = new Object[1];
                decodeString(ch41, n82, n83, buf41);
                String name37 = ((String) buf41[0]).intern();
                float maxVolume5 = AudioTrack.getMaxVolume();
                char ch42 = (char) ((maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1) - 1);
                int n84 = 4270 - android.os.Process.getGidForName("");
                int n85 = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] buf42 = new Object[1];
                decodeString(ch42, n84, n85, buf42);
                String name38 = ((String) buf42[0]).intern();
                columns4.put(name37, new TableInfo.Column(name38, name, true, 0, null, 1));
                float complexToFloat2 = TypedValue.complexToFloat(0);
                char ch43 = (char) (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1);
                int n86 = (ViewConfiguration.getLongPressTimeout() >> 16) + 4941;
                int n87 = (ViewConfiguration.getLongPressTimeout() >> 16) + 16;
                Object[] buf43 = new Object[1];
                decodeString(ch43, n86, n87, buf43);
                String name39 = ((String) buf43[0]).intern();
                char ch44 = (char) (TextUtils.indexOf("", '0') + 1);
                int n88 = 4941 - KeyEvent.normalizeMetaState(0);
                int n89 = 15 - TextUtils.indexOf("", '0', 0);
                Object[] buf44 = new Object[1];
                decodeString(ch44, n88, n89, buf44);
                String name40 = ((String) buf44[0]).intern();
                columns4.put(name39, new TableInfo.Column(name40, name1, true, 0, null, 1));
                char ch45 = (char) View.getDefaultSize(0, 0);
                int n90 = TextUtils.indexOf("", "", 0, 0) + 4957;
                int n91 = ExpandableListView.getPackedPositionType(0L) + 9;
                Object[] buf45 = new Object[1];
                decodeString(ch45, n90, n91, buf45);
                String name41 = ((String) buf45[0]).intern();
                char ch46 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                int n92 = 4957 - TextUtils.getOffsetBefore("", 0);
                int n93 = 9 - View.getDefaultSize(0, 0);
                Object[] buf46 = new Object[1];
                decodeString(ch46, n92, n93, buf46);
                String name42 = ((String) buf46[0]).intern();
                columns4.put(name41, new TableInfo.Column(name42, name, true, 0, null, 1));
                char ch47 = (char) KeyEvent.keyCodeFromString("");
                int n94 = (byte) KeyEvent.getModifierMetaStateMask() + 4967;
                int n95 = 12 - View.getDefaultSize(0, 0);
                Object[] buf47 = new Object[1];
                decodeString(ch47, n94, n95, buf47);
                String name43 = ((String) buf47[0]).intern();
                char ch48 = (char) (android.os.Process.myPid() >> 22);
                int n96 = TextUtils.indexOf("", "") + 4966;
                int n97 = (ViewConfiguration.getTapTimeout() >> 16) + 12;
                Object[] buf48 = new Object[1];
                decodeString(ch48, n96, n97, buf48);
                String name44 = ((String) buf48[0]).intern();
                columns4.put(name43, new TableInfo.Column(name44, name, true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys8 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes9 = new HashSet<>(0);
                char ch49 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int n98 = 4977 - TextUtils.indexOf("", '0', 0, 0);
                int n99 = 11 - TextUtils.lastIndexOf("", '0', 0);
                Object[] buf49 = new Object[1];
                decodeString(ch49, n98, n99, buf49);
                String name45 = ((String) buf49[0]).intern();
                TableInfo info8 = new TableInfo(name45, columns4, foreignKeys8, indexes9);
                char ch50 = (char) (android.os.Process.myTid() >> 22);
                float complexToFraction8 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int n100 = 4978 - (complexToFraction8 > 0.0F ? 1 : complexToFraction8 == 0.0F ? 0 : -1);
                int n101 = TextUtils.lastIndexOf("", '0', 0) + 13;
                Object[] buf50 = new Object[1];
                decodeString(ch50, n100, n101, buf50);
                TableInfo info9 = TableInfo.read(database, ((String) buf50[0]).intern());
                if (!info8.equals(info9)) {
                    StringBuilder builder = new StringBuilder();
                    char ch51 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int n102 = 4990 - (KeyEvent.getMaxKeyCode() >> 16);
                    int n103 = 103 - TextUtils.indexOf("", "", 0, 0);
                    Object[] buf51 = new Object[1];
                    decodeString(ch51, n102, n103, buf51);
                    String name46 = builder.append(((String) buf51[0]).intern()).append(info8).append(name3).append(info9)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name46);
                }
                AbstractMap<String, TableInfo.Column> columns5 = new HashMap<>(9);
                columns5.put(name2, new TableInfo.Column(name2, name, true, 1, null, 1));
                char ch51 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 13300);
                int n102 = -16772123 - Color.rgb(0, 0, 0);
                int n103 = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                Object[] buf51 = new Object[1];
                decodeString(ch51, n102, n103, buf51);
                String name46 = ((String) buf51[0]).intern();
                char ch52 = (char) (13299 - TextUtils.indexOf("", '0'));
                int n104 = 5093 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int n105 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
                Object[] buf52 = new Object[1];
                decodeString(ch52, n104, n105, buf52);
                String name47 = ((String) buf52[0]).intern();
                columns5.put(name46, new TableInfo.Column(name47, name1, false, 0, null, 1));
                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                char ch53 = (char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 21689);
                int n106 = 5112 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int n107 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18;
                Object[] buf53 = new Object[1];
                decodeString(ch53, n106, n107, buf53);
                String name48 = ((String) buf53[0]).intern();
                char ch54 = (char) (Color.argb(0, 0, 0, 0) + 21690);
                long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
                int n108 = 5112 - (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1);
                int n109 = 18 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] buf54 = new Object[1];
                decodeString(ch54, n108, n109, buf54);
                String name49 = ((String) buf54[0]).intern();
                columns5.put(name48, new TableInfo.Column(name49, name1, false, 0, null, 1));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char ch55 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                int n110 = (ViewConfiguration.getTapTimeout() >> 16) + 5130;
                int n111 = 7 - View.MeasureSpec.getMode(0);
                Object[] buf55 = new Object[1];
                decodeString(ch55, n110, n111, buf55);
                String name50 = ((String) buf55[0]).intern();
                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                char ch56 = (char) ((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 1);
                int n112 = 5130 - View.MeasureSpec.getMode(0);
                float complexToFloat3 = TypedValue.complexToFloat(0);
                int n113 = 7 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1);
                Object[] buf56 = new Object[1];
                decodeString(ch56, n112, n113, buf56);
                String name51 = ((String) buf56[0]).intern();
                columns5.put(name50, new TableInfo.Column(name51, name1, false, 0, null, 1));
                char ch57 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int n114 = 5137 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int n115 = 12 - KeyEvent.keyCodeFromString("");
                Object[] buf57 = new Object[1];
                decodeString(ch57, n114, n115, buf57);
                String name52 = ((String) buf57[0]).intern();
                float minVolume1 = AudioTrack.getMinVolume();
                char ch58 = (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                int n116 = TextUtils.lastIndexOf("", '0', 0) + 5138;
                int n117 = Color.green(0) + 12;
                Object[] buf58 = new Object[1];
                decodeString(ch58, n116, n117, buf58);
                String name53 = ((String) buf58[0]).intern();
                columns5.put(name52, new TableInfo.Column(name53, name, true, 0, null, 1));
                char ch59 = (char) (8847 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int n118 = 5148 - ExpandableListView.getPackedPositionChild(0L);
                int n119 = 9 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] buf59 = new Object[1];
                decodeString(ch59, n118, n119, buf59);
                String name54 = ((String) buf59[0]).intern();
                char ch60 = (char) (Color.alpha(0) + 8847);
                int n120 = 5149 - TextUtils.getOffsetBefore("", 0);
                int n121 = TextUtils.getOffsetAfter("", 0) + 9;
                Object[] buf60 = new Object[1];
                decodeString(ch60, n120, n121, buf60);
                String name55 = ((String) buf60[0]).intern();
                columns5.put(name54, new TableInfo.Column(name55, name1, false, 0, null, 1));
                long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                char ch61 = (char) (16338 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1));
                int n122 = 5158 - View.MeasureSpec.getSize(0);
                long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
                int n123 = (packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1) + 12;
                Object[] buf61 = new Object[1];
                decodeString(ch61, n122, n123, buf61);
                String name56 = ((String) buf61[0]).intern();
                char ch62 = (char) (16337 - View.getDefaultSize(0, 0));
                int n124 = 5157 - ImageFormat.getBitsPerPixel(0);
                int n125 = 12 - Color.red(0);
                Object[] buf62 = new Object[1];
                decodeString(ch62, n124, n125, buf62);
                String name57 = ((String) buf62[0]).intern();
                columns5.put(name56, new TableInfo.Column(name57, name, true, 0, null, 1));
                columns5.put(name4, new TableInfo.Column(name4, name, true, 0, null, 1));
                columns5.put(name5, new TableInfo.Column(name5, name, true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys10 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes11 = new HashSet<>(0);
                char ch63 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int n126 = (ViewConfiguration.getPressedStateDuration() >> 16) + 5170;
                int n127 = 6 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] buf63 = new Object[1];
                decodeString(ch63, n126, n127, buf63);
                String name58 = ((String) buf63[0]).intern();
                TableInfo info10 = new TableInfo(name58, columns5, foreignKeys10, indexes11);
                char ch64 = (char) TextUtils.getCapsMode("", 0, 0);
                int n128 = 5170 - Color.blue(0);
                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int n129 = 7 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
                Object[] buf64 = new Object[1];
                decodeString(ch64, n128, n129, buf64);
                TableInfo info11 = TableInfo.read(database, ((String) buf64[0]).intern());
                if (!info10.equals(info11)) {
                    StringBuilder builder = new StringBuilder();
                    char ch65 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int n130 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5177;
                    int n131 = TextUtils.indexOf("", '0') + 102;
                    Object[] buf65 = new Object[1];
                    decodeString(ch65, n130, n131, buf65);
                    String name59 = builder.append(((String) buf65[0]).intern()).append(info10).append(name3).append(info11)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name59);
                }
                AbstractMap<String, TableInfo.Column> columns6 = new HashMap<>(12);
                columns6.put(name6, new TableInfo.Column(name6, name, true, 1, null, 1));
                char ch65 = (char) (14299 - TextUtils.getOffsetAfter("", 0));
                int n130 = 5280 - ExpandableListView.getPackedPositionChild(0L);
                int n131 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
                Object[] buf65 = new Object[1];
                decodeString(ch65, n130, n131, buf65);
                String name59 = ((String) buf65[0]).intern();
                char ch66 = (char) (14299 - Color.green(0));
                int n132 = TextUtils.getOffsetBefore("", 0) + 5281;
                int n133 = 10 - Color.green(0);
                Object[] buf66 = new Object[1];
                decodeString(ch66, n132, n133, buf66);
                String name60 = ((String) buf66[0]).intern();
                columns6.put(name59, new TableInfo.Column(name60, name, true, 0, null, 1));
                char ch67 = (char) (8847 - (ViewConfiguration.getScrollBarSize() >> 8));
                int n134 = TextUtils.getOffsetAfter("", 0) + 5149;
                int n135 = 9 - Color.red(0);
                Object[] buf67 = new Object[1];
                decodeString(ch67, n134, n135, buf67);
                String name61 = ((String) buf67[0]).intern();
                char ch68 = (char) ((android.os.Process.myTid() >> 22) + 8847);
                int n136 = TextUtils.indexOf("", '0', 0, 0) + 5150;
                int n137 = AndroidCharacter.getMirror('0') - 39;
                Object[] buf68 = new Object[1];
                decodeString(ch68, n136, n137, buf68);
                String name62 = ((String) buf68[0]).intern();
                columns6.put(name61, new TableInfo.Column(name62, name1, false, 0, null, 1));
                char ch69 = (char) TextUtils.getOffsetBefore("", 0);
                int n138 = (byte) KeyEvent.getModifierMetaStateMask() + 5292;
                int n139 = TextUtils.lastIndexOf("", '0') + 15;
                Object[] buf69 = new Object[1];
                decodeString(ch69, n138, n139, buf69);
                String name63 = ((String) buf69[0]).intern();
                float length2 = PointF.length(0.0F, 0.0F);
                char ch70 = (char) (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
                int n140 = TextUtils.getTrimmedLength("") + 5291;
                int n141 = 62 - AndroidCharacter.getMirror('0');
                Object[] buf70 = new Object[1];
                decodeString(ch70, n140, n141, buf70);
                String name64 = ((String) buf70[0]).intern();
                columns6.put(name63, new TableInfo.Column(name64, name, true, 0, null, 1));
                char ch71 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int n142 = 5305 - View.resolveSize(0, 0);
                int n143 = Drawable.resolveOpacity(0, 0) + 11;
                Object[] buf71 = new Object[1];
                decodeString(ch71, n142, n143, buf71);
                String name65 = ((String) buf71[0]).intern();
                double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char ch72 = (char) (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
                int n144 = 5305 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int n145 = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] buf72 = new Object[1];
                decodeString(ch72, n144, n145, buf72);
                String name66 = ((String) buf72[0]).intern();
                columns6.put(name65, new TableInfo.Column(name66, name, true, 0, null, 1));
                char ch73 = (char) (38970 - View.resolveSize(0, 0));
                int n146 = 5316 - (android.os.Process.myPid() >> 22);
                int n147 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                Object[] buf73 = new Object[1];
                decodeString(ch73, n146, n147, buf73);
                String name67 = ((String) buf73[0]).intern();
                char ch74 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38970);
                int n148 = 5316 - TextUtils.indexOf("", "");
                int n149 = ExpandableListView.getPackedPositionType(0L) + 10;
                Object[] buf74 = new Object[1];
                decodeString(ch74, n148, n149, buf74);
                String name68 = ((String) buf74[0]).intern();
                columns6.put(name67, new TableInfo.Column(name68, name1, true, 0, null, 1));
                char ch75 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 35131);
                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                int n150 = 5327 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
                int n151 = 10 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] buf75 = new Object[1];
                decodeString(ch75, n150, n151, buf75);
                String name69 = ((String) buf75[0]).intern();
                char ch76 = (char) (Color.alpha(0) + 35131);
                int n152 = Color.green(0) + 5326;
                int n153 = Color.argb(0, 0, 0, 0) + 10;
                Object[] buf76 = new Object[1];
                decodeString(ch76, n152, n153, buf76);
                String name70 = ((String) buf76[0]).intern();
                columns6.put(name69, new TableInfo.Column(name70, name1, true, 0, null, 1));
                long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
                char ch77 = (char) ((zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1) - 1);
                int n154 = KeyEvent.keyCodeFromString("") + 5336;
                int n155 = TextUtils.indexOf("", '0') + 11;
                Object[] buf77 = new Object[1];
                decodeString(ch77, n154, n155, buf77);
                String name71 = ((String) buf77[0]).intern();
                char ch78 = (char) TextUtils.getOffsetBefore("", 0);
                int n156 = MotionEvent.axisFromString("") + 5337;
                int n157 = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] buf78 = new Object[1];
                decodeString(ch78, n156, n157, buf78);
                String name72 = ((String) buf78[0]).intern();
                columns6.put(name71, new TableInfo.Column(name72, name, true, 0, null, 1));
                char ch79 = (char) (TextUtils.getOffsetBefore("", 0) + 55660);
                long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
                int n158 = (zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1) + 5345;
                int n159 = 12 - KeyEvent.normalizeMetaState(0);
                Object[] buf79 = new Object[1];
                decodeString(ch79, n158, n159, buf79);
                String name73 = ((String) buf79[0]).intern();
                char ch80 = (char) (55659 - ExpandableListView.getPackedPositionChild(0L));
                float length3 = PointF.length(0.0F, 0.0F);
                int n160 = 5346 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1);
                int n161 = Color.green(0) + 12;
                Object[] buf80 = new Object[1];
                decodeString(ch80, n160, n161, buf80);
                String name74 = ((String) buf80[0]).intern();
                columns6.put(name73, new TableInfo.Column(name74, name1, true, 0, null, 1));
                columns6.put(name7, new TableInfo.Column(name7, name1, true, 0, null, 1));
                columns6.put(name8, new TableInfo.Column(name8, name1, false, 0, null, 1));
                char ch81 = (char) (16630 - KeyEvent.keyCodeFromString(""));
                int n162 = View.MeasureSpec.getMode(0) + 5363;
                int n163 = TextUtils.lastIndexOf("", '0') + 12;
                Object[] buf81 = new Object[1];
                decodeString(ch81, n162, n163, buf81);
                String name75 = ((String) buf81[0]).intern();
                char ch82 = (char) (ExpandableListView.getPackedPositionChild(0L) + 16631);
                long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                int n164 = (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 5362;
                int n165 = View.getDefaultSize(0, 0) + 11;
                Object[] buf82 = new Object[1];
                decodeString(ch82, n164, n165, buf82);
                String name76 = ((String) buf82[0]).intern();
                columns6.put(name75, new TableInfo.Column(name76, name1, true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys12 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes13 = new HashSet<>(0);
                char ch83 = (char) (47680 - Color.red(0));
                int n166 = View.resolveSize(0, 0) + 5374;
                long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                int n167 = 15 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
                Object[] buf83 = new Object[1];
                decodeString(ch83, n166, n167, buf83);
                String name77 = ((String) buf83[0]).intern();
                TableInfo info12 = new TableInfo(name77, columns6, foreignKeys12, indexes13);
                char ch84 = (char) (TextUtils.lastIndexOf("", '0') + 47681);
                int n168 = 5374 - KeyEvent.normalizeMetaState(0);
                long zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout();
                int n169 = 15 - (zoomControlsTimeout5 < 0L ? -1 : zoomControlsTimeout5 == 0L ? 0 : 1);
                Object[] buf84 = new Object[1];
                decodeString(ch84, n168, n169, buf84);
                TableInfo info13 = TableInfo.read(database, ((String) buf84[0]).intern());
                if (!info12.equals(info13)) {
                    StringBuilder builder = new StringBuilder();
                    char ch85 = (char) (Color.green(0) + 19873);
                    float complexToFloat4 = TypedValue.complexToFloat(0);
                    int n170 = (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1) + 5388;
                    int n171 = 114 - TextUtils.indexOf("", "");
                    Object[] buf85 = new Object[1];
                    decodeString(ch85, n170, n171, buf85);
                    String name78 = builder.append(((String) buf85[0]).intern()).append(info12).append(name3).append(info13)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name78);
                }
                AbstractMap<String, TableInfo.Column> columns7 = new HashMap<>(3);
                columns7.put(name6, new TableInfo.Column(name6, name, true, 1, null, 1));
                columns7.put(name4, new TableInfo.Column(name4, name, true, 0, null, 1));
                columns7.put(name5, new TableInfo.Column(name5, name, true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys14 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes15 = new HashSet<>(0);
                char ch86 = (char) (4668 - Gravity.getAbsoluteGravity(0, 0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int n172 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5501;
                int n173 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
                Object[] buf86 = new Object[1];
                decodeString(ch86, n172, n173, buf86);
                String name79 = ((String) buf86[0]).intern();
                TableInfo info14 = new TableInfo(name79, columns7, foreignKeys14, indexes15);
                char ch87 = (char) (Color.green(0) + 4668);
                long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                int n174 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 5501;
                int n175 = 58 - AndroidCharacter.getMirror('0');
                Object[] buf87 = new Object[1];
                decodeString(ch87, n174, n175, buf87);
                TableInfo info15 = TableInfo.read(database, ((String) buf87[0]).intern());
                if (!info14.equals(info15)) {
                    StringBuilder builder = new StringBuilder();
                    char ch88 = (char) (TextUtils.lastIndexOf("", '0') + 34956);
                    int n176 = ExpandableListView.getPackedPositionType(0L) + 5512;
                    int n177 = KeyEvent.getDeadChar(0, 0) + 110;
                    Object[] buf88 = new Object[1];
                    decodeString(ch88, n176, n177, buf88);
                    String name80 = builder.append(((String) buf88[0]).intern()).append(info14).append(name3).append(info15)
                            .toString();
                    RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, name80);
                    int n178 = callbackCounter + 43;
                    callbackParity = n178 % 128;
                    int n179 = n178 % 2;
                    return result;
                }
                AbstractMap<String, TableInfo.Column> columns8 = new HashMap<>(6);
                columns8.put(name6, new TableInfo.Column(name6, name, true, 1, null, 1));
                float length4 = PointF.length(0.0F, 0.0F);
                char ch88b = (char) (4668 - (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1));
                int n176b = AndroidCharacter.getMirror('0') + 5454;
                int n177b = ImageFormat.getBitsPerPixel(0) + 11;
                Object[] buf88b = new Object[1];
                decodeString(ch88b, n176b, n177b, buf88b);
                String name80b = ((String) buf88b[0]).intern();
                char ch89 = (char) (4668 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                int n178b = 5502 - Color.green(0);
                int n179b = 10 - Color.green(0);
                Object[] buf89 = new Object[1];
                decodeString(ch89, n178b, n179b, buf89);
                String name81 = ((String) buf89[0]).intern();
                columns8.put(name80b, new TableInfo.Column(name81, name, true, 0, null, 1));
                float length5 = PointF.length(0.0F, 0.0F);
                char ch90 = (char) (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1);
                int n180 = KeyEvent.getDeadChar(0, 0) + 5622;
                float minVolume2 = AudioTrack.getMinVolume();
                int n181 = 8 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
                Object[] buf90 = new Object[1];
                decodeString(ch90, n180, n181, buf90);
                String name82 = ((String) buf90[0]).intern();
                float length6 = PointF.length(0.0F, 0.0F);
                char ch91 = (char) (length6 > 0.0F ? 1 : length6 == 0.0F ? 0 : -1);
                int n182 = 5622 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int n183 = (byte) KeyEvent.getModifierMetaStateMask() + 9;
                Object[] buf91 = new Object[1];
                decodeString(ch91, n182, n183, buf91);
                String name83 = ((String) buf91[0]).intern();
                columns8.put(name82, new TableInfo.Column(name83, name1, false, 0, null, 1));
                char ch92 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                int n184 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5630;
                int n185 = TextUtils.getOffsetBefore("", 0) + 17;
                Object[] buf92 = new Object[1];
                decodeString(ch92, n184, n185, buf92);
                String name84 = ((String) buf92[0]).intern();
                char ch93 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                float complexToFloat5 = TypedValue.complexToFloat(0);
                int n186 = 5630 - (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1);
                int n187 = MotionEvent.axisFromString("") + 18;
                Object[] buf93 = new Object[1];
                decodeString(ch93, n186, n187, buf93);
                String name85 = ((String) buf93[0]).intern();
                columns8.put(name84, new TableInfo.Column(name85, name1, false, 0, null, 1));
                columns8.put(name7, new TableInfo.Column(name7, name1, false, 0, null, 1));
                columns8.put(name8, new TableInfo.Column(name8, name1, false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys16 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes17 = new HashSet<>(0);
                float complexToFloat6 = TypedValue.complexToFloat(0);
                char ch94 = (char) (complexToFloat6 > 0.0F ? 1 : complexToFloat6 == 0.0F ? 0 : -1);
                float maxVolume6 = AudioTrack.getMaxVolume();
                int n188 = (maxVolume6 > 0.0F ? 1 : maxVolume6 == 0.0F ? 0 : -1) + 5646;
                int n189 = 17 - (android.os.Process.myPid() >> 22);
                Object[] buf94 = new Object[1];
                decodeString(ch94, n188, n189, buf94);
                String name86 = ((String) buf94[0]).intern();
                TableInfo info16 = new TableInfo(name86, columns8, foreignKeys16, indexes17);
                char ch95 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int n190 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5647;
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                int n191 = (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1) + 16;
                Object[] buf95 = new Object[1];
                decodeString(ch95, n190, n191, buf95);
                TableInfo info17 = TableInfo.read(database, ((String) buf95[0]).intern());
                if (!info16.equals(info17)) {
                    StringBuilder builder = new StringBuilder();
                    char ch96 = (char) (View.getDefaultSize(0, 0) + 15486);
                    int n192 = 5664 - TextUtils.indexOf("", "", 0, 0);
                    int n193 = -16777093 - Color.rgb(0, 0, 0);
                    Object[] buf96 = new Object[1];
                    decodeString(ch96, n192, n193, buf96);
                    String name87 = builder.append(((String) buf96[0]).intern()).append(info16).append(name3).append(info17)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name87);
                }
                AbstractMap<String, TableInfo.Column> columns9 = new HashMap<>(6);
                columns9.put(name2, new TableInfo.Column(name2, name, true, 1, null, 1));
                char ch97 = (char) (-1 - android.os.Process.getGidForName(""));
                int n194 = TextUtils.lastIndexOf("", '0') + 5788;
                float minVolume3 = AudioTrack.getMinVolume();
                int n195 = (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1) + 13;
                Object[] buf97 = new Object[1];
                decodeString(ch97, n194, n195, buf97);
                String name88 = ((String) buf97[0]).intern();
                long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
                char ch98 = (char) (1 - (elapsedRealtimeNanos3 < 0L ? -1 : elapsedRealtimeNanos3 == 0L ? 0 : 1));
                float maxVolume7 = AudioTrack.getMaxVolume();
                int n196 = 5788 - (maxVolume7 > 0.0F ? 1 : maxVolume7 == 0.0F ? 0 : -1);
                long elapsedRealtime4 = SystemClock.elapsedRealtime();
                int n197 = 14 - (elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1);
                Object[] buf98 = new Object[1];
                decodeString(ch98, n196, n197, buf98);
                String name89 = ((String) buf98[0]).intern();
                columns9.put(name88, new TableInfo.Column(name89, name1, false, 0, null, 1));
                char ch99 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                long zoomControlsTimeout6 = ViewConfiguration.getZoomControlsTimeout();
                int n198 = 5801 - (zoomControlsTimeout6 < 0L ? -1 : zoomControlsTimeout6 == 0L ? 0 : 1);
                int n199 = 13 - Color.red(0);
                Object[] buf99 = new Object[1];
                decodeString(ch99, n198, n199, buf99);
                String name90 = ((String) buf99[0]).intern();
                char ch100 = (char) TextUtils.getOffsetAfter("", 0);
                int n200 = Color.blue(0) + 5800;
                int n201 = 13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] buf100 = new Object[1];
                decodeString(ch100, n200, n201, buf100);
                String name91 = ((String) buf100[0]).intern();
                columns9.put(name90, new TableInfo.Column(name91, name1, false, 0, null, 1));
                long zoomControlsTimeout7 = ViewConfiguration.getZoomControlsTimeout();
                char ch101 = (char) (1 - (zoomControlsTimeout7 < 0L ? -1 : zoomControlsTimeout7 == 0L ? 0 : 1));
                long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                int n202 = (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 5814;
                float complexToFraction9 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int n203 = 9 - (complexToFraction9 > 0.0F ? 1 : complexToFraction9 == 0.0F ? 0 : -1);
                Object[] buf101 = new Object[1];
                decodeString(ch101, n202, n203, buf101);
                String name92 = ((String) buf101[0]).intern();
                char ch102 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int n204 = 5813 - TextUtils.indexOf("", "");
                int n205 = View.MeasureSpec.getMode(0) + 9;
                Object[] buf102 = new Object[1];
                decodeString(ch102, n204, n205, buf102);
                String name93 = ((String) buf102[0]).intern();
                columns9.put(name92, new TableInfo.Column(name93, name1, false, 0, null, 1));
                columns9.put(name4, new TableInfo.Column(name4, name, true, 0, null, 1));
                columns9.put(name5, new TableInfo.Column(name5, name, true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys18 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes19 = new HashSet<>(0);
                char ch103 = (char) (KeyEvent.getDeadChar(0, 0) + 19236);
                int n206 = 5822 - TextUtils.getTrimmedLength("");
                int n207 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
                Object[] buf103 = new Object[1];
                decodeString(ch103, n206, n207, buf103);
                String name94 = ((String) buf103[0]).intern();
                TableInfo info18 = new TableInfo(name94, columns9, foreignKeys18, indexes19);
                char ch104 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19236);
                int n208 = 5822 - (android.os.Process.myPid() >> 22);
                int n209 = 13 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] buf104 = new Object[1];
                decodeString(ch104, n208, n209, buf104);
                TableInfo info19 = TableInfo.read(database, ((String) buf104[0]).intern());
                if (!info18.equals(info19)) {
                    StringBuilder builder = new StringBuilder();
                    char ch105 = (char) Color.green(0);
                    int n210 = android.os.Process.getGidForName("") + 5836;
                    int n211 = Gravity.getAbsoluteGravity(0, 0) + 119;
                    Object[] buf105 = new Object[1];
                    decodeString(ch105, n210, n211, buf105);
                    String name95 = builder.append(((String) buf105[0]).intern()).append(info18).append(name3).append(info19)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name95);
                }
                AbstractMap<String, TableInfo.Column> columns10 = new HashMap<>(7);
                columns10.put(name2, new TableInfo.Column(name2, name, true, 1, null, 1));
                char ch106 = (char) (59613 - TextUtils.lastIndexOf("", '0'));
                int n212 = 5954 - View.getDefaultSize(0, 0);
                long packedPositionForGroup6 = ExpandableListView.getPackedPositionForGroup(0);
                int n213 = (packedPositionForGroup6 < 0L ? -1 : packedPositionForGroup6 == 0L ? 0 : 1) + 16;
                Object[] buf106 = new Object[1];
                decodeString(ch106, n212, n213, buf106);
                String name96 = ((String) buf106[0]).intern();
                char ch107 = (char) (59613 - (byte) KeyEvent.getModifierMetaStateMask());
                int n214 = Color.alpha(0) + 5954;
                float length7 = PointF.length(0.0F, 0.0F);
                int n215 = 16 - (length7 > 0.0F ? 1 : length7 == 0.0F ? 0 : -1);
                Object[] buf107 = new Object[1];
                decodeString(ch107, n214, n215, buf107);
                String name97 = ((String) buf107[0]).intern();
                columns10.put(name96, new TableInfo.Column(name97, name, true, 0, null, 1));
                char ch108 = (char) View.combineMeasuredStates(0, 0);
                float complexToFraction10 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int n216 = (complexToFraction10 > 0.0F ? 1 : complexToFraction10 == 0.0F ? 0 : -1) + 5970;
                long packedPositionForGroup7 = ExpandableListView.getPackedPositionForGroup(0);
                int n217 = 10 - (packedPositionForGroup7 < 0L ? -1 : packedPositionForGroup7 == 0L ? 0 : 1);
                Object[] buf108 = new Object[1];
                decodeString(ch108, n216, n217, buf108);
                String name98 = ((String) buf108[0]).intern();
                char ch109 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int n218 = 5970 - (ViewConfiguration.getLongPressTimeout() >> 16);
                float length8 = PointF.length(0.0F, 0.0F);
                int n219 = (length8 > 0.0F ? 1 : length8 == 0.0F ? 0 : -1) + 10;
                Object[] buf109 = new Object[1];
                decodeString(ch109, n218, n219, buf109);
                String name99 = ((String) buf109[0]).intern();
                columns10.put(name98, new TableInfo.Column(name99, name, true, 0, null, 1));
                char ch110 = (char) ExpandableListView.getPackedPositionType(0L);
                int n220 = View.combineMeasuredStates(0, 0) + 5980;
                int n221 = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
                Object[] buf110 = new Object[1];
                decodeString(ch110, n220, n221, buf110);
                String name100 = ((String) buf110[0]).intern();
                long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
                char ch111 = (char) ((packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 1);
                int n222 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5980;
                int n223 = TextUtils.indexOf("", '0') + 14;
                Object[] buf111 = new Object[1];
                decodeString(ch111, n222, n223, buf111);
                String name101 = ((String) buf111[0]).intern();
                columns10.put(name100, new TableInfo.Column(name101, name1, false, 0, null, 1));
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                char ch112 = (char) (1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
                int n224 = 5993 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int n225 = 17 - KeyEvent.normalizeMetaState(0);
                Object[] buf112 = new Object[1];
                decodeString(ch112, n224, n225, buf112);
                String name102 = ((String) buf112[0]).intern();
                long zoomControlsTimeout8 = ViewConfiguration.getZoomControlsTimeout();
                char ch113 = (char) (1 - (zoomControlsTimeout8 < 0L ? -1 : zoomControlsTimeout8 == 0L ? 0 : 1));
                long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                int n226 = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 5992;
                int n227 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
                Object[] buf113 = new Object[1];
                decodeString(ch113, n226, n227, buf113);
                String name103 = ((String) buf113[0]).intern();
                columns10.put(name102, new TableInfo.Column(name103, name1, false, 0, null, 1));
                char ch114 = (char) (View.resolveSize(0, 0) + 29222);
                int n228 = 6010 - TextUtils.getTrimmedLength("");
                int n229 = TextUtils.indexOf("", '0', 0) + 27;
                Object[] buf114 = new Object[1];
                decodeString(ch114, n228, n229, buf114);
                String name104 = ((String) buf114[0]).intern();
                char ch115 = (char) (AndroidCharacter.getMirror('0') + 29174);
                int n230 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6010;
                long elapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos();
                int n231 = 27 - (elapsedRealtimeNanos4 < 0L ? -1 : elapsedRealtimeNanos4 == 0L ? 0 : 1);
                Object[] buf115 = new Object[1];
                decodeString(ch115, n230, n231, buf115);
                String name105 = ((String) buf115[0]).intern();
                columns10.put(name104, new TableInfo.Column(name105, name1, false, 0, null, 1));
                columns10.put(name8, new TableInfo.Column(name8, name1, false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys20 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes21 = new HashSet<>(0);
                char ch116 = (char) ExpandableListView.getPackedPositionGroup(0L);
                int n232 = 6036 - (ViewConfiguration.getTapTimeout() >> 16);
                float maxVolume8 = AudioTrack.getMaxVolume();
                int n233 = 21 - (maxVolume8 > 0.0F ? 1 : maxVolume8 == 0.0F ? 0 : -1);
                Object[] buf116 = new Object[1];
                decodeString(ch116, n232, n233, buf116);
                String name106 = ((String) buf116[0]).intern();
                TableInfo info20 = new TableInfo(name106, columns10, foreignKeys20, indexes21);
                char ch117 = (char) TextUtils.getOffsetBefore("", 0);
                int n234 = Color.alpha(0) + 6036;
                long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
                int n235 = 19 - (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1);
                Object[] buf117 = new Object[1];
                decodeString(ch117, n234, n235, buf117);
                TableInfo info21 = TableInfo.read(database, ((String) buf117[0]).intern());
                if (!info20.equals(info21)) {
                    StringBuilder builder = new StringBuilder();
                    char ch118 = (char) (AndroidCharacter.getMirror('0') + 57611);
                    int n236 = 6056 - KeyEvent.getDeadChar(0, 0);
                    float complexToFloat7 = TypedValue.complexToFloat(0);
                    int n237 = 132 - (complexToFloat7 > 0.0F ? 1 : complexToFloat7 == 0.0F ? 0 : -1);
                    Object[] buf118 = new Object[1];
                    decodeString(ch118, n236, n237, buf118);
                    String name107 = builder.append(((String) buf118[0]).intern()).append(info20).append(name3).append(info21)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name107);
                }
                AbstractMap<String, TableInfo.Column> columns11 = new HashMap<>(6);
                columns11.put(name2, new TableInfo.Column(name2, name, true, 1, null, 1));
                char ch118b = (char) TextUtils.indexOf("", "", 0, 0);
                int n236b = 6188 - (ViewConfiguration.getEdgeSlop() >> 16);
                int n237b = 9 - TextUtils.indexOf("", '0', 0, 0);
                Object[] buf118b = new Object[1];
                decodeString(ch118b, n236b, n237b, buf118b);
                String name107b = ((String) buf118b[0]).intern();
                char ch119 = (char) ExpandableListView.getPackedPositionGroup(0L);
                int n238 = 6188 - (ViewConfiguration.getTapTimeout() >> 16);
                int n239 = 10 - View.MeasureSpec.getSize(0);
                Object[] buf119 = new Object[1];
                decodeString(ch119, n238, n239, buf119);
                String name108 = ((String) buf119[0]).intern();
                columns11.put(name107b, new TableInfo.Column(name108, name1, false, 0, null, 1));
                char ch120 = (char) (TextUtils.getTrimmedLength("") + 59368);
                int n240 = TextUtils.getCapsMode("", 0, 0) + 6198;
                int n241 = Color.rgb(0, 0, 0) + 16777232;
                Object[] buf120 = new Object[1];
                decodeString(ch120, n240, n241, buf120);
                String name109 = ((String) buf120[0]).intern();
                long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
                char ch121 = (char) (59367 - (packedPositionForChild5 < 0L ? -1 : packedPositionForChild5 == 0L ? 0 : 1));
                int n242 = 6198 - Color.alpha(0);
                int n243 = 16 - TextUtils.getOffsetBefore("", 0);
                Object[] buf121 = new Object[1];
                decodeString(ch121, n242, n243, buf121);
                String name110 = ((String) buf121[0]).intern();
                columns11.put(name109, new TableInfo.Column(name110, name1, false, 0, null, 1));
                char ch122 = (char) (16336 - (byte) KeyEvent.getModifierMetaStateMask());
                int n244 = 5157 - TextUtils.lastIndexOf("", '0', 0, 0);
                int n245 = 12 - TextUtils.getCapsMode("", 0, 0);
                Object[] buf122 = new Object[1];
                decodeString(ch122, n244, n245, buf122);
                String name111 = ((String) buf122[0]).intern();
                long elapsedRealtime5 = SystemClock.elapsedRealtime();
                char ch123 = (char) (16338 - (elapsedRealtime5 < 0L ? -1 : elapsedRealtime5 == 0L ? 0 : 1));
                long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                int n246 = 5159 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1);
                float length9 = PointF.length(0.0F, 0.0F);
                int n247 = (length9 > 0.0F ? 1 : length9 == 0.0F ? 0 : -1) + 12;
                Object[] buf123 = new Object[1];
                decodeString(ch123, n246, n247, buf123);
                String name112 = ((String) buf123[0]).intern();
                columns11.put(name111, new TableInfo.Column(name112, name, true, 0, null, 1));
                columns11.put(name4, new TableInfo.Column(name4, name, true, 0, null, 1));
                columns11.put(name5, new TableInfo.Column(name5, name, true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys22 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes23 = new HashSet<>(0);
                char ch124 = (char) ExpandableListView.getPackedPositionType(0L);
                int n248 = (ViewConfiguration.getTouchSlop() >> 8) + 6214;
                int n249 = 10 - android.os.Process.getGidForName("");
                Object[] buf124 = new Object[1];
                decodeString(ch124, n248, n249, buf124);
                String name113 = ((String) buf124[0]).intern();
                TableInfo info22 = new TableInfo(name113, columns11, foreignKeys22, indexes23);
                char ch125 = (char) ExpandableListView.getPackedPositionType(0L);
                int n250 = 6262 - AndroidCharacter.getMirror('0');
                int n251 = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] buf125 = new Object[1];
                decodeString(ch125, n250, n251, buf125);
                TableInfo info23 = TableInfo.read(database, ((String) buf125[0]).intern());
                if (!info22.equals(info23)) {
                    StringBuilder builder = new StringBuilder();
                    char ch126 = (char) View.resolveSizeAndState(0, 0, 0);
                    int n252 = Color.alpha(0) + 6225;
                    int n253 = ExpandableListView.getPackedPositionType(0L) + 113;
                    Object[] buf126 = new Object[1];
                    decodeString(ch126, n252, n253, buf126);
                    String name114 = builder.append(((String) buf126[0]).intern()).append(info22).append(name3).append(info23)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name114);
                }
                AbstractMap<String, TableInfo.Column> columns12 = new HashMap<>(5);
                columns12.put(name6, new TableInfo.Column(name6, name, true, 1, null, 1));
                char ch127 = (char) (43589 - TextUtils.indexOf("", "", 0));
                int n254 = MotionEvent.axisFromString("") + 6339;
                int n255 = 14 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] buf127 = new Object[1];
                decodeString(ch127, n254, n255, buf127);
                String name115 = ((String) buf127[0]).intern();
                float scrollFriction2 = ViewConfiguration.getScrollFriction();
                char ch128 = (char) (43590 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1));
                int n256 = 6338 - (KeyEvent.getMaxKeyCode() >> 16);
                long packedPositionForChild6 = ExpandableListView.getPackedPositionForChild(0, 0);
                int n257 = 13 - (packedPositionForChild6 < 0L ? -1 : packedPositionForChild6 == 0L ? 0 : 1);
                Object[] buf128 = new Object[1];
                decodeString(ch128, n256, n257, buf128);
                String name116 = ((String) buf128[0]).intern();
                columns12.put(name115, new TableInfo.Column(name116, name, true, 0, null, 1));
                char ch129 = (char) (Color.alpha(0) + 21842);
                int n258 = (ViewConfiguration.getPressedStateDuration() >> 16) + 6352;
                int n259 = TextUtils.getOffsetAfter("", 0) + 16;
                Object[] buf129 = new Object[1];
                decodeString(ch129, n258, n259, buf129);
                String name117 = ((String) buf129[0]).intern();
                char ch130 = (char) (21841 - ImageFormat.getBitsPerPixel(0));
                long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                int n260 = (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 6351;
                int n261 = View.MeasureSpec.getSize(0) + 16;
                Object[] buf130 = new Object[1];
                decodeString(ch130, n260, n261, buf130);
                String name118 = ((String) buf130[0]).intern();
                columns12.put(name117, new TableInfo.Column(name118, name, true, 0, null, 1));
                columns12.put(name7, new TableInfo.Column(name7, name1, true, 0, null, 1));
                columns12.put(name8, new TableInfo.Column(name8, name1, false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys24 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes25 = new HashSet<>(0);
                char ch131 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
                int n262 = (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1) + 6367;
                long packedPositionForGroup8 = ExpandableListView.getPackedPositionForGroup(0);
                int n263 = 18 - (packedPositionForGroup8 < 0L ? -1 : packedPositionForGroup8 == 0L ? 0 : 1);
                Object[] buf131 = new Object[1];
                decodeString(ch131, n262, n263, buf131);
                String name119 = ((String) buf131[0]).intern();
                TableInfo info24 = new TableInfo(name119, columns12, foreignKeys24, indexes25);
                float scrollFriction3 = ViewConfiguration.getScrollFriction();
                char ch132 = (char) ((scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1) - 1);
                int n264 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6368;
                int n265 = View.combineMeasuredStates(0, 0) + 18;
                Object[] buf132 = new Object[1];
                decodeString(ch132, n264, n265, buf132);
                TableInfo info25 = TableInfo.read(database, ((String) buf132[0]).intern());
                if (!info24.equals(info25)) {
                    StringBuilder builder = new StringBuilder();
                    long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
                    char ch133 = (char) ((currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1)
                            - 1);
                    int n266 = Gravity.getAbsoluteGravity(0, 0) + 6386;
                    int n267 = 126 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] buf133 = new Object[1];
                    decodeString(ch133, n266, n267, buf133);
                    String name120 = builder.append(((String) buf133[0]).intern()).append(info24).append(name3).append(info25)
                            .toString();
                    return new RoomOpenHelper.ValidationResult(false, name120);
                }
                AbstractMap<String, TableInfo.Column> columns13 = new HashMap<>(4);
                columns13.put(name2, new TableInfo.Column(name2, name, true, 1, null, 1));
                char ch134 = (char) (View.resolveSizeAndState(0, 0, 0) + 36560);
                int n268 = 6512 - Color.red(0);
                int n269 = 10 - TextUtils.getOffsetAfter("", 0);
                Object[] buf134 = new Object[1];
                decodeString(ch134, n268, n269, buf134);
                String name121 = ((String) buf134[0]).intern();
                long uptimeMillis3 = SystemClock.uptimeMillis();
                char ch135 = (char) (36561 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1));
                int n270 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6512;
                int n271 = 9 - TextUtils.indexOf("", '0');
                Object[] buf135 = new Object[1];
                decodeString(ch135, n270, n271, buf135);
                String name122 = ((String) buf135[0]).intern();
                columns13.put(name121, new TableInfo.Column(name122, name1, true, 0, null, 1));
                columns13.put(name4, new TableInfo.Column(name4, name, true, 0, null, 1));
                columns13.put(name5, new TableInfo.Column(name5, name, true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys26 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes27 = new HashSet<>(0);
                char ch136 = (char) (60622 - Color.blue(0));
                int n272 = 6522 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int n273 = View.combineMeasuredStates(0, 0) + 10;
                Object[] buf136 = new Object[1];
                decodeString(ch136, n272, n273, buf136);
                String name123 = ((String) buf136[0]).intern();
                TableInfo info26 = new TableInfo(name123, columns13, foreignKeys26, indexes27);
                char ch137 = (char) (60622 - (ViewConfiguration.getEdgeSlop() >> 16));
                float scrollFriction4 = ViewConfiguration.getScrollFriction();
                int n274 = (scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1) + 6521;
                long packedPositionForChild7 = ExpandableListView.getPackedPositionForChild(0, 0);
                int n275 = 9 - (packedPositionForChild7 < 0L ? -1 : packedPositionForChild7 == 0L ? 0 : 1);
                Object[] buf137 = new Object[1];
                decodeString(ch137, n274, n275, buf137);
                TableInfo info27 = TableInfo.read(database, ((String) buf137[0]).intern());
                if (!info26.equals(info27)) {
                    StringBuilder builder = new StringBuilder();
                    double convertQuartSecToDecDegrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char ch138 = (char) (25825
                            - (convertQuartSecToDecDegrees3 > 0.0 ? 1 : convertQuartSecToDecDegrees3 == 0.0 ? 0 : -1));
                    long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
                    int n276 = 6533 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1);
                    int n277 = 110 - TextUtils.getOffsetAfter("", 0);
                    Object[] buf138 = new Object[1];
                    decodeString(ch138, n276, n277, buf138);
                    String name124 = builder.append(((String) buf138[0]).intern()).append(info26).append(name3).append(info27)
                            .toString();
                    RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, name124);
                    int n278 = callbackCounter + 81;
                    callbackParity = n278 % 128;
                    if ((n278 % 2 != 0 ? 1 : 0) != 0) {
                        try {
                            int n279 = 85 / 0;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
                AbstractMap<String, TableInfo.Column> columns14 = new HashMap<>(9);
                columns14.put(name6, new TableInfo.Column(name6, name, true, 1, null, 1));
                char ch139 = (char) (24875 - TextUtils.getOffsetAfter("", 0));
                int n280 = (ViewConfiguration.getTapTimeout() >> 16) + 6642;
                int n281 = 13 - Color.red(0);
                Object[] buf139 = new Object[1];
                decodeString(ch139, n280, n281, buf139);
                String name125 = ((String) buf139[0]).intern();
                char ch140 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24875);
                long packedPositionForChild8 = ExpandableListView.getPackedPositionForChild(0, 0);
                int n282 = (packedPositionForChild8 < 0L ? -1 : packedPositionForChild8 == 0L ? 0 : 1) + 6643;
                float minVolume4 = AudioTrack.getMinVolume();
                int n283 = (minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1) + 13;
                Object[] buf140 = new Object[1];
                decodeString(ch140, n282, n283, buf140);
                String name126 = ((String) buf140[0]).intern();
                columns14.put(name125, new TableInfo.Column(name126, name, true, 0, null, 1));
                long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
                char ch141 = (char) ((globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 58417);
                long packedPositionForGroup9 = ExpandableListView.getPackedPositionForGroup(0);
                int n284 = 6655 - (packedPositionForGroup9 < 0L ? -1 : packedPositionForGroup9 == 0L ? 0 : 1);
                long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
                int n285 = 22 - (elapsedCpuTime4 < 0L ? -1 : elapsedCpuTime4 == 0L ? 0 : 1);
                Object[] buf141 = new Object[1];
                decodeString(ch141, n284, n285, buf141);
                String name127 = ((String) buf141[0]).intern();
                char ch142 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 58418);
                int n286 = KeyEvent.getDeadChar(0, 0) + 6655;
                int n287 = 69 - AndroidCharacter.getMirror('0');
                Object[] buf142 = new Object[1];
                decodeString(ch142, n286, n287, buf142);
                String name128 = ((String) buf142[0]).intern();
                char ch143 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                long packedPositionForChild9 = ExpandableListView.getPackedPositionForChild(0, 0);
                int n288 = (packedPositionForChild9 < 0L ? -1 : packedPositionForChild9 == 0L ? 0 : 1) + 6677;
                long packedPositionForGroup10 = ExpandableListView.getPackedPositionForGroup(0);
                int n289 = (packedPositionForGroup10 < 0L ? -1 : packedPositionForGroup10 == 0L ? 0 : 1) + 4;
                Object[] buf143 = new Object[1];
                decodeString(ch143, n288, n289, buf143);
                String name129 = ((String) buf143[0]).intern();
                columns14.put(name127, new TableInfo.Column(name128, name129, true, 0, null, 1));
                char ch144 = (char) (AndroidCharacter.getMirror('0') - 48);
                int n290 = MotionEvent.axisFromString("") + 6681;
                int n291 = (android.os.Process.myPid() >> 22) + 15;
                Object[] buf144 = new Object[1];
                decodeString(ch144, n290, n291, buf144);
                String name130 = ((String) buf144[0]).intern();
                char ch145 = (char) KeyEvent.getDeadChar(0, 0);
                int n292 = AndroidCharacter.getMirror('0') + 6632;
                int n293 = 14 - ExpandableListView.getPackedPositionChild(0L);
                Object[] buf145 = new Object[1];
                decodeString(ch145, n292, n293, buf145);
                String name131 = ((String) buf145[0]).intern();
                columns14.put(name130, new TableInfo.Column(name131, name, true, 0, null, 1));
                char ch146 = (char) (60167 - Color.argb(0, 0, 0, 0));
                int n294 = 6694 - android.os.Process.getGidForName("");
                long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
                int n295 = 17 - (currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1);
                Object[] buf146 = new Object[1];
                decodeString(ch146, n294, n295, buf146);
                String name132 = ((String) buf146[0]).intern();
                long uptimeMillis4 = SystemClock.uptimeMillis();
                char ch147 = (char) (60168 - (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1));
                int n296 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6695;
                int n297 = 15 - TextUtils.lastIndexOf("", '0');
                Object[] buf147 = new Object[1];
                decodeString(ch147, n296, n297, buf147);
                String name133 = ((String) buf147[0]).intern();
                columns14.put(name132, new TableInfo.Column(name133, name, true, 0, null, 1));
                long elapsedCpuTime6 = android.os.Process.getElapsedCpuTime();
                char ch148 = (char) ((elapsedCpuTime6 < 0L ? -1 : elapsedCpuTime6 == 0L ? 0 : 1) - 1);
                float complexToFloat8 = TypedValue.complexToFloat(0);
                int n298 = 6711 - (complexToFloat8 > 0.0F ? 1 : complexToFloat8 == 0.0F ? 0 : -1);
                int n299 = 21 - TextUtils.getOffsetBefore("", 0);
                Object[] buf148 = new Object[1];
                decodeString(ch148, n298, n299, buf148);
                String name134 = ((String) buf148[0]).intern();
                char ch149 = (char) Drawable.resolveOpacity(0, 0);
                int n300 = 6711 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long elapsedCpuTime7 = android.os.Process.getElapsedCpuTime();
                int n301 = (elapsedCpuTime7 < 0L ? -1 : elapsedCpuTime7 == 0L ? 0 : 1) + 20;
                Object[] buf149 = new Object[1];
                decodeString(ch149, n300, n301, buf149);
                String name135 = ((String) buf149[0]).intern();
                columns14.put(name134, new TableInfo.Column(name135, name1, true, 0, null, 1));
                char ch150 = (char) KeyEvent.keyCodeFromString("");
                int n302 = 6732 - TextUtils.indexOf("", "", 0);
                int n303 = TextUtils.indexOf("", '0', 0) + 16;
                Object[] buf150 = new Object[1];
                decodeString(ch150, n302, n303, buf150);
                String name136 = ((String) buf150[0]).intern();
                float scrollFriction5 = ViewConfiguration.getScrollFriction();
                char ch151 = (char) (1 - (scrollFriction5 > 0.0F ? 1 : scrollFriction5 == 0.0F ? 0 : -1));
                int n304 = MotionEvent.axisFromString("") + 6733;
                int n305 = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                Object[] buf151 = new Object[1];
                decodeString(ch151, n304, n305, buf151);
                String name137 = ((String) buf151[0]).intern();
                columns14.put(name136, new TableInfo.Column(name137, name, true, 0, null, 1));
                columns14.put(name7, new TableInfo.Column(name7, name1, true, 0, null, 1));
                columns14.put(name8, new TableInfo.Column(name8, name1, true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys28 = new HashSet<>(0);
                HashSet<TableInfo.Index> indexes29 = new HashSet<>(0);
                char ch152 = (char) (25455 - ImageFormat.getBitsPerPixel(0));
                int n306 = 6747 - (ViewConfiguration.getTapTimeout() >> 16);
                int n307 = 17 - TextUtils.getCapsMode("", 0, 0);
                Object[] buf152 = new Object[1];
                decodeString(ch152, n306, n307, buf152);
                String name138 = ((String) buf152[0]).intern();
                TableInfo info28 = new TableInfo(name138, columns14, foreignKeys28, indexes29);
                char ch153 = (char) (25456 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int n308 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6747;
                int n309 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17;
                Object[] buf153 = new Object[1];
                decodeString(ch153, n308, n309, buf153);
                TableInfo info29 = TableInfo.read(database, ((String) buf153[0]).intern());
                if (!info28.equals(info29)) {
                    StringBuilder builder = new StringBuilder();
                    char ch154 = (char) View.resolveSizeAndState(0, 0, 0);
                    int n310 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6764;
                    int n311 = TextUtils.indexOf("", "", 0, 0) + 123;
                    Object[] buf154 = new Object[1];
                    decodeString(ch154, n310, n311, buf154);
                    String name139 = builder.append(((String) buf154[0]).intern()).append(info28).append(name3).append(info29)
                            .toString();
                    RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, name139);
                    int n312 = callbackCounter + 75;
                    callbackParity = n312 % 128;
                    int n313 = n312 % 2;
                    return result;
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Decode the schema identity and legacy hashes passed to RoomOpenHelper.
        int n = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] buf = new Object[1];
        decryptString("",
                n, buf);
        String name = ((String) buf[0]).intern();
        int n1 = TextUtils.indexOf("", "") + 1;
        Object[] buf1 = new Object[1];
        decryptString("",
                n1, buf1);
        String name1 = ((String) buf1[0]).intern();
        RoomOpenHelper helper = new RoomOpenHelper(configuration, delegate, name, name1);
        SupportSQLiteOpenHelper.Configuration configuration1 = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(helper).build();
        SupportSQLiteOpenHelper helper1 = configuration.sqliteOpenHelperFactory.create(configuration1);
        int n2 = slotOffset + 85;
        slotIndex = n2 % 128;
        int n3 = n2 % 2;
        return helper1;
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        AbstractMap map = new HashMap<>();
        map.put(DelayedOnboardingDao.class, RoomDelayedOnboardingDao.getRequiredConverters());
        map.put(FlowConfigDao.class, FlowConfigDaoImpl.getRequiredConverters());
        map.put(SessionConfigDao.class, SessionConfigDaoImpl.emptyClassList());
        map.put(ModuleTypeDao.class, ModuleTypeDaoImpl.getEntityClasses());
        map.put(FlowModulesDao.class, FlowModulesDao_Impl.getRequiredConverters());
        map.put(IdScanDao.class, IdScanDao_Impl.getRequiredConverters());
        map.put(IdScanResultDao.class, IdScanResultDaoImpl.getClasses());
        map.put(ProcessIdDao.class, ProcessIdDaoImpl.getRequiredConverters());
        map.put(ProcessIdResultDao.class, ProcessIdResultDaoImpl.getRequiredConverters());
        map.put(DocumentScanDao.class, DocumentScanDao_Impl.getRequiredConverters());
        map.put(DocumentScanResultDao.class, IncodeWelcomeAPI.emptyClassList());
        map.put(SelfieScanDao.class, SelfieScanDaoImpl.dependencies());
        map.put(SelfieScanResultDao.class, SelfieScanResultConverters.getRequiredConverters());
        map.put(FaceMatchDao.class, FaceMatchDao_Impl.emptyClasses());
        map.put(FaceMatchResultDao.class, FaceMatchResultDaoImpl.getRequiredConverters());
        int step = sequenceOffset + 119;
        sequenceIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return map;
        }
        throw null;
    }

    @Override
    public final FlowModulesDao flowModulesDao() {
        if (this._flowModulesDao != null) {
            return this._flowModulesDao;
        }
        FlowModulesDao flowModulesDao;
        synchronized (this) {
            if (this._flowModulesDao == null) {
                this._flowModulesDao = new FlowModulesDao_Impl(this);
            }
            flowModulesDao = this._flowModulesDao;
        }
        return flowModulesDao;
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Each statement is decoded at runtime and then executed.
            int length0 = TextUtils.getTrimmedLength("") + 1;
            Object[] decoded0 = new Object[1];
            decryptString("", length0, decoded0);
            String sql0 = ((String) decoded0[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql0);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql0);
            }
            int length1 = -ExpandableListView.getPackedPositionChild(0L);
            Object[] decoded1 = new Object[1];
            decryptString("", length1, decoded1);
            String sql1 = ((String) decoded1[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql1);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql1);
            }
            int length2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
            Object[] decoded2 = new Object[1];
            decryptString("", length2, decoded2);
            String sql2 = ((String) decoded2[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql2);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql2);
            }
            char seed3 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 65343);
            int offset3 = TextUtils.getCapsMode("", 0, 0) + 123;
            int length3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
            Object[] decoded3 = new Object[1];
            decodeCharArray(seed3, offset3, length3, decoded3);
            String sql3 = ((String) decoded3[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql3);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql3);
            }
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length4 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
            Object[] decoded4 = new Object[1];
            decryptString("", length4, decoded4);
            String sql4 = ((String) decoded4[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql4);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql4);
            }
            char seed5 = (char) (13718 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int offset5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 149;
            int length5 = 21 - View.getDefaultSize(0, 0);
            Object[] decoded5 = new Object[1];
            decodeCharArray(seed5, offset5, length5, decoded5);
            String sql5 = ((String) decoded5[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql5);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql5);
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length6 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
            Object[] decoded6 = new Object[1];
            decryptString("", length6, decoded6);
            String sql6 = ((String) decoded6[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql6);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql6);
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length7 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
            Object[] decoded7 = new Object[1];
            decryptString("", length7, decoded7);
            String sql7 = ((String) decoded7[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql7);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql7);
            }
            int length8 = -android.os.Process.getGidForName("");
            Object[] decoded8 = new Object[1];
            decryptString("", length8, decoded8);
            String sql8 = ((String) decoded8[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql8);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql8);
            }
            char seed9 = (char) (17069 - TextUtils.getCapsMode("", 0, 0));
            int offset9 = TextUtils.getOffsetBefore("", 0) + 170;
            int length9 = 27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] decoded9 = new Object[1];
            decodeCharArray(seed9, offset9, length9, decoded9);
            String sql9 = ((String) decoded9[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql9);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql9);
            }
            char seed10 = (char) (Color.rgb(0, 0, 0) + 16805458);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset10 = 198 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length10 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34;
            Object[] decoded10 = new Object[1];
            decodeCharArray(seed10, offset10, length10, decoded10);
            String sql10 = ((String) decoded10[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql10);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql10);
            }
            char seed11 = (char) View.resolveSize(0, 0);
            int offset11 = 231 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length11 = ImageFormat.getBitsPerPixel(0) + 26;
            Object[] decoded11 = new Object[1];
            decodeCharArray(seed11, offset11, length11, decoded11);
            String sql11 = ((String) decoded11[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql11);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql11);
            }
            int length12 = Color.red(0) + 1;
            Object[] decoded12 = new Object[1];
            decryptString("", length12, decoded12);
            String sql12 = ((String) decoded12[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql12);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql12);
            }
            int length13 = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
            Object[] decoded13 = new Object[1];
            decryptString("", length13, decoded13);
            String sql13 = ((String) decoded13[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql13);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql13);
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char seed14 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
            int offset14 = 256 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length14 = 31 - KeyEvent.getDeadChar(0, 0);
            Object[] decoded14 = new Object[1];
            decodeCharArray(seed14, offset14, length14, decoded14);
            String sql14 = ((String) decoded14[0]).intern();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL(sql14);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, sql14);
            }
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            char querySeed = (char) (34388 - (ViewConfiguration.getTouchSlop() >> 8));
            int queryOffset = 287 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int queryLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 27;
            Object[] decodedQuery = new Object[1];
            decodeCharArray(querySeed, queryOffset, queryLength, decodedQuery);
            writableDatabase.query(((String) decodedQuery[0]).intern()).close();
            if (!writableDatabase.inTransaction()) {
                char cleanupSeed = (char) (AndroidCharacter.getMirror('0') + 5886);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int cleanupOffset = 315 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int cleanupLength = 6 - Color.argb(0, 0, 0, 0);
                Object[] decodedCleanup = new Object[1];
                decodeCharArray(cleanupSeed, cleanupOffset, cleanupLength, decodedCleanup);
                String cleanupSql = ((String) decodedCleanup[0]).intern();
                if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                    writableDatabase.execSQL(cleanupSql);
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, cleanupSql);
                }
                int step = sequenceOffset + 33;
                sequenceIndex = step % 128;
                int parity = step % 2;
            }
            throw e;
        }
        super.endTransaction();
        char querySeed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 34388);
        int queryOffset = 286 - ImageFormat.getBitsPerPixel(0);
        int queryLength = 27 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decodedQuery = new Object[1];
        decodeCharArray(querySeed, queryOffset, queryLength, decodedQuery);
        writableDatabase.query(((String) decodedQuery[0]).intern()).close();
        if ((!writableDatabase.inTransaction() ? 0 : 1) != 0) {
            return;
        }
        int step = sequenceOffset + 5;
        sequenceIndex = step % 128;
        int parity = step % 2;
        char cleanupSeed = (char) (AndroidCharacter.getMirror('0') + 5886);
        int cleanupOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 314;
        int cleanupLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
        Object[] decodedCleanup = new Object[1];
        decodeCharArray(cleanupSeed, cleanupOffset, cleanupLength, decodedCleanup);
        String cleanupSql = ((String) decodedCleanup[0]).intern();
        if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
            writableDatabase.execSQL(cleanupSql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, cleanupSql);
        }
        int nextStep = sequenceIndex + 47;
        sequenceOffset = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Double-checked lazy creation: the unlocked check keeps the common path free of locking, and
     * the second check inside the lock stops two threads from each building a DAO. Every getter
     * below follows this pattern and locks on this database instance.
     */
    @Override
    public final DelayedOnboardingDao delayedOnboardingDao() {
        if (this._delayedOnboardingDao != null) {
            return this._delayedOnboardingDao;
        } else {
            synchronized(this) {
                if (this._delayedOnboardingDao == null) {
                    // The DAO is bound to this database instance, so each database holds at most
                    // one instance of each DAO.
                    this._delayedOnboardingDao = new RoomDelayedOnboardingDao(this);
                }

                // Returning the field from inside the lock covers the case where another thread
                // created it while this one waited.
                return this._delayedOnboardingDao;
            }
        }
    }

    @Override
    public final DocumentScanDao documentScanDao() {
        if (this._documentScanDao != null) {
            return this._documentScanDao;
        } else {
            synchronized(this) {
                if (this._documentScanDao == null) {
                    this._documentScanDao = new DocumentScanDao_Impl(this);
                }

                return this._documentScanDao;
            }
        }
    }

    @Override
    public final IdScanDao idScanDao() {
        if (this._idScanDao != null) {
            return this._idScanDao;
        } else {
            synchronized(this) {
                if (this._idScanDao == null) {
                    this._idScanDao = new IdScanDao_Impl(this);
                }

                return this._idScanDao;
            }
        }
    }

    @Override
    public final IdScanResultDao idScanResultDao() {
        if (this._idScanResultDao != null) {
            return this._idScanResultDao;
        } else {
            synchronized(this) {
                if (this._idScanResultDao == null) {
                    this._idScanResultDao = new IdScanResultDaoImpl(this);
                }

                return this._idScanResultDao;
            }
        }
    }

    @Override
    public final ProcessIdDao processIdDao() {
        if (this._processIdDao != null) {
            return this._processIdDao;
        } else {
            synchronized(this) {
                if (this._processIdDao == null) {
                    this._processIdDao = new ProcessIdDaoImpl(this);
                }

                return this._processIdDao;
            }
        }
    }

    @Override
    public final ProcessIdResultDao processIdResultDao() {
        if (this._processIdResultDao != null) {
            return this._processIdResultDao;
        } else {
            synchronized(this) {
                if (this._processIdResultDao == null) {
                    this._processIdResultDao = new ProcessIdResultDaoImpl(this);
                }

                return this._processIdResultDao;
            }
        }
    }

    @Override
    public final SelfieScanDao selfieScanDao() {
        if (this._selfieScanDao != null) {
            return this._selfieScanDao;
        } else {
            synchronized(this) {
                if (this._selfieScanDao == null) {
                    this._selfieScanDao = new SelfieScanDaoImpl(this);
                }

                return this._selfieScanDao;
            }
        }
    }

    @Override
    public final FaceMatchDao faceMatchDao() {
        if (this._faceMatchDao != null) {
            return this._faceMatchDao;
        } else {
            synchronized(this) {
                if (this._faceMatchDao == null) {
                    this._faceMatchDao = new FaceMatchDao_Impl(this);
                }

                return this._faceMatchDao;
            }
        }
    }

    @Override
    public final FlowConfigDao flowConfigDao() {
        if (this._flowConfigDao != null) {
            return this._flowConfigDao;
        } else {
            synchronized(this) {
                if (this._flowConfigDao == null) {
                    this._flowConfigDao = new FlowConfigDaoImpl(this);
                }

                return this._flowConfigDao;
            }
        }
    }

    /**
     * The spec map argument is never read; only the static branch state decides the result.
     */
    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // The two branch fields feed each other: this method reads controlSeed and writes
        // controlState, and getRequiredAutoMigrationSpecs does the reverse, so call order changes
        // later results. With controlSeed at 0, next is 55 and controlState becomes 55.
        int next = controlSeed + 55;
        controlState = next % 128;
        // An odd next gives an empty list; an even next gives a one-element list whose single slot
        // is null. With next at 55 the list is empty.
        return (next % 2 == 0 ? 0 : 1) != 0 ? Arrays.asList(new Migration[0]) : Arrays.asList(new Migration[1]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The returned set is always empty, so no auto-migration spec class is required whatever
        // the branch state.
        HashSet set = new HashSet<>();
        // With controlState at 1, its initial value, next is 16 and controlSeed becomes 16; after
        // getAutoMigrations left it at 55, next is 70 and controlSeed becomes 70. Either way the
        // next getAutoMigrations sees an odd sum, 71 or 125.
        int next = controlState + 15;
        controlSeed = next % 128;
        int parity = next % 2;
        return set;
    }

  // Accessors the open-helper delegate uses for the database's callbacks and open state.
  static SupportSQLiteDatabase access$1800(DelayedOnboardingDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
    return database;
  }

  static void access$2200(DelayedOnboardingDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  static List access$1900(DelayedOnboardingDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  static List access$2000(DelayedOnboardingDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  static List access$2100(DelayedOnboardingDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  static List access$2300(DelayedOnboardingDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  static List access$2400(DelayedOnboardingDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  static List access$2500(DelayedOnboardingDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  static List access$2600(DelayedOnboardingDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  static List access$2700(DelayedOnboardingDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  static List access$2800(DelayedOnboardingDatabase_Impl impl) {
    return impl.mCallbacks;
  }
}

package com.telrofen.welcome_sdk.data.local.db;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultConverters;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room database implementation for the delayed onboarding data.
 */
@Instrumented
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
    private static int sequenceOffset;
    private static int sequenceIndex = 1;
    private volatile FlowModulesDao flowModulesDao;

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        AbstractMap map = new HashMap<>();
        map.put(DelayedOnboardingDao.class, DelayedOnboardingDao_Impl.getRequiredConverters());
        map.put(FlowConfigDao.class, FlowConfigDao_Impl.getRequiredConverters());
        map.put(SessionConfigDao.class, SessionConfigDao_Impl.getRequiredConverters());
        map.put(ModuleTypeDao.class, ModuleTypeDao_Impl.getRequiredConverters());
        map.put(FlowModulesDao.class, FlowModulesDao_Impl.getRequiredConverters());
        map.put(IdScanDao.class, IdScanDao_Impl.getRequiredConverters());
        map.put(IdScanResultDao.class, IdScanResultDao_Impl.getRequiredConverters());
        map.put(ProcessIdDao.class, ProcessIdDao_Impl.getRequiredConverters());
        map.put(ProcessIdResultDao.class, ProcessIdResultDao_Impl.getRequiredConverters());
        map.put(DocumentScanDao.class, DocumentScanDao_Impl.getRequiredConverters());
        map.put(DocumentScanResultDao.class, DocumentScanResultDao_Impl.getRequiredConverters());
        map.put(SelfieScanDao.class, SelfieScanDao_Impl.getRequiredConverters());
        map.put(SelfieScanResultDao.class, SelfieScanResultConverters.getRequiredConverters());
        map.put(FaceMatchDao.class, FaceMatchDao_Impl.getRequiredConverters());
        map.put(FaceMatchResultDao.class, FaceMatchResultDao_Impl.getRequiredConverters());
        int step = sequenceOffset + 119;
        sequenceIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return map;
        }
        throw null;
    }

    @Override
    public final FlowModulesDao flowModulesDao() {
        if (this.flowModulesDao != null) {
            return this.flowModulesDao;
        }
        FlowModulesDao flowModulesDao;
        synchronized (this) {
            if (this.flowModulesDao == null) {
                this.flowModulesDao = new FlowModulesDao_Impl(this);
            }
            flowModulesDao = this.flowModulesDao;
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
}

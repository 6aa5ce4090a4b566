package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.codec.state.DecodeBuffer;
import com.codec.state.ShiftDecodeState;
import com.codec.state.TableDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FlowModulesDao_Impl implements FlowModulesDao {
    private static int counterA = 0;
    private static int counterB = 1;
    private static int keyA = -825001847;
    private static int nextIndex = 1;
    private static short[] shortTable = null;
    private static int currentIndex = 0;
    private static int keyB = 1791444554;
    private static byte[] byteTable = {};
    private static int keyC = 367778721;
    private final RoomDatabase database;
    private final EntityInsertionAdapter<FlowModule> insertAdapter;
    private final SharedSQLiteStatement sharedStatement;

    public FlowModulesDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            private static int stateCounterA = 0;
            private static int stateCounterB = 1;
            private static int stateIndex = 0;
            private static int stateNext = 1;
            private static int keyD = -159719241;

            private static void bindValues(SupportSQLiteStatement statement, FlowModule value) {
                int step = stateNext + 7;
                stateIndex = step % 128;
                boolean pass = step % 2 != 0;
                long id = value.getId();
                if (!pass) {
                    statement.bindLong(1, id);
                    statement.bindLong(2, value.getFlowConfigId());
                    if (value.getModuleTypeName() != null) {
                        statement.bindString(3, value.getModuleTypeName());
                        statement.bindLong(4, value.getModuleId());
                        statement.bindLong(5, value.getModuleIndex());
                        return;
                    }
                } else {
                    statement.bindLong(0, id);
                    statement.bindLong(4, value.getFlowConfigId());
                    if (value.getModuleTypeName() != null) {
                        statement.bindString(3, value.getModuleTypeName());
                        statement.bindLong(4, value.getModuleId());
                        statement.bindLong(5, value.getModuleIndex());
                        return;
                    }
                }
                statement.bindNull(3);
                stateNext = (stateIndex + 115) % 128;
                statement.bindLong(4, value.getModuleId());
                statement.bindLong(5, value.getModuleIndex());
            }

            // Shifts each character, then optionally rotates and reverses the result.
            private static void decodeString(String seed, int count, boolean reverse, int offset, int shift, Object[] result) {
                char[] source = seed != null ? seed.toCharArray() : null;
                ShiftDecodeState helper = new ShiftDecodeState();
                char[] buffer = new char[count];
                helper.index = 0;
                stateCounterB = (stateCounterA + 81) % 128;
                int index;
                while ((index = helper.index) < count) {
                    buffer[index] = (char) ((helper.current = source[index]) + offset);
                    buffer[index] -= (int) (keyD ^ 0x2e34ca02f67ae0e4L);
                    helper.index = index + 1;
                }
                if (shift > 0) {
                    helper.rotation = shift;
                    char[] copy = new char[count];
                    System.arraycopy(buffer, 0, copy, 0, count);
                    System.arraycopy(copy, 0, buffer, count - helper.rotation, helper.rotation);
                    System.arraycopy(copy, helper.rotation, buffer, 0, count - helper.rotation);
                }
                if (reverse) {
                    int step = stateCounterA + 91;
                    stateCounterB = step % 128;
                    char[] reversed = new char[count];
                    helper.index = step % 2 != 0 ? 0 : 1;
                    int temp;
                    while ((temp = helper.index) < count) {
                        stateCounterA = (stateCounterB + 57) % 128;
                        reversed[temp] = buffer[count - temp - 1];
                        helper.index = temp + 1;
                    }
                    stateCounterB = (stateCounterA + 41) % 128;
                    buffer = reversed;
                }
                result[0] = new String(buffer);
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                int step = stateIndex + 85;
                stateNext = step % 128;
                boolean pass = step % 2 == 0;
                bindValues(statement, (FlowModule) value);
                if (!pass) {
                    return;
                }
                throw null;
            }

            @Override
            public final String createQuery() {
                stateIndex = (stateNext + 119) % 128;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int count = 136 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 168;
                float minVolume = AudioTrack.getMinVolume();
                int shift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 111;
                Object[] buffer = new Object[1];
                decodeString("",
                        count,
                        true,
                        offset,
                        shift,
                        buffer);
                String query = ((String) buffer[0]).intern();
                int step = stateNext + 57;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    return query;
                }
                throw null;
            }
        };
        this.sharedStatement = new SharedSQLiteStatement(database) {
            private static int stateCounterA = 0;
            private static int stateCounterB = 1;
            private static int keyE = 0;
            private static int stateIndex = -159719336;
            private static int stateNext = 1;

            // Shifts each character, then optionally rotates and reverses the result.
            private static void decodeString(String seed, int count, boolean reverse, int offset, int shift, Object[] result) {
                char[] source = seed != null ? seed.toCharArray() : null;
                ShiftDecodeState helper = new ShiftDecodeState();
                char[] buffer = new char[count];
                helper.index = 0;
                while (helper.index < count) {
                    int index = helper.index;
                    buffer[index] = (char) ((helper.current = source[index]) + offset);
                    buffer[index] -= (int) (stateIndex ^ 0x2e34ca02f67ae0e4L);
                    helper.index = index + 1;
                }
                if (shift > 0) {
                    helper.rotation = shift;
                    char[] copy = new char[count];
                    System.arraycopy(buffer, 0, copy, 0, count);
                    System.arraycopy(copy, 0, buffer, count - helper.rotation, helper.rotation);
                    System.arraycopy(copy, helper.rotation, buffer, 0, count - helper.rotation);
                    stateCounterB = (stateCounterA + 95) % 128;
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    helper.index = 0;
                    while (helper.index < count) {
                        int index = helper.index;
                        reversed[index] = buffer[count - index - 1];
                        helper.index = index + 1;
                    }
                    buffer = reversed;
                }
                String result2 = new String(buffer);
                int step = stateCounterA + 123;
                stateCounterB = step % 128;
                if (step % 2 != 0) {
                    result[0] = result2;
                    return;
                }
                int unused = 47 / 0;
                result[0] = result2;
            }

            @Override
            public final String createQuery() {
                int step = keyE + 115;
                stateNext = step % 128;
                boolean pass = step % 2 != 0;
                android.os.Process.getElapsedCpuTime();
                KeyEvent.getMaxKeyCode();
                android.os.Process.myPid();
                Object[] buffer = new Object[1];
                if (!pass) {
                    decodeString("",
                            22 / (android.os.Process.myTid() << 124),
                            true,
                            TextUtils.getOffsetBefore("", 1) * 28542,
                            91 % (KeyEvent.getMaxKeyCode() * 83),
                            buffer);
                } else {
                    decodeString("",
                            24 - (android.os.Process.myTid() >> 22),
                            true,
                            TextUtils.getOffsetBefore("", 0) + 275,
                            (KeyEvent.getMaxKeyCode() >> 16) + 7,
                            buffer);
                }

                return ((String) buffer[0]).intern();
            }
        };
    }

    static RoomDatabase databaseOf(FlowModulesDao_Impl dao) {
        int current = currentIndex;
        nextIndex = (current + 29) % 128;
        RoomDatabase database = dao.database;
        nextIndex = (current + 5) % 128;
        return database;
    }

    // Decodes a string from the masked lookup tables.
    private static void decodeString(final int seed, final short xor1, final int seed2, final int xor2, final byte xor3, final Object[] o) {
        TableDecodeState codec = new TableDecodeState();
        StringBuilder sb = new StringBuilder();
        int decoded = xor2 + (int) (keyA ^ 0x27f4af6aced378a0L);
        boolean lengthInTable = decoded == -1;
        if (lengthInTable) {
            byte[] table = byteTable;
            if (table != null) {
                byte[] unmasked = new byte[table.length];
                for (int i = 0; i < unmasked.length; i++) {
                    unmasked[i] = (byte) (table[i] ^ 0x27f4af6aced378a0L);
                }
                table = unmasked;
            }
            if (table != null) {
                decoded = (byte) ((byte) (byteTable[(int) (keyC ^ 0x27f4af6aced378a0L) + seed] ^ 0x27f4af6aced378a0L)
                        + (int) (keyA ^ 0x27f4af6aced378a0L));
            } else {
                decoded = (short) ((short) (shortTable[(int) (keyC ^ 0x27f4af6aced378a0L) + seed] ^ 0x27f4af6aced378a0L)
                        + (int) (keyA ^ 0x27f4af6aced378a0L));
            }
        }
        if (decoded > 0) {
            codec.position = seed + decoded - 2
                    + (int) (keyC ^ 0x27f4af6aced378a0L)
                    + (lengthInTable ? 1 : 0);
            codec.current = (char) ((int) (keyB ^ 0x27f4af6aced378a0L) + seed2);
            sb.append(codec.current);
            codec.previous = codec.current;
            byte[] table = byteTable;
            if (table != null) {
                counterA = (counterB + 59) % 128;
                byte[] unmasked = new byte[table.length];
                for (int i = 0; i < unmasked.length; i++) {
                    unmasked[i] = (byte) (table[i] ^ 0x27f4af6aced378a0L);
                }
                table = unmasked;
            }
            boolean useBytes = table != null;
            codec.count = 1;
            counterB = (counterA + 111) % 128;
            while (codec.count < decoded) {
                char previous;
                short value;
                if (useBytes) {
                    byte raw = (byte) (byteTable[codec.position--] ^ 0x27f4af6aced378a0L);
                    previous = codec.previous;
                    value = (byte) (raw + xor1);
                } else {
                    short raw = (short) (shortTable[codec.position--] ^ 0x27f4af6aced378a0L);
                    previous = codec.previous;
                    value = (short) (raw + xor1);
                }
                codec.current = (char) (previous + (value ^ xor3));
                sb.append(codec.current);
                codec.previous = codec.current;
                codec.count++;
            }
        }
        o[0] = sb.toString();
    }

    static SharedSQLiteStatement deleteStatementOf(FlowModulesDao_Impl dao) {
        int step = currentIndex + 27;
        nextIndex = step % 128;
        SharedSQLiteStatement statement = dao.sharedStatement;
        if (step % 2 != 0) {
            currentIndex = (nextIndex + 1) % 128;
            return statement;
        }
        throw null;
    }

    static EntityInsertionAdapter<FlowModule> insertAdapterOf(FlowModulesDao_Impl dao) {
        int next = nextIndex;
        currentIndex = (next + 61) % 128;
        EntityInsertionAdapter<FlowModule> adapter = dao.insertAdapter;
        currentIndex = (next + 63) % 128;
        return adapter;
    }

    public static List<Class<?>> getRequiredConverters() {
        int step = nextIndex + 105;
        currentIndex = step % 128;
        List<Class<?>> list;
        if (step % 2 != 0) {
            list = Collections.emptyList();
            int unused = 94 / 0;
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    @Override
    public final Completable deleteAll() {
        final FlowModulesDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int stateNext = 1;
            private static int stateIndex = 0;

            private Void delete() {
                stateNext = (stateIndex + 21) % 128;
                SupportSQLiteStatement statement = deleteStatementOf(dao).acquire();
                databaseOf(dao).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    databaseOf(dao).setTransactionSuccessful();
                } finally {
                    databaseOf(dao).endTransaction();
                    deleteStatementOf(dao).release(statement);
                }
                stateNext = (stateIndex + 111) % 128;
                return null;
            }

            @Override
            public final Object call() {
                stateNext = (stateIndex + 27) % 128;
                Void result = delete();
                stateNext = (stateIndex + 85) % 128;
                return result;
            }
        });
        nextIndex = (currentIndex + 73) % 128;
        return completable;
    }

    @Override
    public final Maybe<List<FlowModule>> getFlowModulesByConfigId(long configId) {
        ImageFormat.getBitsPerPixel(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        KeyEvent.keyCodeFromString("");
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "", 0, 0);
        Object[] decodeOut = new Object[1];
        decodeString(617045246 - TextUtils.lastIndexOf("", '0', 0),
                (short) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                1542177129 - Color.green(0),
                KeyEvent.normalizeMetaState(0) - 42,
                (byte) ((android.os.Process.myPid() >> 22) - 86),
                decodeOut);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) decodeOut[0]).intern(), 1);
        query.bindLong(1, configId);
        final FlowModulesDao_Impl dao = this;

        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static int counterA = 0;
            private static int counterB = 1;
            private static int stateIndex = 0;
            private static int stateNext = 1;
            private static char[] keyChars = {};
            private static boolean useKeyB = true;
            private static boolean useKeyA = true;
            private static int keyE = -1916633617;

            private List<FlowModule> queryFlowModules() throws UnsupportedEncodingException {
                int column;
                int column2;
                int column3;
                int column4;
                int column5;
                long id;
                int moduleIndex;
                List<FlowModule> result;
                databaseOf(dao).beginTransaction();
                Cursor cursor = null;
                try {
                    cursor = DBUtil.query(databaseOf(dao), query, false, null);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] name = new Object[1];
                    decodeString(null,
                            null,
                            127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            "",
                            name);
                    column = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                    Object[] name2 = new Object[1];
                    decodeString(null,
                            null,
                            View.resolveSizeAndState(0, 0, 0) + 127,
                            "",
                            name2);
                    column2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name2[0]).intern());
                    Object[] name3 = new Object[1];
                    decodeString(null,
                            null,
                            Drawable.resolveOpacity(0, 0) + 127,
                            "",
                            name3);
                    column3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name3[0]).intern());
                    Object[] name4 = new Object[1];
                    decodeString(null,
                            null,
                            127 - TextUtils.indexOf("", "", 0),
                            "",
                            name4);
                    column4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name4[0]).intern());
                    Object[] name5 = new Object[1];
                    decodeString(null,
                            null,
                            MotionEvent.axisFromString("") + 128,
                            "",
                            name5);
                    column5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name5[0]).intern());

                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        stateNext = (stateIndex + 111) % 128;
                        id = cursor.getLong(column);
                        long flowConfigId = cursor.getLong(column2);
                        String moduleTypeName;
                        if (!cursor.isNull(column3)) {
                            moduleTypeName = cursor.getString(column3);
                        } else {
                            int step = stateIndex + 11;
                            stateNext = step % 128;
                            if (step % 2 == 0) {
                                throw null;
                            }
                            moduleTypeName = null;
                        }
                        long moduleId = cursor.getLong(column4);
                        moduleIndex = cursor.getInt(column5);
                        result.add(new FlowModule(id, flowConfigId, moduleTypeName, moduleId, moduleIndex));
                    }
                    databaseOf(dao).setTransactionSuccessful();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    databaseOf(dao).endTransaction();
                }
                return result;
            }

            // Maps encoded indices through the unmasked key table.
            private static void decodeString(int[] input, String validation, int xor, String addressArg, Object[] result)
                    throws UnsupportedEncodingException {
                int step = counterA + 113;
                counterB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                byte[] byteInput = addressArg != null ? addressArg.getBytes("") : null;
                char[] charInput = validation != null ? validation.toCharArray() : null;
                DecodeBuffer buf = new DecodeBuffer();
                char[] ourKeys = keyChars;

                if (ourKeys != null) {
                    int n = ourKeys.length;
                    char[] unmask = new char[n];
                    counterA = (counterB + 97) % 128;
                    for (int i = 0; i < n; i++) {
                        unmask[i] = (char) (ourKeys[i] ^ 0x6168cde68dc27de5L);
                        counterA = (counterB + 113) % 128;
                    }
                    ourKeys = unmask;
                }
                int ourAbc = (int) (0x6168cde68dc27de5L ^ keyE);
                if (useKeyA) {
                    counterA = (counterB + 59) % 128;
                    char[] resultChars = new char[buf.length = byteInput.length];
                    buf.index = 0;
                    while (buf.index < buf.length) {
                        counterB = (counterA + 125) % 128;
                        int index = buf.index;
                        resultChars[index] = (char) (ourKeys[byteInput[buf.length - 1 - index] + xor] - ourAbc);
                        buf.index = index + 1;
                    }
                    result[0] = new String(resultChars);
                    return;
                }
                if (useKeyB) {
                    int step2 = counterA + 61;
                    counterB = step2 % 128;
                    char[] resultChars = new char[buf.length = charInput.length];
                    buf.index = step2 % 2 == 0 ? 1 : 0;
                    while (buf.index < buf.length) {
                        int index = buf.index;
                        resultChars[index] = (char) (ourKeys[charInput[buf.length - 1 - index] - xor] - ourAbc);
                        buf.index = index + 1;
                    }
                    result[0] = new String(resultChars);
                    return;
                }
                char[] resultChars = new char[buf.length = input.length];
                buf.index = 0;
                while (buf.index < buf.length) {
                    int index = buf.index;
                    int length = buf.length;
                    int step3 = counterA + 29;
                    counterB = step3 % 128;
                    if (step3 % 2 == 0) {
                        resultChars[index] = (char) (ourKeys[input[(length >>> 1) + index] % xor] % ourAbc);
                        index >>>= 1;
                    } else {
                        resultChars[index] = (char) (ourKeys[input[length - 1 - index] - xor] - ourAbc);
                        index++;
                    }
                    buf.index = index;
                }
                result[0] = new String(resultChars);
            }

            @Override
            public final Object call() throws Exception {
                int step = stateIndex + 81;
                stateNext = step % 128;
                if (step % 2 != 0) {
                    return queryFlowModules();
                }
                queryFlowModules();
                throw null;
            }

            @Override
            protected final void finalize() {
                int step = stateIndex + 101;
                stateNext = step % 128;
                if (step % 2 == 0) {
                    query.release();
                    int unused = 38 / 0;
                } else {
                    query.release();
                }
                stateIndex = (stateNext + 51) % 128;
            }
        });
        int step = nextIndex + 77;
        currentIndex = step % 128;
        if (step % 2 == 0) {
            return maybe;
        }
        throw null;
    }

    @Override
    public final Maybe<Long> getModuleIdByConfigId(long configId, String flowModuleName) {
        nextIndex = (currentIndex + 75) % 128;
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.getModifierMetaStateMask();
        Object[] decodeOutput = new Object[1];
        decodeString(617045297 - TextUtils.indexOf("", '0', 0),
                (short) ExpandableListView.getPackedPositionGroup(0L),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1542177129,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 42,
                (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 94),
                decodeOutput);

        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) decodeOutput[0]).intern(), 2);
        query.bindLong(1, configId);
        boolean hasName = flowModuleName != null;
        if (hasName) {
            query.bindString(2, flowModuleName);
        } else {
            query.bindNull(2);
            currentIndex = (nextIndex + 87) % 128;
        }
        final FlowModulesDao_Impl dao = this;
        return Maybe.fromCallable(new Callable() {
            private static int stateNext = 1;
            private static int stateIndex = 0;

            private Long queryId() {
                RoomDatabase database = databaseOf(dao);
                Long result = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        stateNext = (stateIndex + 81) % 128;
                        result = cursor.getLong(0);
                        stateIndex = (stateNext + 81) % 128;
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public final Object call() {
                int step = stateIndex + 39;
                stateNext = step % 128;
                Long result;
                if (step % 2 == 0) {
                    result = queryId();
                    int unused = 84 / 0;
                } else {
                    result = queryId();
                }
                stateIndex = (stateNext + 29) % 128;
                return result;
            }

            @Override
            protected final void finalize() {
                int step = stateNext + 9;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    query.release();
                    int unused = 17 / 0;
                } else {
                    query.release();
                }
            }
        });
    }

    @Override
    public final Completable setFlowModules(final FlowModule flowModule) {
        final FlowModulesDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int stateNext = 1;
            private static int stateIndex = 0;

            private Void insertFlowModule() {
                int step = stateNext + 53;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    databaseOf(dao).beginTransaction();
                    try {
                        insertAdapterOf(dao).insert(flowModule);
                        databaseOf(dao).setTransactionSuccessful();
                    } finally {
                        databaseOf(dao).endTransaction();
                    }
                    return null;
                }
                databaseOf(dao).beginTransaction();
                try {
                    insertAdapterOf(dao).insert(flowModule);
                    databaseOf(dao).setTransactionSuccessful();
                } finally {
                    databaseOf(dao).endTransaction();
                }
                throw null;
            }

            @Override
            public final Object call() {
                stateIndex = (stateNext + 45) % 128;
                Void result = insertFlowModule();
                int step = stateNext + 5;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    return result;
                }
                throw null;
            }
        });
        currentIndex = (nextIndex + 125) % 128;
        return completable;
    }
}

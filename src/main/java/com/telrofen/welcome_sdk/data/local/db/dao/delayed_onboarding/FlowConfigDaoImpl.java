/*
 * Implements Room data access for flow configuration rows: inserting a FlowConfigEntity, deleting
 * all rows, and loading one row by id together with its related ConfigItem. Each public operation
 * returns an RxJava Completable, Single or Maybe whose callable does nothing until subscribed, and
 * then wraps its work in a transaction. The callables reach the outer object's private database,
 * insertion adapter and delete statement through static accessor methods. SQL text and column
 * names are built at run time by local string decoders, using key tables and numbers taken from
 * platform calls. Lookup by id runs in two passes: keys from the main query are gathered into a
 * LongSparseArray, fetchByIds fills that array from a second query in chunks of at most 999 keys,
 * and the first row is then paired with its matching item.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.codec.state.CipherState;
import com.codec.state.CodecState;
import com.d.e.IndexHolder;
import com.codec.state.ShiftState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ConfigItem;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigWithItem;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements FlowConfigDao on top of a RoomDatabase supplied by the caller; an instance holds no
 * row data, only the adapter and shared statement built once in the constructor.
 */
public final class FlowConfigDaoImpl implements FlowConfigDao {
    /**
     * These int counters are static and shared by every instance. Each one is advanced by a fixed
     * step and reduced modulo 128, so from their non-negative starting values they stay within
     * 0..127, and several methods branch on the parity of the stepped value.
     */
    private static int stateIndex;
    private static int stateNext = 1;
    private static int phaseIndex;
    private static int phaseNext = 1;
    /**
     * keyChars, reversed, useBytes and keySeed configure decodeString: keyChars is XOR-masked into
     * a lookup table, keySeed is XOR-masked into a value subtracted from each looked-up char, and
     * the two flags choose which input form is read.
     */
    private static char[] keyChars = {};
    private static boolean reversed = true;
    private static boolean useBytes = true;
    private static int keySeed = -1916633833;

    /**
     * Database used by every query, transaction and statement; the anonymous callables read it
     * through databaseOf.
     */
    private final RoomDatabase database;
    /**
     * Built once with the database and reused for each insert; its bind method maps entity fields
     * to statement parameters.
     */
    private final EntityInsertionAdapter<FlowConfigEntity> insertAdapter;
    /**
     * Shared delete statement; deleteAll acquires it and must release it afterwards so the same
     * compiled statement can be handed out again.
     */
    private final SharedSQLiteStatement deleteStatement;

    public FlowConfigDaoImpl(RoomDatabase database) {
        this.database = database;
        // Insertion adapter whose SQL comes from createQuery and whose parameters are set by bind;
        // Room calls both when insertAndReturnId runs.
        this.insertAdapter = new EntityInsertionAdapter<FlowConfigEntity>(database) {
            private static int stateIndex;
            private static int stateNext = 1;
            private static int stateCounter;
            private static int counter = 1;
            private static char[] keyChars = {};
            private static long cipherKey = 4910559757833525661L;

            // Writes the entity's id as a long and its content as a string or SQL NULL; the
            // counter parity picks which parameter index receives the id.
            private static void bindEntity(SupportSQLiteStatement statement, FlowConfigEntity entity) {
                int i = counter + 33;
                stateCounter = i % 128;
                if (i % 2 == 0) {
                    statement.bindLong(1, entity.getId());
                } else {
                    statement.bindLong(0, entity.getId());
                }
                // Content may be null, in which case parameter 2 is bound to SQL NULL and the
                // method returns early so the string binding below is skipped.
                if (entity.getContent() == null) {
                    statement.bindNull(2);
                    int i2 = counter + 117;
                    stateCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
                statement.bindString(2, entity.getContent());
                int i2 = counter + 59;
                stateCounter = i2 % 128;
                int i3 = i2 % 2;
            }

            // Decodes an obfuscated string into result[0]
            private static void decodeKeyString(char c, int offset, int length, Object[] result) {
                // Builds the string in two passes. The first pass computes each value as the key
                // char at offset plus index XOR a fixed mask, XOR the index times a second mask
                // derived from cipherKey, XOR c. The second pass narrows each long to a char. The
                // length argument sets the output size, so offset plus length must stay within
                // keyChars.
                IndexHolder holder = new IndexHolder();
                long[] values = new long[length];
                holder.index = 0;
                while (holder.index < length) {
                    int i = stateIndex + 71;
                    stateNext = i % 128;
                    int i2 = i % 2;
                    int index = holder.index;
                    values[index] = (char) (int) (keyChars[offset + index] ^ 0x95a1922cfc81c602L)
                            ^ index * (0x95a1922cfc81c602L ^ cipherKey) ^ c;
                    holder.index = index + 1;
                }
                char[] chars = new char[length];
                holder.index = 0;
                int i = stateNext + 1;
                stateIndex = i % 128;
                int i2 = i % 2;
                while (holder.index < length) {
                    int index = holder.index;
                    chars[index] = (char) (int) values[index];
                    holder.index = index + 1;
                }
                String str = new String(chars);
                int i3 = stateIndex + 53;
                stateNext = i3 % 128;
                int i4 = i3 % 2;
                result[0] = str;
            }

            // Room's per-row binding hook; it forwards to bindEntity so the binding logic lives in
            // one static method.
            @Override
            public final void bind(SupportSQLiteStatement statement, FlowConfigEntity entity) {
                int i = counter + 65;
                stateCounter = i % 128;
                boolean z = i % 2 == 0;
                bindEntity(statement, entity);
                if (z) {
                    int i2 = stateCounter + 97;
                    counter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
                throw null;
            }

            // Returns the insert SQL, decoded on every call and interned so that repeated calls
            // share one String instance.
            @Override
            public final String createQuery() {
                int i = counter + 93;
                stateCounter = i % 128;
                int i1 = i % 2;
                // The three decoder arguments come from platform values: the key is the upper bits
                // of the key-repeat timeout, the offset is KeyEvent.getDeadChar(0, 0), and the
                // length is 79 minus the sign of the scroll friction, so a positive friction gives
                // 78 and a zero friction gives 79.
                char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int deadChar = KeyEvent.getDeadChar(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = 79 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1);
                Object[] objArr = new Object[1];
                decodeKeyString(c, deadChar, length, objArr);
                String intern = ((String) objArr[0]).intern();
                int i2 = stateCounter + 89;
                counter = i2 % 128;
                int i3 = i2 % 2;
                return intern;
            }
        };
        // Shared statement used by deleteAll; Room compiles its SQL from createQuery and hands the
        // same statement back on later acquire calls while it is not in use.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            private static int stateIndex;
            private static int stateNext = 1;
            private static int stateCounter;
            private static int counter = 1;
            private static long cipherKey = -8281975184871430969L;

            // Decodes an obfuscated string into result[0]
            private static void decodeSeededString(String str, int key, Object[] result) {
                // Converts str to chars, then fills one long per char by mixing the key held in
                // state with cipherKey and a fixed mask; a counter's parity chooses the formula
                // for each char. The second loop narrows each long back to a char, so the output
                // has one char per input char.
                char[] chars = null;
                int i = stateNext + 41;
                stateIndex = i % 128;
                if (i % 2 != 0) {
                    int i1 = 64 / 0;
                }
                if (str != null) {
                    chars = str.toCharArray();
                }
                CipherState state = new CipherState();
                state.key = key;
                int length = chars.length;
                long[] values = new long[length];
                state.index = 0;
                int i1 = stateNext + 71;
                stateIndex = i1 % 128;
                int i2 = i1 % 2;
                while (state.index < chars.length) {
                    int index = state.index;
                    int i3 = stateIndex + 121;
                    stateNext = i3 % 128;
                    if (i3 % 2 != 0) {
                        values[index] = chars[index] ^ (long) index * state.key
                                ^ (0x3a5b442c04987b3eL ^ cipherKey);
                        index++;
                    } else {
                        values[index] = (chars[index] - ((long) index & state.key))
                                * (0x3a5b442c04987b3eL | cipherKey);
                        index >>= 0;
                    }
                    state.index = index;
                }
                char[] out = new char[length];
                state.index = 0;
                while (state.index < chars.length) {
                    int index = state.index;
                    int i3 = stateNext + 125;
                    stateIndex = i3 % 128;
                    int i4 = i3 % 2;
                    out[index] = (char) (int) values[index];
                    state.index = index + 1;
                }
                result[0] = new String(out);
            }

            // Returns the delete SQL, decoding it with a key derived from the touch slop; the
            // counter parity chooses between two key formulas, and the result is interned.
            @Override
            public final String createQuery() {
                int i = counter + 17;
                stateCounter = i % 128;
                Object[] objArr = new Object[1];
                if (i % 2 == 0) {
                    TextUtils.getOffsetBefore("", 0);
                    int key = (ViewConfiguration.getTouchSlop() >> 8) + 13709;
                    decodeSeededString("", key, objArr);
                } else {
                    TextUtils.getOffsetBefore("", 1);
                    int key = 18940 % (ViewConfiguration.getTouchSlop() % 5);
                    decodeSeededString("", key, objArr);
                }
                return ((String) objArr[0]).intern();
            }
        };
    }

    // Loads the related rows for the keys of the given array, in batches of at most 999
    private void fetchByIds(LongSparseArray<ConfigItem> longSparseArray) {
        // An empty key set needs no query, so the method returns without touching the database.
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Key sets larger than 999 are split so that each query binds at most 999 parameters. Each
        // full chunk is fetched recursively and its filled values are copied back with putAll; for
        // example, 2500 keys give chunks of 999, 999 and 502.
        if (longSparseArray.size() > 999) {
            LongSparseArray<ConfigItem> longSparseArray2 = new LongSparseArray<>(999);
            int size = longSparseArray.size();
            int i6 = 0;
            int i7 = 0;
            while (i6 < size) {
                // Only keys are copied into the chunk; the null placeholder is overwritten by the
                // recursive call when a matching row exists.
                longSparseArray2.put(longSparseArray.keyAt(i6), null);
                i6++;
                i7++;
                if (i7 == 999) {
                    fetchByIds(longSparseArray2);
                    longSparseArray.putAll(longSparseArray2);
                    longSparseArray2 = new LongSparseArray<>(999);
                    i7 = 0;
                }
            }
            // Fetches the final partial chunk; without this step, keys after the last multiple of
            // 999 would stay null.
            if (i7 > 0) {
                fetchByIds(longSparseArray2);
                longSparseArray.putAll(longSparseArray2);
                int i9 = phaseIndex + 11;
                phaseNext = i9 % 128;
                int i10 = i9 % 2;
            }
            return;
        }
        // Builds the query from a decoded prefix, one comma-separated placeholder per key from
        // appendPlaceholders, and a decoded suffix; the parameter count passed to acquire equals
        // the key count.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        long elapsedCpuTime = Process.getElapsedCpuTime();
        // The decoder argument is 128 minus the sign of the elapsed CPU time, so a positive time
        // gives 127.
        int i11 = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] objArr2 = new Object[1];
        decodeString(null, null, i11, "", objArr2);
        newStringBuilder.append(((String) objArr2[0]).intern());
        int size2 = longSparseArray.size();
        StringUtil.appendPlaceholders(newStringBuilder, size2);
        int i12 = Color.red(0) + 127;
        Object[] objArr3 = new Object[1];
        decodeString(null, null, i12, "", objArr3);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(
                newStringBuilder.append(((String) objArr3[0]).intern()).toString(), size2);
        // SQLite numbers parameters from 1, so i15 starts at 1 while the array position i starts
        // at 0.
        int i15 = 1;
        for (int i = 0; i < longSparseArray.size(); i++) {
            int i16 = phaseIndex + 85;
            phaseNext = i16 % 128;
            int i17 = i16 % 2;
            acquire.bindLong(i15, longSparseArray.keyAt(i));
            i15++;
        }
        // Runs without a cancellation signal and without copying the cursor; the finally block
        // closes the cursor on every path, including the early return below.
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            int i18 = 127 - (Process.myPid() >> 22);
            Object[] objArr4 = new Object[1];
            decodeString(null, null, i18, "", objArr4);
            // getColumnIndex returns -1 when the decoded column is absent; the method then returns
            // with every value still null instead of throwing.
            int columnIndex = CursorUtil.getColumnIndex(query, ((String) objArr4[0]).intern());
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                long j = query.getLong(columnIndex);
                // Rows whose key is not among the requested keys are skipped.
                if (longSparseArray.containsKey(j)) {
                    // The item's fields are read by fixed position, so the query's column order
                    // must match the ConfigItem constructor: three longs, two integer flags where
                    // any non-zero value means true, and a nullable string.
                    long j1 = query.getLong(0);
                    long j2 = query.getLong(1);
                    long j3 = query.getLong(2);
                    boolean z = query.getInt(3) != 0;
                    boolean z1 = query.getInt(4) != 0;
                    String string;
                    if (query.isNull(5)) {
                        int i20 = phaseNext + 9;
                        phaseIndex = i20 % 128;
                        int i21 = i20 % 2;
                        string = null;
                    } else {
                        string = query.getString(5);
                    }
                    // Replaces the placeholder for this key; if several rows share a key, the last
                    // one read wins.
                    longSparseArray.put(j, new ConfigItem(j1, j2, j3, z, z1, string));
                }
                int i22 = phaseIndex + 111;
                phaseNext = i22 % 128;
                int i23 = i22 % 2;
            }
        } finally {
            query.close();
        }
    }

    // Decodes an obfuscated string into result[0]
    private static void decodeString(int[] iArr, String str, int i, String str2, Object[] objArr) {
        // Maps each input element through a lookup table: keyChars XOR a fixed mask gives the
        // table, and keySeed XOR the same mask gives a value subtracted from each entry. Input is
        // read from last to first, so output position k uses input element length-1-k. useBytes
        // selects the bytes of str2, indexed as byte plus i; otherwise reversed selects the chars
        // of str, or iArr when false, indexed as element minus i.
        try {
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            CodecState codecState = new CodecState();
            char[] cArr = keyChars;
            if (cArr != null) {
                int length = cArr.length;
                char[] cArr2 = new char[length];
                for (int i2 = 0; i2 < length; i2++) {
                    cArr2[i2] = (char) (int) (cArr[i2] ^ 0x6168cde68dc27de5L);
                }
                cArr = cArr2;
            }
            int i3 = (int) (keySeed ^ 0x6168cde68dc27de5L);
            if (!useBytes) {
                if (reversed) {
                    int i4 = stateIndex + 19;
                    stateNext = i4 % 128;
                    int i5 = i4 % 2;
                    char[] cArr3 = new char[codecState.length = charArray.length];
                    codecState.index = 0;
                    while (codecState.index < codecState.length) {
                        int index = codecState.index;
                        cArr3[index] = (char) (cArr[charArray[codecState.length - 1 - index] - i] - i3);
                        codecState.index = index + 1;
                    }
                    objArr[0] = new String(cArr3);
                    return;
                }
                char[] cArr4 = new char[codecState.length = iArr.length];
                codecState.index = 0;
                int i7 = stateNext + 113;
                stateIndex = i7 % 128;
                int i8 = i7 % 2;
                while (codecState.index < codecState.length) {
                    int index = codecState.index;
                    cArr4[index] = (char) (cArr[iArr[codecState.length - 1 - index] - i] - i3);
                    codecState.index = index + 1;
                }
                objArr[0] = new String(cArr4);
                return;
            }
            char[] cArr5 = new char[codecState.length = bytes.length];
            codecState.index = 0;
            while (codecState.index < codecState.length) {
                int i10 = stateNext + 115;
                stateIndex = i10 % 128;
                int i11 = i10 % 2;
                int index = codecState.index;
                cArr5[index] = (char) (cArr[bytes[codecState.length - 1 - index] + i] - i3);
                codecState.index = index + 1;
            }
            objArr[0] = new String(cArr5);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Static accessor that lets the deleteAll callable reach the private delete statement; a
     * counter update runs before the field is returned.
     */
    static SharedSQLiteStatement deleteStatementOf(FlowConfigDaoImpl flowConfigDaoImpl) {
        int i = phaseNext + 65;
        int i1 = i % 128;
        phaseIndex = i1;
        SharedSQLiteStatement statement = flowConfigDaoImpl.deleteStatement;
        if (i % 2 == 0) {
            i1 += 113;
            phaseNext = i1 % 128;
            if (i1 % 2 != 0) {
                return statement;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Static bridge that lets the getFlowConfigById callable call the private fetchByIds against
     * this DAO's database.
     */
    static void fetchByIdsOf(FlowConfigDaoImpl flowConfigDaoImpl, LongSparseArray<ConfigItem> longSparseArray) {
        int i = phaseNext + 9;
        phaseIndex = i % 128;
        boolean z = i % 2 != 0;
        flowConfigDaoImpl.fetchByIds(longSparseArray);
        if (z) {
            int i1 = 42 / 0;
        }
        int i2 = phaseIndex + 101;
        phaseNext = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Static accessor for the insertion adapter used by the insert callable.
     */
    static EntityInsertionAdapter<FlowConfigEntity> insertAdapterOf(FlowConfigDaoImpl flowConfigDaoImpl) {
        int index = phaseIndex;
        int i = index + 25;
        phaseNext = i % 128;
        EntityInsertionAdapter<FlowConfigEntity> adapter = flowConfigDaoImpl.insertAdapter;
        if (i % 2 != 0) {
            index += 9;
            phaseNext = index % 128;
            if (index % 2 != 0) {
                return adapter;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Reports that this DAO needs no type converters; its columns are bound and read directly as
     * longs, ints and strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = phaseNext + 81;
        phaseIndex = i % 128;
        int i1 = i % 2;
        List<Class<?>> emptyList = Collections.emptyList();
        int i2 = phaseNext + 41;
        phaseIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return emptyList;
        }
        throw null;
    }

    /**
     * Static accessor for the database, used by all three callables to run queries and to begin
     * and end transactions.
     */
    static RoomDatabase databaseOf(FlowConfigDaoImpl flowConfigDaoImpl) {
        int i = phaseIndex + 13;
        int i1 = i % 128;
        phaseNext = i1;
        RoomDatabase roomDatabase = flowConfigDaoImpl.database;
        if (i % 2 != 0) {
            i1 += 73;
            phaseIndex = i1 % 128;
            int i3 = i1 % 2;
            return roomDatabase;
        }
        throw null;
    }

    /**
     * Returns a deferred Completable: nothing is deleted until it is subscribed, and each
     * subscription runs the delete statement once.
     */
    @Override
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int counter = 1;
            private static int stateCounter;

            // Acquires the shared statement and runs it inside a transaction. The finally block
            // ends the transaction and releases the statement, so a failed delete rolls back and
            // the statement still returns to the pool. setTransactionSuccessful is reached only if
            // executeUpdateDelete does not throw.
            private Void executeDelete() {
                int i = counter + 33;
                stateCounter = i % 128;
                int i1 = i % 2;
                SupportSQLiteStatement statement = deleteStatementOf(FlowConfigDaoImpl.this).acquire();
                databaseOf(FlowConfigDaoImpl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    databaseOf(FlowConfigDaoImpl.this).setTransactionSuccessful();
                } finally {
                    databaseOf(FlowConfigDaoImpl.this).endTransaction();
                    deleteStatementOf(FlowConfigDaoImpl.this).release(statement);
                }
                int i2 = stateCounter + 73;
                counter = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }

            // Completable.fromCallable ignores the returned value, so the null from executeDelete
            // simply signals completion.
            @Override
            public final Void call() {
                int i = counter + 73;
                stateCounter = i % 128;
                Void result = executeDelete();
                if (i % 2 != 0) {
                    int i1 = 14 / 0;
                }
                int i2 = counter + 59;
                stateCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    return result;
                }
                throw null;
            }
        });
        int i = phaseNext + 75;
        phaseIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 65 / 0;
        }
        return completable;
    }

    /**
     * Returns a deferred Single that inserts the given entity when subscribed and emits the row id
     * reported by the insertion adapter.
     */
    @Override
    public final Single<Long> insert(final FlowConfigEntity flowConfigEntity) {
        Single<Long> fromCallable = Single.fromCallable(new Callable<Long>() {
            private static int stateCounter;
            private static int stateNext = 1;

            // The insert runs inside a transaction; if insertAndReturnId throws,
            // setTransactionSuccessful is skipped and endTransaction in finally rolls the change
            // back. The id is boxed into a Long only after the write succeeds.
            private Long insertEntity() {
                int i = stateNext + 71;
                stateCounter = i % 128;
                int i2 = i % 2;
                databaseOf(FlowConfigDaoImpl.this).beginTransaction();
                Long id;
                try {
                    long rowId = insertAdapterOf(FlowConfigDaoImpl.this).insertAndReturnId(flowConfigEntity);
                    databaseOf(FlowConfigDaoImpl.this).setTransactionSuccessful();
                    id = rowId;
                } finally {
                    databaseOf(FlowConfigDaoImpl.this).endTransaction();
                }
                int i3 = stateCounter + 27;
                stateNext = i3 % 128;
                int i4 = i3 % 2;
                return id;
            }

            @Override
            public final Long call() {
                int i = stateCounter + 87;
                stateNext = i % 128;
                Long insertEntity = insertEntity();
                if (i % 2 == 0) {
                    int i1 = 91 / 0;
                }
                int i3 = stateNext + 17;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                return insertEntity;
            }
        });
        int i = phaseIndex + 33;
        phaseNext = i % 128;
        int i2 = i % 2;
        return fromCallable;
    }

    /**
     * Prepares a one-parameter query bound to the requested id before any subscription. The Maybe
     * emits the combined entity and item, or completes empty when no row matches, because
     * Maybe.fromCallable treats a null result as empty.
     */
    @Override
    public final Maybe<FlowConfigWithItem> getFlowConfigById(long j) {
        KeyEvent.keyCodeFromString("");
        int length = 126 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] objArr = new Object[1];
        decodeString(null, null, length, "", objArr);
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 1);
        // The query is created once per call to this method and shared by every subscription to
        // the returned Maybe; it is released only from the callable's finalize.
        acquire.bindLong(1, j);
        Maybe<FlowConfigWithItem> fromCallable = Maybe.fromCallable(new Callable<FlowConfigWithItem>() {
            private static int stateIndex;
            private static int stateNext = 1;
            private static int seed = -159719177;
            private static int stateCounter = 1;
            private static int callCounter;

            // Decodes an obfuscated string into result[0]
            private static void decodeShiftedString(String str, int i, boolean z, int i2, int i3, Object[] objArr) {
                // Produces a string in up to three steps. Each of the first i chars of str is
                // shifted by i2 and reduced by a value taken from seed XOR a mask. The buffer is
                // then rotated left by i3 places when i3 is positive, and reversed when z is true.
                // For example, with i = 5 and i3 = 2 the rotation turns abcde into cdeab.
                char[] charArray = null;
                if (str != null) {
                    int i4 = stateNext + 71;
                    stateIndex = i4 % 128;
                    if (i4 % 2 != 0) {
                        str.toCharArray();
                        throw null;
                    }
                    charArray = str.toCharArray();
                }
                ShiftState shiftState = new ShiftState();
                char[] cArr = new char[i];
                shiftState.index = 0;
                while (shiftState.index < i) {
                    int i6 = stateIndex + 115;
                    stateNext = i6 % 128;
                    int i7 = i6 % 2;
                    int index = shiftState.index;
                    cArr[index] = (char) ((shiftState.value = charArray[index]) + i2);
                    cArr[index] -= (int) (seed ^ 0x2e34ca02f67ae0e4L);
                    shiftState.index = index + 1;
                }
                if (i3 > 0) {
                    shiftState.offset = i3;
                    char[] cArr2 = new char[i];
                    System.arraycopy(cArr, 0, cArr2, 0, i);
                    // Two copies from the saved buffer perform the left rotation: the first i3
                    // chars move to the end and the rest move to the front.
                    System.arraycopy(cArr2, 0, cArr, i - shiftState.offset, shiftState.offset);
                    System.arraycopy(cArr2, shiftState.offset, cArr, 0, i - shiftState.offset);
                }
                if (z) {
                    char[] cArr3 = new char[i];
                    shiftState.index = 0;
                    while (shiftState.index < i) {
                        int index = shiftState.index;
                        cArr3[index] = cArr[i - index - 1];
                        shiftState.index = index + 1;
                    }
                    cArr = cArr3;
                }
                objArr[0] = new String(cArr);
            }

            // Runs in a transaction so the main row and its related item are read from one
            // consistent state. The cursor is walked twice: first to collect every key into the
            // sparse array, then, after fetchByIds has filled it, to build the result from the
            // first row.
            private FlowConfigWithItem queryEntity() {
                databaseOf(FlowConfigDaoImpl.this).beginTransaction();
                try {
                    RoomDatabase roomDatabase = databaseOf(FlowConfigDaoImpl.this);
                    String content = null;
                    FlowConfigWithItem result = null;
                    // The true flag allows Room to return an in-memory copy of the cursor.
                    Cursor query = DBUtil.query(roomDatabase, acquire, true, null);
                    try {
                        // Argument derivation: Color.alpha(0) is 0, giving a decoded length of 2,
                        // and a fading-edge length below 65536 shifts to 0, giving a rotation of
                        // 1.
                        int i4 = Color.alpha(0) + 2;
                        int indexOf = TextUtils.indexOf("", '0') + 122;
                        int fadingEdgeLength = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] objArr1 = new Object[1];
                        decodeShiftedString("", i4, false, indexOf, fadingEdgeLength, objArr1);
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr1[0]).intern());
                        // Thread priorities lie in -20..19, so adding 20 and shifting right by 6
                        // gives 0 and a length of 8. makeMeasureSpec(0, 0) is 0, giving 125, and a
                        // positive zoom-controls timeout gives a rotation of 3.
                        int threadPriority = ((Process.getThreadPriority(0) + 20) >> 6) + 8;
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0) + 125;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int rotation = 4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] objArr2 = new Object[1];
                        decodeShiftedString("", threadPriority, true, makeMeasureSpec, rotation, objArr2);
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr2[0]).intern());
                        // Keys are stored with null values so that fetchByIds knows which related
                        // items to load.
                        LongSparseArray<ConfigItem> longSparseArray = new LongSparseArray<>();
                        while (query.moveToNext()) {
                            longSparseArray.put(query.getLong(columnIndexOrThrow), null);
                        }
                        // Rewinds the cursor after the key pass so the rows can be read again.
                        query.moveToPosition(-1);
                        fetchByIdsOf(FlowConfigDaoImpl.this, longSparseArray);
                        // Only the first row becomes the result; when the cursor is empty, result
                        // stays null and the Maybe completes without a value.
                        if (query.moveToFirst()) {
                            int i5 = callCounter + 13;
                            stateCounter = i5 % 128;
                            if (i5 % 2 == 0) {
                                query.getLong(columnIndexOrThrow);
                                query.isNull(columnIndexOrThrow2);
                                throw null;
                            }
                            long id = query.getLong(columnIndexOrThrow);
                            // A NULL content column leaves content null in the entity.
                            if (!query.isNull(columnIndexOrThrow2)) {
                                content = query.getString(columnIndexOrThrow2);
                            } else {
                                int i7 = stateCounter + 7;
                                callCounter = i7 % 128;
                                int i8 = i7 % 2;
                            }
                            FlowConfigEntity flowConfigEntity = new FlowConfigEntity(id, content);
                            // Looks up the related item by the same key; it stays null when
                            // fetchByIds found no matching row or the related key column was
                            // absent.
                            ConfigItem details = longSparseArray.get(query.getLong(columnIndexOrThrow));
                            result = new FlowConfigWithItem(flowConfigEntity, details);
                        } else {
                            int i5 = callCounter + 111;
                            stateCounter = i5 % 128;
                            int i6 = i5 % 2;
                        }
                        // Marked successful only after the result is built, so an exception while
                        // reading skips this call and the transaction ends without committing.
                        databaseOf(FlowConfigDaoImpl.this).setTransactionSuccessful();
                    } finally {
                        query.close();
                    }
                    return result;
                } finally {
                    databaseOf(FlowConfigDaoImpl.this).endTransaction();
                }
            }

            // Rx calls this on each subscription, and every call reuses the same prepared query.
            @Override
            public final FlowConfigWithItem call() {
                int i = stateCounter + 115;
                callCounter = i % 128;
                int i1 = i % 2;
                FlowConfigWithItem queryEntity = queryEntity();
                int i2 = callCounter + 13;
                stateCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    return queryEntity;
                }
                throw null;
            }

            // Returns the shared query to Room's pool when this callable is garbage-collected,
            // because subscriptions may run at any time until then.
            @Override
            protected final void finalize() {
                int i = callCounter + 77;
                stateCounter = i % 128;
                acquire.release();
                if (i % 2 == 0) {
                    int i2 = 99 / 0;
                }
                int i3 = stateCounter + 73;
                callCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    return;
                }
                int i4 = 17 / 0;
            }
        });
        int i2 = phaseIndex + 81;
        phaseNext = i2 % 128;
        int i3 = i2 % 2;
        return fromCallable;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}

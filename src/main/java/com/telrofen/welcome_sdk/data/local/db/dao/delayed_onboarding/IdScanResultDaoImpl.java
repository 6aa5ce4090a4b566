/*
 * Implements the IdScanResultDao contract on Room. An insertion adapter writes the twelve columns
 * of an IdScanResult into a prepared statement, and a shared statement backs a whole-table delete.
 * Two RxJava factories wrap the insert and the delete in a database transaction inside a Single or
 * Completable, so no work runs until subscription. The callables reach the private database,
 * adapter and statement through static accessors. The SQL text of both statements is built at
 * runtime by decode routines, and every method advances static counters modulo 128 whose parity
 * chooses between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d.e.IndexHolder;
import com.codec.support.KeyState;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.IdScanResult;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO whose three collaborators are created once in the constructor and shared by every
 * insert and delete issued through this instance.
 */
public final class IdScanResultDaoImpl implements IdScanResultDao {
    /**
     * Source of transactions; the same instance that the adapter and the delete statement were
     * built against.
     */
    private final RoomDatabase database;
    /**
     * Compiles the insert SQL from createQuery once, then binds each entity through bind before
     * executing.
     */
    private final EntityInsertionAdapter<IdScanResult> insertionAdapter;
    /**
     * Reusable compiled delete statement; callers must pair each acquire with a release.
     */
    private final SharedSQLiteStatement deleteStatement;
    /**
     * Class-wide counters, kept below 128 by the modulo steps in the accessors and factory
     * methods; each call reads and rewrites them.
     */
    private static int stateToken = 1;
    private static int callIndex = 0;

    public IdScanResultDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapter's SQL comes from createQuery and its parameters from bind, so bind's column
        // order must match the placeholders in that query.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            private static int token = 0;
            private static int stateToken = 1;
            private static int decodeToken;
            private static int decodeStateToken = 1;
            private static char[] moduleToken = {};
            private static long transformStateVector = 1094489112821010861L;

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object entity) {
                // Advances the adapter's own counters; binding happens between the two updates.
                int callIndex = token + 43;
                stateToken = callIndex % 128;
                int i = callIndex % 2;
                bind2(stmt, (IdScanResult) entity);
                int callIndex2 = stateToken + 79;
                token = callIndex2 % 128;
                if ((callIndex2 % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Binds parameters 1 to 12 in order: 1, 2 and 8 as longs, 4 and 5 as 1/0 flags, and
            // the rest as strings, where a null string becomes SQL NULL instead of a bound value.
            private static void bind2(SupportSQLiteStatement stmt, IdScanResult entity) {
                long column1Value = entity.getColumn1();
                int i = 1;
                stmt.bindLong(1, column1Value);
                stmt.bindLong(2, entity.getColumn2());
                if (entity.getColumn3() == null) {
                    int i2 = token + 39;
                    stateToken = i2 % 128;
                    int i3 = i2 % 2;
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getColumn3());
                }
                // Maps the flag through a sentinel: set gives 16, and 16 != 16 is false, so 1 is
                // bound; unset gives 67, which differs from 16, so 0 is bound.
                stmt.bindLong(4, (entity.isColumn4Set() ? 16 : 67) != 16 ? 0 : 1);
                int i5;
                // Same 1/0 encoding as column 4, written as a branch; the counter update here has
                // no effect on the bound value.
                if (entity.isColumn5Set()) {
                    int i2 = token + 1;
                    stateToken = i2 % 128;
                    int i3 = i2 % 2;
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                stmt.bindLong(5, i5);
                if (entity.getColumn6() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getColumn6());
                }
                // A null value yields 0, and 0 != 1 sends it to bindNull; a non-null value yields
                // 1 and is bound as a string.
                if ((entity.getColumn7() == null ? 0 : 1) != 1) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getColumn7());
                }
                stmt.bindLong(8, entity.getColumn8());
                // A non-null value yields 0, and 0 != 1 binds the string; null yields 1 and falls
                // into the null branch.
                if ((entity.getColumn9() == null ? 1 : 0) != 1) {
                    stmt.bindString(9, entity.getColumn9());
                } else {
                    int i2 = stateToken + 25;
                    token = i2 % 128;
                    if (i2 % 2 != 0) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindNull(9);
                    }
                }
                // Here i is still 1, so a null value gives 1 != 0 and binds NULL; a non-null value
                // gives 0 and binds the string.
                if ((entity.getColumn10() != null ? 0 : i) != 0) {
                    stmt.bindNull(10);
                    int i2 = stateToken + 91;
                    token = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    stmt.bindString(10, entity.getColumn10());
                }
                // A null value gives 26, which differs from 69, so NULL is bound; a non-null value
                // gives 69 and takes the string branch.
                if ((entity.getColumn11() == null ? 26 : 69) != 69) {
                    int i2 = stateToken + 13;
                    token = i2 % 128;
                    int i3 = i2 % 2;
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getColumn11());
                }
                // A null value gives 22, which differs from 30, so NULL is bound and the method
                // returns early; otherwise parameter 12 is bound as a string.
                if ((entity.getColumn12() == null ? 22 : 30) != 30) {
                    stmt.bindNull(12);
                    return;
                }
                stmt.bindString(12, entity.getColumn12());
            }

            // Decodes an obfuscated string from the stored character table into objArr[0].
            private static void decodeString(char c2, int i, int i2, Object[] objArr) {
                // The holder carries the loop index for both passes and is reset to 0 before each
                // one.
                IndexHolder obj = new IndexHolder();
                long[] jArr = new long[i2];
                obj.index = 0;
                while (true) {
                    int i5 = obj.index;
                    if ((i5 < i2 ? 0 : 1) == 1) {
                        break;
                    }
                    int i6 = decodeStateToken + 9;
                    decodeToken = i6 % 128;
                    int i7 = i6 % 2;
                    // Each output slot takes the table char at offset i plus position, XORs it
                    // with a constant, narrows it to char, then XORs it with the position times a
                    // key derived from transformStateVector and with c2.
                    jArr[i5] = (char) (int) (moduleToken[i + i5] ^ 0x95a1922cfc81c602L)
                            ^ i5 * (0x95a1922cfc81c602L ^ transformStateVector) ^ c2;
                    i5++;
                    obj.index = i5;
                }
                // The second pass narrows each long back to a char, giving exactly i2 characters.
                char[] cArr = new char[i2];
                obj.index = 0;
                int i3 = decodeToken + 57;
                decodeStateToken = i3 % 128;
                int i4 = i3 % 2;
                while (true) {
                    int i8 = obj.index;
                    if ((i8 < i2 ? 1 : 0) == 0) {
                        break;
                    }
                    cArr[i8] = (char) (int) jArr[i8];
                    i8++;
                    obj.index = i8;
                }
                objArr[0] = new String(cArr);
            }

            // Builds the insert SQL at runtime; both branches pass a key char, start offset and
            // length computed from Android API calls to decodeString, and differ only in those
            // arguments.
            @Override
            public final String createQuery() {
                int i = stateToken + 21;
                token = i % 128;
                Object query;
                if ((i % 2 != 0 ? 76 : 37) != 76) {
                    char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int red = Color.red(0);
                    // Color.red(0) is the red byte of colour 0, so it is 0 and the decode starts
                    // at the start of the character table.
                    int resolveSize = 237 - View.resolveSizeAndState(0, 0, 0);
                    Object[] objArr = new Object[1];
                    decodeString(c, red, resolveSize, objArr);
                    query = objArr[0];
                } else {
                    char c3 = (char) (ViewConfiguration.getFadingEdgeLength() * 101);
                    int red = Color.red(0);
                    int resolveSizeAndState = 5776 - View.resolveSizeAndState(1, 1, 0);
                    Object[] objArr2 = new Object[1];
                    decodeString(c3, red, resolveSizeAndState, objArr2);
                    query = objArr2[0];
                }
                // Interning hands callers the canonical String instance for this SQL text.
                return ((String) query).intern();
            }
        };
        // Room compiles this SQL once; deleteAll acquires and releases it around each execution.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            private static int token = 0;
            private static int stateToken = 1;
            private static int decodeToken;
            private static int moduleToken = 1;
            private static long transformStateVector = -1749224820196690744L;

            // Decodes an obfuscated string with a key-based transform into objArr[0].
            private static void decodeString(String str, int tag, Object[] objArr) {
                // A null input stays null through the cast below, and only a non-null input is
                // split into chars.
                Object chars = str;
                if (str != null) {
                    int i = moduleToken + 29;
                    decodeToken = i % 128;
                    int i2 = i % 2 != 0 ? 0 : 1;
                    chars = str.toCharArray();
                    if (i2 != 1) {
                        try {
                            int i3 = 99 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                char[] source = (char[]) chars;
                KeyState keyState = new KeyState();
                // The key passed to KeyState.transform is transformStateVector XORed with a
                // constant, the same key that is applied again in the loop below.
                char[] decoded = KeyState.transform(transformStateVector ^ 0x6c03d791772f9238L, source, tag);
                // The loop starts at index 4 because the first four decoded chars act as a rolling
                // key and are not part of the output.
                keyState.keyFieldName = 4;
                int i1 = moduleToken + 43;
                decodeToken = i1 % 128;
                int i2 = i1 % 2;
                while (true) {
                    int i3 = keyState.keyFieldName;
                    if ((i3 < decoded.length ? 44 : 25) == 25) {
                        break;
                    }
                    int i4 = moduleToken + 39;
                    decodeToken = i4 % 128;
                    int i5 = i4 % 2;
                    int i6 = keyState.index = i3 - 4;
                    // Each char from index 4 on is XORed with one of the first four chars, picked
                    // by index mod 4, and with its distance from index 4 times the key.
                    decoded[i3] = (char) (int) (decoded[i3] ^ decoded[i3 % 4] ^ i6 * (transformStateVector ^ 0x6c03d791772f9238L));
                    i3++;
                    keyState.keyFieldName = i3;
                }
                // Drops the four key chars, so the transformed array must hold at least four chars
                // for this constructor call to succeed.
                objArr[0] = new String(decoded, 4, decoded.length - 4);
            }

            @Override
            public final String createQuery() {
                int i = token + 77;
                stateToken = i % 128;
                int i1 = i % 2 == 0 ? 0 : 1;
                Drawable.resolveOpacity(0, 0);
                Object obj;
                if (i1 != 0) {
                    int lastIndexOf = -1 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] objArr = new Object[1];
                    decodeString("",
                            lastIndexOf, objArr);
                    obj = objArr[0];
                } else {
                    int lastIndexOf2 = -1 << TextUtils.lastIndexOf("", 'Q', 0);
                    Object[] objArr2 = new Object[1];
                    decodeString("",
                            lastIndexOf2, objArr2);
                    obj = objArr2[0];
                }
                // Interned before it is handed to Room, so repeated calls return the same String
                // instance.
                String query = ((String) obj).intern();
                int i2 = stateToken + 33;
                token = i2 % 128;
                int i3 = i2 % 2;
                return query;
            }
        };
    }

    /**
     * Lets the anonymous callables in deleteAll reach the private delete statement, and advances
     * callIndex and stateToken on each call.
     */
    static SharedSQLiteStatement deleteStatementOf(IdScanResultDaoImpl dao) {
        int i = callIndex + 15;
        int i1 = stateToken = i % 128;
        int i2 = i % 2;
        SharedSQLiteStatement statement = dao.deleteStatement;
        int i3 = i1 + 5;
        callIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 86 : 91) != 86) {
            return statement;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives the insert callable access to the private adapter; the branch taken depends on the
     * parity of callIndex plus 23.
     */
    static EntityInsertionAdapter insertionAdapterOf(IdScanResultDaoImpl dao) {
        int i = callIndex;
        int i1 = i + 23;
        stateToken = i1 % 128;
        int i2 = i1 % 2 == 0 ? 1 : 0;
        EntityInsertionAdapter<IdScanResult> adapter = dao.insertionAdapter;
        if (i2 == 0) {
            i += 85;
            stateToken = i % 128;
            int i3 = i % 2;
            return adapter;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the RoomDatabase that the callables use to begin, mark and end their transactions.
     */
    static RoomDatabase databaseOf(IdScanResultDaoImpl dao) {
        int i = callIndex + 25;
        int i1 = i % 128;
        stateToken = i1;
        int i2 = i % 2 == 0 ? 1 : 0;
        RoomDatabase roomDatabase = dao.database;
        if (i2 != 1) {
            i1 += 35;
            callIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 27 : 60) != 27) {
                return roomDatabase;
            }
            try {
                int i3 = 48 / 0;
                return roomDatabase;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns an empty list after advancing the shared counters twice.
     */
    public static List<Class<?>> getClasses() {
        int i = callIndex + 99;
        stateToken = i % 128;
        int i1 = i % 2;
        List list = Collections.emptyList();
        int i2 = callIndex + 39;
        stateToken = i2 % 128;
        if ((i2 % 2 == 0 ? 85 : 38) != 85) {
            return list;
        }
        try {
            int i3 = 1 / 0;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a deferred Single, so the insert runs only on subscription and on whatever scheduler
     * the subscriber chooses; the Single emits the new row id.
     */
    @Override
    public final Single<Long> insertIdScanResult(IdScanResult entity) {
        // The anonymous Callable captures this reference to reach the accessors.
        IdScanResultDaoImpl dao = this;
        Single single = Single.fromCallable(new Callable() {
            private static int moduleToken = 0;
            private static int stateToken = 1;

            // Begins a transaction before inserting so the insert commits only if
            // setTransactionSuccessful is reached.
            private Long insertEntity() {
                int i = stateToken + 9;
                moduleToken = i % 128;
                int i2 = i % 2;
                IdScanResultDaoImpl.databaseOf(dao).beginTransaction();
                Long result;
                try {
                    // insertAndReturnId uses the adapter's compiled statement and returns the
                    // SQLite row id of the new row.
                    long insertAndReturnId = IdScanResultDaoImpl.insertionAdapterOf(dao).insertAndReturnId(entity);
                    IdScanResultDaoImpl.databaseOf(dao).setTransactionSuccessful();
                    result = insertAndReturnId;
                } finally {
                    // The finally block ends the transaction even if the insert throws; without
                    // the success mark the write is rolled back and the exception reaches the
                    // Single as an error.
                    IdScanResultDaoImpl.databaseOf(dao).endTransaction();
                }
                int i3 = stateToken + 43;
                moduleToken = i3 % 128;
                int i4 = i3 % 2;
                return result;
            }

            @Override
            public final Object call() {
                int i = stateToken + 111;
                moduleToken = i % 128;
                Long result;
                if ((i % 2 != 0 ? 51 : 76) != 51) {
                    result = insertEntity();
                } else {
                    result = insertEntity();
                    try {
                        int i2 = 15 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
        });
        int i = callIndex + 31;
        IdScanResultDaoImpl.stateToken = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Completable deleteAll() {
        IdScanResultDaoImpl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int stateToken = 0;
            private static int moduleToken = 1;

            // The statement is acquired before the transaction starts and released after it ends,
            // so the shared statement is handed back even when the delete fails.
            private Void deleteAllRows() {
                int i = moduleToken + 97;
                stateToken = i % 128;
                int i1 = i % 2;
                SupportSQLiteStatement acquire = IdScanResultDaoImpl.deleteStatementOf(dao).acquire();
                IdScanResultDaoImpl.databaseOf(dao).beginTransaction();
                try {
                    // Runs the compiled delete; the count of affected rows is not used.
                    acquire.executeUpdateDelete();
                    IdScanResultDaoImpl.databaseOf(dao).setTransactionSuccessful();
                } finally {
                    IdScanResultDaoImpl.databaseOf(dao).endTransaction();
                    // Release comes after endTransaction so the statement is not returned while
                    // the transaction is still open.
                    IdScanResultDaoImpl.deleteStatementOf(dao).release(acquire);
                }
                int i2 = moduleToken + 69;
                stateToken = i2 % 128;
                if ((i2 % 2 != 0 ? 82 : 83) != 82) {
                    return null;
                }
                try {
                    int i3 = 31 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }

            // Completable.fromCallable ignores the returned value and uses this call only for
            // completion or error.
            @Override
            public final Object call() {
                int i = moduleToken + 49;
                stateToken = i % 128;
                int i2 = i % 2;
                Void deleteAllRows = deleteAllRows();
                int i3 = moduleToken + 107;
                stateToken = i3 % 128;
                int i4 = i3 % 2;
                return deleteAllRows;
            }
        });
        int i = IdScanResultDaoImpl.callIndex + 125;
        stateToken = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

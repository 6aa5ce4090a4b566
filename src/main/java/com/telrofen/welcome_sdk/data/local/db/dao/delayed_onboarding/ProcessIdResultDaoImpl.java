package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.text.TextUtils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.codec.state.DecodeCursor;
import com.codec.state.XorDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.StringMapConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProcessIdResultDaoImpl implements ProcessIdResultDao {
    private static int callCounter;
    private static int stateCounter = 1;
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ProcessIdResultEntity> insertAdapter;
    private final StringMapConverter converter = StringMapConverter.INSTANCE;
    private final SharedSQLiteStatement deleteAllStatement;

    public ProcessIdResultDaoImpl(RoomDatabase database) {
        this.database = database;
        final ProcessIdResultDaoImpl dao = this;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            private static int stateCounterA;
            private static int stateCounterB = 1;
            private static int tempState;
            private static int stateIndex = 1;
            private static char[] keyChars = {};

            private void bindValues(SupportSQLiteStatement statement, ProcessIdResultEntity queue) {
                statement.bindLong(1, queue.getId());
                statement.bindLong(2, queue.getProcessId());
                // The converter methods are static; the lookup only advances the counters.
                ProcessIdResultDaoImpl.getConverter(dao);
                String dateStr = StringMapConverter.fromStringMap(queue.getOcrData());
                if (dateStr == null) {
                    statement.bindNull(3);
                    int next = stateIndex + 117;
                    tempState = next % 128;
                    int parity = next % 2;
                } else {
                    statement.bindString(3, dateStr);
                }
                ProcessIdResultDaoImpl.getConverter(dao);
                String dateStr2 = StringMapConverter.fromStringMap(queue.getExtendedOcrData());
                if (dateStr2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, dateStr2);
                }
                String processId = queue.getResultCode();
                if (processId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, queue.getResultCode());
                    int next = tempState + 15;
                    stateIndex = next % 128;
                    int parity = next % 2;
                }
                String indexVal = queue.getError();
                if (indexVal == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, queue.getError());
                }
            }

            // Rebuilds a string from the key table: XOR, optional byte mix, rotation, reversal and shift.
            private static void decodeWithKeys(String s, int[] keys, boolean flag, Object[] result) {
                byte[] bytes;
                try {
                    bytes = s == null ? null : s.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                DecodeCursor track = new DecodeCursor();
                int off = keys[0];
                int count = keys[1];
                int delta = keys[2];
                int skip = keys[3];
                char[] kc = keyChars;
                if (kc != null) {
                    int next = stateCounterA + 41;
                    stateCounterB = next % 128;
                    int parity = next % 2;
                    int length = kc.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (char) (kc[i] ^ 0xb017b7ff5faa00dL);
                    }
                    kc = decoded;
                }
                char[] out = new char[count];
                System.arraycopy(kc, off, out, 0, count);
                if (bytes != null) {
                    int next = stateCounterB + 65;
                    stateCounterA = next % 128;
                    int parity = next % 2;
                    char[] buf = new char[count];
                    track.index = 0;
                    char prev = '\0';
                    while (true) {
                        int i2 = track.index;
                        if (i2 >= count) {
                            break;
                        }
                        if (bytes[i2] == 1) {
                            buf[i2] = (char) (out[i2] * 2 + 1 - prev);
                        } else {
                            buf[i2] = (char) (out[i2] * 2 - prev);
                        }
                        prev = buf[i2];
                        i2++;
                        track.index = i2;
                    }
                    out = buf;
                }
                if (skip > 0) {
                    char[] bufferCopy = new char[count];
                    System.arraycopy(out, 0, bufferCopy, 0, count);
                    int firstPart = count - skip;
                    System.arraycopy(bufferCopy, 0, out, firstPart, skip);
                    System.arraycopy(bufferCopy, skip, out, 0, firstPart);
                }
                if (flag) {
                    int next = stateCounterB + 123;
                    stateCounterA = next % 128;
                    int parity = next % 2;
                    char[] temp2 = new char[count];
                    track.index = 0;
                    while (true) {
                        int i = track.index;
                        if (i >= count) {
                            break;
                        }
                        int step = stateCounterB + 3;
                        stateCounterA = step % 128;
                        if (step % 2 != 0) {
                            temp2[i] = out[count >>> i >> 1];
                            i /= 0;
                        } else {
                            temp2[i] = out[count - i - 1];
                            i++;
                        }
                        track.index = i;
                    }
                    out = temp2;
                }
                if (delta > 0) {
                    track.index = 0;
                    while (true) {
                        int i2 = track.index;
                        if (i2 >= count) {
                            break;
                        }
                        int step = stateCounterA + 39;
                        stateCounterB = step % 128;
                        if (step % 2 == 0) {
                            out[i2] -= keys[4];
                            i2 %= 1;
                        } else {
                            out[i2] -= keys[2];
                            i2++;
                        }
                        track.index = i2;
                    }
                }
                result[0] = new String(out);
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                int next = tempState + 87;
                stateIndex = next % 128;
                boolean even = next % 2 == 0;
                bindValues(statement, (ProcessIdResultEntity) entity);
                if (!even) {
                    return;
                }
                throw null;
            }

            @Override
            public final String createQuery() {
                int next = stateIndex + 33;
                tempState = next % 128;
                int parity = next % 2;
                String s = "";
                int[] keys = {};
                Object[] holder = new Object[1];
                decodeWithKeys(s, keys, true, holder);
                String query = ((String) holder[0]).intern();
                int next2 = tempState + 53;
                stateIndex = next2 % 128;
                if (next2 % 2 != 0) {
                    return query;
                }
                int fault = 53 / 0;
                return query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static int callCounterA;
            private static int callCounterB = 1;
            private static int tempState;
            private static int callIndex = 1;
            private static long key = 9046582572873316009L;

            // Rebuilds a string by XOR-ing each char with its index times the seed and the key.
            private static void decodeString(String input, int seed, Object[] result) {
                Object raw = input;
                int next = callCounterA + 69;
                callCounterB = next % 128;
                int parity = next % 2;
                if (input != null) {
                    raw = input.toCharArray();
                    int next2 = callCounterA + 83;
                    callCounterB = next2 % 128;
                    int parity2 = next2 % 2;
                }
                char[] letters = (char[]) raw;
                XorDecodeState cfg = new XorDecodeState();
                cfg.seed = seed;
                int len = letters.length;
                long[] transformed = new long[len];
                cfg.index = 0;
                while (true) {
                    int idx = cfg.index;
                    if (idx >= letters.length) {
                        break;
                    }
                    transformed[idx] = letters[idx] ^ (long) idx * cfg.seed ^ (key ^ 0x3a5b442c04987b3eL);
                    idx++;
                    cfg.index = idx;
                }
                char[] out = new char[len];
                cfg.index = 0;
                while (true) {
                    int idx = cfg.index;
                    int cmp = idx < letters.length ? 50 : 90;
                    if (cmp != 50) {
                        result[0] = new String(out);
                        return;
                    }
                    out[idx] = (char) transformed[idx];
                    cfg.index = idx + 1;
                }
            }

            @Override
            public final String createQuery() {
                int next = callIndex + 45;
                tempState = next % 128;
                int parity = next % 2;
                TextUtils.getOffsetBefore("", 0);
                int seed = Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 50526;
                Object[] box = new Object[1];
                decodeString("", seed, box);
                String raw = ((String) box[0]).intern();
                int next2 = tempState + 101;
                callIndex = next2 % 128;
                if (next2 % 2 != 0) {
                    return raw;
                }
                int fault = 80 / 0;
                return raw;
            }
        };
    }

    static RoomDatabase getDatabase(ProcessIdResultDaoImpl dao) {
        int next = stateCounter + 61;
        callCounter = next % 128;
        boolean odd = next % 2 != 0;
        RoomDatabase database = dao.database;
        if (odd) {
            int fault = 50 / 0;
        }
        return database;
    }

    static SharedSQLiteStatement getDeleteAllStatement(ProcessIdResultDaoImpl dao) {
        int current = stateCounter;
        int next = current + 43;
        callCounter = next % 128;
        int parity = next % 2;
        SharedSQLiteStatement statement = dao.deleteAllStatement;
        int next2 = current + 9;
        callCounter = next2 % 128;
        int parity2 = next2 % 2;
        return statement;
    }

    static EntityInsertionAdapter<ProcessIdResultEntity> getInsertAdapter(ProcessIdResultDaoImpl dao) {
        int current = callCounter;
        int next = current + 39;
        stateCounter = next % 128;
        int parity = next % 2;
        EntityInsertionAdapter<ProcessIdResultEntity> adapter = dao.insertAdapter;
        int next2 = current + 45;
        stateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            return adapter;
        }
        throw null;
    }

    public static List<Class<?>> getRequiredConverters() {
        int next = stateCounter + 73;
        callCounter = next % 128;
        if (next % 2 == 0) {
            List<Class<?>> empty = Collections.emptyList();
            int next2 = stateCounter + 75;
            callCounter = next2 % 128;
            if (next2 % 2 == 0) {
                return empty;
            }
            throw null;
        }
        Collections.emptyList();
        throw null;
    }

    static StringMapConverter getConverter(ProcessIdResultDaoImpl dao) {
        int current = callCounter;
        int next = current + 3;
        stateCounter = next % 128;
        int parity = next % 2;
        StringMapConverter converter = dao.converter;
        int next2 = current + 67;
        stateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            return converter;
        }
        throw null;
    }

    @Override
    public final Completable deleteAll() {
        final ProcessIdResultDaoImpl dao = this;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int stateCounter = 1;
            private static int callCounter;

            private Void deleteAllRows() {
                int next = callCounter + 57;
                stateCounter = next % 128;
                int parity = next % 2;
                SupportSQLiteStatement stmt = ProcessIdResultDaoImpl.getDeleteAllStatement(dao).acquire();
                ProcessIdResultDaoImpl.getDatabase(dao).beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    ProcessIdResultDaoImpl.getDatabase(dao).setTransactionSuccessful();
                } finally {
                    ProcessIdResultDaoImpl.getDatabase(dao).endTransaction();
                    ProcessIdResultDaoImpl.getDeleteAllStatement(dao).release(stmt);
                }
                int next2 = stateCounter + 93;
                callCounter = next2 % 128;
                int parity2 = next2 % 2;
                return null;
            }

            @Override
            public final Void call() {
                int next = callCounter + 47;
                stateCounter = next % 128;
                int parity = next % 2;
                Void result = deleteAllRows();
                int next2 = callCounter + 97;
                stateCounter = next2 % 128;
                if (next2 % 2 == 0) {
                    int fault = 62 / 0;
                }
                return result;
            }
        });
        int next = callCounter + 13;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 48 / 0;
        }
        return completable;
    }

    @Override
    public final Single<Long> insertProcessIdResult(final ProcessIdResultEntity object) {
        final ProcessIdResultDaoImpl dao = this;
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int stateCounter;
            private static int callCounter = 1;

            private Long insertRow() {
                int next = callCounter + 3;
                stateCounter = next % 128;
                int parity = next % 2;
                ProcessIdResultDaoImpl.getDatabase(dao).beginTransaction();
                Long returnVal;
                try {
                    long id = ProcessIdResultDaoImpl.getInsertAdapter(dao).insertAndReturnId(object);
                    ProcessIdResultDaoImpl.getDatabase(dao).setTransactionSuccessful();
                    returnVal = id;
                } finally {
                    ProcessIdResultDaoImpl.getDatabase(dao).endTransaction();
                }
                int next2 = callCounter + 11;
                stateCounter = next2 % 128;
                if (next2 % 2 != 0) {
                    int fault = 79 / 0;
                }
                return returnVal;
            }

            @Override
            public final Long call() {
                int next = callCounter + 59;
                stateCounter = next % 128;
                int parity = next % 2;
                Long id = insertRow();
                int next2 = callCounter + 11;
                stateCounter = next2 % 128;
                if (next2 % 2 != 0) {
                    int fault = 85 / 0;
                }
                return id;
            }
        });
        int next = callCounter + 43;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            return single;
        }
        throw null;
    }

}

package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.decoder.state.ByteDeltaState;
import com.decoder.state.CharShiftState;
import com.decoder.state.FeistelState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModelConverters;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SelfieScanModels;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FloatMapConverter;
import com.telrofen.welcome_sdk.data.remote.beans.QueueInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SelfieScanDaoImpl implements SelfieScanDao {

    // Counters driving the string decoders and the control-flow checks.
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int flowCounterA;
    private static int flowCounterB = 1;
    private static int[] decodeKey = {};
    private final FloatMapConverter typeConverters = FloatMapConverter.INSTANCE;
    private final ModelConverters modelConverters = new ModelConverters();
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SelfieScanModels.SelfieScan> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<SelfieScanModels.SelfieScan> updateAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public SelfieScanDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            private static int decodeCounterA;
            private static int decodeCounterB = 1;
            private static int flowCounterB = 1;
            private static int decodeMask = -159719341;
            private static int flowCounterA;

            private void bind(SupportSQLiteStatement supportSQLiteStatement, SelfieScanModels.SelfieScan selfieScan) {
                int step = flowCounterA + 47;
                flowCounterB = step % 128;
                supportSQLiteStatement.bindLong(1, selfieScan.getId());
                if (selfieScan.getPath() == null) {
                    int nullStep = flowCounterA + 107;
                    flowCounterB = nullStep % 128;
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, selfieScan.getPath());
                }
                SelfieScanDaoImpl.typeConvertersOf(SelfieScanDaoImpl.this);
                String stringValue = FloatMapConverter.fromFloatMap(selfieScan.getCreatedAt());
                if (stringValue == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, stringValue);
                }
                SelfieScanDaoImpl.modelConvertersOf(SelfieScanDaoImpl.this);
                supportSQLiteStatement.bindLong(4, ModelConverters.toDbValue(selfieScan.getStatus()));
                int uploaded;
                if (selfieScan.isUploaded()) {
                    int uploadedStep = flowCounterA + 21;
                    flowCounterB = uploadedStep % 128;
                    uploaded = 1;
                } else {
                    uploaded = 0;
                }
                supportSQLiteStatement.bindLong(5, uploaded);
                supportSQLiteStatement.bindLong(6, selfieScan.isDeleted() ? 1 : 0);
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(String s, int length, boolean reverse, int shift, int rotation, Object[] out) {
                int counter = decodeCounterA + 21;
                decodeCounterB = counter % 128;
                if (counter % 2 != 0) {
                    char[] source = s != null ? s.toCharArray() : null;
                    CharShiftState state = new CharShiftState();
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            break;
                        }
                        result[index] = (char) ((state.current = source[index]) + shift);
                        result[index] -= (int) (decodeMask ^ 0x2e34ca02f67ae0e4L);
                        index++;
                        state.index = index;
                    }
                    if (rotation > 0) {
                        int step = decodeCounterB + 7;
                        decodeCounterA = step % 128;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int head = state.rotation;
                        System.arraycopy(copy, 0, result, length - head, head);
                        int tail = state.rotation;
                        System.arraycopy(copy, tail, result, 0, length - tail);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            if (index >= length) {
                                break;
                            }
                            int step = decodeCounterB + 37;
                            decodeCounterA = step % 128;
                            if (step % 2 != 0) {
                                reversed[index] = result[(length << index) + 1];
                                index--;
                            } else {
                                reversed[index] = result[length - index - 1];
                                index++;
                            }
                            state.index = index;
                        }
                        int step = decodeCounterB + 59;
                        decodeCounterA = step % 128;
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                throw null;
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                int step = flowCounterB + 105;
                flowCounterA = step % 128;
                boolean odd = step % 2 != 0;
                bind(supportSQLiteStatement, (SelfieScanModels.SelfieScan) obj);
                if (odd) {
                    int trap = 20 / 0;
                }
                int next = flowCounterB + 99;
                flowCounterA = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                throw null;
            }

            @Override
            public final String createQuery() {
                int step = flowCounterA + 57;
                flowCounterB = step % 128;
                int length = 149 - Color.red(0);
                int shift = 269 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int rotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64;
                Object[] out = new Object[1];
                decode("", length, false, shift, rotation, out);
                String intern = ((String) out[0]).intern();
                int next = flowCounterA + 85;
                flowCounterB = next % 128;
                return intern;
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static int decodeCounterA;
            private static int decodeCounterB = 1;
            private static int flowCounterA;
            private static int flowCounterB = 1;
            private static int[] decodeKey = {};

            // Decodes an obfuscated string into out[0].
            private static void decode(int[] data, int length, Object[] out) {
                FeistelState state = new FeistelState();
                char[] block = new char[4];
                char[] result = new char[data.length * 2];
                int[] key = decodeKey;
                if (key != null) {
                    int step = decodeCounterA + 75;
                    decodeCounterB = step % 128;
                    int count = key.length;
                    int[] unmasked = new int[count];
                    int k = 0;
                    while (k < count) {
                        int loopStep = decodeCounterA + 113;
                        decodeCounterB = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            unmasked[k] = (int) (key[k] * 3451300820834500105L);
                            k %= 1;
                            continue;
                        }
                        unmasked[k] = (int) (key[k] ^ 0x2fe57bcf8edabe09L);
                        k++;
                    }
                    key = unmasked;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKey = decodeKey;
                if (sourceKey != null) {
                    int step = decodeCounterA + 87;
                    decodeCounterB = step % 128;
                    int count = sourceKey.length;
                    int[] unmasked = new int[count];
                    int k = 0;
                    while (k < count) {
                        int loopStep = decodeCounterB + 57;
                        decodeCounterA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            unmasked[k] = (int) (sourceKey[k] | 0x2fe57bcf8edabe09L);
                            k /= 1;
                        } else {
                            unmasked[k] = (int) (sourceKey[k] ^ 0x2fe57bcf8edabe09L);
                            k++;
                        }
                    }
                    sourceKey = unmasked;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                state.position = 0;
                while (true) {
                    int position = state.position;
                    if (position >= data.length) {
                        break;
                    }
                    block[0] = (char) (data[position] >> 16);
                    block[1] = (char) data[position];
                    block[2] = (char) (data[position + 1] >> 16);
                    position++;
                    block[3] = (char) data[position];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    FeistelState.reverseKeys(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        int mixed = FeistelState.roundFunction(state.left ^= roundKeys[round]) ^ state.right;
                        int previousLeft = state.left;
                        state.left = mixed;
                        state.right = previousLeft;
                    }
                    int left = state.left;
                    int right = state.left = state.right;
                    state.right = left;
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = roundKeys[17] ^ right;
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    FeistelState.reverseKeys(roundKeys);
                    int written = state.position;
                    result[written * 2] = block[0];
                    result[written * 2 + 1] = block[1];
                    result[written * 2 + 2] = block[2];
                    result[written * 2 + 3] = block[3];
                    state.position = written + 2;
                }
                out[0] = new String(result, 0, length);
            }

            private void bind(SupportSQLiteStatement supportSQLiteStatement, SelfieScanModels.SelfieScan selfieScan) {
                supportSQLiteStatement.bindLong(1, selfieScan.getId());
                if (selfieScan.getPath() == null) {
                    int step = flowCounterA + 57;
                    flowCounterB = step % 128;
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, selfieScan.getPath());
                }
                SelfieScanDaoImpl.typeConvertersOf(SelfieScanDaoImpl.this);
                String stringValue = FloatMapConverter.fromFloatMap(selfieScan.getCreatedAt());
                if (stringValue == null) {
                    int step = flowCounterA + 85;
                    flowCounterB = step % 128;
                    if (step % 2 == 0) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindNull(3);
                    }
                } else {
                    supportSQLiteStatement.bindString(3, stringValue);
                    int step = flowCounterB + 45;
                    flowCounterA = step % 128;
                }
                SelfieScanDaoImpl.modelConvertersOf(SelfieScanDaoImpl.this);
                supportSQLiteStatement.bindLong(4, ModelConverters.toDbValue(selfieScan.getStatus()));
                int uploaded;
                if (selfieScan.isUploaded()) {
                    int step = flowCounterB + 109;
                    flowCounterA = step % 128;
                    uploaded = 1;
                } else {
                    uploaded = 0;
                }
                supportSQLiteStatement.bindLong(5, uploaded);
                supportSQLiteStatement.bindLong(6, selfieScan.isDeleted() ? 1 : 0);
                supportSQLiteStatement.bindLong(7, selfieScan.getId());
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                int step = flowCounterA + 43;
                flowCounterB = step % 128;
                boolean even = step % 2 == 0;
                bind(supportSQLiteStatement, (SelfieScanModels.SelfieScan) obj);
                if (!even) {
                    int next = flowCounterB + 113;
                    flowCounterA = next % 128;
                    if (next % 2 == 0) {
                        return;
                    }
                    throw null;
                }
                throw null;
            }

            @Override
            public final String createQuery() {
                int step = flowCounterA + 25;
                flowCounterB = step % 128;
                Object decoded;
                if (step % 2 == 0) {
                    int[] data = {};
                    int length = -16777065 << Color.rgb(0, 1, 0);
                    Object[] out = new Object[1];
                    decode(data, length, out);
                    decoded = out[0];
                } else {
                    int[] data = {};
                    int length = -16777065 - Color.rgb(0, 0, 0);
                    Object[] out = new Object[1];
                    decode(data, length, out);
                    decoded = out[0];
                }
                String intern = ((String) decoded).intern();
                int next = flowCounterA + 53;
                flowCounterB = next % 128;
                return intern;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static int decodeCounterA;
            private static int decodeCounterB = 1;
            private static int decodeMask = -159719332;
            private static int flowCounterB = 1;
            private static int flowCounterA;

            // Decodes an obfuscated string into out[0].
            private static void decode(String s, int length, boolean reverse, int shift, int rotation, Object[] out) {
                char[] source = null;
                if (s != null) {
                    source = s.toCharArray();
                    int step = decodeCounterB + 43;
                    decodeCounterA = step % 128;
                }
                CharShiftState state = new CharShiftState();
                char[] result = new char[length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    result[index] = (char) ((state.current = source[index]) + shift);
                    result[index] -= (int) (decodeMask ^ 0x2e34ca02f67ae0e4L);
                    index++;
                    state.index = index;
                }
                if (rotation > 0) {
                    int step = decodeCounterA + 57;
                    decodeCounterB = step % 128;
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int head = state.rotation;
                    System.arraycopy(copy, 0, result, length - head, head);
                    int tail = state.rotation;
                    System.arraycopy(copy, tail, result, 0, length - tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = result[length - index - 1];
                        index++;
                        state.index = index;
                    }
                    result = reversed;
                }
                out[0] = new String(result);
            }

            @Override
            public final String createQuery() {
                int step = flowCounterA + 101;
                flowCounterB = step % 128;
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                View.combineMeasuredStates(0, 0);
                ViewConfiguration.getMaximumFlingVelocity();
                int length = View.MeasureSpec.getMode(0) + 23;
                float maxVolume = AudioTrack.getMaxVolume();
                int shift = 270 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int rotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 20;
                Object[] out = new Object[1];
                decode("", length, true, shift, rotation, out);
                String intern = ((String) out[0]).intern();
                int next = flowCounterA + 53;
                flowCounterB = next % 128;
                return intern;
            }
        };
    }

    static FloatMapConverter typeConvertersOf(SelfieScanDaoImpl dao) {
        int step = flowCounterB + 3;
        flowCounterA = step % 128;
        boolean odd = step % 2 != 0;
        FloatMapConverter converters = dao.typeConverters;
        if (!odd) {
            return converters;
        }
        throw null;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(int[] data, int length, Object[] out) {
        FeistelState state = new FeistelState();
        char[] block = new char[4];
        char[] result = new char[data.length * 2];
        int[] key = SelfieScanDaoImpl.decodeKey;
        if (key != null) {
            int counter = decodeCounterB;
            int step = counter + 57;
            decodeCounterA = step % 128;
            int count = key.length;
            int[] unmasked = new int[count];
            int nextStep = counter + 119;
            decodeCounterA = nextStep % 128;
            int k = 0;
            while (k < count) {
                int loopStep = decodeCounterB + 1;
                decodeCounterA = loopStep % 128;
                if (loopStep % 2 != 0) {
                    unmasked[k] = (int) (key[k] & 0x2fe57bcf8edabe09L);
                    k >>= 0;
                    continue;
                }
                unmasked[k] = (int) (key[k] ^ 0x2fe57bcf8edabe09L);
                k++;
            }
            key = unmasked;
        }
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] sourceKey = SelfieScanDaoImpl.decodeKey;
        if (sourceKey != null) {
            int count = sourceKey.length;
            int[] unmasked = new int[count];
            for (int k = 0; k < count; k++) {
                unmasked[k] = (int) (sourceKey[k] ^ 0x2fe57bcf8edabe09L);
            }
            sourceKey = unmasked;
        }
        System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
        state.position = 0;
        while (true) {
            int position = state.position;
            if (position >= data.length) {
                break;
            }
            int step = decodeCounterB + 29;
            decodeCounterA = step % 128;
            block[0] = (char) (data[position] >> 16);
            block[1] = (char) data[position];
            block[2] = (char) (data[position + 1] >> 16);
            position++;
            block[3] = (char) data[position];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            FeistelState.reverseKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
                int mixed = FeistelState.roundFunction(state.left ^= roundKeys[round]) ^ state.right;
                int previousLeft = state.left;
                state.left = mixed;
                state.right = previousLeft;
            }
            int left = state.left;
            int right = state.left = state.right;
            state.right = left;
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = roundKeys[17] ^ right;
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            FeistelState.reverseKeys(roundKeys);
            int written = state.position;
            result[written * 2] = block[0];
            result[written * 2 + 1] = block[1];
            result[written * 2 + 2] = block[2];
            result[written * 2 + 3] = block[3];
            state.position = written + 2;
        }
        out[0] = new String(result, 0, length);
    }

    static EntityInsertionAdapter insertionAdapterOf(SelfieScanDaoImpl dao) {
        int step = flowCounterB + 21;
        flowCounterA = step % 128;
        boolean odd = step % 2 != 0;
        EntityInsertionAdapter<SelfieScanModels.SelfieScan> adapter = dao.insertionAdapter;
        if (!odd) {
            return adapter;
        }
        throw null;
    }

    static EntityDeletionOrUpdateAdapter updateAdapterOf(SelfieScanDaoImpl dao) {
        int step = flowCounterA + 103;
        flowCounterB = step % 128;
        boolean even = step % 2 == 0;
        EntityDeletionOrUpdateAdapter<SelfieScanModels.SelfieScan> adapter = dao.updateAdapter;
        if (!even) {
            return adapter;
        }
        throw null;
    }

    static RoomDatabase databaseOf(SelfieScanDaoImpl dao) {
        int step = flowCounterA + 65;
        flowCounterB = step % 128;
        boolean even = step % 2 == 0;
        RoomDatabase roomDatabase = dao.database;
        if (even) {
            int trap = 92 / 0;
        }
        return roomDatabase;
    }

    static ModelConverters modelConvertersOf(SelfieScanDaoImpl dao) {
        int counter = flowCounterA;
        int step = counter + 11;
        flowCounterB = step % 128;
        ModelConverters converters = dao.modelConverters;
        int next = counter + 21;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            return converters;
        }
        throw null;
    }

    static SharedSQLiteStatement deleteAllStatementOf(SelfieScanDaoImpl dao) {
        int counter = flowCounterB;
        int step = counter + 121;
        flowCounterA = step % 128;
        boolean odd = step % 2 != 0;
        SharedSQLiteStatement statement = dao.deleteAllStatement;
        if (!odd) {
            counter += 13;
            flowCounterA = counter % 128;
            return statement;
        }
        throw null;
    }

    public static List<Class<?>> dependencies() {
        int step = flowCounterA + 83;
        flowCounterB = step % 128;
        if (step % 2 != 0) {
            return Collections.emptyList();
        }
        Collections.emptyList();
        throw null;
    }

    @Override
    public final Completable deleteAll() {
        Completable fromCallable = Completable.fromCallable(new Callable() {
            private static int flowCounterA;
            private static int flowCounterB = 1;

            private Void deleteRows() {
                int step = flowCounterA + 39;
                flowCounterB = step % 128;
                SupportSQLiteStatement acquire = SelfieScanDaoImpl.deleteAllStatementOf(SelfieScanDaoImpl.this).acquire();
                SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).setTransactionSuccessful();
                } finally {
                    SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).endTransaction();
                    SelfieScanDaoImpl.deleteAllStatementOf(SelfieScanDaoImpl.this).release(acquire);
                }
                int next = flowCounterA + 61;
                flowCounterB = next % 128;
                if (next % 2 != 0) {
                    return null;
                }
                throw null;
            }

            @Override
            public final Object call() {
                int step = flowCounterA + 53;
                flowCounterB = step % 128;
                if (step % 2 != 0) {
                    return deleteRows();
                }
                deleteRows();
                throw null;
            }
        });
        int step = flowCounterA + 105;
        flowCounterB = step % 128;
        return fromCallable;
    }

    @Override
    public final Single<List<SelfieScanModels.SelfieScan>> getFilesForDeletion() {
        View.combineMeasuredStates(0, 0);
        int[] queryData = {};
        int queryLength = 72 - View.combineMeasuredStates(0, 0);
        Object[] queryOut = new Object[1];
        decode(queryData, queryLength, queryOut);
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) queryOut[0]).intern(), 0);
        Single createSingle = RxRoom.createSingle(new Callable() {
            private static int decodeCounterA;
            private static int decodeCounterB = 1;
            private static int flowCounterB = 1;
            private static int flowCounterA;
            private static int[] decodeKey = {};

            // Decodes an obfuscated string into out[0].
            private static void decode(int[] data, int length, Object[] out) {
                FeistelState state = new FeistelState();
                char[] block = new char[4];
                char[] result = new char[data.length * 2];
                int[] key = decodeKey;
                if (key != null) {
                    int step = decodeCounterA + 67;
                    decodeCounterB = step % 128;
                    int count = key.length;
                    int[] unmasked = new int[count];
                    for (int k = 0; k < count; k++) {
                        int loopStep = decodeCounterB + 5;
                        decodeCounterA = loopStep % 128;
                        unmasked[k] = (int) (key[k] ^ 0x2fe57bcf8edabe09L);
                    }
                    key = unmasked;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKey = decodeKey;
                if (sourceKey != null) {
                    int step = decodeCounterA + 65;
                    int reduced = step % 128;
                    decodeCounterB = reduced;
                    int count = sourceKey.length;
                    int[] unmasked = new int[count];
                    reduced += 47;
                    decodeCounterA = reduced % 128;
                    for (int k = 0; k < count; k++) {
                        unmasked[k] = (int) (sourceKey[k] ^ 0x2fe57bcf8edabe09L);
                    }
                    sourceKey = unmasked;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                state.position = 0;
                while (true) {
                    int position = state.position;
                    if (position >= data.length) {
                        break;
                    }
                    block[0] = (char) (data[position] >> 16);
                    block[1] = (char) data[position];
                    block[2] = (char) (data[position + 1] >> 16);
                    position++;
                    block[3] = (char) data[position];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    FeistelState.reverseKeys(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        int mixed = FeistelState.roundFunction(state.left ^= roundKeys[round]) ^ state.right;
                        int previousLeft = state.left;
                        state.left = mixed;
                        state.right = previousLeft;
                    }
                    int left = state.left;
                    int right = state.left = state.right;
                    state.right = left;
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = roundKeys[17] ^ right;
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    FeistelState.reverseKeys(roundKeys);
                    int written = state.position;
                    result[written * 2] = block[0];
                    result[written * 2 + 1] = block[1];
                    result[written * 2 + 2] = block[2];
                    result[written * 2 + 3] = block[3];
                    state.position = written + 2;
                    int step = decodeCounterA + 97;
                    decodeCounterB = step % 128;
                }
                out[0] = new String(result, 0, length);
            }

            private List<SelfieScanModels.SelfieScan> readSelfieScans() {
                Cursor query = DBUtil.query(SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this), acquire, false, null);
                try {
                    int[] idData = {1263234609, 854448199};
                    int idLength = 1 - android.os.Process.getGidForName("");
                    Object[] idOut = new Object[1];
                    decode(idData, idLength, idOut);
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) idOut[0]).intern());
                    int[] pathData = {};
                    int pathLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                    Object[] pathOut = new Object[1];
                    decode(pathData, pathLength, pathOut);
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, ((String) pathOut[0]).intern());
                    int[] valuesData = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int valuesLength = 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] valuesOut = new Object[1];
                    decode(valuesData, valuesLength, valuesOut);
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, ((String) valuesOut[0]).intern());
                    int[] statusData = {};
                    int statusLength = 11 - MotionEvent.axisFromString("");
                    Object[] statusOut = new Object[1];
                    decode(statusData, statusLength, statusOut);
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ((String) statusOut[0]).intern());
                    int[] uploadedData = {};
                    int uploadedLength = View.resolveSize(0, 0) + 12;
                    Object[] uploadedOut = new Object[1];
                    decode(uploadedData, uploadedLength, uploadedOut);
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, ((String) uploadedOut[0]).intern());
                    int[] deletedData = {};
                    int deletedLength = TextUtils.indexOf("", "", 0) + 9;
                    Object[] deletedOut = new Object[1];
                    decode(deletedData, deletedLength, deletedOut);
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, ((String) deletedOut[0]).intern());
                    List<SelfieScanModels.SelfieScan> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(columnIndexOrThrow);
                        String path;
                        if (!query.isNull(columnIndexOrThrow2)) {
                            path = query.getString(columnIndexOrThrow2);
                        } else {
                            int step = flowCounterA + 15;
                            int reduced = step % 128;
                            flowCounterB = reduced;
                            if (step % 2 == 0) {
                                throw null;
                            }
                            reduced += 55;
                            flowCounterA = reduced % 128;
                            path = null;
                        }
                        String values = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        SelfieScanDaoImpl.typeConvertersOf(SelfieScanDaoImpl.this);
                        Map<String, Float> map = FloatMapConverter.toFloatMap(values);
                        int statusValue = query.getInt(columnIndexOrThrow4);
                        SelfieScanDaoImpl.modelConvertersOf(SelfieScanDaoImpl.this);
                        QueueInfo status = ModelConverters.toQueueInfo(statusValue);
                        boolean uploaded;
                        if (query.getInt(columnIndexOrThrow5) == 0) {
                            uploaded = false;
                        } else {
                            int step = flowCounterA + 71;
                            flowCounterB = step % 128;
                            uploaded = true;
                        }
                        boolean deleted;
                        if (query.getInt(columnIndexOrThrow6) == 0) {
                            deleted = false;
                        } else {
                            int step = flowCounterA + 67;
                            flowCounterB = step % 128;
                            deleted = true;
                        }
                        arrayList.add(new SelfieScanModels.SelfieScan(id, path, map, status, uploaded, deleted));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public final Object call() {
                int step = flowCounterB + 115;
                flowCounterA = step % 128;
                List<SelfieScanModels.SelfieScan> list;
                if (step % 2 != 0) {
                    list = readSelfieScans();
                    int trap = 42 / 0;
                } else {
                    list = readSelfieScans();
                }
                int next = flowCounterB + 59;
                flowCounterA = next % 128;
                if (next % 2 == 0) {
                    return list;
                }
                int trap = 98 / 0;
                return list;
            }

            @Override
            protected final void finalize() {
                int step = flowCounterA + 21;
                flowCounterB = step % 128;
                acquire.release();
                int next = flowCounterB + 79;
                flowCounterA = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                throw null;
            }
        });
        int step = flowCounterB + 37;
        flowCounterA = step % 128;
        if (step % 2 == 0) {
            return createSingle;
        }
        throw null;
    }

    @Override
    public final Maybe<SelfieScanModels.SelfieScan> getSelfieScanById(long id) {
        SystemClock.currentThreadTimeMillis();
        int[] queryData = {};
        int queryLength = View.combineMeasuredStates(0, 0) + 38;
        Object[] queryOut = new Object[1];
        decode(queryData, queryLength, queryOut);
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) queryOut[0]).intern(), 1);
        acquire.bindLong(1, id);
        Maybe fromCallable = Maybe.fromCallable(new Callable() {
            private static int decodeCounterA;
            private static int decodeCounterB = 1;
            private static int charBase = -581620012;
            private static int lengthBase = -825001837;
            private static int flowCounterB = 1;
            private static short[] shortTable;
            private static int flowCounterA;
            private static byte[] byteTable = {};
            private static int offsetBase = 496316758;

            // Decodes an obfuscated string into out[0].
            private static void decode(int offset, short delta, int charOffset, int lengthOffset, byte mixKey, Object[] out) {
                ByteDeltaState state = new ByteDeltaState();
                StringBuilder builder = new StringBuilder();
                int length = lengthOffset + (int) (lengthBase ^ 0x27f4af6aced378a0L);
                boolean fromTable;
                if (length == -1) {
                    int step = decodeCounterA + 23;
                    decodeCounterB = step % 128;
                    fromTable = true;
                } else {
                    fromTable = false;
                }
                if (fromTable) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] unmasked = new byte[count];
                        for (int k = 0; k < count; k++) {
                            unmasked[k] = (byte) (int) (bytes[k] ^ 0x27f4af6aced378a0L);
                        }
                        bytes = unmasked;
                    }
                    if (bytes != null) {
                        length = (byte) ((byte) (int) (byteTable[(int) (offsetBase ^ 0x27f4af6aced378a0L) + offset]
                                ^ 0x27f4af6aced378a0L) + (int) (lengthBase ^ 0x27f4af6aced378a0L));
                    } else {
                        length = (short) ((short) (int) (shortTable[(int) (offsetBase ^ 0x27f4af6aced378a0L) + offset]
                                ^ 0x27f4af6aced378a0L) + (int) (lengthBase ^ 0x27f4af6aced378a0L));
                    }
                }
                if (length > 0) {
                    int step = decodeCounterB + 85;
                    decodeCounterA = step % 128;
                    int start;
                    int extra;
                    if (step % 2 != 0) {
                        start = (offset + length) / 2 - (int) (offsetBase * 2879118935067949216L);
                        extra = fromTable ? 1 : 0;
                    } else {
                        start = offset + length - 2 + (int) (offsetBase ^ 0x27f4af6aced378a0L);
                        extra = fromTable ? 1 : 0;
                    }
                    state.offset = start + extra;
                    builder.append(state.current = (char) ((int) (charBase ^ 0x27f4af6aced378a0L) + charOffset));
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] unmasked = new byte[count];
                        for (int k = 0; k < count; k++) {
                            unmasked[k] = (byte) (int) (bytes[k] ^ 0x27f4af6aced378a0L);
                        }
                        bytes = unmasked;
                    }
                    boolean useBytes = bytes != null;
                    state.count = 1;
                    while (state.count < length) {
                        char previous;
                        short value;
                        if (useBytes) {
                            byte tableByte = (byte) (int) (byteTable[state.offset--] ^ 0x27f4af6aced378a0L);
                            previous = state.previous;
                            value = (byte) (tableByte + delta);
                        } else {
                            short tableShort = (short) (int) (shortTable[state.offset--] ^ 0x27f4af6aced378a0L);
                            previous = state.previous;
                            value = (short) (tableShort + delta);
                        }
                        state.current = (char) (previous + (value ^ mixKey));
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
            }

            private SelfieScanModels.SelfieScan readSelfieScan() {
                int step = flowCounterB + 5;
                flowCounterA = step % 128;
                RoomDatabase roomDatabase = SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this);
                SelfieScanModels.SelfieScan selfieScan = null;
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int idOffset = 750368267 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    short idDelta = (short) (32 - View.getDefaultSize(0, 0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object[] idOut = new Object[1];
                    decode(idOffset, idDelta, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 327570955,
                            -48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (byte) (-35 - TextUtils.indexOf("", "")), idOut);
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) idOut[0]).intern());
                    int pathOffset = 750368266 - TextUtils.lastIndexOf("", '0', 0, 0);
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    short pathDelta = (short) (-113 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1));
                    int pathCharOffset = -327570955 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int pathLengthOffset = -42 - TextUtils.lastIndexOf("", '0', 0);
                    byte pathMix = (byte) (-85 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    Object[] pathOut = new Object[1];
                    decode(pathOffset, pathDelta, pathCharOffset, pathLengthOffset, pathMix, pathOut);
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, ((String) pathOut[0]).intern());
                    int valuesOffset = 750368276 - KeyEvent.keyCodeFromString("");
                    short valuesDelta = (short) (99 - View.MeasureSpec.getSize(0));
                    int valuesCharOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 327570958;
                    int valuesLengthOffset = -35 - TextUtils.indexOf("", "", 0, 0);
                    byte valuesMix = (byte) (-97 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    Object[] valuesOut = new Object[1];
                    decode(valuesOffset, valuesDelta, valuesCharOffset, valuesLengthOffset, valuesMix, valuesOut);
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, ((String) valuesOut[0]).intern());
                    int statusOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 750368291;
                    short statusDelta = (short) ((android.os.Process.myPid() >> 22) - 20);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int statusCharOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 327570962;
                    int statusLengthOffset = AndroidCharacter.getMirror('0') - 87;
                    float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte statusMix = (byte) ((complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1) + 18);
                    Object[] statusOut = new Object[1];
                    decode(statusOffset, statusDelta, statusCharOffset, statusLengthOffset, statusMix, statusOut);
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ((String) statusOut[0]).intern());
                    int uploadedOffset = ImageFormat.getBitsPerPixel(0) + 750368303;
                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                    short uploadedDelta = (short) (34 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
                    int uploadedCharOffset = -327570955 - View.combineMeasuredStates(0, 0);
                    int uploadedLengthOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 39;
                    byte uploadedMix = (byte) (105 - View.MeasureSpec.getMode(0));
                    Object[] uploadedOut = new Object[1];
                    decode(uploadedOffset, uploadedDelta, uploadedCharOffset, uploadedLengthOffset, uploadedMix, uploadedOut);
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, ((String) uploadedOut[0]).intern());
                    float minVolume = AudioTrack.getMinVolume();
                    int deletedOffset = 750368313 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    short deletedDelta = (short) (-60 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    int deletedCharOffset = -327570955 - TextUtils.getOffsetAfter("", 0);
                    int deletedLengthOffset = -43 - android.os.Process.getGidForName("");
                    byte deletedMix = (byte) (Color.argb(0, 0, 0, 0) + 81);
                    Object[] deletedOut = new Object[1];
                    decode(deletedOffset, deletedDelta, deletedCharOffset, deletedLengthOffset, deletedMix, deletedOut);
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, ((String) deletedOut[0]).intern());
                    if (query.moveToFirst()) {
                        int rowStep = flowCounterB + 77;
                        flowCounterA = rowStep % 128;
                        if (rowStep % 2 != 0) {
                            query.getLong(columnIndexOrThrow);
                            query.isNull(columnIndexOrThrow2);
                            throw null;
                        }
                        long scanId = query.getLong(columnIndexOrThrow);
                        String path = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String values = !query.isNull(columnIndexOrThrow3) ? query.getString(columnIndexOrThrow3) : null;
                        SelfieScanDaoImpl.typeConvertersOf(SelfieScanDaoImpl.this);
                        Map<String, Float> map = FloatMapConverter.toFloatMap(values);
                        int statusValue = query.getInt(columnIndexOrThrow4);
                        SelfieScanDaoImpl.modelConvertersOf(SelfieScanDaoImpl.this);
                        QueueInfo status = ModelConverters.toQueueInfo(statusValue);
                        boolean uploaded;
                        if (query.getInt(columnIndexOrThrow5) == 0) {
                            uploaded = false;
                        } else {
                            int uploadedStep = flowCounterA + 11;
                            flowCounterB = uploadedStep % 128;
                            uploaded = true;
                        }
                        boolean deleted = query.getInt(columnIndexOrThrow6) != 0;
                        selfieScan = new SelfieScanModels.SelfieScan(scanId, path, map, status, uploaded, deleted);
                    } else {
                        int emptyStep = flowCounterA + 11;
                        flowCounterB = emptyStep % 128;
                    }
                } finally {
                    query.close();
                }
                return selfieScan;
            }

            @Override
            public final Object call() {
                int step = flowCounterA + 55;
                flowCounterB = step % 128;
                SelfieScanModels.SelfieScan selfieScan = readSelfieScan();
                int next = flowCounterA + 125;
                flowCounterB = next % 128;
                if (next % 2 != 0) {
                    return selfieScan;
                }
                throw null;
            }

            @Override
            protected final void finalize() {
                int step = flowCounterA + 69;
                flowCounterB = step % 128;
                acquire.release();
                int next = flowCounterB + 29;
                flowCounterA = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                throw null;
            }
        });
        int step = flowCounterB + 9;
        flowCounterA = step % 128;
        return fromCallable;
    }

    @Override
    public final Single<Long> insertSelfieScan(final SelfieScanModels.SelfieScan selfieScan) {
        Single callable = Single.fromCallable(new Callable() {
            private static int flowCounterB = 1;
            private static int flowCounterA;

            private Long insertRow() {
                int step = flowCounterB + 61;
                flowCounterA = step % 128;
                SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).beginTransaction();
                Long l;
                try {
                    long insertAndReturnId = SelfieScanDaoImpl.insertionAdapterOf(SelfieScanDaoImpl.this)
                            .insertAndReturnId(selfieScan);
                    SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).endTransaction();
                }
                int next = flowCounterB + 83;
                flowCounterA = next % 128;
                return l;
            }

            @Override
            public final Object call() {
                int step = flowCounterA + 73;
                flowCounterB = step % 128;
                Long insertedId;
                if (step % 2 != 0) {
                    insertedId = insertRow();
                } else {
                    insertedId = insertRow();
                    int trap = 57 / 0;
                }
                return insertedId;
            }
        });
        int step = flowCounterB + 39;
        flowCounterA = step % 128;
        return callable;
    }

    @Override
    public final Completable update(final SelfieScanModels.SelfieScan selfieScan) {
        Completable fromCallable = Completable.fromCallable(new Callable() {
            private static int flowCounterB = 1;
            private static int flowCounterA;

            private Void updateRow() {
                int step = flowCounterA + 7;
                flowCounterB = step % 128;
                if (step % 2 != 0) {
                    SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).beginTransaction();
                    try {
                        SelfieScanDaoImpl.updateAdapterOf(SelfieScanDaoImpl.this).handle(selfieScan);
                        SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).setTransactionSuccessful();
                    } finally {
                        SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).endTransaction();
                    }
                    int next = flowCounterA + 61;
                    flowCounterB = next % 128;
                    return null;
                }
                SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).beginTransaction();
                try {
                    SelfieScanDaoImpl.updateAdapterOf(SelfieScanDaoImpl.this).handle(selfieScan);
                    SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).setTransactionSuccessful();
                } finally {
                    SelfieScanDaoImpl.databaseOf(SelfieScanDaoImpl.this).endTransaction();
                }
                throw null;
            }

            @Override
            public final Object call() {
                int step = flowCounterA + 1;
                flowCounterB = step % 128;
                Void result = updateRow();
                int next = flowCounterA + 63;
                flowCounterB = next % 128;
                if (next % 2 != 0) {
                    return result;
                }
                int trap = 86 / 0;
                return result;
            }
        });
        int step = flowCounterB + 125;
        flowCounterA = step % 128;
        if (step % 2 == 0) {
            return fromCallable;
        }
        throw null;
    }
}

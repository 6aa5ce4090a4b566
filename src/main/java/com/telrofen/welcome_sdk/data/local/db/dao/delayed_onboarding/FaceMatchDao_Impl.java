package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d.e.IndexHolder;
import com.decoding.support.KeyedDecoder;
import com.decoding.support.MixState;
import com.decoding.support.XorState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FaceMatchDao_Impl implements FaceMatchDao {
    // Rolling counters read by the parity checks below.
    private static int stateIndex;
    private static int stateNext = 1;
    private static long decodeKey = -7604148679254050557L;
    private static int stateCounter;
    private static int stateFlag = 1;

    private final RoomDatabase __db;
    
    private final EntityInsertionAdapter<FaceMatchEntity> __insertionAdapterOfFaceMatch;
    
    private final EntityDeletionOrUpdateAdapter<FaceMatchEntity> __updateAdapterOfFaceMatch;
    
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    
    public FaceMatchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFaceMatch = new EntityInsertionAdapter<FaceMatchEntity>(__db) {
            private static int stateIndex;
            private static int stateNext = 1;
            private static int stateCounter;
            private static long decodeKey = -4519892603664855220L;
            private static int stateFlag = 1;

            // Decodes an encoded string literal into out[0].
            private static void decodeString(String encoded, int key, Object[] out) {
                char[] chars = null;
                int i = stateIndex + 111;
                stateNext = i % 128;
                if (i % 2 == 0) {
                    int unused = 77 / 0;
                }
                if (encoded != null) {
                    chars = encoded.toCharArray();
                }
                XorState state = new XorState();
                state.key = key;
                int length = chars.length;
                long[] mixed = new long[length];
                state.index = 0;
                while (state.index < chars.length) {
                    int index = state.index;
                    int j = stateIndex + 107;
                    stateNext = j % 128;
                    mixed[index] = chars[index] ^ (long) index * state.key ^ (decodeKey ^ 0x3a5b442c04987b3eL);
                    state.index = index + 1;
                }
                char[] result = new char[length];
                state.index = 0;
                while (state.index < chars.length) {
                    int index = state.index;
                    result[index] = (char) (int) mixed[index];
                    state.index = index + 1;
                }
                out[0] = new String(result);
            }

            @Override
            public final String createQuery() {
                int i = stateFlag + 21;
                stateCounter = i % 128;
                int key = View.MeasureSpec.getSize(0) + 42169;
                Object[] out = new Object[1];
                decodeString("", key, out);
                String query = ((String) out[0]).intern();
                int j = stateCounter + 57;
                stateFlag = j % 128;
                if (j % 2 == 0) {
                    int unused = 56 / 0;
                }
                return query;
            }
            
            private void bindValues(SupportSQLiteStatement statement, FaceMatchEntity entry) {
                statement.bindLong(1, entry.getId());
                if (entry.getMatchType() == null) {
                    statement.bindNull(2);
                    int i = stateCounter + 123;
                    stateFlag = i % 128;
                } else {
                    statement.bindString(2, FaceMatchDao_Impl.typeToColumn(entry.getMatchType()));
                    int i = stateFlag + 73;
                    stateCounter = i % 128;
                }
                int enabled;
                if (entry.isCompleted()) {
                    int i = stateCounter + 5;
                    stateFlag = i % 128;
                    enabled = (i % 2 != 0) ? 1 : 0;
                } else {
                    enabled = 0;
                }
                statement.bindLong(3, enabled);
                int processed = 1;
                if (entry.isSynced()) {
                    int i = stateFlag + 13;
                    stateCounter = i % 128;
                } else {
                    int i = stateFlag + 11;
                    stateCounter = i % 128;
                    processed = 0;
                }
                statement.bindLong(4, processed);
            }
            
            @Override
            public final void bind(SupportSQLiteStatement statement, FaceMatchEntity entry) {
                int i = stateFlag + 99;
                stateCounter = i % 128;
                bindValues(statement, entry);
                int j = stateFlag + 97;
                stateCounter = j % 128;
            }
        };
        this.__updateAdapterOfFaceMatch = new EntityDeletionOrUpdateAdapter<FaceMatchEntity>(__db) {
            private static int stateIndex;
            private static int stateNext = 1;
            private static char keyChar = '\u73ce';
            private static int stateCounter;
            private static int keyInt = -1989015031;
            private static long keyLong = -3332986128390261810L;
            private static int stateFlag = 1;

            // Decodes an encoded string literal into out[0].
            private static void decodeString(String encoded, char seed, String keyText, String stateText, int shift, Object[] out) {
                char[] stateChars = (stateText != null) ? stateText.toCharArray() : null;
                char[] keyChars = (keyText != null) ? keyText.toCharArray() : null;
                char[] encodedChars = (encoded != null) ? encoded.toCharArray() : null;
                MixState state = new MixState();
                int stateLength = stateChars.length;
                char[] mixState = new char[stateLength];
                int keyLength = keyChars.length;
                char[] mixKey = new char[keyLength];
                System.arraycopy(stateChars, 0, mixState, 0, stateLength);
                System.arraycopy(keyChars, 0, mixKey, 0, keyLength);
                mixState[0] ^= seed;
                mixKey[2] += (char) shift;
                int length = encodedChars.length;
                char[] result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    int before = stateNext;
                    int i = before + 3;
                    stateIndex = i % 128;
                    int next = (index + 2) % 4;
                    int slot = (index + 3) % 4;
                    char mixed = state.value = (char) ((mixState[index % 4] * 32718 + mixKey[next]) % 65535);
                    mixKey[slot] = (char) ((mixState[slot] * 32718 + mixKey[next]) / 65535);
                    mixState[slot] = mixed;
                    result[index] = (char) (int) (encodedChars[index] ^ mixState[slot]
                            ^ (keyLong ^ 0xd1bedac66ffe73ceL)
                            ^ (int) (keyInt ^ 0xd1bedac66ffe73ceL)
                            ^ (char) (int) (keyChar ^ 0xd1bedac66ffe73ceL));
                    state.index = index + 1;
                    int j = before + 31;
                    stateIndex = j % 128;
                }
                String decoded = new String(result);
                int i = stateIndex + 57;
                stateNext = i % 128;
                if (i % 2 != 0) {
                    out[0] = decoded;
                    return;
                }
                throw null;
            }

            @Override
            public final String createQuery() {
                int i = stateFlag + 41;
                stateCounter = i % 128;
                Object decoded;
                if (i % 2 != 0) {
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    char seed = (char) ((elapsed < 1L ? -1 : elapsed == 1L ? 0 : 1) + 11221);
                    int shift = ViewConfiguration.getMinimumFlingVelocity() + 73;
                    Object[] out = new Object[1];
                    decodeString("", seed, "", "", shift, out);
                    decoded = out[0];
                } else {
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    char seed = (char) (20202 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                    int shift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    Object[] out = new Object[1];
                    decodeString("", seed, "", "", shift, out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                int j = stateCounter + 31;
                stateFlag = j % 128;
                if (j % 2 != 0) {
                    return query;
                }
                throw null;
            }
            
            private void bindValues(SupportSQLiteStatement statement, FaceMatchEntity entry) {
                statement.bindLong(1, entry.getId());
                if (entry.getMatchType() == null) {
                    int i = stateFlag + 115;
                    stateCounter = i % 128;
                    if (i % 2 == 0) {
                        statement.bindNull(2);
                    } else {
                        statement.bindNull(5);
                    }
                } else {
                    statement.bindString(2, FaceMatchDao_Impl.typeToColumn(entry.getMatchType()));
                }
                int enabled;
                if (entry.isCompleted()) {
                    int i = stateFlag + 117;
                    stateCounter = i % 128;
                    enabled = 1;
                } else {
                    enabled = 0;
                }
                statement.bindLong(3, enabled);
                statement.bindLong(4, entry.isSynced() ? 1 : 0);
                statement.bindLong(5, entry.getId());
            }
            
            @Override
            public final void bind(SupportSQLiteStatement statement, FaceMatchEntity entry) {
                int i = stateCounter + 105;
                stateFlag = i % 128;
                bindValues(statement, entry);
                int j = stateFlag + 51;
                stateCounter = j % 128;
                if (j % 2 != 0) {
                    throw null;
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            private static int stateIndex;
            private static int stateNext = 1;
            private static int stateFlag = 1;
            private static int stateCounter;
            private static char[] keyChars = {};
            private static long decodeKey = -7467608489350218287L;

            // Decodes length chars of keyChars starting at offset into out[0].
            private static void decodeString(char seed, int offset, int length, Object[] out) {
                IndexHolder indexHolder = new IndexHolder();
                long[] mixed = new long[length];
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    int index = indexHolder.index;
                    int i = stateIndex + 55;
                    int next = stateNext = i % 128;
                    mixed[index] = (char) (int) (keyChars[offset + index] ^ 0x95a1922cfc81c602L)
                            ^ index * (0x95a1922cfc81c602L ^ decodeKey) ^ seed;
                    indexHolder.index = index + 1;
                    int j = next + 85;
                    stateIndex = j % 128;
                }
                char[] result = new char[length];
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    int index = indexHolder.index;
                    result[index] = (char) (int) mixed[index];
                    indexHolder.index = index + 1;
                }
                out[0] = new String(result);
            }

            @Override
            public final String createQuery() {
                int i = stateCounter + 31;
                stateFlag = i % 128;
                int variant = i % 2 == 0 ? 0 : 1;
                ViewConfiguration.getTapTimeout();
                Object decoded;
                if (variant != 0) {
                    TextUtils.indexOf("", "", 0, 0);
                    SystemClock.uptimeMillis();
                    char seed = (char) (Drawable.resolveOpacity(0, 0) + 60107);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1;
                    int length = View.MeasureSpec.getSize(0) + 22;
                    Object[] out = new Object[1];
                    decodeString(seed, offset, length, out);
                    decoded = out[0];
                } else {
                    TextUtils.indexOf("", "", 0, 1);
                    SystemClock.uptimeMillis();
                    char seed = (char) (60107 / Drawable.resolveOpacity(0, 1));
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = (zoomTimeout < 1L ? -1 : zoomTimeout == 1L ? 0 : 1) * -1;
                    int length = 111 << View.MeasureSpec.getSize(0);
                    Object[] out = new Object[1];
                    decodeString(seed, offset, length, out);
                    decoded = out[0];
                }
                return ((String) decoded).intern();
            }
        };
    }
    
    private static FaceMatch.MatchType matchTypeFromString(String value) {
        int counter = stateCounter;
        int i = counter + 39;
        stateFlag = i % 128;
        if (value == null) {
            counter += 97;
            stateFlag = counter % 128;
            return null;
        }
        int match = -1;
        int hashCode = value.hashCode();
        if (hashCode != 298133775) {
            if (hashCode != 307608844) {
                if (hashCode == 1544010396) {
                    int key = -TextUtils.lastIndexOf("", '0');
                    Object[] out = new Object[1];
                    decodeString("", key, out);
                    if (value.equals(((String) out[0]).intern())) {
                        match = 1;
                    }
                }
            } else {
                int key = 1 - TextUtils.getTrimmedLength("");
                Object[] out = new Object[1];
                decodeString("", key, out);
                if (value.equals(((String) out[0]).intern())) {
                    match = 0;
                }
            }
        } else {
            int key = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
            Object[] out = new Object[1];
            decodeString("", key, out);
            if (value.equals(((String) out[0]).intern())) {
                match = 2;
            }
        }
        switch (match) {
            case 0:
                return FaceMatch.MatchType.ID_SELFIE;
            case 1:
                return FaceMatch.MatchType.NFC_SELFIE;
            case 2:
                return FaceMatch.MatchType.NFC_3_WAY;
            default: {
                StringBuilder stringBuilder = new StringBuilder();
                long threadTime = SystemClock.currentThreadTimeMillis();
                int key = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
                Object[] out = new Object[1];
                decodeString("", key, out);
                String message = stringBuilder.append(((String) out[0]).intern()).append(value).toString();
                throw new IllegalArgumentException(message);
            }
        }
    }
    
    public static List<Class<?>> emptyClasses() {
        int i = stateCounter + 45;
        stateFlag = i % 128;
        List<Class<?>> list = Collections.emptyList();
        int j = stateCounter + 11;
        stateFlag = j % 128;
        return list;
    }

    static RoomDatabase databaseOf(FaceMatchDao_Impl dao) {
        int i = stateFlag + 99;
        stateCounter = i % 128;
        RoomDatabase database = dao.__db;
        if (i % 2 == 0) {
            return database;
        }
        throw null;
    }
    
    // Decodes an encoded string literal into out[0].
    private static void decodeString(String encoded, int key, Object[] out) {
        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
            int i = stateNext + 27;
            stateIndex = i % 128;
        }
        KeyedDecoder decoder = new KeyedDecoder();
        char[] decoded = KeyedDecoder.decode(decodeKey ^ 0x6c03d791772f9238L, chars, key);
        decoder.index = 4;
        int j = stateNext + 41;
        stateIndex = j % 128;
        while (decoder.index < decoded.length) {
            int index = decoder.index;
            int k = stateIndex + 97;
            stateNext = k % 128;
            int position = decoder.offset = index - 4;
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ position * (decodeKey ^ 0x6c03d791772f9238L));
            decoder.index = index + 1;
        }
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    static String typeToColumn(FaceMatch.MatchType type) {
        int i = stateFlag + 81;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            String value = typeToString(type);
            int j = stateCounter + 19;
            stateFlag = j % 128;
            if (j % 2 != 0) {
                return value;
            }
            throw null;
        }
        typeToString(type);
        throw null;
    }
    
    static EntityDeletionOrUpdateAdapter<FaceMatchEntity> updateAdapterOf(FaceMatchDao_Impl dao) {
        int i = stateCounter + 11;
        int flag = stateFlag = i % 128;
        EntityDeletionOrUpdateAdapter<FaceMatchEntity> adapter = dao.__updateAdapterOfFaceMatch;
        int j = flag + 109;
        stateCounter = j % 128;
        return adapter;
    }
    
    private static String typeToString(FaceMatch.MatchType type) {
        int i = stateFlag + 9;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int unused = 83 / 0;
        }
        if (type == null) {
            return null;
        }
        switch (type) {
            case ID_SELFIE: {
                int key = -TextUtils.lastIndexOf("", '0', 0);
                Object[] out = new Object[1];
                decodeString("", key, out);
                return ((String) out[0]).intern();
            }
            case NFC_SELFIE: {
                float complexValue = TypedValue.complexToFloat(0);
                int key = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1;
                Object[] out = new Object[1];
                decodeString("", key, out);
                String value = ((String) out[0]).intern();
                int j = stateFlag + 91;
                stateCounter = j % 128;
                if (j % 2 != 0) {
                    int unused = 71 / 0;
                }
                return value;
            }
            case NFC_3_WAY: {
                int key = -ImageFormat.getBitsPerPixel(0);
                Object[] out = new Object[1];
                decodeString("", key, out);
                return ((String) out[0]).intern();
            }
            default: {
                StringBuilder stringBuilder = new StringBuilder();
                int key = -TextUtils.indexOf("", '0');
                Object[] out = new Object[1];
                decodeString("", key, out);
                String message = stringBuilder.append(((String) out[0]).intern()).append(type).toString();
                throw new IllegalArgumentException(message);
            }
        }
    }

    static SharedSQLiteStatement deleteAllStatementOf(FaceMatchDao_Impl dao) {
        int counter = stateCounter;
        int i = counter + 43;
        stateFlag = i % 128;
        SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteAll;
        int j = counter + 113;
        stateFlag = j % 128;
        if (j % 2 != 0) {
            return statement;
        }
        throw null;
    }

    static EntityInsertionAdapter<FaceMatchEntity> insertionAdapterOf(FaceMatchDao_Impl dao) {
        int i = stateCounter + 87;
        int flag = stateFlag = i % 128;
        EntityInsertionAdapter<FaceMatchEntity> adapter = dao.__insertionAdapterOfFaceMatch;
        int j = flag + 55;
        stateCounter = j % 128;
        return adapter;
    }

    static FaceMatch.MatchType columnToType(String value) {
        int i = stateFlag + 53;
        stateCounter = i % 128;
        FaceMatch.MatchType type = matchTypeFromString(value);
        int j = stateFlag + 35;
        stateCounter = j % 128;
        return type;
    }
    
    @Override
    public final Completable deleteAll() {
        final FaceMatchDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int stateCounter;
            private static int stateFlag = 1;

            private Void deleteAllRows() {
                int i = stateCounter + 21;
                stateFlag = i % 128;
                SupportSQLiteStatement supportSQLiteStatement = FaceMatchDao_Impl.deleteAllStatementOf(dao).acquire();
                FaceMatchDao_Impl.databaseOf(dao).beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    FaceMatchDao_Impl.databaseOf(dao).setTransactionSuccessful();
                } finally {
                    FaceMatchDao_Impl.databaseOf(dao).endTransaction();
                    FaceMatchDao_Impl.deleteAllStatementOf(dao).release(supportSQLiteStatement);
                } 
                int j = stateCounter + 7;
                stateFlag = j % 128;
                if (j % 2 == 0) {
                    int unused = 21 / 0;
                }
                return null;
            }
            
            @Override
            public final Void call() {
                int i = stateFlag + 39;
                stateCounter = i % 128;
                Void result = deleteAllRows();
                if (i % 2 != 0) {
                    int unused = 8 / 0;
                }
                return result;
            }
        });
        int i = stateCounter + 47;
        stateFlag = i % 128;
        return completable;
    }
    
    @Override
    public final Maybe<FaceMatchEntity> getFaceMatchById(long id) {
        ExpandableListView.getPackedPositionChild(0L);
        int key = View.resolveSize(0, 0) + 1;
        Object[] out = new Object[1];
        decodeString("", key, out);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        _statement.bindLong(1, id);
        final FaceMatchDao_Impl dao = this;
        Maybe<FaceMatchEntity> maybe = Maybe.fromCallable(new Callable<FaceMatchEntity>() {
            private static int stateIndex;
            private static int stateNext = 1;
            private static int stateCounter;
            private static int stateFlag = 1;
            private static long decodeKey = 6778731413620899255L;

            private FaceMatchEntity readEntry() {
                int i = stateCounter + 65;
                stateFlag = i % 128;
                RoomDatabase database = FaceMatchDao_Impl.databaseOf(dao);
                boolean processed = false;
                FaceMatchEntity entry = null;
                Cursor cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int idKey = (android.os.Process.myPid() >> 22) + 1;
                    Object[] idOut = new Object[1];
                    decodeString("", idKey, idOut);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idOut[0]).intern());
                    int typeKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                    Object[] typeOut = new Object[1];
                    decodeString("", typeKey, typeOut);
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeOut[0]).intern());
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int enabledKey = 1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] enabledOut = new Object[1];
                    decodeString("", enabledKey, enabledOut);
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) enabledOut[0]).intern());
                    int processedKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                    Object[] processedOut = new Object[1];
                    decodeString("", processedKey, processedOut);
                    int processedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) processedOut[0]).intern());
                    if (cursor.moveToFirst()) {
                        int j = stateCounter + 89;
                        stateFlag = j % 128;
                        long entryId = cursor.getLong(idIndex);
                        FaceMatch.MatchType type = FaceMatchDao_Impl.columnToType(cursor.getString(typeIndex));
                        boolean enabled = cursor.getInt(enabledIndex) != 0;
                        if (cursor.getInt(processedIndex) != 0) {
                            int k = stateFlag + 97;
                            stateCounter = k % 128;
                            if (k % 2 == 0) {
                                processed = true;
                            }
                        }
                        entry = new FaceMatchEntity(entryId, type, enabled, processed);
                    }
                } finally {
                    cursor.close();
                }
                return entry;
            }

            // Decodes an encoded string literal into out[0].
            private static void decodeString(String encoded, int key, Object[] out) {
                char[] chars = null;
                int i = stateNext + 31;
                stateIndex = i % 128;
                if (i % 2 != 0) {
                    int unused = 35 / 0;
                }
                if (encoded != null) {
                    chars = encoded.toCharArray();
                    int j = stateIndex + 69;
                    stateNext = j % 128;
                }
                KeyedDecoder decoder = new KeyedDecoder();
                char[] decoded = KeyedDecoder.decode(decodeKey ^ 0x6c03d791772f9238L, chars, key);
                decoder.index = 4;
                int k = stateNext + 99;
                stateIndex = k % 128;
                while (decoder.index < decoded.length) {
                    int index = decoder.index;
                    int position = decoder.offset = index - 4;
                    long mixed = decoded[index] ^ decoded[index % 4];
                    decoded[index] = (char) (int) (position * (decodeKey ^ 0x6c03d791772f9238L) ^ mixed);
                    decoder.index = index + 1;
                }
                out[0] = new String(decoded, 4, decoded.length - 4);
            }

            @Override
            public final FaceMatchEntity call() {
                int i = stateFlag + 33;
                stateCounter = i % 128;
                FaceMatchEntity entry = readEntry();
                int j = stateFlag + 3;
                stateCounter = j % 128;
                if (j % 2 != 0) {
                    int unused = 99 / 0;
                }
                return entry;
            }

            @Override
            protected final void finalize() {
                int i = stateCounter + 67;
                stateFlag = i % 128;
                _statement.release();
                if (i % 2 == 0) {
                    throw null;
                }
            }
        });
        int i = stateFlag + 25;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            return maybe;
        }
        throw null;
    }
    
    @Override
    public final Single<Long> insertFaceMatch(final FaceMatchEntity entry) {
        final FaceMatchDao_Impl dao = this;
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int stateFlag = 1;
            private static int stateCounter;

            private Long insertEntry() {
                int i = stateFlag + 25;
                stateCounter = i % 128;
                FaceMatchDao_Impl.databaseOf(dao).beginTransaction();
                Long rowId;
                try {
                    long insertedId = FaceMatchDao_Impl.insertionAdapterOf(dao).insertAndReturnId(entry);
                    FaceMatchDao_Impl.databaseOf(dao).setTransactionSuccessful();
                    rowId = insertedId;
                } finally {
                    FaceMatchDao_Impl.databaseOf(dao).endTransaction();
                } 
                int j = stateCounter + 123;
                stateFlag = j % 128;
                return rowId;
            }
            
            @Override
            public final Long call() {
                int i = stateFlag + 89;
                stateCounter = i % 128;
                Long rowId = insertEntry();
                int j = stateFlag + 111;
                stateCounter = j % 128;
                return rowId;
            }
        });
        int i = stateFlag + 11;
        stateCounter = i % 128;
        return single;
    }
    
    @Override
    public final Completable updateFaceMatch(final FaceMatchEntity entry) {
        final FaceMatchDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int stateCounter;
            private static int stateFlag = 1;

            private Void updateEntry() {
                int i = stateCounter + 65;
                stateFlag = i % 128;
                FaceMatchDao_Impl.databaseOf(dao).beginTransaction();
                try {
                    FaceMatchDao_Impl.updateAdapterOf(dao).handle(entry);
                    FaceMatchDao_Impl.databaseOf(dao).setTransactionSuccessful();
                } finally {
                    FaceMatchDao_Impl.databaseOf(dao).endTransaction();
                } 
                if (i % 2 != 0) {
                    return null;
                }
                throw null;
            }
            
            @Override
            public final Void call() {
                int i = stateFlag + 63;
                stateCounter = i % 128;
                Void result = updateEntry();
                if (i % 2 != 0) {
                    int unused = 86 / 0;
                }
                int j = stateFlag + 83;
                stateCounter = j % 128;
                if (j % 2 != 0) {
                    int unused = 3 / 0;
                }
                return result;
            }
        });
        int i = stateFlag + 95;
        stateCounter = i % 128;
        return completable;
    }
}

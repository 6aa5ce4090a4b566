package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.strings.codec.CancelState;
import com.strings.codec.CommandPacket;
import com.strings.codec.DecodeState;
import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TemplateModelDao_Impl implements TemplateModelDao {
    private static int stateSlot;
    private static int stateIndex = 1;
    private static long xorKey = 3206149552392751715L;
    private static int stateCounter;
    private static int stateCursor = 1;
    private final RoomDatabase db;
    private final SharedSQLiteStatement deleteStatement;
    private final EntityInsertionAdapter<TemplateModel> insertionAdapter;

    // Decodes an encoded string with the given key and stores the result in out[0].
    private static void decodeString(String str, int key, Object[] out) {
        char[] chars = (char[]) (str != null ? str.toCharArray() : str);
        CancelState cancelState = new CancelState();
        cancelState.key = key;
        int length = chars.length;
        long[] mixed = new long[length];
        cancelState.index = 0;
        int i = stateIndex + 35;
        stateSlot = i % 128;
        while (true) {
            int index = cancelState.index;
            if (index >= chars.length) {
                char[] result = new char[length];
                cancelState.index = 0;
                while (true) {
                    int resultIndex = cancelState.index;
                    if (resultIndex >= chars.length) {
                        out[0] = new String(result);
                        return;
                    }
                    int slot = stateSlot;
                    int i3 = slot + 69;
                    stateIndex = i3 % 128;
                    result[resultIndex] = (char) (int) mixed[resultIndex];
                    resultIndex++;
                    cancelState.index = resultIndex;
                    int i5 = slot + 9;
                    stateIndex = i5 % 128;
                }
            }
            mixed[index] = chars[index] ^ (long) index * cancelState.key
                    ^ (xorKey ^ 0x3a5b442c04987b3eL);
            index++;
            cancelState.index = index;
            i = stateSlot + 27;
            stateIndex = i % 128;
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        int i = stateCounter + 87;
        stateCursor = i % 128;
        if (i % 2 != 0) {
            return Collections.emptyList();
        }
        Collections.emptyList();
        throw null;
    }

    public TemplateModelDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            private static int decodeSlot;
            private static int decodeIndex = 1;
            private static int baseCharKey = 584280436;
            private static int lengthKey = -825001845;
            private static int bindCursor = 1;
            private static int bindCounter;
            private static short[] short_val;
            private static byte[] byte_val = {};
            private static int offsetKey = -2068976051;

            // Decodes a string from the encoded byte or short table into out[0].
            private static void decodeChars(int startIndex, short shift, int baseChar, int length, byte mode, Object[] out) {
                CommandPacket commandPacket = new CommandPacket();
                StringBuilder sb = new StringBuilder();
                int total = length + (int) (lengthKey ^ 0x27f4af6aced378a0L);
                boolean useBytes;
                if (total == -1) {
                    useBytes = true;
                } else {
                    int i = decodeIndex + 51;
                    decodeSlot = i % 128;
                    useBytes = false;
                }
                if (useBytes) {
                    byte[] data = byte_val;
                    if (data != null) {
                        int i = decodeSlot + 119;
                        decodeIndex = i % 128;
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        for (int j = 0; j < dataLength; j++) {
                            decoded[j] = (byte) (int) (data[j] ^ 0x27f4af6aced378a0L);
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        total = (byte) ((byte) (int) (byte_val[(int) (offsetKey
                                ^ 0x27f4af6aced378a0L) + startIndex] ^ 0x27f4af6aced378a0L)
                                + (int) (lengthKey ^ 0x27f4af6aced378a0L));
                    } else {
                        total = (short) ((short) (int) (short_val[(int) (offsetKey
                                ^ 0x27f4af6aced378a0L) + startIndex] ^ 0x27f4af6aced378a0L)
                                + (int) (lengthKey ^ 0x27f4af6aced378a0L));
                    }
                }
                if (total > 0) {
                    int pos = startIndex + total - 2 + (int) (offsetKey ^ 0x27f4af6aced378a0L);
                    int adjust;
                    if (useBytes) {
                        int i = decodeIndex + 83;
                        decodeSlot = i % 128;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    commandPacket.pos = pos + adjust;
                    sb.append(commandPacket.ch = (char) ((int) (baseCharKey
                            ^ 0x27f4af6aced378a0L) + baseChar));
                    commandPacket.prev = commandPacket.ch;
                    byte[] data = byte_val;
                    if (data != null) {
                        int i = decodeIndex + 107;
                        decodeSlot = i % 128;
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        for (int j = 0; j < dataLength; j++) {
                            decoded[j] = (byte) (int) (data[j] ^ 0x27f4af6aced378a0L);
                        }
                        data = decoded;
                    }
                    boolean hasBytes = data != null;
                    commandPacket.count = 1;
                    while (commandPacket.count < total) {
                        int next;
                        if (hasBytes) {
                            int i = decodeSlot + 123;
                            decodeIndex = i % 128;
                            if (i % 2 == 0) {
                                byte[] bytes = byte_val;
                                int index = commandPacket.pos;
                                commandPacket.pos = index >>> 0;
                                byte value = (byte) (int) (bytes[index] - 2879118935067949216L);
                                next = commandPacket.prev % ((byte) (value * shift) ^ mode);
                            } else {
                                byte value = (byte) (int) (byte_val[commandPacket.pos--]
                                        ^ 0x27f4af6aced378a0L);
                                char previous = commandPacket.prev;
                                short shifted = (byte) (value + shift);
                                next = previous + (shifted ^ mode);
                            }
                        } else {
                            short value = (short) (int) (short_val[commandPacket.pos--]
                                    ^ 0x27f4af6aced378a0L);
                            char previous = commandPacket.prev;
                            short shifted = (short) (value + shift);
                            next = previous + (shifted ^ mode);
                        }
                        commandPacket.ch = (char) next;
                        sb.append(commandPacket.ch);
                        commandPacket.prev = commandPacket.ch;
                        commandPacket.count++;
                    }
                }
                out[0] = sb.toString();
            }

            private static void bindModel(SupportSQLiteStatement supportSQLiteStatement, TemplateModel templateModel) {
                int i = bindCursor + 49;
                bindCounter = i % 128;
                if (i % 2 == 0) {
                    if (templateModel.getTemplateId() == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, templateModel.getTemplateId());
                    }
                    if (templateModel.getTemplate() == null) {
                        int i1 = bindCursor + 87;
                        bindCounter = i1 % 128;
                        if (i1 % 2 != 0) {
                            supportSQLiteStatement.bindNull(4);
                            return;
                        }
                        supportSQLiteStatement.bindNull(2);
                        return;
                    }
                    supportSQLiteStatement.bindString(2, templateModel.getTemplate());
                    int i2 = bindCursor + 99;
                    bindCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        return;
                    }
                    throw null;
                }
                templateModel.getTemplateId();
                throw null;
            }

            @Override
            public final String createQuery() {
                int i = bindCursor + 113;
                bindCounter = i % 128;
                Object[] out = new Object[1];
                if (i % 2 == 0) {
                    int startIndex = View.resolveSizeAndState(0, 0, 0) - 1249810157;
                    short shift = (short) View.combineMeasuredStates(0, 0);
                    int baseChar = 335539829 - TextUtils.getOffsetBefore("", 0);
                    int length = 28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte mode = (byte) Color.red(0);
                    decodeChars(startIndex, shift, baseChar, length, mode, out);
                } else {
                    int startIndex = -1249810157 / View.resolveSizeAndState(0, 0, 0);
                    short shift = (short) View.combineMeasuredStates(1, 0);
                    int baseChar = 335539829 % TextUtils.getOffsetBefore("", 1);
                    int length = 124 / (ViewConfiguration.getMaximumDrawingCacheSize() - 117);
                    byte mode = (byte) Color.red(1);
                    decodeChars(startIndex, shift, baseChar, length, mode, out);
                }
                String str2 = ((String) out[0]).intern();
                int i11 = bindCounter + 83;
                bindCursor = i11 % 128;
                if (i11 % 2 != 0) {
                    return str2;
                }
                int failure = 75 / 0;
                return str2;
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                int i = bindCursor + 91;
                bindCounter = i % 128;
                bindModel(supportSQLiteStatement, (TemplateModel) obj);
                int i3 = bindCursor + 91;
                bindCounter = i3 % 128;
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            private static int textSlot;
            private static int textIndex = 1;
            private static char charKey = '\uac6e';
            private static int queryCounter;
            private static int intKey = 1878946766;
            private static long longKey = -3332986128390261810L;
            private static int queryCursor = 1;

            // Decodes an encoded string using two four-character key states and stores it in out[0].
            private static void decodeText(String text, char seed, String keyText, String stateText, int offset, Object[] out) {
                char[] state;
                if (stateText != null) {
                    int i1 = textIndex + 7;
                    textSlot = i1 % 128;
                    if (i1 % 2 != 0) {
                        stateText.toCharArray();
                        throw null;
                    }
                    state = stateText.toCharArray();
                } else {
                    state = null;
                }
                char[] carry = keyText != null ? keyText.toCharArray() : null;
                char[] chars;
                if (text == null) {
                    chars = null;
                } else {
                    chars = text.toCharArray();
                    int i1 = textSlot + 61;
                    textIndex = i1 % 128;
                }
                DecodeState decodeState = new DecodeState();
                int stateLength = state.length;
                char[] stateCopy = new char[stateLength];
                int carryLength = carry.length;
                char[] carryCopy = new char[carryLength];
                System.arraycopy(state, 0, stateCopy, 0, stateLength);
                System.arraycopy(carry, 0, carryCopy, 0, carryLength);
                stateCopy[0] ^= seed;
                carryCopy[2] += (char) offset;
                int textLength = chars.length;
                char[] result = new char[textLength];
                decodeState.index = 0;
                while (true) {
                    int index = decodeState.index;
                    if (index >= textLength) {
                        out[0] = new String(result);
                        return;
                    }
                    int i10 = (index + 2) % 4;
                    int i11 = (index + 3) % 4;
                    char next = decodeState.ch = (char) ((stateCopy[index % 4] * 32718
                            + carryCopy[i10]) % 65535);
                    carryCopy[i11] = (char) ((stateCopy[i11] * 32718 + carryCopy[i10]) / 65535);
                    stateCopy[i11] = next;
                    result[index] = (char) (int) (chars[index] ^ stateCopy[i11]
                            ^ (longKey ^ 0xd1bedac66ffe73ceL)
                            ^ (int) (intKey ^ 0xd1bedac66ffe73ceL)
                            ^ (char) (int) (charKey ^ 0xd1bedac66ffe73ceL));
                    index++;
                    decodeState.index = index;
                }
            }

            @Override
            public final String createQuery() {
                int i = queryCounter + 15;
                queryCursor = i % 128;
                View.getDefaultSize(0, 0);
                View.resolveSizeAndState(0, 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                char seed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1773499030;
                Object[] out = new Object[1];
                decodeText("",
                        seed, "", "", offset, out);
                String str = ((String) out[0]).intern();
                int i3 = queryCursor + 27;
                queryCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    return str;
                }
                throw null;
            }
        };
    }

    static RoomDatabase getDatabase(TemplateModelDao_Impl dao) {
        int cursor = stateCursor;
        int i = cursor + 43;
        stateCounter = i % 128;
        RoomDatabase database = dao.db;
        int i2 = cursor + 17;
        stateCounter = i2 % 128;
        return database;
    }

    static SharedSQLiteStatement getDeleteStatement(TemplateModelDao_Impl dao) {
        int cursor = stateCursor;
        int i = cursor + 119;
        stateCounter = i % 128;
        SharedSQLiteStatement statement = dao.deleteStatement;
        if (i % 2 != 0) {
            int failure = 63 / 0;
        }
        cursor += 5;
        stateCounter = cursor % 128;
        return statement;
    }

    static EntityInsertionAdapter getInsertionAdapter(TemplateModelDao_Impl dao) {
        int counter = stateCounter;
        int i = counter + 87;
        stateCursor = i % 128;
        EntityInsertionAdapter<TemplateModel> adapter = dao.insertionAdapter;
        int i3 = counter + 19;
        stateCursor = i3 % 128;
        if (i3 % 2 != 0) {
            return adapter;
        }
        throw null;
    }

    @Override
    public final Completable insert(TemplateModel model) {
        Completable callUninterruptibly = Completable.fromCallable(new Callable() {
            private static int insertCounter;
            private static int insertCursor = 1;

            private Void runInsert() {
                int i = insertCursor + 71;
                insertCounter = i % 128;
                if (i % 2 == 0) {
                    getDatabase(TemplateModelDao_Impl.this).beginTransaction();
                    try {
                        getInsertionAdapter(TemplateModelDao_Impl.this).insert(model);
                        getDatabase(TemplateModelDao_Impl.this).setTransactionSuccessful();
                        return null;
                    } finally {
                        getDatabase(TemplateModelDao_Impl.this).endTransaction();
                    }
                }
                getDatabase(TemplateModelDao_Impl.this).beginTransaction();
                try {
                    getInsertionAdapter(TemplateModelDao_Impl.this).insert(model);
                    getDatabase(TemplateModelDao_Impl.this).setTransactionSuccessful();
                } finally {
                    getDatabase(TemplateModelDao_Impl.this).endTransaction();
                }
                throw null;
            }

            @Override
            public final Object call() {
                int i = insertCursor + 115;
                insertCounter = i % 128;
                Void result = runInsert();
                int i3 = insertCursor + 97;
                insertCounter = i3 % 128;
                return result;
            }
        });
        int i = stateCursor + 25;
        stateCounter = i % 128;
        return callUninterruptibly;
    }

    @Override
    public final Completable deleteAll() {
        Completable callUninterruptibly = Completable.fromCallable(new Callable() {
            private static int deleteCursor = 1;
            private static int deleteCounter;

            private Void runDelete() {
                int i = deleteCounter + 75;
                deleteCursor = i % 128;
                SupportSQLiteStatement acquire = getDeleteStatement(TemplateModelDao_Impl.this).acquire();
                getDatabase(TemplateModelDao_Impl.this).beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    getDatabase(TemplateModelDao_Impl.this).setTransactionSuccessful();
                } finally {
                    getDatabase(TemplateModelDao_Impl.this).endTransaction();
                    getDeleteStatement(TemplateModelDao_Impl.this).release(acquire);
                }
                int i2 = deleteCounter + 123;
                deleteCursor = i2 % 128;
                if (i2 % 2 != 0) {
                    return null;
                }
                throw null;
            }

            @Override
            public final Object call() {
                int i = deleteCursor + 103;
                deleteCounter = i % 128;
                Void result = runDelete();
                int i3 = deleteCounter + 119;
                deleteCursor = i3 % 128;
                if (i3 % 2 != 0) {
                    return result;
                }
                throw null;
            }
        });
        int i = stateCounter + 23;
        stateCursor = i % 128;
        return callUninterruptibly;
    }

    @Override
    public final TemplateModel getTemplate() {
        ViewConfiguration.getMaximumDrawingCacheSize();
        Object[] queryOut = new Object[1];
        decodeString("",
                7069 - TextUtils.indexOf("", "", 0, 0), queryOut);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) queryOut[0]).intern(), 0);
        this.db.assertNotSuspendingTransaction();
        TemplateModel templateModel = null;
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            Object[] idOut = new Object[1];
            decodeString("", Drawable.resolveOpacity(0, 0) + 54767, idOut);
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) idOut[0]).intern());
            Object[] templateOut = new Object[1];
            decodeString("", 35279 - (ViewConfiguration.getFadingEdgeLength() >> 16), templateOut);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, ((String) templateOut[0]).intern());
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2;
                int i;
                if (query.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                    i = stateCursor + 37;
                } else {
                    string2 = query.getString(columnIndexOrThrow2);
                    i = stateCursor + 87;
                }
                stateCounter = i % 128;
                templateModel = new TemplateModel(string, string2);
            }
            return templateModel;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final List<TemplateModel> getAll() {
        View.MeasureSpec.getSize(0);
        Object[] queryOut = new Object[1];
        decodeString("",
                (ViewConfiguration.getPressedStateDuration() >> 16) + 57667, queryOut);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) queryOut[0]).intern(), 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            Object[] idOut = new Object[1];
            decodeString("", AndroidCharacter.getMirror('0') + 54719, idOut);
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) idOut[0]).intern());
            Object[] templateOut = new Object[1];
            decodeString("", Gravity.getAbsoluteGravity(0, 0) + 35279, templateOut);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, ((String) templateOut[0]).intern());
            List<TemplateModel> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int i = stateCursor + 93;
                stateCounter = i % 128;
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2;
                if (query.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow2);
                    int i2 = stateCounter + 99;
                    stateCursor = i2 % 128;
                }
                arrayList.add(new TemplateModel(string, string2));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}

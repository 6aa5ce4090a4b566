package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.decoder.state.FeistelCipherState;
import com.decoder.state.PairDecoderState;
import com.decoder.state.LongXorState;
import com.decoder.state.ShiftCipherState;
import com.decoder.state.StreamCipherState;
import com.decoder.state.TeaCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomDelayedOnboardingDao implements DelayedOnboardingDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DelayedOnboarding> __insertionAdapterOfDelayedOnboarding;
    private final EntityDeletionOrUpdateAdapter<DelayedOnboarding> __updateAdapterOfDelayedOnboarding;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int shiftKey = -159719303;
    // Counters driving the opaque branch checks.
    private static int branchState;
    private static int branchSeed = 1;

    public RoomDelayedOnboardingDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDelayedOnboarding = new EntityInsertionAdapter(roomDatabase) {
            private static int decodeCounter;
            private static int decodeParity = 1;
            private static int branchState;
            private static int branchSeed = 1;
            private static char[] encoded = {};
            private static long key = 2055205713280046146L;

            // Decodes an obfuscated string into os[0].
            private static void decode(char c, int i, int i1, Object[] os) {
                LongXorState state = new LongXorState();
                long[] ls = new long[i1];
                state.index = 0;
                while (true) {
                    int i2 = state.index;
                    if ((i2 < i1 ? 1 : 0) == 0) {
                        break;
                    }
                    ls[i2] = (char) (int) (encoded[i + i2] ^ 0x95a1922cfc81c602L)
                            ^ i2 * (0x95a1922cfc81c602L ^ key) ^ c;
                    i2++;
                    state.index = i2;
                    int i3 = decodeCounter + 55;
                    decodeParity = i3 % 128;
                    int i4 = i3 % 2;
                }
                char[] cs = new char[i1];
                state.index = 0;
                while (true) {
                    int i2 = state.index;
                    if (i2 >= i1) {
                        break;
                    }
                    cs[i2] = (char) (int) ls[i2];
                    i2++;
                    state.index = i2;
                }
                String s = new String(cs);
                int i2 = decodeCounter + 119;
                decodeParity = i2 % 128;
                int i3 = i2 % 2;
                os[0] = s;
            }

            private static void bindEntity(SupportSQLiteStatement statement, DelayedOnboarding entity) {
                int i = branchSeed + 79;
                branchState = i % 128;
                int i1 = i % 2;
                int i2 = 0;
                int i3 = i1 != 0 ? 0 : 1;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getFlowConfigId());
                int i4;
                if (i3 != 0) {
                    statement.bindLong(3, entity.getTimestamp());
                    if (!entity.isCompleted()) {
                        i4 = 0;
                    } else {
                        i4 = 1;
                    }
                } else {
                    statement.bindLong(5, entity.getTimestamp());
                    if (!entity.isCompleted()) {
                        i4 = 0;
                    } else {
                        i4 = 1;
                    }
                }
                statement.bindLong(4, i4);
                if ((entity.isSynced() ? 17 : 1) != 17) {
                    int i5 = branchSeed + 83;
                    branchState = i5 % 128;
                    int i6 = i5 % 2;
                } else {
                    int i5 = branchSeed + 63;
                    int i6 = branchState = i5 % 128;
                    int i7 = i5 % 2;
                    int i8 = i6 + 111;
                    branchSeed = i8 % 128;
                    int i9 = i8 % 2;
                    i2 = 1;
                }
                statement.bindLong(5, i2);
                if ((entity.getData() == null ? 52 : 43) != 43) {
                    statement.bindNull(6);
                    int i5 = branchState + 117;
                    branchSeed = i5 % 128;
                    if (i5 % 2 != 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                statement.bindString(6, entity.getData());
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                int i = branchState + 5;
                branchSeed = i % 128;
                int i1 = i % 2 == 0 ? 0 : 1;
                bindEntity(statement, (DelayedOnboarding) o);
                if (i1 != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final String createQuery() {
                int i = branchState + 43;
                branchSeed = i % 128;
                int i1 = i % 2;
                char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int indexOf = TextUtils.indexOf("", "", 0);
                int i2 = TextUtils.indexOf("", '0', 0) + 161;
                Object[] os = new Object[1];
                decode(c, indexOf, i2, os);
                String s = ((String) os[0]).intern();
                int i3 = branchState + 73;
                branchSeed = i3 % 128;
                if ((i3 % 2 == 0 ? 37 : 6) != 6) {
                    try {
                        int i4 = 44 / 0;
                        return s;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return s;
            }
        };
        this.__updateAdapterOfDelayedOnboarding = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            private static int decodeCounter;
            private static int decodeParity = 1;
            private static int branchState;
            private static int branchSeed = 1;
            private static int[] cipherKeys = {};

            // Decodes an obfuscated string into os[0].
            private static void decode(int[] is, int i, Object[] os) {
                FeistelCipherState state = new FeistelCipherState();
                char[] cs = new char[4];
                char[] cs1 = new char[is.length * 2];
                int[] keys = cipherKeys;
                if ((keys != null ? 83 : 51) == 83) {
                    int length = keys.length;
                    int[] is1 = new int[length];
                    int i1 = 0;
                    while (i1 < length) {
                        int i2 = decodeParity + 115;
                        decodeCounter = i2 % 128;
                        if (i2 % 2 != 0) {
                            is1[i1] = (int) (keys[i1] - 3451300820834500105L);
                            i1 %= 1;
                            continue;
                        }
                        is1[i1] = (int) (keys[i1] ^ 0x2fe57bcf8edabe09L);
                        i1++;
                    }
                    keys = is1;
                }
                int length = keys.length;
                int[] is1 = new int[length];
                int[] keyCopy = cipherKeys;
                if ((keyCopy != null ? 68 : 38) != 38) {
                    int i1 = decodeParity + 77;
                    decodeCounter = i1 % 128;
                    int i2 = i1 % 2;
                    int length1 = keyCopy.length;
                    int[] is2 = new int[length1];
                    int i3 = 0;
                    while ((i3 < length1 ? 0 : 1) != 1) {
                        is2[i3] = (int) (keyCopy[i3] ^ 0x2fe57bcf8edabe09L);
                        i3++;
                        int i4 = decodeParity + 83;
                        decodeCounter = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    keyCopy = is2;
                }
                System.arraycopy(keyCopy, 0, is1, 0, length);
                state.index = 0;
                int i1 = decodeParity + 85;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
                while (true) {
                    int index = state.index;
                    if ((index < is.length ? 96 : 37) == 37) {
                        break;
                    }
                    cs[0] = (char) (is[index] >> 16);
                    cs[1] = (char) is[index];
                    cs[2] = (char) (is[index + 1] >> 16);
                    index++;
                    cs[3] = (char) is[index];
                    state.left = (cs[0] << 16) + cs[1];
                    state.right = (cs[2] << 16) + cs[3];
                    FeistelCipherState.reverseKeys(is1);
                    for (int i3 = 0; i3 < 16; i3++) {
                        int i4 = FeistelCipherState.roundFunction(state.left ^= is1[i3]) ^ state.right;
                        int i5 = state.left;
                        state.left = i4;
                        state.right = i5;
                    }
                    int i3 = state.left;
                    int i4 = state.left = state.right;
                    state.right = i3;
                    int i5 = i3 ^ is1[16];
                    state.right = i5;
                    int i6 = is1[17] ^ i4;
                    state.left = i6;
                    cs[0] = (char) (i6 >>> 16);
                    cs[1] = (char) i6;
                    cs[2] = (char) (i5 >>> 16);
                    cs[3] = (char) i5;
                    FeistelCipherState.reverseKeys(is1);
                    int index1 = state.index;
                    cs1[index1 * 2] = cs[0];
                    cs1[index1 * 2 + 1] = cs[1];
                    cs1[index1 * 2 + 2] = cs[2];
                    cs1[index1 * 2 + 3] = cs[3];
                    state.index = index1 + 2;
                }
                os[0] = new String(cs1, 0, i);
            }

            private static void bindEntity(SupportSQLiteStatement statement, DelayedOnboarding entity) {
                long l = entity.getId();
                int i = 1;
                statement.bindLong(1, l);
                statement.bindLong(2, entity.getFlowConfigId());
                statement.bindLong(3, entity.getTimestamp());
                boolean completed = entity.isCompleted();
                int i1 = 0;
                statement.bindLong(4, completed ? 1 : 0);
                if ((entity.isSynced() ? 1 : 0) != 0) {
                    int i2 = branchSeed + 71;
                    branchState = i2 % 128;
                    i1 = (i2 % 2 != 0 ? 50 : 79) == 50 ? 0 : i;
                }
                statement.bindLong(5, i1);
                if (entity.getData() == null) {
                    int i2 = branchState + 71;
                    branchSeed = i2 % 128;
                    if ((i2 % 2 == 0 ? 24 : 85) != 85) {
                        statement.bindNull(22);
                    } else {
                        statement.bindNull(6);
                    }
                } else {
                    statement.bindString(6, entity.getData());
                }
                statement.bindLong(7, entity.getId());
                int i2 = branchState + 51;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                int i = branchSeed + 55;
                branchState = i % 128;
                int i1 = i % 2 != 0 ? 1 : 0;
                bindEntity(statement, (DelayedOnboarding) o);
                if (i1 == 1) {
                    try {
                        int i2 = 20 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final String createQuery() {
                int i = branchSeed + 13;
                branchState = i % 128;
                int i1 = i % 2;
                int[] is = {};
                int i2 = 162 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] os = new Object[1];
                decode(is, i2, os);
                String s = ((String) os[0]).intern();
                int i3 = branchState + 107;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                return s;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            private static int decodeCounter;
            private static int decodeParity = 1;
            private static int branchSeed = 1;
            private static int branchState;
            private static char gridKey = '\u9123';
            private static char[] alphabet = {};

            // Decodes an obfuscated string into os[0].
            private static void decode(int i, String s, byte b, Object[] os) {
                int i1 = decodeCounter + 115;
                decodeParity = i1 % 128;
                if (i1 % 2 != 0) {
                    char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                    PairDecoderState state = new PairDecoderState();
                    char[] grid = alphabet;
                    if (grid != null) {
                        int i2 = decodeCounter + 67;
                        decodeParity = i2 % 128;
                        int length;
                        char[] cs1;
                        int i3;
                        if (i2 % 2 == 0) {
                            length = grid.length;
                            cs1 = new char[length];
                            i3 = 1;
                        } else {
                            length = grid.length;
                            cs1 = new char[length];
                            i3 = 0;
                        }
                        for (; i3 < length; i3++) {
                            int i4 = decodeParity + 69;
                            decodeCounter = i4 % 128;
                            int i5 = i4 % 2;
                            cs1[i3] = (char) (int) (grid[i3] ^ 0x5000990411c79126L);
                        }
                        grid = cs1;
                    }
                    char c = (char) (int) (0x5000990411c79126L ^ gridKey);
                    char[] cs1 = new char[i];
                    int i2;
                    if ((i % 2 != 0 ? 42 : 29) != 29) {
                        int i3 = decodeCounter + 91;
                        decodeParity = i3 % 128;
                        if (i3 % 2 == 0) {
                            i2 = i + 97;
                            cs1[i2] = (char) (cs[i2] << b);
                        } else {
                            i2 = i - 1;
                            cs1[i2] = (char) (cs[i2] - b);
                        }
                    } else {
                        i2 = i;
                    }
                    if (i2 > 1) {
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            if (index >= i2) {
                                break;
                            }
                            char c1 = cs[index];
                            state.first = c1;
                            char c2 = cs[index + 1];
                            state.second = c2;
                            if (c1 == c2) {
                                int i3 = decodeCounter + 9;
                                decodeParity = i3 % 128;
                                int i4 = i3 % 2;
                                cs1[index] = (char) (c1 - b);
                                cs1[index + 1] = (char) (c2 - b);
                            } else {
                                int i3 = c1 / c;
                                state.firstRow = i3;
                                int i4 = c1 % c;
                                state.firstColumn = i4;
                                int i5 = c2 / c;
                                state.secondRow = i5;
                                int i6 = c2 % c;
                                state.secondColumn = i6;
                                if (i4 == i6) {
                                    int i7 = state.firstRow = (i3 + c - 1) % c;
                                    int i8 = state.secondRow = (i5 + c - 1) % c;
                                    cs1[index] = grid[i7 * c + i4];
                                    cs1[index + 1] = grid[i8 * c + i6];
                                } else if (i3 == i5) {
                                    int i7 = decodeParity + 113;
                                    decodeCounter = i7 % 128;
                                    int i8 = i7 % 2;
                                    int i9 = state.firstColumn = (i4 + c - 1) % c;
                                    int i10 = state.secondColumn = (i6 + c - 1) % c;
                                    cs1[index] = grid[i3 * c + i9];
                                    cs1[index + 1] = grid[i5 * c + i10];
                                } else {
                                    cs1[index] = grid[i3 * c + i6];
                                    cs1[index + 1] = grid[i5 * c + i4];
                                }
                            }
                            index += 2;
                            state.index = index;
                        }
                    }
                    for (int i3 = 0; i3 < i; i3++) {
                        cs1[i3] ^= 0x359a;
                    }
                    os[0] = new String(cs1);
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final String createQuery() {
                int i = branchState + 45;
                branchSeed = i % 128;
                int i1 = i % 2 == 0 ? 31 : 48;
                MotionEvent.axisFromString("");
                ViewConfiguration.getKeyRepeatDelay();
                Object o;
                if (i1 != 31) {
                    int i2 = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte b = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 91);
                    Object[] os = new Object[1];
                    decode(i2, "", b, os);
                    o = os[0];
                } else {
                    int i2 = 39 << ViewConfiguration.getScrollBarSize() / 50;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
                    byte b = (byte) ((packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1) * 115);
                    Object[] os = new Object[1];
                    decode(i2, "", b, os);
                    o = os[0];
                }
                String s = ((String) o).intern();
                int i2 = branchState + 121;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                return s;
            }
        };
    }

    static RoomDatabase getDatabase(RoomDelayedOnboardingDao dao) {
        int i = branchSeed + 47;
        branchState = i % 128;
        int i1 = i % 2 != 0 ? 90 : 29;
        RoomDatabase database = dao.__db;
        if (i1 == 29) {
            return database;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string into os[0].
    private static void decode(String s, int i, boolean z, int i1, int rotation, Object[] os) {
        Object o = s;
        int i2 = decodeCounter + 39;
        decodeParity = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 0) {
            char[] cs = (char[]) (s != null ? s.toCharArray() : o);
            ShiftCipherState state = new ShiftCipherState();
            char[] cs1 = new char[i];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= i) {
                    break;
                }
                cs1[index] = (char) ((state.current = cs[index]) + i1);
                cs1[index] -= (int) (shiftKey ^ 0x2e34ca02f67ae0e4L);
                index++;
                state.index = index;
            }
            if (rotation > 0) {
                int i3 = decodeCounter + 31;
                decodeParity = i3 % 128;
                int i4 = i3 % 2;
                state.rotation = rotation;
                char[] cs2 = new char[i];
                System.arraycopy(cs1, 0, cs2, 0, i);
                int rotation1 = state.rotation;
                System.arraycopy(cs2, 0, cs1, i - rotation1, rotation1);
                int rotation2 = state.rotation;
                System.arraycopy(cs2, rotation2, cs1, 0, i - rotation2);
            }
            if ((z ? 82 : 74) != 74) {
                int i3 = decodeCounter + 95;
                decodeParity = i3 % 128;
                char[] cs2;
                if (i3 % 2 == 0) {
                    cs2 = new char[i];
                    state.index = 1;
                } else {
                    cs2 = new char[i];
                    state.index = 0;
                }
                while (true) {
                    int index = state.index;
                    if (index >= i) {
                        break;
                    }
                    int i4 = decodeCounter + 49;
                    decodeParity = i4 % 128;
                    int i5 = i4 % 2;
                    cs2[index] = cs1[i - index - 1];
                    index++;
                    state.index = index;
                }
                cs1 = cs2;
            }
            os[0] = new String(cs1);
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static EntityDeletionOrUpdateAdapter<DelayedOnboarding> getUpdateAdapter(RoomDelayedOnboardingDao dao) {
        int seed = branchSeed;
        int i = seed + 57;
        branchState = i % 128;
        int i1 = i % 2 != 0 ? 49 : 38;
        EntityDeletionOrUpdateAdapter<DelayedOnboarding> adapter = dao.__updateAdapterOfDelayedOnboarding;
        if (i1 != 38) {
            try {
                int i2 = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        seed += 17;
        branchState = seed % 128;
        if ((seed % 2 != 0 ? 63 : 93) != 93) {
            try {
                int i2 = 3 / 0;
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }

    static SharedSQLiteStatement getDeleteAllStatement(RoomDelayedOnboardingDao dao) {
        int i = branchState + 71;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteAll;
        int i3 = i1 + 125;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 90 : 42) == 42) {
            return statement;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static EntityInsertionAdapter<DelayedOnboarding> getInsertionAdapter(RoomDelayedOnboardingDao dao) {
        int seed = branchSeed;
        int i = seed + 123;
        branchState = i % 128;
        int i1 = i % 2;
        EntityInsertionAdapter<DelayedOnboarding> adapter = dao.__insertionAdapterOfDelayedOnboarding;
        int i2 = seed + 79;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return adapter;
    }

    public static List<Class<?>> getRequiredConverters() {
        int i = branchState + 63;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 12 : 13) != 12) {
            return Collections.emptyList();
        }
        Collections.emptyList();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Completable deleteAll() {
        RoomDelayedOnboardingDao dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int branchSeed = 1;
            private static int branchState;

            private Void deleteRows() {
                int i2 = branchState + 107;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                SupportSQLiteStatement statement = RoomDelayedOnboardingDao.getDeleteAllStatement(dao).acquire();
                RoomDelayedOnboardingDao.getDatabase(dao).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    RoomDelayedOnboardingDao.getDatabase(dao).setTransactionSuccessful();
                } finally {
                    RoomDelayedOnboardingDao.getDatabase(dao).endTransaction();
                    RoomDelayedOnboardingDao.getDeleteAllStatement(dao).release(statement);
                }
                int i4 = branchSeed + 35;
                branchState = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }

            @Override
            public final Object call() {
                int i = branchState + 109;
                branchSeed = i % 128;
                int i1 = i % 2;
                int i2 = 0;
                if ((i1 == 0 ? 0 : 1) != 0) {
                    Void v = deleteRows();
                    int i3 = branchSeed + 97;
                    branchState = i3 % 128;
                    if ((i3 % 2 == 0 ? 1 : i2) == 1) {
                        return v;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                deleteRows();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int i = branchSeed + 17;
        branchState = i % 128;
        int i1 = i % 2;
        return completable;
    }

    @Override
    public final Maybe<List<DelayedOnboarding>> getAll() {
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollFriction();
        int i = Color.alpha(0) + 32;
        int i1 = 243 - (android.os.Process.myTid() >> 22);
        int i2 = (android.os.Process.myTid() >> 22) + 13;
        Object[] os = new Object[1];
        decode("", i, true, i1, i2, os);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 0);
        RoomDelayedOnboardingDao dao = this;
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static int decodeCounter;
            private static int decodeParity = 1;
            private static int branchSeed = 1;
            private static int branchState;
            private static int[] cipherKeys = {};

            private List<DelayedOnboarding> queryAll() {
                try {
                    Cursor cursor = DBUtil.query(RoomDelayedOnboardingDao.getDatabase(dao), query, false, null);
                    int columnIndexOrThrow;
                    int columnIndexOrThrow1;
                    int columnIndexOrThrow2;
                    int columnIndexOrThrow3;
                    int columnIndexOrThrow4;
                    int columnIndexOrThrow5;
                    List<DelayedOnboarding> list;
                    Throwable e;
                    try {
                        int[] is = {20636352, 1475273819};
                        int i5 = 2 - View.resolveSizeAndState(0, 0, 0);
                        Object[] os2 = new Object[1];
                        decode(is, i5, os2);
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        int[] is1 = {};
                        int i6 = (KeyEvent.getMaxKeyCode() >> 16) + 17;
                        Object[] os3 = new Object[1];
                        decode(is1, i6, os3);
                        columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                        int[] is2 = {};
                        int i7 = 62 - AndroidCharacter.getMirror('0');
                        Object[] os4 = new Object[1];
                        decode(is2, i7, os4);
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                        int[] is3 = {};
                        int i8 = Color.green(0) + 12;
                        Object[] os5 = new Object[1];
                        decode(is3, i8, os5);
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                        int[] is4 = {};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i9 = 10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] os6 = new Object[1];
                        decode(is4, i9, os6);
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                        int[] is5 = {};
                        int i10 = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] os7 = new Object[1];
                        decode(is5, i10, os7);
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    while (true) {
                        boolean moveToNext;
                        try {
                            moveToNext = cursor.moveToNext();
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        if (!moveToNext) {
                            cursor.close();
                            return list;
                        }
                        int i5 = branchState + 33;
                        branchSeed = i5 % 128;
                        int i6 = i5 % 2;
                        long rowId;
                        long flowConfigId;
                        long timestamp;
                        boolean completed;
                        completedRead: {
                            try {
                                if ((i6 == 0 ? 86 : 63) != 63) {
                                    cursor.getLong(columnIndexOrThrow);
                                    cursor.getLong(columnIndexOrThrow1);
                                    cursor.getLong(columnIndexOrThrow2);
                                    cursor.getInt(columnIndexOrThrow3);
                                    throw null;
                                }
                                rowId = cursor.getLong(columnIndexOrThrow);
                                flowConfigId = cursor.getLong(columnIndexOrThrow1);
                                timestamp = cursor.getLong(columnIndexOrThrow2);
                                if ((cursor.getInt(columnIndexOrThrow3) != 0 ? 13 : 72) != 72) {
                                    completed = true;
                                    break completedRead;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i7 = branchState + 27;
                            branchSeed = i7 % 128;
                            int i8 = i7 % 2;
                            try {
                                completed = false;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        boolean synced;
                        syncedRead: {
                            try {
                                if (cursor.getInt(columnIndexOrThrow4) != 0) {
                                    synced = true;
                                    break syncedRead;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i7 = branchState + 39;
                            branchSeed = i7 % 128;
                            int i8 = i7 % 2;
                            try {
                                synced = false;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        try {
                            String data = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                            list.add(new DelayedOnboarding(rowId, flowConfigId, timestamp, completed, synced, data));
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    cursor.close();
                    throw e;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Decodes an obfuscated string into os[0].
            private static void decode(int[] is, int i, Object[] os) {
                FeistelCipherState state = new FeistelCipherState();
                char[] cs = new char[4];
                char[] cs1 = new char[is.length * 2];
                int[] keys = cipherKeys;
                if ((keys != null ? 0 : 1) == 0) {
                    int length = keys.length;
                    int[] is2 = new int[length];
                    int i1 = 0;
                    while (i1 < length) {
                        int i2 = decodeCounter + 89;
                        decodeParity = i2 % 128;
                        if (i2 % 2 == 0) {
                            is2[i1] = (int) (keys[i1] & 0x2fe57bcf8edabe09L);
                            i1 <<= 0;
                            continue;
                        }
                        is2[i1] = (int) (keys[i1] ^ 0x2fe57bcf8edabe09L);
                        i1++;
                    }
                    keys = is2;
                }
                int length = keys.length;
                int[] is2 = new int[length];
                int[] keyCopy = cipherKeys;
                if (keyCopy != null) {
                    int i1 = decodeCounter + 83;
                    decodeParity = i1 % 128;
                    if (i1 % 2 == 0) {}
                    int length1 = keyCopy.length;
                    int[] is4 = new int[length1];
                    for (int i2 = 0; i2 < length1; i2++) {
                        is4[i2] = (int) (keyCopy[i2] ^ 0x2fe57bcf8edabe09L);
                    }
                    keyCopy = is4;
                }
                System.arraycopy(keyCopy, 0, is2, 0, length);
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if ((index < is.length ? 40 : 30) == 30) {
                        break;
                    }
                    int i1 = decodeParity + 89;
                    decodeCounter = i1 % 128;
                    int i2 = i1 % 2;
                    cs[0] = (char) (is[index] >> 16);
                    cs[1] = (char) is[index];
                    cs[2] = (char) (is[index + 1] >> 16);
                    index++;
                    cs[3] = (char) is[index];
                    state.left = (cs[0] << 16) + cs[1];
                    state.right = (cs[2] << 16) + cs[3];
                    FeistelCipherState.reverseKeys(is2);
                    int i3 = decodeParity + 67;
                    decodeCounter = i3 % 128;
                    int i4 = i3 % 2;
                    for (int i5 = 0; i5 < 16; i5++) {
                        int i6 = FeistelCipherState.roundFunction(state.left ^= is2[i5]) ^ state.right;
                        int i7 = state.left;
                        state.left = i6;
                        state.right = i7;
                    }
                    int i5 = state.left;
                    int i6 = state.left = state.right;
                    state.right = i5;
                    int i7 = i5 ^ is2[16];
                    state.right = i7;
                    int i8 = is2[17] ^ i6;
                    state.left = i8;
                    cs[0] = (char) (i8 >>> 16);
                    cs[1] = (char) i8;
                    cs[2] = (char) (i7 >>> 16);
                    cs[3] = (char) i7;
                    FeistelCipherState.reverseKeys(is2);
                    int index1 = state.index;
                    cs1[index1 * 2] = cs[0];
                    cs1[index1 * 2 + 1] = cs[1];
                    cs1[index1 * 2 + 2] = cs[2];
                    cs1[index1 * 2 + 3] = cs[3];
                    state.index = index1 + 2;
                }
                os[0] = new String(cs1, 0, i);
            }

            @Override
            public final Object call() {
                int i = branchSeed + 11;
                branchState = i % 128;
                if ((i % 2 != 0 ? 69 : 38) != 69) {
                    return queryAll();
                }
                queryAll();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            protected final void finalize() {
                int i5 = branchSeed + 29;
                branchState = i5 % 128;
                if ((i5 % 2 != 0 ? 60 : 96) != 96) {
                    query.release();
                    try {
                        int i6 = 78 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    query.release();
                }
                int i6 = branchState + 93;
                branchSeed = i6 % 128;
                int i7 = i6 % 2;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i3 = branchSeed + 31;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return maybe;
    }

    @Override
    public final Single<List<DelayedOnboarding>> getCompletedUnsyncedOnboardings() {
        ViewConfiguration.getScrollDefaultDelay();
        int i = 0;
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        int i1 = 73 - TextUtils.getOffsetAfter("", 0);
        int i2 = 239 - TextUtils.lastIndexOf("", '0', 0, 0);
        int i3 = 62 - KeyEvent.keyCodeFromString("");
        Object[] os = new Object[1];
        decode("", i1, false, i2, i3, os);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 0);
        RoomDelayedOnboardingDao dao = this;
        Single single = RxRoom.createSingle(new Callable() {
            private static int decodeCounter;
            private static int decodeParity = 1;
            private static long streamKey = -6202815969297326322L;
            private static int streamSeed = 1878946766;
            private static char streamChar = '\u73ce';
            private static int branchState;
            private static int branchSeed = 1;

            private List<DelayedOnboarding> queryAll() {
                try {
                    Cursor cursor = DBUtil.query(RoomDelayedOnboardingDao.getDatabase(dao), query, false, null);
                    int columnIndexOrThrow;
                    int columnIndexOrThrow1;
                    int columnIndexOrThrow2;
                    int columnIndexOrThrow3;
                    int columnIndexOrThrow4;
                    int columnIndexOrThrow5;
                    List<DelayedOnboarding> list;
                    Throwable e1;
                    try {
                        char c = (char) (3632 - MotionEvent.axisFromString(""));
                        int i5 = KeyEvent.getMaxKeyCode() >> 16;
                        Object[] os2 = new Object[1];
                        decode("", c, "", "", i5, os2);
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 35952);
                        int i6 = -1030216793 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] os4 = new Object[1];
                        decode("", c1, "", "", i6, os4);
                        columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                        char c2 = (char) (6580 - ExpandableListView.getPackedPositionGroup(0L));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i7 = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        Object[] os6 = new Object[1];
                        decode("", c2, "", "", i7, os6);
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                        char c3 = (char) KeyEvent.normalizeMetaState(0);
                        int i8 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                        Object[] os7 = new Object[1];
                        decode("", c3, "", "", i8, os7);
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                        float maxVolume = AudioTrack.getMaxVolume();
                        char c4 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        int i9 = -1114451863 + Drawable.resolveOpacity(0, 0);
                        Object[] os9 = new Object[1];
                        decode("", c4, "", "", i9, os9);
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os9[0]).intern());
                        Object[] os11 = new Object[1];
                        decode("", (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), "", "",
                                1166104765 - View.getDefaultSize(0, 0), os11);
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os11[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e2) {
                        e1 = e2;
                        cursor.close();
                        throw e1;
                    }
                    while (true) {
                        int i5;
                        try {
                            i5 = cursor.moveToNext() ? 0 : 1;
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                        if (i5 != 0) {
                            cursor.close();
                            return list;
                        }
                        int i6 = branchSeed + 1;
                        branchState = i6 % 128;
                        if (i6 % 2 != 0) {
                            try {
                                cursor.getLong(columnIndexOrThrow);
                                cursor.getLong(columnIndexOrThrow1);
                                cursor.getLong(columnIndexOrThrow2);
                                cursor.getInt(columnIndexOrThrow3);
                                throw null;
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                        }
                        long rowId;
                        long flowConfigId;
                        long timestamp;
                        int i7;
                        try {
                            rowId = cursor.getLong(columnIndexOrThrow);
                            flowConfigId = cursor.getLong(columnIndexOrThrow1);
                            timestamp = cursor.getLong(columnIndexOrThrow2);
                            i7 = cursor.getInt(columnIndexOrThrow3) != 0 ? 0 : 1;
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                        boolean completed;
                        if (i7 != 0) {
                            int i8 = branchSeed + 95;
                            branchState = i8 % 128;
                            int i9 = i8 % 2;
                            completed = false;
                        } else {
                            int i8 = branchState + 47;
                            branchSeed = i8 % 128;
                            int i9 = i8 % 2;
                            completed = true;
                        }
                        try {
                            boolean synced = (cursor.getInt(columnIndexOrThrow4) != 0 ? 12 : 46) != 46;
                            String data = (cursor.isNull(columnIndexOrThrow5) ? 1 : 0) != 0 ? null
                                    : cursor.getString(columnIndexOrThrow5);
                            list.add(new DelayedOnboarding(rowId, flowConfigId, timestamp, completed, synced, data));
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                    }
                    cursor.close();
                    throw e1;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Decodes an obfuscated string into os[0].
            private static void decode(String s, char c, String s1, String s2, int i, Object[] os) {
                Object o;
                if ((s2 != null ? 1 : 0) != 0) {
                    int i1 = decodeParity + 87;
                    decodeCounter = i1 % 128;
                    int i2 = i1 % 2;
                    o = s2.toCharArray();
                } else {
                    o = s2;
                }
                char[] cs = (char[]) o;
                char[] cs1 = (char[]) (s1 != null ? s1.toCharArray() : s1);
                char[] cs2 = (char[]) ((s != null ? 1 : 0) != 0 ? s.toCharArray() : s);
                StreamCipherState state = new StreamCipherState();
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
                    if ((index < length2 ? 0 : 1) != 0) {
                        os[0] = new String(cs5);
                        return;
                    }
                    int i1 = decodeCounter + 93;
                    decodeParity = i1 % 128;
                    int i2 = i1 % 2;
                    int i3 = (index + 2) % 4;
                    int i4 = (index + 3) % 4;
                    char c1 = state.value = (char) ((cs3[index % 4] * 32718 + cs4[i3]) % 65535);
                    cs4[i4] = (char) ((cs3[i4] * 32718 + cs4[i3]) / 65535);
                    cs3[i4] = c1;
                    cs5[index] = (char) (int) (cs2[index] ^ cs3[i4]
                            ^ (streamKey ^ 0xd1bedac66ffe73ceL)
                            ^ (int) (streamSeed ^ 0xd1bedac66ffe73ceL)
                            ^ (char) (int) (streamChar ^ 0xd1bedac66ffe73ceL));
                    index++;
                    state.index = index;
                }
            }

            @Override
            public final Object call() {
                int i = branchState + 11;
                branchSeed = i % 128;
                int i1 = i % 2;
                List<DelayedOnboarding> list = queryAll();
                int i2 = branchState + 17;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                return list;
            }

            @Override
            protected final void finalize() {
                int i5 = branchSeed + 109;
                branchState = i5 % 128;
                int i6 = i5 % 2;
                query.release();
                int i7 = branchSeed + 83;
                branchState = i7 % 128;
                if ((i7 % 2 != 0 ? 0 : 1) == 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i4 = branchSeed + 77;
        branchState = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : i) != 1) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Maybe<DelayedOnboarding> getDelayedOnboardingById(long id) {
        TextUtils.indexOf("", '0');
        ViewConfiguration.getPressedStateDuration();
        ExpandableListView.getPackedPositionChild(0L);
        int i = 44 - TextUtils.indexOf("", '0', 0, 0);
        int i1 = 236 - TextUtils.lastIndexOf("", '0', 0);
        int i2 = (android.os.Process.myTid() >> 22) + 10;
        Object[] os = new Object[1];
        decode("", i, false, i1, i2, os);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 1);
        query.bindLong(1, id);
        RoomDelayedOnboardingDao dao = this;
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static int decodeCounter;
            private static int decodeParity = 1;
            private static char firstKey = '\u0f8c';
            private static char fourthKey = '\ua78d';
            private static char thirdKey = '\udf6c';
            private static char secondKey = '\ucf0d';
            private static int branchState;
            private static int branchSeed = 1;

            // Decodes an obfuscated string into os[0].
            private static void decode(String s, int i, Object[] os) {
                Object o;
                if ((s != null ? 88 : 11) != 88) {
                    o = s;
                } else {
                    o = s.toCharArray();
                    int i1 = decodeParity + 45;
                    decodeCounter = i1 % 128;
                    int i2 = i1 % 2;
                }
                char[] cs = (char[]) o;
                TeaCipherState state = new TeaCipherState();
                char[] cs1 = new char[cs.length];
                state.index = 0;
                char[] cs2 = new char[2];
                while (true) {
                    int index = state.index;
                    if (index < cs.length) {
                        int i1 = decodeCounter + 35;
                        decodeParity = i1 % 128;
                        int i2;
                        if (i1 % 2 == 0) {
                            cs2[1] = cs[index];
                            cs2[0] = cs[index * 0];
                            i2 = 1;
                        } else {
                            cs2[0] = cs[index];
                            index++;
                            cs2[1] = cs[index];
                            i2 = 0;
                        }
                        int i3 = 58224;
                        for (; (i2 < 16 ? 93 : 2) == 93; i2++) {
                            cs2[1] -= cs2[0] + i3 ^ (cs2[0] << 4) + (char) (int) (firstKey ^ 0x107b8f45b324e846L)
                                    ^ (cs2[0] >>> 5) + (char) (int) (secondKey ^ 0x107b8f45b324e846L);
                            cs2[0] -= cs2[1] + i3
                                    ^ (cs2[1] << 4) + (char) (int) (thirdKey ^ 0x107b8f45b324e846L)
                                    ^ (cs2[1] >>> 5) + (char) (int) (fourthKey ^ 0x107b8f45b324e846L);
                            i3 -= 40503;
                        }
                        int index1 = state.index;
                        cs1[index1] = cs2[0];
                        cs1[index1 + 1] = cs2[1];
                        state.index = index1 + 2;
                        int i4 = decodeCounter + 69;
                        decodeParity = i4 % 128;
                        int i5 = i4 % 2;
                        continue;
                    }
                    String s1 = new String(cs1, 0, i);
                    int i1 = decodeCounter + 99;
                    decodeParity = i1 % 128;
                    if (i1 % 2 != 0) {
                        os[0] = s1;
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            private DelayedOnboarding queryById() {
                try {
                    RoomDatabase database = RoomDelayedOnboardingDao.getDatabase(dao);
                    RoomSQLiteQuery roomQuery = query;
                    int i5 = 0;
                    String s = null;
                    DelayedOnboarding entity = null;
                    Cursor cursor = DBUtil.query(database, roomQuery, false, null);
                    readRow: {
                        int columnIndexOrThrow;
                        int columnIndexOrThrow1;
                        int columnIndexOrThrow2;
                        int columnIndexOrThrow3;
                        int columnIndexOrThrow4;
                        int columnIndexOrThrow5;
                        Throwable e1;
                        try {
                            int i6 = Color.blue(0) + 2;
                            Object[] os2 = new Object[1];
                            decode("", i6, os2);
                            columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i7 = 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] os3 = new Object[1];
                            decode("", i7, os3);
                            columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                            int i8 = (ViewConfiguration.getTapTimeout() >> 16) + 14;
                            Object[] os4 = new Object[1];
                            decode("", i8, os4);
                            columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                            int i9 = 11 - TextUtils.indexOf("", '0');
                            Object[] os5 = new Object[1];
                            decode("", i9, os5);
                            columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                            int i10 = Color.argb(0, 0, 0, 0) + 9;
                            Object[] os6 = new Object[1];
                            decode("", i10, os6);
                            columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                            int i11 = Color.blue(0) + 11;
                            Object[] os7 = new Object[1];
                            decode("", i11, os7);
                            columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                            if (!cursor.moveToFirst()) {
                                break readRow;
                            }
                        } catch (Throwable e2) {
                            e1 = e2;
                            cursor.close();
                            throw e1;
                        }
                        int i6 = branchState + 51;
                        branchSeed = i6 % 128;
                        int i7 = i6 % 2;
                        long rowId;
                        long flowConfigId;
                        long timestamp;
                        boolean completed;
                        completedRead: {
                            try {
                                rowId = cursor.getLong(columnIndexOrThrow);
                                flowConfigId = cursor.getLong(columnIndexOrThrow1);
                                timestamp = cursor.getLong(columnIndexOrThrow2);
                                if ((cursor.getInt(columnIndexOrThrow3) != 0 ? 97 : 33) != 33) {
                                    completed = true;
                                    break completedRead;
                                }
                            } catch (Throwable e2) {
                                e1 = e2;
                                cursor.close();
                                throw e1;
                            }
                            int i8 = branchState + 65;
                            branchSeed = i8 % 128;
                            int i9 = i8 % 2;
                            completed = false;
                        }
                        boolean synced;
                        syncedRead: {
                            try {
                                if (cursor.getInt(columnIndexOrThrow4) == 0) {
                                    synced = false;
                                    break syncedRead;
                                }
                            } catch (Throwable e2) {
                                e1 = e2;
                                cursor.close();
                                throw e1;
                            }
                            int i8 = branchState + 85;
                            branchSeed = i8 % 128;
                            int i9 = i8 % 2;
                            synced = true;
                        }
                        try {
                            String data = (cursor.isNull(columnIndexOrThrow5) ? 1 : i5) != 1
                                    ? cursor.getString(columnIndexOrThrow5) : s;
                            entity = new DelayedOnboarding(rowId, flowConfigId, timestamp, completed, synced, data);
                            break readRow;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                        cursor.close();
                        throw e1;
                    }
                    cursor.close();
                    return entity;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final Object call() {
                int i = branchSeed + 3;
                branchState = i % 128;
                if ((i % 2 != 0 ? 4 : 51) == 51) {
                    DelayedOnboarding entity = queryById();
                    int i1 = branchState + 65;
                    branchSeed = i1 % 128;
                    int i2 = i1 % 2;
                    return entity;
                }
                queryById();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            protected final void finalize() {
                int i5 = branchSeed + 77;
                branchState = i5 % 128;
                int i6 = i5 % 2;
                query.release();
                int i7 = branchSeed + 71;
                branchState = i7 % 128;
                if ((i7 % 2 != 0 ? 57 : 70) != 57) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i3 = branchSeed + 15;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return maybe;
        }
        try {
            int i4 = 78 / 0;
            return maybe;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Single<Long> getFlowConfigId(long id) {
        ViewConfiguration.getJumpTapTimeout();
        Color.green(0);
        android.os.Process.myTid();
        int i = 58 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i1 = (ViewConfiguration.getTouchSlop() >> 8) + 243;
        int i2 = TextUtils.getOffsetBefore("", 0) + 24;
        Object[] os = new Object[1];
        decode("", i, true, i1, i2, os);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 1);
        query.bindLong(1, id);
        RoomDelayedOnboardingDao dao = this;
        Single single = RxRoom.createSingle(new Callable() {
            private static int decodeCounter;
            private static int decodeParity = 1;
            private static int branchState;
            private static int branchSeed = 1;
            private static int[] cipherKeys = {};

            // Decodes an obfuscated string into os[0].
            private static void decode(int[] is, int i, Object[] os) {
                FeistelCipherState state = new FeistelCipherState();
                char[] cs = new char[4];
                char[] cs1 = new char[is.length * 2];
                int[] keys = cipherKeys;
                if (keys != null) {
                    int i1 = decodeCounter + 47;
                    decodeParity = i1 % 128;
                    int i2 = i1 % 2;
                    int length = keys.length;
                    int[] is2 = new int[length];
                    int i3 = 0;
                    while (i3 < length) {
                        is2[i3] = (int) (keys[i3] ^ 0x2fe57bcf8edabe09L);
                        i3++;
                        int i4 = decodeParity + 5;
                        decodeCounter = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    keys = is2;
                }
                int length = keys.length;
                int[] is2 = new int[length];
                int[] keyCopy = cipherKeys;
                if (keyCopy != null) {
                    int length1 = keyCopy.length;
                    int[] is4 = new int[length1];
                    int i1 = 0;
                    while ((i1 < length1 ? 44 : 96) == 44) {
                        int i2 = decodeParity;
                        int i3 = i2 + 11;
                        decodeCounter = i3 % 128;
                        int i4 = i3 % 2;
                        is4[i1] = (int) (keyCopy[i1] ^ 0x2fe57bcf8edabe09L);
                        i1++;
                        int i5 = i2 + 19;
                        decodeCounter = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    keyCopy = is4;
                }
                System.arraycopy(keyCopy, 0, is2, 0, length);
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if ((index < is.length ? 18 : 96) != 18) {
                        os[0] = new String(cs1, 0, i);
                        return;
                    }
                    cs[0] = (char) (is[index] >> 16);
                    cs[1] = (char) is[index];
                    cs[2] = (char) (is[index + 1] >> 16);
                    index++;
                    cs[3] = (char) is[index];
                    state.left = (cs[0] << 16) + cs[1];
                    state.right = (cs[2] << 16) + cs[3];
                    FeistelCipherState.reverseKeys(is2);
                    for (int i1 = 0; i1 < 16; i1++) {
                        int i2 = FeistelCipherState.roundFunction(state.left ^= is2[i1]) ^ state.right;
                        int i3 = state.left;
                        state.left = i2;
                        state.right = i3;
                    }
                    int i1 = state.left;
                    int i2 = state.left = state.right;
                    state.right = i1;
                    int i3 = i1 ^ is2[16];
                    state.right = i3;
                    int i4 = is2[17] ^ i2;
                    state.left = i4;
                    cs[0] = (char) (i4 >>> 16);
                    cs[1] = (char) i4;
                    cs[2] = (char) (i3 >>> 16);
                    cs[3] = (char) i3;
                    FeistelCipherState.reverseKeys(is2);
                    int index1 = state.index;
                    cs1[index1 * 2] = cs[0];
                    cs1[index1 * 2 + 1] = cs[1];
                    cs1[index1 * 2 + 2] = cs[2];
                    cs1[index1 * 2 + 3] = cs[3];
                    state.index = index1 + 2;
                }
            }

            private Long queryFlowConfigId() {
                try {
                    int i5 = branchSeed + 19;
                    branchState = i5 % 128;
                    int i6 = i5 % 2 != 0 ? 0 : 1;
                    Long flowConfigId = null;
                    Cursor cursor;
                    Throwable e;
                    found: {
                        missing: {
                            if (i6 != 1) {
                                cursor = DBUtil.query(RoomDelayedOnboardingDao.getDatabase(dao), query, false, null);
                                try {
                                    if ((cursor.moveToFirst() ? 0 : 1) == 1) {
                                        break missing;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    cursor.close();
                                    throw e;
                                }
                            } else {
                                cursor = DBUtil.query(RoomDelayedOnboardingDao.getDatabase(dao), query, false, null);
                                try {
                                    if (!cursor.moveToFirst()) {
                                        break missing;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    cursor.close();
                                    throw e;
                                }
                            }
                            int i7 = branchState + 43;
                            branchSeed = i7 % 128;
                            int i8 = i7 % 2;
                            try {
                                if ((i8 == 0 ? 0 : 1) != 1 ? !cursor.isNull(0) : !cursor.isNull(0)) {
                                    flowConfigId = cursor.getLong(0);
                                    break found;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                cursor.close();
                                throw e;
                            }
                        }
                        int i7 = branchSeed + 27;
                        branchState = i7 % 128;
                        int i8 = i7 % 2;
                    }
                    if (flowConfigId != null) {
                        cursor.close();
                        return flowConfigId;
                    }
                    try {
                        StringBuilder builder = new StringBuilder();
                        int[] is = {};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i7 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 32;
                        Object[] os2 = new Object[1];
                        decode(is, i7, os2);
                        String s = builder.append(((String) os2[0]).intern()).append(query.getSql())
                                .toString();
                        throw new EmptyResultSetException(s);
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    cursor.close();
                    throw e;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final Object call() {
                int i = branchSeed + 67;
                branchState = i % 128;
                int i1 = i % 2;
                Long flowConfigId = queryFlowConfigId();
                int i2 = branchState + 99;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                return flowConfigId;
            }

            @Override
            protected final void finalize() {
                int i5 = branchState + 121;
                branchSeed = i5 % 128;
                if ((i5 % 2 == 0 ? 1 : 0) != 1) {
                    query.release();
                } else {
                    query.release();
                    try {
                        int i6 = 88 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i6 = branchState + 49;
                branchSeed = i6 % 128;
                int i7 = i6 % 2;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i3 = branchSeed + 31;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return single;
    }

    @Override
    public final Single<Long> insert(DelayedOnboarding delayedOnboarding) {
        RoomDelayedOnboardingDao dao = this;
        Single single = Single.fromCallable(new Callable() {
            private static int branchState;
            private static int branchSeed = 1;

            private Long insertRow() {
                int i2 = branchState + 77;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                RoomDelayedOnboardingDao.getDatabase(dao).beginTransaction();
                Long l;
                try {
                    long insertAndReturnId = RoomDelayedOnboardingDao.getInsertionAdapter(dao)
                            .insertAndReturnId(delayedOnboarding);
                    RoomDelayedOnboardingDao.getDatabase(dao).setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    RoomDelayedOnboardingDao.getDatabase(dao).endTransaction();
                }
                int i4 = branchSeed + 13;
                branchState = i4 % 128;
                int i5 = i4 % 2;
                return l;
            }

            @Override
            public final Object call() {
                int i = branchSeed + 67;
                branchState = i % 128;
                if ((i % 2 != 0 ? 1 : 0) == 0) {
                    Long l = insertRow();
                    int i1 = branchState + 79;
                    branchSeed = i1 % 128;
                    int i2 = i1 % 2;
                    return l;
                }
                insertRow();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int i = branchSeed + 23;
        branchState = i % 128;
        int i1 = i % 2;
        return single;
    }

    @Override
    public final Completable updateDelayedOnboarding(DelayedOnboarding delayedOnboarding) {
        RoomDelayedOnboardingDao dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int branchState;
            private static int branchSeed = 1;

            private Void updateRow() {
                try {
                    int i2 = branchState + 47;
                    branchSeed = i2 % 128;
                    Throwable e;
                    if ((i2 % 2 == 0 ? 0 : 1) == 1) {
                        RoomDelayedOnboardingDao.getDatabase(dao).beginTransaction();
                        try {
                            RoomDelayedOnboardingDao.getUpdateAdapter(dao).handle(delayedOnboarding);
                            RoomDelayedOnboardingDao.getDatabase(dao).setTransactionSuccessful();
                        } catch (Throwable e1) {
                            e = e1;
                            RoomDelayedOnboardingDao.getDatabase(dao).endTransaction();
                            throw e;
                        }
                        RoomDelayedOnboardingDao.getDatabase(dao).endTransaction();
                        int i3 = branchState + 15;
                        branchSeed = i3 % 128;
                        int i4 = i3 % 2;
                        return null;
                    }
                    RoomDelayedOnboardingDao.getDatabase(dao).beginTransaction();
                    try {
                        RoomDelayedOnboardingDao.getUpdateAdapter(dao).handle(delayedOnboarding);
                        RoomDelayedOnboardingDao.getDatabase(dao).setTransactionSuccessful();
                    } catch (Throwable e1) {
                        e = e1;
                        RoomDelayedOnboardingDao.getDatabase(dao).endTransaction();
                        throw e;
                    }
                    RoomDelayedOnboardingDao.getDatabase(dao).endTransaction();
                    try {
                        throw null;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final Object call() {
                int i = branchSeed + 47;
                branchState = i % 128;
                int i1 = i % 2;
                Void v = updateRow();
                int i2 = branchSeed + 105;
                branchState = i2 % 128;
                if ((i2 % 2 != 0 ? 56 : 15) == 15) {
                    return v;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i = branchSeed + 29;
        branchState = i % 128;
        int i1 = i % 2;
        return completable;
    }
}

/*
 * Room data-access implementation for ProcessId rows, each a long id plus two boolean flags stored
 * as 0/1 integers. The constructor builds an insertion adapter, an update adapter and a shared
 * delete statement on one RoomDatabase, and the reactive methods reach them and the database
 * through static accessors. Each public operation wraps its work in a Callable, so nothing touches
 * the database until the returned Completable, Maybe or Single is subscribed, and each
 * subscription runs the work again. Every SQL string and column name is rebuilt at run time by a
 * decode routine before use, and every write runs between beginTransaction and endTransaction.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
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

import com.decoder.state.KeyedCipherState;
import com.decoder.state.PairDecoderState;
import com.decoder.state.StreamCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.ProcessId;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProcessIdDaoImpl implements ProcessIdDao {
    /**
     * Call counters for the outer class. Each update stores a sum modulo 128, which keeps the
     * value in 0..127, and the parity of the sum chooses between branches.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * streamKey, streamKeyChar and streamKeyInt are each XORed with the same 64-bit constant
     * inside the outer decode and then combined into one fixed mask that is applied to every
     * output character. The final cast to char keeps only the low 16 bits of that mask.
     */
    private static long streamKey = 2292066189961097678L;
    private static char streamKeyChar = '\u73ce';
    private static int flowCounter;
    private static int streamKeyInt = 1878946766;
    private static int flowToggle = 1;
    /**
     * Shared by all three statement holders and by the lookup query. The transaction calls and
     * DBUtil.query all go through this instance.
     */
    private final RoomDatabase database;
    /**
     * Binds id, completed and synced into placeholders 1 to 3 of the insert statement.
     * insertProcessId uses it to obtain the new row id.
     */
    private final EntityInsertionAdapter<ProcessId> insertionAdapter;
    /**
     * Used by updateProcessId through handle, which binds the entity into this adapter's statement
     * and executes it.
     */
    private final EntityDeletionOrUpdateAdapter<ProcessId> deletionAdapter;
    /**
     * Parameterless statement executed by deleteAll. Room hands it out through acquire and expects
     * it back through release after use.
     */
    private final SharedSQLiteStatement sharedStatement;

    /**
     * Each anonymous subclass supplies its SQL through createQuery, which Room calls when a
     * statement has to be compiled. The decode routines therefore run when a statement is first
     * needed, not here.
     */
    public ProcessIdDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            private static int decodeCounter;
            private static int decodeToggle = 1;
            private static int bindToggle = 1;
            private static int bindCounter;
            // XORed with a 64-bit constant and cut to 16 bits, this gives the grid width that
            // decode uses for its row and column arithmetic.
            private static char gridWidth = '\u9120';
            // Source grid. decode unmasks a copy of every entry before it looks characters up by
            // row*width+column.
            private static char[] table = {};

            // Maps a ProcessId onto the insert statement: placeholder 1 gets the id, and
            // placeholders 2 and 3 get the completed and synced flags as 1 or 0. This order has to
            // match the column order of the SQL returned by createQuery.
            private static void bindDigit(SupportSQLiteStatement statement, ProcessId digit) {
                int i = bindCounter + 69;
                bindToggle = i % 128;
                int i1 = i % 2;
                long processId = digit.get_id();
                int i2 = 1;
                statement.bindLong(1, processId);
                int i3;
                // The 85/31 choice is only a boolean test: completed yields 1, otherwise 0.
                if ((digit.isCompleted() ? 85 : 31) != 31) {
                    int i4 = bindToggle + 21;
                    bindCounter = i4 % 128;
                    int i5 = i4 % 2;
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                statement.bindLong(2, i3);
                // Synced maps to i2, which is 1; not synced maps to 0. The 49/75 values only carry
                // the test.
                statement.bindLong(3, (digit.isSynced() ? 49 : 75) != 49 ? 0 : i2);
            }

            // Decodes character pairs against a masked grid, then unmasks every character.
            private static void decode(int length, String encoded, byte shift, Object[] out) {
                int i1 = decodeToggle + 23;
                decodeCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 71 : 84) == 84) {
                    Object source;
                    if (encoded != null) {
                        source = encoded.toCharArray();
                        int i2 = decodeToggle + 123;
                        decodeCounter = i2 % 128;
                        int i3 = i2 % 2;
                    } else {
                        source = encoded;
                    }
                    char[] chars = (char[]) source;
                    PairDecoderState state = new PairDecoderState();
                    // Works on an unmasked copy, so the static table itself stays masked between
                    // calls.
                    char[] grid = table;
                    if ((grid != null ? 1 : 0) == 1) {
                        int gridLength = grid.length;
                        char[] unmasked = new char[gridLength];
                        int i2 = decodeToggle + 51;
                        decodeCounter = i2 % 128;
                        int i3 = i2 % 2;
                        for (int i4 = 0; (i4 < gridLength ? 1 : 0) == 1; i4++) {
                            // The cast to char keeps the low 16 bits, so only those bits of the
                            // constant affect each entry.
                            unmasked[i4] = (char) (int) (grid[i4] ^ 0x5000990411c79126L);
                        }
                        grid = unmasked;
                    }
                    char width = (char) (int) (gridWidth ^ 0x5000990411c79126L);
                    char[] result = new char[length];
                    int pairEnd;
                    // An odd length leaves one unpaired last character, which is only shifted back
                    // by subtracting shift; the pair loop then stops before it. For a length of 7,
                    // pairEnd is 6 and result[6] = chars[6] - shift.
                    if (length % 2 != 0) {
                        pairEnd = length - 1;
                        result[pairEnd] = (char) (chars[pairEnd] - shift);
                    } else {
                        pairEnd = length;
                    }
                    if (pairEnd > 1) {
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            if (index >= pairEnd) {
                                break;
                            }
                            // Pairs are read from positions index and index+1, and index advances
                            // by 2 after each pair.
                            char first = chars[index];
                            state.first = first;
                            char second = chars[index + 1];
                            state.second = second;
                            // Two equal characters in a pair are not looked up in the grid; each
                            // one is just shifted back.
                            if ((first == second ? 9 : 6) != 6) {
                                result[index] = (char) (first - shift);
                                result[index + 1] = (char) (second - shift);
                            } else {
                                // Each character is split into a row and a column of a
                                // width-by-width grid. With a width of 5, the pair 7 and 13 gives
                                // rows 1 and 2 and columns 2 and 3.
                                int firstRow = first / width;
                                state.firstRow = firstRow;
                                int firstColumn = first % width;
                                state.firstColumn = firstColumn;
                                int secondRow = second / width;
                                state.secondRow = secondRow;
                                int secondColumn = second % width;
                                state.secondColumn = secondColumn;
                                // When both characters share a column, each one is replaced by the
                                // grid entry one row up. Adding width-1 before the modulo makes
                                // row 0 wrap around to row width-1.
                                if (firstColumn == secondColumn) {
                                    int i7 = state.firstRow = (firstRow + width - 1) % width;
                                    int i8 = state.secondRow = (secondRow + width - 1) % width;
                                    result[index] = grid[i7 * width + firstColumn];
                                    result[index + 1] = grid[i8 * width + secondColumn];
                                } else if (firstRow == secondRow) {
                                    int i7 = decodeCounter + 13;
                                    decodeToggle = i7 % 128;
                                    int i8 = i7 % 2;
                                    int i9 = state.firstColumn = (firstColumn + width - 1) % width;
                                    int i10 = state.secondColumn = (secondColumn + width - 1) % width;
                                    result[index] = grid[firstRow * width + i9];
                                    result[index + 1] = grid[secondRow * width + i10];
                                } else {
                                    result[index] = grid[firstRow * width + secondColumn];
                                    result[index + 1] = grid[secondRow * width + firstColumn];
                                }
                            }
                            index += 2;
                            state.index = index;
                        }
                    }
                    // A last pass runs over the whole result, including any unpaired character,
                    // and masks the characters before the String is built.
                    int i3 = 0;
                    while ((i3 < length ? 42 : 25) == 42) {
                        int i4 = decodeCounter + 103;
                        decodeToggle = i4 % 128;
                        if (i4 % 2 == 0) {
                            result[i3] &= 0x6ef;
                            i3 += 56;
                            continue;
                        }
                        result[i3] ^= 0x359a;
                        i3++;
                    }
                    // The decoded text is handed back through out[0] rather than as a return
                    // value.
                    out[0] = new String(result);
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                int i = bindCounter + 107;
                bindToggle = i % 128;
                int i1 = i % 2 == 0 ? 28 : 46;
                bindDigit(statement, (ProcessId) value);
                if (i1 != 28) {
                    int i2 = bindToggle + 73;
                    bindCounter = i2 % 128;
                    int i3 = i2 % 2;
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
                int i = bindCounter + 15;
                bindToggle = i % 128;
                int i1 = i % 2;
                int i2 = 1;
                Object o;
                if ((i1 == 0 ? 1 : 0) != 0) {
                    int i3 = ViewConfiguration.getScrollDefaultDelay() / 72 * 2;
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte b = (byte) ((maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1) + 41);
                    Object[] os = new Object[1];
                    decode(i3, "",
                            b, os);
                    o = os[0];
                } else {
                    // For any scroll delay below 65536, the shift by 16 yields 0, so 96 characters
                    // are decoded.
                    int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 96;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The sign test gives 1, 0 or -1. For a positive maximum volume, the shift
                    // byte is 1 + 109 = 110.
                    byte b = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 109);
                    Object[] os = new Object[1];
                    decode(i3, "",
                            b, os);
                    o = os[0];
                }
                // Interning returns the pooled copy of the string, so equal SQL texts share one
                // instance.
                String s = ((String) o).intern();
                int i3 = bindCounter + 59;
                bindToggle = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : i2) != 0) {
                    return s;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static int decodeCounter;
            private static int decodeToggle = 1;
            private static int bindToggle = 1;
            private static int bindCounter;
            // Never used on its own. It is XORed with a fixed 64-bit constant to give both the key
            // handed to KeyedCipherState.unmask and the per-position multiplier in decode.
            private static long cipherKey = -8089340777384961704L;

            // Decodes an obfuscated string by xoring each character with a rolling key.
            private static void decode(String encoded, int offset, Object[] out) {
                Object source = encoded;
                int i1 = decodeCounter + 45;
                decodeToggle = i1 % 128;
                if ((i1 % 2 == 0 ? 46 : 75) != 46) {
                    char[] chars = (char[]) ((encoded != null ? 52 : 83) != 83 ? encoded.toCharArray() : source);
                    KeyedCipherState state = new KeyedCipherState();
                    // KeyedCipherState.unmask receives the derived key, the input characters and
                    // the caller's offset. Its output is then processed from index 4 onward.
                    char[] decoded = KeyedCipherState.unmask(cipherKey
                            ^ 0x6c03d791772f9238L, chars, offset);
                    // The first four characters are not changed by the loop. They act as a
                    // repeating key for the rest and are cut from the result.
                    state.index = 4;
                    int i2 = decodeToggle + 75;
                    decodeCounter = i2 % 128;
                    int i3 = i2 % 2;
                    while (true) {
                        int index = state.index;
                        if (index >= decoded.length) {
                            break;
                        }
                        int i5 = decodeToggle + 119;
                        decodeCounter = i5 % 128;
                        int i6 = i5 % 2;
                        // Each character from index 4 on is XORed with one of the first four
                        // characters (index % 4) and with position times the derived key,
                        // truncated to 16 bits. For index 6, position is 2, so the mask is
                        // decoded[2] ^ (2 * key).
                        int position = state.position = index - 4;
                        decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4]
                                ^ position * (cipherKey ^ 0x6c03d791772f9238L));
                        index++;
                        state.index = index;
                    }
                    // Skips the four key characters, so a decoded array of length 10 yields a
                    // 6-character string.
                    String s1 = new String(decoded, 4, decoded.length - 4);
                    int i4 = decodeToggle + 93;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    out[0] = s1;
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Binds the update statement: id, completed flag and synced flag at placeholders 1 to
            // 3, then the id again at placeholder 4. The same id therefore feeds both the value
            // list and the last parameter.
            private static void bindDigit(SupportSQLiteStatement statement, ProcessId digit) {
                int i = bindToggle + 33;
                bindCounter = i % 128;
                int i1 = i % 2;
                int i2 = 0;
                int i3 = i1 != 0 ? 0 : 1;
                long processId = digit.get_id();
                int i4;
                if (i3 != 0) {
                    statement.bindLong(1, processId);
                    if ((digit.isCompleted() ? 1 : 0) != 1) {
                        i4 = 0;
                        statement.bindLong(2, i4);
                        statement.bindLong(3, (digit.isSynced() ? 1 : 0) == 1 ? 1 : i2);
                        statement.bindLong(4, digit.get_id());
                        return;
                    }
                } else {
                    statement.bindLong(0, processId);
                    if (!digit.isCompleted()) {
                        i4 = 0;
                        statement.bindLong(2, i4);
                        statement.bindLong(3, (digit.isSynced() ? 1 : 0) == 1 ? 1 : i2);
                        statement.bindLong(4, digit.get_id());
                        return;
                    }
                }
                int i5 = bindToggle + 29;
                bindCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                statement.bindLong(2, i4);
                statement.bindLong(3, (digit.isSynced() ? 1 : 0) == 1 ? 1 : i2);
                statement.bindLong(4, digit.get_id());
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                int i = bindCounter + 125;
                bindToggle = i % 128;
                int i1 = i % 2;
                bindDigit(statement, (ProcessId) entity);
                int i2 = bindCounter + 87;
                bindToggle = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public final String createQuery() {
                int i = bindCounter + 79;
                bindToggle = i % 128;
                Object o;
                if ((i % 2 == 0 ? 53 : 94) != 53) {
                    // For a jump-tap timeout below 65536, shifting by 16 gives an offset of 0.
                    int i1 = ViewConfiguration.getJumpTapTimeout() >> 16;
                    Object[] os = new Object[1];
                    decode("",
                            i1, os);
                    o = os[0];
                } else {
                    // The other branch uses the timeout modulo 60, so for a non-negative timeout
                    // the offset lies in 0..59.
                    int i1 = ViewConfiguration.getJumpTapTimeout() % 60;
                    Object[] os = new Object[1];
                    decode("",
                            i1, os);
                    o = os[0];
                }
                String s = ((String) o).intern();
                int i1 = bindToggle + 33;
                bindCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 72 : 27) == 27) {
                    return s;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // Holds the statement behind deleteAll. It takes no parameters, since deleteAll binds
        // nothing before executing it.
        this.sharedStatement = new SharedSQLiteStatement(database) {
            private static int decodeCounter;
            private static int decodeToggle = 1;
            private static long cipherKey = -707813490289775737L;
            private static int queryCounter;
            private static int queryToggle = 1;

            // Decodes an obfuscated string by xoring each character with a rolling key.
            private static void decode(String encoded, int offset, Object[] out) {
                Object source = encoded;
                if (encoded != null) {
                    int i1 = decodeCounter + 95;
                    decodeToggle = i1 % 128;
                    if ((i1 % 2 == 0 ? 1 : 0) != 0) {
                        encoded.toCharArray();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    source = encoded.toCharArray();
                }
                char[] chars = (char[]) source;
                // Same keyed scheme as the update adapter's decode, but with this holder's own
                // cipherKey, so the same input decodes to different text here.
                KeyedCipherState state = new KeyedCipherState();
                char[] decoded = KeyedCipherState.unmask(cipherKey ^ 0x6c03d791772f9238L, chars,
                        offset);
                state.index = 4;
                while (true) {
                    int index = state.index;
                    if ((index < decoded.length ? 66 : 76) == 76) {
                        break;
                    }
                    int position = state.position = index - 4;
                    decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ position * (cipherKey ^ 0x6c03d791772f9238L));
                    index++;
                    state.index = index;
                    int i3 = decodeCounter + 85;
                    decodeToggle = i3 % 128;
                    int i4 = i3 % 2;
                }
                out[0] = new String(decoded, 4, decoded.length - 4);
            }

            @Override
            public final String createQuery() {
                int i = queryCounter + 111;
                queryToggle = i % 128;
                Object o;
                if ((i % 2 == 0 ? 17 : 8) != 8) {
                    View.MeasureSpec.makeMeasureSpec(1, 1);
                    // getMaxKeyCode is positive, so 1 divided by its product with 66 is 0 in
                    // integer arithmetic, and the offset is 0.
                    int i1 = 1 / (KeyEvent.getMaxKeyCode() * 66);
                    Object[] os = new Object[1];
                    decode("",
                            i1, os);
                    o = os[0];
                } else {
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    // For a maximum key code below 65536, the shift gives 0 and the offset is 1.
                    int i1 = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] os = new Object[1];
                    decode("",
                            i1, os);
                    o = os[0];
                }
                return ((String) o).intern();
            }
        };
    }

    /**
     * Static accessor that lets the anonymous Callables reach the private database field; it also
     * advances the flow counters.
     */
    static RoomDatabase databaseOf(ProcessIdDaoImpl dao) {
        int i = flowCounter + 41;
        flowToggle = i % 128;
        int i1 = i % 2 == 0 ? 15 : 47;
        RoomDatabase database = dao.database;
        if (i1 != 15) {
            return database;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string with a keystream derived from the two seed strings.
    private static void decode(String encoded, char seedMask, String carrySeed, String stateSeed, int carryOffset, Object[] out) {
        Object stateSource;
        if ((stateSeed != null ? 1 : 0) != 0) {
            stateSource = stateSeed.toCharArray();
            int i1 = decodeCounter + 97;
            decodeToggle = i1 % 128;
            int i2 = i1 % 2;
        } else {
            stateSource = stateSeed;
        }
        char[] stateChars = (char[]) stateSource;
        Object carrySource;
        if (carrySeed != null) {
            int i1 = decodeCounter + 105;
            decodeToggle = i1 % 128;
            int i2 = i1 % 2;
            carrySource = carrySeed.toCharArray();
        } else {
            carrySource = carrySeed;
        }
        char[] carryChars = (char[]) carrySource;
        Object encodedSource;
        if (encoded != null) {
            int i1 = decodeToggle + 125;
            decodeCounter = i1 % 128;
            int i2 = i1 % 2;
            encodedSource = encoded.toCharArray();
        } else {
            encodedSource = encoded;
        }
        char[] encodedChars = (char[]) encodedSource;
        StreamCipherState state = new StreamCipherState();
        // Works on copies, so the keystream updates below change only these local arrays.
        int stateLength = stateChars.length;
        char[] stateCopy = new char[stateLength];
        int carryLength = carryChars.length;
        char[] carryCopy = new char[carryLength];
        System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
        System.arraycopy(carryChars, 0, carryCopy, 0, carryLength);
        // seedMask and carryOffset each alter one seed character, so the same seeds give different
        // keystreams for different masks and offsets.
        stateCopy[0] ^= seedMask;
        carryCopy[2] += (char) carryOffset;
        int length = encodedChars.length;
        char[] result = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            // Once every input character has been processed, the result is stored in out[0] and
            // the method returns. An empty input yields an empty string.
            if ((index < length ? 79 : 65) != 79) {
                out[0] = new String(result);
                return;
            }
            // Each step reads state[index % 4] and carry[(index+2) % 4] and rewrites slot
            // (index+3) % 4 of both arrays, so at index 0 it reads state[0] and carry[2] and
            // writes slot 3. The new state value is the state times 32718 plus the carry, modulo
            // 65535. The new carry is the old state in that slot times 32718 plus the same carry,
            // divided by 65535. With state 2 and carry 5, 2*32718+5 = 65441, which the modulo
            // leaves unchanged.
            int carryIndex = (index + 2) % 4;
            int stateIndex = (index + 3) % 4;
            char next = state.current = (char) ((stateCopy[index % 4] * 32718 + carryCopy[carryIndex])
                    % 65535);
            carryCopy[stateIndex] = (char) ((stateCopy[stateIndex] * 32718 + carryCopy[carryIndex]) / 65535);
            stateCopy[stateIndex] = next;
            // The output character is the input XORed with the freshly written state value and
            // with the fixed mask built from the three static stream keys.
            result[index] = (char) (int) (encodedChars[index] ^ stateCopy[stateIndex]
                    ^ (streamKey ^ 0xd1bedac66ffe73ceL) ^ (int) (streamKeyInt ^ 0xd1bedac66ffe73ceL)
                    ^ (char) (int) (streamKeyChar ^ 0xd1bedac66ffe73ceL));
            index++;
            state.index = index;
        }
    }

    /**
     * Accessor for the update adapter, used by updateProcessId's Callable.
     */
    static EntityDeletionOrUpdateAdapter deletionAdapterOf(ProcessIdDaoImpl dao) {
        int i = flowToggle + 29;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 18 : 92;
        EntityDeletionOrUpdateAdapter<ProcessId> deletionAdapter = dao.deletionAdapter;
        if (i1 == 18) {
            try {
                int i2 = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return deletionAdapter;
    }

    /**
     * Accessor for the insertion adapter, used by insertProcessId's Callable.
     */
    static EntityInsertionAdapter insertionAdapterOf(ProcessIdDaoImpl dao) {
        int i = flowCounter + 65;
        flowToggle = i % 128;
        int i1 = i % 2 == 0 ? 74 : 96;
        EntityInsertionAdapter<ProcessId> insertionAdapter = dao.insertionAdapter;
        if (i1 != 74) {
            return insertionAdapter;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports that no Room type converters are needed by returning an empty list. The entity's
     * long and boolean fields map directly to SQLite integers.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = flowCounter + 31;
        flowToggle = i % 128;
        if ((i % 2 == 0 ? 74 : 2) != 74) {
            return Collections.emptyList();
        }
        Collections.emptyList();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Accessor for the delete statement, used by deleteAll's Callable.
     */
    static SharedSQLiteStatement sharedStatementOf(ProcessIdDaoImpl dao) {
        int i = flowToggle + 9;
        int i1 = i % 128;
        flowCounter = i1;
        int i2 = i % 2 != 0 ? 0 : 1;
        SharedSQLiteStatement statement = dao.sharedStatement;
        if (i2 == 1) {
            i1 += 25;
            flowToggle = i1 % 128;
            int i3 = i1 % 2;
            return statement;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Completable deleteAll() {
        ProcessIdDaoImpl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int callCounter;
            private static int callToggle = 1;

            private Void decodeVoid() {
                int i1 = callToggle + 113;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                // The shared statement is acquired before the transaction starts. The finally
                // block gives it back through release even if the delete throws.
                SupportSQLiteStatement statement = sharedStatementOf(dao).acquire();
                databaseOf(dao).beginTransaction();
                try {
                    // executeUpdateDelete returns the number of affected rows; that count is
                    // discarded here.
                    statement.executeUpdateDelete();
                    // Without this mark, endTransaction would roll the delete back.
                    databaseOf(dao).setTransactionSuccessful();
                } finally {
                    // Ends the transaction before releasing the statement, on both success and
                    // failure.
                    databaseOf(dao).endTransaction();
                    sharedStatementOf(dao).release(statement);
                }
                int i3 = callToggle + 123;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }

            @Override
            public final Object call() {
                int i = callCounter + 39;
                callToggle = i % 128;
                Void v;
                if ((i % 2 == 0 ? 0 : 1) != 1) {
                    v = decodeVoid();
                    try {
                        int i1 = 54 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    v = decodeVoid();
                }
                return v;
            }
        });
        int i = flowToggle + 97;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 41 : 3) == 3) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Maybe<ProcessId> getProcessId(long processId) {
        int i = 0;
        Color.argb(0, 0, 0, 0);
        android.os.Process.getElapsedCpuTime();
        // Both values feed decode: a fling velocity below 65536 gives a seedMask of 0, and a touch
        // slop below 256 gives a carryOffset of 0.
        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i1 = ViewConfiguration.getTouchSlop() >> 8;
        Object[] os = new Object[1];
        decode("",
                c, "", "", i1, os);
        // RoomSQLiteQuery.acquire takes a pooled query sized for one argument, which has to be
        // released later; that happens in finalize of the Callable below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 1);
        // The only placeholder, index 1, receives the requested id.
        acquire.bindLong(1, processId);
        ProcessIdDaoImpl dao = this;
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static int decodeCounter;
            private static int decodeToggle = 1;
            private static int callCounter;
            private static long cipherKey = -857678880967346807L;
            private static int callToggle = 1;

            // Runs the query against the database, resolves the three column indexes by decoded
            // names, and maps the first row to a ProcessId. It returns null when the cursor has no
            // rows.
            private ProcessId decodeDigit() {
                RoomDatabase database = databaseOf(dao);
                ProcessId digit = null;
                // Called with false and null, DBUtil.query runs the query without copying the
                // cursor and without a cancellation signal.
                Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The comparisons reduce a packed position to its sign, -1, 0 or 1, and the
                    // negation turns that sign into the decode offset.
                    int i3 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] os2 = new Object[1];
                    decode("", i3, os2);
                    // getColumnIndexOrThrow throws IllegalArgumentException if the decoded name is
                    // not a result column, and the Maybe then reports it as onError.
                    int processIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // One minus the sign of the packed group position gives an offset of 0, 1 or
                    // 2.
                    int i4 = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] os3 = new Object[1];
                    decode("",
                            i4, os3);
                    int firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                    int i5 = -ExpandableListView.getPackedPositionChild(0L);
                    Object[] os4 = new Object[1];
                    decode("", i5, os4);
                    int secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                    // Only the first row is read; any further rows returned for the same id are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        int i6 = callCounter + 103;
                        callToggle = i6 % 128;
                        int i7 = i6 % 2;
                        long id;
                        boolean firstFlag;
                        if ((i7 == 0 ? 29 : 57) != 57) {
                            id = cursor.getLong(processIdIndex);
                            int i8 = cursor.getInt(firstFlagIndex);
                            int i9 = 67 / 0;
                            firstFlag = (i8 != 0 ? 1 : 0) != 0;
                        } else {
                            id = cursor.getLong(processIdIndex);
                            // Any stored value other than 0 reads as true, which matches the 1/0
                            // written by the adapters.
                            firstFlag = (cursor.getInt(firstFlagIndex) != 0 ? 91 : 87) == 91;
                        }
                        boolean secondFlag = false;
                        if (cursor.getInt(secondFlagIndex) != 0) {
                            int i8 = callCounter + 41;
                            callToggle = i8 % 128;
                            int i9 = i8 % 2;
                            secondFlag = true;
                        }
                        // The arguments follow the column reads in order: id, then the first flag,
                        // then the second.
                        digit = new ProcessId(id, firstFlag, secondFlag);
                    }
                } finally {
                    // The cursor is closed in finally, so it is freed whether the mapping succeeds
                    // or a column lookup throws.
                    cursor.close();
                }
                return digit;
            }

            // Decodes an obfuscated column name by xoring each character with a rolling key.
            private static void decode(String encoded, int offset, Object[] out) {
                char[] chars = (char[]) ((encoded != null ? 0 : 1) == 0 ? encoded.toCharArray() : encoded);
                KeyedCipherState state = new KeyedCipherState();
                char[] decoded = KeyedCipherState.unmask(cipherKey ^ 0x6c03d791772f9238L,
                        chars, offset);
                state.index = 4;
                while (true) {
                    int index = state.index;
                    if ((index < decoded.length ? 17 : 94) != 94) {
                        int i2 = decodeToggle + 9;
                        decodeCounter = i2 % 128;
                        int i3 = i2 % 2;
                        int position = state.position = index - 4;
                        decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ position * (cipherKey ^ 0x6c03d791772f9238L));
                        index++;
                        state.index = index;
                        continue;
                    }
                    String s1 = new String(decoded, 4, decoded.length - 4);
                    int i2 = decodeToggle + 9;
                    decodeCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        try {
                            int i3 = 0 / 0;
                            out[0] = s1;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    out[0] = s1;
                    return;
                }
            }

            @Override
            public final Object call() {
                int i = callCounter + 109;
                callToggle = i % 128;
                int i1 = i % 2;
                ProcessId digit = decodeDigit();
                int i2 = callToggle + 69;
                callCounter = i2 % 128;
                int i3 = i2 % 2;
                return digit;
            }

            @Override
            protected final void finalize() {
                int i3 = callCounter + 65;
                callToggle = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) == 1) {
                    acquire.release();
                    int i4 = callToggle + 115;
                    callCounter = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
                acquire.release();
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        });
        int i2 = flowToggle + 95;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : i) != 1) {
            return maybe;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Single<Long> insertProcessId(ProcessId digit) {
        ProcessIdDaoImpl dao = this;
        Single single = Single.fromCallable(new Callable() {
            private static int callCounter;
            private static int callToggle = 1;

            private Long insertDigit() {
                int i2 = callToggle + 9;
                callCounter = i2 % 128;
                int i3 = i2 % 2;
                databaseOf(dao).beginTransaction();
                Long l;
                try {
                    // insertAndReturnId binds the entity through the adapter's bind, executes the
                    // insert and returns SQLite's row id for the new row.
                    long insertAndReturnId = insertionAdapterOf(dao)
                            .insertAndReturnId(digit);
                    databaseOf(dao).setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    // The transaction ends in finally. A failure before setTransactionSuccessful
                    // rolls the insert back, and the exception reaches the Single as onError.
                    databaseOf(dao).endTransaction();
                }
                int i4 = callToggle + 41;
                callCounter = i4 % 128;
                if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        int i5 = 41 / 0;
                        return l;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return l;
            }

            @Override
            public final Object call() {
                int i = callCounter + 77;
                callToggle = i % 128;
                int i1 = i % 2;
                Long l = insertDigit();
                int i2 = callToggle + 75;
                callCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 33 : 47) != 33) {
                    return l;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int i = flowToggle + 87;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return single;
        }
        try {
            int i1 = 37 / 0;
            return single;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Completable updateProcessId(ProcessId digit) {
        ProcessIdDaoImpl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int callCounter;
            private static int callToggle = 1;

            private Void decodeVoid() {
                int i2 = callCounter + 37;
                callToggle = i2 % 128;
                if ((i2 % 2 == 0 ? 0 : 1) == 0) {
                    databaseOf(dao).beginTransaction();
                    try {
                        // handle binds the entity through bindDigit and executes the update. It
                        // returns the affected row count, which is not used here.
                        deletionAdapterOf(dao).handle(digit);
                        databaseOf(dao).setTransactionSuccessful();
                    } finally {
                        databaseOf(dao).endTransaction();
                    }
                    try {
                        int i3 = 56 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    databaseOf(dao).beginTransaction();
                    try {
                        deletionAdapterOf(dao).handle(digit);
                        databaseOf(dao).setTransactionSuccessful();
                    } finally {
                        databaseOf(dao).endTransaction();
                    }
                }
                int i3 = callCounter + 125;
                callToggle = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }

            @Override
            public final Object call() {
                int i = callCounter + 125;
                callToggle = i % 128;
                Void v;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    v = decodeVoid();
                } else {
                    v = decodeVoid();
                    try {
                        int i1 = 28 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return v;
            }
        });
        int i = flowCounter + 11;
        flowToggle = i % 128;
        int i1 = i % 2;
        return completable;
    }
}

/*
 * Persists ModuleType rows through Room and looks up a single string by module name, returned as
 * an RxJava Maybe. The insertion adapter builds its SQL in createQuery through decodeShifted,
 * while getModuleTypeName builds its SQL on every call through decodeBits, and both pass the text
 * through intern. Writes run inside one transaction on the shared RoomDatabase, while reads run
 * only when the returned Maybe is subscribed. sneakyThrow lets decodeBits raise a checked encoding
 * exception without declaring it.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.os.SystemClock;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.codec.state.BitDecodeState;
import com.codec.state.ShiftDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleType;

import io.reactivex.Maybe;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleTypeDaoImpl implements ModuleTypeDao {
    // Used only in decodeShifted, where it is XORed with a long and truncated to int to form the
    // offset subtracted from every character.
    private static final int SHIFT_KEY = -159719274;
    // decodeBits copies its characters from this static table after unmasking them into a fresh
    // array, so the table itself is only read.
    private static char[] charTable = {};

    private final RoomDatabase __db;

    // Created once in the constructor and reused by every insertAll call.
    private final EntityInsertionAdapter<ModuleType> __insertionAdapterOfModuleType;

    public ModuleTypeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfModuleType = new EntityInsertionAdapter<ModuleType>(__db) {
            @Override
            public String createQuery() {
                // The decoding parameters are derived from fixed framework results
                int length = View.getDefaultSize(0, 0) + 63;
                // A packed position of 0 has the group type 0, so shift is 194, and
                // View.getDefaultSize(0, 0) returns 0, so length is 63.
                int shift = 194 - ExpandableListView.getPackedPositionType(0L);
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The sign test maps the thread clock to -1, 0 or 1, so a reading above zero gives
                // rotation 41 and a zero reading gives 42.
                int rotation = 42 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                Object[] out = new Object[1];
                decodeShifted("", length, false, shift, rotation, out);
                // intern returns the canonical String instance, so equal results share one object.
                return ((String) out[0]).intern();
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ModuleType value) {
                // Index 1 is the only placeholder, and a null table name is bound as SQL NULL
                // instead of being passed to bindString.
                if (value.getTableName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTableName());
                }
            }
        };
    }

    /**
     * Decodes an encoded string by shifting each character, then optionally rotating and reversing it.
     */
    private static void decodeShifted(String encoded, int length, boolean reverse, int shift, int rotation, Object[] out) {
        // encoded must hold at least length characters, because the loop below reads source at
        // every index up to length.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        ShiftDecodeState state = new ShiftDecodeState();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
            int index = state.index;
            // Char arithmetic wraps modulo 65536, so adding shift and then subtracting the key
            // offset wraps around instead of failing.
            chars[index] = (char) ((state.current = source[index]) + shift);
            chars[index] -= (int) (SHIFT_KEY ^ 0x2e34ca02f67ae0e4L);
            state.index = index + 1;
        }
        // Rotates left by rotation places through a scratch copy, so "abcde" with rotation 2
        // becomes "cdeab", and rotation must not exceed length or arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
        }
        // Reversal runs after rotation and the two steps do not commute, so "cdeab" becomes
        // "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                reversed[index] = chars[length - index - 1];
                state.index = index + 1;
            }
            chars = reversed;
        }
        out[0] = new String(chars);
    }

    /**
     * Decodes an encoded string from the masked character table using a bit string,
     * then optionally rotating, reversing and shifting it.
     */
    private static void decodeBits(String encoded, int[] params, boolean reverse, Object[] out) {
        try {
            byte[] bits = encoded != null ? encoded.getBytes("") : null;
            BitDecodeState state = new BitDecodeState();
            // params must hold four entries in this order: offset into the table, length, shift
            // and rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] unmasked = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    // Only the low 16 bits of the XOR result survive the cast to char.
                    unmasked[i] = (char) (int) (table[i] ^ 0xb017b7ff5faa00dL);
                }
                table = unmasked;
            }
            char[] chars = new char[length];
            // The unmasked table must hold at least offset + length characters.
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    int index = state.index;
                    // Compares with the byte value 1, not the character '1', and each output
                    // subtracts the previous output, so chars {3, 5} with bits {1, 0} give 7 and
                    // then 10 - 7 = 3.
                    if (bits[index] == 1) {
                        decoded[index] = (char) (chars[index] * 2 + 1 - previous);
                    } else {
                        decoded[index] = (char) (chars[index] * 2 - previous);
                    }
                    previous = decoded[index];
                    state.index = index + 1;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    reversed[index] = chars[length - index - 1];
                    state.index = index + 1;
                }
                chars = reversed;
            }
            // The shift is applied last, after rotation and reversal, so it subtracts params[2]
            // from the already reordered characters.
            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    chars[index] -= params[2];
                    state.index = index + 1;
                }
            }
            out[0] = new String(chars);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void insertAll(ModuleType... moduleTypes) {
        // Room rejects this blocking call while a suspending transaction is open on the thread,
        // and the whole batch is then inserted inside one transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfModuleType.insert(moduleTypes);
            // Marking success before endTransaction commits the batch, while an exception from
            // insert skips this line and endTransaction rolls everything back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Maybe<String> getModuleTypeName(String moduleName) {
        Object[] out = new Object[1];
        decodeBits("", new int[]{}, false, out);
        final String _sql = ((String) out[0]).intern();

        // The argument is bound now, when the method is called, but the query itself runs only
        // when the Maybe is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (moduleName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, moduleName);
        }
        return Maybe.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final String _result;
                    // An empty result and a NULL first column both yield null, which
                    // Maybe.fromCallable turns into an empty completion instead of a value.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement returns to Room only when this callable is garbage
                // collected, so every subscription to the same Maybe reuses it.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getEntityClasses() {
        return Collections.emptyList();
    }

    // The cast to T is erased at runtime, so the checked exception is thrown unchecked, and the
    // RuntimeException return type lets callers write throw sneakyThrow(e).
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Room data-access object for one table of session configuration rows: a long id, several string
 * columns, and a module list stored as text through a converter. Insert and update go through
 * statement adapters built in the constructor, which bind entity fields by position; delete-all
 * reuses one shared statement. Each public operation returns an RxJava Completable, Single or
 * Maybe whose callable opens a transaction, does its work and ends the transaction in a finally
 * block. The read path loads the main row, then uses loadQueues to fetch the related ConfigItem
 * rows by id. SQL text and column names are built at run time by the decodeString helpers.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.codec.state.CipherNameState;
import com.codec.state.CipherState;
import com.d.e.IndexHolder;
import com.codec.state.KeyState;
import com.codec.state.SessionState;
import com.telrofen.welcome_sdk.OnboardingValidationModule;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ConfigItem;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigWithItem;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SessionConfigDaoImpl implements SessionConfigDao {
    private static int cipherStepA;
    private static int cipherStepB = 1;
    private static int stateCounter = 1;
    private static int stateIndex;
    /**
     * Source characters for the file-level decodeString. Each entry is xored with a fixed mask
     * into a fresh array before a slice is copied out, so this array itself is never modified.
     */
    private static char[] cipherTable = {};
    /**
     * Converter shared by all paths. The two bind methods use it to turn the entity's module list
     * into the single text column, and the read path uses it to parse that text back into a list.
     */
    private final OnboardingValidationModuleConverter converters = OnboardingValidationModuleConverter.INSTANCE;
    /**
     * Database that owns every statement and query below. Each operation begins and ends its
     * transaction on it.
     */
    private final RoomDatabase database;
    /**
     * Compiles and caches the INSERT statement. insert() calls it through insertAndReturnId, which
     * binds via bind() and returns the new row id.
     */
    private final EntityInsertionAdapter<SessionConfigEntity> insertAdapter;
    /**
     * Compiles and caches the UPDATE statement. updateSessionConfig() calls handle(), which binds
     * the entity via bind() and executes the statement.
     */
    private final EntityDeletionOrUpdateAdapter<SessionConfigEntity> updateAdapter;
    /**
     * Compiled delete-all statement. deleteAll() acquires it and must release it so the same
     * compiled statement can be reused on the next call.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Builds the three statement holders once for this DAO. They compile their SQL lazily from
     * createQuery. The captured dao reference lets the anonymous classes reach the shared
     * converter.
     */
    public SessionConfigDaoImpl(RoomDatabase database) {
        this.database = database;
        final SessionConfigDaoImpl dao = this;
        // Binds a SessionConfigEntity into the INSERT statement. Its nine parameters follow the
        // column order that createQuery's text must declare.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            private static int cipherStepA;
            private static int cipherStepB = 1;
            private static long keyLong = 5937857656920495876L;
            private static int keyInt = 1878946766;
            private static int stateIndex;
            private static char keyChar = '\u73ce';
            private static int stateCounter = 1;

            // Decodes an obfuscated string into out[0].
            private static void decodeString(String str, char c, String str2, String str3, int i, Object[] out) {
                // A two-key stream transform. str3 seeds the first working array and str2 the
                // second, and both are copied so the caller's strings stay untouched. All three
                // strings must be non-null, and both keys need at least four characters, because
                // the loop indexes positions 0 to 3 of each array.
                char[] firstKey;
                if (str3 != null) {
                    int i1 = cipherStepA + 103;
                    cipherStepB = i1 % 128;
                    int i2 = i1 % 2;
                    firstKey = str3.toCharArray();
                } else {
                    firstKey = null;
                }
                char[] secondKey;
                if (str2 != null) {
                    int i1 = cipherStepB + 83;
                    cipherStepA = i1 % 128;
                    if (i1 % 2 != 0) {
                        str2.toCharArray();
                        throw null;
                    }
                    secondKey = str2.toCharArray();
                } else {
                    secondKey = null;
                }
                char[] source;
                if (str != null) {
                    int i1 = cipherStepB + 33;
                    cipherStepA = i1 % 128;
                    int i2 = i1 % 2;
                    source = str.toCharArray();
                } else {
                    source = null;
                }
                // The CipherState object holds the loop index and the last generated value while
                // the loop runs. Only the index drives the iteration.
                CipherState values = new CipherState();
                int firstLength = firstKey.length;
                char[] cArr = new char[firstLength];
                int secondLength = secondKey.length;
                char[] cArr2 = new char[secondLength];
                System.arraycopy(firstKey, 0, cArr, 0, firstLength);
                System.arraycopy(secondKey, 0, cArr2, 0, secondLength);
                // The char argument perturbs the first key's slot 0, and the int argument is added
                // to the second key's slot 2. This lets one key pair yield different streams for
                // different call sites.
                cArr[0] ^= c;
                cArr2[2] += (char) i;
                int length = source.length;
                char[] cArr3 = new char[length];
                values.index = 0;
                // Each step uses the four-slot arrays as a rotating generator. The new value is
                // (a*32718 + carry) mod 65535. The carry slot becomes the integer quotient of the
                // same kind of sum, and the new value replaces a slot, so every output character
                // depends on all the earlier ones.
                while (values.index < length) {
                    int index = values.index;
                    int i6 = (index + 2) % 4;
                    int i7 = (index + 3) % 4;
                    char next = values.last = (char) ((cArr[index % 4] * 32718 + cArr2[i6]) % 65535);
                    cArr2[i7] = (char) ((cArr[i7] * 32718 + cArr2[i6]) / 65535);
                    cArr[i7] = next;
                    // The source character is xored with the fresh generator value and three masks
                    // derived from the static key fields. Because the masks are the same at every
                    // position, they act as one fixed mask. The result has exactly as many
                    // characters as the source.
                    cArr3[index] = (char) (int) (source[index] ^ cArr[i7]
                            ^ (keyLong ^ 0xd1bedac66ffe73ceL)
                            ^ (int) (keyInt ^ 0xd1bedac66ffe73ceL)
                            ^ (char) (int) (keyChar ^ 0xd1bedac66ffe73ceL));
                    index++;
                    values.index = index;
                }
                out[0] = new String(cArr3);
            }

            // Binds parameters 1 to 9 in order: the id as a long, then the string columns, with
            // the converted module text at position 4. Each nullable value binds SQL NULL
            // explicitly, because bindString does not accept null.
            private void bindEntity(SupportSQLiteStatement statement, SessionConfigEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSecondColumn() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSecondColumn());
                }
                if (entity.getThirdColumn() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getThirdColumn());
                    int i1 = stateCounter + 87;
                    stateIndex = i1 % 128;
                    int i2 = i1 % 2;
                }
                // The module list goes through the shared converter first. If the converter
                // returns null, the column is stored as NULL rather than as an empty string.
                String modules = dao.converters.moduleListToString(entity.getModules());
                if (modules == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, modules);
                }
                if (entity.getFifthColumn() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFifthColumn());
                }
                if (entity.getSixthColumn() != null) {
                    statement.bindString(6, entity.getSixthColumn());
                } else {
                    int i1 = stateCounter + 85;
                    stateIndex = i1 % 128;
                    if (i1 % 2 != 0) {
                        statement.bindNull(112);
                    } else {
                        statement.bindNull(6);
                    }
                }
                if (entity.getSeventhColumn() == null) {
                    int i1 = stateCounter + 61;
                    stateIndex = i1 % 128;
                    int i2 = i1 % 2;
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSeventhColumn());
                }
                if (entity.getEighthColumn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getEighthColumn());
                }
                // When the last column is null, the method returns right after binding NULL, so
                // the branch below only runs once a string has been bound at position 9.
                if (entity.getNinthColumn() == null) {
                    statement.bindNull(9);
                    return;
                }
                statement.bindString(9, entity.getNinthColumn());
                int i1 = stateIndex + 5;
                stateCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    return;
                }
                throw null;
            }

            // Room calls bind with the statement it compiled from createQuery. The cast assumes
            // every object passed to this adapter is a SessionConfigEntity.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                int i = stateIndex + 83;
                stateCounter = i % 128;
                int i1 = i % 2;
                bindEntity(statement, (SessionConfigEntity) obj);
                int i2 = stateCounter + 53;
                stateIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    return;
                }
                throw null;
            }

            // Supplies the INSERT text once, when the statement is first compiled. Both branches
            // call the same decoder with different seeds. The resulting text is interned, so
            // repeated compilations share one String instance.
            @Override
            public final String createQuery() {
                int i = stateCounter + 29;
                stateIndex = i % 128;
                Object[] objArr = new Object[1];
                if (i % 2 != 0) {
                    char c = (char) (View.resolveSize(1, 1) * 58648);
                    int i1 = 2063351498 >> (ViewConfiguration.getJumpTapTimeout() << 55);
                    decodeString("", c, "", "", i1, objArr);
                } else {
                    char c = (char) (View.resolveSize(0, 0) + 58648);
                    int i1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2063351498;
                    decodeString("", c, "", "", i1, objArr);
                }
                return ((String) objArr[0]).intern();
            }
        };
        // Binds a SessionConfigEntity into the UPDATE statement. The nine column values come first
        // and the id is bound again as parameter 10.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static int cipherStepA;
            private static int cipherStepB = 1;
            private static int stateCounter = 1;
            private static int keyInt = -159719172;
            private static int stateIndex;

            // Decodes an obfuscated string into out[0].
            private static void decodeString(String s, int length, boolean reverse, int offset, int rotation, Object[] out) {
                // Shift-rotate-reverse decoder. Each source character is raised by offset and
                // lowered by a fixed mask. The string must be non-null whenever length is above
                // zero, and it needs at least length characters.
                char[] source = null;
                if (s != null) {
                    int i2 = cipherStepB + 43;
                    cipherStepA = i2 % 128;
                    int i3 = i2 % 2;
                    source = s.toCharArray();
                }
                KeyState state = new KeyState();
                char[] result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    int i2 = cipherStepB + 55;
                    cipherStepA = i2 % 128;
                    int i3 = i2 % 2;
                    // The KeyState fields track the loop index and the last source character. Char
                    // arithmetic wraps modulo 65536, so a large offset or mask cannot overflow
                    // into the next character.
                    result[index] = (char) ((state.value = source[index]) + offset);
                    result[index] -= (int) (keyInt ^ 0x2e34ca02f67ae0e4L);
                    index++;
                    state.index = index;
                }
                // Rotates the result left by rotation places. For example, length 5 with rotation
                // 2 turns "abcde" into "cdeab". rotation must not exceed length, or the array
                // copies go out of range.
                if (rotation > 0) {
                    int i2 = cipherStepA + 89;
                    cipherStepB = i2 % 128;
                    int i3 = i2 % 2;
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int shift = state.shift;
                    System.arraycopy(copy, 0, result, length - shift, shift);
                    int shift1 = state.shift;
                    System.arraycopy(copy, shift1, result, 0, length - shift1);
                }
                // Reversal runs after rotation, so the two steps do not commute. "cdeab" reversed
                // is "baedc", whereas reversing first and then rotating gives "cbaed".
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    int i2 = cipherStepA + 99;
                    cipherStepB = i2 % 128;
                    int i3 = i2 % 2;
                    while (state.index < length) {
                        int index = state.index;
                        reversed[index] = result[length - index - 1];
                        index++;
                        state.index = index;
                    }
                    result = reversed;
                }
                String decoded = new String(result);
                int i2 = cipherStepA + 27;
                cipherStepB = i2 % 128;
                int i3 = i2 % 2;
                out[0] = decoded;
            }

            // Binds the same nine column values as the insert adapter, in the same order. The
            // statement text from createQuery must therefore list its SET columns in that order,
            // followed by one trailing key parameter.
            private void bindUpdate(SupportSQLiteStatement statement, SessionConfigEntity entity) {
                int i = stateCounter + 69;
                stateIndex = i % 128;
                int i1 = i % 2;
                statement.bindLong(1, entity.getId());
                if (entity.getSecondColumn() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSecondColumn());
                }
                if (entity.getThirdColumn() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getThirdColumn());
                }
                // The module list is converted exactly as on insert, so a row written by either
                // path parses the same way on read.
                String modules = dao.converters.moduleListToString(entity.getModules());
                if (modules == null) {
                    int i2 = stateIndex + 35;
                    stateCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        statement.bindNull(5);
                    } else {
                        statement.bindNull(4);
                    }
                } else {
                    statement.bindString(4, modules);
                }
                if (entity.getFifthColumn() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFifthColumn());
                }
                if (entity.getSixthColumn() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSixthColumn());
                }
                if (entity.getSeventhColumn() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSeventhColumn());
                }
                if (entity.getEighthColumn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getEighthColumn());
                }
                if (entity.getNinthColumn() != null) {
                    statement.bindString(9, entity.getNinthColumn());
                    int i2 = stateCounter + 95;
                    stateIndex = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    int i2 = stateCounter + 93;
                    stateIndex = i2 % 128;
                    int i3 = i2 % 2;
                    statement.bindNull(9);
                }
                // The id is bound a second time as parameter 10, the last placeholder. Position 1
                // writes the id column, and this value selects the row to change.
                statement.bindLong(10, entity.getId());
            }

            // Room passes each entity given to handle() through here before it executes the
            // statement.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                int i = stateIndex + 97;
                stateCounter = i % 128;
                int i1 = i % 2;
                bindUpdate(statement, (SessionConfigEntity) obj);
                if (i1 != 0) {
                    int i4 = stateIndex + 29;
                    stateCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        return;
                    }
                    throw null;
                }
                throw null;
            }

            // Supplies the UPDATE text once, when the statement is compiled. Both branches decode
            // with reverse set to true, and they differ only in the arithmetic that produces the
            // length, offset and rotation arguments.
            @Override
            public final String createQuery() {
                int i = stateCounter + 59;
                stateIndex = i % 128;
                Object[] objArr = new Object[1];
                if (i % 2 != 0) {
                    int i1 = TextUtils.indexOf("", '9', 1, 1) + 10359;
                    int i2 = TextUtils.lastIndexOf("", '5', 0, 1) * 116;
                    int i3 = 26 / (ViewConfiguration.getScrollBarSize() * 119);
                    decodeString("", i1, true, i2, i3, objArr);
                } else {
                    int i1 = TextUtils.indexOf("", '0', 0, 0) + 230;
                    int i2 = 110 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int i3 = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
                    decodeString("", i1, true, i2, i3, objArr);
                }
                return ((String) objArr[0]).intern();
            }
        };
        // Parameterless delete-all statement. It is compiled once and then shared: deleteAll()
        // acquires it, runs it and releases it.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static int cipherStepA;
            private static int cipherStepB = 1;
            private static char keyCharA = '\ub973';
            private static char keyCharB = '\uf80e';
            private static char keyCharC = '\uc8a3';
            private static char keyCharD = '\u69a9';
            private static int stateCounter;
            private static int stateIndex = 1;

            // Decodes an obfuscated string into out[0], processing the input two chars at a time.
            private static void decodeString(String str, int length, Object[] out) {
                // Block decoder that works on character pairs, each passing through 16 rounds of
                // add, shift and xor. The source must be non-null and of even length, since the
                // second character of each pair is read without a bounds check.
                int i1 = cipherStepA + 31;
                cipherStepB = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
                char[] source = str != null ? str.toCharArray() : null;
                CipherNameState name = new CipherNameState();
                char[] result = new char[source.length];
                name.index = 0;
                char[] pair = new char[2];
                while (name.index < source.length) {
                    int index = name.index;
                    pair[0] = source[index];
                    index++;
                    pair[1] = source[index];
                    // The round sum starts at a fixed value and drops by a fixed step each round.
                    // It is an int, while the pair elements are chars, so each update to the pair
                    // is truncated to 16 bits.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        int i4 = cipherStepA + 35;
                        cipherStepB = i4 % 128;
                        int i5 = i4 % 2;
                        // Each round first updates the second character from the first using
                        // shifts by 4 and 5 and two key masks, then updates the first from the new
                        // second with the other two masks. This order must stay the same.
                        pair[1] -= pair[0] + sum
                                ^ (pair[0] << 4) + (char) (int) (keyCharD ^ 0x107b8f45b324e846L)
                                ^ (pair[0] >>> 5)
                                + (char) (int) (keyCharA ^ 0x107b8f45b324e846L);
                        pair[0] -= pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharB ^ 0x107b8f45b324e846L)
                                ^ (pair[1] >>> 5) + (char) (int) (keyCharC ^ 0x107b8f45b324e846L);
                        sum -= 40503;
                    }
                    // The decoded pair goes back to the same positions it came from. For example,
                    // a six-character source gives three pairs, written to slots 0-1, 2-3 and 4-5.
                    int position = name.index;
                    result[position] = pair[0];
                    result[position + 1] = pair[1];
                    name.index = position + 2;
                }
                // Only the first length characters are kept. This drops padding when the text has
                // an odd length, so length may be at most the source length.
                out[0] = new String(result, 0, length);
            }

            // Supplies the DELETE text when the shared statement is first compiled. Both branches
            // decode through the pair cipher above and intern the result.
            @Override
            public final String createQuery() {
                int i = stateCounter + 1;
                stateIndex = i % 128;
                Object[] objArr = new Object[1];
                if (i % 2 == 0) {
                    TypedValue.complexToFraction(1, 1.0f, 1.0f);
                    int i1 = 117 / (ViewConfiguration.getKeyRepeatTimeout() - 90);
                    decodeString("", i1, objArr);
                } else {
                    TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    int i1 = 26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    decodeString("", i1, objArr);
                }
                return ((String) objArr[0]).intern();
            }
        };
    }

    /**
     * Returns an empty list of classes. Callers that iterate the result see no entries.
     */
    public static List<Class<?>> emptyClassList() {
        int i = stateCounter + 37;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return Collections.emptyList();
        }
        Collections.emptyList();
        throw null;
    }

    // Decodes an obfuscated string into out[0] using the shared cipher table.
    private static void decodeString(String str, int[] params, boolean reverse, Object[] out) {
        // File-level decoder. params holds, in order: an offset into cipherTable, an output
        // length, a per-character subtraction, a left-rotation count and, on one path, a
        // left-shift amount. offset plus length must fit within the table.
        int i = cipherStepB + 47;
        cipherStepA = i % 128;
        int i1 = i % 2;
        byte[] bytes;
        try {
            // The optional string supplies the selector bytes for the mixing step. The checked
            // encoding exception is rethrown unchecked through sneakyThrow, so the method needs no
            // throws clause.
            bytes = str != null ? str.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        SessionState session = new SessionState();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = cipherTable;
        // The shared table is unmasked into a new array. cipherTable itself is left as it is, so
        // later calls start from the same stored data.
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int j = 0; j < tableLength; j++) {
                int i7 = cipherStepA + 119;
                cipherStepB = i7 % 128;
                int i8 = i7 % 2;
                decodedTable[j] = (char) (int) (table[j] ^ 0xb017b7ff5faa00dL);
            }
            table = decodedTable;
        }
        char[] chars = new char[length];
        // Copies the slice this call needs. Different call sites pick different offsets, so one
        // table can hold several strings back to back.
        System.arraycopy(table, offset, chars, 0, length);
        // With selector bytes, each character becomes twice itself, plus one if its byte is 1,
        // minus the previous output. For example, chars 3 and 4 with bytes 1 and 0 give 3*2+1-0=7,
        // then 4*2-7=1.
        if (bytes != null) {
            char[] mixed = new char[length];
            session.index = 0;
            char previous = '\0';
            while (session.index < length) {
                int index = session.index;
                int i6 = cipherStepB + 67;
                cipherStepA = i6 % 128;
                int i7 = i6 % 2;
                if (bytes[index] == 1) {
                    mixed[index] = (char) (chars[index] * 2 + 1 - previous);
                } else {
                    mixed[index] = (char) (chars[index] * 2 - previous);
                }
                previous = mixed[index];
                index++;
                session.index = index;
            }
            chars = mixed;
        }
        // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes "cdeab".
        // This must run before the reversal step and the per-character adjustment below.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            session.index = 0;
            while (session.index < length) {
                int index = session.index;
                int i6 = cipherStepA + 63;
                cipherStepB = i6 % 128;
                int i7 = i6 % 2;
                reversed[index] = chars[length - index - 1];
                index++;
                session.index = index;
            }
            chars = reversed;
        }
        // A positive shift amount adjusts every character in place after rotation and reversal.
        // The adjustment therefore applies to final positions, not source positions.
        if (shift > 0) {
            session.index = 0;
            int i6 = cipherStepB + 83;
            cipherStepA = i6 % 128;
            int i7 = i6 % 2;
            while (session.index < length) {
                int index = session.index;
                int i8 = cipherStepA + 37;
                cipherStepB = i8 % 128;
                if (i8 % 2 == 0) {
                    chars[index] <<= params[4];
                } else {
                    chars[index] -= params[2];
                }
                index++;
                session.index = index;
            }
        }
        out[0] = new String(chars);
    }

    // Loads the related records for the keys of the given array, in batches of at most 999 keys.
    private void loadQueues(LongSparseArray<ConfigItem> relations) {
        // Fills the given map in place: each key is a ConfigItem id, and its null value is
        // replaced with the matching row. An empty map returns at once, so no query is built.
        if (relations.isEmpty()) {
            return;
        }
        int size = relations.size();
        // SQLite limits how many bound variables one statement may carry, so more than 999 keys
        // are split up. For example, 2500 keys are loaded as batches of 999, 999 and 502.
        if (size > 999) {
            LongSparseArray<ConfigItem> batch = new LongSparseArray<>(999);
            int total = relations.size();
            int index = 0;
            int count = 0;
            while (index < total) {
                int i3 = stateIndex + 29;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                batch.put(relations.keyAt(index), null);
                index++;
                // Each full batch is loaded recursively. Its filled values are then copied back
                // into the caller's map, and a new batch is started.
                if (++count == 999) {
                    loadQueues(batch);
                    relations.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }
            // Handles the final partial batch, which holds the keys left after the last full batch
            // of 999.
            if (count > 0) {
                int i3 = stateIndex + 5;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                loadQueues(batch);
                relations.putAll(batch);
                if (i4 == 0) {
                    throw null;
                }
            }
            int i3 = stateIndex + 37;
            stateCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            throw null;
        }
        // Builds the query as prefix, then one comma-separated "?" per key, then suffix. The
        // placeholder count must equal keyCount, because the same count is passed to acquire.
        StringBuilder builder = StringUtil.newStringBuilder();
        int[] params = {};
        Object[] objArr = new Object[1];
        decodeString("", params, true, objArr);
        builder.append(((String) objArr[0]).intern());
        int keyCount = relations.size();
        StringUtil.appendPlaceholders(builder, keyCount);
        int[] params1 = {};
        Object[] objArr1 = new Object[1];
        decodeString(null, params1, true, objArr1);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(((String) objArr1[0]).intern()).toString(),
                keyCount);
        int keyIndex = 0;
        int argIndex = 1;
        // Binds keys in map order to parameters numbered from 1. The n-th placeholder gets the
        // n-th key.
        while (keyIndex < relations.size()) {
            int i3 = stateIndex + 11;
            stateCounter = i3 % 128;
            if (i3 % 2 == 0) {
                query.bindLong(argIndex, relations.keyAt(keyIndex));
                argIndex += 44;
                keyIndex += 47;
                continue;
            }
            query.bindLong(argIndex, relations.keyAt(keyIndex));
            argIndex++;
            keyIndex++;
        }
        // The cursor comes straight from the database without a cancellation signal. It is closed
        // in the finally block, whatever the loop does.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int[] params2 = {};
            Object[] objArr2 = new Object[1];
            decodeString("", params2, true, objArr2);
            int columnIndex = CursorUtil.getColumnIndex(cursor, ((String) objArr2[0]).intern());
            // If the result has no column with the expected key name, the method returns and every
            // value stays null.
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long key = cursor.getLong(columnIndex);
                // Only rows whose key was requested are kept. A key with no matching row keeps its
                // null value, so callers must accept a missing relation.
                if (relations.containsKey(key)) {
                    int i3 = stateIndex + 105;
                    stateCounter = i3 % 128;
                    int i4 = i3 % 2;
                    long first;
                    long second;
                    long third;
                    boolean firstFlag;
                    if (i4 == 0) {
                        first = cursor.getLong(0);
                        second = cursor.getLong(1);
                        third = cursor.getLong(5);
                        firstFlag = cursor.getInt(5) != 0;
                    } else {
                        // Row values are read by fixed position: three longs, two integer flags
                        // where any non-zero value means true, and a nullable string at column 5.
                        // The query's select list must keep this column order.
                        first = cursor.getLong(0);
                        second = cursor.getLong(1);
                        third = cursor.getLong(2);
                        firstFlag = cursor.getInt(3) != 0;
                    }
                    boolean secondFlag;
                    if (cursor.getInt(4) == 0) {
                        secondFlag = false;
                    } else {
                        int i5 = stateCounter + 43;
                        stateIndex = i5 % 128;
                        int i6 = i5 % 2;
                        secondFlag = true;
                    }
                    String text;
                    if (!cursor.isNull(5)) {
                        text = cursor.getString(5);
                    } else {
                        int i5 = stateIndex + 15;
                        stateCounter = i5 % 128;
                        int i6 = i5 % 2;
                        text = null;
                    }
                    // The built item replaces the null placeholder under the same key, so the
                    // map's key set stays the same.
                    relations.put(key, new ConfigItem(first, second, third, firstFlag, secondFlag, text));
                }
                int i3 = stateIndex + 23;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Deletes every row when subscribed. The work is deferred: nothing touches the database until
     * a subscriber runs the callable.
     */
    @Override
    public final Completable deleteAll() {
        final SessionConfigDaoImpl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int stateCounter = 1;
            private static int stateIndex;

            private Void runDelete() {
                int i2 = stateCounter + 11;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                // Acquires the shared compiled statement. It must be released in the finally block
                // even if execution fails, or later calls could not reuse it.
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                dao.database.beginTransaction();
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped.
                    // endTransaction then rolls back, and the exception reaches the Completable's
                    // subscriber.
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    // The transaction is ended before the statement is released. Releasing first
                    // could let the statement be reused while this transaction is still open.
                    dao.database.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                int i4 = stateIndex + 97;
                stateCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    return null;
                }
                throw null;
            }

            @Override
            public final Object call() {
                int i = stateCounter + 41;
                stateIndex = i % 128;
                if (i % 2 == 0) {
                    Void result = runDelete();
                    int i1 = stateCounter + 107;
                    stateIndex = i1 % 128;
                    int i2 = i1 % 2;
                    return result;
                }
                runDelete();
                throw null;
            }
        });
        int i = stateIndex + 63;
        stateCounter = i % 128;
        int i1 = i % 2;
        return completable;
    }

    /**
     * Emits the session config with the given id together with its related ConfigItem. When no row
     * matches, the Maybe completes without a value.
     */
    @Override
    public final Maybe<SessionConfigWithItem> getSessionConfigById(long id) {
        int[] params = {};
        Object[] objArr = new Object[1];
        decodeString("", params, false, objArr);
        // The query is acquired and bound once, here. Every subscription reruns this same bound
        // query, so it is released only when the callable is finalized, not after one run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 1);
        query.bindLong(1, id);
        final SessionConfigDaoImpl dao = this;
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static int cipherStepA;
            private static int cipherStepB = 1;
            private static int stateIndex;
            private static int stateCounter = 1;
            private static char[] cipherTable = {};
            private static long keyLong = 591150407700281691L;

            // Decodes an obfuscated column name into out[0].
            private static void decodeString(char key, int offset, int length, Object[] out) {
                // Decodes one column name. For position i, the table entry at offset+i is unmasked
                // and truncated to a char, then xored with i times a derived key and with the char
                // argument. This position-dependent term means equal table characters decode
                // differently at different positions.
                IndexHolder holder = new IndexHolder();
                long[] values = new long[length];
                holder.index = 0;
                while (holder.index < length) {
                    int index = holder.index;
                    values[index] = (char) (int) (cipherTable[offset + index] ^ 0x95a1922cfc81c602L)
                            ^ index * (0x95a1922cfc81c602L ^ keyLong) ^ key;
                    index++;
                    holder.index = index;
                    int i3 = cipherStepB + 27;
                    cipherStepA = i3 % 128;
                    int i4 = i3 % 2;
                }
                // The second loop narrows each long to a char, so only the low 16 bits of each
                // value survive.
                char[] chars = new char[length];
                holder.index = 0;
                int i3 = cipherStepA + 119;
                cipherStepB = i3 % 128;
                int i4 = i3 % 2;
                while (holder.index < length) {
                    int index = holder.index;
                    chars[index] = (char) (int) values[index];
                    index++;
                    holder.index = index;
                }
                out[0] = new String(chars);
            }

            private SessionConfigWithItem runQuery() {
                // The main query and the relation query in loadQueues run in one transaction, so
                // both read the same state of the database.
                dao.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(dao.database, query, true, null);
                    try {
                        char c = (char) Color.green(0);
                        int i2 = ViewConfiguration.getWindowTouchSlop() >> 8;
                        int i3 = Color.argb(0, 0, 0, 0) + 2;
                        Object[] objArr1 = new Object[1];
                        decodeString(c, i2, i3, objArr1);
                        // Column positions are looked up by name. getColumnIndexOrThrow throws if
                        // a name is missing, so a schema mismatch fails here before any row is
                        // read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr1[0]).intern());
                        char c1 = (char) (Color.rgb(0, 0, 0) + 16811777);
                        int i4 = 1 - TextUtils.lastIndexOf("", '0');
                        int i5 = 12 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] objArr2 = new Object[1];
                        decodeString(c1, i4, i5, objArr2);
                        int secondIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr2[0]).intern());
                        char c2 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i6 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 14;
                        int i7 = 16 - (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] objArr3 = new Object[1];
                        decodeString(c2, i6, i7, objArr3);
                        int thirdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr3[0]).intern());
                        char c3 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50275);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i8 = 31 - (currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1);
                        int i9 = ImageFormat.getBitsPerPixel(0) + 23;
                        Object[] objArr4 = new Object[1];
                        decodeString(c3, i8, i9, objArr4);
                        int modulesIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr4[0]).intern());
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char c4 = (char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1);
                        int i10 = 51 - ExpandableListView.getPackedPositionChild(0L);
                        int i11 = 15 - (android.os.Process.myPid() >> 22);
                        Object[] objArr5 = new Object[1];
                        decodeString(c4, i10, i11, objArr5);
                        int fifthIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr5[0]).intern());
                        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char c5 = (char) (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
                        int i12 = TextUtils.indexOf("", "") + 67;
                        int i13 = 9 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] objArr6 = new Object[1];
                        decodeString(c5, i12, i13, objArr6);
                        int sixthIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr6[0]).intern());
                        char c6 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 41476);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i14 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 76;
                        int i15 = 11 - Drawable.resolveOpacity(0, 0);
                        Object[] objArr7 = new Object[1];
                        decodeString(c6, i14, i15, objArr7);
                        int seventhIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr7[0]).intern());
                        char c7 = (char) (19822 - Color.green(0));
                        int i16 = (ViewConfiguration.getLongPressTimeout() >> 16) + 88;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i17 = 15
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] objArr8 = new Object[1];
                        decodeString(c7, i16, i17, objArr8);
                        int eighthIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr8[0]).intern());
                        char c8 = (char) (43957 - TextUtils.getOffsetAfter("", 0));
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i18 = 103 - (globalActionKeyTimeout1 < 0L ? -1
                                : globalActionKeyTimeout1 == 0L ? 0 : 1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i19 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12;
                        Object[] objArr9 = new Object[1];
                        decodeString(c8, i18, i19, objArr9);
                        int ninthIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr9[0]).intern());
                        // First pass over the cursor: every row's id becomes a key with a null
                        // value, and loadQueues then fills those values in.
                        LongSparseArray<ConfigItem> relations = new LongSparseArray<>();
                        while (cursor.moveToNext()) {
                            int i20 = stateIndex + 7;
                            stateCounter = i20 % 128;
                            int i21 = i20 % 2;
                            relations.put(cursor.getLong(idIndex), null);
                        }
                        // Moves the cursor back before the first row, so later reads start from
                        // the beginning after the first pass.
                        cursor.moveToPosition(-1);
                        dao.loadQueues(relations);
                        SessionConfigWithItem result;
                        // Only the first row is converted. Further rows matching the id are
                        // ignored, and an empty cursor gives a null result.
                        if (cursor.moveToFirst()) {
                            long entityId = cursor.getLong(idIndex);
                            String second = cursor.isNull(secondIndex) ? null : cursor.getString(secondIndex);
                            String third;
                            if (!cursor.isNull(thirdIndex)) {
                                third = cursor.getString(thirdIndex);
                            } else {
                                int i20 = stateCounter + 125;
                                stateIndex = i20 % 128;
                                int i21 = i20 % 2;
                                third = null;
                            }
                            // The module text may be null. The converter receives it as-is and
                            // decides what list a null becomes.
                            String modulesText = cursor.isNull(modulesIndex) ? null : cursor.getString(modulesIndex);
                            List<OnboardingValidationModule> modules = dao.converters.stringToModuleList(modulesText);
                            String fifth;
                            if (!cursor.isNull(fifthIndex)) {
                                fifth = cursor.getString(fifthIndex);
                            } else {
                                int i20 = stateCounter + 1;
                                stateIndex = i20 % 128;
                                int i21 = i20 % 2;
                                fifth = null;
                            }
                            String sixth;
                            if (!cursor.isNull(sixthIndex)) {
                                sixth = cursor.getString(sixthIndex);
                            } else {
                                int i20 = stateCounter + 65;
                                stateIndex = i20 % 128;
                                if (i20 % 2 != 0) {
                                    throw null;
                                }
                                sixth = null;
                            }
                            String seventh = cursor.isNull(seventhIndex) ? null : cursor.getString(seventhIndex);
                            String eighth;
                            if (!cursor.isNull(eighthIndex)) {
                                eighth = cursor.getString(eighthIndex);
                            } else {
                                int i20 = stateCounter + 47;
                                stateIndex = i20 % 128;
                                if (i20 % 2 != 0) {
                                    throw null;
                                }
                                eighth = null;
                            }
                            String ninth = cursor.isNull(ninthIndex) ? null : cursor.getString(ninthIndex);
                            SessionConfigEntity entity = new SessionConfigEntity(entityId, second, third, modules,
                                    fifth, sixth, seventh, eighth, ninth);
                            // The relation is looked up by the row's id. It is null when
                            // loadQueues found no matching ConfigItem.
                            ConfigItem relation = relations.get(cursor.getLong(idIndex));
                            result = new SessionConfigWithItem(entity, relation);
                        } else {
                            result = null;
                        }
                        // Marked successful only after the entity and relation are built. An
                        // exception thrown earlier makes endTransaction roll back the read.
                        dao.database.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    dao.database.endTransaction();
                }
            }

            // RxJava calls this once per subscription. A null return makes the Maybe complete
            // empty instead of emitting.
            @Override
            public final Object call() {
                int i = stateIndex + 13;
                stateCounter = i % 128;
                int i1 = i % 2;
                SessionConfigWithItem result = runQuery();
                int i2 = stateCounter + 119;
                stateIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    return result;
                }
                int i3 = 80 / 0;
                return result;
            }

            // Returns the pooled query to Room once the callable is garbage collected. This is the
            // only release for the query acquired above.
            @Override
            protected final void finalize() {
                int i1 = stateCounter + 19;
                stateIndex = i1 % 128;
                if (i1 % 2 == 0) {
                    query.release();
                    return;
                }
                query.release();
                throw null;
            }
        });
        int i = stateCounter + 111;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return maybe;
        }
        throw null;
    }

    /**
     * Inserts the entity when subscribed and emits its new row id.
     */
    @Override
    public final Single<Long> insert(final SessionConfigEntity entity) {
        final SessionConfigDaoImpl dao = this;
        Single single = Single.fromCallable(new Callable() {
            private static int stateCounter = 1;
            private static int stateIndex;

            private Long runInsert() {
                int i2 = stateCounter + 47;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                // The insert runs inside a transaction. If insertAndReturnId throws, the
                // transaction is rolled back and the Single reports the error.
                dao.database.beginTransaction();
                Long result;
                try {
                    // The adapter binds the entity through its bind method, executes the statement
                    // and returns the row id chosen by SQLite.
                    long insertedId = dao.insertAdapter.insertAndReturnId(entity);
                    dao.database.setTransactionSuccessful();
                    result = insertedId;
                } finally {
                    dao.database.endTransaction();
                }
                int i4 = stateIndex + 5;
                stateCounter = i4 % 128;
                int i5 = i4 % 2;
                return result;
            }

            @Override
            public final Object call() {
                int i = stateCounter + 57;
                stateIndex = i % 128;
                int i1 = i % 2;
                Long result = runInsert();
                int i2 = stateIndex + 65;
                stateCounter = i2 % 128;
                int i3 = i2 % 2;
                return result;
            }
        });
        int i = stateIndex + 23;
        stateCounter = i % 128;
        int i1 = i % 2;
        return single;
    }

    /**
     * Updates the stored row whose id matches the entity's id when subscribed. The number of rows
     * changed is not reported.
     */
    @Override
    public final Completable updateSessionConfig(final SessionConfigEntity entity) {
        final SessionConfigDaoImpl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int stateCounter = 1;
            private static int stateIndex;

            private Void runUpdate() {
                int i2 = stateCounter + 45;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                dao.database.beginTransaction();
                try {
                    // handle binds the entity through bindUpdate and executes the statement. A
                    // missing id changes no rows and raises no error.
                    dao.updateAdapter.handle(entity);
                    dao.database.setTransactionSuccessful();
                } finally {
                    // Ending the transaction in finally commits only if setTransactionSuccessful
                    // was reached. Otherwise the update is rolled back.
                    dao.database.endTransaction();
                }
                int i4 = stateIndex + 115;
                stateCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 61 / 0;
                    return null;
                }
                return null;
            }

            @Override
            public final Object call() {
                int i = stateCounter + 69;
                stateIndex = i % 128;
                Void result;
                if (i % 2 != 0) {
                    result = runUpdate();
                    int i1 = 38 / 0;
                } else {
                    result = runUpdate();
                }
                return result;
            }
        });
        int i = stateIndex + 81;
        stateCounter = i % 128;
        int i1 = i % 2;
        return completable;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the checked exception leaves as it is.
        // The RuntimeException return type lets callers write throw sneakyThrow(e), which the
        // compiler accepts as ending the branch.
        throw (T) thrown;
    }
}

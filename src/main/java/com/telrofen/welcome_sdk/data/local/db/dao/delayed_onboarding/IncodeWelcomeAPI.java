/*
 * Stores and clears document scan results in a Room database, with both operations wrapped as
 * RxJava sources that run inside a transaction when subscribed. The constructor builds two
 * statement helpers over the shared database: an insertion adapter whose bind step maps each
 * result field to a column, and a shared delete statement. The SQL text and the document type
 * names are produced at runtime by private decoder methods, keyed by static fields combined with
 * fixed masks. deleteAll and insertDocumentScanResult each use one of these helpers and commit
 * only when the statement finishes without throwing.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.codec.state.PairIndexState;
import com.codec.state.CharXorState;
import com.codec.state.LongDecodeState;
import com.codec.state.PairDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.StringMapConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document.DocumentScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IncodeWelcomeAPI implements DocumentScanResultDao {
    /**
     * Key fields for the decoders below; each is only read, and always XORed with a fixed mask at
     * the point of use rather than used raw.
     */
    private static long xorKey = -5806822837776429918L;
    private static char secondOffsetKey = '\uc5bc';
    private static char firstShiftKey = '\u036c';
    private static char firstOffsetKey = '\uf92d';
    private static char secondShiftKey = '\u7069';
    private static long insertQueryKey = -9170308567467264261L;
    private static char deleteQueryCharKey = '\u3438';
    private static int deleteQueryIntKey = 1878946766;
    private static long deleteQueryKey = -3332986128390261810L;
    /**
     * Shared database handle, used both by the statement helpers and for the explicit begin,
     * succeed and end transaction calls in each operation.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DocumentScanResult> __insertionAdapterOfLimitedQueue;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Turns the scan's OCR string maps into single column strings during bind; a null result from
     * it is stored as SQL NULL.
     */
    private final StringMapConverter __CancelState = StringMapConverter.INSTANCE;

    public IncodeWelcomeAPI(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLimitedQueue = new EntityInsertionAdapter<DocumentScanResult>(__db) {
            @Override
            public String createQuery() {
                Object[] output = new Object[1];
                // The decoded insert SQL is interned, so repeated calls return one canonical
                // String instance.
                decryptInsertQuery("", (ViewConfiguration.getEdgeSlop() >> 16) + 22189, output);
                return ((String) output[0]).intern();
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentScanResult value) {
                // SQLite parameter indices are 1-based, so the seven placeholders in the decoded
                // insert SQL are filled as 1 to 7 in column order.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDocumentScanId());
                // The boolean is stored as an integer, 1 for success and 0 otherwise, since SQLite
                // has no boolean column type.
                stmt.bindLong(3, value.isSuccess() ? 1 : 0);
                // The null check comes first, so documentTypeToName is only reached with a
                // non-null type here and its own null branch is not used on this path.
                if (value.getDocumentType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, documentTypeToName(value.getDocumentType()));
                }
                // Columns 5 and 6 hold the basic and extended OCR data converted by the same
                // converter; each becomes NULL when conversion yields null.
                String status = __CancelState.fromStringMap(value.getDocumentScanOcrData());
                if (status != null) {
                    stmt.bindString(5, status);
                } else {
                    stmt.bindNull(5);
                }
                String otherStatus = __CancelState.fromStringMap(value.getDocumentScanExtendedOcrData());
                if (otherStatus == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, otherStatus);
                }
                // The early return after binding NULL keeps the final bindString from running with
                // a null error value.
                if (value.getError() == null) {
                    stmt.bindNull(7);
                    return;
                }
                stmt.bindString(7, value.getError());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                char mask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 8621);
                int offset = View.getDefaultSize(0, 0);
                Object[] output = new Object[1];
                // mask and offset come from platform calls and feed the decoder's seed mixing; the
                // empty seeds and input are passed as they stand.
                decryptDeleteQuery("", mask, "", "", offset, output);
                return ((String) output[0]).intern();
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add entries to it.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    // Decodes a string whose chars are mixed with their index and a long key.
    private static void decryptInsertQuery(final String input, final int key, final Object[] output) {
        char[] chars = input != null ? input.toCharArray() : null;
        LongDecodeState state = new LongDecodeState();
        state.key = key;
        // Each output char depends only on its own input char and index, which is why the two
        // passes can run independently over the same length.
        int length = chars.length;
        long[] values = new long[length];
        state.index = 0;
        while (state.index < chars.length) {
            int index = state.index;
            // Multiplication binds tighter than XOR, so this is chars[index] ^ (index * key);
            // casting index to long keeps the product from overflowing int. For index 3 the char
            // is XORed with 3 * key.
            long mixed = chars[index] ^ (long) index * state.key;
            values[index] = insertQueryKey ^ 0x3a5b442c04987b3eL ^ mixed;
            state.index = index + 1;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < chars.length) {
            int index = state.index;
            // Casting to char keeps only the low 16 bits of each long, discarding the upper bits
            // mixed in by the key.
            decoded[index] = (char) values[index];
            state.index = index + 1;
        }
        output[0] = new String(decoded);
    }

    // Decodes a string with a rolling state built from two seed strings.
    private static void decryptDeleteQuery(final String input, final char mask, final String seedB, final String seedA,
            final int offset, final Object[] output) {
        char[] seedAChars = seedA != null ? seedA.toCharArray() : null;
        char[] seedBChars = seedB != null ? seedB.toCharArray() : null;
        char[] inputChars = input != null ? input.toCharArray() : null;
        PairDecodeState state = new PairDecodeState();
        // Both seeds must hold at least four chars, because the loop below reads and writes slots
        // 0 to 3 of each copy.
        int lengthA = seedAChars.length;
        char[] mixA = new char[lengthA];
        int lengthB = seedBChars.length;
        char[] mixB = new char[lengthB];
        System.arraycopy(seedAChars, 0, mixA, 0, lengthA);
        System.arraycopy(seedBChars, 0, mixB, 0, lengthB);
        // The mask and offset perturb one slot of each seed copy before decoding starts, so the
        // same seeds give a different stream for different mask or offset values.
        mixA[0] ^= mask;
        mixB[2] += (char) offset;
        int length = inputChars.length;
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            int index = state.index;
            // For index 0, next is 2 and last is 3; for index 5 the read slot is 1, next is 3 and
            // last is 0, so the four slots are cycled in turn.
            int next = (index + 2) % 4;
            int last = (index + 3) % 4;
            // Arithmetic is done in int: the largest term, 65535 * 32718 + 65535 = 2144239665,
            // stays under Integer.MAX_VALUE, so the modulo sees no overflow.
            char value = state.value = (char) ((mixA[index % 4] * 32718 + mixB[next]) % 65535);
            // The carry into mixB must use mixA[last] before the next line overwrites it with the
            // new value; swapping these two lines changes every later char.
            mixB[last] = (char) ((mixA[last] * 32718 + mixB[next]) / 65535);
            mixA[last] = value;
            // The new value in mixA[last] is XORed with the input char and with the three masked
            // key fields, truncated to 16 bits by the char cast.
            decoded[index] = (char) (inputChars[index] ^ mixA[last]
                    ^ (deleteQueryKey ^ 0xd1bedac66ffe73ceL)
                    ^ (int) (deleteQueryIntKey ^ 0xd1bedac66ffe73ceL)
                    ^ (char) (int) (deleteQueryCharKey ^ 0xd1bedac66ffe73ceL));
            state.index = index + 1;
        }
        output[0] = new String(decoded);
    }

    private static String documentTypeToName(final DocumentType types) {
        if (types == null) {
            return null;
        }
        // Each known type maps to its own decoded name; OTHER_DOCUMENT_1 to 3 use the pairwise
        // decoder, while every other named case uses the keyed XOR decoder.
        switch (types) {
            case NONE: {
                Object[] output = new Object[1];
                decryptStringWithKey("", -1 - TextUtils.lastIndexOf("", '0'), output);
                return ((String) output[0]).intern();
            }
            case FRONT_ID: {
                Object[] output = new Object[1];
                decryptStringWithKey("", KeyEvent.getDeadChar(0, 0), output);
                return ((String) output[0]).intern();
            }
            case BACK_ID: {
                Object[] output = new Object[1];
                decryptStringWithKey("", TextUtils.lastIndexOf("", '0', 0) + 1, output);
                return ((String) output[0]).intern();
            }
            case ADDRESS_STATEMENT: {
                Object[] output = new Object[1];
                decryptStringWithKey("", ViewConfiguration.getScrollDefaultDelay() >> 16, output);
                return ((String) output[0]).intern();
            }
            case PAYMENT_PROOF: {
                Object[] output = new Object[1];
                decryptStringWithKey("", ViewConfiguration.getScrollBarFadeDuration() >> 16, output);
                return ((String) output[0]).intern();
            }
            case MEDICAL_DOC: {
                Object[] output = new Object[1];
                decryptStringWithKey("", ViewConfiguration.getMaximumFlingVelocity() >> 16, output);
                return ((String) output[0]).intern();
            }
            case OTHER_DOCUMENT_1: {
                Object[] output = new Object[1];
                decryptStringPairwise("", 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), output);
                return ((String) output[0]).intern();
            }
            case OTHER_DOCUMENT_2: {
                Object[] output = new Object[1];
                decryptStringPairwise("", MotionEvent.axisFromString("") + 17, output);
                return ((String) output[0]).intern();
            }
            case OTHER_DOCUMENT_3: {
                Object[] output = new Object[1];
                decryptStringPairwise("", 16 - Color.alpha(0), output);
                return ((String) output[0]).intern();
            }
            case PASSPORT: {
                float length = PointF.length(0.0F, 0.0F);
                // mode is the sign of the computed length: 1 if positive, 0 if zero and -1 if
                // negative, and it is passed to the decoder as its mode argument.
                int mode = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                Object[] output = new Object[1];
                decryptStringWithKey("", mode, output);
                return ((String) output[0]).intern();
            }
            default: {
                // Types without a case here are rejected: a decoded prefix followed by the enum's
                // own text forms the exception message.
                StringBuilder __builder = new StringBuilder();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int mode = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                Object[] output = new Object[1];
                decryptStringWithKey("", mode, output);
                String message = __builder.append(((String) output[0]).intern()).append(types).toString();
                throw new IllegalArgumentException(message);
            }
        }
    }

    // Decodes a string two chars at a time over 16 rounds of a keyed shift/add mix.
    private static void decryptStringPairwise(final String input, final int mode, final Object[] output) {
        char[] chars = input != null ? input.toCharArray() : null;
        PairIndexState state = new PairIndexState();
        // Chars are consumed two at a time, reading chars[index] and chars[index + 1] and
        // advancing the index by 2.
        char[] decoded = new char[chars.length];
        state.index = 0;
        char[] pair = new char[2];
        while (state.index < chars.length) {
            int index = state.index;
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // pair[1] is updated first from pair[0], then pair[0] from the new pair[1]; char
                // arithmetic wraps modulo 65536, and this order cannot be swapped without changing
                // the result.
                pair[1] -= (pair[0] + sum)
                        ^ ((pair[0] << 4) + (char) (int) (firstShiftKey ^ 0x107b8f45b324e846L))
                        ^ ((pair[0] >>> 5) + (char) (int) (firstOffsetKey ^ 0x107b8f45b324e846L));
                pair[0] -= (pair[1] + sum)
                        ^ ((pair[1] << 4) + (char) (int) (secondShiftKey ^ 0x107b8f45b324e846L))
                        ^ ((pair[1] >>> 5) + (char) (int) (secondOffsetKey ^ 0x107b8f45b324e846L));
                // sum starts at 58224 and drops by 40503 on each of the 16 rounds, so each round
                // mixes with a different value.
                sum -= 40503;
            }
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            state.index = index + 2;
        }
        // Only the first mode chars of the decoded buffer become the result, so mode acts as the
        // output length.
        output[0] = new String(decoded, 0, mode);
    }

    // Decodes a string by XOR-ing each char with an earlier char and its position times a long key.
    private static void decryptStringWithKey(final String input, final int mode, final Object[] output) {
        char[] chars = input != null ? input.toCharArray() : null;
        CharXorState state = new CharXorState();
        // The first four chars of the transformed buffer act as a seed that later positions are
        // mixed with, and are dropped from the final string.
        char[] decoded = CharXorState.transform(xorKey ^ 0x6c03d791772f9238L, chars, mode);
        state.index = 4;
        while (state.index < decoded.length) {
            int index = state.index;
            state.offset = index - 4;
            // Slots 0 to 3 are never rewritten by this loop, so every char mixes with a stable
            // seed char; for index 6 that is decoded[2] and 2 * key.
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ state.offset * (xorKey ^ 0x6c03d791772f9238L));
            state.index = index + 1;
        }
        // The result skips the four seed chars, so it is four chars shorter than the transformed
        // buffer.
        output[0] = new String(decoded, 4, decoded.length - 4);
    }

    @Override
    public Completable deleteAll() {
        // fromCallable defers the delete until subscription, and each subscription runs it again.
        return Completable.fromCallable(new Callable<Void>() {
                                            @Override
                                            public Void call() throws Exception {
                                                final SupportSQLiteStatement acquire = IncodeWelcomeAPI.this.__preparedStmtOfDeleteAll.acquire();
                                                // The statement is acquired before the transaction
                                                // opens so the finally block can always release it,
                                                // even if the update throws.
                                                IncodeWelcomeAPI.this.__db.beginTransaction();
                                                try {
                                                    acquire.executeUpdateDelete();
                                                    // Marked successful only after the delete completes;
                                                    // an exception skips this call, so endTransaction
                                                    // rolls the change back.
                                                    IncodeWelcomeAPI.this.__db.setTransactionSuccessful();
                                                    return null;
                                                } finally {
                                                    IncodeWelcomeAPI.this.__db.endTransaction();
                                                    // Release comes after endTransaction so the shared
                                                    // statement is returned for reuse on both the
                                                    // success and failure paths.
                                                    IncodeWelcomeAPI.this.__preparedStmtOfDeleteAll.release(acquire);
                                                }
                                            }
                                        }
        );
    }

    @Override
    public Single<Long> insertDocumentScanResult(final DocumentScanResult scanResult) {
        return Single.fromCallable(new Callable<Long>() {
                                       @Override
                                       public Long call() throws Exception {
                                           IncodeWelcomeAPI.this.__db.beginTransaction();
                                           try {
                                               // insertAndReturnId yields the new row's id, which
                                               // becomes the Single's value once the transaction
                                               // commits.
                                               Long l1 = IncodeWelcomeAPI.this.__insertionAdapterOfLimitedQueue.insertAndReturnId(scanResult);
                                               IncodeWelcomeAPI.this.__db.setTransactionSuccessful();
                                               return l1;
                                           } finally {
                                               // Ending the transaction in finally commits when
                                               // setTransactionSuccessful ran and otherwise rolls
                                               // back, so a failed insert leaves no partial row.
                                               IncodeWelcomeAPI.this.__db.endTransaction();
                                           }
                                       }
                                   }
        );
    }
}

/*
 * An OkHttp interceptor that wraps each response body in a DownloadProgressResponseBody, giving it
 * the listener from the constructor and an integer read from a request header. The name of that
 * header, and the name of a header removed before sending, both come from decodeString.
 * decodeString reverses a pair substitution over a character grid built from table, with a width
 * derived from base, and then XORs every char with a fixed mask. intercept reads and parses the
 * header, strips one header from the outgoing request, proceeds, and rebuilds the response around
 * the wrapped body.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.decoding.PairCipherState;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public class DownloadProgressInterceptor implements Interceptor {

    private static int stateSeedB = 1;
    private static int stateSeedA = 0;
    private static int tick = 0;
    private static int sequence = 1;
    /**
     * Stored masked; decodeString XORs it with a constant to get the grid width diff.
     */
    private static char base;
    /**
     * Grid chars, stored masked; initStatics sets this to an empty array.
     */
    private static char[] table;

    // Decodes an obfuscated string of the given length into result[0].
    private static void decodeString(int count, String encodedValue, byte delta, Object[] result) {
        char[] encoded;
        if (encodedValue != null) {
            int next = stateSeedA + 107;
            stateSeedB = next % 128;
            if (next % 2 == 0) {
                encoded = encodedValue.toCharArray();
                int trap = 55 / 0;
            } else {
                encoded = encodedValue.toCharArray();
            }
        } else {
            encoded = null;
        }

        PairCipherState codec = new PairCipherState();
        // The chars are unmasked into a new array, so the static table itself is never modified;
        // if table is null, charCopy stays null.
        char[] charCopy = table;
        if (charCopy != null) {
            char[] table2 = new char[charCopy.length];
            for (int index = 0; index < charCopy.length; index++) {
                table2[index] = (char) (charCopy[index] ^ 0x5000990411c79126L);
            }

            charCopy = table2;
        }
        // In the grid, a char c sits at row c / diff and column c % diff; for example, with diff 5
        // the value 13 is at row 2, column 3.
        char diff = (char) (base ^ 0x5000990411c79126L);
        char[] resultChars2 = new char[count];
        int decodedLength = count;
        // With an odd count the last char has no partner, so only delta is subtracted from it and
        // the pair loop stops before it.
        if (count % 2 != 0) {
            decodedLength--;
            resultChars2[decodedLength] = (char) (encoded[decodedLength] - delta);
        }

        if (decodedLength > 1) {
            for (codec.index = 0; codec.index < decodedLength; codec.index += 2) {
                int p = codec.index;
                char c1 = encoded[p];
                codec.firstChar = c1;
                char c2 = encoded[p + 1];
                codec.secondChar = c2;
                // When both chars of a pair are equal, each one only has delta subtracted.
                if (c1 == c2) {
                    resultChars2[p] = (char) (c1 - delta);
                    resultChars2[p + 1] = (char) (c2 - delta);
                } else {
                    int firstRow = c1 / diff;
                    codec.firstRow = firstRow;
                    int firstColumn = c1 % diff;
                    codec.firstColumn = firstColumn;
                    int secondRow = c2 / diff;
                    codec.secondRow = secondRow;
                    int secondColumn = c2 % diff;
                    codec.secondColumn = secondColumn;
                    if (firstColumn == secondColumn) {
                        // When both chars share a column, each moves up one row with wraparound;
                        // with diff 5, row 0 becomes (0 + 5 - 1) % 5 = 4.
                        int shiftedFirstRow = (firstRow + diff - 1) % diff;
                        codec.firstRow = shiftedFirstRow;
                        int shiftedSecondRow = (secondRow + diff - 1) % diff;
                        codec.secondRow = shiftedSecondRow;
                        resultChars2[p] = charCopy[(shiftedFirstRow * diff) + firstColumn];
                        resultChars2[p + 1] = charCopy[(shiftedSecondRow * diff) + secondColumn];
                    } else {
                        if (firstRow == secondRow) {
                            stateSeedA = (stateSeedB + 5) % 128;
                            // When both chars share a row, each moves left one column with
                            // wraparound.
                            int shiftedFirstColumn = (firstColumn + diff - 1) % diff;
                            codec.firstColumn = shiftedFirstColumn;
                            int shiftedSecondColumn = (secondColumn + diff - 1) % diff;
                            codec.secondColumn = shiftedSecondColumn;
                            resultChars2[p] = charCopy[(firstRow * diff) + shiftedFirstColumn];
                            resultChars2[p + 1] = charCopy[(secondRow * diff) + shiftedSecondColumn];
                        } else {
                            // Otherwise each char keeps its own row and takes the other char's
                            // column, swapping the corners of the rectangle.
                            resultChars2[p] = charCopy[(firstRow * diff) + secondColumn];
                            resultChars2[p + 1] = charCopy[(secondRow * diff) + firstColumn];
                            stateSeedA = (stateSeedB + 123) % 128;
                        }
                    }
                }
            }
        }

        stateSeedA = (stateSeedB + 101) % 128;

        // The final XOR covers all count chars, including an unpaired trailing one.
        for (int index = 0; index < count; index++) {
            resultChars2[index] = (char) (resultChars2[index] ^ 13722);
        }

        result[0] = new String(resultChars2);
    }

    private DownloadProgressResponseBody.DownloadProgressListener listener;

    /**
     * The static initializer calls this, so base and table are set before any decodeString call.
     */
    static void initStatics() {
        base = '\u9122';
        table = new char[0];
    }

    static {
        initStatics();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getPressedStateDuration();
        int next = sequence + 27;
        tick = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * This instance passes the listener to every body wrapper it creates.
     */
    public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        int next = sequence + 117;
        tick = next % 128;

        int headerValue;
        String header;
        // Both branches read a header from the original request, but with different decode
        // arguments and a different default headerValue, 0 or 1. That default stays in place if
        // the header is absent or not numeric.
        if (next % 2 == 0) {
            Request request = chain.request();
            int count = 19 - (ViewConfiguration.getTouchSlop() >> 8);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            byte delta = (byte) (60 - Long.signum(packedPosition));
            Object[] decoded = new Object[1];
            decodeString(count, "", delta, decoded);
            header = request.header(((String) decoded[0]).intern());
            headerValue = 0;
        } else {
            Request request = chain.request();
            int count = 47 / (ViewConfiguration.getTouchSlop() >>> 56);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            byte delta = (byte) (124 >>> Long.signum(packedPosition));
            Object[] decoded = new Object[1];
            decodeString(count, "", delta, decoded);
            header = request.header(((String) decoded[0]).intern());
            headerValue = 1;
        }
        if (header != null) {
            try {
                headerValue = Integer.parseInt(header);
                tick = (sequence + 23) % 128;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        Request.Builder builder = chain.request().newBuilder();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int removedCount = 20 - Long.signum(globalActionKeyTimeout);
        byte removedDelta = (byte) (MotionEvent.axisFromString("") + 61);
        Object[] removedName = new Object[1];
        decodeString(removedCount, "", removedDelta, removedName);
        // The header is removed only from the request that is forwarded; chain.request() itself is
        // left as it was.
        Request.Builder removeHeader = builder.removeHeader(((String) removedName[0]).intern());

        Response response = chain.proceed(OkHttp3Instrumentation.build(removeHeader));
        // The other fields of the response are kept; only its body is replaced by the
        // progress-reporting wrapper.
        DownloadProgressResponseBody body = new DownloadProgressResponseBody(response.body(), headerValue, this.listener);
        return OkHttp3Instrumentation.body(response.newBuilder(), body).build();
    }
}

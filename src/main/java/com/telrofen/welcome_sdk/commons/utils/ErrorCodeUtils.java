/*
 * Maps failures and face-scan feedback to numeric codes, then maps codes to Android string
 * resources and category numbers. getErrorCode turns a Throwable into a code: connectivity
 * failures become -2, and HTTP errors take their status, which an integer in the JSON error body
 * can replace under a key built by decode. getErrorMessageRes and getErrorCategory then map any
 * code onward, including the feedback codes 100 to 103. Most methods advance the shared counters
 * randomState and signalIndex modulo 128, and their parity picks branches, so some results depend
 * on earlier calls.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.obfuscation.strings.IndexDecodeState;

import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public final class ErrorCodeUtils {
    /**
     * cursorA and cursorB are advanced only inside decode, and randomState and signalIndex only by
     * the public methods; none of the four carries data, only the parity that chooses a branch.
     */
    private static int cursorA;
    private static int cursorB = 1;
    private static int randomState;
    private static int signalIndex = 1;
    /**
     * Each entry of charTable is stored XOR-masked; decode unmasks a fresh copy on every call and
     * leaves the field itself unchanged.
     */
    private static char[] charTable = {};
    /**
     * useByteInput takes priority: while it is true decode reads the byte input, and useCharInput
     * chooses between the char and int inputs only when it is false.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * charKey is XORed with the same long constant as the table to form the int that decode
     * subtracts from each looked-up char.
     */
    private static int charKey = -1916633606;

    // Feedback code for a selfie that is too dark.
    public static int tooDarkFeedbackCode() {
        // Because step % 128 keeps the parity of step and adding 55 flips it, the two parity tests
        // always disagree. An even step picks 100 and reaches the return. An odd step picks 11 but
        // reaches throw null, which raises a NullPointerException. With the initial signalIndex of
        // 1, step is 64, code is 100 and state is 119, so 100 is returned.
        int step = signalIndex + 63;
        int state = step % 128;
        randomState = state;
        int code = (step % 2 != 0 ? 1 : 0) != 1 ? 100 : 11;
        state += 55;
        signalIndex = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 0) {
            return code;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static boolean statusCodeInRange(int statusCode) {
        // With an even step the test is 500 to 599 inclusive: from the initial signalIndex of 1,
        // step is 54, so a status of 503 gives true and 404 gives false. signalIndex moves on only
        // when true is returned.
        int step = signalIndex + 53;
        int state = step % 128;
        randomState = state;
        if ((step % 2 != 0 ? statusCode >= 13995 : (statusCode >= 500 ? 95 : 48) != 48) && statusCode <= 599) {
            state += 91;
            signalIndex = state % 128;
            int parity = state % 2;
            return true;
        }
        return false;
    }

    // Feedback code for a detected face mask.
    public static int faceMaskFeedbackCode() {
        // An even step yields 102, the face-mask code the mapping methods recognise; an odd step
        // yields 116, which both mapping methods treat as an unlisted code. From the initial
        // signalIndex of 1, step is 40, giving 102.
        int step = signalIndex + 39;
        randomState = step % 128;
        return (step % 2 != 0 ? 37 : 33) != 33 ? 116 : 102;
    }

    // -2 for connectivity problems, the HTTP or body error code for HTTP errors, -1 otherwise.
    public static int getErrorCode(Throwable e) {
        // -1 remains the result for any throwable that is neither an HTTP error nor a connectivity
        // failure.
        int code = -1;
        boolean isHttpError = e instanceof HttpException;
        int one = 1;
        if ((isHttpError ? 0 : 1) != 0) {
            // NoConnectivityException and UnknownHostException both fall through to -2; every
            // other non-HTTP throwable returns -1 here.
            if ((!(e instanceof NoConnectivityException) ? 0 : 1) != 1) {
                int step = randomState + 33;
                signalIndex = step % 128;
                int parity = step % 2;
                if ((e instanceof UnknownHostException ? 0 : one) != 0) {
                    return code;
                }
            }
            code = -2;
        } else {
            HttpException httpException = (HttpException) e;
            // The HTTP status stays the result when the body is absent, has no matching integer
            // field, or fails to parse.
            code = httpException.code();
            try {
                ResponseBody body = httpException.response().errorBody();
                if (body != null) {
                    // body.string() reads the whole error body at once; a body that is not a JSON
                    // object throws JSONException and lands in the catch.
                    JSONObject object = new JSONObject(body.string());
                    int offset = 127 - TextUtils.getCapsMode("", 0, 0);
                    Object[] out = new Object[1];
                    decode(null, null, offset, "", out);
                    // optInt falls back to the status code when the key is missing or its value
                    // cannot be read as an int, so the body overrides the status only when it
                    // carries that field.
                    code = object.optInt(((String) out[0]).intern(), code);
                }
            } catch (Exception error) {
                // Shifting the long-press timeout right by 16 drops its low 16 bits, so for any
                // timeout under 65536 ms the offset is 127.
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                Object[] out = new Object[1];
                decode(null, null, offset,
                        "",
                        out);
                // The error is logged and the status code returned, so a malformed body is
                // reported without changing the result.
                Timber.e(error, ((String) out[0]).intern());
                return code;
            }
            int step = randomState + 9;
            signalIndex = step % 128;
            int parity = step % 2;
        }
        return code;
    }

    // Decodes an obfuscated string from one of the inputs and stores it in out[0].
    private static void decode(int[] codes, String chars, int offset, String bytes, Object[] out) {
        // Any throwable, including the checked UnsupportedEncodingException from getBytes, is
        // rethrown unchecked through sneakyThrow, so the method needs no throws clause.
        try {
            Object byteSource = bytes;
            if (bytes != null) {
                int step = cursorA + 93;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    bytes.getBytes("ISO-8859-1");
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // ISO-8859-1 encodes each char below 256 as one byte, so byteInput then has one
                // entry per char of bytes.
                byteSource = bytes.getBytes("ISO-8859-1");
            }
            byte[] byteInput = (byte[]) byteSource;
            Object charSource;
            if (chars != null) {
                int step = cursorA + 15;
                cursorB = step % 128;
                if ((step % 2 == 0 ? 12 : 22) == 12) {
                    chars.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                charSource = chars.toCharArray();
            } else {
                charSource = chars;
            }
            char[] charInput = (char[]) charSource;
            IndexDecodeState state = new IndexDecodeState();
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] unmasked = new char[length];
                int index = 0;
                while (index < length) {
                    int step = cursorB + 91;
                    cursorA = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) != 1) {
                        // Casting the XOR result to int and then to char keeps only its low 16
                        // bits, so each entry is XORed with the low 16 bits of the constant.
                        unmasked[index] = (char) (int) (table[index] ^ 0x6168cde68dc27de5L);
                        index++;
                        continue;
                    }
                    unmasked[index] = (char) (int) (table[index] ^ 0x6168cde68dc27de5L);
                    index += 0;
                }
                table = unmasked;
            }
            // The int cast keeps the low 32 bits of the constant XORed with charKey.
            int key = (int) (0x6168cde68dc27de5L ^ charKey);
            if ((ErrorCodeUtils.useByteInput ? 77 : 38) != 77) {
                if (ErrorCodeUtils.useCharInput) {
                    int step = cursorA + 101;
                    cursorB = step % 128;
                    int parity = step % 2;
                    // All three loops fill result from the front while reading the input from the
                    // back: position p reads index length-1-p, so an input of length 3 is read at
                    // indices 2, 1, 0. The char and int paths subtract offset before indexing the
                    // table, the byte path adds it, and every path subtracts key from the entry
                    // found.
                    char[] result = new char[state.length = charInput.length];
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        int end = state.length;
                        if ((position < end ? 0 : 1) == 1) {
                            break;
                        }
                        end--;
                        result[position] = (char) (table[charInput[end - position] - offset] - key);
                        position++;
                        state.position = position;
                    }
                    String decoded = new String(result);
                    int next = cursorA + 95;
                    cursorB = next % 128;
                    int nextParity = next % 2;
                    out[0] = decoded;
                    return;
                }
                // Reached only when both flags are false; it reads the int array codes, which must
                // then be non-null.
                char[] result = new char[state.length = codes.length];
                state.position = 0;
                while (true) {
                    int position = state.position;
                    int end = state.length;
                    if ((position < end ? 1 : 0) == 0) {
                        break;
                    }
                    int step = cursorB + 57;
                    cursorA = step % 128;
                    int parity = step % 2;
                    end--;
                    result[position] = (char) (table[codes[end - position] - offset] - key);
                    position++;
                    state.position = position;
                }
                out[0] = new String(result);
                return;
            }
            char[] result = new char[state.length = byteInput.length];
            state.position = 0;
            while (true) {
                int position = state.position;
                int end = state.length;
                if ((position < end ? 15 : 60) == 60) {
                    break;
                }
                end--;
                // Java bytes are signed, so input bytes from 128 to 255 count as negative numbers
                // before offset is added.
                result[position] = (char) (table[byteInput[end - position] + offset] - key);
                position++;
                state.position = position;
                int step = cursorB + 101;
                cursorA = step % 128;
                int parity = step % 2;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's
            // reachability check.
            throw sneakyThrow(thrown);
        }
    }

    // Feedback code for closed eyes.
    public static int openEyesFeedbackCode() {
        // The counter updates do not affect the result: every call returns 103, the open-eyes
        // code.
        int step = randomState + 13;
        int state = signalIndex = step % 128;
        int parity = step % 2;
        int next = state + 43;
        randomState = next % 128;
        int nextParity = next % 2;
        return 103;
    }

    public static int getErrorMessageRes(int code) {
        // -2, 1003, 4010, 4019, the feedback codes 100 to 103 and 3004 to 3010 each have their own
        // message; any other code, such as -1 or an HTTP status like 404, gets the spoof-detected
        // message.
        int state = randomState;
        int step = state + 19;
        int nextState = step % 128;
        signalIndex = nextState;
        int parity = step % 2;
        if (code != -2) {
            if (code != 1003) {
                if (code != 4010) {
                    if (code != 4019) {
                        switch (code) {
                            case 100:
                                return R.string.onboard_sdk_face_scan_warn_selfie_too_dark;
                            case 101:
                                return R.string.onboard_sdk_feedback_remove_lenses;
                            case 102:
                                return R.string.onboard_sdk_feedback_face_mask_detected;
                            case 103:
                                return R.string.onboard_sdk_feedback_open_eyes;
                            default:
                                switch (code) {
                                    case 3004:
                                        return R.string.onboard_sdk_face_scan_error_3004;
                                    case 3005:
                                        return R.string.onboard_sdk_face_scan_error_3005;
                                    case 3006:
                                        return R.string.onboard_sdk_face_scan_error_3006;
                                    case 3007:
                                        {
                                            int onboard_sdk_face_scan_error_3007 = R.string.onboard_sdk_face_scan_error_3007;
                                            nextState += 109;
                                            randomState = nextState % 128;
                                            int blockParity = nextState % 2;
                                            return onboard_sdk_face_scan_error_3007;
                                        }
                                    case 3008:
                                        return R.string.onboard_sdk_face_scan_error_3008;
                                    case 3009:
                                        return R.string.onboard_sdk_face_scan_error_3009;
                                    case 3010:
                                        {
                                            int onboard_sdk_face_scan_error_3010 = R.string.onboard_sdk_face_scan_error_3010;
                                            // The 3010 message is returned only when randomState
                                            // plus 29 is odd, that is when randomState was even on
                                            // entry; otherwise throw null raises a
                                            // NullPointerException.
                                            state += 29;
                                            signalIndex = state % 128;
                                            if ((state % 2 == 0 ? 11 : 48) != 11) {
                                                return onboard_sdk_face_scan_error_3010;
                                            }
                                            try {
                                                throw null;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                    default:
                                        return R.string.onboard_sdk_spoof_detected;
                                }
                        }
                    }
                    int onboard_sdk_face_scan_error_4019 = R.string.onboard_sdk_face_scan_error_4019;
                    nextState += 45;
                    randomState = nextState % 128;
                    int blockParity = nextState % 2;
                    return onboard_sdk_face_scan_error_4019;
                }
                return R.string.onboard_sdk_face_scan_error_4010;
            }
            return R.string.onboard_sdk_face_scan_error_1003;
        }
        return R.string.onboard_sdk_face_scan_no_network;
    }

    /**
     * 1003, 4019 and 3004 give 4; 3010 gives 6; 100 and 3007 give 2; 101 gives 1; 102 gives 10;
     * 103 gives 11; 3005 gives 5; 3006 gives 3; every other code, including -2 and -1, gives 7.
     * Only the 101 and 102 branches advance signalIndex.
     */
    public static int getErrorCategory(int code) {
        if (code != 1003) {
            if (code == 3010) {
                return 6;
            }
            if (code != 4019) {
                switch (code) {
                    case 100:
                        // The break leaves the switch and reaches return 2, so code 100 shares
                        // category 2 with 3007.
                        break;
                    case 101:
                        {
                            int step = randomState + 111;
                            signalIndex = step % 128;
                            int parity = step % 2;
                            return 1;
                        }
                    case 102:
                        {
                            int step = randomState + 97;
                            signalIndex = step % 128;
                            int parity = step % 2;
                            return 10;
                        }
                    case 103:
                        return 11;
                    default:
                        switch (code) {
                            case 3004:
                                return 4;
                            case 3005:
                                return 5;
                            case 3006:
                                return 3;
                            case 3007:
                                return 2;
                            default:
                                return 7;
                        }
                }
                return 2;
            }
        }
        return 4;
    }

    // Feedback code for lenses that should be removed.
    public static int lensesFeedbackCode() {
        // From the initial randomState of 0, step is 65, which is odd and gives 101; an even step
        // gives 34, which both mapping methods treat as an unlisted code.
        int step = randomState + 65;
        signalIndex = step % 128;
        return (step % 2 == 0 ? 1 : 0) != 1 ? 101 : 34;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so checked exceptions escape
        // without a throws declaration; the RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}

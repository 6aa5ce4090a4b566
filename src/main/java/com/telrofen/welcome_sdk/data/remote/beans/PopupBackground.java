/*
 * Holds one string taken from a JSON response body and renders it in toString between a decoded
 * label and a closing brace. fromBody reads the whole body, parses it as a JSONObject and keeps
 * the value found under a key that decodeString rebuilds; toString gets its label the same way.
 * decodeString reverses a pair-wise substitution over a square grid built from keyChars, then XORs
 * every character with a fixed constant. Static step counters are shared across calls, and their
 * parity selects branches in fromBody, decodeString and toString.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.TextUtils;
import android.view.View;

import com.codec.state.PairState;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class PopupBackground {
    private static int stepCursor = 1;
    private static int stateLow = 1;
    private static int stateHigh = 0;
    private static int stepCounter = 0;
    /**
     * keyChars is the substitution grid and keyChar its side length; both are stored XORed with a
     * long mask, and each decode unmasks them into locals.
     */
    private static char[] keyChars = {};
    private static char keyChar = '\u9123';
    private String payload;

    private PopupBackground(String payloadString) {
        this.payload = payloadString;
    }

    public static PopupBackground fromBody(ResponseBody body) {
        try {
            // OkHttp's string() reads the entire body and closes it, so the same ResponseBody
            // cannot be read again afterwards.
            String responseString = body.string();

            JSONObject jsonObject = new JSONObject(responseString);
            int len1 = 15 + TextUtils.indexOf("", '0', 0);
            byte digestIdx = (byte) (27 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Object[] o1 = new Object[1];
            decodeString(len1, "", digestIdx, o1);
            // optString returns an empty string instead of null when the key is missing, so the
            // payload built here is never null.
            String topic = jsonObject.optString(((String) o1[0]).intern());
            PopupBackground pb = new PopupBackground(topic);
            int step = stepCounter + 59;
            stepCursor = step % 128;
            // The parity of stepCounter + 59 decides which return path runs.
            if ((step % 2 == 0 ? 'H' : '[') != 'H') {
                return pb;
            }
            int unused = 35 / 0;
            return pb;
        } catch (Throwable thrown) {
            // Any failure, including an IOException while reading the body or a JSONException
            // while parsing, is rethrown unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decodeString(int keyLength, String cipherText, byte shift, Object[] out) {
        char[] cipherArr = cipherText != null ? cipherText.toCharArray() : null;
        PairState state = new PairState();
        char[] table = keyChars;
        if (table != null) {
            stateHigh = (stateLow + 79) % 128;
            int tmp = table.length;
            char[] newArr = new char[tmp];
            for (int i = 0; i < tmp; i++) {
                newArr[i] = (char) (int) (table[i] ^ 0x5000990411c79126L);
            }
            table = newArr;
        }
        // thisKeyChar is the grid's side length, so a character c sits at row c / thisKeyChar and
        // column c % thisKeyChar; with a side of 5, c = 12 lands at row 2, column 2.
        char thisKeyChar = (char) (int) (0x5000990411c79126L ^ keyChar);
        char[] res = new char[keyLength];
        int length;
        // Characters are handled in pairs. An even keyLength goes straight to the pair loop, while
        // an odd keyLength takes one of two branches, chosen by counter parity, that set the loop
        // bound and subtract shift from one character on its own.
        if (keyLength % 2 == 0) {
            length = keyLength;
        } else {
            int step = stateLow + 57;
            stateHigh = step % 128;
            if (step % 2 != 0) {
                length = keyLength + 36;
                res[length] = (char) (cipherArr[length] - shift);
            } else {
                length = keyLength - 1;
                res[length] = (char) (cipherArr[length] - shift);
            }
        }
        // Lengths of 0 or 1 skip the pair loop and go straight to the final XOR.
        if ((length > 1? '/' : '6') == '/') {
            state.index = 0;
            while (true) {
                if ((state.index < length ? 'O' : '6') == 'O') {
                    state.first = cipherArr[state.index];
                    state.second = cipherArr[state.index+1];
                    // Two equal characters are not looked up in the grid; each just has shift
                    // subtracted.
                    if ((state.first == state.second? 'c' : '/') == 'c') {
                        stateLow = (stateHigh + 99) % 128;
                        res[state.index] = (char) (state.first - shift);
                        res[state.index+1] = (char) (state.second - shift);
                    } else {
                        state.row1 = state.first / thisKeyChar;
                        state.col1 = state.first % thisKeyChar;
                        state.row2 = state.second / thisKeyChar;
                        state.col2 = state.second % thisKeyChar;
                        // Same column: each character moves up one row. Adding thisKeyChar - 1
                        // before the modulo wraps row 0 to the last row; with a side of 5, row 0
                        // becomes row 4.
                        if (state.col1 == state.col2) {
                            state.row1 = (state.row1 + thisKeyChar - 1) % thisKeyChar;
                            state.row2 = (state.row2 + thisKeyChar - 1) % thisKeyChar;
                            res[state.index] = table[thisKeyChar * state.row1 + state.col1];
                            res[state.index+1] = table[thisKeyChar * state.row2 + state.col2];
                        } else if (state.row1 == state.row2){
                            state.col1 = (state.col1 + thisKeyChar - 1) % thisKeyChar;
                            state.col2 = (state.col2 + thisKeyChar - 1) % thisKeyChar;
                            res[state.index] = table[thisKeyChar * state.row1 + state.col1];
                            res[state.index+1] = table[thisKeyChar * state.row2 + state.col2];
                        } else {
                            // Otherwise the two characters keep their rows and swap columns,
                            // taking the opposite corners of their rectangle.
                            res[state.index] = table[state.row1 * thisKeyChar + state.col2];
                            stateLow = (stateHigh + 65) % 128;
                            res[state.index+1] = (table[state.row2 * thisKeyChar + state.col1]);
                        }
                    }
                    state.index += 2;

                    continue;
                }
                break;
            }
        }

        // The fixed XOR is applied to all keyLength characters after the substitution step.
        for (int i = 0; i < keyLength; i++) {
            res[i] = (char) (res[i] ^ 0x359a);
        }

        out[0] = new String(res);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String[] param = new String[1];
        byte digestIdx = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 42);
        // View.combineMeasuredStates(0, 0) is 0, so len is 40.
        int len = View.combineMeasuredStates(0, 0) + 40;
        Object[] o = new Object[1];
        decodeString(len, "", digestIdx, o);
        param[0] = ((String) o[0]).intern();
        sb.append(param[0]).append(payload).append('}');
        int step = stepCursor + 75;
        stepCounter = step % 128;
        // Only an even stepCursor + 75 reaches the return.
        if ((step % 2 != 0 ? '^' : ':') == ':') {
            return sb.toString();
        }
        throw null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown as T without a throws clause on
        // callers. The method never returns normally; callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}

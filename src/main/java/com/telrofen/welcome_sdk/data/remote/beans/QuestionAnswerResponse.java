package com.telrofen.welcome_sdk.data.remote.beans;

import com.text.codec.CursorState;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class QuestionAnswerResponse {
    private static int cipherTick;
    private static int cipherStep = 1;
    private static int parseTick;
    private static int parseStep = 1;
    private static char[] cipherTable = {};
    private List<ConfigPayload> payloads;

    private QuestionAnswerResponse(List<ConfigPayload> list) {
        this.payloads = list;
    }

    // Decodes a key from a slice of cipherTable: bit unpacking, rotation, optional reversal and a shift.
    private static void against(String encoded, int[] params, boolean reverse, Object[] out) {
        try {
            byte[] bits = null;
            if (encoded != null) {
                int tick = cipherStep + 71;
                cipherTick = tick % 128;
                bits = encoded.getBytes("ISO-8859-1");
            }
            CursorState cursor = new CursorState();
            int offset = params[0];
            int count = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = cipherTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decodedTable[index] = (char) (int) (table[index] ^ 0xb017b7ff5faa00dL);
                }
                int tick = cipherStep + 5;
                cipherTick = tick % 128;
                table = decodedTable;
            }
            char[] chars = new char[count];
            System.arraycopy(table, offset, chars, 0, count);
            if (bits != null) {
                int tick = cipherTick + 113;
                cipherStep = tick % 128;
                char[] unpacked = new char[count];
                cursor.index = 0;
                char previous = tick % 2 == 0 ? '\u0001' : '\0';
                while (true) {
                    int position = cursor.index;
                    if (position >= count) {
                        break;
                    }
                    int step = cipherTick + 13;
                    cipherStep = step % 128;
                    boolean bitSet = step % 2 == 0 ? bits[position] == 0 : bits[position] == 1;
                    if (bitSet) {
                        unpacked[position] = (char) (chars[position] * 2 + 1 - previous);
                    } else {
                        unpacked[position] = (char) (chars[position] * 2 - previous);
                    }
                    previous = unpacked[position];
                    position++;
                    cursor.index = position;
                }
                chars = unpacked;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                int tick = cipherStep + 61;
                cipherTick = tick % 128;
                char[] reversed = new char[count];
                cursor.index = 0;
                while (true) {
                    int position = cursor.index;
                    if (position >= count) {
                        break;
                    }
                    int step = cipherTick + 89;
                    cipherStep = step % 128;
                    reversed[position] = chars[count - position - 1];
                    position++;
                    cursor.index = position;
                }
                chars = reversed;
            }
            if (subtrahend > 0) {
                cursor.index = 0;
                while (true) {
                    int position = cursor.index;
                    if (position >= count) {
                        break;
                    }
                    chars[position] -= params[2];
                    position++;
                    cursor.index = position;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static QuestionAnswerResponse parse(ResponseBody responseBody) {
        String string;
        try {
            string = responseBody.string();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        List<ConfigPayload> list = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(string);
            Object[] key = new Object[1];
            against("", new int[]{0, 18, 0, 16}, true, key);
            JSONArray items = root.getJSONArray(((String) key[0]).intern());
            int i = 0;
            while (i < items.length()) {
                int tick = parseStep + 117;
                parseTick = tick % 128;
                list.add(ConfigPayload.create((JSONObject) items.get(i)));
                // an odd tick skips far ahead
                i += tick % 2 != 0 ? 116 : 1;
            }
            int tick = parseTick + 17;
            parseStep = tick % 128;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return new QuestionAnswerResponse(list);
    }

    public final List<ConfigPayload> getPayloads() {
        int step = parseStep;
        int tick = step + 97;
        parseTick = tick % 128;
        List<ConfigPayload> list = this.payloads;
        tick = step + 105;
        parseTick = tick % 128;
        return list;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

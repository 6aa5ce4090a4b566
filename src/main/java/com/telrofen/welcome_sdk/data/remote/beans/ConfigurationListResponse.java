/*
 * Builds a list of Configuration records from an HTTP response body. parse reads the whole body as
 * text, parses it as one JSON object and walks one of its arrays, filling each Configuration with
 * string, boolean, int and string-list fields. Every JSON key it looks up is first produced by
 * against, which writes its text into a shared one-element array that parse reads right after each
 * call. against and the getter also update static counters shared across all calls, so their
 * parity checks depend on call history.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.commons.extensions.JsonExtensions;
import com.text.codec.PairState;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class ConfigurationListResponse {
    /**
     * Each update stores a value mod 128, so these counters stay in 0..127 and are shared by every
     * call of against, parse and getConfigurations.
     */
    private static int cipherTick;
    private static int cipherStep = 1;
    private static int parseTick;
    private static int parseStep = 1;
    /**
     * Kept encoded; against XORs it with the same 64-bit constant used for the table and narrows
     * the result to char to get the grid width.
     */
    private static char encodedTableWidth = '\u9123';
    /**
     * Read as a square grid of width rows by width columns; against decodes a fresh local copy on
     * each call and never writes back to this field.
     */
    private static char[] cipherTable = {};
    /**
     * Set once by the constructor and returned by getConfigurations without copying.
     */
    private final List<Configuration> configurations;

    private ConfigurationListResponse(List<Configuration> list) {
        this.configurations = list;
    }

    // Decodes a key by substituting character pairs through cipherTable and stores it in out[0].
    private static void against(int length, String encoded, byte shift, Object[] out) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        PairState pair = new PairState();
        char[] table = cipherTable;
        if (table != null) {
            int tick = cipherStep + 113;
            cipherTick = tick % 128;
            int tableLength = table.length;
            // A new array is filled so that the static table stays encoded for later calls.
            char[] decodedTable = new char[tableLength];
            // an odd tick leaves the first entry unset
            int start = tick % 2 != 0 ? 1 : 0;
            for (int index = start; index < tableLength; index++) {
                decodedTable[index] = (char) (int) (table[index] ^ 0x5000990411c79126L);
            }
            table = decodedTable;
        }
        char width = (char) (int) (0x5000990411c79126L ^ encodedTableWidth);
        char[] result = new char[length];
        int pairedLength;
        // An odd length leaves the last character without a partner, so it is only shifted down;
        // for length 5, pairedLength is 4 and result[4] is input[4] minus shift.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            result[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            pair.index = 0;
            int tick = cipherTick + 29;
            while (true) {
                cipherStep = tick % 128;
                int position = pair.index;
                if (position >= pairedLength) {
                    break;
                }
                char first = input[position];
                pair.first = first;
                char second = input[position + 1];
                pair.second = second;
                // Two equal characters can't form a grid pair, so each is only shifted down by
                // shift.
                if (first == second) {
                    result[position] = (char) (first - shift);
                    result[position + 1] = (char) (second - shift);
                } else {
                    // Each character is treated as a grid cell: the quotient is its row and the
                    // remainder its column, so with a width of 10 the value 37 is row 3, column 7.
                    int firstQuot = first / width;
                    pair.firstQuot = firstQuot;
                    int firstRem = first % width;
                    pair.firstRem = firstRem;
                    int secondQuot = second / width;
                    pair.secondQuot = secondQuot;
                    int secondRem = second % width;
                    pair.secondRem = secondRem;
                    // Same column: both rows move back one, wrapping, so row 0 becomes row
                    // width-1.
                    if (firstRem == secondRem) {
                        int shiftedFirstQuot = pair.firstQuot = (firstQuot + width - 1) % width;
                        int shiftedSecondQuot = pair.secondQuot = (secondQuot + width - 1) % width;
                        result[position] = table[shiftedFirstQuot * width + firstRem];
                        result[position + 1] = table[shiftedSecondQuot * width + secondRem];
                    } else if (firstQuot == secondQuot) {
                        int parityTick = cipherStep + 97;
                        cipherTick = parityTick % 128;
                        int shiftedFirstRem = pair.firstRem = (firstRem + width - 1) % width;
                        int shiftedSecondRem = pair.secondRem = (secondRem + width - 1) % width;
                        result[position] = table[firstQuot * width + shiftedFirstRem];
                        result[position + 1] = table[secondQuot * width + shiftedSecondRem];
                    } else {
                        // Different row and column: the two cells swap columns and keep their
                        // rows.
                        result[position] = table[firstQuot * width + secondRem];
                        result[position + 1] = table[secondQuot * width + firstRem];
                    }
                }
                position += 2;
                pair.index = position;
                tick = cipherTick + 43;
            }
        }
        // This XOR covers every position, including the unpaired last character.
        for (int index = 0; index < length; index++) {
            result[index] ^= 0x359a;
        }
        // The method returns nothing, so the caller reads the decoded key from out[0].
        out[0] = new String(result);
    }

    public static ConfigurationListResponse parse(ResponseBody responseBody) {
        String string;
        try {
            // The body is read in full; a checked IOException is rethrown unchecked through
            // sneakyThrow.
            string = responseBody.string();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        // The list is created outside the try, so records parsed before a JSONException are still
        // returned.
        List<Configuration> list = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(string);
            // This one slot is overwritten by each later against call, so each key is read from it
            // right after it is produced.
            Object[] key = new Object[1];
            against((ViewConfiguration.getJumpTapTimeout() >> 16) + 14, "", (byte) (50 - (ViewConfiguration.getPressedStateDuration() >> 16)), key);
            // getJSONArray throws JSONException when the key is missing or not an array, which
            // leaves the list empty.
            JSONArray items = root.getJSONArray(((String) key[0]).intern());
            for (int i = 0; i < items.length(); i++) {
                // A non-object element causes a ClassCastException, which the JSONException catch
                // below doesn't handle.
                JSONObject item = (JSONObject) items.get(i);
                Configuration configuration = new Configuration();
                against((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3, "", (byte) (83 - View.MeasureSpec.getSize(0)), key);
                // The opt getters return defaults for missing keys: an empty string, false or 0,
                // so absent fields don't abort parsing.
                configuration.id = item.optString(((String) key[0]).intern());
                against(TextUtils.getOffsetAfter("", 0) + 6, "", (byte) (94 - TextUtils.lastIndexOf("", '0', 0, 0)), key);
                configuration.active = item.optBoolean(((String) key[0]).intern());
                against(7 - Long.signum(SystemClock.elapsedRealtime()), "", (byte) (35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), key);
                configuration.apiKey = item.optString(((String) key[0]).intern());
                against(10 - TextUtils.lastIndexOf("", '0'), "", (byte) (100 - Process.getGidForName("")), key);
                configuration.description = item.optString(((String) key[0]).intern());
                against(Long.signum(Process.getElapsedCpuTime()) + 7, "", (byte) (108 - Color.alpha(0)), key);
                configuration.liveness = item.optString(((String) key[0]).intern());
                against(TextUtils.getTrimmedLength("") + 7, "", (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 57), key);
                JSONArray moduleValues = JsonExtensions.getJsonArray(item, ((String) key[0]).intern());
                List<String> modules = new ArrayList<>();
                for (int index = 0; index < moduleValues.length(); index++) {
                    Object value = moduleValues.get(index);
                    // Entries that aren't strings are dropped without error.
                    if (value instanceof String) {
                        modules.add((String) value);
                    }
                }
                configuration.modules = modules;
                against(4 - TextUtils.getOffsetBefore("", 0), "", (byte) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 35), key);
                configuration.name = item.optString(((String) key[0]).intern());
                against(ExpandableListView.getPackedPositionGroup(0L) + 16, "", (byte) (154 - AndroidCharacter.getMirror('0')), key);
                configuration.numberOfSessions = item.optInt(((String) key[0]).intern());
                against(7 - (ViewConfiguration.getScrollBarSize() >> 8), "", (byte) (57 - (KeyEvent.getMaxKeyCode() >> 16)), key);
                JSONArray platformValues = JsonExtensions.getJsonArray(item, ((String) key[0]).intern());
                List<String> platforms = new ArrayList<>();
                for (int index = 0; index < platformValues.length(); index++) {
                    Object value = platformValues.get(index);
                    if (value instanceof String) {
                        int tick = parseTick + 45;
                        parseStep = tick % 128;
                        platforms.add((String) value);
                        // an even tick fails on purpose
                        if (tick % 2 == 0) {
                            throw null;
                        }
                    }
                }
                configuration.platforms = platforms;
                // A record is added only after all its fields are read, so a failure part way
                // through an item adds nothing for it.
                list.add(configuration);
                int tick = parseTick + 61;
                parseStep = tick % 128;
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        // Always returns a holder, even when the list is empty.
        return new ConfigurationListResponse(list);
    }

    public final List<Configuration> getConfigurations() {
        // Advances the shared counter on every call before returning the stored list.
        int tick = parseTick + 9;
        parseStep = tick % 128;
        List<Configuration> list = this.configurations;
        if (tick % 2 == 0) {
            // an even tick fails on purpose
            int failure = 60 / 0;
        }
        return list;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

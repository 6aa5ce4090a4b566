/*
 * Turns JSON result records into maps and pairs: each record is read for string fields whose names
 * are produced at runtime by decode, and the status field is converted to a ResultsStatus
 * constant. parseResults folds an array of records into an ordered map, while parseOne and
 * parseStatusPair handle a single record. toMap and parseList recursively convert arbitrary JSON
 * into plain Java maps and lists. All methods read and write the static counter fields, so that
 * state is shared across every call and thread.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.strings.codec.CharDecoder;

import timber.log.Timber;

public final class ResultsJsonParser {
    // Opaque-predicate counters; the guarded branches never change the results.
    private static int decodeCounter;
    private static int decodeTick = 1;
    /**
     * decodeKey is never reassigned; decode XORs it with a fixed mask both when preparing the
     * characters and in every per-character step.
     */
    private static long decodeKey = 7113319723079500089L;
    private static int parseCounter;
    private static int parseTick = 1;

    /**
     * Each array element must be a JSONObject. An element that is not, or whose status text names
     * no ResultsStatus constant, is logged and skipped, so the map can hold fewer entries than the
     * array. Entries keep array order, and a repeated key replaces the earlier pair while keeping
     * its first position. Example: elements with keys a, b, a yield two entries, a then b, with a
     * holding the third element's pair.
     */
    public static LinkedHashMap<String, Pair<String, ResultsStatus>> parseResults(JSONArray results) {
        LinkedHashMap<String, Pair<String, ResultsStatus>> resultsMap = new LinkedHashMap<>();

        for(int i = 0; i < results.length(); ++i) {
            try {
                JSONObject json = results.getJSONObject(i);
                Object[] keyName = new Object[1];
                decode("\u2a5a\u2a31\u0426\u5e90\u9742\u78eb\ubb4b", 1 - TextUtils.indexOf("", "", 0, 0), keyName);
                // optString does not throw for an absent field, so only getJSONObject and valueOf
                // can send an element to the catch blocks.
                String key = json.optString(((String) keyName[0]).intern());
                Object[] valueName = new Object[1];
                decode("\u6ba5\u6bd3\u0279\ud5f9\u2532\u27c4\u9119\uf397\u9c44", TextUtils.getOffsetAfter("", 0) + 1, valueName);
                String value = json.optString(((String) valueName[0]).intern());
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] statusName = new Object[1];
                decode("\u7615\u7666\ubd05\u894d\u30ee\u3a64\uf106\u2e70\uaf2e\u8999", maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1), statusName);
                // valueOf needs the exact constant name, case included; any other text throws
                // IllegalArgumentException.
                ResultsStatus status = ResultsStatus.valueOf(json.optString(((String) statusName[0]).intern()));
                resultsMap.put(key, new Pair<>(value, status));
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            } catch (JSONException e) {
                Timber.e(e);
            }
        }

        int tick = parseTick + 121;
        parseCounter = tick % 128;
        if (tick % 2 == 0) {
            return resultsMap;
        }
        int unused = 90 / 0;
        return resultsMap;
    }

    /**
     * Reads one record into a (key, (value, status)) pair. Only IllegalArgumentException is
     * caught, so a status that matches no constant yields null instead of a pair, and callers must
     * check for null.
     */
    public static Pair<String, Pair<String, ResultsStatus>> parseOne(JSONObject json) {
        Pair<String, Pair<String, ResultsStatus>> result;
        try {
            Object[] keyName = new Object[1];
            decode("\u2a5a\u2a31\u0426\u5e90\u9742\u78eb\ubb4b", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), keyName);
            String key = json.optString(((String) keyName[0]).intern());
            Object[] valueName = new Object[1];
            decode("\u6ba5\u6bd3\u0279\ud5f9\u2532\u27c4\u9119\uf397\u9c44", 1 - Color.green(0), valueName);
            String value = json.optString(((String) valueName[0]).intern());
            Object[] statusName = new Object[1];
            decode("\u7615\u7666\ubd05\u894d\u30ee\u3a64\uf106\u2e70\uaf2e\u8999", -(byte) KeyEvent.getModifierMetaStateMask(), statusName);
            ResultsStatus status = ResultsStatus.valueOf(json.optString(((String) statusName[0]).intern()));
            Pair<String, ResultsStatus> resultsPair = new Pair<>(value, status);
            result = new Pair<>(key, resultsPair);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }

        int tick = parseTick + 5;
        parseCounter = tick % 128;
        if (tick % 2 != 0) {
            int unused = 78 / 0;
            return result;
        }
        return result;
    }

    /**
     * Reads the same field that parseOne stores as the value and pairs it with the status, leaving
     * out the first field; null again means the status text matched no constant.
     */
    public static Pair<String, ResultsStatus> parseStatusPair(JSONObject json) {
        Pair<String, ResultsStatus> value;
        try {
            Object[] keyName = new Object[1];
            decode("\u6ba5\u6bd3\u0279\ud5f9\u2532\u27c4\u9119\uf397\u9c44", Drawable.resolveOpacity(0, 0) + 1, keyName);
            String key = json.optString(((String) keyName[0]).intern());
            float length = PointF.length(0.0F, 0.0F);
            Object[] statusName = new Object[1];
            decode("\u7615\u7666\ubd05\u894d\u30ee\u3a64\uf106\u2e70\uaf2e\u8999", 1 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), statusName);
            ResultsStatus status = ResultsStatus.valueOf(json.optString(((String) statusName[0]).intern()));
            value = new Pair<>(key, status);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }

        int tick = parseTick + 57;
        parseCounter = tick % 128;
        if (tick % 2 != 0) {
            int unused = 8 / 0;
            return value;
        }
        return value;
    }

    /**
     * Copies every field depth-first. Nested objects become maps through recursion, nested arrays
     * become lists through parseList, and every other value is stored unchanged. The result is a
     * HashMap, so the JSON field order is not kept. Example: {"a":[1,{"b":2}]} becomes a map whose
     * a is the list [1, map with b=2].
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keysItr = object.keys();

        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);
            if (value instanceof JSONArray) {
                int tick = parseCounter + 67;
                parseTick = tick % 128;
                value = parseList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }

            map.put(key, value);
            int tick = parseCounter + 39;
            parseTick = tick % 128;
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    // Decodes an obfuscated string constant and stores it in res[0].
    private static void decode(String obj, int delta, Object[] res) {
        // symbols is null when obj is null; otherwise it holds obj's characters.
        char[] symbols = (obj != null ? 44 : 55) != 55 ? obj.toCharArray() : null;
        CharDecoder decoder = new CharDecoder();
        // prepare yields an array whose first four entries serve as a repeating key. Only the
        // entries after them become text, which is why position starts at 4.
        char[] chars = CharDecoder.prepare(decodeKey ^ 0x6c03d791772f9238L, symbols, delta);
        decoder.position = 4;

        while (decoder.position < chars.length) {
            int tick = decodeTick + 119;
            decodeCounter = tick % 128;
            int shift = decoder.shift = decoder.position - 4;
            // Each later entry is XORed with one of the four leading entries, chosen by position
            // modulo 4, and with its offset times the masked key. Equal input characters at
            // different offsets therefore give different output, and the char cast keeps the low
            // 16 bits of the long result. Example: the entry at position 6 uses chars[2] and shift
            // 2.
            chars[decoder.position] = (char) (int) (chars[decoder.position] ^ chars[decoder.position % 4] ^ shift * (decodeKey ^ 0x6c03d791772f9238L));
            ++decoder.position;
        }

        // The four leading entries are dropped, so the result has chars.length - 4 characters.
        String decoded = new String(chars, 4, chars.length - 4);
        int tick = decodeTick + 53;
        decodeCounter = tick % 128;
        if (tick % 2 == 0) {
            res[0] = decoded;
            return;
        }
        throw null;
    }

    /**
     * Mirrors toMap for arrays, keeping element order in an ArrayList and recursing into nested
     * arrays and objects.
     */
    private static List<Object> parseList(JSONArray array) {
        try {
            List<Object> list = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {
                int tick = parseTick + 69;
                parseCounter = tick % 128;
                Object value = array.get(i);
                if (tick % 2 != 0) {
                    int unused = 64 / 0;
                }

                if (value instanceof JSONArray) {
                    value = parseList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    int next = parseCounter + 37;
                    parseTick = next % 128;
                    value = toMap((JSONObject) value);
                    if (next % 2 == 0) {
                        int unused = 99 / 0;
                    }
                }

                list.add(value);
            }
            return list;
        } catch (Throwable t) {
            // toMap can throw the checked JSONException; passing it through rethrowUnchecked lets
            // it leave this method unwrapped even though no throws clause is declared.
            throw rethrowUnchecked(t);
        }
    }
}

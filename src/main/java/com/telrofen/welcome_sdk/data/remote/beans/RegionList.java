/*
 * Parses a JSON response body into a list of Region objects and renders that list in toString.
 * fromBody reads the body, finds an array under a key rebuilt by decodeString, and builds a Region
 * from three string fields of each element, each read under its own decoded key. decodeString
 * turns each pair of ints into four characters through a sixteen-round block transform keyed by a
 * schedule copied from the static keys array, then cuts the output to the requested length. Static
 * step counters are shared across calls, and their parity steers branches in decodeString and
 * whether getRegions reaches its return.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import com.codec.state.ChunkState;
import com.telrofen.welcome_sdk.data.local.Region;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class RegionList {
    private static int stateHigh;
    private static int stepCursor = 1;
    private static int stepCounter = 0;
    /**
     * keys is stored with every entry XORed with a 64-bit mask; each decode unmasks it into fresh
     * local arrays and leaves the static array unchanged.
     */
    private static int[] keys = {};
    private static int stateLow = 1;
    /**
     * regions is set once by the constructor and no code here assigns it again.
     */
    private List<Region> regions;

    private RegionList(List<Region> list) {
        this.regions = list;
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decodeString(int[] keysData, int len, Object[] out) {
        ChunkState state = new ChunkState();
        char[] block = new char[4];
        // Each int of keysData yields two 16-bit chars, so the buffer is twice its length; for
        // example, two ints fill chars 0 to 3.
        char[] buffer = new char[keysData.length * 2];
        int[] sched = keys;
        if (sched != null) {
            stateLow = (stateHigh + 103) % 128;
            int length = sched.length;
            int[] dec = new int[length];
            for (int i = 0; (i < length ? '3' : ';') == '3'; i++) {
                dec[i] = (int) (sched[i] ^ 0x2fe57bcf8edabe09L);
            }
            sched = dec;
        }
        // Only the length of the first unmasked copy is used: it sizes schedule, which is then
        // filled from the second copy.
        int size = sched.length;
        int[] schedule = new int[size];
        int[] src = keys;
        if (src != null) {
            int srcLen = src.length;
            int[] raw = new int[srcLen];
            int i = 0;
            while (true) {
                if (!(i < srcLen)) break;
                int step = stateHigh + 113;
                stateLow = step % 128;
                if ((step % 2 == 0 ? 0xc0 : 0x2e) != 0x2e) {
                    raw[i] = (int) (src[i] - 3451300820834500105L);
                    i <<= 0;
                } else {
                    raw[i] = (int) (src[i] ^ 0x2fe57bcf8edabe09L);
                    i++;
                }
            }
            src = raw;
        }
        System.arraycopy(src, 0, schedule, 0, size);
        state.index = 0;
        // keysData is consumed two ints per block, and each int is split into a high and a low
        // char before the halves are rebuilt as 32-bit left and right values.
        while (true) {
            int idx = state.index;
            if (!(idx < keysData.length)) break;
            block[0] = (char) (keysData[idx] >> 16);
            block[1] = (char) keysData[idx];
            block[2] = (char) (keysData[idx+1] >> 16);
            block[3] = (char) keysData[idx+1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            ChunkState.expandKeys(schedule);
            // Each round XORs left with the next schedule word, passes it through ChunkState.mix,
            // XORs that into right and swaps the halves, using schedule[0] through schedule[15].
            for (int r = 0; (r < 16 ? 'p' : '9') == 'p'; r++) {
                int f = ChunkState.mix(state.left ^= schedule[r]) ^ state.right;
                int prevLeft = state.left;
                state.left = f;
                state.right = prevLeft;
            }
            // The swap from the last round is undone, then schedule[16] and schedule[17] are XORed
            // in, so the schedule must hold at least 18 words.
            int tmpL = state.right;
            state.right = state.left;
            state.left = tmpL;
            state.right ^= schedule[16];
            state.left ^= schedule[17];
            // Unsigned shifts split the halves back into chars, and off = index * 2 places each
            // block four chars on; the ints at index 2, for example, fill chars 4 to 7.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            ChunkState.expandKeys(schedule);
            int off = state.index * 2;
            buffer[off] = block[0];
            buffer[off+1] = block[1];
            buffer[off+2] = block[2];
            buffer[off+3] = block[3];
            state.index += 2;
        }
        // len can be shorter than the buffer, so trailing chars of the last block are dropped.
        out[0] = new String(buffer, 0, len);
    }

    public static RegionList fromBody(ResponseBody body) {
        try {
            // OkHttp's string() reads the entire body and closes it, so the same ResponseBody
            // cannot be read again.
            String responseString = body.string();

            JSONObject jsonObject = new JSONObject(responseString);
            String[] param = new String[1];
            int[] b = {};
            int len = AndroidCharacter.getMirror('0') - 41;
            Object[] o = new Object[1];
            decodeString(b, len, o);
            param[0] = ((String) o[0]).intern();
            JSONArray regions = com.telrofen.welcome_sdk.commons.extensions.JsonExtensions.getJsonArray(jsonObject, param[0]);

            List<Region> list = new ArrayList<>();
            stepCursor = (stepCounter + 79) % 128;
            // Each element is handled on its own. An IllegalArgumentException or JSONException for
            // one entry is logged through Timber and that entry is skipped, so the list can be
            // shorter than the array.
            for (int i = 0; i < regions.length(); i++) {
                try {
                    JSONObject regionJSONObject = regions.getJSONObject(i);
                    String[] param0 = new String[1];
                    int[] b0 = {};
                    // Color.alpha(0) is 0, so len0 is 5.
                    int len0 = Color.alpha(0) + 5;
                    Object[] o0 = new Object[1];
                    decodeString(b0, len0, o0);
                    param0[0] = ((String) o0[0]).intern();
                    // getString throws JSONException when the field is missing, which the catch
                    // below turns into a skipped entry.
                    String regionCodeString = regionJSONObject.getString(param0[0]);
                    String[] param1 = new String[1];
                    int[] b1 = {414495213, -418301787};
                    int len1 = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] o1 = new Object[1];
                    decodeString(b1, len1, o1);
                    param1[0] =  ((String) o1[0]).intern();
                    String regionNameString = regionJSONObject.getString(param1[0]);
                    String[] param2 = new String[1];
                    int[] b2 = {};
                    int len2 = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] o2 = new Object[1];
                    decodeString(b2, len2, o2);
                    param2[0] = ((String) o2[0]).intern();
                    String dateFormatString = regionJSONObject.getString(param2[0]);

                    // The three values go to Region in the order they were read: code, name, then
                    // date format.
                    list.add(new Region(regionCodeString, regionNameString, dateFormatString));

                } catch (IllegalArgumentException | JSONException exception) {
                    Timber.e(exception);
                }
            }

            return new RegionList(list);
        } catch (Throwable thrown) {
            // Failures outside the per-entry catch, such as reading the body, parsing it or
            // looking up the array, propagate unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final List<Region> getRegions() {
        // The stored list itself is handed out, and only when both parity checks on the shared
        // counter choose the return path.
        int ms = stepCursor;
        int step = ms + 95;
        stepCounter = step % 128;
        if ((step % 2 != 0 ? ';' : '(') != ';') {
            List<Region> list = regions;
            ms += 47;
            stepCounter = ms % 128;
            if ((ms % 2 != 0 ? 'V' : '@') != 'V') {
                return list;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String[] param = new String[1];
        int[] b = {};
        // View.MeasureSpec.getMode(0) is 0, so len is 24.
        int len = View.MeasureSpec.getMode(0) + 24;
        Object[] o = new Object[1];
        decodeString(b, len, o);
        param[0] = ((String) o[0]).intern();
        // The list is appended through its own toString, which in turn uses each Region's
        // toString.
        sb.append(param[0]).append(regions).append('}');
        stepCursor = (stepCounter + 7) % 128;

        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...) only so the compiler sees the path end; this line
        // always throws.
        throw (T) thrown;
    }
}

/*
 * Turns a JSON response body into a list of ResponseEntry objects. parse decodes a JSON key and a
 * separator with decode, reads the string under that key, splits it, and makes one entry from each
 * group of four parts. decode runs 16 rounds over each pair of ints with keys from roundKeys. The
 * static initializer fills roundKeys through initMixKeys before parse can run.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.decoder.state.BlockDecodeState;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class EntryListResponse {

    /**
     * Built by parse. getBuses returns this same list, so callers share it and can change it.
     */
    private List<ResponseEntry> buses;
    private static int index;
    private static int sequence;
    private static int rotatingIndexA;
    private static int rotatingIndexB = 1;
    /**
     * Eighteen ints stored XORed with a long constant. decode uses entries 0–15 as round keys and
     * entries 16 and 17 as final keys on the two halves.
     */
    private static int[] roundKeys;

    private EntryListResponse(@NonNull List<ResponseEntry> buses) {
        this.buses = buses;
    }

    /*
     * Decodes an obfuscated string: each pair of ints is one block run through 16 mixing rounds
     * with the round keys, and the first length chars of the output are stored in result[0].
     */
    private static void decode(int[] encoded, int length, Object[] result) {
        BlockDecodeState state = new BlockDecodeState();
        char[] block = new char[4];
        char[] chars = new char[encoded.length * 2];
        int[] keys = EntryListResponse.roundKeys;
        if ((keys != null ? 0 : 1) != 1) {
            int counter = rotatingIndexB + 87;
            rotatingIndexA = counter % 128;
            int count;
            int[] decodedKeys;
            int position;
            if (counter % 2 != 0) {
                count = keys.length;
                decodedKeys = new int[count];
                position = 1;
            } else {
                count = keys.length;
                decodedKeys = new int[count];
                position = 0;
            }
            for (; position < count; position++) {
                decodedKeys[position] = (int) (keys[position] ^ 0x2fe57bcf8edabe09L);
            }
            int nextCounter = rotatingIndexA + 49;
            rotatingIndexB = nextCounter % 128;
            int parity = nextCounter % 2;
            keys = decodedKeys;
        }
        // Only the length of keys is used from here on. The working keys come from a fresh decoded
        // copy of roundKeys.
        int keyCount = keys.length;
        int[] workingKeys = new int[keyCount];
        int[] sourceKeys = EntryListResponse.roundKeys;
        if (sourceKeys != null) {
            int sourceLength = sourceKeys.length;
            int[] decoded = new int[sourceLength];
            for (int position = 0; (position < sourceLength ? 76 : 81) == 76; position++) {
                decoded[position] = (int) (sourceKeys[position] ^ 0x2fe57bcf8edabe09L);
            }
            sourceKeys = decoded;
        }
        // Copying means the reorderKeys calls change only this local array and never the static
        // roundKeys.
        System.arraycopy(sourceKeys, 0, workingKeys, 0, keyCount);
        state.position = 0;
        while (true) {
            int position = state.position;
            if (position >= encoded.length) {
                break;
            }
            // Each int packs two 16-bit chars, high half first, so two ints make one 4-char block.
            // encoded must have an even length, or reading position+1 runs past the array.
            block[0] = (char) (encoded[position] >> 16);
            block[1] = (char) encoded[position];
            block[2] = (char) (encoded[position + 1] >> 16);
            position++;
            block[3] = (char) encoded[position];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            BlockDecodeState.reorderKeys(workingKeys);
            for (int round = 0; (round < 16 ? 31 : 15) == 31; round++) {
                // Each round XORs the round key into left, passes the result through
                // roundFunction, XORs that into right, then swaps the two halves.
                int mixed = BlockDecodeState.roundFunction(state.left ^= workingKeys[round])
                        ^ state.right;
                int previousLeft = state.left;
                state.left = mixed;
                state.right = previousLeft;
            }
            int left = state.left;
            // After 16 rounds the last swap is undone. Then key 16 goes into the right half and
            // key 17 into the left.
            int right = state.left = state.right;
            state.right = left;
            int finalRight = left ^ workingKeys[16];
            state.right = finalRight;
            int finalLeft = right ^ workingKeys[17];
            state.left = finalLeft;
            block[0] = (char) (finalLeft >>> 16);
            block[1] = (char) finalLeft;
            block[2] = (char) (finalRight >>> 16);
            block[3] = (char) finalRight;
            BlockDecodeState.reorderKeys(workingKeys);
            int current = state.position;
            // position moves two ints per block, so chars start at position*2; for example, ints 2
            // and 3 fill chars 4 to 7.
            chars[current * 2] = block[0];
            chars[current * 2 + 1] = block[1];
            chars[current * 2 + 2] = block[2];
            chars[current * 2 + 3] = block[3];
            state.position = current + 2;
        }
        // Two chars come from each int, but only the first length are kept; length must not be
        // more than encoded.length*2.
        result[0] = new String(chars, 0, length);
    }

    static void initMixKeys() {
        EntryListResponse.roundKeys = new int[]{-1434860896, 779018063, 1253086387, -483596489, -110742229, -1960041733, 1468559502, 505923625, -1374276267, 1356567404, 2138956247, 1606035074, -2127804047, 1225603508, 1994634022, -179725087, 565105604, 1439515234};
    }

    public static EntryListResponse parse(ResponseBody responseBody) {
        try {
            String json = responseBody.string();
            JSONObject jsonObject = new JSONObject(json);
            int[] encodedKey = new int[]{594233486, 1105065896, 260258162, 568095203, -247709892, 1866571725};
            int offset = 0;
            // Color.green(0) is 0, so 11 of the 12 chars decoded from these 6 ints form the key.
            int keyLength = Color.green(0) + 11;
            Object[] keyResult = new Object[1];
            EntryListResponse.decode(encodedKey, keyLength, keyResult);
            // optString returns an empty string for a missing key. Splitting that gives one part,
            // so the list ends up empty and nothing is thrown.
            String joined = jsonObject.optString(((String) keyResult[0]).intern());
            List<ResponseEntry> list = new ArrayList<>();
            int[] encodedSeparator = new int[]{162854742, -37211430};
            // For a pid below 2^22 the shift gives 0, so only the first decoded char is kept as
            // the separator.
            int separatorLength = 1 - (android.os.Process.myPid() >> 22);
            Object[] separatorResult = new Object[1];
            EntryListResponse.decode(encodedSeparator, separatorLength, separatorResult);
            // split treats the separator as a regular expression.
            String[] parts = joined.split(((String) separatorResult[0]).intern());
            // Every entry takes four consecutive parts; the third one is not used.
            while (true) {
                // Runs only while a full group of four remains, so leftover parts are ignored; for
                // example, 9 parts give two entries.
                int last = offset + 3;
                if (last < parts.length) {
                    ResponseEntry entry = new ResponseEntry();
                    entry.setLabel(parts[offset]);
                    entry.setText(parts[offset + 1]);
                    String skipped = parts[offset + 2];
                    // A fourth part that is not a number throws NumberFormatException, and the
                    // outer catch passes it on, so no response is returned.
                    entry.setNumber(Long.parseLong(parts[last]));
                    list.add(entry);
                    offset += 4;
                    int counter = sequence + 119;
                    index = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                EntryListResponse response = new EntryListResponse(list);
                int counter = sequence + 57;
                index = counter % 128;
                if ((counter % 2 != 0 ? 48 : 93) != 48) {
                    return response;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from reading the body leave here without
            // being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    static {
        sequence = 1;
        // Must run before decode, which reads roundKeys. A null array would fail at keys.length.
        EntryListResponse.initMixKeys();
        TextUtils.indexOf("", '0');
        int counter = index + 95;
        sequence = counter % 128;
        int parity = counter % 2;
    }

    public final List<ResponseEntry> getBuses() {
        int counter = index + 13;
        sequence = counter % 128;
        if ((counter % 2 == 0 ? 96 : 75) != 96) {
            return this.buses;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable (including checked exceptions) without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

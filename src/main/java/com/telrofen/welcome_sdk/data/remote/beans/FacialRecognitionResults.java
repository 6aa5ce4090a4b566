/*
 * Builds a result object from a JSON response. parse reads a nested object under a key decoded at
 * run time and turns it into a status pair with ResultsJsonParser. It then reads a boolean flag
 * under a second decoded key and hands both to the private constructor; the pair goes on to the
 * BaseResults constructor. The key names, and the labels used by toString, come from decodeString,
 * which runs 16 rounds of mixing over each char pair with four masked static keys. The static int
 * fields are counters that each call advances modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.PointF;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import com.lorrivel.state.BlockCipherState;
import com.telrofen.welcome_sdk.commons.utils.ResultsJsonParser;

import org.json.JSONObject;

@Keep
public class FacialRecognitionResults extends BaseResults {


    /**
     * Set once at construction; exposed by isExistingUser and printed by toString.
     */
    private boolean mExistingUser;

    /**
     * Private, so instances come from parse; error is null when the response has no nested result
     * object, and it reaches BaseResults unchanged.
     */
    private FacialRecognitionResults(Pair<String, ResultsStatus> error, boolean existingUser) {
        super(error);
        mExistingUser = existingUser;
    }

    public static FacialRecognitionResults parse(JSONObject response) {
        // The touch slop shifted right by 8 is 0 for any slop below 256, so the key is 7 chars
        // long.
        int keyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 7;
        Object[] decoded = new Object[1];
        decodeString("", keyLength, decoded);
        // optJSONObject yields null when the key is absent or its value is not a JSON object,
        // which leads to the else branch.
        JSONObject results = response.optJSONObject(((String) decoded[0]).intern());
        Pair<String, ResultsStatus> parsedResults;
        if ((results != null ? 2 : 26) != 26) {
            int step = flowIndex + 39;
            flowState = step % 128;
            if ((step % 2 != 0 ? 21 : 60) != 60) {
                ResultsJsonParser.parseStatusPair(results);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // A null pair is never parsed here; the null case is handled by the else branch, which
            // passes null to the constructor.
            parsedResults = ResultsJsonParser.parseStatusPair(results);
        } else {
            parsedResults = null;
        }
        // With gravity 0 there are no relative bits to resolve, so getAbsoluteGravity returns 0
        // and the flag key is 12 chars long.
        int flagKeyLength = 12 - Gravity.getAbsoluteGravity(0, 0);
        Object[] flagDecoded = new Object[1];
        decodeString("", flagKeyLength, flagDecoded);
        // optBoolean gives false when the key is missing or its value cannot be read as a boolean,
        // so such responses count as not existing users.
        boolean existingUser = response.optBoolean(((String) flagDecoded[0]).intern());

        FacialRecognitionResults parsed = new FacialRecognitionResults(parsedResults, existingUser);
        int nextStep = flowIndex + 25;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return parsed;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The four char keys are XORed with a 64-bit constant at each use and cast to char, so only
     * the low 16 bits of the result matter.
     */
    private static int lastState;
    private static int stateIndex = 1;
    private static char keyA = '\u3061';
    private static int flowState;
    private static char keyB = '\uf6c1';
    private static char keyC = '\u139f';
    private static char keyD = '\uc400';
    private static int flowIndex = 1;

    // Decrypts data two chars at a time in 16 rounds and stores the first length chars in out[0].
    private static void decodeString(String data, int length, Object[] out) {
        char[] c1 = (char[]) ((data != null ? 87 : 81) != 87 ? data : data.toCharArray());
        BlockCipherState cryptoData = new BlockCipherState();
        char[] off = new char[c1.length];
        cryptoData.index = 0;
        char[] operand = new char[2];
        int step = stateIndex + 31;
        lastState = step % 128;
        int parity = step % 2;
        while (true) {
            int index = cryptoData.index;
            // Each pass consumes two chars, so data must have an even length; an odd length makes
            // the read of c1[index] past the end throw ArrayIndexOutOfBoundsException.
            if (index >= c1.length) {
                break;
            }
            operand[0] = c1[index];
            index++;
            operand[1] = c1[index];
            // The round constant starts at 58224 and drops by 40503 per round, so it is 17721
            // after the first round.
            int xorNum = 58224;
            int roundStep = stateIndex + 81;
            lastState = roundStep % 128;
            int roundParity = roundStep % 2;
            for (int i = 0; (i < 16 ? 1 : 0) == 1; i++) {
                // The compound -= narrows the result to char, so all arithmetic wraps modulo
                // 65536. The second statement must see the already updated operand[1]; swapping
                // the two statements changes every output.
                operand[1] -= operand[0] + xorNum ^ (operand[0] << 4) + (char) (int) (keyD ^ 0x107b8f45b324e846L)
                        ^ (operand[0] >>> 5) + (char) (int) (keyB ^ 0x107b8f45b324e846L);
                operand[0] -= operand[1] + xorNum ^ (operand[1] << 4) + (char) (int) (keyA ^ 0x107b8f45b324e846L)
                        ^ (operand[1] >>> 5) + (char) (int) (keyC ^ 0x107b8f45b324e846L);
                xorNum -= 40503;
            }
            int current = cryptoData.index;
            // The pair is written back at the positions it was read from, so off keeps the input's
            // layout.
            off[current] = operand[0];
            off[current + 1] = operand[1];
            cryptoData.index = current + 2;
        }
        // Only the first length chars are kept; a length larger than the data throws
        // IndexOutOfBoundsException.
        out[0] = new String(off, 0, length);
    }

    public boolean isExistingUser() {
        int seed = flowIndex;
        int step = seed + 121;
        flowState = step % 128;
        int parity = step % 2;
        boolean existingUser = this.mExistingUser;
        int nextStep = seed + 63;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) == 1) {
            return existingUser;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The length of (0, 0) is 0, so the sign term below is 0 and the prefix is 39 chars long.
        float length = PointF.length(0.0F, 0.0F);
        int prefixLength = 39 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] prefix = new Object[1];
        decodeString("", prefixLength, prefix);
        StringBuilder withUser = builder.append(((String) prefix[0]).intern()).append(mExistingUser);
        // Packed position 0 has the type bit clear, so the group type 0 is returned and the label
        // is 16 chars long.
        int scoreLabelLength = 16 - ExpandableListView.getPackedPositionType(0L);
        Object[] scoreLabel = new Object[1];
        decodeString("", scoreLabelLength, scoreLabel);
        // The output is the decoded prefix, the flag, the decoded label, the base class's overall
        // score, and a closing brace.
        String s = withUser.append(((String) scoreLabel[0]).intern()).append(getOverallScore()).append('}').toString();
        int nextStep = flowState + 1;
        flowIndex = nextStep % 128;
        int parity = nextStep % 2;
        return s;
    }
}

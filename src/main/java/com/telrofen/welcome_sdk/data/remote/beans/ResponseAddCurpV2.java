package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.codec.strings.MixDecoderState;
import com.telrofen.welcome_sdk.commons.utils.ResultsJsonParser;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@Keep
public class ResponseAddCurpV2 {
    // Rolling counters advanced on every decode and accessor call.
    private static int cipherCounter;
    private static int cipherCursor = 1;
    private static int keyInt = 1878946766;
    private static char keyChar = '\u1aaa';
    private static int accessCounter;
    private static int accessCursor = 1;
    private static long keyLong = -3332986128390261810L;
    private boolean valid;
    private String error;
    private String curp;
    private Map<String, Object> data;

    public ResponseAddCurpV2(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    // Decodes an obfuscated lookup key into result[0].
    private static void decryptString(String encoded, char seedMask, String keyText, String seedText, int keyOffset, Object[] result) {
        int cursor = cipherCursor;
        int tick = cursor + 17;
        cipherCounter = tick % 128;
        int parity = tick % 2;
        int trueFlag = 1;
        Object seedSource;
        if ((seedText != null ? 97 : 1) != 97) {
            seedSource = seedText;
        } else {
            cursor += 55;
            cipherCounter = cursor % 128;
            int seedParity = cursor % 2;
            seedSource = seedText.toCharArray();
        }
        char[] seed = (char[]) seedSource;
        Object keySource;
        if ((keyText == null ? 0 : trueFlag) != 0) {
            int keyTick = cipherCursor + 45;
            cipherCounter = keyTick % 128;
            int keyParity = keyTick % 2;
            keySource = keyText.toCharArray();
            int keyTock = cipherCounter + 53;
            cipherCursor = keyTock % 128;
            int keyTockParity = keyTock % 2;
        } else {
            keySource = keyText;
        }
        char[] key = (char[]) keySource;
        Object dataSource;
        if (encoded != null) {
            int dataTick = cipherCursor + 121;
            cipherCounter = dataTick % 128;
            if (dataTick % 2 != 0) {
                encoded.toCharArray();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            dataSource = encoded.toCharArray();
        } else {
            dataSource = encoded;
        }
        char[] data = (char[]) dataSource;
        MixDecoderState state = new MixDecoderState();
        int seedLength = seed.length;
        char[] seedCopy = new char[seedLength];
        int keyLength = key.length;
        char[] keyCopy = new char[keyLength];
        System.arraycopy(seed, 0, seedCopy, 0, seedLength);
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        seedCopy[0] ^= seedMask;
        keyCopy[2] += (char) keyOffset;
        int dataLength = data.length;
        char[] decoded = new char[dataLength];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= dataLength) {
                break;
            }
            int mixIndex = (index + 2) % 4;
            int targetIndex = (index + 3) % 4;
            char mixed = state.value = (char) ((seedCopy[index % 4] * 32718 + keyCopy[mixIndex])
                    % 65535);
            keyCopy[targetIndex] = (char) ((seedCopy[targetIndex] * 32718 + keyCopy[mixIndex]) / 65535);
            seedCopy[targetIndex] = mixed;
            decoded[index] = (char) (int) (data[index] ^ seedCopy[targetIndex]
                    ^ (keyLong ^ 0xd1bedac66ffe73ceL) ^ (int) (keyInt ^ 0xd1bedac66ffe73ceL)
                    ^ (char) (int) (keyChar ^ 0xd1bedac66ffe73ceL));
            index++;
            state.index = index;
        }
        result[0] = new String(decoded);
    }

    public static ResponseAddCurpV2 parse(ResponseBody responseBody) {
        try {
            String json = responseBody.string();
            JSONObject jsonObject = new JSONObject(json);
            char validMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int validOffset = View.resolveSize(0, 0) + 527257101;
            Object[] validKey = new Object[1];
            decryptString("", validMask, "\0\0\0\0", "", validOffset, validKey);
            boolean valid = jsonObject.optBoolean(((String) validKey[0]).intern());
            char errorMask = (char) (12112 - (android.os.Process.myTid() >> 22));
            int errorOffset = (ViewConfiguration.getEdgeSlop() >> 16) - 608061128;
            Object[] errorKey = new Object[1];
            decryptString("", errorMask, "\0\0\0\0", "", errorOffset, errorKey);
            String error = jsonObject.optString(((String) errorKey[0]).intern());
            char curpMask = (char) ((android.os.Process.myPid() >> 22) + 23983);
            int curpOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
            Object[] curpKey = new Object[1];
            decryptString("", curpMask, "\0\0\0\0", "", curpOffset, curpKey);
            String curp = jsonObject.optString(((String) curpKey[0]).intern());
            Map<String, Object> data = ResultsJsonParser.toMap(jsonObject);
            ResponseAddCurpV2 response = new ResponseAddCurpV2(valid, error, curp, data);
            int tick = accessCounter + 69;
            accessCursor = tick % 128;
            int parity = tick % 2;
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getCurp() {
        int counter = accessCounter;
        int tick = counter + 83;
        accessCursor = tick % 128;
        String curp;
        if ((tick % 2 == 0 ? 1 : 0) != 1) {
            curp = this.curp;
        } else {
            curp = this.curp;
            try {
                int unused = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 93;
        accessCursor = counter % 128;
        int parity = counter % 2;
        return curp;
    }

    public Map<String, Object> getData() {
        int counter = accessCounter;
        int tick = counter + 5;
        accessCursor = tick % 128;
        int parity = tick % 2;
        Map<String, Object> data = this.data;
        int tock = counter + 29;
        accessCursor = tock % 128;
        int tockParity = tock % 2;
        return data;
    }

    public String getError() {
        int tick = accessCounter + 87;
        int cursor = accessCursor = tick % 128;
        int parity = tick % 2;
        String error = this.error;
        int tock = cursor + 107;
        accessCounter = tock % 128;
        int tockParity = tock % 2;
        return error;
    }

    public boolean isValid() {
        int tick = accessCounter + 53;
        accessCursor = tick % 128;
        boolean valid;
        if ((tick % 2 == 0 ? 0 : 1) != 1) {
            valid = this.valid;
            try {
                int unused = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            valid = this.valid;
        }
        return valid;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

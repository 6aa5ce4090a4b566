package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.codec.strings.ShiftDecoderState;
import com.telrofen.welcome_sdk.commons.utils.ResultsJsonParser;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@Keep
public class ResponseAddCurp {
    // Rolling counters advanced on every decode and accessor call.
    private static int cipherCounter;
    private static int cipherCursor = 1;
    private static int accessCounter;
    private static int accessCursor = 1;
    private static int shiftKey = -159719329;
    private boolean valid;
    private String error;
    private String curp;
    private Map<String, Object> data;

    public ResponseAddCurp(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    // Decodes an obfuscated lookup key into result[0].
    private static void decryptString(String encoded, int length, boolean reverse, int shift, int rotation, Object[] result) {
        Object source = encoded;
        int tick = cipherCursor + 93;
        int next = tick % 128;
        cipherCounter = next;
        convert: {
            if ((tick % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int unused = 90 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (encoded == null) {
                    break convert;
                }
            } else if (encoded == null) {
                break convert;
            }
            next += 39;
            cipherCursor = next % 128;
            int parity = next % 2;
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        ShiftDecoderState state = new ShiftDecoderState();
        char[] decoded = new char[length];
        state.index = 0;
        int startTick = cipherCounter + 13;
        cipherCursor = startTick % 128;
        int startParity = startTick % 2;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            int loopTick = cipherCounter + 87;
            cipherCursor = loopTick % 128;
            int loopParity = loopTick % 2;
            decoded[index] = (char) ((state.current = chars[index]) + shift);
            decoded[index] -= (int) (shiftKey ^ 0x2e34ca02f67ae0e4L);
            index++;
            state.index = index;
        }
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int tail = state.rotation;
            System.arraycopy(copy, 0, decoded, length - tail, tail);
            int head = state.rotation;
            System.arraycopy(copy, head, decoded, 0, length - head);
            int rotateTick = cipherCounter + 73;
            cipherCursor = rotateTick % 128;
            int rotateParity = rotateTick % 2;
        }
        if ((reverse ? 1 : 0) != 0) {
            int reverseTick = cipherCursor + 29;
            cipherCounter = reverseTick % 128;
            char[] reversed;
            if (reverseTick % 2 != 0) {
                reversed = new char[length];
                state.index = 1;
            } else {
                reversed = new char[length];
                state.index = 0;
            }
            while (true) {
                int index = state.index;
                if ((index < length ? 0 : 1) != 0) {
                    int doneTick = cipherCursor + 117;
                    cipherCounter = doneTick % 128;
                    int doneParity = doneTick % 2;
                    decoded = reversed;
                    break;
                }
                reversed[index] = decoded[length - index - 1];
                index++;
                state.index = index;
            }
        }
        result[0] = new String(decoded);
    }

    public static ResponseAddCurp parse(ResponseBody responseBody) {
        try {
            String json = responseBody.string();
            JSONObject jsonObject = new JSONObject(json);
            int validLength = 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int validShift = 296 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int validRotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
            int trueFlag = 1;
            Object[] validKey = new Object[1];
            decryptString("", validLength, false, validShift, validRotation, validKey);
            boolean valid = jsonObject.optBoolean(((String) validKey[0]).intern());
            int errorLength = 5 - View.combineMeasuredStates(0, 0);
            int errorShift = 297 - TextUtils.indexOf("", "", 0);
            int errorRotation = 1 - KeyEvent.keyCodeFromString("");
            Object[] errorKey = new Object[1];
            decryptString("", errorLength, true, errorShift, errorRotation, errorKey);
            String error = jsonObject.optString(((String) errorKey[0]).intern());
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int curpLength = 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            int curpShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 297;
            int curpRotation = 1 - Color.green(0);
            Object[] curpKey = new Object[1];
            decryptString("", curpLength, false, curpShift, curpRotation, curpKey);
            String curp = jsonObject.optString(((String) curpKey[0]).intern());
            Map<String, Object> data = ResultsJsonParser.toMap(jsonObject);
            ResponseAddCurp response = new ResponseAddCurp(valid, error, curp, data);
            int tick = accessCounter + 21;
            accessCursor = tick % 128;
            if ((tick % 2 != 0 ? 0 : trueFlag) == 0) {
                return response;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getCurp() {
        int tick = accessCounter + 49;
        accessCursor = tick % 128;
        String curp;
        if ((tick % 2 == 0 ? 92 : 79) != 92) {
            curp = this.curp;
        } else {
            curp = this.curp;
            try {
                int unused = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return curp;
    }

    public Map<String, Object> getData() {
        int tick = accessCursor + 7;
        accessCounter = tick % 128;
        Map<String, Object> data;
        if ((tick % 2 != 0 ? 1 : 0) != 0) {
            data = this.data;
            try {
                int unused = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            data = this.data;
        }
        return data;
    }

    public String getError() {
        int counter = accessCounter;
        int tick = counter + 87;
        accessCursor = tick % 128;
        int parity = tick % 2;
        String error = this.error;
        int tock = counter + 41;
        accessCursor = tock % 128;
        if ((tock % 2 == 0 ? 1 : 0) == 0) {
            return error;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isValid() {
        int counter = accessCounter;
        int tick = counter + 19;
        accessCursor = tick % 128;
        int parity = tick % 2;
        boolean valid = this.valid;
        int tock = counter + 29;
        accessCursor = tock % 128;
        if ((tock % 2 == 0 ? 1 : 0) == 0) {
            return valid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Keep;

import com.codec.strings.XorDecoderState;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@Keep
public class ResponseAttachFlow {
    // Rolling counters advanced on every decode and accessor call.
    private static int cipherCounter;
    private static int cipherCursor = 1;
    private static long flowKey = 6876399469909629260L;
    private static int accessCounter;
    private static int accessCursor = 1;
    private String flowId;

    public ResponseAttachFlow(String flowId) {
        this.flowId = flowId;
    }

    // Decodes an obfuscated lookup key into result[0].
    private static void decryptString(String encoded, int offset, Object[] result) {
        Object source = encoded;
        int tick = cipherCursor + 25;
        cipherCounter = tick % 128;
        if ((tick % 2 != 0 ? 1 : 0) != 1) {
            char[] chars = (char[]) ((encoded != null ? 58 : 79) == 58 ? encoded.toCharArray() : source);
            XorDecoderState state = new XorDecoderState();
            char[] decoded = XorDecoderState.prepare(flowKey ^ 0x6c03d791772f9238L,
                    chars, offset);
            state.position = 4;
            int startTick = cipherCursor + 19;
            cipherCounter = startTick % 128;
            int startParity = startTick % 2;
            while (true) {
                int position = state.position;
                if ((position < decoded.length ? 73 : 57) != 73) {
                    result[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int loopTick = cipherCounter + 9;
                cipherCursor = loopTick % 128;
                int loopParity = loopTick % 2;
                int headerOffset = state.offset = position - 4;
                decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ headerOffset * (flowKey ^ 0x6c03d791772f9238L));
                position++;
                state.position = position;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static ResponseAttachFlow parse(ResponseBody responseBody) {
        try {
            String json = responseBody.string();
            JSONObject jsonObject = new JSONObject(json);
            int offset = TextUtils.getOffsetAfter("", 0);
            Object[] flowIdKey = new Object[1];
            decryptString("", offset, flowIdKey);
            String flowId = jsonObject.getString(((String) flowIdKey[0]).intern());
            ResponseAttachFlow flow = new ResponseAttachFlow(flowId);
            int tick = accessCounter + 65;
            accessCursor = tick % 128;
            int parity = tick % 2;
            return flow;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getFlowId() {
        int tick = accessCursor + 23;
        accessCounter = tick % 128;
        String flowId;
        if ((tick % 2 != 0 ? 46 : 62) != 62) {
            flowId = this.flowId;
            try {
                int unused = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            flowId = this.flowId;
        }
        return flowId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int offset = MotionEvent.axisFromString("") + 1;
        Object[] prefix = new Object[1];
        decryptString("",
                offset, prefix);
        String text = builder.append(((String) prefix[0]).intern()).append(flowId).append('\'').append('}').toString();
        int tick = accessCursor + 27;
        accessCounter = tick % 128;
        int parity = tick % 2;
        return text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

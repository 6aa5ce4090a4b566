package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.codec.state.DecodeState;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import java.util.HashMap;

import timber.log.Timber;

class VideoConferencePublisherListener implements PublisherKit.PublisherListener {
    private static int decodeSeed;
    private static int decodeTurn = 1;
    private static int callSeed = 1;
    private static int callTurn;
    private static char[] charTable = {};
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int cipherKey = -1916633774;
    private VideoConferenceSessionListener sessionListener;

    VideoConferencePublisherListener(VideoConferenceSessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    // Decodes an encoded string from one of the three inputs into out[0].
    private static void decode(int[] intInput, String charInput, int offset, String byteInput, Object[] out) {
        try {
            Object byteSource = byteInput;
            Object charSource = charInput;
            int flow = decodeSeed + 65;
            decodeTurn = flow % 128;
            if (flow % 2 != 0) {
                byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteSource);
                char[] chars = (char[]) ((charInput != null ? 15 : 60) == 15 ? charInput.toCharArray() : charSource);
                DecodeState state = new DecodeState();
                char[] table = VideoConferencePublisherListener.charTable;
                if (table != null) {
                    int length = table.length;
                    char[] unmasked = new char[length];
                    int turn = decodeTurn + 91;
                    decodeSeed = turn % 128;
                    int parity = turn % 2;
                    for (int pos = 0; pos < length; pos++) {
                        unmasked[pos] = (char) (int) (table[pos] ^ 0x6168cde68dc27de5L);
                    }
                    table = unmasked;
                }
                int key = (int) (0x6168cde68dc27de5L ^ VideoConferencePublisherListener.cipherKey);
                if ((useByteInput ? 26 : 95) != 26) {
                    if ((VideoConferencePublisherListener.useCharInput ? 94 : 39) != 39) {
                        int step = decodeSeed + 81;
                        decodeTurn = step % 128;
                        int stepParity = step % 2;
                        char[] result = new char[state.length = chars.length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            int end = state.length;
                            if (index >= end) {
                                break;
                            }
                            end--;
                            result[index] = (char) (table[chars[end - index] - offset] - key);
                            index++;
                            state.index = index;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    char[] intResult = new char[state.length = intInput.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int end = state.length;
                        if ((index < end ? 25 : 70) != 25) {
                            out[0] = new String(intResult);
                            return;
                        }
                        int loopStep = decodeSeed + 55;
                        decodeTurn = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            intResult[index] = (char) (table[intInput[end * 1 + index] - offset]
                                    - key);
                            index--;
                        } else {
                            end--;
                            intResult[index] = (char) (table[intInput[end - index] - offset] - key);
                            index++;
                        }
                        state.index = index;
                    }
                }
                char[] byteResult = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int end = state.length;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    byteResult[index] = (char) (table[bytes[end - index] + offset] - key);
                    index++;
                    state.index = index;
                }
                out[0] = new String(byteResult);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void onStreamCreated(PublisherKit publisher, Stream stream) {
        int offset = 126 - TextUtils.lastIndexOf("", '0');
        Object[] decoded = new Object[1];
        decode(null, null, offset,
                "",
                decoded);
        Timber.d(((String) decoded[0]).intern());
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(EventValues.SCREEN_NAME.getValue(), VideoConferencePresenter.repositoryOf(this.sessionListener.presenter).getCurrentScreenName().name());
        EventUtils.sendEvent(VideoConferencePresenter.repositoryOf(this.sessionListener.presenter), Event.CONFERENCE_USER_STREAM_SHOWN, Modules.CONFERENCE, dataMap);
        int turn = callSeed + 53;
        callTurn = turn % 128;
        int parity = turn % 2;
    }

    public void onStreamDestroyed(PublisherKit publisher, Stream stream) {
        int flow = callSeed + 117;
        callTurn = flow % 128;
        if ((flow % 2 != 0 ? 1 : 0) != 1) {
            int offset = 127 - Drawable.resolveOpacity(0, 0);
            Object[] decoded = new Object[1];
            decode(null, null, offset,
                    "",
                    decoded);
            Timber.d(((String) decoded[0]).intern());
        } else {
            int offset = 27 - Drawable.resolveOpacity(0, 0);
            Object[] decoded = new Object[1];
            decode(null, null, offset,
                    "",
                    decoded);
            Timber.d(((String) decoded[0]).intern());
        }
        int turn = callSeed + 49;
        callTurn = turn % 128;
        int parity = turn % 2;
    }

    public void onError(PublisherKit publisher, OpentokError opentokError) {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
        Object[] decoded = new Object[1];
        decode(null, null, offset,
                "",
                decoded);
        Timber.e(((String) decoded[0]).intern(), opentokError.getMessage());
        VideoConferencePresenter.viewOf(this.sessionListener.presenter).onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, opentokError.getException()));
        int turn = callSeed + 111;
        callTurn = turn % 128;
        int parity = turn % 2;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

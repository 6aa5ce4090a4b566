/*
 * Reacts to conference session events by updating the presenter's shared state and the screen. On
 * connect it creates and publishes the local camera stream and sends a signal. On the first
 * received stream it subscribes to it, styles both renderers, shows both videos and records an
 * analytics event. A dropped stream or a session error ends the conference with a result. The
 * listener reaches the publisher, subscriber, session and view only through
 * VideoConferencePresenter's static accessors, and decryptString builds each log text, signal type
 * and renderer style pair at run time from the static tables.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.decoding.DecodeState;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Every handler reads the session, publisher and view from presenter, so presenter must be the
 * object that owns the session this listener is registered on.
 */
class VideoConferenceSessionListener implements Session.SessionListener {
    /**
     * Paired counters that decryptString advances modulo 128; their parity chooses between its
     * alternate branches.
     */
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    /**
     * charKey, lengthKey and dataOffset are each XORed with the same long constant and cast to int
     * before use. charKey shifts the first character, lengthKey shifts the length, and dataOffset
     * shifts the table start.
     */
    private static int charKey = 1989584622;
    private static int lengthKey = -825001814;
    private static int guardIndex = 0;
    private static int guardState = 1;
    /**
     * Null here; decryptString reads it only when byteKeys is null.
     */
    private static short[] shortKeys = null;
    /**
     * Source table for decryptString. Entries are XORed with the long constant when read and are
     * consumed from a computed start index toward lower indices.
     */
    private static byte[] byteKeys = new byte[]{-88, (byte) 95, (byte) 89, (byte) -96, (byte) -85, (byte) 94, (byte) -29, (byte) 28, (byte) 95, (byte) 81, (byte) -79, (byte) 94, (byte) 87, (byte) -96, (byte) 95, (byte) -116, (byte) 117, (byte) 95, (byte) 93, (byte) -79, (byte) 94, (byte) 87, (byte) -96, (byte) 95, (byte) -84, (byte) -85, (byte) 95, (byte) 89, (byte) -96, (byte) -85, (byte) 94, (byte) -29, (byte) 28, (byte) 95, (byte) 81, (byte) -79, (byte) 94, (byte) 87, (byte) -96, (byte) 95, (byte) -84, (byte) 80, (byte) -86, (byte) -123, (byte) 118, (byte) 95, (byte) -83, (byte) 95, (byte) 89, (byte) -96, (byte) -85, (byte) 94, (byte) -29, (byte) 28, (byte) 95, (byte) 79, (byte) -83, (byte) -92, (byte) -94, (byte) 94, (byte) -77, (byte) 69, (byte) -84, (byte) 92, (byte) 83, (byte) 94, (byte) -127, (byte) 69, (byte) 95, (byte) -89, (byte) 89, (byte) -85, (byte) 94, (byte) 80, (byte) 84, (byte) -80, (byte) -86, (byte) -95, (byte) 91, (byte) 83, (byte) 87, (byte) -70, (byte) 89, (byte) 83, (byte) -91, (byte) -95, (byte) -90, (byte) -96, (byte) -93, (byte) -93, (byte) 71, (byte) -80, (byte) -86, (byte) -95, (byte) 91, (byte) 83, (byte) 87, (byte) -70, (byte) 89, (byte) 83, (byte) -91, (byte) -95, (byte) -67, (byte) 95, (byte) -95, (byte) 86, (byte) -87, (byte) -27, (byte) 9, (byte) -78, (byte) 92, (byte) 83, (byte) -92, (byte) -83, (byte) 81, (byte) -90, (byte) -91, (byte) -23, (byte) 84, (byte) 104, (byte) 95, (byte) 89, (byte) -96, (byte) -85, (byte) 94, (byte) -29, (byte) 28, (byte) 95, (byte) 85, (byte) -96, (byte) -95, (byte) 93, (byte) -114, (byte) 119, (byte) -84, (byte) 92, (byte) 83, (byte) 94, (byte) -127, (byte) 69, (byte) 95, (byte) -74, (byte) -18, (byte) -91, (byte) 70, (byte) 104, (byte) -93, (byte) 93, (byte) -96, (byte) -115, (byte) 122, (byte) 92, (byte) 91, (byte) -90, (byte) -87, (byte) 85, (byte) -95, (byte) -17, (byte) 84, (byte) 104, (byte) 95, (byte) 89, (byte) -96, (byte) -85, (byte) 94, (byte) -29, (byte) 14, (byte) -93, (byte) 93, (byte) -96, (byte) -115, (byte) 119, (byte) 95};
    private static int dataOffset = 1844268053;
    /**
     * Package-private; onConnected constructs VideoConferencePublisherListener with this listener
     * as its argument.
     */
    final VideoConferencePresenter presenter;
    /**
     * Passed to the Publisher and Subscriber builders, which take a Context.
     */
    private Context context;

    VideoConferenceSessionListener(VideoConferencePresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    // Decodes an encoded string from the tables above and stores it in result[0].
    private static void decryptString(int offset, short delta, int firstChar, int encodedLength, byte mask, Object[] result) {
        // DecodeState carries the running index, the previous character and the loop counter
        // through the loop below.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The callers pass small negative encodedLength values. Adding the derived lengthKey turns
        // them into the character count, and a sum of exactly -1 means the count is stored in the
        // table instead.
        int length = encodedLength + (int) (lengthKey ^ 0x27f4af6aced378a0L);
        int lengthEncoded;
        if (length == -1) {
            int counter = stateCounterA + 61;
            stateCounterB = counter % 128;
            int parity = counter % 2;
            lengthEncoded = 1;
        } else {
            lengthEncoded = 0;
        }
        // When the length is stored in the table, the entry at the shifted dataOffset plus offset
        // is decoded and shifted by lengthKey, and the result replaces length.
        if (lengthEncoded != 0) {
            byte[] data = byteKeys;
            if (data != null) {
                int dataLength = data.length;
                byte[] decoded = new byte[dataLength];
                int index = 0;
                while (index < dataLength) {
                    int counter = stateCounterA + 61;
                    stateCounterB = counter % 128;
                    if ((counter % 2 == 0 ? 33 : 66) != 33) {
                        decoded[index] = (byte) (int) (data[index] ^ 0x27f4af6aced378a0L);
                        index++;
                        continue;
                    }
                    decoded[index] = (byte) (int) (data[index] / 2879118935067949216L);
                    index <<= 1;
                }
                data = decoded;
            }
            if (data != null) {
                int counter = stateCounterA + 39;
                stateCounterB = counter % 128;
                length = (byte) (counter % 2 == 0
                        ? (byte) (int) (byteKeys[(int) (dataOffset
                        + 2879118935067949216L) + offset] / 2879118935067949216L)
                        * (int) (lengthKey | 0x27f4af6aced378a0L)
                        : (byte) (int) (byteKeys[(int) (dataOffset
                        ^ 0x27f4af6aced378a0L) + offset] ^ 0x27f4af6aced378a0L)
                        + (int) (lengthKey ^ 0x27f4af6aced378a0L));
            } else {
                // The shortKeys path, taken only when byteKeys is null.
                length = (short) ((short) (int) (shortKeys[(int) (dataOffset
                        ^ 0x27f4af6aced378a0L) + offset] ^ 0x27f4af6aced378a0L)
                        + (int) (lengthKey ^ 0x27f4af6aced378a0L));
            }
        }
        // A length of zero or less skips decoding and leaves an empty string in result[0].
        if (length > 0) {
            int counter = stateCounterA + 49;
            stateCounterB = counter % 128;
            int start;
            int adjustment;
            if (counter % 2 == 0) {
                start = (offset - length + 4) * (int) (dataOffset ^ 0x27f4af6aced378a0L);
                if (lengthEncoded != 0) {
                    adjustment = 1;
                } else {
                    adjustment = 0;
                }
            } else {
                // start is offset plus length minus 2 plus the dataOffset shift, so reading
                // proceeds downward from the end of the string's slot.
                start = offset + length - 2 + (int) (dataOffset ^ 0x27f4af6aced378a0L);
                if ((lengthEncoded != 0 ? 1 : 0) == 1) {
                    adjustment = 1;
                } else {
                    adjustment = 0;
                }
            }
            // adjustment adds one more index when the length came from the table.
            state.index = start + adjustment;
            // The first character is not read from the table. It is firstChar shifted by the
            // derived charKey, which is why the loop below starts its counter at 1.
            builder.append(state.current = (char) (firstChar + (int) (charKey ^ 0x27f4af6aced378a0L)));
            state.previous = state.current;
            byte[] data = byteKeys;
            if ((data != null ? 10 : 91) == 10) {
                int dataLength = data.length;
                byte[] decoded = new byte[dataLength];
                for (int index = 0; index < dataLength; index++) {
                    decoded[index] = (byte) (int) (data[index] ^ 0x27f4af6aced378a0L);
                }
                data = decoded;
            }
            int useBytes;
            // useBytes picks the byte table whenever it exists; otherwise shortKeys is read.
            if (data != null) {
                useBytes = 1;
            } else {
                int guard = stateCounterB + 91;
                stateCounterA = guard % 128;
                int guardParity = guard % 2;
                useBytes = 0;
            }
            state.counter = 1;
            // Each pass reads one entry and moves state.index down by one, so a length of n
            // consumes n-1 entries.
            while (state.counter < length) {
                char previous;
                short value;
                if (useBytes != 0) {
                    int guard = stateCounterB + 97;
                    stateCounterA = guard % 128;
                    int guardParity = guard % 2;
                    byte encoded = (byte) (int) (byteKeys[state.index--] ^ 0x27f4af6aced378a0L);
                    previous = state.previous;
                    value = (byte) (encoded + delta);
                } else {
                    short encoded = (short) (int) (shortKeys[state.index--] ^ 0x27f4af6aced378a0L);
                    previous = state.previous;
                    value = (short) (encoded + delta);
                }
                // Each character is relative to the previous one: previous plus ((entry + delta)
                // XOR mask). For example, previous 'a' (97) with entry plus delta equal to 1 and
                // mask 0 gives 'b' (98).
                state.current = (char) (previous + (value ^ mask));
                builder.append(state.current);
                state.previous = state.current;
                state.counter++;
            }
        }
        String decrypted = builder.toString();
        int counter = stateCounterB + 45;
        stateCounterA = counter % 128;
        if (counter % 2 != 0) {
            try {
                int unused = 87 / 0;
                result[0] = decrypted;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The caller reads result[0]; the one-element array is how this void method returns its
        // string.
        result[0] = decrypted;
    }

    /**
     * Runs once the session connects, so the publisher is created and published here, after the
     * connection exists.
     */
    public void onConnected(Session session) {
        int offset = Color.argb(0, 0, 0, 0) + 1556204363;
        short delta = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int firstChar = 1203380769 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 11;
        byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] message = new Object[1];
        // Decodes the connection log line into message[0]; the caller interns it before logging.
        decryptString(offset, delta, firstChar, length, mask, message);
        Timber.d(((String) message[0]).intern());
        // The publisher must be stored first, because the next line fetches it back through
        // publisherOf to publish it.
        VideoConferencePresenter.storePublisher(presenter, new Publisher.Builder(context).build());
        VideoConferencePresenter.sessionOf(presenter).publish(VideoConferencePresenter.publisherOf(presenter));
        // VideoConferencePublisherListener receives this session listener as its only argument.
        VideoConferencePresenter.publisherOf(presenter).setPublisherListener(new VideoConferencePublisherListener(this));
        Session connectedSession = VideoConferencePresenter.sessionOf(presenter);
        int signalOffset = 1556204381 - View.combineMeasuredStates(0, 0);
        short signalDelta = (short) (-1 - TextUtils.indexOf("", '0'));
        int signalFirstChar = 1203380757 - Color.red(0);
        int signalLength = View.MeasureSpec.makeMeasureSpec(0, 0) - 11;
        byte signalMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] signal = new Object[1];
        decryptString(signalOffset, signalDelta, signalFirstChar, signalLength, signalMask, signal);
        // Sends a signal with a decoded type through the connected session; the null data means
        // the signal carries only its type.
        connectedSession.sendSignal(((String) signal[0]).intern(), null);
        int counter = guardState + 119;
        guardIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Only logs a decoded message. The conference result is reported from onStreamDropped or
     * onError, not here.
     */
    public void onDisconnected(Session session) {
        int counter = guardIndex + 67;
        guardState = counter % 128;
        int parity = counter % 2;
        int offset = 1556204387 - MotionEvent.axisFromString("");
        short delta = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int firstChar = 1203380768 - android.os.Process.getGidForName("");
        int length = (KeyEvent.getMaxKeyCode() >> 16) - 11;
        byte mask = (byte) TextUtils.getCapsMode("", 0, 0);
        Object[] message = new Object[1];
        decryptString(offset, delta, firstChar, length, mask, message);
        Timber.d(((String) message[0]).intern());
        int exitCounter = guardState + 53;
        guardIndex = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 0 : 10) != 10) {
            try {
                int unused = 87 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public void onError(Session session, OpentokError opentokError) {
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1556204504;
        short delta = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int firstChar = 1203380768 - android.os.Process.getGidForName("");
        int length = -11 - View.combineMeasuredStates(0, 0);
        byte mask = (byte) TextUtils.getTrimmedLength("");
        Object[] message = new Object[1];
        decryptString(offset, delta, firstChar, length, mask, message);
        // The decoded text serves as Timber's format string, with the error's message as its
        // argument.
        Timber.e(((String) message[0]).intern(), opentokError.getMessage());
        // Ends the conference with ERROR and the exception taken from the session error, so the
        // view receives the failure cause.
        VideoConferencePresenter.viewOf(presenter)
                .onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, opentokError.getException()));
        int counter = guardIndex + 23;
        guardState = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A dropped stream always ends the conference. Whether the result is success depends on the
     * check below.
     */
    public void onStreamDropped(Session session, Stream stream) {
        int counter = guardIndex + 17;
        guardState = counter % 128;
        int parity = counter % 2;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = 1556204466 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        short delta = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int firstChar = 1203380769 - KeyEvent.normalizeMetaState(0);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 12;
        float minVolume = AudioTrack.getMinVolume();
        byte mask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] message = new Object[1];
        decryptString(offset, delta, firstChar, length, mask, message);
        Timber.d(((String) message[0]).intern());
        VideoConferenceContract.View view = VideoConferencePresenter.viewOf(presenter);
        VideoConferenceResult result;
        // markConferenceHeld is called in onStreamReceived, so this check separates drops after a
        // stream arrived (SUCCESS) from earlier ones (ERROR).
        if (VideoConferencePresenter.isConferenceHeld(presenter)) {
            result = new VideoConferenceResult(ResultCode.SUCCESS);
            int successCounter = guardState + 79;
            guardIndex = successCounter % 128;
            int successParity = successCounter % 2;
        } else {
            ResultCode code = ResultCode.ERROR;
            int errorOffset = 1556204465 - KeyEvent.normalizeMetaState(0);
            short errorDelta = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
            int errorFirstChar = 1203380769 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int errorLength = (ViewConfiguration.getTouchSlop() >> 8) - 11;
            byte errorMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] errorMessage = new Object[1];
            decryptString(errorOffset, errorDelta, errorFirstChar, errorLength, errorMask, errorMessage);
            // On the ERROR path the result wraps the SDK's generic error type, built with a
            // decoded message.
            result = new VideoConferenceResult(code, new IncodeGenericError(((String) errorMessage[0]).intern()));
        }
        view.onVideoConferenceEnded(result);
    }

    /**
     * Runs for each remote stream. The publisher block runs on every call, while subscribing
     * happens only while no subscriber is stored.
     */
    public void onStreamReceived(Session session, Stream stream) {
        int counter = guardIndex + 69;
        guardState = counter % 128;
        int parity = counter % 2;
        int offset = (android.os.Process.myTid() >> 22) + 1556204409;
        short delta = (short) View.resolveSizeAndState(0, 0, 0);
        int firstChar = 1203380769 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = -11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        byte mask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] message = new Object[1];
        decryptString(offset, delta, firstChar, length, mask, message);
        Timber.d(((String) message[0]).intern());
        // Marks the conference as held before any UI work; onStreamDropped checks this later to
        // choose its result.
        VideoConferencePresenter.markConferenceHeld(presenter);
        VideoConferencePresenter.viewOf(presenter).hideLoadingSpinner();
        // The publisher is stored in onConnected, so this check skips the local-preview work if a
        // stream arrives before one exists.
        if (VideoConferencePresenter.publisherOf(presenter) != null) {
            View view = VideoConferencePresenter.publisherOf(presenter).getView();
            BaseVideoRenderer renderer = VideoConferencePresenter.publisherOf(presenter).getRenderer();
            int keyOffset = Color.argb(0, 0, 0, 0) + 1556204432;
            long uptime = SystemClock.uptimeMillis();
            short keyDelta = (short) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
            int keyFirstChar = 1203380741 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int keyLength = -11 - Color.red(0);
            byte keyMask = (byte) TextUtils.getOffsetBefore("", 0);
            Object[] styleKey = new Object[1];
            decryptString(keyOffset, keyDelta, keyFirstChar, keyLength, keyMask, styleKey);
            String key = ((String) styleKey[0]).intern();
            int valueOffset = 1556204449 - (ViewConfiguration.getScrollBarSize() >> 8);
            short valueDelta = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int valueFirstChar = 1203380742 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int valueLength = -11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            byte valueMask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
            Object[] styleValue = new Object[1];
            decryptString(valueOffset, valueDelta, valueFirstChar, valueLength, valueMask, styleValue);
            // Applies a decoded renderer style key and value to the local preview.
            renderer.setStyle(key, ((String) styleValue[0]).intern());
            // A GLSurfaceView draws on its own surface; setZOrderOnTop(true) puts the preview
            // surface above the window so it stays visible over the remote video.
            if (view instanceof GLSurfaceView) {
                ((GLSurfaceView) view).setZOrderOnTop(true);
                int zOrderCounter = guardState + 49;
                guardIndex = zOrderCounter % 128;
                int zOrderParity = zOrderCounter % 2;
            }
            VideoConferencePresenter.viewOf(presenter).showMyVideo(view);
        }
        // Only the first stream gets subscribed. Later streams find a stored subscriber and skip
        // this block.
        if (VideoConferencePresenter.subscriberOf(presenter) == null) {
            // The subscriber is stored first because the following lines read it back through
            // subscriberOf.
            VideoConferencePresenter.storeSubscriber(presenter, new Subscriber.Builder(context, stream).build());
            View view2 = VideoConferencePresenter.subscriberOf(presenter).getView();
            BaseVideoRenderer renderer2 = VideoConferencePresenter.subscriberOf(presenter).getRenderer();
            int keyOffset = AndroidCharacter.getMirror('0') + 1556204384;
            short keyDelta = (short) ExpandableListView.getPackedPositionGroup(0L);
            int keyFirstChar = MotionEvent.axisFromString("") + 1203380742;
            int keyLength = -11 - Color.red(0);
            byte keyMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] styleKey = new Object[1];
            decryptString(keyOffset, keyDelta, keyFirstChar, keyLength, keyMask, styleKey);
            String key = ((String) styleKey[0]).intern();
            int valueOffset = 1556204449 - View.resolveSizeAndState(0, 0, 0);
            short valueDelta = (short) TextUtils.indexOf("", "", 0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int valueFirstChar = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1203380741;
            int valueLength = -11 - KeyEvent.getDeadChar(0, 0);
            byte valueMask = (byte) View.combineMeasuredStates(0, 0);
            Object[] styleValue = new Object[1];
            decryptString(valueOffset, valueDelta, valueFirstChar, valueLength, valueMask, styleValue);
            renderer2.setStyle(key, ((String) styleValue[0]).intern());
            VideoConferencePresenter.viewOf(presenter).showInterviewerVideo(view2);
            // Subscribes only after the interviewer view is handed to the screen and its renderer
            // is styled.
            VideoConferencePresenter.sessionOf(presenter).subscribe(VideoConferencePresenter.subscriberOf(presenter));
            // The analytics event records which screen was current when the interviewer stream was
            // first shown.
            HashMap<String, Object> eventParameters = new HashMap<>();
            eventParameters.put(EventValues.SCREEN_NAME.getValue(),
                    VideoConferencePresenter.repositoryOf(presenter).getCurrentScreenName().name());
            EventUtils.sendEvent(VideoConferencePresenter.repositoryOf(presenter), Event.CONFERENCE_EXECUTIVE_STREAM_SHOWN,
                    Modules.CONFERENCE, eventParameters);
        }
        // Tells the view that the conference is set up. It runs for every received stream,
        // including ones that were not subscribed.
        VideoConferencePresenter.viewOf(presenter).onVideoConferenceSet();
    }
}

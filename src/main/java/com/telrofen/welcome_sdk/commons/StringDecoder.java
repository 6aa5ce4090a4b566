package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.d.e.IndexHolder;
import com.telrofen.welcome_sdk.modules.IdScan;

import java.nio.ByteBuffer;

/**
 * Decoder of string constants
 */
public final class StringDecoder {

    private static char[] decodeTable;
    private static long decodeKey;

    public static String reservedText;
    public static String spareText;
    public static String extraText;

    public static String queueLimitText;
    public static String emptyText;
    public static String hintText;

    private static int decodeCounter = 1;
    private static int decodeGuard;
    private static int decodeCursorA;
    private static int decodeCursorB = 1;

    public static final IdScan.AutocaptureUXMode autocaptureMode;

    static {
        initDecodeTable();
        // Calls whose results are discarded
        View.getDefaultSize(0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getWindowTouchSlop();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", "", 0, 0);
        View.getDefaultSize(0, 0);
        android.os.Process.myPid();
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", "");
        android.os.Process.getElapsedCpuTime();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.getCapsMode("", 0, 0);
        Color.alpha(0);
        Color.alpha(0);
        View.MeasureSpec.getSize(0);
        android.os.Process.myPid();
        android.os.Process.getGidForName("");
        android.os.Process.getGidForName("");
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getMinimumFlingVelocity();
        Color.green(0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getMaximumFlingVelocity();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getPressedStateDuration();
        ExpandableListView.getPackedPositionChild(0L);
        Color.alpha(0);
        ViewConfiguration.getEdgeSlop();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getGlobalActionKeyTimeout();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        MotionEvent.axisFromString("");
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", "");
        android.os.Process.myTid();
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.blue(0);
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.getGidForName("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.lastIndexOf("", '0');
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.indexOf("", "");
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.keyCodeFromString("");
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionGroup(0L);
        SystemClock.currentThreadTimeMillis();
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", "");
        Color.blue(0);
        Color.alpha(0);
        Color.red(0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getLongPressTimeout();
        SystemClock.elapsedRealtime();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.normalizeMetaState(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", '0');
        SystemClock.uptimeMillis();
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getFadingEdgeLength();
        android.os.Process.myTid();
        AudioTrack.getMinVolume();
        Color.red(0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getTouchSlop();
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionGroup(0L);
        SystemClock.elapsedRealtime();
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionForChild(0, 0);
        AndroidCharacter.getMirror('0');
        AndroidCharacter.getMirror('0');
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getEdgeSlop();
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", '0', 0, 0);
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", '0');
        SystemClock.elapsedRealtime();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getPressedStateDuration();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.alpha(0);
        TextUtils.getTrimmedLength("");
        TextUtils.lastIndexOf("", '0', 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getJumpTapTimeout();
        MotionEvent.axisFromString("");
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0, 0);
        Color.green(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollFriction();
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getScrollFriction();
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getScrollBarFadeDuration();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollBarSize();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.indexOf("", '0');
        SystemClock.uptimeMillis();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getScrollBarFadeDuration();
        ImageFormat.getBitsPerPixel(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getTapTimeout();
        Color.green(0);
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.getSize(0);
        KeyEvent.normalizeMetaState(0);
        View.resolveSizeAndState(0, 0, 0);
        View.MeasureSpec.getMode(0);
        SystemClock.currentThreadTimeMillis();
        View.getDefaultSize(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.elapsedRealtime();
        KeyEvent.getMaxKeyCode();
        AndroidCharacter.getMirror('0');
        View.getDefaultSize(0, 0);
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.myTid();
        TextUtils.indexOf("", "", 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.argb(0, 0, 0, 0);
        android.os.Process.myPid();
        TextUtils.indexOf("", "", 0, 0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getKeyRepeatTimeout();
        AndroidCharacter.getMirror('0');
        Color.rgb(0, 0, 0);
        char firstSeed = (char) (12812 - TextUtils.lastIndexOf("", '0'));
        float lengthProbe = PointF.length(0.0F, 0.0F);
        int firstOffset = 1248 - (lengthProbe > 0.0F ? 1 : lengthProbe == 0.0F ? 0 : -1);
        int firstLength = View.MeasureSpec.getSize(0) + 3;
        Object[] firstResult = new Object[1];
        decodeString(firstSeed, firstOffset, firstLength, firstResult);
        queueLimitText = ((String) firstResult[0]).intern();
        emptyText = "";
        char secondSeed = (char) (28604 - (ViewConfiguration.getEdgeSlop() >> 16));
        float fractionProbe = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int secondOffset = (fractionProbe > 0.0F ? 1 : fractionProbe == 0.0F ? 0 : -1) + 1251;
        int secondLength = 17 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] secondResult = new Object[1];
        decodeString(secondSeed, secondOffset, secondLength, secondResult);
        hintText = ((String) secondResult[0]).intern();
        autocaptureMode = new IdScan.AutocaptureUXMode.HoldStill();
        int counterStep = decodeCounter + 91;
        decodeGuard = counterStep % 128;
        if ((counterStep % 2 != 0 ? 28 : 26) == 28) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void initDecodeTable() {
        try {
            char[] decodedChars = new char[1269];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(decodedChars, 0, 1269);
            decodeTable = decodedChars;
            decodeKey = -4217600828467861475L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static void decodeString(char decodedChar, int offset, int decodeLen, Object[] stringPointer) {
        IndexHolder indexHolder = new IndexHolder();
        long[] keyDecodeBuffer = new long[decodeLen];
        indexHolder.index = 0;
        while (true) {
            int counter = indexHolder.index;
            if ((counter < decodeLen ? 21 : 29) == 29) {
                break;
            }
            int cursor = decodeCursorB + 37;
            decodeCursorA = cursor % 128;
            int parity = cursor % 2;
            keyDecodeBuffer[counter] = (char) (int) (decodeTable[offset + counter] ^ 0x95a1922cfc81c602L)
                    ^ counter * (0x95a1922cfc81c602L ^ decodeKey) ^ decodedChar;
            counter++;
            indexHolder.index = counter;
        }
        char[] tempDecodeBuffer = new char[decodeLen];
        indexHolder.index = 0;
        while (true) {
            int counter = indexHolder.index;
            if ((counter < decodeLen ? 78 : 13) != 78) {
                stringPointer[0] = new String(tempDecodeBuffer);
                return;
            }
            int cursor = decodeCursorA + 63;
            decodeCursorB = cursor % 128;
            if ((cursor % 2 == 0 ? 0 : 1) != 0) {
                tempDecodeBuffer[counter] = (char) (int) keyDecodeBuffer[counter];
                counter++;
            } else {
                tempDecodeBuffer[counter] = (char) (int) keyDecodeBuffer[counter];
                counter *= 1;
            }
            indexHolder.index = counter;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

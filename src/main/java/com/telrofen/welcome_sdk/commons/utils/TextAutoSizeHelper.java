/*
 * Saves a TextView's pixel text size and puts it back when auto-sizing is reset. saveTextSize must
 * run first to record the size; applyAutoSize then turns auto-sizing off, restores the size
 * through restoreTextSize and, if the old uniform range was valid, measures again and turns
 * uniform auto-sizing back on with the old bounds in pixels. The counters sequence and
 * lastSequence, kept modulo 128, pick branches and the unit used when restoring.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

public final class TextAutoSizeHelper {
    private static int sequence;
    private static int lastSequence;
    /**
     * Weak keys let views be garbage-collected; values are getTextSize results in pixels.
     */
    private static WeakHashMap<TextView, Float> textSizes;

    static {
        lastSequence = 1;
        textSizes = new WeakHashMap<>();
        int i = lastSequence + 1;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Restores the saved text size and re-applies uniform auto-sizing if it was configured.
    public static void applyAutoSize(TextView textView) {
        int i = lastSequence + 119;
        sequence = i % 128;
        boolean autoSizeDisabled;
        if (i % 2 != 0) {
            int autoSizeTextType = TextViewCompat.getAutoSizeTextType(textView);
            int unused = 68 / 0;
            autoSizeDisabled = autoSizeTextType == 0;
        } else {
            autoSizeDisabled = TextViewCompat.getAutoSizeTextType(textView) == 0;
        }
        if (autoSizeDisabled) {
            restoreTextSize(textView);
            return;
        }
        // Bounds are read while auto-sizing is still active, before the type is set to none below.
        int minTextSize = TextViewCompat.getAutoSizeMinTextSize(textView);
        int maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
        int stepGranularity = TextViewCompat.getAutoSizeStepGranularity(textView);
        boolean invalidSizeRange = true;
        // A usable range needs a min above 0 and a max strictly greater; min 12 with max 12 is
        // rejected and auto-sizing stays off.
        if ((minTextSize > 0) && (maxTextSize > minTextSize)) {
            invalidSizeRange = false;
        }
        if (!(!(stepGranularity >= 0) ? false : true)) {
            int j = lastSequence + 99;
            sequence = j % 128;
            if (j % 2 != 0) {
                stepGranularity = 0;
            } else {
                stepGranularity = 1;
            }
        }
        // TextView ignores setTextSize while auto-sizing is on, so it is turned off before the
        // size is restored.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
        restoreTextSize(textView);
        if (!invalidSizeRange) {
            lastSequence = (sequence + 77) % 128;
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
            textView.requestLayout();
            // The getters report bounds in pixels, so COMPLEX_UNIT_PX keeps them unchanged.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize, stepGranularity, TypedValue.COMPLEX_UNIT_PX);
        }
    }

    private static void restoreTextSize(TextView textView) {
        Float savedSize = textSizes.get(textView);
        boolean hasSavedSize = !(savedSize == null);
        if (hasSavedSize) {
            int i = lastSequence + 31;
            sequence = i % 128;
            int unit = i % 2 != 0 ? 16 : 97;
            // intValue drops the fraction, so a saved 42.5 is applied as 42.0.
            float floatValue = savedSize.intValue();
            if (unit == 16) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, floatValue);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, floatValue);
            }
        }
        sequence = (lastSequence + 111) % 128;
    }

    public static void saveTextSize(TextView textView) {
        lastSequence = (sequence + 87) % 128;
        if (lastSequence % 2 != 0) {
            // A second call for the same view replaces the earlier saved size.
            textSizes.put(textView, Float.valueOf(textView.getTextSize()));
        } else {
            textSizes.put(textView, Float.valueOf(textView.getTextSize()));
            throw null;
        }
    }
}

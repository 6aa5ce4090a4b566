package com.telrofen.welcome_sdk.commons.utils;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

public final class TextAutoSizeHelper {
    private static int sequence;
    private static int lastSequence;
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
        boolean z;
        if (i % 2 != 0) {
            int autoSizeTextType = TextViewCompat.getAutoSizeTextType(textView);
            int unused = 68 / 0;
            z = autoSizeTextType == 0;
        } else {
            z = TextViewCompat.getAutoSizeTextType(textView) == 0;
        }
        if (z) {
            restoreTextSize(textView);
            return;
        }
        int minTextSize = TextViewCompat.getAutoSizeMinTextSize(textView);
        int maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
        int stepGranularity = TextViewCompat.getAutoSizeStepGranularity(textView);
        boolean z6 = true;
        if ((minTextSize > 0) && (maxTextSize > minTextSize)) {
            z6 = false;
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
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
        restoreTextSize(textView);
        if (!z6) {
            lastSequence = (sequence + 77) % 128;
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 1073741824));
            textView.requestLayout();
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize, stepGranularity, 0);
        }
    }

    private static void restoreTextSize(TextView textView) {
        Float f = textSizes.get(textView);
        boolean z = !(f == null);
        if (z) {
            int i = lastSequence + 31;
            sequence = i % 128;
            int unit = i % 2 != 0 ? 16 : 97;
            float floatValue = f.intValue();
            if (unit == 16) {
                textView.setTextSize(1, floatValue);
            } else {
                textView.setTextSize(0, floatValue);
            }
        }
        sequence = (lastSequence + 111) % 128;
    }

    public static void saveTextSize(TextView textView) {
        lastSequence = (sequence + 87) % 128;
        if (lastSequence % 2 != 0) {
            textSizes.put(textView, Float.valueOf(textView.getTextSize()));
        } else {
            textSizes.put(textView, Float.valueOf(textView.getTextSize()));
            throw null;
        }
    }
}

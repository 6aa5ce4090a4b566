package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.codec.state.DecodeCursor;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.ItemStatusBinding;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.util.Locale;

/**
 * Displays a property's index and name, and its value with a status icon and color.
 */
public class PropertyView extends LinearLayout {
    private ItemStatusBinding binding;

    private ResultsStatus status;
    private String label;

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        binding = ItemStatusBinding.bind(inflate(getContext(), R.layout.onboard_sdk_results_property_view, this));
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.onboard_sdk_PropertyView,
                0, 0
            );

            setIndex(a.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            int nameRes = a.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            if (nameRes != 0) {
                binding.tvName.setText(nameRes);
            }
            a.recycle();
        }
    }

    public void setIndex(int index) {
        binding.tvIndex.setText(String.format(Locale.US, ((String) decodeStrings()[0]).intern(), index));
    }

    public void setName(@StringRes int name) {
        binding.tvName.setText(name);
    }

    public void setName(String name) {
        binding.tvName.setText(name);
    }

    public void setValue(Pair<String, ResultsStatus> property) {
        label = property.first;
        status = property.second;
        bindStatus();
    }

    private void bindStatus() {
        binding.ivStatus.setImageResource(status.getIconResId());
        binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
        binding.tvValue.setText(label);
    }

    private static char[] encoded = {'\ua03f', '\ua049'};

    private static Object[] decodeStrings() {
        Object[] result = new Object[1];
        decodeString("\u0000\u0001", new int[]{0, 2, 0, 2}, true, result);
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable input) throws T {
        throw (T) input;
    }

    /**
     * Decodes a slice of {@link #encoded}: keys hold offset, length, shift and rotation;
     * the bytes of {@code str} mark characters that get an extra step.
     */
    private static void decodeString(String str, int[] keys, boolean reverse, Object[] output) {
        try {
            byte[] flags = str != null ? str.getBytes("ISO-8859-1") : null;
            DecodeCursor cursor = new DecodeCursor();
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] source = encoded;
            if (source != null) {
                char[] unmasked = new char[source.length];
                for (int i = 0; i < source.length; i++) {
                    unmasked[i] = (char) (source[i] ^ 0xb017b7ff5faa00dL);
                }
                source = unmasked;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                cursor.index = 0;
                while (cursor.index < length) {
                    if (flags[cursor.index] != 1) {
                        decoded[cursor.index] = (char) (chars[cursor.index] * 2 - previous);
                    } else {
                        decoded[cursor.index] = (char) (chars[cursor.index] * 2 + 1 - previous);
                    }
                    previous = decoded[cursor.index];
                    cursor.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] -= keys[2];
                    cursor.index++;
                }
            }
            output[0] = new String(chars);
        } catch (Throwable caught) {
            throw rethrowUnchecked(caught);
        }
    }
}

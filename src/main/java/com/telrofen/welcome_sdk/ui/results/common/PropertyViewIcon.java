package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.decoding.state.DecodeState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.StatusItemBinding;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.util.Locale;

public class PropertyViewIcon extends LinearLayout 
{
    private StatusItemBinding viewBinding;
    private ResultsStatus resultsStatus;

    // Counters whose parity selects the branches taken below.
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int flowCounter;
    private static int flowToggle = 1;
    private static char[] encodedChars = {'\ua03f', '\ua049'};

    public PropertyViewIcon(Context context) {
        this(context, null);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void applyIcon() {
        int i = flowToggle + 33;
        flowCounter = i % 128;
        viewBinding.ivStatus.setImageResource(resultsStatus.getIconResId());
        int i2 = flowCounter + 89;
        flowToggle = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 21 / 0;
    }

    private void initViews(AttributeSet attrs) {
        viewBinding = StatusItemBinding.bind(LinearLayout.inflate(getContext(),
                R.layout.onboard_sdk_results_property_view_icon, this));
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            setIndex(a.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));

            int nameResId = a.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            if (nameResId != 0) {
                int i1 = flowToggle + 23;
                flowCounter = i1 % 128;
                viewBinding.tvName.setText(nameResId);
                int i3 = flowToggle + 107;
                flowCounter = i3 % 128;
            }

            a.recycle();
        }
    }

    public void setIndex(int index) {
        int i1 = flowToggle + 55;
        flowCounter = i1 % 128;
        TextView textView = viewBinding.tvIndex;
        int[] iArr = {0, 2, 0, 0};
        Object[] objArr = new Object[1];
        decodeString("\0\u0001", iArr, true, objArr);
        textView.setText(String.format(
                Locale.US, ((String) objArr[0]).intern(), Integer.valueOf(index)));
        int i3 = flowCounter + 125;
        flowToggle = i3 % 128;
    }

    public void setName(String name) {
        int i = flowCounter + 55;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            viewBinding.tvName.setText(name);
            int i1 = flowCounter + 69;
            flowToggle = i1 % 128;
            if (i1 % 2 != 0) {
                return;
            }
            throw null;
        }
        viewBinding.tvName.setText(name);
        throw null;
    }

    public void setName(int resId) {
        int i1 = flowCounter + 105;
        flowToggle = i1 % 128;
        if (i1 % 2 == 0) {
            viewBinding.tvName.setText(resId);
            int i2 = 48 / 0;
        } else {
            viewBinding.tvName.setText(resId);
        }
        int i2 = flowToggle + 87;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 59 / 0;
        }
    }

    public void setValue(Pair<String, ResultsStatus> valuePair) {
        int i = flowCounter + 11;
        flowToggle = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        resultsStatus = valuePair.second;
        applyIcon();
        if (i1 == 1) {
            int i2 = 61 / 0;
        }
    }

    /**
     * Decodes a slice of {@link #encodedChars}: unmasks it, applies the per-char flags,
     * rotates, optionally reverses and shifts the result into {@code objArr[0]}.
     */
    private static void decodeString(String str, int[] iArr, boolean z, Object[] objArr) {
        try {
            byte[] flags = null;
            if (str != null) {
                int c = decodeCounter + 105;
                decodeToggle = c % 128;
                flags = str.getBytes("ISO-8859-1");
            }
            DecodeState state = new DecodeState();
            int start = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            char[] source = encodedChars;
            if (source != null) {
                int c = decodeToggle + 73;
                decodeCounter = c % 128;
                int sourceLength = source.length;
                char[] unmasked = new char[sourceLength];
                for (int i6 = 0; i6 < sourceLength; i6++) {
                    unmasked[i6] = (char) (int) (source[i6] ^ 0xb017b7ff5faa00dL);
                }
                source = unmasked;
            }
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (flags != null) {
                int c = decodeToggle + 83;
                decodeCounter = c % 128;
                char[] decoded = new char[length];
                state.index = 0;
                char previous = '\0';
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    if (flags[index] != 1) {
                        decoded[index] = (char) (chars[index] * 2 - previous);
                    } else {
                        decoded[index] = (char) (chars[index] * 2 + 1 - previous);
                    }
                    previous = decoded[index];
                    index++;
                    state.index = index;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                int c = decodeCounter + 13;
                decodeToggle = c % 128;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (z) {
                int c = decodeToggle + 13;
                decodeCounter = c % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        chars = reversed;
                        break;
                    }
                    int c2 = decodeToggle + 9;
                    decodeCounter = c2 % 128;
                    reversed[index] = chars[length - index - 1];
                    index++;
                    state.index = index;
                }
            }
            if (shift > 0) {
                int c = decodeCounter + 125;
                decodeToggle = c % 128;
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    chars[index] -= iArr[2];
                    index++;
                    state.index = index;
                }
            }
            objArr[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows a bold name and a value line whose text color follows a ResultsStatus. The name can come
 * from an XML attribute at inflation. Either setValue overload stores the text, the pair overload
 * also stores the status, and both redraw through updateStatusView.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.PropertyViewBoldHolder;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

public class PropertyViewBold extends LinearLayout {
    private PropertyViewBoldHolder holder;

    /**
     * Kept between calls, so setValue(String) reuses the color set by an earlier pair.
     */
    private ResultsStatus status;
    private String label;

    public PropertyViewBold(Context context) {
        this(context, null);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        holder = PropertyViewBoldHolder.bind(inflate(getContext(), R.layout.onboard_sdk_results_property_view_bold, this));
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.onboard_sdk_PropertyViewBold,
                0, 0
            );

            // A resource id of 0 means the attribute is absent, which leaves the layout's own name
            // text.
            int nameRes = a.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
            if (nameRes != 0) {
                holder.tvName.setText(nameRes);
            }
            a.recycle();
        }
    }

    public void setValue(Pair<String, ResultsStatus> property) {
        // A null pair is ignored and the shown value stays unchanged.
        if (property == null) {
            return;
        }

        label = property.first;
        status = property.second;
        updateStatusView();
    }

    /**
     * Changes only the text. The color stays as the last pair with a status left it.
     */
    public void setValue(String text) {
        if (text == null) {
            return;
        }

        label = text;
        updateStatusView();
    }

    /**
     * A null status, whether never set or passed in a pair, leaves the current text color as it
     * is.
     */
    private void updateStatusView() {
        if (status != null) {
            holder.tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
        }
        holder.tvValue.setText(label);
    }
}

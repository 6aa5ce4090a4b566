/*
 * Adapts a string array to a RecyclerView list where each row shows one label and a checkbox.
 * onCreateViewHolder inflates the row layout and wraps it in a MyViewHolder that shares the
 * adapter's click listener. onBindViewHolder fills the label, resets the checkbox and stores the
 * row position in the holder. A click anywhere on a row reports the view and that stored position
 * to the listener, then toggles the row's checkbox. Static counters, shared by every adapter
 * instance, are advanced modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;

public class CheckboxRecyclerViewAdapter extends RecyclerView.Adapter {
    // Rolling counters that drive the opaque branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Row labels, held by reference; their length is the item count, and each bound position
     * indexes into them.
     */
    private final String[] items;
    private final CheckboxRecyclerViewClickListener listener;
    /**
     * Always false, so every bind clears the checkbox; a toggled state lives only in the row view
     * and is lost when a recycled row is rebound.
     */
    private final boolean checked;

    public CheckboxRecyclerViewAdapter(String[] items, CheckboxRecyclerViewClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.checked = false;
    }

    /**
     * Overwrites the label, the checkbox and the position together, so a recycled holder keeps
     * nothing from the row it showed before; position must be inside items or the array access
     * throws.
     */
    private void bindItem(final MyViewHolder holder, final int position) {
        int next = primaryCounter + 113;
        secondaryCounter = next % 128;
        int parity = next % 2;
        holder.label.setText(items[position]);
        holder.checkBox.setChecked(checked);
        // Stored so onClick can report which row was tapped without asking the RecyclerView.
        holder.position = position;
        int after = secondaryCounter + 17;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        throw null;
    }

    private MyViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.onboard_sdk_checkbox_list_item, parent, false);

        MyViewHolder vh = new MyViewHolder(view, listener);
        int next = secondaryCounter + 95;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 75 / 0;
            return vh;
        }
        return vh;
    }

    @Override
    public int getItemCount() {
        int current = primaryCounter;
        int next = current + 85;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            int length = items.length;
            current += 65;
            secondaryCounter = current % 128;
            int parity = current % 2;
            return length;
        }
        int length = items.length;
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int next = primaryCounter + 95;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // The cast holds because onCreateViewHolder only returns holders built by
        // createViewHolder, which are MyViewHolder.
        bindItem((MyViewHolder) holder, position);
        int after = primaryCounter + 11;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int next = primaryCounter + 17;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            return createViewHolder(parent);
        }
        createViewHolder(parent);
        throw null;
    }

    /**
     * Looks up the label and checkbox once per inflated row and handles clicks on the whole row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static int clickCounter;
        private static int clickCounterShadow = 1;
        public int position;
        public TextView label;
        public CheckBox checkBox;
        private final CheckboxRecyclerViewClickListener listener;

        public MyViewHolder(View itemView, final CheckboxRecyclerViewClickListener listener) {
            super(itemView);

            label = itemView.findViewById(R.id.text);
            checkBox = itemView.findViewById(R.id.checkbox);
            this.listener = listener;
            // Registering the holder on the item view means a tap anywhere on the row, not only on
            // the checkbox, reaches onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int next = clickCounter + 79;
            clickCounterShadow = next % 128;
            int parity = next % 2;
            // The listener runs before the toggle, so any checkbox state it reads is the state
            // from before this click.
            listener.onClick(view, position);
            checkBox.toggle();
            int after = clickCounterShadow + 51;
            clickCounter = after % 128;
            int afterParity = after % 2;
        }
    }
}

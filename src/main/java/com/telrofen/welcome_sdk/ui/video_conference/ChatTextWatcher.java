/*
 * Enables or disables the chat fragment's send button while the user types, and recolours its text
 * to match. It reads the fragment's binding and activity directly, so the fragment has to be
 * attached while text changes.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.R;

class ChatTextWatcher implements TextWatcher {

    private VideoConferenceChatFragment fragment;

    ChatTextWatcher(VideoConferenceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimming first means whitespace-only input such as three spaces has length 0 and
        // disables the button.
        if (charSequence.toString().trim().length() > 0) {
            fragment.binding.btnSend.setEnabled(true);
            // getActivity() supplies the context used to resolve the colour resource.
            fragment.binding.btnSend.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.onboard_sdk_TextColorDefault));
        } else {
            fragment.binding.btnSend.setEnabled(false);
            fragment.binding.btnSend.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.onboard_sdk_TextColorDisabled));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}

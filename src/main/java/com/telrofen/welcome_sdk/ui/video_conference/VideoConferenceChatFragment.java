package com.telrofen.welcome_sdk.ui.video_conference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.ui.BaseFragment;
import com.telrofen.welcome_sdk.databinding.VideoConferenceChatBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The conference's chat: the messages of both sides (the user's with their selfie), and a field whose
 * text the host sends; Send is enabled while the field holds more than blanks.
 */
public class VideoConferenceChatFragment extends BaseFragment<VideoConferenceChatFragment.Listener> {
    VideoConferenceChatBinding binding;

    private final List<VideoConferenceChatMessage> messages = new ArrayList<>();
    private ChatAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VideoConferenceChatBinding.inflate(inflater, container);
        adapter = new ChatAdapter(messages, new File(getRepo().getCroppedSelfiePath()));
        binding.rvChat.setAdapter(adapter);
        binding.btnSend.setEnabled(false);
        binding.etChat.addTextChangedListener(new ChatTextWatcher(this));
        binding.btnSend.setOnClickListener(v -> {
            getListener().onSendChatMessage(binding.etChat.getText().toString().trim());
            binding.etChat.setText("");
        });
        return binding.getRoot();
    }

    public void addMessage(VideoConferenceChatMessage message) {
        messages.add(message);
        if (adapter != null) {
            adapter.onNewChatMessage();
        }
    }

    public interface Listener {
        void onSendChatMessage(String text);
    }
}

package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.VideoConferenceBinding;
import com.telrofen.welcome_sdk.modules.Conference;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * The video conference with an interviewer: the interviewer's video, the user's own, mute, hang up and
 * a chat that opens over the call (its unread messages counted meanwhile). The presenter joins the
 * call and publishes how it ended.
 */
public class VideoConferenceActivity extends BaseActivity implements VideoConferenceContract.View,
        VideoConferenceChatFragment.Listener {
    VideoConferencePresenter presenter;

    private VideoConferenceBinding binding;
    private final VideoConferenceChatFragment chatFragment = new VideoConferenceChatFragment();
    private boolean chatShown;
    private boolean muted;
    private int unread;

    public static void start(Context context, Conference conference) {
        context.startActivity(new Intent(context, VideoConferenceActivity.class));
    }

    @NonNull
    @Override
    public Modules getModule() {
        return Modules.CONFERENCE;
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        return ScreenName.VIDEO_CONFERENCE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoConferenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DaggerVideoConferenceComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .videoConferencePresenterModule(new VideoConferencePresenterModule(this))
                .build()
                .inject(this);
        getSupportFragmentManager().beginTransaction().add(R.id.container_chat_fragment, chatFragment).commit();
        findViewById(R.id.container_chat_fragment).setVisibility(View.GONE);
        binding.btnChat.setOnClickListener(v -> showChat(!chatShown));
        binding.btnMute.setOnClickListener(v -> {
            muted = !muted;
            binding.btnMute.setSelected(muted);
            presenter.setMuted(muted);
        });
        binding.btnHangUp.setOnClickListener(v -> presenter.hangUp());
        presenter.connect(this);
    }

    private void showChat(boolean shown) {
        chatShown = shown;
        findViewById(R.id.container_chat_fragment).setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            unread = 0;
        }
        binding.txtUnreadChatMessagesNumber.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.txtUnreadChatMessagesNumber.setText(String.valueOf(unread));
    }

    @Override
    public void hideLoadingSpinner() {
        binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyVideo(View view) {
        show(binding.myContainer, view);
    }

    @Override
    public void showInterviewerVideo(View view) {
        show(binding.interviewerContainer, view);
    }

    private static void show(ViewGroup container, View video) {
        container.removeAllViews();
        container.addView(video);
    }

    @Override
    public void onVideoConferenceSet() {
        binding.interviewerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoConferenceEnded(VideoConferenceResult result) {
        presenter.publishResult(result);
    }

    @Override
    public void onChatMessage(VideoConferenceChatMessage message) {
        chatFragment.addMessage(message);
        if (!chatShown) {
            unread++;
            showChat(false);
        }
    }

    @Override
    public void onSendChatMessage(String text) {
        presenter.sendChatMessage(text);
    }

    @Override
    public void publishUserCancelled() {
        presenter.publishResult(new VideoConferenceResult(ResultCode.USER_CANCELLED));
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}

package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;

import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BaseView;

/**
 * The video conference screen and its presenter, which holds the call's session.
 */
public interface VideoConferenceContract {

    interface View extends BaseView {
        void hideLoadingSpinner();

        void showMyVideo(android.view.View view);

        void showInterviewerVideo(android.view.View view);

        /** The call is set up with the interviewer. */
        void onVideoConferenceSet();

        void onVideoConferenceEnded(VideoConferenceResult result);

        void onChatMessage(VideoConferenceChatMessage message);
    }

    interface Presenter {
        /** Joins the interview's session. */
        void connect(Context context);

        void sendChatMessage(String text);

        void setMuted(boolean muted);

        void hangUp();

        void publishResult(VideoConferenceResult result);

        void onDestroy();
    }
}

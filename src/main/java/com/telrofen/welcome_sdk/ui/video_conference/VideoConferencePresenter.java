package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;

import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Subscriber;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import javax.inject.Inject;

/**
 * Holds the interview's video-call session: it joins with the interview's session id and token, and
 * its session listener (VideoConferenceSessionListener) publishes the user's camera, shows the
 * interviewer's stream and ends the conference; the access methods are that listener's way in. Chat
 * messages go to and come from the session as signals. The result goes out on the facade's
 * videoConferenceBus.
 */
public class VideoConferencePresenter extends BaseModulePresenter implements VideoConferenceContract.Presenter {
    private final IncodeWelcomeRepository repository;
    private final VideoConferenceContract.View view;
    private Session session;
    private Publisher publisher;
    private Subscriber subscriber;
    /** Set once the interviewer's stream was shown; its end then ends the conference as held. */
    private boolean conferenceHeld;

    @Inject
    public VideoConferencePresenter(IncodeWelcomeRepository repository, VideoConferenceContract.View view) {
        super(view);
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void connect(Context context) {
        session = new Session.Builder(context, repository.getInterviewSessionId()).build();
        session.setSessionListener(new VideoConferenceSessionListener(this, context));
        session.setSignalListener(new PresenterSignalListener(this));
        session.connect(repository.getInterviewToken());
    }

    /** A signal from the session: a chat message, when its data is one. */
    void onSignalReceived(String data) {
        VideoConferenceChatMessage message = VideoConferenceChatMessage.fromMessage(data);
        if (message != null) {
            view.onChatMessage(message);
        }
    }

    @Override
    public void sendChatMessage(String text) {
        VideoConferenceChatMessage message = new VideoConferenceChatMessage(text, System.currentTimeMillis(),
                VideoConferenceChatMessageAuthor.USER);
        session.sendSignal("", message.toMessage());
        view.onChatMessage(message);
    }

    @Override
    public void setMuted(boolean muted) {
        if (publisher != null) {
            publisher.setPublishAudio(!muted);
        }
    }

    @Override
    public void hangUp() {
        if (session != null) {
            session.disconnect();
        }
        view.onVideoConferenceEnded(new VideoConferenceResult(conferenceHeld ? ResultCode.SUCCESS : ResultCode.USER_CANCELLED));
    }

    @Override
    public void publishResult(VideoConferenceResult result) {
        publishResult(IncodeWelcome.getInstance().getVideoConferenceBus(), result);
    }

    @Override
    public void onDestroy() {
        if (session != null) {
            session.disconnect();
        }
    }

    static Subscriber subscriberOf(VideoConferencePresenter presenter) {
        return presenter.subscriber;
    }

    static Session sessionOf(VideoConferencePresenter presenter) {
        return presenter.session;
    }

    static Publisher publisherOf(VideoConferencePresenter presenter) {
        return presenter.publisher;
    }

    static void storePublisher(VideoConferencePresenter presenter, Publisher publisher) {
        presenter.publisher = publisher;
    }

    static void markConferenceHeld(VideoConferencePresenter presenter) {
        presenter.conferenceHeld = true;
    }

    static VideoConferenceContract.View viewOf(VideoConferencePresenter presenter) {
        return presenter.view;
    }

    static void storeSubscriber(VideoConferencePresenter presenter, Subscriber subscriber) {
        presenter.subscriber = subscriber;
    }

    static IncodeWelcomeRepository repositoryOf(VideoConferencePresenter presenter) {
        return presenter.repository;
    }

    static boolean isConferenceHeld(VideoConferencePresenter presenter) {
        return presenter.conferenceHeld;
    }
}

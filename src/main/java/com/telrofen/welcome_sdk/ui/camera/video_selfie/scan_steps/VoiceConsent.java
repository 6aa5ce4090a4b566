/*
 * Runs the voice-consent step of a video selfie scan. start puts up a full-screen overlay and a
 * consent prompt, cleanup hides the prompt and cancels subscriptions, and logServerEvent reports
 * the acceptance. In capture-only mode the prompt text comes from the constructor. Otherwise it
 * arrives through a ReplaySubject and is shown on the main thread, with a processing indicator in
 * the meantime. start reads consentText only in capture-only mode and resultSubject otherwise, so
 * the constructor chosen must supply the source that the current mode reads.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.ReplaySubject;

import java.util.HashMap;

public class VoiceConsent extends IScanStep<Void, Void> {
    /**
     * Both mode flags are copied from the IncodeWelcome singleton once, at construction, so later
     * changes to the singleton do not alter this step.
     */
    private final boolean captureOnlyMode;
    private final boolean submitOnlyMode;

    /**
     * Supplies the consent text outside capture-only mode; the text-taking constructor leaves it
     * null.
     */
    private ReplaySubject<String> resultSubject;

    /**
     * Holds the subscription made in start so cleanup can cancel it; clear() leaves the container
     * reusable if start runs again.
     */
    private CompositeDisposable disposables;
    private final VideoRecordingContract.View view;
    public VoiceConsent(VideoRecordingContract.View view, ReplaySubject<String> resultSubject, int stepOrder) {
        super(stepOrder);
        captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.resultSubject = resultSubject;
    }

    /**
     * Read only in capture-only mode; the subject-taking constructor leaves it null.
     */
    private String consentText;

    public VoiceConsent(VideoRecordingContract.View view, String consentText, int stepOrder) {
        super(stepOrder);
        captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.consentText = consentText;
    }

    @Override
    public void cleanup(Runnable afterCleanup) {
        view.setFeedbackCenterVisible(false);
        disposables.clear();
        afterCleanup.run();
    }

    private boolean completed = false;

    @Override
    public boolean isComplete() {
        boolean completed = this.completed;
        return completed;
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> additionalValues = new HashMap<>();
        // Tags the event with the enum name of the current screen under the SCREEN_NAME key.
        additionalValues.put(EventValues.SCREEN_NAME.getValue(), repository.getCurrentScreenName().name());

        EventUtils.sendEvent(repository,
                Event.VIDEO_SELFIE_TOS_ACCEPTED,
                Modules.VIDEO_ONBOARDING,
                additionalValues);
    }

    @Override
    public boolean processesFrames() {
        boolean ret = true;
        return ret;
    }

    @Override
    public void showWinState() {
        this.view.setVoiceConsentUiDone(true);
    }

    @Override
    public void start() {
        // The overlay is shown on both paths, before the mode branch.
        view.setBackgroundFullscreenOverlayVisible(true);
        if (captureOnlyMode) {
            // The consent text was passed in directly; no processing UI is involved
            view.setFeedbackCenterVisible(true);
            view.setVoiceConsentUiDone(false);
            view.setVoiceConsentUiVisible(true);
            // The string resource has a placeholder that is filled with the consent text.
            view.showFeedbackCenter(view.getContext().getString(R.string.onboard_sdk_video_selfie_feedback_voice_consent, consentText));
            return;
        }

        // A ReplaySubject replays its stored value to each new subscriber, so the spinner appears
        // only when no text has arrived yet; otherwise subscribe calls showConsentText at once.
        if (!resultSubject.hasValue()) {
            view.showProcessingUi();
        }

        // observeOn keeps every view update on the UI thread, and a stream error goes to
        // view.onError.
        disposables.add(resultSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showConsentText, view::onError)
        );
    }

    /**
     * Keeps the most recent text received from the subject.
     */
    private String displayHint;

    /**
     * Runs once for each emission, so a later value redraws the prompt with the new text.
     */
    private void showConsentText(String hint) {
        displayHint = hint;
        view.hideProcessingUi();
        view.setFeedbackCenterVisible(true);
        view.setVoiceConsentUiDone(false);
        view.setVoiceConsentUiVisible(true);
        view.showFeedbackCenter(view.getContext().getString(R.string.onboard_sdk_video_selfie_feedback_voice_consent, displayHint));
    }
}

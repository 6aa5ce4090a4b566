package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.codec.state.DecoderState;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.SelfieNotMatchedException;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AttemptPolicy;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceCropper;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieStatusCodes;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchScores;
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class Selfie extends IScanStep {

    private static char[] encodedChars = {};

    private final RecogManager recogManager;
    private final VideoRecordingContract.View view;
    private final CameraPresenter presenter;
    private final IncodeWelcomeRepository repository;

    private final IncodeSelfieFaceDetector faceDetector;

    private final boolean resetScoreOnStart;
    private final boolean faceMatchMode;
    private final boolean checkClosedEyes;
    private final boolean checkLenses;
    private final boolean checkMask;

    private int retryCount = 0;

    private ApiResponse lastTask;
    private FaceProcessingUtils.FaceProcessingState lastState;

    private final ArrayList<String> processingEvents;
    private float minFaceWidth;
    private boolean networkAvailable = true;

    public Selfie(final VideoRecordingContract.View view, final CameraPresenter presenter, final IncodeWelcomeRepository repository, final IncodeSelfieFaceDetector faceDetector, final boolean resetScoreOnStart, final boolean checkClosedEyes, final boolean checkLenses, final boolean checkMask, final VideoSelfie.SelfieMode mode, int selfieTimeToAppearSeconds, RecogManager recogManager) {
        super(selfieTimeToAppearSeconds);
        this.view = view;
        this.presenter = presenter;
        this.repository = repository;
        this.faceDetector = faceDetector;
        this.resetScoreOnStart = resetScoreOnStart;
        this.faceMatchMode = mode == VideoSelfie.SelfieMode.FACE_MATCH;
        this.checkClosedEyes = checkClosedEyes;
        this.checkLenses = checkLenses;
        this.checkMask = checkMask;
        this.recogManager = recogManager;
        processingEvents = new ArrayList<>();
    }

    private boolean hasRetriesLeft() {
        return retryCount != 3;
    }

    private boolean canProceed(final ApiResponse task) {
        return !hasRetriesLeft() || (!isErrorStatus(task) && !isSuccessStatus(task) && !isBelowThreshold(task));
    }

    private Observable<ScanResult> processTask(final ApiResponse task) {
        if (!networkAvailable) return Observable.just(ScanResult.FAILED);

        // Remember the last task for showDoneStateWithError
        lastTask = task;

        if (!resetScoreOnStart) {
            task.setConfidence(0.0);
        }
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_UPLOAD_SUCCEEDED, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());

        if (AttemptPolicy.shouldCountAttempt(view.getContext())) {
            retryCount++;
        }

        if (checkLenses && task.hasLenses()) {
            task.setStatus(SelfieStatusCodes.lensesDetected());
        } else if (checkMask && task.getHasFaceMask().booleanValue()) {
            task.setStatus(SelfieStatusCodes.maskDetected());
        } else if (checkClosedEyes && task.hasClosedEyes()) {
            task.setStatus(SelfieStatusCodes.eyesClosed());
        }

        if (canProceed(task)) {
            return repository.processFaceVideoSelfie(faceMatchMode).flatMap(faceScoresResponse -> evaluateScores(task, faceScoresResponse));
        } else {
            view.setSelfieUiState(UiState.WARNING, SelfieStatusCodes.messageFor(task.getStatus()));
        }

        return delayedResult();
    }

    private ObservableSource evaluateScores(final ApiResponse task, final FaceMatchScores faceScoresResponse) {
        if (faceScoresResponse.confidence() >= 0.6f) {
            ScanResult scanResult;

            // Face has been successfully matched but is the face error free?
            boolean errorDetected = checkLenses && isErrorStatus(task);
            boolean maskSuccess = checkMask && isSuccessStatus(task);

            if (errorDetected || maskSuccess) {
                scanResult = ScanResult.DONE_WITH_ERROR;
            } else {
                scanResult = isBelowThreshold(task) ? ScanResult.DONE_WITH_ERROR : ScanResult.SUCCESS;
            }

            return Observable.just(scanResult);
        } else {
            EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_ATTEMPT_FAILED, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());
            Object[] message = new Object[1];
            decodeText("", new int[]{}, false, message);
            Timber.e(((String) message[0]).intern());
            if (!hasRetriesLeft()) {
                view.setSelfieUiState(UiState.ERROR, R.string.onboard_sdk_video_selfie_feedback_selfie_no_match);
                view.onError(new SelfieNotMatchedException());
                return Observable.just(ScanResult.FAILED);
            } else {
                view.setSelfieUiState(UiState.WARNING, isBelowThreshold(task)
                        ? SelfieStatusCodes.messageFor(task.getStatus())
                        : R.string.onboard_sdk_video_selfie_feedback_selfie_no_match);
                return delayedResult();
            }
        }
    }

    /**
     * Minimum face width passed to the face cropper.
     */
    public void setMinFaceWidth(float minFaceWidth) {
        this.minFaceWidth = minFaceWidth;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public void start() {
        view.setFeedbackBottomVisible(true);
        view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_video_selfie_feedback_selfie);
        view.setSelfieUiVisible(true, null);

        lastTask = null;
    }

    @Override
    public Point getDesiredPreviewSize(boolean isBackCamera) {
        return new Point(720, isBackCamera ? 960 : 1280);
    }

    @Override
    public boolean processesFrames() {
        return true;
    }

    @NonNull
    @Override
    public Something<FaceProcessingUtils.DetectionData, FaceProcessingUtils.FaceProcessingState> find(final Bitmap frame, final FacePositionConstraint constraint) {
        if (!faceDetector.isOperational()) {
            return Something.empty(FaceProcessingUtils.FaceProcessingState.NOT_READY);
        }

        // Create state object
        FaceProcessingUtils.DetectionData state = new FaceProcessingUtils.DetectionData(frame);

        // Detect faces
        state.detectedFaces = faceDetector.detect(state.bitmap);

        // Analyze the result of the detection
        if (state.detectedFaces.size() == 0) {
            return Something.empty(state.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE);
        }

        final Face face = state.detectedFaces.get(0);
        float yaw = face.yaw, roll = face.roll;
        Face.Rect rect = face.rect;

        Rect faceRect = new Rect((int) rect.x, (int) rect.y, (int) rect.x + (int) rect.width, (int) rect.y + (int) rect.height);
        final boolean isWithinConstraints = isWithinConstraints(faceRect, constraint);
        if (!isWithinConstraints) {
            return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT);
        }
        else if (Math.abs(yaw) > 15) {
            Object[] message = new Object[1];
            decodeText("", new int[]{}, false, message);
            Timber.v(((String) message[0]).intern(), yaw);

            if (yaw > 0) {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT);
            }
            else {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT);
            }
        } else if (Math.abs(roll) > 15) {
            Object[] message = new Object[1];
            decodeText("", new int[]{}, false, message);
            Timber.v(((String) message[0]).intern(), roll);

            if (roll > 0) {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT);
            }
            else {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT);
            }
        } else {
            FaceProcessingUtils.FaceLandmarksState faceLandmarksState = FaceUtils.getLandmarkState(face);
            if (!faceLandmarksState.recognitionLandmarksDetected()) {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS);
            } else {

                FaceAttributes attributes = presenter.detectFaceAttributes(recogManager, state.bitmap, faceLandmarksState);

                // check lenses, mask and closed eyes
                if (checkLenses && presenter.faceHasLenses(attributes)) {
                    return Something.empty(FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED);
                } else if (checkMask && presenter.faceHasMask(attributes)) {
                    return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED);
                } else if (checkClosedEyes && presenter.faceHasClosedEyes(attributes, faceLandmarksState)) {
                    return Something.empty(FaceProcessingUtils.FaceProcessingState.EYES_CLOSED);
                } else {
                    // Landmarks were found. This is a good picture. Now check the boundaries
                    Object[] message = new Object[1];
                    decodeText("", new int[]{}, true, message);
                    Timber.d(((String) message[0]).intern(), rect.width, rect.height);

                    // Check face detection borders
                    final FaceCropper faceCropper = new FaceCropper(faceLandmarksState, state.bitmap, false, minFaceWidth);
                    final FaceProcessingUtils.FaceProcessingState faceProcessingState = faceCropper.checkFaceSize();

                    if (faceProcessingState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                        return Something.empty(faceProcessingState);
                    }

                    // CROP FACE
                    final FaceCropper cropResult = new FaceCropper(faceLandmarksState, frame, true, minFaceWidth);
                    if (presenter.isTooDark(cropResult.getCroppedBitmap(), 0.f)) {
                        return Something.empty(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
                    } else if (presenter.isBlurred(cropResult.getCroppedBitmap())) {
                        return Something.empty(FaceProcessingUtils.FaceProcessingState.BLURRED_CROP);
                    } else {
                        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_CAPTURE, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());

                        // Store our face data
                        state.face = face;
                        state.faceLandmarksState = faceLandmarksState;
                        return Something.from(state, cropResult.getBounds(), FaceProcessingUtils.FaceProcessingState.FACE_DETECTED);
                    }
                }
            }
        }
    }

    @NonNull
    public ScanResult process(final FaceProcessingUtils.DetectionData state) {
        networkAvailable = true;

        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            view.hideCircleCameraOutline();
        } else {
            view.setSelfieUiState(UiState.PROCESSING, R.string.onboard_sdk_video_selfie_feedback_selfie_processing);
        }

        if (faceMatchMode) {
            Bitmap bmp = state.bitmap;
            File dir = repository.getImagesDirectory();

            Object[] fileName = new Object[1];
            decodeText("", new int[]{}, true, fileName);

            BitmapUtils.saveBitmapToFile(bmp, dir, ((String) fileName[0]).intern());
        }

        Bitmap bitmap = state.bitmap;
        File imagesDirectory = repository.getImagesDirectory();
        Object[] fileName = new Object[1];
        decodeText("", new int[]{}, false, fileName);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) fileName[0]).intern());

        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_UPLOAD_PROGRESS, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());
            String base64Data = BitmapUtils.getBase64FromBitmap(state.bitmap);
            // Push the data to the server
            return repository.addFaceVideoSelfie(base64Data, FaceProcessingUtils.getFramePositions(state), faceMatchMode)
                    .onErrorReturn(this::handleNoConnectivity)
                    .flatMap(this::processTask)
                    .onErrorReturn(this::handleError)
                    .blockingFirst();
        } else {
            return ScanResult.SUCCESS;
        }
    }

    @NonNull
    @Override
    public ScanResult process(final Object localState) {
        return process((FaceProcessingUtils.DetectionData) localState);
    }

    private ApiResponse handleNoConnectivity(final Throwable throwable) {
        if (throwable instanceof NoConnectivityException) {
            Object[] message = new Object[1];
            decodeText("", new int[]{}, false, message);
            Timber.e(throwable, ((String) message[0]).intern());
            networkAvailable = false;
            view.showNoNetworkMessage(VideoSelfieScanState.SELFIE);
            view.setSelfieUiState(UiState.WARNING, R.string.onboard_sdk_video_selfie_feedback_no_network);
        }

        ApiResponse state = new ApiResponse();
        state.setStatus(SelfieStatusCodes.fromError(throwable));
        return state;
    }

    @NonNull
    private ScanResult handleError(Throwable throwable) {
        Object[] message = new Object[1];
        decodeText("", new int[]{}, true, message);
        Timber.e(throwable, ((String) message[0]).intern());

        view.setSelfieUiState(UiState.ERROR, R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue);
        view.onError(throwable);

        return ScanResult.FAILED;
    }

    @Override
    public void cleanup(Runnable onCleanupFinished) {
        view.setFeedbackBottomVisible(false);
        view.setFeedbackTopVisible(false, false);

        view.setSelfieUiVisible(false, onCleanupFinished);
        lastTask = null;
    }

    public void showRealtimeFeedback(FaceProcessingUtils.FaceProcessingState state) {
        switch (state) {
            case INSUFFICIENT_FACE_SIZE: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_too_far);
            }
            break;
            case FACE_TOO_CLOSE: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_too_close);
            }
            break;
            case FACE_TILTED_LEFT:
            case FACE_TILTED_RIGHT: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_tilted);
            }
            break;
            case FACE_ROTATED_LEFT: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_rotated_left);
            }
            break;
            case FACE_ROTATED_RIGHT: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_rotated_right);
            }
            break;
            case BLURRED_CROP: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_blurred_crop);
            }
            break;
            case LIGHT_TOO_DARK: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_face_scan_warn_selfie_too_dark);
            }
            break;
            case NO_FACE: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_position_your_face);
            }
            break;
            case NOT_READY: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_face_scan_not_operational);
            }
            break;
            case MULTIPLE_FACES_DETECTED: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_multiple_faces_detected);
            }
            break;
            case FACE_NOT_IN_CONSTRAINT: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_align_face);
            }
            break;
            case LENSES_DETECTED: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_remove_lenses);
            }
            break;
            case FACE_MASK_DETECTED: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_mask_detected);
            }
            break;
            case EYES_CLOSED: {
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_open_eyes);
            }
            break;
        }
    }

    @Override
    public void showRealtimeFeedback(Object state) {
        showRealtimeFeedback((FaceProcessingUtils.FaceProcessingState) state);
    }

    @Override
    public void showWinState() {
        view.setSelfieUiState(UiState.SUCCESS, R.string.onboard_sdk_video_selfie_feedback_selfie_success);
    }

    @Override
    public void showDoneStateWithError() {
        view.setFeedbackTopVisible(isErrorStatus(lastTask), isSuccessStatus(lastTask));
        view.setSelfieUiState(UiState.DONE_WITH_ERROR, R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue);
    }

    public void addProcessingErrorState(FaceProcessingUtils.FaceProcessingState state) {
        if (state != null && state != lastState) {
            String event = EventUtils.faceProcessingStateToEvent(state);
            if (event != null) {
                lastState = state;
                processingEvents.add(event);
            }
        }
    }

    @Override
    public void addProcessingErrorState(Object state) {
        addProcessingErrorState((FaceProcessingUtils.FaceProcessingState) state);
    }

    @Override
    public void logProcessingEvents(IncodeWelcomeRepository repository) {
        EventUtils.sendVideoSelfieProcessingEvent(repository, Event.VIDEO_SELFIE_FACE_PROCESSING_STATES, Modules.VIDEO_ONBOARDING, processingEvents);
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put(EventValues.SCREEN_NAME.getValue(), repository.getCurrentScreenName().name());
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_SELFIE_MATCHED, Modules.VIDEO_ONBOARDING, eventData);
    }

    private static boolean isErrorStatus(final ApiResponse task) {
        return task != null && task.getStatus() == SelfieStatusCodes.lensesDetected();
    }

    private static boolean isSuccessStatus(final ApiResponse task) {
        return task != null && task.getStatus() == SelfieStatusCodes.maskDetected();
    }

    private static boolean isBelowThreshold(final ApiResponse task) {
        return task.getScore() == -1.0 || task.getScore() < 0.5;
    }

    private Observable<ScanResult> delayedResult() {
        return Observable.timer(1000, TimeUnit.MILLISECONDS).map(this::timerResult);
    }

    private ScanResult timerResult(Long t) {
        view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_video_selfie_feedback_selfie);

        return ScanResult.RETRY;
    }

    private static void decodeText(String str, int[] params, boolean chunkindex, Object[] chunkcount) {
        try {
            byte[] source = str == null ? null : str.getBytes("");

            DecoderState bos = new DecoderState();
            int chunkcount2 = params[0];
            int i = params[1];
            int j = params[2];
            int offseted = params[3];

            char[] part = new char[i];

            char[] charsCopy = encodedChars;
            if ( charsCopy != null) {
                char[] charsDecoded = new char[charsCopy.length];
                for (int ci=0; ci < charsDecoded.length; ci++) {
                    charsDecoded[ci] = (char)(encodedChars[ci] ^ 0xb017b7ff5faa00dL);
                }
                charsCopy = charsDecoded;
            }


            System.arraycopy(charsCopy, chunkcount2, part, 0, i);

            // Undo the chained encoding
            if (source != null) {
                char[] decoded = new char[i];
                char lastsymb = (char) 0;
                for(bos.index = 0; bos.index < i; ++bos.index) {
                    decoded[bos.index] = (source[bos.index] == (byte)1)
                            ? (char)(part[bos.index] * 2 + 1 - lastsymb)
                            : (char)(part[bos.index] *2 - lastsymb);
                    lastsymb = decoded[bos.index];
                }
                part = decoded;
            }

            // Rotate
            if (!(offseted <= 0)) {
                char[] tmp = new char[i];
                System.arraycopy(part, 0, tmp, 0, i);
                System.arraycopy(tmp, 0, part, i - offseted, offseted);
                System.arraycopy(tmp, offseted, part, 0, i - offseted);
            }

            // Reverse
            if (chunkindex) {
                char[] inverted = new char[i];
                for (bos.index = 0; bos.index < i; ++bos.index) {
                    inverted[bos.index] = part[i - bos.index - 1];
                }
                part = inverted;
            }

            // Subtract the offset
            if (j > 0) {
                for (bos.index = 0; bos.index < i; ++bos.index) {
                    part[bos.index] -= params[2];
                }
            }

            chunkcount[0] = new String(part);

        } catch ( Throwable ex) {
            throw rethrowUnchecked( ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

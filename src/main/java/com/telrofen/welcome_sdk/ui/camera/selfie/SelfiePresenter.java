package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AttemptPolicy;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceCropper;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieStatusCodes;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceRequestData;
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import java.io.File;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks each frame for one upright face with its eyes found, no lenses or mask
 * where the module checks them, big enough and fully on the frame, lit and sharp; the first such face
 * is saved (its crop and the whole frame) and sent. The user is told what to change meanwhile. A face
 * the server refuses is tried again, up to three counted attempts; the result goes out on the facade's
 * selfieScanBus.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static final int MAX_ATTEMPTS = 3;
    private static final float MAX_ANGLE = 15f;
    private static final Map<FaceProcessingState, Integer> FEEDBACK = new EnumMap<>(FaceProcessingState.class);

    static {
        FEEDBACK.put(FaceProcessingState.NOT_READY, R.string.onboard_sdk_face_scan_not_operational);
        FEEDBACK.put(FaceProcessingState.NO_FACE, R.string.onboard_sdk_feedback_position_your_face);
        FEEDBACK.put(FaceProcessingState.MULTIPLE_FACES_DETECTED, R.string.onboard_sdk_feedback_multiple_faces_detected);
        FEEDBACK.put(FaceProcessingState.FACE_ROTATED_LEFT, R.string.onboard_sdk_feedback_face_rotated_left);
        FEEDBACK.put(FaceProcessingState.FACE_ROTATED_RIGHT, R.string.onboard_sdk_feedback_face_rotated_right);
        FEEDBACK.put(FaceProcessingState.FACE_TILTED_LEFT, R.string.onboard_sdk_feedback_face_tilted);
        FEEDBACK.put(FaceProcessingState.FACE_TILTED_RIGHT, R.string.onboard_sdk_feedback_face_tilted);
        FEEDBACK.put(FaceProcessingState.NO_LANDMARKS, R.string.onboard_sdk_feedback_position_your_face);
        FEEDBACK.put(FaceProcessingState.LENSES_DETECTED, R.string.onboard_sdk_feedback_remove_lenses);
        FEEDBACK.put(FaceProcessingState.FACE_MASK_DETECTED, R.string.onboard_sdk_feedback_face_mask_detected);
        FEEDBACK.put(FaceProcessingState.INSUFFICIENT_FACE_SIZE, R.string.onboard_sdk_feedback_face_too_far);
        FEEDBACK.put(FaceProcessingState.FACE_TOO_CLOSE, R.string.onboard_sdk_feedback_face_too_close);
        FEEDBACK.put(FaceProcessingState.LIGHT_TOO_DARK, R.string.onboard_sdk_face_scan_warn_selfie_too_dark);
        FEEDBACK.put(FaceProcessingState.BLURRED_CROP, R.string.onboard_sdk_feedback_blurred_crop);
    }

    private final IncodeWelcomeRepository repository;
    private final IncodeSelfieFaceDetector faceDetector;
    private final RecogManager recogManager;
    private final SelfieContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SelfieScan module = new SelfieScan();
    private boolean busy;
    private int attempts;

    @Inject
    public SelfiePresenter(IncodeWelcomeRepository repository, IncodeSelfieFaceDetector faceDetector,
                           RecogManager recogManager, SelfieContract.View view) {
        super(view);
        this.repository = repository;
        this.faceDetector = faceDetector;
        this.recogManager = recogManager;
        this.view = view;
    }

    @Override
    public void start(SelfieScan module) {
        this.module = module;
        view.showFeedback(R.string.onboard_sdk_feedback_position_your_face);
    }

    @Override
    protected void onFrame(Bitmap frame) {
        if (busy) {
            return;
        }
        if (!faceDetector.isOperational()) {
            view.showFeedback(FEEDBACK.get(FaceProcessingState.NOT_READY));
            return;
        }
        List<Face> faces = faceDetector.detect(frame);
        FaceProcessingState state;
        FaceCropper crop = null;
        if (faces.isEmpty()) {
            state = FaceProcessingState.NO_FACE;
        } else if (faces.size() > 1) {
            state = FaceProcessingState.MULTIPLE_FACES_DETECTED;
        } else {
            Face face = faces.get(0);
            FaceProcessingUtils.FaceLandmarksState landmarks = FaceUtils.getLandmarkState(face);
            if (Math.abs(face.yaw) > MAX_ANGLE) {
                state = face.yaw > 0 ? FaceProcessingState.FACE_ROTATED_RIGHT : FaceProcessingState.FACE_ROTATED_LEFT;
            } else if (Math.abs(face.roll) > MAX_ANGLE) {
                state = face.roll > 0 ? FaceProcessingState.FACE_TILTED_LEFT : FaceProcessingState.FACE_TILTED_RIGHT;
            } else if (!landmarks.recognitionLandmarksDetected()) {
                state = FaceProcessingState.NO_LANDMARKS;
            } else {
                FaceAttributes attributes = detectFaceAttributes(recogManager, frame, landmarks);
                if (module.getLensesCheckEnabled() && faceHasLenses(attributes)) {
                    state = FaceProcessingState.LENSES_DETECTED;
                } else if (module.getMaskCheckEnabled() && faceHasMask(attributes)) {
                    state = FaceProcessingState.FACE_MASK_DETECTED;
                } else {
                    state = new FaceCropper(landmarks, frame, false, 0f).checkFaceSize();
                    if (state == FaceProcessingState.FACE_DETECTED) {
                        crop = new FaceCropper(landmarks, frame, true, 0f);
                        if (isTooDark(crop.getCroppedBitmap(), 0f)) {
                            state = FaceProcessingState.LIGHT_TOO_DARK;
                        } else if (isBlurred(crop.getCroppedBitmap())) {
                            state = FaceProcessingState.BLURRED_CROP;
                        }
                    }
                }
            }
        }
        if (state == FaceProcessingState.FACE_DETECTED) {
            FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(frame);
            data.detectedFaces.addAll(faces);
            data.face = faces.get(0);
            capture(data, crop.getCroppedBitmap());
        } else {
            view.showFeedback(FEEDBACK.get(state));
        }
    }

    private void capture(FaceProcessingUtils.DetectionData data, Bitmap face) {
        busy = true;
        view.showProcessing();
        File cropped = new File(repository.getCroppedSelfiePath());
        File fullFrame = new File(repository.getFullFrameSelfiePath());
        BitmapUtils.saveBitmapToFile(face, cropped.getParentFile(), cropped.getName());
        BitmapUtils.saveBitmapToFile(data.bitmap, fullFrame.getParentFile(), fullFrame.getName());
        String base64 = BitmapUtils.getBase64FromBitmap(face);
        disposables.add(repository.addFace(base64, FaceProcessingUtils.getFramePositions(data), new AddFaceRequestData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFaceAdded(response, cropped, fullFrame, base64), this::onFaceFailed));
    }

    private void onFaceAdded(ApiResponse response, File cropped, File fullFrame, String base64) {
        int status = response.getStatus();
        boolean refused = (module.getLensesCheckEnabled() && status == SelfieStatusCodes.lensesDetected())
                || (module.getMaskCheckEnabled() && status == SelfieStatusCodes.maskDetected());
        if (refused) {
            retry(SelfieStatusCodes.messageFor(status), null);
            return;
        }
        publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, null,
                response.getConfidence(), null, -1.0, cropped.getPath(), fullFrame.getPath(), base64, status));
    }

    private void onFaceFailed(Throwable error) {
        retry(SelfieStatusCodes.messageFor(SelfieStatusCodes.fromError(error)), error);
    }

    /** Counts the attempt, where it counts, and lets the user try again until the attempts run out. */
    private void retry(int message, Throwable error) {
        if (AttemptPolicy.shouldCountAttempt(view.getContext()) && ++attempts >= MAX_ATTEMPTS) {
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), new SelfieScanResult(ResultCode.ERROR, error));
            return;
        }
        view.showFeedback(message);
        busy = false;
    }

    @Override
    public void publishCancelled() {
        publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), new SelfieScanResult(ResultCode.USER_CANCELLED));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }
}

package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;

/**
 * One step of the video selfie. While it runs, the recording hands it the frames (when it processes
 * frames): find() looks for what the step wants on a frame (its value, or the state it found instead
 * as the extra), and a found value goes to process(), which says how the step ended. A step may also
 * end when the user continues. The number given is the step's delay before it shows.
 *
 * @param <T> what find() hands to process()
 * @param <S> the state find() reports
 */
public abstract class IScanStep<T, S> {
    protected final int displayDelay;

    protected IScanStep(int displayDelay) {
        this.displayDelay = displayDelay;
    }

    public abstract void start();

    public abstract boolean isComplete();

    public abstract boolean processesFrames();

    public abstract void showWinState();

    public abstract void logServerEvent(IncodeWelcomeRepository repository);

    @NonNull
    public Something<T, S> find(Bitmap frame, FacePositionConstraint constraint) {
        return Something.empty();
    }

    @NonNull
    public ScanResult process(Object found) {
        return ScanResult.SUCCESS;
    }

    public void cleanup(Runnable onCleanupFinished) {
        onCleanupFinished.run();
    }

    public void onContinueClicked() {
    }

    public void showRealtimeFeedback(Object state) {
    }

    public void showDoneStateWithError() {
    }

    public void addProcessingErrorState(Object state) {
    }

    public void logProcessingEvents(IncodeWelcomeRepository repository) {
    }

    /** The preview size the step would like, or null for the camera's own. */
    public Point getDesiredPreviewSize(boolean isBackCamera) {
        return null;
    }

    /** Whether the face's box lies inside the constraint's area; any place will do without one. */
    protected boolean isWithinConstraints(Rect faceRect, FacePositionConstraint constraint) {
        return constraint == null || constraint.area.contains(faceRect);
    }
}

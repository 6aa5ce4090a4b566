package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.telrofen.welcome_sdk.commons.utils.CameraSizeParams;
import com.telrofen.welcome_sdk.commons.utils.MovementDetector;
import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;

import java.io.IOException;
import java.util.List;

import io.reactivex.Scheduler;
import timber.log.Timber;

/**
 * Shows a camera's preview, scaled to cover the view, and hands its frames to the presenter: one in
 * every frameInterval, on the UI scheduler. The preview and picture sizes are chosen from the camera's
 * for the given surface, within the given picture heights.
 */
public class CameraPreview extends ViewGroup implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnLayoutCameraPreviewListener {
        void layoutCameraPreview(int availableWidth, int availableHeight, int previewWidth, int previewHeight);
    }

    protected final CameraContract.View callback;
    protected final CameraContract.Presenter presenter;
    protected final Camera camera;
    protected final Camera.Parameters cameraParams;
    protected final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    protected final SurfaceView previewView;
    protected Camera.Size screenSize;
    protected List<OnLayoutCameraPreviewListener> layoutListeners;
    protected int previewWidth;
    protected int previewHeight;
    protected float offsetX;
    protected float offsetY;
    protected float scaleY = 1f;
    private final Scheduler uiScheduler;
    private final int cameraRotation;
    private final int frameInterval;
    private Camera.Size pictureSize;
    private int frameCount;

    public CameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera, Scheduler uiScheduler,
                         int cameraId, int displayRotation, int surfaceWidth, int surfaceHeight, int frameInterval,
                         boolean scaleToDisplay, int maxPictureHeight, int minPictureHeight, boolean detectAspectRatio) {
        super(view.getContext());
        this.callback = view;
        this.presenter = presenter;
        this.camera = camera;
        this.uiScheduler = uiScheduler;
        this.frameInterval = Math.max(1, frameInterval);
        Camera.getCameraInfo(cameraId, cameraInfo);
        cameraRotation = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (cameraInfo.orientation + displayRotation) % 360) % 360
                : (cameraInfo.orientation - displayRotation + 360) % 360;
        camera.setDisplayOrientation(cameraRotation);
        cameraParams = camera.getParameters();
        MovementDetector.SizePair sizes = MovementDetector.selectBestSize(camera, getResources(), cameraId, surfaceWidth,
                surfaceHeight, scaleToDisplay, maxPictureHeight, minPictureHeight, detectAspectRatio);
        if (sizes != null) {
            cameraParams.setPreviewSize(sizes.getPreviewSize().width, sizes.getPreviewSize().height);
            cameraParams.setPictureSize(sizes.getPictureSize().width, sizes.getPictureSize().height);
            camera.setParameters(cameraParams);
        }
        screenSize = camera.getParameters().getPreviewSize();
        pictureSize = camera.getParameters().getPictureSize();
        previewView = new SurfaceView(getContext());
        previewView.getHolder().addCallback(this);
        addView(previewView);
    }

    /** How far the display turns the camera's image, in degrees. */
    public int getCameraRotation() {
        return cameraRotation;
    }

    public Camera.Size getPreviewSize() {
        return screenSize;
    }

    /** Screen pixels per preview pixel. */
    public float getCameraPreviewScale() {
        return scaleY;
    }

    /** Picture pixels per preview pixel. */
    public float getCameraScale() {
        return pictureSize == null ? 1f : (float) pictureSize.height / screenSize.height;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutPreview(right - left, bottom - top);
    }

    /** Covers the available space with the preview, centred; what overflows is cut off. */
    protected void layoutPreview(int availableWidth, int availableHeight) {
        if (getChildCount() == 0) {
            return;
        }
        int width = screenSize.width;
        int height = screenSize.height;
        if (OrientationUtils.shouldSwapDimensions(cameraInfo)) {
            width = screenSize.height;
            height = screenSize.width;
        }
        previewWidth = width;
        previewHeight = height;
        Point surface = CameraSizeParams.computeSurfaceSize(width, height, availableWidth, availableHeight, CameraSizeParams.ScaleMode.DEFAULT);
        offsetX = (surface.x - availableWidth) / 2f;
        offsetY = (surface.y - availableHeight) / 2f;
        scaleY = (float) surface.y / height;
        previewView.layout((int) -offsetX, (int) -offsetY, (int) (surface.x - offsetX), (int) (surface.y - offsetY));
        presenter.onCameraSizeParamsChanged(screenSize.width, screenSize.height, width, height, CameraSizeParams.ScaleMode.DEFAULT, cameraParams);
        callback.onPreviewLayoutChanged(surface.x, surface.y, width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        camera.setPreviewCallback(null);
        camera.stopPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || frameCount++ % frameInterval != 0) {
            return;
        }
        int width = screenSize.width;
        int height = screenSize.height;
        uiScheduler.scheduleDirect(() -> presenter.onPreviewFrame(data, width, height, cameraRotation));
    }
}

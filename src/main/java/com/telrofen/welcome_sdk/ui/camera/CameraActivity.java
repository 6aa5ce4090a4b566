package com.telrofen.welcome_sdk.ui.camera;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.views.ContentViewHelper;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base of the capture screens: it opens the camera while the screen is shown, lays its preview out
 * as {@link #getCameraType()} says, hands the frames to {@link #getCameraPresenter()} and takes
 * pictures for a manual capture. The picture sizes come from the screen's settings.
 */
public abstract class CameraActivity extends RecordableActivity implements CameraContract.View {
    @Inject
    public VideoStreamingManager videoStreamingManager;

    protected View shutterButton;
    protected ViewGroup cameraPreviewContainer;
    protected CameraPreview cameraPreview;
    private Camera camera;
    private boolean useHeightPaddingFactor = true;
    private int maxPictureSizeHeight = 1920;
    private int minPictureSizeHeight = 720;
    private boolean ignorePictureSize;

    /** The presenter that gets the preview's frames and sizes. */
    protected abstract CameraContract.Presenter getCameraPresenter();

    public CameraPreviewType getCameraType() {
        return CameraPreviewType.FULL_SCREEN;
    }

    /** Which camera the screen uses, a Camera.CameraInfo facing. */
    protected int getCameraFacing() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    public void setContentView() {
        setContentView(ContentViewHelper.of(getLayoutInflater()).getRootView());
    }

    public void initShutterButtonPosition() {
    }

    public void setUseHeightPaddingFactor(boolean useHeightPaddingFactor) {
        this.useHeightPaddingFactor = useHeightPaddingFactor;
    }

    public void setMaxPictureSizeHeight(int maxPictureSizeHeight) {
        this.maxPictureSizeHeight = maxPictureSizeHeight;
    }

    public void setMinPictureSizeHeight(int minPictureSizeHeight) {
        this.minPictureSizeHeight = minPictureSizeHeight;
    }

    public void setIgnorePictureSize(boolean ignorePictureSize) {
        this.ignorePictureSize = ignorePictureSize;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        cameraPreviewContainer = findViewById(R.id.camera_preview);
        shutterButton = findViewById(R.id.btnShutter);
        initShutterButtonPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    protected void onPause() {
        stopCamera();
        super.onPause();
    }

    private void startCamera() {
        int cameraId = findCamera();
        if (cameraId < 0 || cameraPreviewContainer == null) {
            return;
        }
        camera = Camera.open(cameraId);
        int width = getScreenWidth();
        int height = getScreenHeight();
        int rotation = displayRotationDegrees();
        cameraPreview = getCameraType() == CameraPreviewType.FIXED_WIDTH
                ? new FixedWidthCameraPreview(this, getCameraPresenter(), camera, AndroidSchedulers.mainThread(), cameraId, rotation,
                width, height, 1, useHeightPaddingFactor, maxPictureSizeHeight, minPictureSizeHeight, ignorePictureSize)
                : new CameraPreview(this, getCameraPresenter(), camera, AndroidSchedulers.mainThread(), cameraId, rotation,
                width, height, 1, useHeightPaddingFactor, maxPictureSizeHeight, minPictureSizeHeight, ignorePictureSize);
        cameraPreviewContainer.addView(cameraPreview);
    }

    private void stopCamera() {
        if (cameraPreview != null) {
            cameraPreviewContainer.removeView(cameraPreview);
            cameraPreview = null;
        }
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    private int findCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == getCameraFacing()) {
                return id;
            }
        }
        return Camera.getNumberOfCameras() > 0 ? 0 : -1;
    }

    private int displayRotationDegrees() {
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** Takes a picture with the open camera; the callback gets its JPEG bytes. */
    protected void takePicture(Camera.PictureCallback callback) {
        if (camera != null) {
            camera.takePicture(null, null, (data, taken) -> {
                taken.startPreview();
                callback.onPictureTaken(data, taken);
            });
        }
    }

    @Override
    public void onPreviewLayoutChanged(int surfaceWidth, int surfaceHeight, int previewWidth, int previewHeight) {
    }
}

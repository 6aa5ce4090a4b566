package com.telrofen.welcome_sdk.ui.camera;

import android.hardware.Camera;

import com.telrofen.welcome_sdk.commons.utils.CameraSizeParams;
import com.telrofen.welcome_sdk.ui.BaseView;

/**
 * What a camera screen and its presenter offer each other: the preview's layout, and the preview's
 * frames going to the presenter.
 */
public interface CameraContract {

    interface View extends BaseView {
        /** The preview's surface got its size; the camera's preview size is given beside it. */
        void onPreviewLayoutChanged(int surfaceWidth, int surfaceHeight, int previewWidth, int previewHeight);
    }

    interface Presenter {
        void onCameraSizeParamsChanged(int screenWidth, int screenHeight, int previewWidth, int previewHeight,
                                       CameraSizeParams.ScaleMode scaleMode, Camera.Parameters cameraParams);

        /** A preview frame in the camera's NV21 format, and how far the display turns it. */
        void onPreviewFrame(byte[] data, int width, int height, int rotation);
    }
}

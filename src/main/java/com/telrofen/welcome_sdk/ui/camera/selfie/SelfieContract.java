package com.telrofen.welcome_sdk.ui.camera.selfie;

import androidx.annotation.StringRes;

import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;

/**
 * The selfie capture screen and its presenter, which checks the frames for a good face and sends it.
 */
public interface SelfieContract {

    interface View extends CameraContract.View {
        /** Tells the user how to place their face, or why the last try failed. */
        void showFeedback(@StringRes int message);

        /** The face was taken and is being sent. */
        void showProcessing();
    }

    interface Presenter extends CameraContract.Presenter {
        void start(SelfieScan module);

        /** The user left the screen. */
        void publishCancelled();

        void onDestroy();
    }
}

package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;

/**
 * What a validation screen and its presenter offer each other.
 */
public interface BaseValidationContract {

    interface View extends CameraContract.View {
        /** Shows where the capture is. */
        void showValidationState(ValidationState state);

        /** The automatic capture gave up: the user takes the picture with the shutter. */
        void showManualCapture();
    }

    interface Presenter extends CameraContract.Presenter {
        void startValidation(ValidationPhase phase, IdCategory idCategory, IdScan.IdType idType, DocumentType documentType);

        /** Validates a picture that the user took. */
        void capture(Bitmap picture);

        /** The user left: the capture ends as cancelled. */
        void cancel();

        void onDestroy();
    }
}

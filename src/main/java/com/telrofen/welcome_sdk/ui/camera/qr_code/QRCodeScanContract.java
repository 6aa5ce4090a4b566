package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraContract;

/**
 * What the QR scan screen and its presenter offer each other.
 */
public interface QRCodeScanContract {

    interface View extends CameraContract.View {
        void showCodeFound();

        /** The code could not be sent; the user may try again. */
        void showScanError();
    }

    interface Presenter extends CameraContract.Presenter {
        void retry();

        void cancel();

        void onDestroy();
    }
}

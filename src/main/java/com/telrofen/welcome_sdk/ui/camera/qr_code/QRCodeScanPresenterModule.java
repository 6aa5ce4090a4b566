package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.Provides;

/**
 * Hands the view passed at construction to Dagger.
 */
@dagger.Module
public class QRCodeScanPresenterModule {

    private final QRCodeScanContract.View mView;

    public QRCodeScanPresenterModule(QRCodeScanContract.View view) {
        mView = view;
    }

    @Provides
    QRCodeScanContract.View provideView() {
        return mView;
    }
}

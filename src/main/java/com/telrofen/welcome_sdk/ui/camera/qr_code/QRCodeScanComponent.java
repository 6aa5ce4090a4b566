/*
 * Activity-scoped Dagger component for the QR scan screen, which builds the presenter module on
 * the repository component's dependencies.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = IncodeWelcomeRepositoryComponent.class,
        modules = QRCodeScanPresenterModule.class
)
public interface QRCodeScanComponent {

    void inject(QRCodeScanActivity qrCodeScanActivity);

}

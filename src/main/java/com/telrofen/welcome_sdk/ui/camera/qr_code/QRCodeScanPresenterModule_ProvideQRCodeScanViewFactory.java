/*
 * Hands the QR scan screen's view to Dagger by asking a QRCodeScanPresenterModule for it each time
 * get is called, with a non-null check on what the module returns.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements Factory<QRCodeScanContract.View> {
  private final QRCodeScanPresenterModule module;

  public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(QRCodeScanPresenterModule module) {
    this.module = module;
  }

  @Override
  public QRCodeScanContract.View get() {
    return provideQRCodeScanView(module);
  }

  public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(
      QRCodeScanPresenterModule module) {
    return new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(module);
  }

  public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule instance) {
    // A null result from provideView throws a NullPointerException here, at injection time,
    // instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}

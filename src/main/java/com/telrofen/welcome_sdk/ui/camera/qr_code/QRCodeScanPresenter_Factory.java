/*
 * Builds a QRCodeScanPresenter for Dagger. get pulls a repository, a barcode detector and the view
 * from three providers and passes them to newInstance, which calls the presenter constructor in
 * that order. The static create and newInstance methods let a component wire the factory, or build
 * a presenter directly, without an existing factory instance.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QRCodeScanPresenter_Factory implements Factory<QRCodeScanPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<BarcodeDetector> barcodeDetectorProvider;

  private final Provider<QRCodeScanContract.View> viewProvider;

  public QRCodeScanPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider,
      Provider<QRCodeScanContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.barcodeDetectorProvider = barcodeDetectorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QRCodeScanPresenter get() {
    // Every provider is asked again on each call, so each get makes a new presenter. Whether the
    // arguments are shared depends on how each provider is scoped.
    return newInstance(incodeWelcomeRepositoryProvider.get(), barcodeDetectorProvider.get(), viewProvider.get());
  }

  public static QRCodeScanPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider,
      Provider<QRCodeScanContract.View> viewProvider) {
    return new QRCodeScanPresenter_Factory(incodeWelcomeRepositoryProvider, barcodeDetectorProvider, viewProvider);
  }

  public static QRCodeScanPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      BarcodeDetector barcodeDetector, QRCodeScanContract.View view) {
    return new QRCodeScanPresenter(incodeWelcomeRepository, barcodeDetector, view);
  }
}

package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The QRCodeScanComponent graph: each inject call gives the screen a new presenter built from the repository
 * component's repository and barcode detector, a video streaming manager, and the module's view.
 */
@DaggerGenerated
public final class DaggerQRCodeScanComponent implements QRCodeScanComponent {
  private final QRCodeScanPresenterModule module;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerQRCodeScanComponent(QRCodeScanPresenterModule module,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
    this.module = module;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private QRCodeScanPresenter presenter() {
    return QRCodeScanPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getBarcodeDetector()),
        QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory.provideQRCodeScanView(module));
  }

  @Override
  public void inject(QRCodeScanActivity activity) {
    CameraActivity_MembersInjector.injectVideoStreamingManager(activity, VideoStreamingManager_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getApplication()),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository())));
    QRCodeScanActivity_MembersInjector.injectQrCodeScanPresenter(activity, presenter());
  }

  public static final class Builder {
    private QRCodeScanPresenterModule module;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder qRCodeScanPresenterModule(QRCodeScanPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public QRCodeScanComponent build() {
      Preconditions.checkBuilderRequirement(module, QRCodeScanPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerQRCodeScanComponent(module, incodeWelcomeRepositoryComponent);
    }
  }
}

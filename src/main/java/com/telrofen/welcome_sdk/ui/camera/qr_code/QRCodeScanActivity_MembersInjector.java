/*
 * Sets the injected members of a QRCodeScanActivity from two providers. injectMembers pulls one
 * instance from each provider, passing the video streaming manager to the camera activity's
 * injector and assigning the presenter through injectQrCodeScanPresenter. create wraps the
 * providers in a new injector. The static counters cycle and step are shared by all instances and
 * are rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QRCodeScanActivity_MembersInjector implements MembersInjector {
    private static int cycle = 1;
    private static int step = 0;
    /**
     * Both providers are supplied at construction and are queried afresh on every injectMembers
     * call.
     */
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
    private final Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider;

    public QRCodeScanActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider,
            Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.qrCodeScanPresenterProvider = qrCodeScanPresenterProvider;
    }

    public static MembersInjector<QRCodeScanActivity> create(
            Provider<VideoStreamingManager> provider,
            Provider<QRCodeScanPresenter> provider2) {
        QRCodeScanActivity_MembersInjector injector = new QRCodeScanActivity_MembersInjector(provider, provider2);
        // For example, with cycle at 1, i is 66 and step becomes 66.
        int i = cycle + 65;
        step = i % 128;
        int i2 = i % 2;
        return injector;
    }

    @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity.qrCodeScanPresenter")
    public static void injectQrCodeScanPresenter(QRCodeScanActivity activity, QRCodeScanPresenter presenter) {
        int i = cycle + 31;
        step = i % 128;
        int i2 = i % 2;
        // Assigns the activity's field directly, with no null check on the presenter.
        activity.qrCodeScanPresenter = presenter;
        int i3 = step + 7;
        cycle = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void injectMembers(QRCodeScanActivity activity) {
        int i = step + 91;
        cycle = i % 128;
        int i2 = i % 2;
        // The manager is injected before the presenter, and each provider's get is called once per
        // activity.
        CameraActivity_MembersInjector.injectVideoStreamingManager(activity, this.videoStreamingManagerProvider.get());
        injectQrCodeScanPresenter(activity, this.qrCodeScanPresenterProvider.get());
        int i3 = step + 103;
        cycle = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 82 / 0;
        }
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(Object obj) {
        int i = step + 1;
        cycle = i % 128;
        if ((i % 2 == 0 ? '\b' : '4') == '4') {
            injectMembers((QRCodeScanActivity) obj);
        } else {
            injectMembers((QRCodeScanActivity) obj);
            throw null;
        }
    }
}

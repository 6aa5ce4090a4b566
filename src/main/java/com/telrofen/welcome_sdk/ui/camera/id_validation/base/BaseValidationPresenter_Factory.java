/*
 * Dagger factory for BaseValidationPresenter. get calls createPresenter, which pulls one value
 * from each of the four providers, in the order repository, download progress bus, capture kit
 * observable and view. It passes them to newInstance, which runs the presenter constructor.
 * Nothing is cached, so each get builds a new presenter. Every method steps the shared static
 * counters, and in get and create the parity of a sum decides between returning and throwing.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseValidationPresenter_Factory implements Factory {
    // Counters feeding the opaque parity checks below.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider;
    private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
    private final Provider<BaseValidationContract.View> viewProvider;

    public BaseValidationPresenter_Factory(
            Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
            Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider,
            Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
            Provider<BaseValidationContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.downloadProgressBusProvider = downloadProgressBusProvider;
        this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
        this.viewProvider = viewProvider;
    }

    public static BaseValidationPresenter_Factory create(
            Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
            Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider,
            Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
            Provider<BaseValidationContract.View> viewProvider) {
        BaseValidationPresenter_Factory instance = new BaseValidationPresenter_Factory(
                incodeWelcomeRepositoryProvider, downloadProgressBusProvider, idCaptureKitAndroidObservableProvider, viewProvider);
        // From the initial primaryCounter of 1, the sum is 104, which is even. That picks 3, which
        // differs from '_', so the factory is returned. An odd sum throws NullPointerException.
        int i = primaryCounter + 103;
        secondaryCounter = i % 128;
        if ((i % 2 != 0 ? '_' : 3) != '_') {
            return instance;
        }
        throw null;
    }

    public static BaseValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, PublishSubject<DownloadProgress> downloadProgressBus, Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable, BaseValidationContract.View view) {
        BaseValidationPresenter instance = new BaseValidationPresenter(incodeWelcomeRepository, downloadProgressBus, idCaptureKitAndroidObservable, view);
        int i = primaryCounter + 25;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        return instance;
    }

    public final BaseValidationPresenter createPresenter() {
        int i = secondaryCounter + 115;
        primaryCounter = i % 128;
        int i2 = i % 2;
        // The provider get calls run in argument order before construction, so a provider that
        // throws stops the call before any presenter exists.
        BaseValidationPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.downloadProgressBusProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.viewProvider.get());
        int i3 = secondaryCounter + 15;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    /**
     * An odd sum builds the presenter and then throws ArithmeticException from the division by
     * zero, so the caller never receives it.
     */
    @Override
    public final Object get() {
        int i = primaryCounter + 115;
        secondaryCounter = i % 128;
        BaseValidationPresenter createPresenter;
        if (i % 2 != 0) {
            createPresenter = createPresenter();
            try {
                int i3 = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // From a fresh state the sum is 116 (even), so this branch is taken. The counters then
            // end at primaryCounter 105 and secondaryCounter 0, and the next get sees 220, which
            // is again even.
            createPresenter = createPresenter();
        }
        int i2 = secondaryCounter + 105;
        primaryCounter = i2 % 128;
        int i4 = i2 % 2;
        return createPresenter;
    }
}

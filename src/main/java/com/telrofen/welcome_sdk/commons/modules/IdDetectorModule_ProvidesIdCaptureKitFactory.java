/*
 * Supplies IdCaptureKitAndroid objects to Dagger by delegating to IdDetectorModule. get() goes
 * through getIdCaptureKit(), which pulls an Application and a SharedPreferences from the injected
 * providers on every call. It hands them, with the module, to the static providesIdCaptureKit,
 * which calls module.provideIdCaptureKit and rejects a null result. The factory keeps no cached
 * instance of its own, so any reuse of one kit depends on how the graph wraps this factory.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements Factory {
    private static int check = 1;
    private static int hint = 0;
    /**
     * Resolved lazily: get() is called on this provider and on sharedPreferencesProvider each time
     * a kit is requested, not when the factory is built.
     */
    private final Provider<Application> applicationProvider;
    private final IdDetectorModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Only stores references; nothing is resolved or built until get() or getIdCaptureKit() runs.
     */
    public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = check + 57;
        hint = i % 128;
        if ((i % 2 != 0 ? (char) 11 : 'c') != 11) {
            return getIdCaptureKit();
        }
        IdCaptureKitAndroid idCaptureKit = getIdCaptureKit();
        try {
            int i2 = 72 / 0;
            return idCaptureKit;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static alternative to the constructor taking the same three arguments in the same order; the
     * new instance holds the providers without calling them.
     */
    public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        IdDetectorModule_ProvidesIdCaptureKitFactory idDetectorModule_ProvidesIdCaptureKitFactory = new IdDetectorModule_ProvidesIdCaptureKitFactory(module, applicationProvider, sharedPreferencesProvider);
        int i = check + 15;
        hint = i % 128;
        int i2 = i % 2;
        return idDetectorModule_ProvidesIdCaptureKitFactory;
    }

    /**
     * Static so a caller that already holds the module, Application and SharedPreferences can
     * build a kit without going through providers.
     */
    public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule module, Application application, SharedPreferences sharedPreferences) {
        int i = check + 107;
        hint = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers of this method never receive null.
        IdCaptureKitAndroid provideIdCaptureKit = Preconditions.checkNotNullFromProvides(module.provideIdCaptureKit(application, sharedPreferences));
        if ((i2 != 1 ? '?' : '<') == '?') {
            return provideIdCaptureKit;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final IdCaptureKitAndroid getIdCaptureKit() {
        int i = hint + 67;
        check = i % 128;
        int i2 = i % 2;
        // Application is fetched before SharedPreferences; each provider's get() runs once per
        // call, so an unscoped provider yields a fresh object every time.
        IdCaptureKitAndroid providesIdCaptureKit = providesIdCaptureKit(this.module, this.applicationProvider.get(), this.sharedPreferencesProvider.get());
        int i3 = check + 13;
        hint = i3 % 128;
        if ((i3 % 2 == 0 ? '7' : (char) 23) != 23) {
            return providesIdCaptureKit;
        }
        try {
            int i4 = 66 / 0;
            return providesIdCaptureKit;
        } catch (Throwable e) {
            throw e;
        }
    }
}

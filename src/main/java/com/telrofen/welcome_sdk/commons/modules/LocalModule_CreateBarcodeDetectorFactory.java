/*
 * Dagger factory that produces BarcodeDetector through LocalModule. getBarcodeDetector pulls the
 * Application from the stored provider and passes it with the module to the static
 * createBarcodeDetector. That method calls module.createBarcodeDetector and rejects a null result;
 * get() exposes the detector as Object. The factory holds no cached detector, so the module's
 * Singleton scope has to be applied outside this class.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalModule_CreateBarcodeDetectorFactory implements Factory {
    private static int api = 1;
    private static int hint = 0;
    /**
     * Resolved on each detector request rather than at construction.
     */
    private final Provider<Application> applicationProvider;
    private final LocalModule module;

    /**
     * Stores the module and provider only; no detector is built here.
     */
    public LocalModule_CreateBarcodeDetectorFactory(LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = api + 113;
        hint = i % 128;
        if ((i % 2 != 0 ? 'W' : (char) 31) == 31) {
            return getBarcodeDetector();
        }
        getBarcodeDetector();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static alternative to the constructor with the same argument order.
     */
    public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_CreateBarcodeDetectorFactory localModule_CreateBarcodeDetectorFactory = new LocalModule_CreateBarcodeDetectorFactory(module, applicationProvider);
        int i = api + 71;
        hint = i % 128;
        if ((i % 2 != 0 ? (char) 3 : 'A') == 'A') {
            return localModule_CreateBarcodeDetectorFactory;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static so a caller holding a module and Application can build a detector without a provider.
     */
    public static BarcodeDetector createBarcodeDetector(LocalModule module, Application application) {
        int i = api + 115;
        hint = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides turns a null from the module into NullPointerException instead
        // of returning it.
        BarcodeDetector createBarcodeDetector = Preconditions.checkNotNullFromProvides(module.createBarcodeDetector(application));
        if (i2 == 0) {
            return createBarcodeDetector;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final BarcodeDetector getBarcodeDetector() {
        int i = hint + 99;
        api = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            createBarcodeDetector(this.module, this.applicationProvider.get());
            throw null;
        }
        // The Application provider's get() runs once here, and its result is passed straight to
        // the module method.
        BarcodeDetector createBarcodeDetector = createBarcodeDetector(this.module, this.applicationProvider.get());
        int i2 = hint + 97;
        api = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return createBarcodeDetector;
    }
}

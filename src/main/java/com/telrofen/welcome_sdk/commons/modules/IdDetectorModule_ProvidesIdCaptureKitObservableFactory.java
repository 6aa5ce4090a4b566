/*
 * Builds the Observable<IdCaptureKitAndroid> binding from IdDetectorModule without building the
 * kit itself up front. getIdCaptureKitObservable wraps the stored kit provider in DoubleCheck.lazy
 * and passes that Lazy to the static providesIdCaptureKitObservable. That method forwards it to
 * module.provideIdCaptureKitObservable and null-checks the result. Because a new Lazy is made on
 * each call, a kit cached by one Lazy is not shared with an observable from a later call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements Factory {
    private static int step = 0;
    private static int check = 1;
    /**
     * Despite the name this is a plain Provider; the Lazy behaviour is added per call in
     * getIdCaptureKitObservable.
     */
    private final Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;
    private final IdDetectorModule module;

    public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule module, Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
        this.module = module;
        this.idCaptureKitAndroidLazyProvider = idCaptureKitAndroidLazyProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = step + 123;
        check = i % 128;
        if ((i % 2 == 0 ? '*' : (char) 0) != 0) {
            Observable<IdCaptureKitAndroid> observable = getIdCaptureKitObservable();
            try {
                int i2 = 53 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return getIdCaptureKitObservable();
    }

    /**
     * Static alternative to the constructor; it stores the module and kit provider and resolves
     * nothing.
     */
    public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(IdDetectorModule module, Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
        IdDetectorModule_ProvidesIdCaptureKitObservableFactory idDetectorModule_ProvidesIdCaptureKitObservableFactory = new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(module, idCaptureKitAndroidLazyProvider);
        int i = step + 65;
        check = i % 128;
        int i2 = i % 2;
        return idDetectorModule_ProvidesIdCaptureKitObservableFactory;
    }

    /**
     * Takes a Lazy rather than a Provider, so a caller supplying its own dependency must wrap it
     * first.
     */
    public static Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(IdDetectorModule module, Lazy<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
        int i = step + 65;
        check = i % 128;
        int i2 = i % 2;
        // The module decides when, if ever, the Lazy is resolved; a null Observable from the
        // module ends in NullPointerException.
        Observable<IdCaptureKitAndroid> provideIdCaptureKitObservable = Preconditions.checkNotNullFromProvides(module.provideIdCaptureKitObservable(idCaptureKitAndroidLazyProvider));
        int i3 = check + 93;
        step = i3 % 128;
        int i4 = i3 % 2;
        return provideIdCaptureKitObservable;
    }

    public final Observable<IdCaptureKitAndroid> getIdCaptureKitObservable() {
        int i = step + 97;
        check = i % 128;
        int i2 = i % 2;
        // DoubleCheck.lazy defers building the kit until the Lazy's get() is first called, then
        // returns that same instance on later calls to that Lazy, using locking so concurrent
        // first calls still build it once.
        Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable = providesIdCaptureKitObservable(this.module, DoubleCheck.lazy(this.idCaptureKitAndroidLazyProvider));
        int i3 = step + 5;
        check = i3 % 128;
        int i4 = i3 % 2;
        return providesIdCaptureKitObservable;
    }
}

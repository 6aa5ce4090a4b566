/*
 * Fills the two injected fields of a BaseValidationActivity from Dagger providers: first the video
 * streaming manager, set through CameraActivity_MembersInjector, and then the presenter. Both
 * injectMembers overloads and both static methods read and rewrite the shared static counters. The
 * parity of each sum decides whether a call returns normally or throws after the fields have been
 * set. The counters start at 0 and 1, so the outcome of a call depends on earlier calls to this
 * class.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseValidationActivity_MembersInjector implements MembersInjector {
    // Counters feeding the opaque parity checks below.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
    private final Provider<BaseValidationPresenter> mBaseValidationPresenterProvider;

    public BaseValidationActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider,
                                                  Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.mBaseValidationPresenterProvider = mBaseValidationPresenterProvider;
    }

    public static MembersInjector<BaseValidationActivity> create(
            Provider<VideoStreamingManager> videoStreamingManagerProvider,
            Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
        BaseValidationActivity_MembersInjector instance = new BaseValidationActivity_MembersInjector(
                videoStreamingManagerProvider, mBaseValidationPresenterProvider);
        // With primaryCounter at its initial 1, the sum is 84, which is even, so the new injector
        // is returned. An odd sum reaches throw null, which raises NullPointerException.
        int i = primaryCounter + 83;
        secondaryCounter = i % 128;
        if (!(i % 2 != 0)) {
            return instance;
        }
        throw null;
    }

    @InjectedFieldSignature(
            "com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity.mBaseValidationPresenter")
    public static void injectMBaseValidationPresenter(
            BaseValidationActivity instance, BaseValidationPresenter mBaseValidationPresenter) {
        // The field is assigned on both paths before any throw. An odd sum sets i2 to 82 and ends
        // in throw null. An even sum goes on to a second check on secondaryCounter plus 75, which
        // returns only when that total is odd.
        int i = primaryCounter + 85;
        secondaryCounter = i % 128;
        int i2 = 61;
        if (!(i % 2 == 0)) {
            i2 = 82;
        }
        instance.mBaseValidationPresenter = mBaseValidationPresenter;
        if (i2 != 82) {
            int i3 = secondaryCounter + 75;
            primaryCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 'a' : 23) == 'a') {
                throw null;
            }
            return;
        }
        throw null;
    }

    public final void injectMembers(BaseValidationActivity instance) {
        // An even sum takes the first branch. Both fields are injected, and then the division by
        // zero throws an ArithmeticException to the caller.
        int i = secondaryCounter + 25;
        primaryCounter = i % 128;
        int i2 = 15;
        if (i % 2 == 0) {
            i2 = 'b';
        }
        if (i2 != 15) {
            CameraActivity_MembersInjector.injectVideoStreamingManager(instance, this.videoStreamingManagerProvider.get());
            injectMBaseValidationPresenter(instance, this.mBaseValidationPresenterProvider.get());
            try {
                int i3 = 49 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            CameraActivity_MembersInjector.injectVideoStreamingManager(instance, this.videoStreamingManagerProvider.get());
            injectMBaseValidationPresenter(instance, this.mBaseValidationPresenterProvider.get());
        }
    }

    /**
     * The cast means any argument that is not a BaseValidationActivity fails with
     * ClassCastException. From a fresh state, secondaryCounter 0 gives a sum of 1 (odd) and the
     * typed overload sees 25 (odd), so it injects normally. The presenter method then sees 110 and
     * 185, so the call returns and leaves primaryCounter at 57.
     */
    @Override
    public final void injectMembers(Object instance) {
        int i = secondaryCounter + 1;
        primaryCounter = i % 128;
        int i2 = i % 2 == 0 ? 70 : 4;
        injectMembers((BaseValidationActivity) instance);
        if (i2 != 4) {
            try {
                int i3 = 89 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}

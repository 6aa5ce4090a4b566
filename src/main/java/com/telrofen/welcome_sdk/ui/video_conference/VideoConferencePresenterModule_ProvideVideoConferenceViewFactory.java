/*
 * Dagger factory that exposes the module's provideView as a Factory. create wraps a module; get
 * delegates to getView, which calls the static provideVideoConferenceView, which calls the module
 * and passes the result through a non-null check. The factory caches no view, so each get call
 * asks the module again. Repeated calls yield the same object only because the module holds a
 * single view field.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VideoConferencePresenterModule_ProvideVideoConferenceViewFactory implements Factory {
    private static int guardIndex = 1;
    private static int guardState = 0;
    /**
     * The module whose provideView supplies every view this factory hands out. It is set once, in
     * the constructor.
     */
    private final VideoConferencePresenterModule module;

    public VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(VideoConferencePresenterModule module) {
        this.module = module;
    }

    public static VideoConferencePresenterModule_ProvideVideoConferenceViewFactory create(VideoConferencePresenterModule module) {
        VideoConferencePresenterModule_ProvideVideoConferenceViewFactory videoConferencePresenterModule_ProvideVideoConferenceViewFactory = new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(module);
        int counter = guardState + 55;
        guardIndex = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            return videoConferencePresenterModule_ProvideVideoConferenceViewFactory;
        }
        try {
            int unused = 29 / 0;
            return videoConferencePresenterModule_ProvideVideoConferenceViewFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static VideoConferenceContract.View provideVideoConferenceView(VideoConferencePresenterModule videoConferencePresenterModule) {
        int counter = guardIndex + 95;
        guardState = counter % 128;
        int parity = counter % 2;
        VideoConferenceContract.View videoConferenceView = Preconditions.checkNotNullFromProvides(videoConferencePresenterModule.provideView());
        int next = guardState + 9;
        guardIndex = next % 128;
        int nextParity = next % 2;
        return videoConferenceView;
    }

    public final VideoConferenceContract.View getView() {
        int counter = guardState + 51;
        guardIndex = counter % 128;
        if ((counter % 2 == 0 ? 99 : 54) == 54) {
            VideoConferenceContract.View view = provideVideoConferenceView(this.module);
            int next = guardIndex + 61;
            guardState = next % 128;
            int parity = next % 2;
            return view;
        }
        provideVideoConferenceView(this.module);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int counter = guardState + 17;
        guardIndex = counter % 128;
        VideoConferenceContract.View view;
        if ((counter % 2 == 0 ? 8 : 71) != 8) {
            view = getView();
        } else {
            view = getView();
            try {
                int unused = 91 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = guardState + 69;
        guardIndex = next % 128;
        int parity = next % 2;
        return view;
    }
}

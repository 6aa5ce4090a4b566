/*
 * Supplies the conference screen's View to Dagger. The module is built by hand around one view
 * instance, and provideView hands that stored instance to the generated factory.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the View dependency.
 */
@Module
public class VideoConferencePresenterModule {
    private static int guardIndex;
    private static int guardState = 1;

    private final VideoConferenceContract.View mView;

    /**
     * Keeps the view for the module's lifetime without checking it for null; the factory checks
     * the value after provideView returns.
     */
    public VideoConferencePresenterModule(VideoConferenceContract.View view) {
        mView = view;
    }

    @Provides
    VideoConferenceContract.View provideView() {
        int counter = guardIndex + 7;
        int next = counter % 128;
        guardState = next;
        VideoConferenceContract.View view;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            view = mView;
        } else {
            view = mView;
            try {
                int unused = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        next += 107;
        guardIndex = next % 128;
        int parity = next % 2;
        return view;
    }
}

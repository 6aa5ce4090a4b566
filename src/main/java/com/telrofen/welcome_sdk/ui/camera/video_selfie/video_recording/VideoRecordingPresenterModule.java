/*
 * Dagger module that holds the VideoRecordingContract.View passed at construction and provides
 * that same instance wherever the graph asks for the view.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.Provides;

@dagger.Module
public class VideoRecordingPresenterModule {

    private final VideoRecordingContract.View mView;

    public VideoRecordingPresenterModule(VideoRecordingContract.View view) {
        mView = view;
    }

    @Provides
    VideoRecordingContract.View provideView() {
        return mView;
    }
}

/*
 * Keeps the view passed to its constructor and returns that same object whenever Dagger asks for
 * ReviewPhotoContract.View.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.Provides;

@dagger.Module
public class ReviewPhotoPresenterModule {

    private final ReviewPhotoContract.View mView;

    public ReviewPhotoPresenterModule(ReviewPhotoContract.View view) {
        mView = view;
    }

    @Provides
    ReviewPhotoContract.View provideView() {
        return mView;
    }
}

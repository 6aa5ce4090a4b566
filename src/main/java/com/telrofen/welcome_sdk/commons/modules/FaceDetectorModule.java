/*
 * Dagger module that supplies an ID face detector and a selfie face detector, each built around
 * the injected RecogManager. Neither method carries a scope annotation, so each request creates a
 * new detector; the counter arithmetic after construction does not change what is returned.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import dagger.Provides;

@dagger.Module
public class FaceDetectorModule {
    // Counters driving the branch checks below.
    private static int flowState = 1;
    private static int flowCounter;

    @Provides
    IncodeIdFaceDetector provideIdFaceDetector(RecogManager kitManager) {
        IncodeIdFaceDetector detector = new IncodeIdFaceDetector(kitManager);
        int i = flowState + 3;
        flowCounter = i % 128;
        int i1 = i % 2;
        return detector;
    }

    @Provides
    IncodeSelfieFaceDetector provideSelfieFaceDetector(RecogManager kitManager) {
        IncodeSelfieFaceDetector detector = new IncodeSelfieFaceDetector(kitManager);
        int i = flowCounter + 71;
        flowState = i % 128;
        int i1 = i % 2;
        return detector;
    }
}

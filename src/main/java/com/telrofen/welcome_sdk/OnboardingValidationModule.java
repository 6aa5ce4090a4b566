/*
 * Lists named validation checks as plain constants with no fields; @Keep preserves the constant
 * names through code shrinking, so name() and valueOf() stay stable.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

@Keep
public enum OnboardingValidationModule {
    id, secondId, liveness, faceRecognition, faceRecognitionSecondId, addressFieldPoAValidation, dateFieldPoAValidation,
    governmentValidation, governmentFaceValidation, governmentOcrValidation, videoSelfie, faceMask, incodeWatchlist,
    videoSelfieLiveness, videoSelfieOcr, videoSelfieIdType, videoSelfieSpeech, videoSelfieBackIdType, videoSelfieBackIdOcr
}

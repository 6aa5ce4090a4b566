package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

/**
 * Events the SDK reports while a session runs; value is the name sent with it.
 */
@Keep
enum class Event(val value: String) {
    CLOSE_INTRO("closeIntro"),
    CONTINUE("continue"),
    EXIT_PROMPT("exitPrompt"),
    SCREEN_CLOSED("screenClosed"),
    SCREEN_OPENED("screenOpened"),
    SCREEN_RECORDING_STARTED("screenRecordingStarted"),
    TUTORIAL_SHOWN("tutorialShown"),
    CONFERENCE_EXECUTIVE_STREAM_SHOWN("conferenceExecutiveStreamShown"),
    CONFERENCE_USER_STREAM_SHOWN("conferenceUserStreamShown"),
    CURP_VALIDATION_PROGRESS("curpValidationProgress"),
    INTRO("intro"),
    ON_START("onStart"),
    ON_STOP("onStop"),
    SWITCH_TO_MANUAL_CAPTURE_BACK_ID("switchToManualCaptureBackId"),
    SWITCH_TO_MANUAL_CAPTURE_FRONT_ID("switchToManualCaptureFrontId"),
    VIDEO_RECORDING_ERROR("videoRecordingError"),
    VIDEO_SELFIE_DOCUMENT_CAPTURE("videoSelfieDocumentCapture"),
    VIDEO_SELFIE_FACE_ATTEMPT_FAILED("videoSelfieFaceAttemptFailed"),
    VIDEO_SELFIE_FACE_CAPTURE("videoSelfieFaceCapture"),
    VIDEO_SELFIE_FACE_PROCESSING_STATES("videoSelfieFaceProcessingStates"),
    VIDEO_SELFIE_FACE_UPLOAD_PROGRESS("videoSelfieFaceUploadProgress"),
    VIDEO_SELFIE_FACE_UPLOAD_SUCCEEDED("videoSelfieFaceUploadSucceeded"),
    VIDEO_SELFIE_POA_SCANNED("videoSelfiePoaScanned"),
    VIDEO_SELFIE_SELFIE_MATCHED("videoSelfieSelfieMatched"),
    VIDEO_SELFIE_TOS_ACCEPTED("videoSelfieTosAccepted"),
    VIDEO_SELFIE_VIDEO_INFO("videoSelfieVideoInfo"),
    VIDEO_SELFIE_VIDEO_LINK_GENERATED("videoSelfieVideoLinkGenerated"),
    VIDEO_SELFIE_VIDEO_UPLOADED("videoSelfieVideoUploaded"),
    VIDEO_SELFIE_VIDEO_UPLOAD_ERROR("videoSelfieVideoUploadError");
}

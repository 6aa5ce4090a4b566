/*
 * Lists the A/B experiments; each holds the Remote Config key its value is read under, the event
 * logged on activation and the event logged when its goal is reached.
 */
package com.telrofen.welcome_sdk.analytics.firebase.experiments

enum class Experiment(
    val key: String,
    val activationEvent: String,
    val goalEvent: String,
) {
    ID_SCAN_HORIZONTAL_ORIENTATION_ENABLED(
        "IdScanHorizontalOrientationEnabled",
        "activateIdScanHorizontalOrientationTest",
        "goalIdScanHorizontalOrientationTest",
    ),
    /**
     * Read as a double into DoubleState; the other two are read as booleans.
     */
    FACE_RECOGNITION_THRESHOLD(
        "FaceRecognitionThreshold",
        "activateFaceRecognitionThresholdTest",
        "goalFaceRecognitionThresholdTest",
    ),
    ID_SCAN_ID_OVERLAY_ENABLED(
        "IdScanIdOverlayEnabled",
        "activateIdScanIdOverlayTest",
        "goalIdScanIdOverlayTest",
    ),
}

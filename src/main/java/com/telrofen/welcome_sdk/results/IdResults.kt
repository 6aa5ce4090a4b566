/*
 * Defines the ID capture outcome codes as compile-time integer constants on a companion object, so
 * Kotlin and Java callers both read them as IdResults members; the class holds no state and only
 * groups these values.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Codes of the results of the ID capture.
 * Codes represent either successfully completing stages, failing result stages, or user actions.
 */
@Keep
@StabilityInferred(parameters = 0)
class IdResults {
    @Keep
    companion object {
        /**
         * ID capture is successful.
         */
        const val RESULT_OK = 0

        /**
         * Classification of the ID failed.
         */
        const val RESULT_ERROR_CLASSIFICATION = 1

        /**
         * For front page of ID, facial point could not be located.
         */
        const val FRONT_ID_RESULT_ERROR_NO_FACES_FOUND = 2

        /**
         * Glare check failed on the front or back side of document.
         */
        const val RESULT_ERROR_GLARE = 3

        /**
         * For front page of ID, the document present is too blurry to capture.
         */
        const val RESULT_ERROR_SHARPNESS = 4

        /**
         * Shadow check failed on the front or back side of document.
         */
        const val RESULT_ERROR_SHADOW = 5

        /**
         * Classification of the passport failed.
         */
        const val PASSPORT_RESULT_ERROR_CLASSIFICATION = 6

        /**
         * The address check failed on the address proof.
         */
        const val RESULT_ERROR_ADDRESS_STATEMENT = 7

        /**
         * Readability check failed on the ID.
         */
        const val RESULT_ERROR_READABILITY = 8

        /**
         * Emulator detected.
         */
        const val RESULT_EMULATOR_DETECTED = 9

        /**
         * Result indicating the skip step has been triggered.
         */
        const val RESULT_SKIPPED = 10

        /**
         * An ID type was correctly scanned but is not acceptable.
         */
        const val RESULT_ERROR_ID_TYPE_UNACCEPTABLE = 11

        /**
         * Unknown ID capture result.
         */
        const val RESULT_ERROR_UNKNOWN = -1

        /**
         * The user cancelled the ID capture.
         */
        const val RESULT_USER_CANCELLED = -2
    }
}

package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import com.telrofen.welcome_sdk.data.local.Phase

/**
 * What a validation screen captures.
 */
enum class ValidationPhase : Phase {
    SCAN_ID_FRONT,
    SCAN_ID_BACK,
    SCAN_PASSPORT,
    SCAN_DOCUMENT;

    companion object {
        /** The phase a configuration names (ValidationPhaseConfig), or null for another name. */
        @JvmStatic
        fun parse(name: String): ValidationPhase? = entries.firstOrNull { it.name == name }
    }
}

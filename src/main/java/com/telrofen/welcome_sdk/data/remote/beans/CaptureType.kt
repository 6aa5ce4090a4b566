package com.telrofen.welcome_sdk.data.remote.beans

/**
 * State of a stored ID scan's capture; a new scan starts as STARTED.
 */
enum class CaptureType {
    STARTED
}

package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Status of a stored selfie scan; a new scan starts as INITIAL.
 */
enum class QueueInfo {
    INITIAL
}

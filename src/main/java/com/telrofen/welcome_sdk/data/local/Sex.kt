package com.telrofen.welcome_sdk.data.local

/**
 * The sex read from an ID, as the ID-info screen compares it in lower case.
 */
enum class Sex(val value: String) {
    MALE("male"),
    FEMALE("female")
}

package com.telrofen.welcome_sdk.commons.exceptions

/**
 * Why the libraries could not be prepared.
 */
enum class LibraryDownloadError {
    INSUFFICIENT_SPACE,
    NETWORK_ERROR,
    ERROR_LOADING_LIBRARIES
}

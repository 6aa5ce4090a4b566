package com.telrofen.welcome_sdk.ui.tax_id_validation

/**
 * The presenter allows a retry only while retryCount is below this value.
 */
internal const val MAX_RETRIES_COUNT = 3

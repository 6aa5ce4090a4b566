package com.telrofen.welcome_sdk.ui.ekyb

/**
 * The first field of the e-KYB form that is not filled in correctly, or VALID.
 */
enum class EKYBErrorType {
    BUSINESS_NAME,
    STREET,
    COUNTRY,
    CITY,
    STATE,
    ZIP_CODE,
    TAX_ID,
    VALID
}

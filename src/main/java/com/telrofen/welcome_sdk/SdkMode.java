package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

/**
 * Kept so shrinking leaves the constant names as they are.
 */
@Keep
public enum SdkMode {

    STANDARD,

    CAPTURE_ONLY,

    SUBMIT_ONLY,

    DELAYED

}

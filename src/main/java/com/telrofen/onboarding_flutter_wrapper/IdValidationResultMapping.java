/*
 * Translates numeric ID validation result codes into short string names through a single lookup
 * table keyed by code.
 */
package com.telrofen.onboarding_flutter_wrapper;

import java.util.HashMap;

class IdValidationResultMapping {
    static HashMap<Integer, String> codeMessages = new HashMap<Integer, String>() {
        {
            put(-2, "userCancelled");
            put(-1, "unknownError");
            put(0, "ok");
            put(1, "errorClassification");
            put(2, "noFacesFound");
            put(3, "errorGlare");
            put(4, "errorSharpness");
            put(5, "errorShadow");
            put(6, "errorPassportClassification");
            put(7, "errorAddress");
            put(8, "errorReadability");
            put(9, "emulatorDetected");
        }
    };

    /**
     * Codes outside -2 to 9 have no entry, so the result is null; for example, fromCode(3) returns
     * "errorGlare".
     */
    public static String fromCode(int code) {
        return codeMessages.get(code);
    }
}

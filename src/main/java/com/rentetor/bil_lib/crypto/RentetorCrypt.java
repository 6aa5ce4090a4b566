package com.rentetor.bil_lib.crypto;

/**
 * Defines all required constants
 */
public interface RentetorCrypt {

    /**
     * Name of the shared preference file for crypto data
     */
    String BPCKT_CRYPTO_SHPREFS = "BPCKT_CRYPTO";

    /**
     * Key of the encrypted AES key
     */
    String AES_ENCRYPTED_KEY = "AES_ENCRYPTED_DATA_KEY";

    /**
     * Key of the encrypted AES key (legacy version)
     */
    String AES_ENCRYPTED_KEY_LEGACY = "AES_ENCRYPTED_KEY";
}

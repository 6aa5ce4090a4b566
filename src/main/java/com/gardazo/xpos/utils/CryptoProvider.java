package com.gardazo.xpos.utils;

import java.security.Provider;

/**
 * Supplies the SHA1PRNG SecureRandom that seeded key derivation needs (AESUtil.deriveKey).
 */
public final class CryptoProvider extends Provider {
    public CryptoProvider() {
        super("Crypto", 1.0, "SHA1PRNG key derivation");
        put("SecureRandom.SHA1PRNG", "sun.security.provider.SecureRandom");
        put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
    }
}

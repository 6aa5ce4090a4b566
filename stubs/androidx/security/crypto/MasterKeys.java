// Stand-in for androidx.security.crypto.MasterKeys: names the master key alias; no Android KeyStore under Robolectric.
package androidx.security.crypto;

public final class MasterKeys {
    public static final String AES256_GCM_SPEC = "_androidx_security_master_key_";

    private MasterKeys() {
    }

    public static String getOrCreate(String keyGenParameterSpec) {
        return keyGenParameterSpec;
    }
}

package com.telrofen.welcome_sdk.data.secure;

/**
 * EncryptionKey consists of key id and key bytes
 */

public final class EncryptionKey {

	private String keyId;
	private byte[] keyBytes;

    private static int stateCounter;
    private static int stateIndex = 1;

	public EncryptionKey() {
	}

	public EncryptionKey(String keyId, byte[] keyBytes) {
		this.keyId = keyId;
		this.keyBytes = keyBytes;
    }

	public final String getKeyId() {
		int i = stateCounter + 109;
        stateIndex = i % 128;
		String str = keyId;
		if (i % 2 == 0) {
			int i2 = 5 / 0;
		}
		return str;
	}

	public final byte[] getKeyBytes() {
		int i = stateCounter + 35;
        stateIndex = i % 128;
		if (i % 2 != 0) {
			return keyBytes;
        }
		throw null;
	}
}

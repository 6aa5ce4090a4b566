package com.d.e;

// Tables of the AES inverse cipher (FIPS-197) that BlockDecryptInputStream runs: the inverse
// S-box, the four inverse round tables and the decryption key schedule.
final class CipherTables {

    static final byte[] SBOX = new byte[256];
    static final int[] TABLE0 = new int[256];
    static final int[] TABLE1 = new int[256];
    static final int[] TABLE2 = new int[256];
    static final int[] TABLE3 = new int[256];

    // Forward S-box, for the key expansion.
    private static final int[] FORWARD = new int[256];

    static {
        // Walks GF(2^8) by powers of 3 (p) and of its inverse (q): q = 1/p, then the affine map.
        int p = 1;
        int q = 1;
        do {
            p = (p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1B : 0)) & 0xFF;
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q &= 0xFF;
            if ((q & 0x80) != 0) {
                q ^= 0x09;
            }
            int s = q ^ rotl8(q, 1) ^ rotl8(q, 2) ^ rotl8(q, 3) ^ rotl8(q, 4) ^ 0x63;
            FORWARD[p] = s & 0xFF;
        } while (p != 1);
        FORWARD[0] = 0x63;

        for (int x = 0; x < 256; x++) {
            SBOX[FORWARD[x]] = (byte) x;
        }
        for (int x = 0; x < 256; x++) {
            int s = SBOX[x] & 0xFF;
            int t = mul(s, 0x0E) << 24 | mul(s, 0x09) << 16 | mul(s, 0x0D) << 8 | mul(s, 0x0B);
            TABLE0[x] = t;
            TABLE1[x] = Integer.rotateRight(t, 8);
            TABLE2[x] = Integer.rotateRight(t, 16);
            TABLE3[x] = Integer.rotateRight(t, 24);
        }
    }

    private CipherTables() {
    }

    private static int rotl8(int x, int shift) {
        return ((x << shift) | (x >>> (8 - shift))) & 0xFF;
    }

    private static int mul(int a, int b) {
        int product = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                product ^= a;
            }
            a = (a << 1) ^ ((a & 0x80) != 0 ? 0x11B : 0);
            b >>>= 1;
        }
        return product;
    }

    private static int subWord(int w) {
        return FORWARD[w >>> 24] << 24 | FORWARD[w >>> 16 & 255] << 16 | FORWARD[w >>> 8 & 255] << 8
                | FORWARD[w & 255];
    }

    /**
     * Expands a 16, 24 or 32 byte key into the 4 * (rounds + 1) words of the decryption schedule:
     * the round keys in reverse order, the inner ones passed through InvMixColumns.
     */
    static int[] expandKey(byte[] keyBytes, int rounds) {
        int nk = keyBytes.length / 4;
        int[] w = new int[4 * (rounds + 1)];
        for (int i = 0; i < w.length; i++) {
            if (i < nk) {
                w[i] = keyBytes[4 * i] << 24 | (keyBytes[4 * i + 1] & 255) << 16
                        | (keyBytes[4 * i + 2] & 255) << 8 | keyBytes[4 * i + 3] & 255;
                continue;
            }
            int temp = w[i - 1];
            if (i % nk == 0) {
                temp = subWord(Integer.rotateLeft(temp, 8)) ^ rcon(i / nk) << 24;
            } else if (nk > 6 && i % nk == 4) {
                temp = subWord(temp);
            }
            w[i] = w[i - nk] ^ temp;
        }

        int[] schedule = new int[w.length];
        for (int round = 0; round <= rounds; round++) {
            for (int j = 0; j < 4; j++) {
                int word = w[4 * (rounds - round) + j];
                if (round > 0 && round < rounds) {
                    word = TABLE0[FORWARD[word >>> 24]] ^ TABLE1[FORWARD[word >>> 16 & 255]]
                            ^ TABLE2[FORWARD[word >>> 8 & 255]] ^ TABLE3[FORWARD[word & 255]];
                }
                schedule[4 * round + j] = word;
            }
        }
        return schedule;
    }

    // Round constant x^(n-1) in GF(2^8).
    private static int rcon(int n) {
        int r = 1;
        for (int i = 1; i < n; i++) {
            r = mul(r, 2);
        }
        return r;
    }
}

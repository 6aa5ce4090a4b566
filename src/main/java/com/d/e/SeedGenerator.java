/*
 * Builds a four-word long state. The first word packs high and low as unsigned 32-bit halves, and
 * each later word multiplies and mixes the previous word with its position.
 */
package com.d.e;

public final class SeedGenerator {
    static long[] createSeedState(int high, int low) {
        long[] state = new long[4];
        state[0] = (((long) high) & 0xFFFFFFFFL) << 32 | (((long) low) & 0xFFFFFFFFL);
        for (int k = 1; k < 4; k++) {
            state[k] = ((((state[k - 1] ^
                    (state[k - 1] >> 30)) * 1812433253) + ((long) k)));
        }
        return state;
    }
}

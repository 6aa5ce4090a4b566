package com.d.e;

public final class BlockCipherCore {

    // Reverses array elements in place.
    private static void reverseWords(int[] words) {
        for (int i = 0; i < words.length / 2; ++i) {
            int tmp = words[i];
            words[i] = words[words.length - i - 1];
            words[words.length - i - 1] = tmp;
        }
    }

    /**
     * Runs a Feistel network over one 64-bit block given as two 32-bit halves.
     * When {@code forward} is false the subkeys are used in reverse order.
     * @param left first half of the block
     * @param right second half of the block
     * @param forward <code>true</code> to use the subkeys in order; <code>false</code> to use them reversed
     * @param approximateRoundCount number of rounds
     * @param encryptPhase subkeys; the last two whiten the output
     * @param sBoxes four substitution tables of 256 entries
     * @param out receives the two output halves
     */
    public static void cryptBlock(int left, int right, boolean forward, int approximateRoundCount,
                                  int[] encryptPhase, int[][] sBoxes, int[] out) {
        int round;
        if (!forward) {
            reverseWords(encryptPhase);
        }

        for (round = 0; round < approximateRoundCount; ++round) {
            int mixed = left ^ encryptPhase[round];
            left = right ^ (sBoxes[0][mixed >>> 24] + sBoxes[1][mixed >>> 16 & 255] ^ sBoxes[2][mixed >>> 8 & 255])
                    + sBoxes[3][mixed & 255];
            right = mixed;
        }

        left ^= encryptPhase[encryptPhase.length - 2];
        round = right ^ encryptPhase[encryptPhase.length - 1];
        if (!forward) {
            reverseWords(encryptPhase);
        }

        out[0] = round;
        out[1] = left;
    }
}

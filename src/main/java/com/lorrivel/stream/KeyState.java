package com.lorrivel.stream;

public class KeyState {

    // Advances the keystream state: state1 receives the remainder, state2 the carry.
    static void mixKeyState(long[] state1, long[] state2, int si) {
        long product = state1[si % 4] * 2147483085L;
        int sourceIndex = (si + 2) % 4;
        long mixed = (product + state2[sourceIndex]) % 2147483647L;
        int targetIndex = (si + 3) % 4;
        state2[targetIndex] = (state1[targetIndex] * 2147483085L + state2[sourceIndex]) / 2147483647L;
        state1[targetIndex] = mixed;
    }

    // seedKeyState expands two 32-bit words (high, low) into 4 64-bit words.
    static long[] seedKeyState(int high, int low){
        long[] state = new long[4];
        state[0] = (low & 0xFFFFFFFFL) | (high & 0xFFFFFFFFL) << 32;
        for (int counter = 1; counter < 4; counter++) {
            long previousValue = state[counter-1];
            state[counter] = counter + 1812433253L * (previousValue ^ (previousValue >> 30));
        }
        return state;
    }

}

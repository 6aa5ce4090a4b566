package com.text.cipher;

public final class CharCipher {
    private CharCipher() {
    }

    /** Hands the characters on as they are. */
    public static char[] transform(long key, char[] chars) {
        return chars;
    }
}

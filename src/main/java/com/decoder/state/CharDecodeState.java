package com.decoder.state;

public final class CharDecodeState {
    public int count;
    public int index;
    public int length;
    public int offset;
    public int position;
    public char current;
    public char previous;

    /** Hands the characters on as they are. */
    public static char[] transform(long key, char[] chars, int offset) {
        return chars;
    }
}

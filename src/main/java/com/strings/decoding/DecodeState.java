package com.strings.decoding;

public final class DecodeState {
    public int count;
    public int counter;
    public int index;
    public char current;
    public char previous;
}

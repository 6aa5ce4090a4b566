package com.strings.codec;

public final class DecodeState {
    public int index;
    public char ch;
}

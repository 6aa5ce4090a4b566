package com.decoder.state;

public final class MixDecodeState {
    public int index;
    public char current;
}

package com.decoder.state;

public final class ByteDecodeState {
    public int count;
    public int index;
    public int position;
    public char current;
    public char previous;
}

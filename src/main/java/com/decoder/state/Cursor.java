// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class Cursor {
    public int count;
    public char first;
    public int index;
    public int second;
    public char third;
}

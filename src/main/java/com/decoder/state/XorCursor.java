// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class XorCursor {
    public char current;
    public int index;
    public int key;
    public int offset;
    public int rotation;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cursor;

public final class IndexCursor {
    public char current;
    public int index;
    public int rotation;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.internal.decoder;

public final class CharCursor {
    public int index;
    public char current;
    public int rotation;
}

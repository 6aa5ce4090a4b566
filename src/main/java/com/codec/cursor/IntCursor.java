// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cursor;

public final class IntCursor {
    public int index;
    public int key;
}

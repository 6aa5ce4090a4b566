// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.text;

public final class DecodeCursor {
    public int index;
}

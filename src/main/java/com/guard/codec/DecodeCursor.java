// Decoder state holder: fields and members its callers use, no decoding logic.
package com.guard.codec;

public final class DecodeCursor {
    public int index;
}

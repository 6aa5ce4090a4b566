// Decoder state holder: fields and members its callers use, no decoding logic.
package com.support.decode;

public final class DecodeCursor {
    public int position;
}

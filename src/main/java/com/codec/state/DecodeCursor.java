// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class DecodeCursor {
    public int index;
    public int length;
    public int position;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class DecodeBuffer {
    public int length;
    public int index;
}

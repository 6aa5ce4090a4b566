// Decoder state holder: fields and members its callers use, no decoding logic.
package com.support.codec;

public final class DecodeBuffer {
    public int index;
    public int length;
}

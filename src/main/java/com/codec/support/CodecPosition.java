// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.support;

public final class CodecPosition {
    public int index;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.runtime;

public final class CodecCursor {
    public char current;
    public int position;
    public int shift;
}

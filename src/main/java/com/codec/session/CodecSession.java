// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.session;

public final class CodecSession {
    public int index;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cipher;

public final class DecryptTrace {
    public int count;
    public char current;
    public int position;
    public char previous;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.text.decoding;

public final class codec {
    public int index;
    public int rotation;
    public char current;
}

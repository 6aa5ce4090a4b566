// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.codec;

public final class Cursor {
    public int index;
    public int key;
}

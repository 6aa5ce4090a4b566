// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.runtime;

public final class KeyedCursor {
    public int index;
    public long key;
}

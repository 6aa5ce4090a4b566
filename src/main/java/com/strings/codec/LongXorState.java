// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.codec;

public final class LongXorState {
    public int index;
    public int key;
}

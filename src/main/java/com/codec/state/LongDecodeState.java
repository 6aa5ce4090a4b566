// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class LongDecodeState {
    public int key;
    public int index;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cipher;

public final class RecordState {
    public int index;
    public int key;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.support.decoder;

public final class CancelState {
    public int index;
    public int key;
}

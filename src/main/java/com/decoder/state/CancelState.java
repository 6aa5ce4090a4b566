// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class CancelState {
    public int key;
    public int position;
}

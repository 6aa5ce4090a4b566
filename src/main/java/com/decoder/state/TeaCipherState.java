// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class TeaCipherState {
    public int index;
}

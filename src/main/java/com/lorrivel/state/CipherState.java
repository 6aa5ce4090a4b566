// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.state;

public final class CipherState {
    public int index;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.cipher;

public final class BitCipherState {
    public int index;
    public int offset;
    public int seed;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.obfuscation.strings;

public final class PairDecodeState {
    public int position;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.decoder;

public final class CharCursor {
    public int pos;
}

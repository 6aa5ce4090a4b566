// Decoder state holder: fields and members its callers use, no decoding logic.
package com.text.decoding;

public final class DecodeCursor {
    public int position;
}

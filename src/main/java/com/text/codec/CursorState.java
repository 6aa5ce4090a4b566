// Decoder state holder: fields and members its callers use, no decoding logic.
package com.text.codec;

public final class CursorState {
    public int index;
}

// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decode.state;

public final class CursorState {
    public int index;
    public int key;
}

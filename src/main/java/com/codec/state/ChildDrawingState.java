// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class ChildDrawingState {
    public int cursor;
    public int index;
}

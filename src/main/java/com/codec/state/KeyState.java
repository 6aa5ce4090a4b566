// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class KeyState {
    public int index;
    public int key;
    public char value;
    public int shift;
}

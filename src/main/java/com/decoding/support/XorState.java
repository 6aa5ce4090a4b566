// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.support;

public final class XorState {
    public int key;
    public int index;
}

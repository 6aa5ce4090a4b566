// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.state;

public final class BlockIndexHolder {
    public int index;
}
